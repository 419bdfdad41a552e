package app.editday.init

import androidx.lifecycle.Observer
import com.example.simpledays.view.editDay.EditDayActivity
import com.skydoves.powerspinner.PowerSpinnerView

/**
 * Selects a view-model value on its spinner: 0 the day type and 1 the repeat type (both by index),
 * 2 the group (the entry of the category with that id). A spinner already showing it is left alone,
 * because selecting calls the spinner's listener, which writes the value back.
 */
class SpinnerObserver(val spinner: PowerSpinnerView, val activity: EditDayActivity, val kind: Int) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        val index = if (kind == 2) {
            activity.viewModel!!.categories.value.orEmpty().indexOfFirst { it.id == value }
        } else {
            value as Int
        }
        if (index >= 0 && index != spinner.selectedIndex) spinner.selectItemByIndex(index)
    }
}

package app.editday.init

import android.widget.CompoundButton
import com.example.simpledays.view.editDay.EditDayActivity

/** Stores a switch in the view model: 0 the lunar display, 1 the widget use. */
class SwitchListener(val activity: EditDayActivity, val kind: Int) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        val model = activity.viewModel!!
        if (kind == 0) model.showLunar.value = isChecked else model.useWidget.value = isChecked
    }
}

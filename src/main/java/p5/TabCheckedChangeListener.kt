/*
 * Maps each bottom-tab radio id to a newly created fragment and hands it, with the id, to
 * MainActivity.selectTab.
 */
package p5

import android.widget.RadioGroup
import app.daylist.DayListFragment
import app.weather.FestivalFragment
import com.example.simpledays.MainActivity
import com.example.simpledays.R

/** The bottom tabs: each shows its fragment through MainActivity.selectTab. */
class TabCheckedChangeListener(private val activity: MainActivity) : RadioGroup.OnCheckedChangeListener {

    override fun onCheckedChanged(group: RadioGroup, checkedId: Int) {
        // Any other id is ignored, and a fresh fragment is made on every check.
        when (checkedId) {
            R.id.list_tab -> activity.selectTab(DayListFragment(), checkedId)
            R.id.festival_tab -> activity.selectTab(FestivalFragment(), checkedId)
            R.id.widget_tab -> activity.selectTab(WidgetTabFragment(), checkedId)
        }
    }
}

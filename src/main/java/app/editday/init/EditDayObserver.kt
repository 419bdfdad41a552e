package app.editday.init

import android.widget.EditText
import android.widget.Switch
import androidx.lifecycle.Observer
import com.example.simpledays.R
import com.example.simpledays.view.editDay.EditDayActivity
import com.haibin.calendarview.CalendarView
import viewmodel.EditDayViewModel
import java.time.LocalDateTime
import kotlin.jvm.internal.Ref

/**
 * Shows a view-model field on its view: 0 the title, 1 the date on the calendar, 2 the lunar switch,
 * 3 the widget switch. A view already showing the value is left alone, so its own listener does not
 * write the value back again.
 */
class EditDayObserver(val activity: EditDayActivity, val kind: Int) : Observer<Any?> {
    init {
        if (kind == 1) {
            activity.findViewById<CalendarView>(R.id.calendarView).setOnCalendarSelectListener(
                CalendarSelectListener(activity.findViewById(R.id.lunar_text), activity.findViewById(R.id.year_text),
                    activity.findViewById(R.id.date_text), Ref.IntRef(), Ref.ObjectRef())
            )
        }
    }

    override fun onChanged(value: Any?) {
        when (kind) {
            0 -> {
                val input = activity.findViewById<EditText>(R.id.title_input)
                if (input.text.toString() != value) input.setText(value as String)
            }
            1 -> {
                val date = LocalDateTime.parse(value as String, EditDayViewModel.DATE_FORMAT)
                val calendarView = activity.findViewById<CalendarView>(R.id.calendarView)
                val shown = calendarView.selectedCalendar
                if (shown.year != date.year || shown.month != date.monthValue || shown.day != date.dayOfMonth) {
                    calendarView.scrollToCalendar(date.year, date.monthValue, date.dayOfMonth)
                }
            }
            2 -> activity.findViewById<Switch>(R.id.show_lunar_switch).isChecked = value as Boolean
            else -> activity.findViewById<Switch>(R.id.use_widget_switch).isChecked = value as Boolean
        }
    }
}

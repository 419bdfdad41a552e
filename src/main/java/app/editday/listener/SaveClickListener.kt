package app.editday.listener

import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.View
import app.editday.init.EditDayInitHandler
import com.example.simpledays.R
import com.example.simpledays.view.editDay.EditDayActivity
import com.haibin.calendarview.CalendarView
import viewmodel.EditDayViewModel
import java.time.LocalDate
import kotlin.concurrent.thread

/**
 * Save: takes the day picked on the calendar as the date, stores the form off the main thread, then
 * tells EditDayInitHandler(1), which refreshes the widgets, shows "保存成功！" and closes the screen.
 */
class SaveClickListener(val activity: EditDayActivity) : View.OnClickListener {
    override fun onClick(v: View) {
        val model = activity.viewModel!!
        val picked = activity.findViewById<CalendarView>(R.id.calendarView).selectedCalendar
        model.date.value = LocalDate.of(picked.year, picked.month, picked.day).atStartOfDay().format(EditDayViewModel.DATE_FORMAT)
        val handler = Handler(Looper.getMainLooper(), EditDayInitHandler(activity, 1))
        thread {
            model.save()
            handler.sendMessage(Message())
        }
    }
}

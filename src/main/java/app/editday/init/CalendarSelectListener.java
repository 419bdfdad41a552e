/*
 * Reacts to a date being picked in a calendar view by showing its month and day, year and lunar
 * text in three text views, and by writing the year and that day's local midnight into two shared
 * mutable refs. The refs come from the caller, so the selection can be read outside the listener.
 * The lunar and year views are made visible on every callback, even when the calendar is null.
 */
package app.editday.init;

import android.annotation.SuppressLint;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarView;

import java.time.LocalDateTime;

import kotlin.jvm.internal.Ref;

public final class CalendarSelectListener implements CalendarView.OnCalendarSelectListener {
    public final TextView lunarView;
    public final TextView yearView;
    public final TextView dateView;
    /**
     * Holder that receives the selected year; it is shared with whoever built this listener.
     */
    public final Ref.IntRef yearState;
    public final Ref.ObjectRef<LocalDateTime> dateState;


    public CalendarSelectListener(TextView lunarView, TextView yearView, TextView dateView, Ref.IntRef yearState, Ref.ObjectRef<LocalDateTime> dateState) {
        this.lunarView = lunarView;
        this.yearView = yearView;
        this.dateView = dateView;
        this.yearState = yearState;
        this.dateState = dateState;
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void onCalendarSelect(Calendar calendar, boolean isClick) {
        // A null calendar skips logging and every update below, but the two views are still made
        // visible.
        if (calendar != null) {
            Log.e("onCalendarSelect=========", calendar.toString());
        }

        this.lunarView.setVisibility(View.VISIBLE);
        this.yearView.setVisibility(View.VISIBLE);
        if (calendar != null) {
            this.dateView.setText(calendar.getMonth() + "月" + calendar.getDay() + "日");
            this.yearView.setText(String.valueOf(calendar.getYear()));
            this.lunarView.setText(calendar.getLunar());

            this.yearState.element = calendar.getYear();
            // java.util.Calendar months are zero-based while the calendar view's are one-based, so
            // month 3 is set as 2.
            java.util.Calendar calendarUtil = java.util.Calendar.getInstance();
            //noinspection MagicConstant
            calendarUtil.set(calendar.getYear(), calendar.getMonth() - 1, calendar.getDay(), 0, 0, 0);
            // The six-field set keeps the current milliseconds from getInstance, so they are
            // cleared here to land exactly on midnight.
            calendarUtil.set(java.util.Calendar.MILLISECOND, 0);
            // Uses the calendar's own time zone, so the LocalDateTime reads as midnight of the
            // picked day.
            dateState.element = LocalDateTime.ofInstant(
                    calendarUtil.toInstant(),
                    calendarUtil.getTimeZone().toZoneId()
            );
        }
    }

    /**
     * Out-of-range picks are ignored and leave both refs unchanged.
     */
    @Override
    public void onCalendarOutOfRange(Calendar calendar) {
    }
}

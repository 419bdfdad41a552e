package app.editday.init;

import android.annotation.SuppressLint;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.haibin.calendarview.CalendarView;

import java.time.LocalDateTime;

import kotlin.jvm.internal.Ref;

/**
 * Mirrors the selected calendar day into the three text views and the year and date holders.
 */
public final class CalendarSelectListener implements CalendarView.e_2 {
    public final TextView lunarView;
    public final TextView yearView;
    public final TextView dateView;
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
    public void a(h7.a_2 calendar, boolean isClick) {
        if (calendar != null) {
            Log.e("onCalendarSelect=========", calendar.toString());
        }

        // Both views are made visible even when calendar is null.
        this.lunarView.setVisibility(View.VISIBLE);
        this.yearView.setVisibility(View.VISIBLE);
        if (calendar != null) {
            this.dateView.setText(calendar.m + "月" + calendar.n + "日");
            this.yearView.setText(String.valueOf(calendar.l));
            this.lunarView.setText(calendar.q);

            this.yearState.element = calendar.l;
            java.util.Calendar calendarUtil = java.util.Calendar.getInstance();
            //noinspection MagicConstant
            calendarUtil.set(calendar.l, calendar.m - 1, calendar.n, 0, 0, 0);
            calendarUtil.set(java.util.Calendar.MILLISECOND, 0);
            // The conversion uses the default time zone, so the result is local midnight of that
            // day.
            dateState.element = LocalDateTime.ofInstant(
                    calendarUtil.toInstant(),
                    calendarUtil.getTimeZone().toZoneId()
            );
        }
    }

    @Override
    public void b(h7.a_2 calendar) {
    }
}

// Stand-in for com.haibin.calendarview.CalendarView (not served): one month of day cells with 上月/下月.
// As in the library, the select listener (OnCalendarSelectListener) hears the
// selected day when it is set, on scrollToCalendar and on a click; the lunar text comes from LunarCalendar.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.GridLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.widget.LunarCalendar;

import java.time.LocalDate;
import java.time.YearMonth;
import java.util.List;

public class CalendarView extends LinearLayout {
    public interface OnCalendarSelectListener {
        void onCalendarSelect(Calendar calendar, boolean isClick);

        /**
         * This stub keeps no date range, so it never calls this method; the library calls it when
         * a chosen day falls outside its range.
         */
        void onCalendarOutOfRange(Calendar calendar);
    }

    private final TextView monthText;
    private final GridLayout days;
    private YearMonth shown;
    private LocalDate selected = LocalDate.now();
    private OnCalendarSelectListener listener;

    /**
     * No calendar attributes are read from attrs, so the selection colour and the layout are fixed
     * here, while the library takes them from its styled attributes.
     */
    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        LinearLayout bar = new LinearLayout(context);
        TextView prev = cell("上月");
        prev.setOnClickListener(v -> show(shown.minusMonths(1)));
        monthText = cell("");
        monthText.setLayoutParams(new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        TextView next = cell("下月");
        next.setOnClickListener(v -> show(shown.plusMonths(1)));
        bar.addView(prev);
        bar.addView(monthText);
        bar.addView(next);
        days = new GridLayout(context);
        days.setColumnCount(7);
        addView(bar);
        addView(days);
        show(YearMonth.from(selected));
    }

    public void setOnCalendarSelectListener(OnCalendarSelectListener listener) {
        this.listener = listener;
        if (listener != null) {
            listener.onCalendarSelect(getSelectedCalendar(), false);
        }
    }

    public Calendar getSelectedCalendar() {
        Calendar calendar = new Calendar();
        calendar.year = selected.getYear();
        calendar.month = selected.getMonthValue();
        calendar.day = selected.getDayOfMonth();
        int[] lunar = LunarCalendar.INSTANCE.solarToLunar(calendar.year, calendar.month, calendar.day);
        List<String> names = LunarCalendar.INSTANCE.lunarDisplay(lunar[0], lunar[1], lunar[2]);
        calendar.lunar = names.get(1) + names.get(2);
        return calendar;
    }

    public void scrollToCalendar(int year, int month, int day) {
        select(LocalDate.of(year, month, day), false);
    }

    private void select(LocalDate date, boolean isClick) {
        selected = date;
        show(YearMonth.from(date));
        if (listener != null) {
            listener.onCalendarSelect(getSelectedCalendar(), isClick);
        }
    }

    private void show(YearMonth month) {
        shown = month;
        monthText.setText(month.getYear() + "年" + month.getMonthValue() + "月");
        days.removeAllViews();
        for (char weekday : "日一二三四五六".toCharArray()) {
            days.addView(cell(String.valueOf(weekday)));
        }
        for (int i = month.atDay(1).getDayOfWeek().getValue() % 7; i > 0; i--) {
            days.addView(cell(""));
        }
        for (int day = 1; day <= month.lengthOfMonth(); day++) {
            LocalDate date = month.atDay(day);
            TextView cell = cell(String.valueOf(day));
            if (date.equals(selected)) {
                cell.setBackgroundColor(Color.parseColor("#FF8A65"));
                cell.setTextColor(Color.WHITE);
            }
            cell.setOnClickListener(v -> select(date, true));
            days.addView(cell);
        }
    }

    private TextView cell(String text) {
        TextView view = new TextView(getContext());
        view.setText(text);
        view.setGravity(Gravity.CENTER);
        view.setMinWidth((int) (40 * getResources().getDisplayMetrics().density));
        view.setPadding(0, 16, 0, 16);
        return view;
    }
}

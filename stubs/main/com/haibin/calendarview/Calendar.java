// Stand-in for com.haibin.calendarview.Calendar (the library is not served): a day's year, month, day and lunar text.
package com.haibin.calendarview;

public class Calendar {
    int year;
    int month;
    int day;
    String lunar;

    public int getYear() {
        return year;
    }

    public int getMonth() {
        return month;
    }

    public int getDay() {
        return day;
    }

    public String getLunar() {
        return lunar;
    }

    @Override
    public String toString() {
        return year + "" + (month < 10 ? "0" + month : month) + (day < 10 ? "0" + day : day);
    }
}

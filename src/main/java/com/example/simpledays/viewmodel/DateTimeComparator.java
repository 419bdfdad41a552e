package com.example.simpledays.viewmodel;

import kotlin.comparisons.ComparisonsKt;

import app.widget.Festival;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Comparator;

/**
 * Orders Festival entries ascending by date parsed as "yyyy-MM-dd HH:mm:ss". Because this is a raw
 * Comparator, a non-Festival argument throws ClassCastException, and an already reformatted date
 * throws on parse.
 */
public final class DateTimeComparator<T> implements Comparator {

    @Override // java.util.Comparator
    public final int compare(Object first, Object second) {

        Festival firstFestival =
                (Festival) first;

        LocalDateTime firstDate =
                LocalDateTime.parse(
                        firstFestival.date,
                        DateTimeFormatter
                                .ofPattern("yyyy-MM-dd HH:mm:ss"));

        Festival secondFestival =
                (Festival) second;

        LocalDateTime secondDate =
                LocalDateTime.parse(
                        secondFestival.date,
                        DateTimeFormatter.ofPattern(
                                "yyyy-MM-dd HH:mm:ss"));

        return ComparisonsKt.compareValues(
                firstDate,
                secondDate);
    }
}

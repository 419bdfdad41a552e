/*
 * Sorts Festival objects by date in ascending order. Each date string is parsed with the full
 * "yyyy-MM-dd HH:mm:ss" pattern before comparing. Any argument that is not a Festival throws
 * ClassCastException, and a date in another format throws DateTimeParseException.
 */
package com.example.simpledays.viewmodel;

import kotlin.comparisons.ComparisonsKt;

import app.widget.Festival;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Comparator;

public final class DateTimeComparator<T> implements Comparator {

    @Override // java.util.Comparator
    public final int compare(Object t10, Object t11) {

        Festival festival =
                (Festival) t10;

        // Needs the full timestamp form; the "yyyy-MM-dd weekday" string that
        // FestivalListViewModel writes back fails here, so sorting must happen before that
        // rewrite.
        LocalDateTime localDateTime =
                LocalDateTime.parse(
                        festival.date,
                        DateTimeFormatter
                                .ofPattern("yyyy-MM-dd HH:mm:ss"));

        Festival festival2 =
                (Festival) t11;

        LocalDateTime localDateTime2 =
                LocalDateTime.parse(
                        festival2.date,
                        DateTimeFormatter.ofPattern(
                                "yyyy-MM-dd HH:mm:ss"));

        return ComparisonsKt.compareValues(
                localDateTime,
                localDateTime2);
    }
}

package app.widget2;

import java.time.LocalDate;

/**
 * One day of the lattice: the LatticeCell in column monthIndex (0..11) and row day, where month's
 * column is the current one and today's day of the month the current row.
 */
public final class DayCell {
    public static void render(int year, int month, int monthIndex, int day, d0.g_2 composer, int changed) {
        LatticeYearAppWidgetKt.LatticeCell(month, LocalDate.now().getDayOfMonth(), monthIndex, day, composer.real, changed);
    }
}

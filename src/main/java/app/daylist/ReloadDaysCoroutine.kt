/*
 * Suspending shortcut that reloads the day list by calling loadDays.
 */
package app.daylist

suspend fun DayListFragment.reloadDays() {
    loadDays()
}

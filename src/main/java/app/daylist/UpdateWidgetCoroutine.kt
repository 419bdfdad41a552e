/*
 * Suspending shortcut that asks WidgetUpdate to update views using the application context.
 */
package app.daylist

import app.widget.WidgetUpdate

suspend fun DayListFragment.updateWidget() {
    WidgetUpdate.updateView(requireActivity().applicationContext);
}

// The start command's launcher host (see Device.java): the app hands a widget's RemoteViews over from any thread,
// and the host applies them on its own main thread, where a collection's adapter has a looper.
package com.example.simpledays.start;

import android.appwidget.AppWidgetManager;
import android.os.Handler;
import android.os.Looper;
import android.widget.RemoteViews;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowAppWidgetManager;

@Implements(AppWidgetManager.class)
public class HostAppWidgetManager extends ShadowAppWidgetManager {
    @Implementation
    @Override
    protected void updateAppWidget(int appWidgetId, RemoteViews views) {
        new Handler(Looper.getMainLooper()).post(() -> super.updateAppWidget(appWidgetId, views));
    }
}

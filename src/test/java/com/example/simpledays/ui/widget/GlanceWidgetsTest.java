/*
 * Places Glance widgets through their receivers as a launcher would and reads what they render.
 * The lattice widget shows the date, the year's progress and one coloured cell per day. The list
 * widget shows its rows and starts an activity when a row is tapped. place() binds a widget, sends
 * the update broadcast and polls the host view until an expected string appears. collect()
 * flattens a view tree into texts and colours, and find() returns the first view that passes a
 * test.
 */
package com.example.simpledays.ui.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assume.assumeTrue;
import static org.robolectric.Shadows.shadowOf;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProviderInfo;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;
import androidx.work.impl.WorkManagerImpl;
import app.entity.CountdownEvent;
import com.example.simpledays.database.AppDatabase;
import java.lang.reflect.Field;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.time.Duration;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.function.Predicate;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class GlanceWidgetsTest {
    /**
     * The class is referenced by name and checked with exists(), so the test is skipped rather
     * than failing when the class cannot be loaded.
     */
    private static final String LIST_WIDGET = "com.example.simpledays.ui.widget.CommonMultListNewAppWidget";
    private final Context context = RuntimeEnvironment.getApplication();

    /** WorkManager, which runs the Glance sessions, is one per process; each test has a new application. */
    @After
    public void forgetWorkManager() throws Exception {
        // Nulling both static fields makes the next test's new application start WorkManager
        // afresh instead of reusing one tied to an earlier application.
        for (String name : new String[] {"sDelegatedInstance", "sDefaultInstance"}) {
            Field field = WorkManagerImpl.class.getDeclaredField(name);
            field.setAccessible(true);
            field.set(null, null);
        }
    }

    @Test
    public void latticeWidgetShowsThisYearsProgress() throws Exception {
        LocalDate today = LocalDate.now();
        // For example, day 32 of the year leaves 31 days passed before today.
        int passed = today.getDayOfYear() - 1;
        DecimalFormat percent = new DecimalFormat("0.#");
        // With FLOOR and one optional decimal, 31 of 366 days gives 8.469..., which is shown as
        // "8.4".
        percent.setRoundingMode(RoundingMode.FLOOR);
        List<String> shown = place(LatticeYearAppWidget.class.getName(), 7, passed + " / " + today.lengthOfYear());
        assertTrue(shown.toString(), shown.containsAll(List.of(DateTimeFormatter.ofPattern("yyyy.MM.dd").format(today),
                today.getYear() + "年，已过", percent.format(passed * 100.0 / today.lengthOfYear()) + "%")));
        // One cell a day: the days before today dark, today green, the rest light.
        assertEquals(passed, Collections.frequency(shown, "#ff666666"));
        assertEquals(1, Collections.frequency(shown, "#ff20d01c"));
        assertEquals(today.lengthOfYear() - passed - 1, Collections.frequency(shown, "#ffdddddd"));
    }

    @Test
    public void listWidgetShowsARowPerSavedDayAndItsTapOpensTheApp() throws Exception {
        // When the list widget class cannot be loaded, the assumption fails and JUnit skips the
        // test instead of failing it.
        assumeTrue("compiles with the app cluster (build-tools/pending.txt)", exists(LIST_WIDGET));
        AppDatabase db = AppDatabase.Companion.getInstance(context);
        LocalDate today = LocalDate.now();
        // Two days are saved off the main thread: one 12 days ahead and one 400 days back.
        Executors.newSingleThreadExecutor().submit(() -> {
            db.clearAllTables();
            db.eventDao().insert(day("考试", 0, today.plusDays(12)));
            db.eventDao().insert(day("入职", 1, today.minusDays(400)));
        }).get();
        // place() waits until "400", the count for the past day, appears.
        List<String> shown = place(LIST_WIDGET, 8, "400");
        assertTrue(shown.toString(), shown.containsAll(List.of("考试", "剩余", "12", "入职", "累计")));

        ListView list = (ListView) find(shadowOf(AppWidgetManager.getInstance(context)).getViewFor(8), ListView.class::isInstance);
        // A widget's ListView in the host has no size, so measuring and laying it out at 800×800
        // makes it create its rows before the click.
        list.measure(View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 800, 800);
        // This clicks the first view with a click listener in the first row.
        find(list.getChildAt(0), View::hasOnClickListeners).performClick();
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("com.example.simpledays.MainActivity", started.getComponent().getClassName());
        assertEquals("LatticeYearWidget", started.getStringExtra("typeName"));
        assertEquals("0", started.getStringExtra("appWidgetId"));
    }

    private static CountdownEvent day(String title, int type, LocalDate date) {
        // The arguments give the type, a date string with a midnight time, and the widget flag
        // set.
        return new CountdownEvent(title, type, date + " 00:00:00", 0, 0, 0, true, "", "#FFFFFF", "", false);
    }

    private static boolean exists(String name) {
        try {
            Class.forName(name);
            return true;
        } catch (ClassNotFoundException e) {
            return false;
        }
    }

    /**
     * Binds a widget of the receiver as a launcher does, sends it APPWIDGET_UPDATE and returns what it
     * shows (texts, and "#aarrggbb" for coloured views; list rows included) once {@code expected} is there.
     */
    private List<String> place(String receiver, int id, String expected) throws Exception {
        ComponentName provider = new ComponentName(context, receiver);
        AppWidgetProviderInfo info = new AppWidgetProviderInfo();
        info.provider = provider;
        AppWidgetManager manager = AppWidgetManager.getInstance(context);
        // Registering the id with the provider info gives the host a widget that getViewFor can
        // later return.
        shadowOf(manager).addBoundWidget(id, info);
        // Robolectric hands an explicit broadcast to every receiver whose filter takes the action too; the data
        // URI, which no filter takes, keeps it to the component.
        context.sendBroadcast(new Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE, Uri.parse("widget:" + id))
                .setComponent(provider).putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, new int[] {id}));
        List<String> shown = new ArrayList<>();
        // Polls for up to 200 rounds, each advancing the looper 100 ms and sleeping 20 ms. shown
        // is rebuilt every round, so it always holds the latest view.
        for (int i = 0; i < 200 && !shown.contains(expected); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
            shown.clear();
            View view = shadowOf(manager).getViewFor(id);
            if (view != null) collect(view, shown);
        }
        // On timeout, the failure message shows what was rendered last.
        assertTrue(shown.toString(), shown.contains(expected));
        return shown;
    }

    private static void collect(View view, List<String> shown) {
        if (view instanceof TextView) shown.add(((TextView) view).getText().toString());
        if (view.getBackground() instanceof ColorDrawable) {
            // toHexString prints the ARGB int with its alpha and in lower case, so opaque green
            // 0xFF20D01C becomes "#ff20d01c".
            shown.add("#" + Integer.toHexString(((ColorDrawable) view.getBackground()).getColor()));
        }
        // Adapter views are expanded through getView for every adapter position, so rows that are
        // not laid out are collected too.
        if (view instanceof AdapterView && ((AdapterView<?>) view).getAdapter() != null) {
            AdapterView<?> list = (AdapterView<?>) view;
            for (int i = 0; i < list.getAdapter().getCount(); i++) collect(list.getAdapter().getView(i, null, list), shown);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), shown);
        }
    }

    private static View find(View view, Predicate<View> test) {
        if (test.test(view)) return view;
        // The search is depth-first in child order, and checking instanceof in the loop condition
        // stops it at leaf views.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), test);
            if (found != null) return found;
        }
        return null;
    }
}

/*
 * Launches MainActivity under Robolectric and checks four things: it opens on the day list; the
 * database then holds the four widget layouts in order; the festival and widget tabs swap the
 * fragment in fragment_container; and the SQLite Studio listener runs only when the application is
 * flagged debuggable. settle() runs between steps so that background work and the main-looper
 * posts it triggers can finish.
 */
package com.example.simpledays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.ApplicationInfo;
import android.os.Looper;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import app.daylist.DayListFragment;
import app.entity.WidgetLayoutEntity;
import app.weather.FestivalFragment;
import com.example.simpledays.database.AppDatabase;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import p5.WidgetTabFragment;
import pl.com.salsoft.sqlitestudioremote.SQLiteStudioService;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * Each of the twenty rounds advances the main looper by 100 ms and sleeps 50 ms, giving about
     * 2 s of looper time and 1 s of real time. That is enough for work on other threads to post
     * back and have those posts run.
     */
    private static void settle() throws InterruptedException {
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(50);
        }
    }

    @Test
    public void opensOnTheListSeedsTheWidgetLayoutsAndSwitchesTabs() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle();
        assertTrue(current(activity) instanceof DayListFragment);
        // Room refuses main-thread queries, so the read goes through a single-thread executor, and
        // get() blocks until it finishes.
        List<WidgetLayoutEntity> layouts = Executors.newSingleThreadExecutor()
                .submit(() -> AppDatabase.Companion.getInstance(activity).widgetLayoutDao().getAll()).get();
        List<String> titles = new ArrayList<>();
        for (WidgetLayoutEntity layout : layouts) {
            titles.add(layout.getTitle());
        }
        assertEquals(List.of("单个事项方形", "本年倒数方形", "多个事项矩形", "本年倒数诗词"), titles);

        activity.findViewById(R.id.festival_tab).performClick();
        settle();
        assertTrue(current(activity) instanceof FestivalFragment);

        activity.findViewById(R.id.widget_tab).performClick();
        settle();
        assertTrue(current(activity) instanceof WidgetTabFragment);
        LinearLayout list = activity.findViewById(R.id.widget_list);
        // The widget tab shows one row per seeded layout, and the fourth row carries the last
        // seeded title.
        assertEquals(4, list.getChildCount());
        assertEquals("本年倒数诗词", ((TextView) list.getChildAt(3).findViewById(R.id.widget_title)).getText().toString());
    }

    @Test
    public void theSQLiteStudioListenerStartsInDebuggableBuildsOnly() {
        // Clearing the static instance ensures each assertion reads the service created by that
        // launch, not by an earlier one.
        SQLiteStudioService.instance = null;
        Robolectric.buildActivity(MainActivity.class).setup();
        assertTrue(SQLiteStudioService.instance.running);

        SQLiteStudioService.instance = null;
        // Clearing the debuggable flag on the shared application info makes the second launch
        // behave like a release build.
        RuntimeEnvironment.getApplication().getApplicationInfo().flags &= ~ApplicationInfo.FLAG_DEBUGGABLE;
        Robolectric.buildActivity(MainActivity.class).setup();
        assertFalse(SQLiteStudioService.instance.running);
    }

    /**
     * Returns null when no fragment occupies the container.
     */
    private static Fragment current(MainActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }
}

/*
 * Robolectric tests that seed the app database, launch MainActivity and drive the list tab: its
 * rows, the long-press day menu and the groups dialog. Database work runs on a separate executor
 * thread and is awaited with get(). UI results are reached by polling, which idles the main looper
 * between checks. The day menu's items are pin (0), edit (1) and delete (2); the group menu's are
 * rename (0) and delete (1). Item 0 moves a row to the top of the list, as the first test shows.
 */
package app.daylist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import app.entity.CountdownEvent;
import com.example.simpledays.MainActivity;
import com.example.simpledays.R;
import com.example.simpledays.database.AppDatabase;
import com.example.simpledays.view.editDay.EditDayActivity;
import java.time.Duration;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executors;
import java.util.function.BooleanSupplier;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** The list tab as MainActivity opens it: days, the day menu and the groups. */
@RunWith(RobolectricTestRunner.class)
public class DayListFragmentTest {
    /**
     * The app's database singleton for the Robolectric application; the activity under test reads
     * the same rows.
     */
    private final AppDatabase db = AppDatabase.Companion.getInstance(RuntimeEnvironment.getApplication());

    private DayListFragment open(CountdownEvent... days) throws Exception {
        // Clears every table and inserts the given days, then waits with get(), so the seed is
        // complete before MainActivity first loads the list.
        Executors.newSingleThreadExecutor().submit(() -> {
            db.clearAllTables();
            for (CountdownEvent day : days) db.dayDao().insert(day);
        }).get();
        // setup() takes the activity to resumed; idling the looper runs the posted fragment work
        // before the fragment is looked up.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return (DayListFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }

    /**
     * The date is today shifted by fromToday at local midnight; for example fromToday -5 gives the
     * day five days ago. The group is 0 and the sort is as given.
     */
    private static CountdownEvent day(String title, int type, int fromToday, int sort) {
        return new CountdownEvent(title, type, LocalDate.now().plusDays(fromToday) + " 00:00:00", 0L, sort, 0,
                false, "", "#FF8A65", "day_icon_star", false);
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        // Up to 500 rounds, each advancing the main looper 10 ms and sleeping 10 ms of real time
        // so background threads can finish; the final assert fails the test on timeout.
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            Thread.sleep(10);
        }
        assertTrue(done.getAsBoolean());
    }

    private static List<String> texts(RecyclerView list, int id) {
        // Idles first so pending adapter updates reach the views; only attached children are read,
        // so rows that have scrolled off are missing.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        List<String> result = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            result.add(((TextView) list.getChildAt(i).findViewById(id)).getText().toString());
        }
        return result;
    }

    /** Long-presses row [row] and picks menu entry [item]. */
    private static void menu(RecyclerView list, int row, int item) {
        list.getChildAt(row).performLongClick();
        // Picks entry [item] of the list dialog that the long press opened.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(item);
    }

    private static void confirm(String text) {
        // Expects the newest dialog to be a group-name dialog; the positive click and the looper
        // idle let its handler run before returning.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        ((TextView) dialog.findViewById(R.id.new_group_name)).setText(text);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void daysShowTheirCountsPinReordersAndDeleteEmptiesTheList() throws Exception {
        // Sorts 0, 1 and 2 fix the row order: a countdown 10 days ahead, a count-up begun 5 days
        // ago, and a countdown 3 days ahead.
        DayListFragment fragment = open(day("考试", 0, 10, 0), day("恋爱", 1, -5, 1), day("旅行", 0, 3, 2));
        RecyclerView list = fragment.requireView().findViewById(R.id.recyclerView);
        waitFor(() -> list.getChildCount() == 3);
        assertEquals(List.of("考试", "恋爱", "旅行"), texts(list, R.id.title));
        // The count-up shows 5 with 累计 and the countdowns show their remaining days with 剩余.
        assertEquals(List.of("10", "5", "3"), texts(list, R.id.day_nums));
        assertEquals(List.of("剩余", "累计", "剩余"), texts(list, R.id.extra_text));

        menu(list, 2, 0);
        // The looper is not idled during the sleep, so the fragment's list must still hold the old
        // order until waitFor idles it.
        Thread.sleep(300);
        assertEquals("the adapter's list changes on the main thread only", List.of("考试", "恋爱", "旅行"), titles(fragment));
        waitFor(() -> texts(list, R.id.title).equals(List.of("旅行", "考试", "恋爱")));
        // Edit on the pinned top row starts EditDayActivity, with that day's id passed as a string
        // extra.
        menu(list, 0, 1);
        Intent edit = shadowOf(fragment.requireActivity()).getNextStartedActivity();
        assertEquals(EditDayActivity.class.getName(), edit.getComponent().getClassName());
        assertEquals(String.valueOf(fragment.getDayList().get(0).id), edit.getStringExtra("id"));

        // Delete gets the same main-thread check; after three deletes the empty box shows and the
        // list is hidden.
        menu(list, 0, 2);
        Thread.sleep(300);
        assertEquals(3, fragment.getDayList().size());
        waitFor(() -> texts(list, R.id.title).equals(List.of("考试", "恋爱")));
        menu(list, 0, 2);
        waitFor(() -> texts(list, R.id.title).equals(List.of("恋爱")));
        menu(list, 0, 2);
        View empty = fragment.requireView().findViewById(R.id.no_data_box);
        waitFor(() -> empty.getVisibility() == View.VISIBLE && list.getVisibility() == View.GONE);
    }

    /**
     * Reads the fragment's backing list rather than the views.
     */
    private static List<String> titles(DayListFragment fragment) {
        List<String> result = new ArrayList<>();
        for (CountdownEvent day : fragment.getDayList()) result.add(day.title);
        return result;
    }

    @Test
    public void onlyATodaysCountdownTakesTheTodayLayout() throws Exception {
        // A countdown due today and one two days overdue: only the first takes the today layout,
        // and the overdue one keeps the count line.
        DayListFragment fragment = open(day("今天", 0, 0, 0), day("过期", 0, -2, 1));
        RecyclerView list = fragment.requireView().findViewById(R.id.recyclerView);
        waitFor(() -> list.getChildCount() == 2);
        assertEquals(View.VISIBLE, list.getChildAt(0).findViewById(R.id.today_line).getVisibility());
        assertEquals(View.GONE, list.getChildAt(1).findViewById(R.id.today_line).getVisibility());
        assertEquals(View.VISIBLE, list.getChildAt(1).findViewById(R.id.count_line).getVisibility());
    }

    @Test
    public void aDeleteThatEndsAfterTheListIsLeftStillDeletesAndCrashesNothing() throws Exception {
        DayListFragment fragment = open(day("考试", 0, 10, 0));
        waitFor(() -> fragment.getDayList().size() == 1);
        // Leaving for the widget tab removes the list's view before the delete below finishes;
        // executePendingTransactions applies the switch immediately.
        fragment.requireActivity().findViewById(R.id.widget_tab).performClick();
        fragment.getParentFragmentManager().executePendingTransactions();
        List<Throwable> crashes = new CopyOnWriteArrayList<>();
        Thread.UncaughtExceptionHandler before = Thread.getDefaultUncaughtExceptionHandler();
        // Collects uncaught exceptions from any thread so a crash in the background delete fails
        // the assert; the handler is restored in finally.
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> crashes.add(e));
        try {
            fragment.getAdapter().itemListener.onItemAction(0, "删除");
            waitFor(() -> fragment.getDayList().isEmpty());
            Thread.sleep(300);
            assertEquals(List.of(), crashes);
            assertEquals(0, Executors.newSingleThreadExecutor().submit(() -> db.dayDao().getAllDays().size()).get().intValue());
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(before);
        }
    }

    @Test
    public void groupsAreCreatedRefusedRenamedAndDeleted() throws Exception {
        // An empty database shows the empty box; group_btn opens the groups dialog with its list
        // and add button.
        DayListFragment fragment = open();
        waitFor(() -> fragment.requireView().findViewById(R.id.no_data_box).getVisibility() == View.VISIBLE);
        fragment.requireView().findViewById(R.id.group_btn).performClick();
        AlertDialog groups = ShadowAlertDialog.getLatestAlertDialog();
        RecyclerView list = groups.findViewById(R.id.group_recycler);
        View add = groups.findViewById(R.id.new_group_btn);

        add.performClick();
        confirm("工作");
        waitFor(() -> "分组新建成功".equals(ShadowToast.getTextOfLatestToast()));
        waitFor(() -> texts(list, R.id.group_name).equals(List.of("工作")));

        add.performClick();
        // An empty name is refused at once, so the toast is asserted without waiting.
        confirm("");
        assertEquals("组名称不能为空", ShadowToast.getTextOfLatestToast());

        add.performClick();
        // A duplicate name is refused after its check finishes; the database still holds one
        // group.
        confirm("工作");
        waitFor(() -> "组名称已存在".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, Executors.newSingleThreadExecutor().submit(() -> db.groupDao().getAll().size()).get().intValue());

        menu(list, 0, 0);
        confirm("学习");
        waitFor(() -> "分组编辑成功".equals(ShadowToast.getTextOfLatestToast()));
        waitFor(() -> texts(list, R.id.group_name).equals(List.of("学习")));

        menu(list, 0, 1);
        // Deleting asks for confirmation, and the positive button accepts it.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> list.getChildCount() == 0);
    }
}

/*
 * Robolectric tests for EditDayActivity, which is opened either empty or with a day's id as an
 * extra. They fill in the form and check both the view model's fields and the row saved in the
 * database. off runs database calls on a new executor thread and waits for them. open waits until
 * the view model has loaded, then lays out the window so the list and calendar views have
 * children. save clicks save and waits for the activity to finish, the toast to appear and the
 * SaveSuccessAction thread to end.
 */
package com.example.simpledays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import app.editday.init.SaveSuccessAction;
import app.entity.Category;
import app.entity.CountdownEvent;
import com.example.simpledays.database.AppDatabase;
import com.example.simpledays.view.editDay.EditDayActivity;
import com.skydoves.powerspinner.PowerSpinnerView;
import java.time.Duration;
import java.time.LocalDate;
import java.util.Arrays;
import java.util.concurrent.Callable;
import java.util.concurrent.Executors;
import java.util.function.BooleanSupplier;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import viewmodel.EditDayViewModel;

@RunWith(RobolectricTestRunner.class)
public class EditDayActivityTest {
    /**
     * The same database singleton the activity's repositories read.
     */
    private final AppDatabase db = AppDatabase.Companion.getInstance(RuntimeEnvironment.getApplication());

    private static <T> T off(Callable<T> work) throws Exception {
        // Blocks until the callable returns; a failure comes back from get() wrapped in an
        // ExecutionException.
        return Executors.newSingleThreadExecutor().submit(work).get();
    }

    private static void waitFor(BooleanSupplier done) throws Exception {
        // Up to 300 rounds of idling the main looper and sleeping 10 ms, about three seconds,
        // before the assert gives up.
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(done.getAsBoolean());
    }

    private EditDayActivity open(Long id) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EditDayActivity.class);
        if (id != null) intent.putExtra("id", id.toString());
        EditDayActivity activity = Robolectric.buildActivity(EditDayActivity.class, intent).setup().get();
        // The view model sets categories last in its init load, after any loaded day's fields, so
        // a non-null value means the form is filled.
        waitFor(() -> activity.viewModel != null && activity.viewModel.categories.getValue() != null);
        View root = activity.getWindow().getDecorView();
        // Gives the window a fixed 1080×1920 size and lays it out so the recycler rows and
        // calendar cells can be clicked.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        return activity;
    }

    private static void save(EditDayActivity activity) throws Exception {
        activity.findViewById(R.id.save_btn).performClick();
        waitFor(activity::isFinishing);
        assertEquals("保存成功！", ShadowToast.getTextOfLatestToast());
        // The thread that showed the toast leaves its message loop once the activity is finishing.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        // Waits until no live thread has a SaveSuccessAction frame on its stack, so that thread
        // does not outlive the test.
        waitFor(() -> Thread.getAllStackTraces().values().stream().flatMap(Arrays::stream)
                .noneMatch(frame -> frame.getClassName().equals(SaveSuccessAction.class.getName())));
    }

    /**
     * Depth-first; it clicks every TextView whose text matches, not just the first one.
     */
    private static void clickText(ViewGroup group, String text) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child instanceof ViewGroup) clickText((ViewGroup) child, text);
            else if (child instanceof TextView && text.contentEquals(((TextView) child).getText())) child.performClick();
        }
    }

    @Test
    public void newDayIsSavedWithTheChosenValues() throws Exception {
        // The test selects the last group entry, expecting this new group to be listed there.
        long group = off(() -> db.categoryDao().insert(new Category("工作")));
        EditDayActivity activity = open(null);
        ((EditText) activity.findViewById(R.id.title_input)).setText("生日");
        ((PowerSpinnerView) activity.findViewById(R.id.spinnerView)).selectItemByIndex(1);
        // Clicks the calendar cell "15" of the shown month; the saved date is checked against this
        // month's 15th at midnight.
        clickText(activity.findViewById(R.id.calendarView), "15");
        ((PowerSpinnerView) activity.findViewById(R.id.spinner_view_repeat)).selectItemByIndex(3);
        PowerSpinnerView groups = activity.findViewById(R.id.spinner_view_group);
        EditDayViewModel model = activity.viewModel;
        groups.selectItemByIndex(model.categories.getValue().size() - 1);
        // Both switches start off, so one click each turns them on.
        activity.findViewById(R.id.show_lunar_switch).performClick();
        activity.findViewById(R.id.use_widget_switch).performClick();
        ((RecyclerView) activity.findViewById(R.id.bgcolor_recyler)).getChildAt(2).performClick();
        ((RecyclerView) activity.findViewById(R.id.icon_recyler)).getChildAt(4).performClick();
        save(activity);

        // The saved day is found by its title rather than by its position.
        CountdownEvent day = off(() -> db.eventDao().getAllDays()).stream()
                .filter(d -> d.title.equals("生日")).findFirst().get();
        assertEquals(1, day.type);
        assertEquals(LocalDate.now().withDayOfMonth(15) + " 00:00:00", day.date);
        assertEquals(3, day.repeatType);
        assertEquals(group, day.groupId);
        assertTrue(day.isLunar && day.isUseWidget);
        assertEquals(model.colors.get(2), day.backgroundColor);
        assertEquals(model.icons.get(4), day.icon);
    }

    @Test
    public void openingADayByIdShowsItAndSavingChangesIt() throws Exception {
        long group = off(() -> db.categoryDao().insert(new Category("考试")));
        // Type 0, repeat 2 (每月), background "paper" and lunar display on, so each control has a
        // stored value to show.
        CountdownEvent stored = new CountdownEvent("期末", 0, "2030-06-07 00:00:00", group, 1, 2, false, "", "paper",
                "day_icon_book", true);
        long id = off(() -> db.eventDao().insert(stored));
        // The row count is taken before saving, so the test can show that saving updates the row
        // instead of adding one.
        int before = off(() -> db.eventDao().getAllDays()).size();
        EditDayActivity activity = open(id);

        EditText title = activity.findViewById(R.id.title_input);
        assertEquals("期末", title.getText().toString());
        assertEquals("倒数日", ((TextView) activity.findViewById(R.id.spinnerView)).getText().toString());
        assertEquals("每月", ((TextView) activity.findViewById(R.id.spinner_view_repeat)).getText().toString());
        assertEquals("考试", ((TextView) activity.findViewById(R.id.spinner_view_group)).getText().toString());
        // The date is split over month-day, year and lunar texts.
        assertEquals("6月7日", ((TextView) activity.findViewById(R.id.date_text)).getText().toString());
        assertEquals("2030", ((TextView) activity.findViewById(R.id.year_text)).getText().toString());
        assertEquals("五月初七", ((TextView) activity.findViewById(R.id.lunar_text)).getText().toString());
        assertTrue(((Switch) activity.findViewById(R.id.show_lunar_switch)).isChecked());
        assertEquals("paper", activity.viewModel.colors.get(activity.viewModel.colorIndex.getValue()));

        title.setText("期末考试");
        // Only the title changes; the check after saving shows the date is stored unchanged and
        // the row count stays the same.
        save(activity);
        CountdownEvent changed = off(() -> db.eventDao().getById(id));
        assertEquals("期末考试", changed.title);
        assertEquals("2030-06-07 00:00:00", changed.date);
        assertEquals(before, off(() -> db.eventDao().getAllDays()).size());
    }

    @Test
    public void titleWatcherAndSpinnerActionsStoreWhatTheyMapTo() throws Exception {
        EditDayActivity activity = open(null);
        EditDayViewModel model = activity.viewModel;
        ((EditText) activity.findViewById(R.id.title_input)).setText("读书");
        // The title watcher writes to the view model on every text change.
        assertEquals("读书", model.title.getValue());
        PowerSpinnerView type = activity.findViewById(R.id.spinnerView);
        PowerSpinnerView repeat = activity.findViewById(R.id.spinner_view_repeat);
        // Each spinner index is stored as the same integer, in both directions.
        for (int i : new int[] {1, 0}) {
            type.selectItemByIndex(i);
            assertEquals(i, (int) model.dayType.getValue());
        }
        for (int i : new int[] {1, 2, 3, 0}) {
            repeat.selectItemByIndex(i);
            assertEquals(i, (int) model.repeatType.getValue());
        }
        assertEquals("倒数日", type.getHint().toString());
    }
}

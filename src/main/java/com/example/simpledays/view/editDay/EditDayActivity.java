/*
 * Screen for adding or editing a day entry. onCreate inflates the layout and hides the action bar.
 * It titles the sub navigation bar by whether an "id" extra was passed, and parses that extra into
 * dayId, which stays null when adding. It then starts a coroutine to initialise the view model,
 * which reports back through a main-looper Handler. onCreate does not assign the repositories or
 * the view model.
 */
package com.example.simpledays.view.editDay;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.example.simpledays.R;
import com.example.simpledays.ui.component.SubNavBar;

import app.editday.init.EditDayInitHandler;
import app.editday.init.InitViewModelAction;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.GlobalScope;

import repository.CategoryRepository;
import repository.DayRepository;

import viewmodel.EditDayViewModel;

public final class EditDayActivity extends AppCompatActivity {
    public static final int DEFAULT_VALUE;

    public Long dayId;
    public DayRepository dayRepository;
    public EditDayViewModel viewModel;
    public CategoryRepository categoryRepository;

    /**
     * Multiplies dp by screen density and adds 0.5 so the int cast rounds to nearest; e.g. 10dp at
     * density 2.75 gives 27.5 + 0.5 = 28.
     */
    public static final int dpToPx(
            EditDayActivity activity,
            Context context,
            float dpValue) {
        return (int)(dpValue * context.getResources()
                .getDisplayMetrics()
                .density
                + 0.5f);
    }

    static {
        DEFAULT_VALUE = 0;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit);

        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.hide();
        }

        SubNavBar subNavBar =
                (SubNavBar) findViewById(R.id.subNavBar);
        // The first title is shown when no id is passed (adding), the second when editing an
        // existing entry.
        subNavBar.setTitle(getIntent().getStringExtra("id") == null ? "新增事项" : "编辑事项");

        String id = getIntent().getStringExtra("id");
        if (id != null) {
            // Long.parseLong throws NumberFormatException if the extra is not a decimal number.
            dayId = Long.parseLong(id);
        }

        // Bound to the main looper so EditDayInitHandler runs on the UI thread whatever thread the
        // coroutine posts from.
        Handler handler =
                new Handler(
                        Looper.getMainLooper(), new EditDayInitHandler(this, 0));

        // Runs in GlobalScope with default start, so it is scheduled at once and is not tied to
        // this activity's lifecycle.
        BuildersKt.launch(
                GlobalScope.INSTANCE,
                EmptyCoroutineContext.INSTANCE,
                CoroutineStart.DEFAULT,
                new InitViewModelAction(this, handler, null));
    }
}

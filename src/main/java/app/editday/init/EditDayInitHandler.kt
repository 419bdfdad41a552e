/*
 * Wires the edit-day screen when a Handler message arrives. With kind 0 it creates the view model
 * and pairs each control with an observer that pushes view-model values into it and a listener
 * that handles user edits. It also sets up the color and icon pickers and attaches the save click
 * listener. Any other kind runs SaveSuccessAction on a new thread. The message itself is never
 * read, so the constructor's kind alone picks the work.
 */
package app.editday.init

import android.os.Handler
import android.os.Message
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.Switch
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.example.simpledays.R
import com.example.simpledays.view.editDay.EditDayActivity
import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.skydoves.powerspinner.PowerSpinnerView
import viewmodel.EditDayViewModel
import app.editday.adapter.ListPickerDialog
import app.editday.adapter.NumberPickerDialog
import app.editday.listener.SaveClickListener
import app.observer.ListAdapterObserver
import kotlin.concurrent.thread

/**
 * Holds the activity whose views and view model are wired, and the kind that picks either setup or
 * the save-success path.
 */
class EditDayInitHandler(val activity: EditDayActivity, val kind: Int): Handler.Callback {

    override fun handleMessage(msg: Message): Boolean {
        // Only kind 0 runs the setup branch; every other value falls to the else branch.
        when(kind){
            0 -> {
                // The view model must be assigned first because every later line reads
                // activity.viewModel; the factory builds it from the activity's two repositories
                // and dayId.
                activity.viewModel = ViewModelProviders.of(activity, EditDayViewModel.Factory(activity.dayRepository, activity.categoryRepository, activity.dayId)).get(EditDayViewModel::class.java)
                // The integer passed to each observer or listener picks the field. For
                // EditDayObserver, 0 is title, 1 date, 2 lunar display and 3 widget use.
                // For SpinnerObserver, 0 is day type, 1 repeat frequency and 2 group. For
                // SwitchListener, 0 is lunar and 1 widget.
                activity.viewModel?.title?.observe(activity, EditDayObserver(activity, 0))
                // Each field is wired both ways: the observer copies the view-model value into the
                // view, and the watcher or listener beside it handles edits made by the user.
                activity.findViewById<EditText>(R.id.title_input).addTextChangedListener(TitleTextWatcher(activity))
                val binding = activity.findViewById<View>(R.id.spinnerView) as PowerSpinnerView
                activity.viewModel?.dayType?.observe(activity, SpinnerObserver(binding, activity, 0))
                binding.setOnSpinnerItemSelectedListener(DayTypeSelectedAction(binding, activity) as (Int, String?, Int, String) -> Unit)
                activity.viewModel?.date?.observe(activity, EditDayObserver(activity, 1))
                val repeatFrequency = activity.findViewById<View>(R.id.spinner_view_repeat) as PowerSpinnerView
                activity.viewModel?.repeatType?.observe(activity, SpinnerObserver(repeatFrequency, activity, 1))
                repeatFrequency.setOnSpinnerItemSelectedListener(RepeatFrequencyAction(repeatFrequency, activity) as (Int, String?, Int, String) -> Unit)
                activity.viewModel?.showLunar?.observe(activity, EditDayObserver(activity, 2))
                activity.findViewById<Switch>(R.id.show_lunar_switch).setOnCheckedChangeListener(SwitchListener(activity, 0))
                val group = activity.findViewById<View>(R.id.spinner_view_group) as PowerSpinnerView
                // The group spinner is filled from the categories.
                activity.viewModel?.categories?.observe(activity,
                    CategorySpinnerObserver(group, activity, group))
                activity.viewModel?.categoryId?.observe(activity, SpinnerObserver(group, activity, 2))
                activity.viewModel?.useWidget?.observe(activity, EditDayObserver(activity, 3))
                activity.findViewById<Switch>(R.id.use_widget_switch).setOnCheckedChangeListener(SwitchListener(activity, 1))
                val bgcolorLayoutManager = FlexboxLayoutManager(activity)
                bgcolorLayoutManager.flexDirection = FlexDirection.ROW
                activity.findViewById<RecyclerView>(R.id.bgcolor_recyler).layoutManager = bgcolorLayoutManager
                // justifyContent is changed and a new layout requested only when it differs, so
                // items spread with space between them and no extra relayout happens when it is
                // already set.
                if (bgcolorLayoutManager.justifyContent != JustifyContent.SPACE_BETWEEN) {
                    bgcolorLayoutManager.justifyContent = JustifyContent.SPACE_BETWEEN
                    bgcolorLayoutManager.requestLayout()
                }
                bgcolorLayoutManager.alignItems = AlignItems.CENTER
                // colorIndex.value!! requires the color index to hold a value when this message is
                // handled; if it is still null, setup throws here.
                val bgcolorPicker =
                    ListPickerDialog(activity.viewModel!!.colors, activity.viewModel!!.colorIndex.value!!,activity)
                // The callback is set before the picker becomes the adapter, and
                // ListAdapterObserver then keeps the picker in step with later colorIndex changes.
                bgcolorPicker.callback = (ListPickerCallback(activity, bgcolorPicker))
                activity.findViewById<RecyclerView>(R.id.bgcolor_recyler).adapter =
                    bgcolorPicker
                activity.viewModel?.colorIndex?.observe(
                    activity,
                    ListAdapterObserver(bgcolorPicker)
                )
                // A six-column GridLayoutManager, typed as its LinearLayoutManager parent, lays
                // the icons out in rows that scroll vertically, and GridSpacingDecoration spaces
                // the cells.
                val iconLayoutManager: LinearLayoutManager = GridLayoutManager(activity, 6)
                iconLayoutManager.orientation = RecyclerView.VERTICAL
                activity.findViewById<RecyclerView>(R.id.icon_recyler).layoutManager = iconLayoutManager
                activity.findViewById<RecyclerView>(R.id.icon_recyler).addItemDecoration(GridSpacingDecoration(activity))
                // As with the color picker, iconIndex must already hold a value, or the !! throws.
                val iconPicker =
                    NumberPickerDialog(activity, activity.viewModel!!.icons, activity.viewModel!!.iconIndex.value!!)
                iconPicker.callback = (NumberPickerCallback(activity, iconPicker))
                activity.findViewById<RecyclerView>(R.id.icon_recyler).adapter =
                    iconPicker
                activity.viewModel?.iconIndex?.observe(
                    activity,
                    ListAdapterObserver(iconPicker)
                )
                activity.findViewById<Button>(R.id.save_btn).setOnClickListener (SaveClickListener(activity))
            }
            else -> thread(block = SaveSuccessAction(activity) as () -> Unit)
        }
        // Returns true for every kind, telling the Handler the message was handled.
        return true
    }

}

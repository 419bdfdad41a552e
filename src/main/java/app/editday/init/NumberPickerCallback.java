package app.editday.init;

import android.annotation.SuppressLint;

import com.example.simpledays.view.editDay.EditDayActivity;

import app.editday.adapter.NumberPickerDialog;
import viewmodel.EditDayViewModel;

/**
 * Stores the picked year in the view model.
 */
public final class NumberPickerCallback implements NumberPickerDialog.NumberPickerListener {
    public final EditDayActivity activity;
    public final NumberPickerDialog dialog;

    public NumberPickerCallback(EditDayActivity activity, NumberPickerDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    @SuppressLint("NotifyDataSetChanged")
    public void onValuePicked(int year, int day) {
        EditDayViewModel viewModel = activity.viewModel;
        // Only the year is kept. The day argument is not used.
        viewModel.iconIndex.setValue(year);
        // notify the adapter's observers that the data changed
        dialog.notifyDataSetChanged();
    }
}

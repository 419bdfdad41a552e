package app.editday.init;

import android.annotation.SuppressLint;

import com.example.simpledays.view.editDay.EditDayActivity;

import app.editday.adapter.NumberPickerDialog;
import viewmodel.EditDayViewModel;

/**
 * Stores the picked icon index in the view model.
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
    public void onValuePicked(int index, int unused) {
        EditDayViewModel viewModel = activity.viewModel;
        viewModel.iconIndex.setValue(index);
        // notify the adapter's observers that the data changed
        dialog.notifyDataSetChanged();
    }
}

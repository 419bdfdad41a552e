/*
 * Dialog listener that stores the chosen item's index as the view model's color index and
 * refreshes the dialog's list.
 */
package app.editday.init;

import android.annotation.SuppressLint;

import com.example.simpledays.view.editDay.EditDayActivity;

import app.editday.adapter.ListPickerDialog;
import viewmodel.EditDayViewModel;

public final class ListPickerCallback implements ListPickerDialog.ListPickerListener {
    public final EditDayActivity activity;
    public final ListPickerDialog dialog;

    public ListPickerCallback(EditDayActivity activity, ListPickerDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    @SuppressLint("NotifyDataSetChanged")
    public void onItemChosen(int index, String value) {
        EditDayViewModel viewModel = activity.viewModel;
        viewModel.colorIndex.setValue(index);
        // notify the adapter's observers that the data changed
        this.dialog.notifyDataSetChanged();
    }
}

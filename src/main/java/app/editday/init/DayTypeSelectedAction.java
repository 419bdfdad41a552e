/*
 * Spinner selection callback that receives the old and new index and text, shows the new text as
 * the spinner hint and maps one of two fixed labels to day type 0 or 1 in the view model.
 */
package app.editday.init;

import com.example.simpledays.view.editDay.EditDayActivity;
import com.skydoves.powerspinner.PowerSpinnerView;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import viewmodel.EditDayViewModel;

public final class DayTypeSelectedAction extends Lambda implements Function4 {
    public final PowerSpinnerView spinner;
    public final EditDayActivity activity;

    public DayTypeSelectedAction(PowerSpinnerView spinner, EditDayActivity activity) {
        // The arity passed to Lambda is 4, matching Function4.
        super(4);
        this.spinner = spinner;
        this.activity = activity;
    }

    @Override
    public Object invoke(Object oldIndexValue, Object oldItemValue, Object newIndexValue, Object newItemValue) {
        int oldIndex = ((Number) oldIndexValue).intValue();
        String oldItem = (String) oldItemValue;
        int newIndex = ((Number) newIndexValue).intValue();
        String newItem = (String) newItemValue;
        this.spinner.setHint(newItem);
        EditDayViewModel viewModel;
        // Text that matches neither label leaves dayType unchanged, though the hint has already
        // been updated.
        if (Intrinsics.areEqual(newItem, "倒数日")) {
            viewModel = this.activity.viewModel;
            viewModel.dayType.setValue(0);
        } else if (Intrinsics.areEqual(newItem, "正数日")) {
            viewModel = this.activity.viewModel;
            viewModel.dayType.setValue(1);
        }

        // Unit is returned because Function4 callers expect a value.
        return Unit.INSTANCE;
    }
}

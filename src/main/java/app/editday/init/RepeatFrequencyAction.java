/*
 * Spinner selection callback that shows the picked text as the hint and maps it to a repeat type
 * in the view model. Three labels map to 1, 2 and 3, and any other text maps to 0. The old index,
 * old item and new index are unpacked but not used.
 */
package app.editday.init;

import com.example.simpledays.view.editDay.EditDayActivity;
import com.skydoves.powerspinner.PowerSpinnerView;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Lambda;

import viewmodel.EditDayViewModel;

public final class RepeatFrequencyAction extends Lambda implements Function4 {
    public final PowerSpinnerView spinner;
    public final EditDayActivity activity;

    public RepeatFrequencyAction(PowerSpinnerView spinner, EditDayActivity activity) {
        super(4);
        this.spinner = spinner;
        this.activity = activity;
    }

    @Override
    public Object invoke(Object oldIndexValue, Object oldItemValue, Object newIndexValue, Object newTextValue) {
        int oldIndex = ((Number) oldIndexValue).intValue();
        String oldItem = (String) oldItemValue;
        int newIndex = ((Number) newIndexValue).intValue();
        String newText = (String) newTextValue;
        // The hint is set before any mapping, so it changes for any text.
        this.spinner.setHint(newText);
        // This is the usual Java string-switch shape: each case constant is the hash code of the
        // literal compared below it, and equals rules out other strings that share that hash.
        switch (newText.hashCode()) {
            case 877177:
                if (newText.equals("每周")) {
                    EditDayViewModel viewModel = this.activity.viewModel;
                    viewModel.repeatType.setValue(1);
                    // Returning here skips the fallback below, which would otherwise overwrite the
                    // value with 0.
                    return Unit.INSTANCE;
                }
                // A hash match with different text breaks out and ends at 0.
                break;
            case 881945:
                if (newText.equals("每月")) {
                    EditDayViewModel viewModel = this.activity.viewModel;
                    viewModel.repeatType.setValue(2);
                    return Unit.INSTANCE;
                }
                break;
            case 879749:
                if (newText.equals("每年")) {
                    EditDayViewModel viewModel = this.activity.viewModel;
                    viewModel.repeatType.setValue(3);
                    return Unit.INSTANCE;
                }
                break;
            default:
                break;
        }

        // "无" and any other text select 0
        EditDayViewModel viewModel = this.activity.viewModel;
        viewModel.repeatType.setValue(0);
        return Unit.INSTANCE;
    }
}

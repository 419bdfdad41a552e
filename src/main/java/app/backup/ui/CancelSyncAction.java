package app.backup.ui;

import com.example.simpledays.viewmodel.CloudSyncViewModel;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

/**
 * The cancel button of the upload confirm dialog: clearing uploadFlag hides the dialog.
 */
public final class CancelSyncAction extends Lambda implements x7.a_2 {
    public final CloudSyncViewModel model;

    public CancelSyncAction(CloudSyncViewModel model) {
        super(0);
        this.model = model;
    }

    @Override
    public Object q() {
        this.model.uploadFlag.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}

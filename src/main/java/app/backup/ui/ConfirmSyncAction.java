package app.backup.ui;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.example.simpledays.viewmodel.CloudSyncViewModel;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Lambda;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.GlobalScope;

import sync.SyncResultCallback;
import sync.UploadSync;

/**
 * The confirm button of the upload dialog: hides the dialog and starts the upload, whose result
 * comes back through a main-looper handler like the download's.
 */
public final class ConfirmSyncAction extends Lambda implements x7.a_2 {
    public final CloudSyncViewModel model;
    public final Context context;

    public ConfirmSyncAction(CloudSyncViewModel model, Context context) {
        super(0);
        this.model = model;
        this.context = context;
    }

    @Override
    public Object q() {
        this.model.uploadFlag.setValue(Boolean.FALSE);
        Handler handler = new Handler(Looper.getMainLooper(), new SyncResultCallback(this.model, this.context, 0));
        BuildersKt.launch(GlobalScope.INSTANCE, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new UploadSync(this.context, handler, null));
        return Unit.INSTANCE;
    }
}

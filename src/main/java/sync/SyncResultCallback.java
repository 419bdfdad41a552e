package sync;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

import com.example.simpledays.viewmodel.CloudSyncViewModel;

/**
 * Shows the result of an upload (kind 0) or download (kind 1) in the status dialog: what 0 is a
 * success, anything else a failure, with the detail text in obj.
 */
public final class SyncResultCallback implements Handler.Callback {
    public final CloudSyncViewModel model;
    public final Context context;
    public final int kind;

    public SyncResultCallback(CloudSyncViewModel model, Context context, int kind) {
        this.model = model;
        this.context = context;
        this.kind = kind;
    }

    @Override
    public boolean handleMessage(Message msg) {
        String action = this.kind == 1 ? "下载" : "上传";
        String detail = msg.obj == null ? "" : "：" + msg.obj;
        this.model.statusMessage.setValue(action + (msg.what == 0 ? "成功" : "失败") + detail);
        this.model.statusFlag.setValue(Boolean.TRUE);
        return true;
    }
}

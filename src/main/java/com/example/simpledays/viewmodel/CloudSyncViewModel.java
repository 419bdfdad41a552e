/*
 * Holds the sync settings (server address, account, password) as LiveData for the sync screen,
 * kept in the private "asyncSetting" preferences. The constructor loads the stored values and
 * writes a fixed default address when none is stored. sync checks that all three fields are
 * non-empty, showing a toast for the first missing one. It then saves them back and either raises
 * uploadFlag or starts a download coroutine that reports through a main-looper handler. The nested
 * factory exists because this constructor needs a Context.
 */
package com.example.simpledays.viewmodel;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.GlobalScope;

import sync.DownloadSync;
import sync.SyncResultCallback;

/**
 * The editor opened in the constructor is applied only in the default-address branch, which lint
 * would otherwise report.
 */
@SuppressLint("CommitPrefEdits")
public final class CloudSyncViewModel extends ViewModel {
    public MutableLiveData<String> serverAddress =
            new MutableLiveData<>("");

    public MutableLiveData<String> account =
            new MutableLiveData<>("");

    public MutableLiveData<String> password =
            new MutableLiveData<>("");

    public MutableLiveData<Boolean> statusFlag;

    public MutableLiveData<Boolean> guideFlag;

    /**
     * sync sets this true for an upload request; nothing in this class sets it back to false.
     */
    public MutableLiveData<Boolean> uploadFlag;

    public MutableLiveData<String> statusMessage;


    public CloudSyncViewModel(Context context) {
        this.guideFlag =
                new MutableLiveData<>(false);

        this.uploadFlag =
                new MutableLiveData<>(false);

        this.statusFlag =
                new MutableLiveData<>(false);

        this.statusMessage =
                new MutableLiveData<>("");

        Intrinsics.checkNotNullParameter(
                context, "context");

        // Each getString below yields an empty string when its key was never written.
        SharedPreferences sharedPreferences =
                context.getSharedPreferences("asyncSetting", Context.MODE_PRIVATE);

        // Opened for every construction but used only when no address is stored.
        SharedPreferences.Editor editor =
                sharedPreferences.edit();

        String address =
                sharedPreferences.getString("address", "");

        String account =
                sharedPreferences.getString("account", "");

        String password =
                sharedPreferences.getString("password", "");


        // Empty string means no address was saved, since "" is the default passed to getString
        // above.
        if (Intrinsics.areEqual(address, "")) {
            String defaultAddress = "https://dav.jianguoyun.com/dav/";

            this.serverAddress.setValue(defaultAddress);

            // setValue updates at once, so this reads back the default just set; setValue must run
            // on the main thread, so the constructor must too.
            String current = this.serverAddress.getValue();

            editor.putString("address", current);

            editor.apply();

        } else {
            this.serverAddress.setValue(address);
        }

        this.account.setValue(account);

        this.password.setValue(password);
    }

    public final void sync(Context context, String type) {
        Intrinsics.checkNotNullParameter(context, "context");

        // Checks run in order, so only the first empty field among address, account and password
        // is reported and nothing is saved.
        if (Intrinsics.areEqual(this.serverAddress.getValue(), "")) {

            Toast.makeText(
                    context, "请输入服务器地址", Toast.LENGTH_SHORT).show();

        } else if (Intrinsics.areEqual(this.account.getValue(), "")) {

            Toast.makeText(
                    context, "请输入账号", Toast.LENGTH_SHORT).show();

        } else if (Intrinsics.areEqual(this.password.getValue(), "")) {

            Toast.makeText(
                    context, "请输入应用密码", Toast.LENGTH_SHORT).show();

        } else {

            SharedPreferences sharedPreferences =
                    context.getSharedPreferences("asyncSetting", Context.MODE_PRIVATE);

            SharedPreferences.Editor editor = sharedPreferences.edit();


            // Settings are persisted before branching on type, so a type other than "upload" or
            // "download" still saves them and does nothing more.
            editor.putString("address", this.serverAddress.getValue());

            editor.putString("account", this.account.getValue());

            editor.putString("password", this.password.getValue());


            editor.apply();

            if (Intrinsics.areEqual(type, "upload")) {

                this.uploadFlag.setValue(true);

            } else if (Intrinsics.areEqual(type, "download")) {

                // A main-looper handler lets SyncResultCallback update this view model and the UI
                // when the download result is posted.
                Handler handler = new Handler(
                        Looper.getMainLooper(),
                        new SyncResultCallback(this, context, 1));

                BuildersKt.launch(GlobalScope.INSTANCE,
                        EmptyCoroutineContext.INSTANCE,
                        CoroutineStart.DEFAULT,
                        new DownloadSync(context, handler, null)
                );
            }
        }
    }


    public static final class ViewModeFactory implements ViewModelProvider.Factory {
        public final Context context;

        public ViewModeFactory(Context context) {
            Intrinsics.checkNotNullParameter(context, "context");

            this.context = context;
        }

        @Override
        public <T extends ViewModel> T create(Class<T> cls) {
            Intrinsics.checkNotNullParameter(cls, "modelClass");
            // Returns a CloudSyncViewModel whatever class is requested, passing the stored
            // Context.
            return (T) new CloudSyncViewModel(this.context);
        }
    }
}

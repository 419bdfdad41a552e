/*
 * Runs after a save: it launches the coroutine from editDayInitCoroutine in the global scope,
 * shows a toast on the current thread through a temporary Looper, and finishes the activity 200 ms
 * later through a Timer.
 */
package app.editday.init;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.example.simpledays.view.editDay.EditDayActivity;

import java.util.Timer;
import java.util.TimerTask;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.GlobalScope;

public final class SaveSuccessAction extends Lambda implements Function0 {
    public final EditDayActivity activity;

    public SaveSuccessAction(EditDayActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public Object invoke() {
        // launch does not wait for the coroutine, and GlobalScope ties it to no lifecycle.
        BuildersKt.launch(GlobalScope.INSTANCE, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, EditDayInitCoroutineKt.editDayInitCoroutine(activity));
        // a Looper is needed on this thread to show the toast
        Looper.prepare();
        // Looper.prepare throws if this thread already has a Looper, so this must run on a thread
        // that has none.
        Toast.makeText(activity, "保存成功！", Toast.LENGTH_SHORT).show();
        Timer timer = new Timer();
        TimerTask finishTask = new FinishActivityTask(activity);
        long delay = 200;
        // The finish task runs on the Timer's thread after 200 ms.
        timer.schedule(finishTask, delay);
        // The loop quits once the activity is finishing, after the toast has been shown.
        new Handler(Looper.myLooper()).postDelayed(Looper.myLooper()::quitSafely, delay);
        // loop blocks until the quitSafely posted with the same 200 ms delay runs, so invoke
        // returns only after that.
        Looper.loop();
        return Unit.INSTANCE;
    }
}

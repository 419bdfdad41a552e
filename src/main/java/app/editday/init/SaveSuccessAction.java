package app.editday.init;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.example.simpledays.view.editDay.EditDayActivity;

import i8.x0_2;

import java.util.Timer;
import java.util.TimerTask;

public final class SaveSuccessAction extends y7.j_2 implements x7.a_2 {
    public final EditDayActivity activity;

    public SaveSuccessAction(EditDayActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public Object q() {
        w7.a_2.G(x0_2.l, null, 0, EditDayInitCoroutineKt.editDayInitCoroutine(activity), 3, null);
        // a Looper is needed on this thread to show the toast
        Looper.prepare();
        // 0 is Toast.LENGTH_SHORT.
        Toast.makeText(activity, "保存成功！", 0).show();
        Timer timer = new Timer();
        TimerTask finishTask = new FinishActivityTask(activity);
        // The 200 ms delay lets the toast appear before the activity finishes.
        long delay = 200;
        timer.schedule(finishTask, delay);
        // The loop quits once the activity is finishing, after the toast has been shown.
        new Handler(Looper.myLooper()).postDelayed(Looper.myLooper()::quitSafely, delay);
        // This blocks the thread in the message loop, so the return below runs only after the loop
        // quits.
        Looper.loop();
        return m7.m_2.a;
    }
}

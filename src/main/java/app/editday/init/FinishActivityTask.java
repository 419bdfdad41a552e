/*
 * Timer task that finishes the given activity when run, on the Timer's thread rather than the main
 * thread.
 */
package app.editday.init;

import com.example.simpledays.view.editDay.EditDayActivity;

import java.util.TimerTask;

public final class FinishActivityTask extends TimerTask {
    public final EditDayActivity activity;

    public FinishActivityTask(EditDayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        this.activity.finish();
    }
}

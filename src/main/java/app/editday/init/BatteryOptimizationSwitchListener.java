package app.editday.init;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.PowerManager;
import android.provider.Settings;
import android.widget.CompoundButton;

/**
 * Settings' battery switch: on asks the system to stop optimising this app, off opens the
 * system's battery-optimisation list (an app cannot take the exemption back itself).
 */
public class BatteryOptimizationSwitchListener implements CompoundButton.OnCheckedChangeListener {
    private final Activity activity;

    public BatteryOptimizationSwitchListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        String pkName = activity.getPackageName();
        if (isChecked) {
            PowerManager powerManager = (PowerManager) activity.getSystemService(Context.POWER_SERVICE);
            if (!powerManager.isIgnoringBatteryOptimizations(pkName)) {
                activity.startActivity(new Intent(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS,
                        Uri.parse("package:" + pkName)));
            }
        } else {
            activity.startActivity(new Intent(Settings.ACTION_IGNORE_BATTERY_OPTIMIZATION_SETTINGS));
        }
    }
}

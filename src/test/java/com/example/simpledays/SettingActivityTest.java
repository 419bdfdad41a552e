/*
 * Checks SettingActivity's battery switch. Its initial checked state follows whether the power
 * manager ignores battery optimizations for this package, and each click starts the system screen
 * that fits the current answer: the general optimization settings when the package is already
 * exempt, or a per-package exemption request addressed by a package URI when it is not. The first
 * child of subNavBar finishes the activity.
 */
package com.example.simpledays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.PowerManager;
import android.provider.Settings;
import android.widget.Switch;
import android.view.ViewGroup;
import com.example.simpledays.ui.view.setting.SettingActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {
    @Test
    public void batterySwitchFollowsPowerManagerAndStartsTheSystemScreens() {
        Context context = RuntimeEnvironment.getApplication();
        PowerManager pm = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
        // This is set before the activity is built, so the checked state seen right after setup
        // reflects it.
        shadowOf(pm).setIgnoringBatteryOptimizations(context.getPackageName(), true);
        SettingActivity activity = Robolectric.buildActivity(SettingActivity.class).setup().get();
        Switch optimize = activity.findViewById(R.id.optimize_btn);
        assertTrue(optimize.isChecked());

        optimize.performClick();
        Intent off = shadowOf(activity).getNextStartedActivity();
        assertEquals(Settings.ACTION_IGNORE_BATTERY_OPTIMIZATION_SETTINGS, off.getAction());

        // The answer changes between clicks, so the second click sees the package as not exempt
        // and must ask for the exemption instead.
        shadowOf(pm).setIgnoringBatteryOptimizations(context.getPackageName(), false);
        optimize.performClick();
        Intent on = shadowOf(activity).getNextStartedActivity();
        assertEquals(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS, on.getAction());
        assertEquals("package:" + context.getPackageName(), on.getDataString());

        assertFalse(activity.isFinishing());
        ((ViewGroup) activity.findViewById(R.id.subNavBar)).getChildAt(0).performClick();
        assertTrue(activity.isFinishing());
    }
}

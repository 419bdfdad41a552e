/*
 * Shows the settings screen with a switch for the app's battery optimization exemption. The switch
 * starts at the state PowerManager reports for this package, and changes are passed to
 * BatteryOptimizationSwitchListener.
 */
package com.example.simpledays.ui.view.setting

import android.os.Bundle
import android.os.PowerManager
import android.widget.Switch
import androidx.appcompat.app.AppCompatActivity
import com.example.simpledays.R
import com.example.simpledays.ui.component.SubNavBar
import app.editday.init.BatteryOptimizationSwitchListener

class SettingActivity : AppCompatActivity() {
    private val  zero = 0
    override  fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_setting)
        supportActionBar?.hide() // 隐藏默认 ActionBar
        val subNavBar = findViewById<SubNavBar>(R.id.subNavBar)
        subNavBar.setTitle("设置")
        val powerManager = getSystemService(POWER_SERVICE) as PowerManager
        val pkName = packageName
        // Read once per onCreate, so the switch shows the exemption state as it was when the
        // screen opened.
        val isIgnore = powerManager.isIgnoringBatteryOptimizations(pkName)
        val optimizeBtn = findViewById<Switch>(R.id.optimize_btn)
        optimizeBtn.setChecked(isIgnore)
        // The listener is attached after setChecked so that setting the initial state does not
        // trigger it.
        optimizeBtn.setOnCheckedChangeListener(BatteryOptimizationSwitchListener(this))
    }

}

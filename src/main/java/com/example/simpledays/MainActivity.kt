/*
 * Hosts the app's three-tab main screen and seeds the widget layout table on first run. onCreate
 * starts the SQLiteStudio remote listener under its own guards, then inserts default layout rows
 * in a background coroutine. It wires the tab RadioGroup to TabCheckedChangeListener and opens
 * DayListFragment on the list tab. selectTab is the single place that swaps tab icons and the
 * visible fragment, and onPause asks WidgetUpdate to refresh the home-screen widgets.
 */
package com.example.simpledays

import android.content.Context
import android.content.pm.ApplicationInfo
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.util.Log
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.example.simpledays.database.AppDatabase
import app.widget.WidgetUpdate
import app.entity.WidgetLayoutEntity
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import app.daylist.DayListFragment
import p5.TabCheckedChangeListener
import pl.com.salsoft.sqlitestudioremote.SQLiteStudioService
import pl.com.salsoft.sqlitestudioremote.internal.SQLiteStudioListener

class MainActivity : AppCompatActivity() {

    /**
     * Compared against the row count so the three default layouts are only seeded into an empty
     * table.
     */
    private val  zero = 0
    override  fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        supportActionBar?.hide()
        // Start the SQLiteStudio remote listener once per process, in debuggable builds only: it answers
        // SQL against the app's databases without a password
        if (SQLiteStudioService.instance == null) {
            SQLiteStudioService.instance = SQLiteStudioService()
        }
        val studioService = SQLiteStudioService.instance
        if (!studioService.running && (applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
            val listener = SQLiteStudioListener(this)
            studioService.listener = listener
            listener.port = studioService.port
            listener.password = null
            listener.ipBlackList = studioService.ipBlackList
            listener.ipWhiteList = studioService.ipWhiteList
            Thread(studioService.listener).start()
            // Marks the shared instance as started, so a later onCreate in the same process skips
            // this block instead of spawning a second listener thread.
            studioService.running = true
            Log.d("SQLiteStudioRemote", "Started instance on port " + studioService.port)
        }
        GlobalScope.launch {
            val widgetLayoutDao = AppDatabase.getInstance(this@MainActivity).widgetLayoutDao()
            // Runs on a background coroutine because Room queries are not allowed on the main
            // thread; getAll is read only to test for emptiness.
            if(widgetLayoutDao.getAll().size == zero){
                widgetLayoutDao.insert(
                    WidgetLayoutEntity(title="单个事项方形", size="2 × 2", previewName="default_white_example", mainLayoutName = "default_white")
                )
                widgetLayoutDao.insert(
                    WidgetLayoutEntity(title="本年倒数方形", size="2 × 2", previewName="year_example", mainLayoutName = "default_year")
                )
                widgetLayoutDao.insert(
                    WidgetLayoutEntity(title="多个事项矩形", size="4 × 3", previewName="default_mult_example", mainLayoutName = "default_mult")
                )
            }
            // Checked by title, separately from the empty-table case, so a table that already
            // holds rows but lacks this layout still gets it once, and never twice.
            if(widgetLayoutDao.getByTitle("本年倒数诗词").size == 0){
                widgetLayoutDao.insert(
                    WidgetLayoutEntity(title = "本年倒数诗词", size = "4 × 2", previewName = "year_poetry_example", mainLayoutName = "year_poetry")
                )
            }
        }
        findViewById<RadioGroup>(R.id.tabs_rg).setOnCheckedChangeListener(TabCheckedChangeListener(this))
        // Opens on the list tab, which also gives the tab icons their first active/inactive state.
        selectTab(DayListFragment(), R.id.list_tab)
    }

    /**
     * Sets the active icon on the tab whose id matches and inactive icons on the other two, then
     * shows the given fragment. An id matching none of the three tabs leaves all three drawables
     * null, which clears the tab icons.
     */
    fun selectTab(fragment:Fragment, id:Int){
        val listButton = findViewById<RadioButton>(R.id.list_tab)
        val festivalButton = findViewById<RadioButton>(R.id.festival_tab)
        val widgetButton = findViewById<RadioButton>(R.id.widget_tab)
        var listButtonDrawable: Drawable? = null
        var festivalButtonDrawable: Drawable? = null
        var widgetButtonDrawable: Drawable? = null
        if(id == R.id.festival_tab) {
            listButtonDrawable = ContextCompat.getDrawable(this, R.drawable.list_disactive)
            festivalButtonDrawable = ContextCompat.getDrawable(this, R.drawable.festival_active)
            widgetButtonDrawable = ContextCompat.getDrawable(this, R.drawable.widget_disactive)
        }
        else if (id == R.id.list_tab) {
            listButtonDrawable = ContextCompat.getDrawable(this, R.drawable.list_active)
            festivalButtonDrawable = ContextCompat.getDrawable(this, R.drawable.festival_disactive)
            widgetButtonDrawable = ContextCompat.getDrawable(this, R.drawable.widget_disactive)
        }
        else if (id == R.id.widget_tab){
            listButtonDrawable = ContextCompat.getDrawable(this, R.drawable.list_disactive)
            festivalButtonDrawable = ContextCompat.getDrawable(this, R.drawable.festival_disactive)
            widgetButtonDrawable = ContextCompat.getDrawable(this, R.drawable.widget_active)
        }
        // setCompoundDrawables draws nothing for a drawable with empty bounds, so each icon is
        // given an explicit 18dp square first.
        listButtonDrawable?.setBounds(0, 0, this.dpToPx(18f), this.dpToPx(18f))
        festivalButtonDrawable?.setBounds(0, 0, this.dpToPx(18f), this.dpToPx(18f))
        widgetButtonDrawable?.setBounds(0, 0, this.dpToPx(18f), this.dpToPx(18f))
        listButton.setCompoundDrawables(null, listButtonDrawable, null, null)
        festivalButton.setCompoundDrawables(null, festivalButtonDrawable, null, null)
        widgetButton.setCompoundDrawables(null, widgetButtonDrawable, null, null)

        // replace removes whatever fragment the container held, so only the selected tab's
        // fragment is ever attached.
        supportFragmentManager.beginTransaction().replace(R.id.fragment_container, fragment).commit()
    }

    override fun onPause() {
        super.onPause()
        GlobalScope.launch {
            // Runs each time the activity leaves the foreground, so widgets reflect edits made in
            // the app.
            WidgetUpdate.updateView(this@MainActivity)
        }
    }

    /**
     * Rounds to the nearest pixel by adding 0.5 before truncating; at density 2.75, 18dp gives
     * 49.5 + 0.5 = 50.
     */
    fun Context.dpToPx(dp: Float): Int {
        return (dp * resources.displayMetrics.density + 0.5f).toInt()
    }
}

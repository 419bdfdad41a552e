package app.widget2

import android.content.Context
import androidx.work.Configuration
import androidx.work.WorkManager
import java.util.concurrent.Executors

/**
 * Glance runs each widget session as WorkManager work, and no manifest merger declares
 * WorkManager's initializer here: the Glance widgets start it before they update.
 */
@Synchronized
fun startWorkManager(context: Context) {
    try {
        WorkManager.getInstance(context)
    } catch (e: IllegalStateException) {
        WorkManager.initialize(
            context.applicationContext,
            Configuration.Builder().setExecutor(Executors.newSingleThreadExecutor()).build()
        )
    }
}

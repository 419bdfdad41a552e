package app.widget2

import android.util.Log
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder

/**
 * The tracking posts. The base address is the system property [BASE_URL_PROPERTY], by default this
 * machine. A post that cannot be delivered is logged and dropped: every caller waits for it before it
 * pushes its widget and never reads a result, so a throw would leave the widget undrawn.
 */
object RequestUtils {
    const val BASE_URL_PROPERTY = "buriedPoint.baseUrl"

    /** Posts [params] form-encoded to base address + [path]; waits at most a few seconds. */
    fun post(params: Map<String, String>, path: String) {
        try {
            val url = URL(System.getProperty(BASE_URL_PROPERTY, "http://127.0.0.1:8089") + path)
            val connection = url.openConnection() as HttpURLConnection
            connection.connectTimeout = 3000
            connection.readTimeout = 3000
            connection.requestMethod = "POST"
            connection.doOutput = true
            connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded")
            val body = params.entries.joinToString("&") {
                URLEncoder.encode(it.key, "UTF-8") + "=" + URLEncoder.encode(it.value, "UTF-8")
            }
            connection.outputStream.use { it.write(body.toByteArray()) }
            connection.responseCode
            connection.disconnect()
        } catch (e: Exception) {
            Log.w("RequestUtils", "tracking post to $path not delivered: $e")
        }
    }
}

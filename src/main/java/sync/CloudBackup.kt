/*
 * Backs up the days and groups as one JSON document over WebDAV with OkHttp. upload serialises
 * both tables, creates the folder with MKCOL and PUTs the file; download GETs the file and merges
 * it in one database transaction. Each step that can fail throws Failure with a user-facing
 * message, and report turns that error, or a JSON error, into a failure Message. Both calls block
 * on the network and the database, so run them off the main thread.
 */
package sync

import android.content.Context
import android.os.Message
import app.entity.Category
import app.entity.CountdownEvent
import com.example.simpledays.database.AppDatabase
import java.io.IOException
import okhttp3.Credentials
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * The WebDAV backup of the days and groups: one JSON file in the folder rainbowCountingDay under
 * the server address saved in "asyncSetting", with Basic auth (account, app password). Upload
 * replaces the cloud copy; download merges it into the local data. Each returns the Message for
 * SyncResultCallback: what 0 on success, 1 on failure, obj the detail.
 */
object CloudBackup {
    private const val FOLDER = "rainbowCountingDay/"
    private const val FILE = "backup.json"
    private val client = OkHttpClient()

    /**
     * Carries the text shown to the user; report catches only this and JSONException.
     */
    private class Failure(message: String) : Exception(message)

    fun upload(context: Context): Message = report {
        val db = AppDatabase.getDatabase(context)
        // Group ids go into the file so that download can map each day's groupId to a local group.
        val groups = JSONArray(db.categoryDao().getAll().map { JSONObject().put("id", it.id).put("name", it.name) })
        val days = JSONArray(db.eventDao().getAllDays().map(::toJson))
        val backup = JSONObject().put("groups", groups).put("days", days).toString()
        // An empty path addresses the folder itself; the response is closed at once, because only
        // its status matters.
        execute(request(context, "").method("MKCOL", null)).close()
        execute(request(context, FILE).put(backup.toRequestBody("application/json; charset=utf-8".toMediaType()))).close()
        // On success obj stays null and what stays 0.
        null
    }

    fun download(context: Context): Message = report {
        val backup = execute(request(context, FILE).get()).use { JSONObject(it.body!!.string()) }
        val db = AppDatabase.getDatabase(context)
        // All inserts commit together; a failure partway through rolls back every group and day
        // added.
        val added = db.runInTransaction<Int> { merge(db, backup) }
        "新增${added}个事项"
    }

    /** Adds the cloud groups and days that are not here yet; a day is the same when title, type and date are. */
    private fun merge(db: AppDatabase, backup: JSONObject): Int {
        val groupDao = db.categoryDao()
        val localGroups = groupDao.getAll()
        val groupIds = HashMap<Long, Long>()
        val groups = backup.getJSONArray("groups")
        for (i in 0 until groups.length()) {
            val group = groups.getJSONObject(i)
            val name = group.getString("name")
            // Maps the cloud id to the local group with the same name, inserting the group when
            // none exists; if several local groups share the name, the first one wins.
            groupIds[group.getLong("id")] = localGroups.firstOrNull { it.name == name }?.id ?: groupDao.insert(Category(name))
        }
        val dayDao = db.eventDao()
        val localDays = dayDao.getAllDays()
        val days = backup.getJSONArray("days")
        var added = 0
        for (i in 0 until days.length()) {
            val day = fromJson(days.getJSONObject(i))
            // A groupId that is missing from the backup's groups is kept as it is.
            day.groupId = groupIds[day.groupId] ?: day.groupId
            // Compared with the local days read before this loop, not with the days just inserted.
            if (localDays.none { it.title == day.title && it.type == day.type && it.date == day.date }) {
                dayDao.insert(day)
                added++
            }
        }
        return added
    }

    /**
     * The keys here and in fromJson must match; the day's id is not written.
     */
    private fun toJson(day: CountdownEvent) = JSONObject().put("title", day.title).put("type", day.type)
        .put("date", day.date).put("groupId", day.groupId).put("sort", day.sort).put("repeatType", day.repeatType)
        .put("isUseWidget", day.isUseWidget).put("widgetName", day.widgetName)
        .put("backgroundColor", day.backgroundColor).put("icon", day.icon).put("isLunar", day.isLunar)

    private fun fromJson(o: JSONObject) = CountdownEvent(o.getString("title"), o.getInt("type"), o.getString("date"),
        o.getLong("groupId"), o.getInt("sort"), o.getInt("repeatType"), o.getBoolean("isUseWidget"),
        o.getString("widgetName"), o.getString("backgroundColor"), o.getString("icon"), o.getBoolean("isLunar"))

    /** A request for [path] inside the backup folder, with the saved address and account. */
    private fun request(context: Context, path: String): Request.Builder {
        val settings = context.getSharedPreferences("asyncSetting", Context.MODE_PRIVATE)
        // Trailing slashes are cut and one is added back, so the folder joins with exactly one
        // slash; an empty address leaves only "/", which url rejects.
        val address = settings.getString("address", "")!!.trimEnd('/') + "/"
        val credentials = Credentials.basic(settings.getString("account", "")!!, settings.getString("password", "")!!, Charsets.UTF_8)
        val url = try {
            Request.Builder().url(address + FOLDER + path)
        } catch (e: IllegalArgumentException) {
            throw Failure("服务器地址无效")
        }
        return url.header("Authorization", credentials)
    }

    /** Runs the request; a folder that already exists (MKCOL 405) counts as made. */
    private fun execute(builder: Request.Builder): Response {
        val request = builder.build()
        val response = try {
            client.newCall(request).execute()
        } catch (e: IOException) {
            throw Failure("无法连接服务器")
        }
        // A MKCOL answer of 405 means the folder already exists, so that case also returns as
        // success.
        if (response.isSuccessful || (request.method == "MKCOL" && response.code == 405)) return response
        response.close()
        throw Failure(
            when (response.code) {
                401, 403 -> "账号或应用密码错误"
                // For a GET, 404 means the backup file does not exist yet.
                404 -> if (request.method == "GET") "云端还没有备份" else "服务器目录不存在"
                else -> "服务器返回 ${response.code}"
            }
        )
    }

    private fun report(work: () -> String?): Message {
        val message = Message()
        try {
            message.obj = work()
        } catch (e: Failure) {
            message.what = 1
            message.obj = e.message
        } catch (e: JSONException) {
            message.what = 1
            message.obj = "云端备份无法读取"
        }
        return message
    }
}

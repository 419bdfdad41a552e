/*
 * Saves a group name, either as a new group or as a rename of an entry in groupList, after
 * checking on the IO dispatcher that no stored group already has that name. A duplicate shows a
 * toast on the UI thread and writes nothing. In every case groupList is then refilled from the DAO
 * on the caller's dispatcher, and the handler gets what=1 for an insert, what=2 for a rename, and
 * nothing for a duplicate.
 */
package app.daylist

import android.os.Handler
import android.os.Looper
import android.os.Message
import android.widget.Toast
import androidx.room.RoomSQLiteQuery
import androidx.room.util.CursorUtil
import androidx.room.util.DBUtil
import app.dao.GroupDaoImpl
import app.entity.Category
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun DayListFragment.saveGroup(handler: Handler, groupName: String, groupEditIndex: Int?) {
    val message = Message()
    withContext(Dispatchers.IO) {
        // 检测组是否存在
        val groupDaoImpl = groupDao as GroupDaoImpl
        val query = RoomSQLiteQuery.acquire("select * from `Group` where name = ?", 1)
        if (groupName == null) query.bindNull(1) else query.bindString(1, groupName)
        groupDaoImpl.database.assertNotSuspendingTransaction()
        val cursor = DBUtil.query(groupDaoImpl.database, query, false)
        val list = try {
            val nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name")
            val idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id")
            val result = ArrayList<Category>(cursor.count)
            while (cursor.moveToNext()) {
                val item = Category(cursor.getString(nameIndex))
                item.id = cursor.getLong(idIndex)
                result.add(item)
            }
            result
        } finally {
            cursor.close()
            query.release()
        }
        // The match is on the name alone, so renaming a group to its current name also counts as a
        // duplicate.
        if (list.isNotEmpty()) {
            // 在主线程上显示Toast提示
            requireActivity().runOnUiThread {
            Toast.makeText(requireActivity().applicationContext, "组名称已存在", Toast.LENGTH_SHORT)
                .show()
            }
            // This leaves only the IO block; the reload below still runs, with message.what still
            // 0.
            return@withContext
        } else {
            if (groupEditIndex == null) {
                var category = Category(groupName)
                groupDao.insert(category)
                message.what = 1
            } else {
                // groupEditIndex is a position in groupList and must be in range.
                var category = groupList[groupEditIndex]
                category.name = groupName
                groupDaoImpl.database.assertNotSuspendingTransaction()
                groupDaoImpl.database.beginTransaction()
                try {
                    groupDaoImpl.updateAdapter.handle(category)
                    groupDaoImpl.database.setTransactionSuccessful()
                } finally {
                    groupDaoImpl.database.endTransaction()
                }
                message.what = 2
            }
        }
    }
    // 更新到数据
    groupList.clear()
    groupList.addAll(groupDao.getAll())

    if (message.what != 0) handler.sendMessage(message)
}

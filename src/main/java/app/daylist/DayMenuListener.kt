/*
 * Handles the pin, edit and delete actions chosen from a day item's menu, each picked by its menu
 * label. Pin runs in a coroutine: it reads the days sorted before the chosen one, renumbers them,
 * reloads the shared day list on the main thread and then messages the handler. Delete removes the
 * day from the shared list on the main thread first, then deletes its row in a transaction on a
 * worker thread. Edit only opens the editing screen.
 */
package app.daylist

import android.os.Handler
import android.os.Message
import androidx.recyclerview.widget.RecyclerView
import androidx.room.RoomSQLiteQuery
import androidx.room.util.CursorUtil
import androidx.room.util.DBUtil
import app.dao.DayDaoImpl
import app.entity.CountdownEvent
import com.example.simpledays.R
import com.example.simpledays.view.editDay.EditDayActivity
import kotlin.concurrent.thread
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

/**
 * Runs the actions from a day item's menu. When it finishes, it sends what=0 to the handler, or
 * what=1 if a delete left the list empty (a delete sends nothing once the list's view is gone).
 */
class DayMenuListener(val fragment: DayListFragment, val handler: Handler) :
    DayAdapter.OnItemActionListener {
    /**
     * position indexes fragment.dayList, so it must be in range when the menu fires; the day is
     * read once here, and the background work below keeps using that same object even if the list
     * changes meanwhile.
     */
    override fun onItemAction(position: Int, type: String) {
        val day = Ref.ObjectRef<CountdownEvent>()
        day.element = fragment.dayList[position]
        when (type) {
            "置顶" -> {
                GlobalScope.launch {
                    // 查询排序在它之前的日子
                    val dayDaoImpl = fragment.dayDao as DayDaoImpl
                    // Days with a smaller sort value are the ones shown above this day; days with
                    // an equal or greater sort are left alone.
                    val query = RoomSQLiteQuery.acquire("select * from Day where sort < ?", 1)
                    query.bindLong(1, day.element.sort.toLong())
                    dayDaoImpl.database.assertNotSuspendingTransaction()
                    val cursor = DBUtil.query(dayDaoImpl.database, query, false)
                    val list = try {
                        val titleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "title")
                        val countTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "countType")
                        val dateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "date")
                        val groupIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "groupId")
                        val sortIndex = CursorUtil.getColumnIndexOrThrow(cursor, "sort")
                        val repeatTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "repeatType")
                        val isUseWidgetIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isUseWidget")
                        val widgetNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "widgetName")
                        val bgColorIndex = CursorUtil.getColumnIndexOrThrow(cursor, "bgColor")
                        val iconIndex = CursorUtil.getColumnIndexOrThrow(cursor, "icon")
                        val isShowLunarIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isShowLunar")
                        val idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id")
                        // Each row is rebuilt into a CountdownEvent in constructor order; integer
                        // flag columns become true for any nonzero value, and the id is set
                        // afterwards because it is not a constructor argument.
                        val result = ArrayList<CountdownEvent>(cursor.count)
                        while (cursor.moveToNext()) {
                            val item = CountdownEvent(
                                cursor.getString(titleIndex),
                                cursor.getInt(countTypeIndex),
                                cursor.getString(dateIndex),
                                cursor.getLong(groupIdIndex),
                                cursor.getInt(sortIndex),
                                cursor.getInt(repeatTypeIndex),
                                cursor.getInt(isUseWidgetIndex) != 0,
                                cursor.getString(widgetNameIndex),
                                cursor.getString(bgColorIndex),
                                cursor.getString(iconIndex),
                                cursor.getInt(isShowLunarIndex) != 0
                            )
                            item.id = cursor.getLong(idIndex)
                            result.add(item)
                        }
                        result
                    } finally {
                        cursor.close()
                        query.release()
                    }
                    // Pinning moves this day to sort 0 and pushes each earlier day down by one:
                    // with sorts 0,1,2,3 and the day at 2 pinned, the days at 0 and 1 become 1 and
                    // 2, the pinned day becomes 0, and the day at 3 is unchanged.
                    day.element.sort = 0
                    fragment.dayDao.update(day.element)
                    // When nothing sorts before the day, the range 0..-1 is empty and only the
                    // pinned day is written.
                    for (i in 0..(list.size - 1)) {
                        list[i].sort += 1
                        fragment.dayDao.update(list[i])
                    }
                    // 更新到数据
                    // The list is reloaded from the repository so that it matches the stored
                    // order. It is the adapter's list, so it changes on the main thread, with a notify.
                    val days = fragment.dayRepository.getAllDays()
                    withContext(Dispatchers.Main) {
                        fragment.dayList.clear()
                        fragment.dayList.addAll(days)
                        fragment.adapter.notifyDataSetChanged()
                    }
                    // Sent only after the main-thread refresh returns, so the handler sees the
                    // reloaded list.
                    val message: Message = Message()
                    message.what = 0
                    handler.sendMessage(message)
                }
            }

            "编辑" -> {
                // The day's id is passed as a string extra under the key "id".
                fragment.startActivityWithExtra(
                    EditDayActivity(),
                    "id",
                    day.element.id.toString()
                )
            }

            "删除" -> {
                // runBlocking on the main dispatcher holds this worker thread until the list
                // removal is done.
                thread {
                    // This happens before the delete, so the size check below sees the list
                    // without this day. It is the adapter's list: it changes on the main thread,
                    // with a notify.
                    runBlocking(Dispatchers.Main) {
                        fragment.dayList.remove(day.element)
                        fragment.adapter.notifyDataSetChanged()
                    }
                    val dayDaoImpl = fragment.dayDao as DayDaoImpl
                    dayDaoImpl.database.assertNotSuspendingTransaction()
                    // endTransaction commits only when setTransactionSuccessful was reached, so a
                    // failing delete is rolled back while the day is already gone from the
                    // screen's list.
                    dayDaoImpl.database.beginTransaction()
                    try {
                        dayDaoImpl.deletionAdapter.handle(day.element)
                        dayDaoImpl.database.setTransactionSuccessful()
                    } finally {
                        dayDaoImpl.database.endTransaction()
                    }
                    val message: Message = Message()
                    // what is 1 only when this delete emptied the list.
                    if (fragment.dayList.size > 0) message.what = 0
                    else message.what = 1
                    // Once the screen's view is gone there is no list left to refresh.
                    if (fragment.view == null) return@thread
                    // 列表正在布局时延后发送消息
                    if ((fragment.view?.findViewById<RecyclerView>(R.id.recyclerView) as RecyclerView).isComputingLayout())
                        (fragment.view?.findViewById<RecyclerView>(R.id.recyclerView) as RecyclerView)
                            .post { handler.sendMessage(message) }
                    else handler.sendMessage(message)
                }
            }
        }
    }
}

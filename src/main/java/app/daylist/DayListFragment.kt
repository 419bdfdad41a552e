/*
 * Builds the list screen from AppDatabase's DAOs. It hands dayList to DayAdapter and groupList to
 * GroupDialogHost, then wires the buttons. onResume reloads both lists on the view's lifecycle
 * scope. Database work runs on Dispatchers.IO, and the lists are changed back on the main thread.
 * Results are posted to main-looper Handlers whose callback is GroupHandlerCallback with a kind
 * number (0, 2 or 3).
 */
package app.daylist

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.entity.Category
import app.entity.CountdownEvent
import com.example.simpledays.R
import com.example.simpledays.ui.view.setting.SettingActivity
import com.example.simpledays.view.cloudSync.CloudSyncActivity
import com.example.simpledays.view.editDay.EditDayActivity
import dao.CategoryDao
import dao.EventDao
import com.example.simpledays.database.AppDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import repository.DayRepository

/**
 * The list tab: the saved days, the groups, and the entries to the editor, settings and cloud sync.
 */
class DayListFragment : Fragment(R.layout.fragment_day_list) {
    /**
     * Refilled in place by loadDays rather than replaced, because the same list object was given
     * to DayAdapter.
     */
    val dayList = ArrayList<CountdownEvent>()
    /**
     * GroupDialogHost keeps this exact list object, so it is cleared and refilled instead of
     * reassigned.
     */
    val groupList = ArrayList<Category>()
    /**
     * These lateinit fields are set in onViewCreated. Reading one earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var dayDao: EventDao
    lateinit var groupDao: CategoryDao
    lateinit var dayRepository: DayRepository
    lateinit var adapter: DayAdapter
    lateinit var groupAdapter: GroupDialogHost

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val database = AppDatabase.getInstance(requireContext())
        dayDao = database.dayDao()
        groupDao = database.categoryDao()
        dayRepository = DayRepository(dayDao)

        adapter = DayAdapter(dayList, requireContext(), requireActivity())
        // DayMenuListener gets a main-looper Handler whose callback is GroupHandlerCallback of
        // kind 0.
        adapter.itemListener = DayMenuListener(this, Handler(Looper.getMainLooper(), GroupHandlerCallback(this, 0)))
        val recyclerView = view.findViewById<RecyclerView>(R.id.recyclerView)
        recyclerView.layoutManager = LinearLayoutManager(requireContext())
        recyclerView.adapter = adapter

        groupAdapter = GroupDialogHost(groupList, requireActivity())
        // Menu choices arrive as their labels. position indexes groupList, so the list must not
        // have shrunk since the rows were bound.
        groupAdapter.itemListener = GroupDialogHost.OnItemActionListener { position, item ->
            when (item) {
                "编辑" -> showGroupNameDialog("编辑分组", position)
                "删除" -> deleteGroup(groupList[position])
            }
        }

        view.findViewById<View>(R.id.group_btn).setOnClickListener { showGroups() }
        view.findViewById<View>(R.id.add_day_btn).setOnClickListener {
            startActivity(Intent(requireContext(), EditDayActivity::class.java))
        }
        view.findViewById<View>(R.id.setting_btn).setOnClickListener {
            startActivity(Intent(requireContext(), SettingActivity::class.java))
        }
        view.findViewById<View>(R.id.cloud_sync_btn).setOnClickListener {
            startActivity(Intent(requireContext(), CloudSyncActivity::class.java))
        }
    }

    // Also runs on the way back from the editor.
    override fun onResume() {
        super.onResume()
        // viewLifecycleOwner's scope is cancelled when the view is destroyed. Groups are read only
        // after loadDays returns.
        viewLifecycleOwner.lifecycleScope.launch {
            loadDays()
            val groups = withContext(Dispatchers.IO) { groupDao.getAll() }
            groupList.clear()
            groupList.addAll(groups)
            // groupList was refilled in place, so the adapter is told to rebind every row.
            groupAdapter.notifyDataSetChanged()
        }
    }

    /**
     * Refills dayList, then shows the list (what=0) or the empty box (what=1).
     */
    suspend fun loadDays() {
        // The read runs on IO. dayList and the message are handled back on Main, where the adapter
        // reads the list.
        val days = withContext(Dispatchers.IO) { dayRepository.getAllDays() }
        withContext(Dispatchers.Main) {
            dayList.clear()
            dayList.addAll(days)
            // For example, no saved days sends what=1 and three days sends what=0, to a
            // GroupHandlerCallback of kind 3.
            Handler(Looper.getMainLooper(), GroupHandlerCallback(this@DayListFragment, 3))
                .sendEmptyMessage(if (days.isEmpty()) 1 else 0)
        }
    }

    fun startActivityWithExtra(activity: Activity, key: String, value: String) {
        // Starts the class of the activity passed in, not the activity instance itself, with one
        // string extra.
        startActivity(Intent(requireContext(), activity.javaClass).putExtra(key, value))
    }

    fun showGroups() {
        // A new dialog view is built on each call, but every dialog reuses the same groupAdapter.
        val view = layoutInflater.inflate(R.layout.dialog_group_list, null)
        val groups = view.findViewById<RecyclerView>(R.id.group_recycler)
        groups.layoutManager = LinearLayoutManager(requireContext())
        groups.adapter = groupAdapter
        // A null index makes GroupNameConfirmListener treat the name as a new group.
        view.findViewById<View>(R.id.new_group_btn).setOnClickListener { showGroupNameDialog("新建分组", null) }
        AlertDialog.Builder(requireActivity()).setTitle("分组").setView(view).setNegativeButton("关闭", null).show()
    }

    /**
     * A null groupIndex adds a group; otherwise groupList[groupIndex] is renamed.
     */
    fun showGroupNameDialog(title: String, groupIndex: Int?) {
        val view = layoutInflater.inflate(R.layout.dialog_group_name, null)
        // When editing, the field starts with the current name. groupIndex must be within
        // groupList.
        if (groupIndex != null) view.findViewById<TextView>(R.id.new_group_name).text = groupList[groupIndex].name
        AlertDialog.Builder(requireActivity()).setTitle(title).setView(view)
            .setPositiveButton("确定", GroupNameConfirmListener(view, this, groupIndex))
            .setNegativeButton("取消", null)
            .show()
    }

    fun deleteGroup(group: Category) {
        // Created before launching, so the Handler already exists when the coroutine sends to it.
        val handler = Handler(Looper.getMainLooper(), GroupHandlerCallback(this, 2))
        viewLifecycleOwner.lifecycleScope.launch {
            // Delete and reload run in one IO block, so the list read back already lacks the
            // deleted group.
            val groups = withContext(Dispatchers.IO) {
                groupDao.delete(group)
                groupDao.getAll()
            }
            groupList.clear()
            groupList.addAll(groups)
            // Sends what=0 to GroupHandlerCallback of kind 2 after groupList has been refilled.
            handler.sendEmptyMessage(0)
        }
    }
}

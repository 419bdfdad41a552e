/*
 * Drives the cloud sync screen under Robolectric through its Compose semantics tree. Fields are
 * filled through SetText actions and buttons are pressed through OnClick, and results are read
 * from toasts, shown texts and the Room database. A WebDavStandIn server started on the temporary
 * folder plays the remote side. Rows are seeded and checked on a worker thread. Each test calls
 * open() first, because type, click, texts and waitFor all read the activity it sets; sync results
 * arrive from a background job, so waitFor polls while advancing the main looper.
 */
package com.example.simpledays.view.cloudSync

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.text.AnnotatedString
import app.entity.Category
import app.entity.CountdownEvent
import com.example.simpledays.database.AppDatabase
import java.io.File
import java.time.Duration
import java.util.concurrent.Callable
import java.util.concurrent.Executors
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import webdav.WebDavStandIn

@RunWith(RobolectricTestRunner::class)
class CloudSyncActivityTest {
    /**
     * Each test gets a fresh directory; the server started in a test keeps its files here, so the
     * uploaded backup can be checked on disk.
     */
    @get:Rule
    val folder = TemporaryFolder()
    /**
     * Tests that seed data call clearAllTables first, so rows left by earlier tests don't change
     * the counts they assert.
     */
    private val db = AppDatabase.getInstance(RuntimeEnvironment.getApplication())
    private lateinit var activity: CloudSyncActivity

    /** Room refuses the main thread, which is the test's thread under Robolectric. */
    private fun <T> offMain(block: () -> T): T = Executors.newSingleThreadExecutor().submit(Callable(block)).get()

    /**
     * Builds an event dated 2030-01-01 with the given title; tests pass the id returned by
     * categoryDao().insert as groupId to tie the event to that category.
     */
    private fun day(title: String, groupId: Long = 0) =
        CountdownEvent(title, 0, "2030-01-01 00:00:00", groupId, 0, 0, false, "", "#FFFFFF", "cake", false)

    /**
     * Sorted, so assertions don't depend on the order the DAO returns rows.
     */
    private fun titles() = offMain { db.eventDao().getAllDays().map { it.title }.sorted() }

    /**
     * Runs the main-looper tasks due within the next 100 ms, letting Compose recompose and dialogs
     * appear after each action.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))

    private fun open(address: String, account: String, password: String) {
        // setup() takes the activity through create, start, resume and visible; the three fields
        // are then filled by index, so 0 gets the address, 1 the account and 2 the password.
        activity = Robolectric.buildActivity(CloudSyncActivity::class.java).setup().get()
        idle()
        listOf(address, account, password).forEachIndexed(::type)
    }

    /** Types into the address (0), account (1) or app password (2) field. */
    private fun type(field: Int, text: String) {
        // Picks the field-th node with SetText in the order nodes() lists them, screen before
        // dialogs; an index past the last such node throws IndexOutOfBoundsException.
        nodes().filter { it.config.contains(SemanticsActions.SetText) }[field].config[SemanticsActions.SetText].action!!(AnnotatedString(text))
        idle()
    }

    /**
     * Walks the view tree depth-first; a view that is itself a ViewRootForTest is returned without
     * looking at its children.
     */
    private fun composeRoots(view: View): List<ViewRootForTest> = when (view) {
        is ViewRootForTest -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { composeRoots(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Pre-order flattening puts each node before its children, which fixes the order that type()
     * and click() rely on.
     */
    private fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap(::all)

    /** The semantics nodes of the screen and of the dialogs shown over it. */
    private fun nodes() = (listOf(activity.window.decorView) + ShadowDialog.getShownDialogs().filter { it.isShowing }.map { it.window!!.decorView })
        .flatMap(::composeRoots).flatMap { all(it.semanticsOwner.unmergedRootSemanticsNode) }

    /**
     * Flattens the Text values of the screen's and the shown dialogs' nodes into one list; nodes
     * without text add nothing.
     */
    private fun texts() = nodes().flatMap { node -> node.config.getOrElse(SemanticsProperties.Text) { emptyList() }.map { it.text } }

    private fun click(text: String) {
        // Takes the first node whose text equals the argument exactly, then climbs to the nearest
        // ancestor with OnClick, since the label itself is not clickable in the unmerged tree; no
        // match throws NoSuchElementException, and reaching the root without OnClick fails on the
        // null check.
        var node: SemanticsNode? = nodes().first { node -> node.config.getOrElse(SemanticsProperties.Text) { emptyList() }.any { it.text == text } }
        while (!node!!.config.contains(SemanticsActions.OnClick)) node = node.parent
        node.config[SemanticsActions.OnClick].action!!()
        idle()
    }

    /** Waits for the sync job, which runs off the main thread, to show [text] in the status dialog. */
    private fun waitFor(text: String) {
        // Gives the background job ten seconds; on timeout, check throws IllegalStateException
        // listing the texts on screen.
        val end = System.currentTimeMillis() + 10_000
        while (text !in texts()) {
            check(System.currentTimeMillis() < end) { "no \"$text\" in ${texts()}" }
            // Sleeps in real time so the worker thread can progress, then idles the looper so that
            // the result it posted is drawn.
            Thread.sleep(20)
            idle()
        }
    }

    /**
     * A toast names the first empty field, in address, account, password order, whichever button
     * is pressed; the confirmation text never appears while any field is empty.
     */
    @Test
    fun emptyFieldsAreRefusedOneByOne() {
        open("", "", "")
        click("上传")
        assertEquals("请输入服务器地址", ShadowToast.getTextOfLatestToast())
        type(0, "http://127.0.0.1/")
        click("下载")
        assertEquals("请输入账号", ShadowToast.getTextOfLatestToast())
        type(1, "me")
        click("上传")
        assertEquals("请输入应用密码", ShadowToast.getTextOfLatestToast())
        assertTrue(texts().none { it == "确定把本地数据备份为云端最新数据吗？" })
    }

    @Test
    fun uploadThenDownloadIntoAnEmptiedDatabaseBringsTheDaysBack() {
        val url = WebDavStandIn.start(folder.root, "me", "app-pw")
        // Seeds one event in a new category 家 and one event with groupId 0.
        offMain { db.clearAllTables(); db.eventDao().insert(day("生日", db.categoryDao().insert(Category("家")))); db.eventDao().insert(day("纪念日")) }
        open(url, "me", "app-pw")
        click("上传")
        // Upload first asks for confirmation; 确认 starts the job.
        click("确认")
        waitFor("上传成功")
        assertTrue(File(folder.root, "rainbowCountingDay/backup.json").isFile)

        // Categories are cleared too, so the download has to recreate 家 and link 生日 to the new
        // row, which the checks below verify.
        offMain { db.clearAllTables() }
        click("下载")
        waitFor("下载成功：新增2个事项")
        assertEquals(listOf("生日", "纪念日"), titles())
        val (group, birthday) = offMain { db.categoryDao().getAll().single() to db.eventDao().getAllDays().first { it.title == "生日" } }
        assertEquals("家", group.name)
        assertEquals(group.id, birthday.groupId)
    }

    /**
     * Backup holds A in 家 and B; local data then becomes A in a new 家 and C, so the first download
     * adds only B, a second adds nothing, and 家 stays a single category.
     */
    @Test
    fun downloadMergesWithoutDoubling() {
        val url = WebDavStandIn.start(folder.root, "me", "app-pw")
        offMain { db.clearAllTables(); db.eventDao().insert(day("A", db.categoryDao().insert(Category("家")))); db.eventDao().insert(day("B")) }
        open(url, "me", "app-pw")
        click("上传")
        click("确认")
        waitFor("上传成功")

        offMain { db.clearAllTables(); db.eventDao().insert(day("A", db.categoryDao().insert(Category("家")))); db.eventDao().insert(day("C")) }
        click("下载")
        waitFor("下载成功：新增1个事项")
        click("下载")
        waitFor("下载成功：新增0个事项")
        assertEquals(listOf("A", "B", "C"), titles())
        assertEquals(1, offMain { db.categoryDao().getAll().size })
    }

    /**
     * A wrong app password is reported as an account error; with the right one, the download
     * reports that no backup exists, since nothing was uploaded to this fresh folder.
     */
    @Test
    fun wrongPasswordAndMissingBackupAreReported() {
        val url = WebDavStandIn.start(folder.root, "me", "app-pw")
        open(url, "me", "wrong")
        click("下载")
        waitFor("下载失败：账号或应用密码错误")
        type(2, "app-pw")
        click("下载")
        waitFor("下载失败：云端还没有备份")
    }

    @Test
    fun helpRowOpensTheTutorial() {
        open("", "", "")
        assertTrue(texts().none { it == "1. 下载坚果云app，并注册账号。" })
        click("坚果云使用教程")
        assertTrue("1. 下载坚果云app，并注册账号。" in texts())
    }
}

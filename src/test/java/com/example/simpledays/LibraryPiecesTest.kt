/*
 * Tests several library pieces one at a time under Robolectric: snapshotFlow and the pausable
 * frame clock, the mutable trie iterator, the DataStore wrapper, the horizontal swipe helpers, the
 * tab-strip click listeners and the pager adapter's observer order. Each test builds its own
 * fixtures. The one shared state is the swipes channel, which swipe() fills while a composable
 * handles touches and which the drag test reads afterward. Coroutine tests run inside runBlocking,
 * so launched children run on the test thread and make progress only when the test suspends or
 * yields.
 */
package com.example.simpledays

import android.app.Activity
import android.database.DataSetObserver
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.BroadcastFrameClock
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.input.pointer.util.VelocityTracker
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.emptyPreferences
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.viewpager.widget.PagerTabStrip
import androidx.viewpager.widget.ViewPager
import app.datastore.PreferenceDataStore
import app.swipe.SwipeEvent
import app.swipe.runFlingSettle
import app.swipe.startFling
import collections.persistent.MutableTrieNodeIterator
import collections.persistent.PersistentHashMap
import collections.persistent.TrieNodeIterator
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.async
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.yield
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import pager.NextTabClickListener
import pager.PrevTabClickListener
import runtime.frames.PausableMonotonicFrameClock
import runtime.frames.snapshotFlow
import androidx.viewpager.widget.PagerAdapter as ViewPagerAdapter

@RunWith(RobolectricTestRunner::class)
class LibraryPiecesTest {
    @Test
    fun snapshotFlowEmitsWhenAStateItReadChangesOnly() = runBlocking {
        val read = mutableStateOf(1)
        val unrelated = mutableStateOf(0)
        var runs = 0
        val seen = Channel<Pair<Int, Int>>(Channel.UNLIMITED)
        // Starting UNDISPATCHED runs the collector up to its first suspension at once, so the
        // first emission (value 1, run 1) is already queued before the test changes any state.
        val job = launch(start = CoroutineStart.UNDISPATCHED) { snapshotFlow { read.value to ++runs }.collect { seen.send(it) } }
        assertEquals(1 to 1, seen.receive())
        // The block never read this state, so changing it, applying notifications and yielding
        // gives the collector a chance to rerun, and the empty channel below shows it did not.
        unrelated.value = 1
        Snapshot.sendApplyNotifications()
        yield()
        assertNull(seen.tryReceive().getOrNull())
        read.value = 2
        Snapshot.sendApplyNotifications()
        // The run counter is 2, so the block ran once for the start and once for the change to the
        // state it read, and no other time.
        assertEquals(2 to 2, seen.receive())
        job.cancel()
    }

    @Test
    fun pausableClockPassesUpstreamFramesWhileOpen() = runBlocking {
        val upstream = BroadcastFrameClock()
        // withFrameNanos suspends until the upstream clock sends a frame, and starting
        // undispatched registers the waiter before sendFrame runs. Without that, the frame would
        // be sent to no one and await would hang.
        val frame = async(start = CoroutineStart.UNDISPATCHED) { PausableMonotonicFrameClock(upstream).withFrameNanos { it / 2 } }
        upstream.sendFrame(84L)
        // 84 / 2 = 42, so the block received the upstream frame time unchanged.
        assertEquals(42L, frame.await())
    }

    @Test
    fun mutableTrieIteratorRemovesWhileIteratingAndKeepsTheRest() {
        val map = PersistentHashMap<Any, Int>()
        (0 until 100).forEach { map[it] = it }
        map["Aa"] = -1 // "Aa" and "BB" share a hash code: they end in a collision node
        map["BB"] = -2
        // The iterator is built over the live map, so remove() deletes entries from map itself,
        // and the final check on map.keys depends on that.
        val iterator = MutableTrieNodeIterator<Any, Int, Any>(map, Array(8) { TrieNodeIterator() })
        val seen = mutableListOf<Any>()
        while (iterator.hasNext()) {
            val key = iterator.next()
            seen += key
            // This removes the 50 even Int keys and "Aa" from the collision node while iteration
            // continues past them.
            if (key == "Aa" || key is Int && key % 2 == 0) iterator.remove()
        }
        // Seeing 102 distinct keys (100 ints plus two strings) shows that removal neither skipped
        // nor repeated an entry.
        assertEquals(102, seen.toSet().size)
        // What is left is the 50 odd ints and "BB", the collision partner that was not removed.
        assertEquals((1 until 100 step 2).toSet() + "BB", map.keys)
    }

    @Test
    fun preferenceDataStoreFreezesWhatItStores() = runBlocking {
        // The fake store applies transform to its current value and publishes the result, so
        // updateData returns whatever PreferenceDataStore's own transform produced.
        val store = PreferenceDataStore(object : DataStore<Preferences> {
            override val data = MutableStateFlow(emptyPreferences())
            override suspend fun updateData(transform: suspend (t: Preferences) -> Preferences) = transform(data.value).also { data.value = it }
        })
        val key = intPreferencesKey("n")
        val stored = store.updateData { it.toMutablePreferences().apply { this[key] = 1 } }
        // The transform returned a mutable instance, yet writing to the returned value throws,
        // which shows the wrapper freezes what it stores.
        assertThrows(IllegalStateException::class.java) { (stored as MutablePreferences)[key] = 2 }
        // This makes runBlocking's block end in Unit, so the test method returns nothing instead
        // of the exception that assertThrows returns.
        Unit
    }

    /**
     * startFling sends the gesture's events here. Unlimited capacity means a send never suspends
     * the pointer handler, and the test drains the channel with tryReceive after the touches.
     */
    private val swipes = Channel<SwipeEvent>(Channel.UNLIMITED)

    /**
     * Runs inside awaitPointerEventScope. runFlingSettle gets a filter that accepts every pointer
     * change and a lambda that returns false. The !! makes the gesture coroutine throw if it
     * returns no start. startFling's boolean becomes the test's ended flag.
     */
    private suspend fun swipe(scope: AwaitPointerEventScope): Boolean {
        val tracker = VelocityTracker()
        val start = runFlingSettle(scope, mutableStateOf({ _: PointerInputChange -> true }), mutableStateOf({ false }), tracker, Orientation.Horizontal)
        return startFling(scope, start!!, tracker, swipes, false, Orientation.Horizontal)
    }

    @Test
    fun dragOnAComposableSendsTheAnchorThenFlings() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        var ended = false
        // The pointerInput(Unit) key keeps a single gesture coroutine for the box's lifetime, and
        // ended is set only when swipe returns.
        activity.setContent { Box(Modifier.fillMaxSize().pointerInput(Unit) { ended = awaitPointerEventScope(::swipe) }) }
        val view = activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0)
        // Idling lets composition and layout finish, so the box has bounds before the first touch.
        shadowOf(Looper.getMainLooper()).idle()
        // The events are 10 ms apart: down at x=10, moves to 40 and 60, and up at 60, all at y=50.
        listOf(MotionEvent.ACTION_DOWN to 10f, MotionEvent.ACTION_MOVE to 40f, MotionEvent.ACTION_MOVE to 60f, MotionEvent.ACTION_UP to 60f)
            .forEachIndexed { i, (action, x) ->
                view.dispatchTouchEvent(MotionEvent.obtain(0, 10L * i, action, x, 50f, 0))
                // Idling after each event lets the pointer coroutine handle it before the next one
                // arrives.
                shadowOf(Looper.getMainLooper()).idle()
            }
        val anchor = swipes.tryReceive().getOrThrow() as SwipeEvent.Anchor
        val first = swipes.tryReceive().getOrThrow() as SwipeEvent.Fling
        // The first fling carries the 30 px of the first move (10 to 40), less the touch slop used
        // up in recognising the drag.
        assertEquals(30f - ViewConfiguration.get(activity).scaledTouchSlop, first.delta)
        assertEquals(anchor.position, first.position)
        val move = swipes.tryReceive().getOrThrow() as SwipeEvent.Fling
        // The second move goes from 40 to 60, giving 20 px, reported at the pointer's position.
        assertEquals(20f to Offset(60f, 50f), move.delta to move.position)
        assertTrue(ended)
    }

    @Test
    fun tabStripPrevAndNextMoveThePager() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val pager = ViewPager(activity)
        // The adapter has three pages, and each page object is its own view, which is what
        // isViewFromObject checks.
        pager.adapter = object : ViewPagerAdapter() {
            override fun getCount() = 3
            override fun isViewFromObject(view: View, obj: Any) = view === obj
            override fun instantiateItem(container: ViewGroup, position: Int) = View(activity).also(container::addView)
            override fun destroyItem(container: ViewGroup, position: Int, obj: Any) = container.removeView(obj as View)
        }
        val strip = PagerTabStrip(activity)
        // The strip is attached as a child of the pager, and the listeners below are handed only
        // the strip.
        pager.addView(strip, ViewPager.LayoutParams())
        activity.setContentView(pager)
        NextTabClickListener(strip).onClick(strip)
        NextTabClickListener(strip).onClick(strip)
        // Two "next" clicks from page 0 reach the last page, 2, and one "previous" click brings
        // the pager back to 1.
        assertEquals(2, pager.currentItem)
        PrevTabClickListener(strip).onClick(strip)
        assertEquals(1, pager.currentItem)
    }

    @Test
    fun pagerAdapterTellsItsOwnObserverThenTheRegisteredOnes() {
        val calls = mutableListOf<String>()
        val adapter = object : pager.PagerAdapter() {
            override fun getCount() = 0
            override fun isViewFromObject(view: View, obj: Any) = false
        }
        // The adapter's own observer field and an observer registered through mObservable both
        // receive notifyDataSetChanged, and the list records the order in which they are called.
        adapter.mViewPagerObserver = object : DataSetObserver() { override fun onChanged() { calls += "own" } }
        adapter.mObservable.registerObserver(object : DataSetObserver() { override fun onChanged() { calls += "registered" } })
        adapter.notifyDataSetChanged()
        assertEquals(listOf("own", "registered"), calls)
    }
}

/*
 * Tests the AR topic screen against the server of ApiServerRule, which is fed a copy of the
 * backend data with 25 extra pictures added. Each test opens topic 1 ("Animals") as the home
 * screen would, then polls with await until the network answer has reached the grids. The grids
 * are found through the fragment tags that ViewPager2 gives its pages. The tests cover paging on
 * the first tab, the pro tab's info screen and the result it returns, and the favourite heart: it
 * asks for a login when none is stored, and otherwise toggles on the server and records the change
 * in the shared view model.
 */
package com.taldetec.activity.arDesk

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.privivik.pad.desk.app.coloring.book.paint.sketch.R
import com.taldetec.KEY_IS_USER_LOGGED_IN
import com.taldetec.KEY_USER_AUTH_TOKEN
import com.taldetec.activity.LoginActivity
import com.taldetec.api.ApiServerRule
import com.taldetec.application.TaldeTec
import org.json.JSONObject
import android.os.Looper
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

@RunWith(RobolectricTestRunner::class)
class ARTopicsActivityTest {

    /** The stand-in's data with 25 more pictures in category 1 (Animals), 28 in all. */
    @get:Rule
    val server = ApiServerRule(File("target/ar-topics-data").also { data ->
        File("stubs/backend/data").copyRecursively(data, true)
        // ar.json is parsed and its "images" array is extended in place. The loop adds ids 1001 to
        // 1025, all in category 1, not pro, at level "1", with likes equal to i. The file is then
        // written back so the server serves the larger list.
        val ar = JSONObject(data.resolve("ar.json").readText())
        val images = ar.getJSONArray("images")
        for (i in 1..25) images.put(JSONObject().put("id", 1000 + i).put("categoryId", 1).put("image", "cat.png")
            .put("is_pro", false).put("level", "1").put("likes", i))
        data.resolve("ar.json").writeText(ar.toString())
    })

    /**
     * The application gives access to preferences, where the login token and flag are written.
     */
    private val app = RuntimeEnvironment.getApplication() as TaldeTec

    /** Waits up to 15 s for the server's answer (the first call loads the client); the clock moves on a frame each time, so lists lay out. */
    private fun await(done: () -> Boolean) {
        // Each round sleeps 10 ms of real time for the server's thread and moves the looper clock
        // 20 ms. At most 1500 rounds gives about 15 s of sleep before the final check.
        repeat(1500) {
            if (done()) return
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        }
        // A last check after the loop gives a clear failure message instead of a null or wrong
        // count further on.
        assertTrue("no answer from the server", done())
    }

    /** As a topic tile of the AR home opens it. */
    private fun launchTopic(id: Double, name: String): ARTopicsActivity =
        Robolectric.buildActivity(
            ARTopicsActivity::class.java,
            Intent(app, ARTopicsActivity::class.java).putExtra("topicId", id).putExtra("topicName", name)
        ).setup().get()

    /** The grid of the tab shown (tag "f" + position, as ViewPager2's adapter names its pages). */
    private fun grid(topics: ARTopicsActivity, tab: Int): RecyclerView =
        topics.supportFragmentManager.findFragmentByTag("f$tab")!!.requireView().requireViewById(R.id.rvTopics)

    /**
     * findViewHolderForAdapterPosition returns null for a cell that is not laid out, and the !!
     * turns that into a failure.
     */
    private fun RecyclerView.cell(position: Int): View = findViewHolderForAdapterPosition(position)!!.itemView

    /**
     * createdFromResId reports which drawable resource the heart ImageView was given. This lets
     * the tests compare it with ic_add_favourite or ic_added_to_favorite.
     */
    private fun heartOf(cell: View): Int =
        shadowOf((cell.requireViewById<ImageView>(R.id.ivFav)).drawable).createdFromResId

    @Test
    fun allTab_pagesTwentyAtATime_untilAShortPage() {
        // topicId is sent as a Double extra, and the toolbar shows topicName.
        val topics = launchTopic(1.0, "Animals")
        assertEquals("Animals", topics.binding.txtToolbar.text.toString())
        // 21 cells means the upload tile at cell 0 plus a first page of 20 pictures.
        await { topics.supportFragmentManager.findFragmentByTag("f0")?.view != null && grid(topics, 0).adapter!!.itemCount == 21 }
        val rv = grid(topics, 0)
        assertEquals(View.VISIBLE, rv.cell(0).requireViewById<View>(R.id.cvUpload).visibility)
        val fragment = topics.supportFragmentManager.findFragmentByTag("f0") as ARTopicsCategoryFragment
        // A full page of 20 does not mark the end.
        assertEquals(false, fragment.isLastPage)
        // Scrolling far past the bottom makes the fragment ask for the next page.
        rv.scrollBy(0, 10_000)
        // The second page brings the remaining 8 of the 28 pictures: 1 upload tile plus 28
        // pictures gives 29 cells. A page shorter than 20 sets isLastPage.
        await { rv.adapter!!.itemCount == 29 }
        assertTrue(fragment.isLastPage)
        // Once the last page is in, the progress bar is hidden.
        assertEquals(View.GONE, fragment.binding.progressBar.visibility)
    }

    @Test
    fun proTab_listsProPictures_aCellOpensItsInfo_andItsAnswerSetsTheHeart() {
        val topics = launchTopic(1.0, "Animals")
        // Tab 2 is the pro tab. Passing false switches to it without a smooth scroll.
        topics.binding.viewpager.setCurrentItem(2, false)
        await { topics.supportFragmentManager.findFragmentByTag("f2")?.view != null && grid(topics, 2).adapter!!.itemCount == 2 }
        val rv = grid(topics, 2)
        rv.cell(1).performClick()
        // The info screen is started for a result, because it reports the favourite state back.
        val info = shadowOf(topics).nextStartedActivityForResult.intent
        assertEquals(ARInfoActivity::class.java.name, info.component!!.className)
        // The picture id is passed as a String extra, and "title" carries the topic name.
        assertEquals("103", info.getStringExtra("id"))
        assertTrue(info.getBooleanExtra("isPro", false))
        assertEquals("Animals", info.getStringExtra("title"))
        // The image extra is a full URL whose path ends at the server's /files/owl.png.
        assertTrue(info.getStringExtra("image")!!.endsWith("/files/owl.png"))

        // The heart starts out empty.
        assertEquals(R.drawable.ic_add_favourite, heartOf(rv.cell(1)))
        // The returned intent names id "103" with isFav true, and the tab must update the cell
        // with that id.
        shadowOf(topics).receiveResult(info, Activity.RESULT_OK, Intent().putExtra("id", "103").putExtra("isFav", true))
        await { heartOf(rv.cell(1)) == R.drawable.ic_added_to_favorite }
    }

    @Test
    fun heart_logsInFirst_thenTogglesOnTheServer_andTellsTheOtherTabs() {
        val topics = launchTopic(1.0, "Animals")
        await { topics.supportFragmentManager.findFragmentByTag("f0")?.view != null && grid(topics, 0).adapter!!.itemCount == 21 }
        val rv = grid(topics, 0)
        // With no login stored, the heart opens LoginActivity instead of calling the server.
        rv.cell(1).requireViewById<View>(R.id.ivFav).performClick()
        assertEquals(LoginActivity::class.java.name, shadowOf(topics).nextStartedActivity.component!!.className)

        // Writing a token issued by the test server and the logged-in flag straight into
        // preferences stands in for a finished login.
        app.preferences.setString(KEY_USER_AUTH_TOKEN, server.token("me@example.com"))
        app.preferences.setBoolean(KEY_IS_USER_LOGGED_IN, true)
        rv.cell(2).requireViewById<View>(R.id.ivFav).performClick()
        await { heartOf(rv.cell(2)) == R.drawable.ic_added_to_favorite }
        // The view model's addedToFavIds map now holds true for id 102. The test name says this
        // map is how the other tabs learn about the change.
        assertEquals(true, topics.viewModel.addedToFavIds[102])
    }
}

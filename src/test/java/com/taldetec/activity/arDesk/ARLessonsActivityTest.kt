/*
 * Runs the lessons list, favouriting, the favourites screen and a lesson's steps on the desk
 * against ApiServerRule. logIn stores a token the rule makes for a user and sets the logged-in
 * flag, so later calls go out as that user. The ids come from the rule's data as the tests read
 * it: lesson category 3 with lesson 301 and one more, and picture 101 under Animals. Rows and
 * icons are read only after await, which sleeps for the reply and moves the main looper's clock so
 * lists lay out. A star's state is read from its drawable's resource id.
 */
package com.taldetec.activity.arDesk

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.privivik.pad.desk.app.coloring.book.paint.sketch.R
import com.taldetec.KEY_IS_USER_LOGGED_IN
import com.taldetec.KEY_USER_AUTH_TOKEN
import com.taldetec.activity.LoginActivity
import com.taldetec.api.ApiServerRule
import com.taldetec.application.TaldeTec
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

/** The lessons list, the favourites of a logged-in user, and a lesson's steps on the desk. */
@RunWith(RobolectricTestRunner::class)
class ARLessonsActivityTest {

    @get:Rule
    val server = ApiServerRule()

    private val app = RuntimeEnvironment.getApplication() as TaldeTec

    /** Waits up to 15 s for the server's answer; the clock moves on a frame each time, so lists lay out. */
    private fun await(done: () -> Boolean) {
        repeat(1500) {
            if (done()) return
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        }
        assertTrue("no answer from the server", done())
    }

    private fun RecyclerView.row(position: Int): View = findViewHolderForAdapterPosition(position)!!.itemView

    /**
     * Robolectric's drawable shadow keeps the resource id the drawable was created from, which
     * tells the filled star ic_blue_star_filled apart from any other icon.
     */
    private fun iconOf(row: View, id: Int): Int = shadowOf(row.requireViewById<ImageView>(id).drawable).createdFromResId

    private fun logIn() {
        app.preferences.setString(KEY_USER_AUTH_TOKEN, server.token("me@example.com"))
        app.preferences.setBoolean(KEY_IS_USER_LOGGED_IN, true)
    }

    /** As the AR home's lesson row opens it: "lessonId" is the lesson category's id, a Double. */
    private fun launchLessons(): ARLessonsActivity {
        val lessons = Robolectric.buildActivity(
            ARLessonsActivity::class.java, Intent(app, ARLessonsActivity::class.java).putExtra("lessonId", 3.0)
        ).setup().get()
        // Row 1 is the second and last lesson, so its holder existing means the list is bound.
        await { lessons.binding.rvLessons.findViewHolderForAdapterPosition(1) != null }
        return lessons
    }

    @Test
    fun lessons_showStepsLevelAndPro_aRowOpensItsInfo_theAnswerSetsTheStar() {
        val lessons = launchLessons()
        val rv = lessons.binding.rvLessons
        assertEquals(View.GONE, lessons.binding.shimmer.root.visibility)
        assertEquals(2, rv.adapter!!.itemCount)
        // Only the second lesson shows the pro mark.
        assertEquals(View.GONE, rv.row(0).requireViewById<View>(R.id.ivPro).visibility)
        assertEquals(View.VISIBLE, rv.row(1).requireViewById<View>(R.id.ivPro).visibility)
        assertEquals(10, rv.row(0).requireViewById<ViewGroup>(R.id.llStepView).childCount)
        // The ten step views and the count of 15 both come from the server's data for the first
        // lesson.
        assertEquals("15", rv.row(0).requireViewById<android.widget.TextView>(R.id.tvFavCount).text.toString())

        rv.row(0).performClick()
        // The row opens ARInfoActivity for a result, with lesson 301 in both id and imageId.
        val info = shadowOf(lessons).nextStartedActivityForResult.intent
        assertEquals(ARInfoActivity::class.java.name, info.component!!.className)
        assertEquals("301", info.getStringExtra("imageId"))
        assertEquals("301", info.getStringExtra("id"))
        // Handing back isFav true for 301 is enough for row 0's star to fill.
        shadowOf(lessons).receiveResult(info, Activity.RESULT_OK, Intent().putExtra("id", "301").putExtra("isFav", true))
        await { iconOf(rv.row(0), R.id.ivFav) == R.drawable.ic_blue_star_filled }
    }

    @Test
    fun star_logsInFirst_thenTogglesOnTheServer() {
        val lessons = launchLessons()
        val rv = lessons.binding.rvLessons
        rv.row(1).requireViewById<View>(R.id.llFav).performClick()
        // While logged out, the star opens LoginActivity.
        assertEquals(LoginActivity::class.java.name, shadowOf(lessons).nextStartedActivity.component!!.className)
        logIn()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2)) // past the click debounce
        rv.row(1).requireViewById<View>(R.id.llFav).performClick()
        // Once logged in, the same star fills when the server's reply comes back.
        await { iconOf(rv.row(1), R.id.ivFav) == R.drawable.ic_blue_star_filled }
    }

    @Test
    fun favourites_listTheUsersPicturesAndLessons_unfavouritingRemovesThem() {
        logIn()
        // Favourites picture 101 and lesson 301 through ARInfoActivity's heart, waiting on isFav
        // each time, so the favourites screen has one of each.
        for ((id, lesson) in listOf("101" to false, "301" to true)) {
            val intent = Intent(app, ARInfoActivity::class.java).putExtra("id", id).putExtra("title", "x")
            if (lesson) intent.putExtra("imageId", id)
            val info = Robolectric.buildActivity(ARInfoActivity::class.java, intent).setup().get()
            info.binding.btnFavourite.performClick()
            await { info.isFav }
        }
        val favourites = Robolectric.buildActivity(ARFavoritesActivity::class.java, Intent(app, ARFavoritesActivity::class.java))
            .setup().get()
        // The first page's fragment is found under the tag f0; its view existing means the All
        // page is built.
        await { favourites.supportFragmentManager.findFragmentByTag("f0")?.view != null }
        val tabs = favourites.requireViewById<com.google.android.material.tabs.TabLayout>(R.id.tab_layout)
        // The tabs are All, then the favourited picture's topic, then Lessons.
        assertEquals(listOf("All", "Animals", "Lessons"),
            (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.customView!!.requireViewById<android.widget.TextView>(R.id.tabText).text.toString() })
        val page = favourites.supportFragmentManager.findFragmentByTag("f0")!!.requireView()
        val topics = page.requireViewById<RecyclerView>(R.id.rvTopics)
        val lessons = page.requireViewById<RecyclerView>(R.id.rvLessons)
        await { topics.findViewHolderForAdapterPosition(0) != null && lessons.findViewHolderForAdapterPosition(0) != null }
        assertEquals(1, topics.adapter!!.itemCount)
        assertEquals(1, lessons.adapter!!.itemCount)

        topics.row(0).requireViewById<View>(R.id.ivFav).performClick()
        // The star in the topics list unfavourites the picture, and its row leaves the list.
        await { topics.adapter!!.itemCount == 0 }
        lessons.row(0).performClick()
        val info = shadowOf(favourites).nextStartedActivityForResult.intent
        assertEquals("301", info.getStringExtra("imageId"))
        // Handing back isFav false with isLesson true drops the lesson from its list.
        shadowOf(favourites).receiveResult(info, Activity.RESULT_OK,
            Intent().putExtra("id", "301").putExtra("isFav", false).putExtra("isLesson", true))
        await { lessons.adapter!!.itemCount == 0 }
    }

    @Test
    fun desk_showsALessonsSteps_oneAtATime() {
        val desk = Robolectric.buildActivity(
            ARDeskActivity::class.java, Intent(app, ARDeskActivity::class.java).putExtra("imageId", "301")
        ).setup().get()
        val b = desk.binding
        // The count reads position over total, starting from 1.
        await { b.tvStepCount.text.toString() == "1/2" }
        assertEquals(View.VISIBLE, b.llSteps.visibility)
        assertEquals(View.GONE, b.progress.visibility)
        b.ivRight.performClick()
        assertEquals("2/2", b.tvStepCount.text.toString())
        assertEquals("Step 2", b.tvStep.text.toString())
        // At the last step, ivRight leaves the count as it is, and ivLeft goes back one.
        b.ivRight.performClick()
        assertEquals("2/2", b.tvStepCount.text.toString())
        b.ivLeft.performClick()
        assertEquals("1/2", b.tvStepCount.text.toString())
    }
}

/*
 * Tests ARHomeActivity against ApiServerRule, reading the categories it answers with in the rvMain
 * rows. Going by what the tests click, row 0 holds the feedback link, row 1 the upload tile, row 2
 * a lesson category, and row 3 a strip of topic tiles. Each launch waits with await, which sleeps
 * this thread for the reply and moves the main looper's clock so the RecyclerView lays out its
 * rows. Other tests cover the feedback link, picking a portrait for the desk, the favourites and
 * login menu, and an unknown token leading back to LoginActivity.
 */
package com.taldetec.activity.arDesk

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import androidx.appcompat.app.AlertDialog
import org.robolectric.shadows.ShadowDialog
import android.net.Uri
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.PopupMenu
import androidx.recyclerview.widget.RecyclerView
import com.privivik.pad.desk.app.coloring.book.paint.sketch.R
import com.taldetec.KEY_IS_FEEDBACK_GIVEN_FROM_AR
import com.taldetec.KEY_IS_USER_LOGGED_IN
import com.taldetec.KEY_USER_AUTH_TOKEN
import com.taldetec.activity.LoginActivity
import com.taldetec.api.ApiServerRule
import com.taldetec.application.TaldeTec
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

@RunWith(RobolectricTestRunner::class)
class ARHomeActivityTest {

    @get:Rule
    val server = ApiServerRule()

    private val app = RuntimeEnvironment.getApplication() as TaldeTec

    /** Waits up to 15 s for the server's answer (the first call loads the client); the clock moves on a frame each time, so lists lay out. */
    private fun await(done: () -> Boolean) {
        // 1500 rounds of a 10 ms sleep allow about 15 s of real time, and each round also moves
        // the clock 20 ms so posted results and layout passes run. A condition that is met returns
        // at once; otherwise the assert fails with the message.
        repeat(1500) {
            if (done()) return
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        }
        assertTrue("no answer from the server", done())
    }

    /** As the home screen's AR tile opens it; waits for the server's categories. */
    private fun launchHome(): ARHomeActivity {
        val home = Robolectric.buildActivity(ARHomeActivity::class.java, Intent(app, ARHomeActivity::class.java))
            .setup().get()
        // The topics strip is the row the tests read last, so its holder existing shows the
        // categories are in.
        await { home.binding.rvMain.findViewHolderForAdapterPosition(3) != null }
        return home
    }

    /**
     * findViewHolderForAdapterPosition gives null for a row that is not laid out, so the !! fails
     * right there.
     */
    private fun RecyclerView.row(position: Int): View = findViewHolderForAdapterPosition(position)!!.itemView

    /**
     * nextStartedActivity removes the intent it returns, so each call sees the next start, and
     * null once none is left.
     */
    private fun started(activity: Activity): Intent = shadowOf(activity).nextStartedActivity

    @Test
    fun rows_topicTileOpensItsTopic_lessonRowOpensTheLessons() {
        val home = launchHome()
        val rv = home.binding.rvMain
        val topics = rv.row(3).requireViewById<RecyclerView>(R.id.rvTopic)
        assertEquals(2, topics.adapter!!.itemCount)
        val animals = topics.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("Animals", animals.requireViewById<TextView>(R.id.tvTopic).text.toString())

        animals.performClick()
        val topic = started(home)
        assertEquals(ARTopicsActivity::class.java.name, topic.component!!.className)
        // The topic id travels as a Double extra, so it is read with getDoubleExtra.
        assertEquals(1.0, topic.getDoubleExtra("topicId", 0.0), 0.0)
        assertEquals("Animals", topic.getStringExtra("topicName"))

        rv.row(2).performClick()
        val lessons = started(home)
        assertEquals(ARLessonsActivity::class.java.name, lessons.component!!.className)
        assertEquals(3.0, lessons.getDoubleExtra("lessonId", 0.0), 0.0)

        home.binding.btnSaved.performClick()
        assertEquals(ARSavedFilesActivity::class.java.name, started(home).component!!.className)
        home.binding.btnClose.performClick()
        assertTrue(home.isFinishing)
    }

    @Test
    fun opensAtItsFirstRow() {
        val home = launchHome()
        // A second of clock lets any late scroll run before the offset is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals(0, home.binding.rvMain.computeVerticalScrollOffset())
    }

    @Test
    fun feedbackLink_opensThePlayStore_andGoesOnReturn() {
        val controller = Robolectric.buildActivity(ARHomeActivity::class.java, Intent(app, ARHomeActivity::class.java)).setup()
        val home = controller.get()
        await { home.binding.rvMain.findViewHolderForAdapterPosition(0) != null }
        val feedback = home.binding.rvMain.row(0).requireViewById<TextView>(R.id.tvFeedback)
        assertEquals(View.VISIBLE, feedback.visibility)
        val text = feedback.text as Spanned
        // The feedback text holds exactly one ClickableSpan; calling its onClick acts as a tap on
        // the link and also stores the feedback flag.
        text.getSpans(0, text.length, ClickableSpan::class.java).single().onClick(feedback)
        assertEquals(Uri.parse("market://details?id=${app.packageName}"), started(home).data)
        assertTrue(app.preferences.getBoolean(KEY_IS_FEEDBACK_GIVEN_FROM_AR))

        // Pausing and resuming makes the home check the stored flag again, after which the
        // feedback row hides.
        controller.pause().resume()
        val rv = home.binding.rvMain
        await { rv.findViewHolderForAdapterPosition(0)?.itemView?.findViewById<View>(R.id.tvFeedback)?.visibility == View.GONE }
    }

    @Test
    fun uploadRow_picksAPortrait_forTheDesk() {
        val home = launchHome()
        home.binding.rvMain.row(1).requireViewById<View>(R.id.llUpload).performClick()
        val pick = shadowOf(home).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.action)
        val portrait = Uri.parse("content://media/external/images/media/5")
        // Feeds the portrait uri back as the picker's result; the home then opens the desk with
        // the uri's string as its image extra.
        shadowOf(home).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(portrait))
        val desk = started(home)
        assertEquals(ARDeskActivity::class.java.name, desk.component!!.className)
        assertEquals(portrait.toString(), desk.getStringExtra("image"))
    }

    @Test
    fun favouritesMenu_needsALogin_loginShowsTheProfileOnceLoggedIn() {
        val home = launchHome()
        // The PopupMenu is inflated only to get real MenuItems; they go straight to the static
        // onPopupMenuItemClick, which is passed false while logged out and true after the flag is
        // set.
        val menu = PopupMenu(home, home.binding.btnFavourite).apply { inflate(R.menu.ar_home_login_fav_menu) }.menu
        home.binding.btnFavourite.performClick()
        ARHomeActivity.onPopupMenuItemClick(false, home, menu.findItem(R.id.menu_fav))
        assertEquals(LoginActivity::class.java.name, started(home).component!!.className)
        ARHomeActivity.onPopupMenuItemClick(false, home, menu.findItem(R.id.menu_login))
        assertEquals(LoginActivity::class.java.name, started(home).component!!.className)

        app.preferences.setBoolean(KEY_IS_USER_LOGGED_IN, true)
        ARHomeActivity.onPopupMenuItemClick(true, home, menu.findItem(R.id.menu_fav))
        assertEquals(ARFavoritesActivity::class.java.name, started(home).component!!.className)
        ARHomeActivity.onPopupMenuItemClick(true, home, menu.findItem(R.id.menu_login))
        assertTrue(ShadowDialog.getLatestDialog().findViewById<View>(R.id.tvSignOut) != null)
    }

    @Test
    fun expiredSession_asksToLogInAgain() {
        // A token the server never issued, with the logged-in flag on, makes the home's first call
        // show the session dialog.
        app.preferences.setString(KEY_USER_AUTH_TOKEN, "a token the server never gave")
        app.preferences.setBoolean(KEY_IS_USER_LOGGED_IN, true)
        val home = Robolectric.buildActivity(ARHomeActivity::class.java, Intent(app, ARHomeActivity::class.java)).setup().get()
        await { ShadowDialog.getLatestDialog()?.isShowing == true }
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(LoginActivity::class.java.name, started(home).component!!.className)
        assertTrue(home.isFinishing)
        // Confirming also clears the logged-in flag and leaves the token empty.
        assertEquals(false, app.preferences.getBoolean(KEY_IS_USER_LOGGED_IN))
        assertEquals("", app.preferences.getString(KEY_USER_AUTH_TOKEN))
    }
}

/*
 * Follows where Continue leads from ARInfoActivity and ARTutorialVideoActivity, with the tutorial
 * flag KEY_IS_AR_VIDEO_INSTRUCTION_DO_NOT_SHOW and the plan flag KEY_IS_USER_PLAN_PURCHASE
 * choosing the case. While the tutorial flag is off, Continue opens the tutorial. Once it is on, a
 * pro picture opens MainSalesPageActivity until a plan is stored, and any other picture opens the
 * desk. Further tests cover the rating question after the desk, the heart while logged out, the
 * result handed back on close, and the AR home's no-internet dialog, here launched without
 * ApiServerRule.
 */
package com.taldetec.activity.arDesk

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.privivik.pad.desk.app.coloring.book.paint.sketch.R
import org.robolectric.shadows.ShadowDialog
import android.os.Looper
import android.view.View
import com.taldetec.KEY_IS_AR_VIDEO_INSTRUCTION_DO_NOT_SHOW
import com.taldetec.KEY_IS_USER_PLAN_PURCHASE
import com.taldetec.activity.LoginActivity
import com.taldetec.activity.MainSalesPageActivity
import com.taldetec.application.TaldeTec
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** ARInfoActivity and ARTutorialVideoActivity: which screen Continue leads to. */
@RunWith(RobolectricTestRunner::class)
class ARInfoActivityTest {

    private val app = RuntimeEnvironment.getApplication() as TaldeTec

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** As a topic cell opens it (ARTopicsCategoryFragment), or a lesson row with "imageId". */
    private fun launchInfo(isPro: Boolean, lesson: Boolean = false): ARInfoActivity {
        // Every launch carries the same id 7; the lesson case also adds imageId, which the desk
        // receives and which selects the lesson image view.
        val intent = Intent(app, ARInfoActivity::class.java)
            .putExtra("image", "https://pictures.test/cat.png").putExtra("isPro", isPro)
            .putExtra("id", "7").putExtra("isFav", false).putExtra("title", "Cat")
        if (lesson) intent.putExtra("imageId", "7")
        return Robolectric.buildActivity(ARInfoActivity::class.java, intent).setup().get().also { idle() }
    }

    private fun continueFrom(info: ARInfoActivity): Intent {
        info.binding.btnContinue.performClick()
        // nextStartedActivity removes the start it returns, so each call reads only the one its
        // own click made.
        return shadowOf(info).nextStartedActivity
    }

    @Test
    fun continue_showsTheTutorialFirst_thenTheDesk() {
        val info = launchInfo(isPro = false)
        assertEquals("Cat", info.binding.txtTitle.text.toString())
        assertEquals(View.VISIBLE, info.binding.ivDrawingImage.visibility)
        val tutorial = continueFrom(info)
        assertEquals(ARTutorialVideoActivity::class.java.name, tutorial.component!!.className)
        assertEquals("https://pictures.test/cat.png", tutorial.getStringExtra("image"))

        // With the flag set, Continue skips the tutorial and passes imageId on to the desk.
        app.preferences.setBoolean(KEY_IS_AR_VIDEO_INSTRUCTION_DO_NOT_SHOW, true)
        val desk = continueFrom(launchInfo(isPro = false, lesson = true))
        assertEquals(ARDeskActivity::class.java.name, desk.component!!.className)
        assertEquals("7", desk.getStringExtra("imageId"))
    }

    @Test
    fun backFromTheDesk_asksForARating() {
        app.preferences.setBoolean(KEY_IS_AR_VIDEO_INSTRUCTION_DO_NOT_SHOW, true)
        val info = Robolectric.buildActivity(ARInfoActivity::class.java,
            Intent(app, ARInfoActivity::class.java).putExtra("image", "https://pictures.test/cat.png")).setup()
        continueFrom(info.get())
        // Drives the lifecycle as it runs when the started desk covers the info screen and then
        // closes; the rating question shows on the resume that follows.
        info.pause().stop().restart().start().resume()
        idle()
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        assertEquals(app.getString(R.string.txt_enjoy_app_question),
            dialog.findViewById<TextView>(R.id.txt_title)!!.text.toString())
    }

    @Test
    fun proPicture_opensTheSalesPageUntilAPlanIsBought() {
        app.preferences.setBoolean(KEY_IS_AR_VIDEO_INSTRUCTION_DO_NOT_SHOW, true)
        // The plan flag alone turns the same pro picture's Continue from the sales page to the
        // desk.
        assertEquals(MainSalesPageActivity::class.java.name, continueFrom(launchInfo(isPro = true)).component!!.className)
        app.preferences.setBoolean(KEY_IS_USER_PLAN_PURCHASE, true)
        assertEquals(ARDeskActivity::class.java.name, continueFrom(launchInfo(isPro = true)).component!!.className)
    }

    @Test
    fun heart_whileLoggedOut_opensLogin_andClosingReturnsTheState() {
        val info = launchInfo(isPro = false, lesson = true)
        // With imageId given, the lesson image view is the one shown.
        assertEquals(View.VISIBLE, info.binding.ivDrawingImageLesson.visibility)
        info.binding.btnFavourite.performClick()
        assertEquals(LoginActivity::class.java.name, shadowOf(info).nextStartedActivity.component!!.className)

        info.binding.btnClose.performClick()
        assertTrue(info.isFinishing)
        // Closing hands back RESULT_OK with id, isFav and isLesson, which the lesson and
        // favourites lists read to update a row.
        val result = shadowOf(info).resultIntent
        assertEquals(Activity.RESULT_OK, shadowOf(info).resultCode)
        assertEquals("7", result.getStringExtra("id"))
        assertFalse(result.getBooleanExtra("isFav", true))
        assertTrue(result.getBooleanExtra("isLesson", false))
    }

    @Test
    fun tutorial_checkboxRemembersTheChoice_continueKeepsTheProGate() {
        fun tutorial(isPro: Boolean) = Robolectric.buildActivity(
            ARTutorialVideoActivity::class.java,
            Intent(app, ARTutorialVideoActivity::class.java).putExtra("title", "Cat").putExtra("isPro", isPro)
                .putExtra("imageId", "7")
        ).setup().get()
        val video = tutorial(isPro = true)
        val checkbox = video.requireViewById<android.widget.CheckBox>(com.privivik.pad.desk.app.coloring.book.paint.sketch.R.id.checkbox)
        // Each click writes the checkbox's state to the preference, so a second click sets it back
        // to false.
        checkbox.performClick()
        assertTrue(app.preferences.getBoolean(KEY_IS_AR_VIDEO_INSTRUCTION_DO_NOT_SHOW))
        checkbox.performClick()
        assertFalse(app.preferences.getBoolean(KEY_IS_AR_VIDEO_INSTRUCTION_DO_NOT_SHOW))

        val continueId = com.privivik.pad.desk.app.coloring.book.paint.sketch.R.id.btnContinue
        video.requireViewById<View>(continueId).performClick()
        // The tutorial keeps the same pro gate as the info screen: a pro picture goes to the sales
        // page while no plan is stored.
        assertEquals(MainSalesPageActivity::class.java.name, shadowOf(video).nextStartedActivity.component!!.className)
        val free = tutorial(isPro = false)
        free.requireViewById<View>(continueId).performClick()
        val desk = shadowOf(free).nextStartedActivity
        assertEquals(ARDeskActivity::class.java.name, desk.component!!.className)
        assertEquals("7", desk.getStringExtra("imageId"))
        // Only imageId is passed on; the tutorial was opened without an image extra, and the desk
        // gets none.
        assertNull(desk.getStringExtra("image"))
    }

    @Test
    fun arHome_offline_saysSo_andOkLeavesTheArScreens() {
        val home = Robolectric.buildActivity(ARHomeActivity::class.java, Intent(app, ARHomeActivity::class.java)).setup().get()
        idle()
        // The shimmer is hidden by the time the failed load shows its dialog.
        assertEquals(View.GONE, home.binding.shimmer.root.visibility)
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals(app.getString(R.string.label_no_internet),
            dialog.findViewById<TextView>(androidx.appcompat.R.id.alertTitle)!!.text.toString())
        // OK finishes the home as well as the dialog.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
        assertTrue(home.isFinishing)
    }
}

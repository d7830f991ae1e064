/*
 * Drives ARDeskActivity under Robolectric: each test launches it with an image extra, presses
 * views through its binding, and checks views, dialogs, started intents or saved records. Every
 * launch runs setup() and then drains the main looper, so work posted during start, such as the
 * safety notice, is done before a test reads anything. Capture tests set the static standInCamera
 * and empty arPastDrawingModelBox before launch, and noCamera clears the field after every test.
 */
package com.taldetec.activity.arDesk

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.camera.video.StandInCamera
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.privivik.pad.desk.app.coloring.book.paint.sketch.R
import com.taldetec.KEY_IS_USER_PLAN_PURCHASE
import com.taldetec.application.TaldeTec
import com.taldetec.broadCastPurchaseSuccessAction
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class ARDeskActivityTest {

    private val app = RuntimeEnvironment.getApplication() as TaldeTec

    /** As ARInfoActivity / ARTutorialVideoActivity open it for a picture. */
    private fun launchDesk(): ARDeskActivity =
        Robolectric.buildActivity(
            ARDeskActivity::class.java,
            Intent(app, ARDeskActivity::class.java).putExtra("image", "file:///none.png")
        ).setup().get().also { idle() }

    /**
     * Runs the tasks already due on the paused main looper without moving its clock, so anything
     * posted with a delay stays queued.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @After
    fun noCamera() {
        // The field is static and outlives each activity, so without this a capture test's camera
        // would reach the launches of later tests.
        ARDeskActivity.standInCamera = null
    }

    /** The desk with a stand-in camera holding a red frame; the store is opened: native graphics. */
    private fun launchDeskWithCamera(): ARDeskActivity {
        // A red 8 by 8 frame gives the capture real pixels, so its file has content; the capture
        // tests run in native graphics mode for this.
        val frame = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.RED) }
        ARDeskActivity.standInCamera = StandInCamera(frame)
        // Starts the store empty so each capture test can take its record with single().
        app.arPastDrawingModelBox.removeAll()
        return launchDesk()
    }

    /**
     * Sends a lone ACTION_DOWN at the view's horizontal centre and the given y, with no move or up
     * event, then recycles the pooled event.
     */
    private fun touch(view: View, y: Float) {
        val now = SystemClock.uptimeMillis()
        val event = MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, view.width / 2f, y, 0)
        view.dispatchTouchEvent(event)
        event.recycle()
    }

    @Test
    fun opacityBar_setsThePicturesAlpha_andTheToolHidesTheBar() {
        val b = launchDesk().binding
        val bar = b.customVerticalSeekBar
        assertTrue(bar.height > 0)
        // The alpha falls as the touch goes down the bar: a quarter of the way down gives 1 - 0.25
        // = 0.75, and the bottom edge gives 0.
        touch(bar, bar.height / 4f)
        assertEquals(0.75f, b.ivDrawingImage.alpha, 0.02f)
        touch(bar, bar.height.toFloat())
        assertEquals(0f, b.ivDrawingImage.alpha, 0.001f)

        b.ivOpacity.performClick()
        assertEquals(View.GONE, b.llOpacity.visibility)
        b.ivOpacity.performClick()
        assertEquals(View.VISIBLE, b.llOpacity.visibility)
    }

    @Test
    fun scalingModes_routeGesturesToAllCameraOrPicture_lockFreezesThePicture() {
        val b = launchDesk().binding
        // Reads the gesture switches of the whole view, the camera layer and the picture, in that
        // order; each mode turns exactly one of them on, and the lock turns all of them off.
        fun enabled() = listOf(b.mainGestureLayout, b.cameraGestureLayout, b.ivDrawing)
            .map { it.controller.settings.isGesturesEnabled }
        assertEquals(listOf(true, false, false), enabled())

        b.llScaling.performClick()
        assertEquals(View.VISIBLE, b.clScalingView.visibility)
        assertEquals(View.GONE, b.llBottomView.visibility)
        b.tvCamera.performClick()
        assertEquals(listOf(false, true, false), enabled())
        assertTrue(b.tvCamera.isSelected)
        b.tvPicture.performClick()
        assertEquals(listOf(false, false, true), enabled())
        assertFalse(b.tvAll.isSelected)

        // Unlocking restores the mode chosen before the lock, here Picture.
        b.llUnlock.performClick()
        assertEquals(View.VISIBLE, b.lockView.visibility)
        assertEquals(listOf(false, false, false), enabled())
        b.llUnlock.performClick()
        assertEquals(View.GONE, b.lockView.visibility)
        assertEquals(listOf(false, false, true), enabled())

        b.ivCloseScaling.performClick()
        assertEquals(View.GONE, b.clScalingView.visibility)
        assertEquals(View.VISIBLE, b.llBottomView.visibility)
    }

    @Test
    fun reset_undo_redo_restoreThePicturesPlace() {
        val b = launchDesk().binding
        val controller = b.ivDrawing.controller
        // Sets zoom 2, the third value, and applies it, which gives reset a place to move from and
        // undo a place to return to.
        controller.state.set(40f, 25f, 2f, 0f)
        controller.updateState()

        b.ivReset.performClick()
        assertEquals(1f, controller.state.zoom, 0.001f)
        b.btnUndo.performClick()
        assertEquals(2f, controller.state.zoom, 0.001f)
        b.btnRedo.performClick()
        assertEquals(1f, controller.state.zoom, 0.001f)
        // Nothing more to redo: the state stays.
        b.btnRedo.performClick()
        assertEquals(1f, controller.state.zoom, 0.001f)
    }

    @Test
    fun save_showsCongratulations_finishOpensTheSavedFiles() {
        val desk = launchDesk()
        desk.binding.btnSave.performClick()
        idle()
        // This is the newest dialog shown; the safety notice from launch is older, so this is the
        // result of the save.
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        assertEquals("Congratulations!", dialog.findViewById<TextView>(R.id.tvCongrats)!!.text.toString())
        dialog.findViewById<View>(R.id.tvFinish)!!.performClick()
        assertFalse(dialog.isShowing)
        val next = shadowOf(desk).nextStartedActivity
        assertEquals(ARSavedFilesActivity::class.java.name, next.component!!.className)
        assertTrue(next.getBooleanExtra("isFromSave", false))
    }

    @Test
    fun save_whileRecording_onlyExplainsThatSavingIsOff() {
        val desk = launchDesk()
        // Setting the flag alone, with no real recording, makes Save show the
        // recording-in-progress dialog and start nothing.
        desk.isRecordingContinue = true
        desk.binding.btnSave.performClick()
        idle()
        val dialog = ShadowDialog.getLatestDialog()
        assertEquals(desk.getString(R.string.label_recording_in_progress),
            dialog.findViewById<TextView>(R.id.txt_title)!!.text.toString())
        assertTrue(shadowOf(desk).nextStartedActivity == null)
    }

    @Test
    fun purchaseBroadcast_hidesThePro_onlyOnceAPlanIsStored() {
        val desk = launchDesk()
        val broadcast = LocalBroadcastManager.getInstance(app)
        // The first broadcast arrives while no plan is stored, so ivPro stays; the desk reads the
        // stored flag on each broadcast, not anything in the intent.
        broadcast.sendBroadcast(Intent(broadCastPurchaseSuccessAction))
        idle()
        assertEquals(View.VISIBLE, desk.binding.ivPro.visibility)
        app.preferences.setBoolean(KEY_IS_USER_PLAN_PURCHASE, true)
        broadcast.sendBroadcast(Intent(broadCastPurchaseSuccessAction))
        idle()
        assertEquals(View.GONE, desk.binding.ivPro.visibility)
    }

    @Test
    fun opening_showsTheSafetyNotice_greenGoesOn_cancelOrCloseLeaves() {
        // Each button gets a fresh desk, since each one closes the notice: green keeps the desk
        // open, while cancel and close finish it.
        for (button in listOf(R.id.btn_green, R.id.btn_cancel, R.id.img_close_dialog)) {
            val desk = launchDesk()
            val notice = ShadowDialog.getLatestDialog()
            assertEquals(desk.getString(R.string.txt_ar_safety_notice),
                notice.findViewById<TextView>(R.id.txt_title)!!.text.toString())
            notice.findViewById<View>(button)!!.performClick()
            assertFalse(notice.isShowing)
            assertEquals(button != R.id.btn_green, desk.isFinishing)
        }
    }

    @Test
    fun cameraPanel_showsPhotoSelected_fromTheStart() {
        val b = launchDesk().binding
        b.llCamera.performClick()
        assertTrue(b.tvPhoto.isSelected)
        assertFalse(b.tvRecord.isSelected)
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun photo_savesTheFrameAndItsRecord() {
        val desk = launchDeskWithCamera()
        // In Photo mode, one press of the record button saves one non-video record whose file lies
        // in saveFolder() and is not empty.
        desk.binding.btnRecord.performClick()
        idle()
        val saved = app.arPastDrawingModelBox.all.single()
        assertFalse(saved.isVideo)
        val file = java.io.File(saved.uriOrPath)
        assertEquals(desk.saveFolder(), file.parentFile)
        assertTrue(file.length() > 0)
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun video_startShowsTheTimer_stopSavesTheVideoAndItsRecord() {
        val desk = launchDeskWithCamera()
        // Choosing Record first makes the same button start the video and, when pressed again,
        // stop and save it.
        desk.binding.tvRecord.performClick()
        desk.binding.btnRecord.performClick()
        idle()
        assertTrue(desk.isRecordingContinue)
        assertEquals(View.VISIBLE, desk.binding.cvTimer.visibility)
        assertTrue(app.arPastDrawingModelBox.all.isEmpty())
        // Three seconds of clock let the recording and its timer run before the stop.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(3))
        desk.binding.btnRecord.performClick()
        idle()
        assertFalse(desk.isRecordingContinue)
        assertEquals(View.GONE, desk.binding.cvTimer.visibility)
        val saved = app.arPastDrawingModelBox.all.single()
        assertTrue(saved.isVideo)
        assertTrue(saved.uriOrPath.endsWith(".mp4") && java.io.File(saved.uriOrPath).length() > 0)
    }
}

/*
 * Tests what BaseActivity gives its screens: the common dialog, file deletion, the rating dialog
 * and the permission-to-gallery flow. DialogHostActivity is a minimal subclass that records what
 * its listeners receive. The common dialog passes its green button to the caller and is dismissed
 * by the blue one. The rating dialog, opened from SettingsActivity, sends a 5-star rating to the
 * store and a 2-star one to a mail intent. The permission test grants the media permission by hand
 * and answers the request, after which onPermissionAllow opens the gallery and the picked URI
 * comes back through onImageSelectFromCameraGallery.
 */
package com.taldetec.activity

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.privivik.pad.desk.app.coloring.book.paint.sketch.R
import com.privivik.pad.desk.app.coloring.book.paint.sketch.databinding.CommonDialogBinding
import com.taldetec.KEY_IS_USER_RATED_OR_NOT
import com.taldetec.listener.ImageSelectListener
import com.taldetec.listener.SelectPermissionListener
import com.willy.ratingbar.ScaleRatingBar
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** A screen on BaseActivity that, like ARHomeActivity, opens the gallery once allowed. */
class DialogHostActivity : BaseActivity(), SelectPermissionListener, ImageSelectListener {
    /**
     * Holds permission names in the order onPermissionAllow received them; picked holds the last
     * URI delivered by the image selector.
     */
    val allowed = mutableListOf<String>()
    var picked: Uri? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Both listeners are registered in onCreate, so they are in place before any permission
        // reply or picker result arrives.
        setPermissionListener(this)
        setImageSelectorListener(this)
    }

    override fun onPermissionAllow(strPermission: String) {
        allowed += strPermission
        // Opening the gallery from the allow callback is what turns a granted permission straight
        // into a picker intent.
        galleryIntent()
    }

    override fun onPermissionDenied(strPermission: String) {}

    override fun onImageSelectFromCameraGallery(uri: Uri?) {
        picked = uri
    }
}

@RunWith(RobolectricTestRunner::class)
class BaseActivityDialogTest {

    /**
     * Each test gets a fresh, fully set-up activity, since JUnit creates a new test instance for
     * each method.
     */
    private val activity = Robolectric.buildActivity(DialogHostActivity::class.java).setup().get()

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun latestDialog() = ShadowDialog.getLatestDialog() as AlertDialog

    @Test
    fun commonDialog_okReachesListener_cancelDismisses() {
        val clicks = mutableListOf<View>()
        var dismissed = 0
        activity.commonDialog(
            activity.getString(R.string.delete_file_title), activity.getString(R.string.delete_file_message),
            activity.getString(R.string.txt_cancel), activity.getString(R.string.txt_delete),
            object : BaseActivity.CommonDialogClickInterface {
                override fun onClickDialogBtn(view: View, dialog: AlertDialog, dialogBinding: CommonDialogBinding) {
                    clicks += view
                }
                override fun onDialogDismiss() { dismissed++ }
            },
            isDoubleBtn = true
        )
        idle()
        val dialog = latestDialog()
        val ok = dialog.findViewById<TextView>(R.id.btn_green)!!
        assertEquals("Delete", ok.text.toString())
        // The green button reaches the listener but does not close the dialog itself; closing is
        // left to the callback, which here only records the view.
        ok.performClick()
        assertEquals(listOf<View>(ok), clicks)
        assertTrue(dialog.isShowing)

        // The blue button is the cancel side: it dismisses the dialog and fires onDialogDismiss
        // once.
        dialog.findViewById<View>(R.id.btn_blue)!!.performClick()
        idle()
        assertFalse(dialog.isShowing)
        assertEquals(1, dismissed)
    }

    @Test
    fun delete_removesFileThenTellsListener() {
        // The file is placed in the app's own files folder, so deleting it needs no permission.
        val file = File(activity.filesDir, "drawing.png").apply { writeText("png") }
        var deleted = 0
        activity.delete(file.absolutePath, object : BaseActivity.DeleteListener {
            override fun onDeleteSuccess() { deleted++ }
        })
        assertFalse(file.exists())
        assertEquals(1, deleted)
    }

    /** Settings as HomeActivity opens it; its "Rate us" row shows the rating dialog. */
    private fun rateFromSettings(): Pair<SettingsActivity, AlertDialog> {
        val settings = Robolectric.buildActivity(
            SettingsActivity::class.java, Intent(activity, SettingsActivity::class.java)
        ).setup().get()
        settings.binding.btnRateUs.performClick()
        idle()
        return settings to latestDialog()
    }

    @Test
    fun ratingDialog_highRatingOpensStore() {
        val (settings, dialog) = rateFromSettings()
        // Setting the rating directly skips touch handling; submit then chooses its action from
        // this value.
        dialog.findViewById<ScaleRatingBar>(R.id.simpleRatingBar)!!.rating = 5f
        dialog.findViewById<View>(R.id.btn_submit)!!.performClick()
        idle()

        val started = shadowOf(settings).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, started.action)
        // 5 stars must open the Play Store page for this package, record that the user rated and
        // close the dialog.
        assertEquals("market://details?id=${settings.packageName}", started.dataString)
        assertTrue(settings.preferences.getBoolean(KEY_IS_USER_RATED_OR_NOT))
        assertFalse(dialog.isShowing)
    }

    @Test
    fun ratingDialog_lowRatingOpensFeedbackMail_notNowOpensNothing() {
        val (settings, low) = rateFromSettings()
        low.findViewById<ScaleRatingBar>(R.id.simpleRatingBar)!!.rating = 2f
        low.findViewById<View>(R.id.btn_submit)!!.performClick()
        idle()
        // 2 stars open a mailto SENDTO intent for feedback instead of the store.
        val mail = shadowOf(settings).nextStartedActivity
        assertEquals(Intent.ACTION_SENDTO, mail.action)
        assertEquals("mailto", mail.data!!.scheme)

        // The dialog is opened a second time to test not-now on its own. Reading
        // nextStartedActivity above consumed the mail intent, so null afterwards means not-now
        // started nothing.
        settings.binding.btnRateUs.performClick()
        idle()
        val later = latestDialog()
        later.findViewById<View>(R.id.btn_not_now)!!.performClick()
        idle()
        assertFalse(later.isShowing)
        assertNull(shadowOf(settings).nextStartedActivity)
    }

    @Test
    fun permissionGranted_opensGallery_pickedUriReachesListener() {
        // Saving needs no storage permission on this SDK: the caller goes on at once.
        assertTrue(activity.checkPermissions("save"))

        // Gallery access is not yet granted, so checkPermissions returns false and requests
        // READ_MEDIA_IMAGES instead.
        assertFalse(activity.checkPermissions("gallery"))
        idle()
        val request = shadowOf(activity).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.READ_MEDIA_IMAGES), request.requestedPermissions.toList())
        shadowOf(activity.application).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        // The permission is granted through the shadow, then onRequestPermissionsResult is called
        // with 0 (PERMISSION_GRANTED) for the recorded request code, as the system would reply.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(0))
        idle()
        assertEquals(listOf("gallery"), activity.allowed)

        val pick = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.action)
        val uri = Uri.parse("content://media/external/images/media/7")
        // Delivering RESULT_OK with the URI as data for the picker's intent routes it through the
        // activity's result handling to the image listener.
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(uri))
        assertEquals(uri, activity.picked)
    }
}

/*
 * Checks the no-internet dialog that DialogHostActivity inherits: showNoInternetDialog titles it
 * with label_no_internet, and its positive button dismisses it. The fromAR flag decides what
 * happens to the screen behind it. A plain screen stays open, while one shown from AR is finished
 * along with the dialog.
 */
package com.taldetec

import android.content.DialogInterface
import android.os.Looper
import androidx.appcompat.app.AlertDialog
import com.taldetec.activity.DialogHostActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class NoInternetDialogTest {

    /**
     * Each call builds a fresh activity, so the two cases below share no dialog or finishing
     * state. The looper is idled after showing and after the click so posted work settles before
     * the asserts.
     */
    private fun showAndPressOk(fromAR: Boolean): DialogHostActivity {
        val activity = Robolectric.buildActivity(DialogHostActivity::class.java).setup().get()
        activity.showNoInternetDialog(fromAR)
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals(activity.getString(
            com.privivik.pad.desk.app.coloring.book.paint.sketch.R.string.label_no_internet),
            dialog.findViewById<android.widget.TextView>(androidx.appcompat.R.id.alertTitle)!!.text.toString())
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(dialog.isShowing)
        return activity
    }

    @Test
    fun ok_dismisses_andLeavesTheArScreenOnly() {
        assertFalse(showAndPressOk(fromAR = false).isFinishing)
        assertTrue(showAndPressOk(fromAR = true).isFinishing)
    }
}

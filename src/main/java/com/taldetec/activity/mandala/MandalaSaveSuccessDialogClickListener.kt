/*
 * Listener for the save-success dialog. Its button only dismisses the dialog. Dismissal re-enables
 * the share button and the drawing view, restores full opacity, sets the rating-dialog flag, and
 * shares the saved file.
 */
package com.taldetec.activity.mandala

import android.view.View

import androidx.appcompat.app.AlertDialog

import com.privivik.pad.desk.app.coloring.book.paint.sketch.databinding.CommonDialogBinding
import com.taldetec.activity.BaseActivity

class MandalaSaveSuccessDialogClickListener(
    private val activity: MandalaDeskActivity,
    private val filePath: String
) :
    BaseActivity.CommonDialogClickInterface {
    override fun onClickDialogBtn(view: View, dialog: AlertDialog, dialogBinding: CommonDialogBinding
    ) {
        dialog.dismiss()
    }

    /**
     * Reverses the disabling done before the capture in MandalaSaveAdCallback.
     */
    override fun onDialogDismiss() {
        activity.binding.btnShare.apply {
            isEnabled = true
        }

        activity.binding.apply {
            myDrawView.setAllDisable(false)
            btnShare.alpha = 1f
        }
        activity.isShowRatingDialog = true
        // The path given at construction is passed on for sharing.
        activity.shareCacheDirBitmap(filePath)

    }
}

/*
 * Listener for a share dialog. The button just dismisses the dialog, and dismissal re-enables the
 * share button at full opacity and shares the file at the path given at construction.
 */
package com.taldetec.activity.mandala

import android.view.View

import androidx.appcompat.app.AlertDialog

import com.privivik.pad.desk.app.coloring.book.paint.sketch.databinding.CommonDialogBinding
import com.taldetec.activity.BaseActivity

class MandalaShareDialogClickListener(
    private val activity: MandalaDeskActivity,
    private val filePath: String
) :
    BaseActivity.CommonDialogClickInterface {
    override fun onClickDialogBtn(view: View, dialog: AlertDialog, dialogBinding: CommonDialogBinding
    ) {
        dialog.dismiss()
    }

    override fun onDialogDismiss() {
        activity.binding.btnShare.apply {
            isEnabled = true
            alpha = 1f
        }
        // Sharing happens on dismiss, after the button is enabled again.
        activity.shareCacheDirBitmap(filePath)
    }
}

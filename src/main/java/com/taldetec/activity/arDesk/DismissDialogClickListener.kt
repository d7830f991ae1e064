/*
 * Dialog callback that closes the dialog when its button is pressed and does nothing on dismiss;
 * RecordingAdCallBack uses it for its informational dialog.
 */
package com.taldetec.activity.arDesk

import android.view.View
import androidx.appcompat.app.AlertDialog
import com.privivik.pad.desk.app.coloring.book.paint.sketch.databinding.CommonDialogBinding
import com.taldetec.activity.BaseActivity

class DismissDialogClickListener : BaseActivity.CommonDialogClickInterface {
    override fun onClickDialogBtn(
        view: View,
        dialog: AlertDialog,
        dialogBinding: CommonDialogBinding
    ) {
        dialog.dismiss()
    }

    override fun onDialogDismiss() {
    }

}

/*
 * Handles the reset confirmation dialog. Unlike the dark-mode listener, it leaves the ruler and
 * the dark-mode flag alone and scrolls the colour list back to the start. On dismiss it re-enables
 * the drawing view and restores the brush option.
 */
package com.taldetec.activity.mandala

import android.view.View
import android.widget.RelativeLayout

import androidx.appcompat.app.AlertDialog

import com.privivik.pad.desk.app.coloring.book.paint.sketch.databinding.CommonDialogBinding
import com.taldetec.getRamSize
import com.taldetec.activity.BaseActivity

class MandalaResetDialogClickListener(private val activity: MandalaDeskActivity) :
    BaseActivity.CommonDialogClickInterface {
    override fun onClickDialogBtn(view: View, dialog: AlertDialog, dialogBinding: CommonDialogBinding
    ) {
        // The same resize applies as in dark mode. For example, an initialHeight of 500 gives 500
        // * 1.001 = 500.5, which truncates to 500.
        if (activity.getRamSize() >= 2) {
            activity.binding.myDrawView.apply {
                val params = layoutParams as RelativeLayout.LayoutParams
                params.width = activity.binding.myDrawView.currentWidth
                params.height =
                    (activity.binding.myDrawView.initialHeight * 1.001).toInt()
                activity.binding.myDrawView.currentHeight = params.height
                activity.binding.myDrawView.overlayBitmapToTopCenter(activity.binding.myDrawView.bitmap)
                // The params are assigned only after currentHeight and the overlay are updated.
                layoutParams = params
            }
        }
        activity.binding.myDrawView.apply {
            clearDrawing()
            addValue()
        }
        // Position 0 puts the colour list back at its first item.
        activity.binding.rvColor.scrollToPosition(0)
        activity.setSelectedColor(activity.selectColorForFountain)
        activity.onUndoRedoDisable()
        // Restores the brush option before the dialog closes.
        activity.handlePrevSelectedBrushOption()
        dialog.dismiss()
    }

    override fun onDialogDismiss() {
        activity.binding.myDrawView.setAllDisable(false)
        activity.handlePrevSelectedBrushOption()
    }
}

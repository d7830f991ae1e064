/*
 * Handles the dark-mode confirmation dialog for MandalaDeskActivity. On confirm it may resize the
 * drawing view, clears the canvas, resets colour and undo/redo state, flips dark mode, then
 * re-applies the UI and the current brush before closing the dialog. All state lives on the
 * activity, and this listener only holds a reference to it.
 */
package com.taldetec.activity.mandala

import android.view.View
import android.widget.RelativeLayout

import androidx.appcompat.app.AlertDialog

import com.privivik.pad.desk.app.coloring.book.paint.sketch.databinding.CommonDialogBinding
import com.taldetec.getRamSize
import com.taldetec.activity.BaseActivity

class MandalaDarkModeDialogClickListener(private val activity: MandalaDeskActivity) :
    BaseActivity.CommonDialogClickInterface {
    override fun onClickDialogBtn(view: View, dialog: AlertDialog, dialogBinding: CommonDialogBinding
    ) {
        // The resize runs only when getRamSize() returns 2 or more.
        if (activity.getRamSize() >= 2) {
            activity.binding.myDrawView.apply {
                val params = layoutParams as RelativeLayout.LayoutParams
                params.width = activity.binding.myDrawView.currentWidth
                // Worked example: an initialHeight of 1000 gives 1000 * 1.001 = 1001.0, which
                // truncates to 1001. currentHeight is given the same value so the view's stored
                // height matches the params.
                params.height =
                    (activity.binding.myDrawView.initialHeight * 1.001).toInt()
                activity.binding.myDrawView.currentHeight = params.height
                // The overlay call runs before the new params are assigned to the view on the next
                // line.
                activity.binding.myDrawView.overlayBitmapToTopCenter(activity.binding.myDrawView.bitmap)
                layoutParams = params
            }
        }
        if (activity.isRulerDisplay) activity.disableRuler()
        activity.binding.myDrawView.apply {
            // clearDrawing runs before addValue, so addValue sees the emptied drawing.
            clearDrawing()
            addValue()
        }
        activity.setSelectedColor(activity.selectColorForFountain)
        activity.onUndoRedoDisable()
        activity.handlePrevSelectedBrushOption()
        activity.apply {
            // The flag is toggled first so that setDarkMode and setupUI both read the new value.
            isDarkMode = !isDarkMode
            binding.myDrawView.setDarkMode(isDarkMode)
            setupUI()
            // selectedBrushPos must be a valid index into brushList, or this call throws.
            onBrushSelect(
                selectedBrushPos,
                brushList[selectedBrushPos]
            )
        }
        dialog.dismiss()
    }

    /**
     * Re-enables the drawing view and restores the brush option when the dialog closes.
     */
    override fun onDialogDismiss() {
        activity.binding.myDrawView.setAllDisable(false)
        activity.handlePrevSelectedBrushOption()
    }
}

package com.taldetec.bottom_sheet

import android.app.Dialog
import android.content.DialogInterface
import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.privivik.pad.desk.app.coloring.book.paint.sketch.databinding.BottomSheetSelectCanvasSizeBinding

/**
 * Lists the canvas sizes of a new sketch drawing (SelectedSizeAdapter); the chosen ratio goes to
 * the SelectedSizeListener passed in the arguments. Opens at full height; Cancel closes it.
 */
class SelectCanvasSizeBottomSheetDialogFragment : BottomSheetDialogFragment() {

    private lateinit var binding: BottomSheetSelectCanvasSizeBinding

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        dialog.setOnShowListener { onDialogShow(it) }
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = BottomSheetSelectCanvasSizeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.btnCancel.setOnClickListener { onViewClick(this, it) }
        // The size list (SelectedSizeAdapter over txt_size1..8) comes with the sketch desk issue.
        TODO("colouring_canvas")
    }

    companion object {
        @JvmStatic
        fun onDialogShow(dialog: DialogInterface) {
            val bottomSheet = (dialog as BottomSheetDialog)
                .findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet) ?: return
            val behavior = BottomSheetBehavior.from(bottomSheet)
            // A peek height of the whole screen keeps the sheet from resting half open.
            behavior.peekHeight = Resources.getSystem().displayMetrics.heightPixels
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }

        @JvmStatic
        fun onViewClick(fragment: SelectCanvasSizeBottomSheetDialogFragment, view: View) {
            fragment.dismiss()
        }
    }
}

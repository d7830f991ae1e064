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
import androidx.recyclerview.widget.LinearLayoutManager
import com.privivik.pad.desk.app.coloring.book.paint.sketch.R
import com.privivik.pad.desk.app.coloring.book.paint.sketch.databinding.BottomSheetSelectCanvasSizeBinding
import com.taldetec.adapter.SelectedSizeAdapter
import com.taldetec.listener.SelectedSizeListener
import com.taldetec.setupCanvasSizeList
import up.asdf.qwer.ActivityClickDispatcher
import up.asdf.qwer.ShowDispatcher

/**
 * Lists the canvas sizes of a new sketch drawing (SelectedSizeAdapter); the chosen ratio goes to
 * the SelectedSizeListener passed in the arguments. Opens at full height; Cancel closes it.
 */
class SelectCanvasSizeBottomSheetDialogFragment : BottomSheetDialogFragment() {

    private lateinit var binding: BottomSheetSelectCanvasSizeBinding

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        dialog.setOnShowListener(ShowDispatcher(1))
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = BottomSheetSelectCanvasSizeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.btnCancel.setOnClickListener(ActivityClickDispatcher(this, 15))
        binding.sheetTitle.setText(R.string.txt_select_canvas_size)
        // The host activity hears the chosen size; it is not put in the arguments, because a
        // Serializable activity in a Bundle breaks when the state is saved.
        val listener = requireActivity() as SelectedSizeListener
        binding.rvBackgroundListImage.layoutManager = LinearLayoutManager(requireContext())
        binding.rvBackgroundListImage.adapter =
            SelectedSizeAdapter(requireActivity(), setupCanvasSizeList(requireContext()), listener)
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

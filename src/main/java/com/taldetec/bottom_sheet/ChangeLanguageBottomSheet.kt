/*
 * Shows a bottom sheet listing languages and expands it to the full screen height when it appears.
 * Choosing a language dismisses the sheet. If the host is a BaseActivity, the choice's code is
 * also stored under KEY_Selected_Language and changeLocale is called. The sheet reuses the
 * canvas-size sheet layout and replaces its title. The activity field is filled by the constructor
 * or on attach, and both the lazily built adapter and view setup read it.
 */
package com.taldetec.bottom_sheet

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.recyclerview.widget.LinearLayoutManager

import com.privivik.pad.desk.app.coloring.book.paint.sketch.R
import com.privivik.pad.desk.app.coloring.book.paint.sketch.databinding.BottomSheetSelectCanvasSizeBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.taldetec.KEY_Selected_Language
import com.taldetec.activity.BaseActivity
import com.taldetec.adapter.LanguageAdapter
import com.taldetec.model.LanguageModel
import com.taldetec.setupLanguageList

class ChangeLanguageBottomSheet() : BottomSheetDialogFragment() {

    /**
     * This must be set before the adapter or the view setup reads it. Attachment always comes
     * before view creation, so onAttach guarantees this.
     */
    private lateinit var activity: Activity

    // The FragmentManager re-creates a shown sheet through the no-argument constructor; the sheet
    // then reaches its activity when it is attached.
    constructor(activity: Activity) : this() {
        this.activity = activity
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // This overwrites any value passed to the constructor with the actual host, which also
        // covers sheets re-created without arguments.
        activity = requireActivity()
    }

    private lateinit var binding: BottomSheetSelectCanvasSizeBinding

    companion object {
        @JvmStatic
        fun createAdapter(sheet: ChangeLanguageBottomSheet): LanguageAdapter = sheet.adapter

        @JvmStatic
        fun onViewClick(sheet: ChangeLanguageBottomSheet, view: View) {
            sheet.dismiss()
        }

        @JvmStatic
        fun onDialogShow(dialog: DialogInterface) {
            val bottomSheet = (dialog as BottomSheetDialog)
                .findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet) ?: return
            val behavior = BottomSheetBehavior.from(bottomSheet)
            // System display metrics give the full screen height in pixels, so the sheet opens
            // completely instead of part way.
            behavior.peekHeight = Resources.getSystem().displayMetrics.heightPixels
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
    }

    /**
     * The adapter is built lazily so that creating it waits until the activity field is set.
     */
    private val adapter: LanguageAdapter by lazy {
        LanguageAdapter(activity, setupLanguageList(),
            object : LanguageAdapter.LanguageChangeListener {
                override fun onLanguageChange(model: LanguageModel) {
                    // The sheet is dismissed first. A host that is not a BaseActivity gets only
                    // the dismissal, with nothing stored.
                    dismiss()
                    activity.takeIf { it is BaseActivity }?.let {
                        (it as BaseActivity).getPreferences().setString(
                            KEY_Selected_Language, model.langCode
                        )
                        it.changeLocale()
                    }
                }
            })
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // The frame lookup waits until the dialog is shown, when its content, including the sheet
        // frame, is in place.
        dialog.setOnShowListener { onDialogShow(it) }
        return dialog
    }

    @JvmName("onDialogShowInstance")
    private fun onDialogShow(dialog: DialogInterface) {
        val bottomSheetDialog = dialog as BottomSheetDialog
        setupFullHeight(bottomSheetDialog)
    }

    private fun setupFullHeight(bottomSheetDialog: BottomSheetDialog) {
        val bottomSheet =
            bottomSheetDialog.findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)
        // The !! throws NullPointerException if the dialog has no design_bottom_sheet frame.
        val behavior = BottomSheetBehavior.from(bottomSheet!!)

        behavior.peekHeight = getWindowHeight()
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
    }

    private fun getWindowHeight(): Int {
        val displayMetrics = Resources.getSystem().displayMetrics
        return displayMetrics.heightPixels
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The view comes from the canvas-size sheet layout, which is why the title is replaced in
        // onViewCreated.
        binding = BottomSheetSelectCanvasSizeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.sheetTitle.text = activity.getString(R.string.txt_select_lang)
        binding.rvBackgroundListImage.layoutManager = LinearLayoutManager(activity)
        // This is usually the first read of the lazy adapter, so the language list is built here.
        binding.rvBackgroundListImage.adapter = adapter
        binding.btnCancel.setOnClickListener {
            dismiss()
        }
    }
}

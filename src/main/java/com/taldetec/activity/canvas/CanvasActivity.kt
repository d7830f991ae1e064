package com.taldetec.activity.canvas

import android.graphics.Bitmap
import com.taldetec.activity.SplashActivity
import android.net.Uri
import android.view.MotionEvent
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.core.view.WindowInsetsCompat
import com.privivik.pad.desk.app.coloring.book.paint.sketch.databinding.ActivityCanvasBinding
import com.privivik.pad.desk.app.coloring.book.paint.sketch.databinding.DialogExportPdfBinding
import com.privivik.pad.desk.app.coloring.book.paint.sketch.databinding.DialogLayerOptionsBinding
import com.privivik.pad.desk.app.coloring.book.paint.sketch.databinding.RowLayerBinding
import com.taldetec.activity.BaseActivity
import com.taldetec.adapter.BrushTypeAdapter
import com.taldetec.cutom_view.DrawerView
import com.taldetec.listener.LayerSelectionListener
import com.taldetec.listener.PassTouchListener
import com.taldetec.listener.SelectBackgroundImageListener
import com.taldetec.listener.SelectBrushListener
import com.taldetec.listener.TouchListener
import com.taldetec.listener.UndoRedoListener
import com.taldetec.model.BackgroundImageList
import com.taldetec.model.CanvasAndStickerModel
import com.vk.module.sticker.AddTextProperties
import com.vk.module.sticker.Sticker
import com.vk.module.sticker.StickerView
import com.vk.module.textmodule.TextEditorDialogFragment
import kotlin.jvm.internal.Ref

/**
 * Sketch desk canvas: a stack of layers (a DrawerView and a StickerView each, listed by
 * LayerListAdapter in recLayer) inside zoomLayout, with brush, width, eraser, colour, shape,
 * background, image, text and sticker tools, undo/redo across layers, save, export and share.
 * Extras: KEY_CANVAS_SIZE for a new drawing, KEY_PAST_DRAWING_PATH and KEY_PREVIOUS_SELECTED_COLOR
 * for a past one.
 */
class CanvasActivity : BaseActivity(), StickerView.OnStickerOperationListener, LayerSelectionListener,
    UndoRedoListener, TouchListener, PassTouchListener, SelectBrushListener, SelectBackgroundImageListener,
    TextEditorDialogFragment.TextEditorListener {

    val binding: ActivityCanvasBinding by lazy { ActivityCanvasBinding.inflate(layoutInflater) }

    /** Undo steps across the layers: which layer (or sticker) each step belongs to. */
    val canvasAndStickerUndoList: MutableList<Any> = arrayListOf()

    /** Refreshes the selected layer's thumbnail from its drawer view. */
    fun getBitmapForDrawerView() {
        TODO("colouring_canvas")
    }

    /** Enables or disables the undo and redo buttons from the state of the layers. */
    fun handleUndoRedoEnableDisable() {
        TODO("colouring_canvas")
    }

    override fun onStickerZoomFinished(sticker: Sticker) {
        TODO("colouring_canvas")
    }

    override fun onSelectedLayerClicked(binding: RowLayerBinding, item: CanvasAndStickerModel, position: Int) {
        TODO("colouring_canvas")
    }

    override fun onLayerRemoved(position: Int, item: CanvasAndStickerModel) {
        TODO("colouring_canvas")
    }

    override fun onLayerSelected(item: CanvasAndStickerModel, isFromClearList: Boolean, position: Int) {
        TODO("colouring_canvas")
    }

    override fun onUndoRedoDisable() {
        TODO("colouring_canvas")
    }

    override fun onTouch(v: View, event: MotionEvent) {
        TODO("colouring_canvas")
    }

    override fun isTouch(isDrawn: Boolean) {
        TODO("colouring_canvas")
    }

    override fun onDisableAll(v: DrawerView) {
        TODO("colouring_canvas")
    }

    override fun onPassTouch(v: View, event: MotionEvent) {
        TODO("colouring_canvas")
    }

    override fun onBrushSelect(
        type: Int,
        brushIndex: Int,
        brushTypeAdapter: BrushTypeAdapter,
        nPosition: Int,
        bIsPro: Boolean,
        bIsBuy: Boolean,
        minVal: Float?,
        brushSize: Float
    ) {
        TODO("colouring_canvas")
    }

    override fun openSales() {
        TODO("colouring_canvas")
    }

    override fun onBackgroundImageSelect(nPreviousPosition: Int, selectedItem: BackgroundImageList) {
        TODO("colouring_canvas")
    }

    override fun onDone(addTextProperties: AddTextProperties?, textEditorDialogFragment: TextEditorDialogFragment) {
        TODO("colouring_canvas")
    }

    override fun onBackButton() {
        TODO("colouring_canvas")
    }

    companion object {
        @JvmStatic
        fun onToolClick(activity: CanvasActivity, view: View) {
            TODO("colouring_canvas")
        }

        @JvmStatic
        fun onZoomInClick(activity: CanvasActivity, view: View) {
            TODO("colouring_canvas")
        }

        @JvmStatic
        fun onZoomOutClick(activity: CanvasActivity, view: View) {
            TODO("colouring_canvas")
        }

        @JvmStatic
        fun onUndoClick(activity: CanvasActivity, view: View) {
            TODO("colouring_canvas")
        }

        @JvmStatic
        fun onRedoClick(activity: CanvasActivity, view: View) {
            TODO("colouring_canvas")
        }

        @JvmStatic
        fun onSaveClick(activity: CanvasActivity, view: View) {
            TODO("colouring_canvas")
        }

        @JvmStatic
        fun onPickColorClick(activity: CanvasActivity, view: View) {
            TODO("colouring_canvas")
        }

        @JvmStatic
        fun onClearClick(activity: CanvasActivity, view: View) {
            TODO("colouring_canvas")
        }

        @JvmStatic
        fun onImportClick(activity: CanvasActivity, view: View) {
            TODO("colouring_canvas")
        }

        @JvmStatic
        fun onSettingsClick(activity: CanvasActivity, view: View) {
            TODO("colouring_canvas")
        }

        @JvmStatic
        fun onSaveClick(activity: CanvasActivity) {
            TODO("colouring_canvas")
        }

        @JvmStatic
        fun onUndoClick(activity: CanvasActivity) {
            TODO("colouring_canvas")
        }

        @JvmStatic
        fun onRedoClick(activity: CanvasActivity) {
            TODO("colouring_canvas")
        }

        @JvmStatic
        fun onClearClick(activity: CanvasActivity) {
            TODO("colouring_canvas")
        }

        @JvmStatic
        fun onPenClick(activity: CanvasActivity) {
            TODO("colouring_canvas")
        }

        @JvmStatic
        fun onEraserSelected(activity: CanvasActivity) {
            TODO("colouring_canvas")
        }

        @JvmStatic
        fun onColorClick(activity: CanvasActivity) {
            TODO("colouring_canvas")
        }

        @JvmStatic
        fun onSizeChanged(activity: CanvasActivity) {
            TODO("colouring_canvas")
        }

        @JvmStatic
        fun onOpacityChanged(activity: CanvasActivity) {
            TODO("colouring_canvas")
        }

        @JvmStatic
        fun onBrushChanged(activity: CanvasActivity) {
            TODO("colouring_canvas")
        }

        @JvmStatic
        fun onLayerClick(activity: CanvasActivity) {
            TODO("colouring_canvas")
        }

        @JvmStatic
        fun onExportClick(activity: CanvasActivity) {
            TODO("colouring_canvas")
        }

        @JvmStatic
        fun onToolbarClick(activity: CanvasActivity) {
            TODO("colouring_canvas")
        }

        @JvmStatic
        fun onShapeClick(activity: CanvasActivity) {
            TODO("colouring_canvas")
        }

        @JvmStatic
        fun onTextClick(activity: CanvasActivity) {
            TODO("colouring_canvas")
        }

        @JvmStatic
        fun onItemClick(activity: CanvasActivity, position: Int, model: CanvasAndStickerModel, view: View) {
            TODO("colouring_canvas")
        }

        @JvmStatic
        fun onItemOptionClick(activity: CanvasActivity, position: Int, model: CanvasAndStickerModel, view: View) {
            TODO("colouring_canvas")
        }

        @JvmStatic
        fun provideFirstValue(activity: CanvasActivity): Any = TODO("colouring_canvas")

        @JvmStatic
        fun provideSecondValue(activity: CanvasActivity): Any = TODO("colouring_canvas")

        @JvmStatic
        fun provideThirdValue(activity: CanvasActivity): Any = TODO("colouring_canvas")

        @JvmStatic
        fun provideFourthValue(activity: CanvasActivity): Any = TODO("colouring_canvas")

        @JvmStatic
        fun provideFifthValue(activity: CanvasActivity): Any = TODO("colouring_canvas")

        @JvmStatic
        fun provideSixthValue(activity: CanvasActivity): Any = TODO("colouring_canvas")

        @JvmStatic
        fun provideSeventhValue(activity: CanvasActivity): Any = TODO("colouring_canvas")

        @JvmStatic
        fun provideDefaultValue(activity: CanvasActivity): Any = TODO("colouring_canvas")

        @JvmStatic
        fun handleFirstBitmap(bitmap: Bitmap?, activity: CanvasActivity): Any = TODO("colouring_canvas")

        @JvmStatic
        fun handleSecondBitmap(bitmap: Bitmap?, activity: CanvasActivity): Any = TODO("colouring_canvas")

        @JvmStatic
        fun handleThirdBitmap(bitmap: Bitmap?, activity: CanvasActivity): Any = TODO("colouring_canvas")

        @JvmStatic
        fun handleFourthBitmap(bitmap: Bitmap?, activity: CanvasActivity): Any = TODO("colouring_canvas")

        @JvmStatic
        fun onExitConfirmClick(activity: CanvasActivity, dialog: AlertDialog, view: View) {
            TODO("colouring_canvas")
        }

        @JvmStatic
        fun onStickerClick(model: CanvasAndStickerModel, activity: CanvasActivity, view: View) {
            TODO("colouring_canvas")
        }

        @JvmStatic
        fun onBitmapLoaded(bitmap: Bitmap, activity: CanvasActivity) {
            TODO("colouring_canvas")
        }

        @JvmStatic
        fun onDialogClick(dialog: AlertDialog, view: View) {
            TODO("colouring_canvas")
        }

        @JvmStatic
        fun onLayerOptionsClick(model: CanvasAndStickerModel, activity: CanvasActivity, dialogBinding: DialogLayerOptionsBinding, view: View) {
            TODO("colouring_canvas")
        }

        @JvmStatic
        fun onExportPdfClick(
            activity: CanvasActivity,
            dialog: AlertDialog,
            dialogBinding: DialogExportPdfBinding,
            fileName: Ref.ObjectRef<*>,
            bitmap: Bitmap,
            view: View
        ) {
            TODO("colouring_canvas")
        }

        @JvmStatic
        fun onMediaScanCompleted(path: String?, uri: Uri?) {
            TODO("colouring_canvas")
        }

        @JvmStatic
        fun applyWindowInsets(view: View, windowInsets: WindowInsetsCompat): WindowInsetsCompat =
            SplashActivity.applyWindowInsets(view, windowInsets)

    }
}

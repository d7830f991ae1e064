/*
 * Runs the sketch canvas, a stack of layers in which each CanvasAndStickerModel owns a DrawerView
 * and a StickerView, drawn into frameLayout inside zoomLayout. paintModelList holds the layer
 * order, and arrangeLayerViews rebuilds frameLayout from it whenever layers are added, removed or
 * dragged. The current tool lives in activity fields, and applyTool pushes it to the selected
 * layer's DrawerView; only that layer takes touches. Undo across layers uses two lists:
 * layerStepList records which layer made each step, and canvasAndStickerUndoList holds the layers
 * whose steps were undone, for redo. Saving writes a PNG plus a PastDrawingModel record, while
 * exports are written to their own folders and shared through a FileProvider.
 */
package com.taldetec.activity.canvas

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.ColorDrawable
import android.graphics.pdf.PdfDocument
import android.media.MediaScannerConnection
import com.taldetec.activity.SplashActivity
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.PopupWindow
import android.widget.SeekBar
import android.widget.Toast
import androidx.activity.addCallback
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AlertDialog
import androidx.core.content.FileProvider
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.privivik.pad.desk.app.coloring.book.paint.sketch.databinding.BottomSheetSelectCanvasSizeBinding
import com.taldetec.adapter.PreviousDrawingAdapter
import com.taldetec.listener.PastDrawingDeleteSuccessListener
import com.taldetec.listener.SelectedPastDrawingListener
import com.ernestoyaquello.dragdropswiperecyclerview.listener.OnItemDragListener
import com.privivik.pad.desk.app.coloring.book.paint.sketch.R
import com.privivik.pad.desk.app.coloring.book.paint.sketch.databinding.ActivityCanvasBinding
import com.privivik.pad.desk.app.coloring.book.paint.sketch.databinding.CommonDialogBinding
import com.privivik.pad.desk.app.coloring.book.paint.sketch.databinding.DialogBgImageBinding
import com.privivik.pad.desk.app.coloring.book.paint.sketch.databinding.DialogBrushBinding
import com.privivik.pad.desk.app.coloring.book.paint.sketch.databinding.DialogEraserBinding
import com.privivik.pad.desk.app.coloring.book.paint.sketch.databinding.DialogExportPdfBinding
import com.privivik.pad.desk.app.coloring.book.paint.sketch.databinding.DialogLayerOptionsBinding
import com.privivik.pad.desk.app.coloring.book.paint.sketch.databinding.DialogResetBinding
import com.privivik.pad.desk.app.coloring.book.paint.sketch.databinding.DialogShapesBinding
import com.privivik.pad.desk.app.coloring.book.paint.sketch.databinding.DialogWidthBinding
import com.privivik.pad.desk.app.coloring.book.paint.sketch.databinding.PopmenuCustomPdfBinding
import com.privivik.pad.desk.app.coloring.book.paint.sketch.databinding.RowLayerBinding
import com.taldetec.BrushType
import com.taldetec.KEY_CANVAS_SIZE
import com.taldetec.KEY_IS_USER_PLAN_PURCHASE
import com.taldetec.KEY_PAST_DRAWING_PATH
import com.taldetec.KEY_PREVIOUS_SELECTED_COLOR
import com.taldetec.activity.BaseActivity
import com.taldetec.activity.MainSalesPageActivity
import com.taldetec.adapter.BackgroundImageAdapter
import com.taldetec.adapter.BrushTypeAdapter
import com.taldetec.adapter.LayerListAdapter
import com.taldetec.cutom_view.DrawerView
import com.taldetec.listener.ImageSelectListener
import com.taldetec.listener.LayerSelectionListener
import com.taldetec.listener.PassTouchListener
import com.taldetec.listener.SelectBackgroundImageListener
import com.taldetec.listener.SelectBrushListener
import com.taldetec.listener.TouchListener
import com.taldetec.listener.UndoRedoListener
import com.taldetec.model.BackgroundImageList
import com.taldetec.model.BrushModel
import com.taldetec.model.CanvasAndStickerModel
import com.taldetec.model.PastDrawingModel
import com.taldetec.model.ProBrushesModel
import com.taldetec.setUpBrushList
import com.taldetec.setupBackgroundList
import com.taldetec.sketch_saved_count
import com.vk.module.colorpicker.ColorPickerDialog
import com.vk.module.colorpicker.ColorPickerDialogListener
import com.vk.module.sticker.AddTextProperties
import com.vk.module.sticker.DrawableSticker
import com.vk.module.sticker.Sticker
import com.vk.module.sticker.StickerView
import com.vk.module.sticker.TextSticker
import com.vk.module.textmodule.TextEditorDialogFragment
import kotlin.jvm.internal.Ref
import up.asdf.qwer.CanvasActivityRunnable
import up.asdf.qwer.CanvasBitmapFunction
import up.asdf.qwer.CanvasClickListener
import up.asdf.qwer.CanvasStateSupplier
import up.asdf.qwer.ClickDispatcher
import up.asdf.qwer.DialogClickListener2
import up.asdf.qwer.MediaScanListener
import up.asdf.qwer.MultiClickListener
import up.asdf.qwer.MultiPurposeCallback
import up.asdf.qwer.RunnableDispatcher
import up.asdf.qwer.SalesPageClickListener
import java.io.File
import java.io.FileOutputStream
import pdfdocument.BitmapPdfWriter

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

    /**
     * Built on first access, which is setContentView in onCreate; every other view access depends
     * on that first call.
     */
    val binding: ActivityCanvasBinding by lazy(CanvasStateSupplier(this, 0) as () -> ActivityCanvasBinding)

    /** The layers, bottom first; the views in frameLayout follow this order. */
    val paintModelList = ArrayList<CanvasAndStickerModel>()
    val layerListAdapter: LayerListAdapter by lazy(CanvasStateSupplier(this, 1) as () -> LayerListAdapter)
    /**
     * The list of pro brush items, read by provideFourthValue when the brush list is built.
     */
    private val proBrushList: ArrayList<ProBrushesModel.ProBrushesModelItem> by lazy(CanvasStateSupplier(this, 2) as () -> ArrayList<ProBrushesModel.ProBrushesModelItem>)
    val brushList: ArrayList<BrushModel> by lazy(CanvasStateSupplier(this, 3) as () -> ArrayList<BrushModel>)
    private val backgroundList: ArrayList<BackgroundImageList> by lazy(CanvasStateSupplier(this, 4) as () -> ArrayList<BackgroundImageList>)
    /**
     * These are plain File paths. Only pdfDir is created here, with mkdirs in onExportPdfClick
     * before a PDF is written into it.
     */
    private val saveDir: File by lazy(CanvasStateSupplier(this, 5) as () -> File)
    private val exportDir: File by lazy(CanvasStateSupplier(this, 6) as () -> File)
    private val pdfDir: File by lazy(CanvasStateSupplier(this, 7) as () -> File)

    /** Undo steps across the layers: which layer (or sticker) each step belongs to. */
    val canvasAndStickerUndoList: MutableList<Any> = arrayListOf()

    /** The layer of each recorded step, oldest first; undo walks it back. */
    private val layerStepList = ArrayList<CanvasAndStickerModel>()

    /**
     * Changed only in onLayerSelected. It is null until the first layer exists, and until then
     * every tool change is a no-op.
     */
    var selectedLayer: CanvasAndStickerModel? = null
        private set
    /**
     * Expected in the form "width:height" and parsed in onSizeChanged.
     */
    var canvasSizeRatio: String? = null
    /**
     * Null for a new drawing. After the first save it holds the written file, so later saves
     * overwrite that same file.
     */
    var pastDrawingPath: String? = null
    /**
     * Used for strokes and text, and stored with each saved record.
     */
    var selectedColor = Color.BLACK
        private set
    /**
     * Either DRAWING_TYPE_FINAL or DRAWING_TYPE_DRAFT once a record exists; a draft save keeps a
     * drawing that is already final as final.
     */
    var drawingType: String? = null

    /** Set by each change, cleared by a save; leaving with changes asks first. */
    var hasUnsavedChanges = false
        private set
    /**
     * 0 until a record is found or saved. It then holds the id returned by put, which is passed
     * back on each later save of this drawing.
     */
    private var dbId = 0L

    // The current tool, applied to whichever layer is selected.
    private var selectedBrush: BrushModel? = null
    /**
     * The picture stamped along a stroke by a textured brush; it is null for the pen and the glow
     * brushes.
     */
    private var brushBitmap: Bitmap? = null
    /**
     * While true, applyTool ignores brush, shape, colour and width and sets only the eraser.
     */
    private var isEraser = false
    private var shape: DrawerView.Drawer? = null
    private var isShapeFilled = false
    /**
     * The stroke width; the width dialog never lets it drop below 1.
     */
    private var paintWidth = 10
    /**
     * The opacity passed to setPaintWidth; a brush choice scales it from 205 by the brush size.
     */
    private var paintOpacity = 205
    /**
     * The eraser width; the eraser dialog never lets it drop below 5.
     */
    private var eraserWidth = 70

    /**
     * Kept so the reset dialog's buttons can close it later.
     */
    private var resetDialog: AlertDialog? = null
    private var exportPopup: PopupWindow? = null
    /**
     * The image sticker placed on the placement StickerView before it is baked into a layer; only
     * one is pending at a time.
     */
    private var placedSticker: Sticker? = null
    /**
     * The gallery answers asynchronously, so the purpose of the pick is stored here until the
     * image arrives.
     */
    private var isPickForSticker = false
    /**
     * A past drawing picked from the sheet; leave() opens it after this canvas finishes.
     */
    private var nextDrawing: PastDrawingModel? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        setContentView(binding.root)
        ViewCompat.setOnApplyWindowInsetsListener(binding.main, MultiPurposeCallback(15))

        // Without a size extra, the ratio comes from the string resource txt_size1.
        canvasSizeRatio = intent.getStringExtra(KEY_CANVAS_SIZE) ?: getString(R.string.txt_size1)
        pastDrawingPath = intent.getStringExtra(KEY_PAST_DRAWING_PATH)
        selectedColor = intent.getIntExtra(KEY_PREVIOUS_SELECTED_COLOR, Color.BLACK)
        // A reopened drawing recovers its record id and type by matching uriOrPath, so saving it
        // updates that record. If nothing matches, dbId stays 0 and drawingType stays null.
        pastDrawingPath?.let { path ->
            myApplication.pastDrawingModelBox.all.firstOrNull { it.uriOrPath == path }?.let {
                dbId = it.id
                drawingType = it.drawingType
            }
        }
        binding.ivColorPicker.setImageDrawable(ColorDrawable(selectedColor))
        // The tool starts as the pen, or as no brush when the list has no Pen entry.
        selectedBrush = brushList.firstOrNull { it.brushType == BrushType.Pen }

        binding.recLayer.adapter = layerListAdapter
        binding.recLayer.setDragListener(object : OnItemDragListener<CanvasAndStickerModel> {
            override fun onItemDragged(previousPosition: Int, newPosition: Int, item: CanvasAndStickerModel) {
            }

            // The adapter's order after a drop becomes the layer order, and the views are
            // restacked to match.
            override fun onItemDropped(initialPosition: Int, finalPosition: Int, item: CanvasAndStickerModel) {
                // The adapter moved only its own copy; the layers and their views follow it.
                paintModelList.clear()
                paintModelList.addAll(layerListAdapter.dataSet)
                arrangeLayerViews()
                // The selected layer keeps its selection at its new index.
                selectedLayer?.let { layerListAdapter.setSelectedPos(paintModelList.indexOf(it), it) }
            }
        })

        binding.ivBrush.setOnClickListener(CanvasClickListener(this, 0))
        binding.ivScale.setOnClickListener(CanvasClickListener(this, 1))
        binding.ivUndo.setOnClickListener(CanvasClickListener(this, 3))
        binding.ivRedo.setOnClickListener(CanvasClickListener(this, 4))
        binding.ivSave.setOnClickListener(CanvasClickListener(this, 5))
        binding.btnColorPicker.setOnClickListener(CanvasClickListener(this, 6))
        binding.ivRest.setOnClickListener(CanvasClickListener(this, 7))
        binding.ivImagePicker.setOnClickListener(CanvasClickListener(this, 8))
        binding.ivWidth.setOnClickListener(CanvasClickListener(this, 9))
        binding.ivEraser.setOnClickListener { onEraserSelected(this) }
        binding.ivShape.setOnClickListener { onShapeClick(this) }
        binding.ivLayers.setOnClickListener { onLayerClick(this) }
        binding.btnCloseSheet.setOnClickListener { onLayerClick(this) }
        binding.ivShare.setOnClickListener { onExportClick(this) }
        binding.ivfullScreen.setOnClickListener { onToolbarClick(this) }
        binding.ivNormalScreen.setOnClickListener { onToolbarClick(this) }
        binding.ivAddText.setOnClickListener { onTextClick(this) }
        binding.ivSelectedBrushImage.setOnClickListener { onPenClick(this) }
        binding.ivBackgroundImage.setOnClickListener { showBackgroundDialog() }
        binding.ivAdd.setOnClickListener { pickImage(forSticker = true) }
        binding.tvSaveSticker.setOnClickListener { view -> selectedLayer?.let { onStickerClick(it, this, view) } }
        binding.tvCancelSticker.setOnClickListener { closeStickerPlacement() }
        binding.ivBack.setOnClickListener { exitCanvas() }
        binding.ivPastCreatedDrawing.setOnClickListener { showPastDrawings() }
        // Adds a layer and selects it as the last, topmost entry of paintModelList.
        binding.btnAddLayer.root.setOnClickListener {
            val model = layerListAdapter.addNewItemInStack(zoomLayout = binding.zoomLayout)
            attachLayer(model)
            layerListAdapter.setSelectedPos(paintModelList.size - 1, model)
        }
        // Back goes through exitCanvas, so unsaved work is offered as a draft first.
        onBackPressedDispatcher.addCallback(this) { exitCanvas() }

        // Both undo and redo start disabled, since no steps exist yet.
        handleUndoRedoEnableDisable()
        // The canvas takes its ratio once the screen is laid out.
        binding.relativeLayout.post(CanvasActivityRunnable(this, 7))
    }

    // ---------------------------------------------------------------- layers

    /** Gives a new layer its listeners and puts its views on the canvas. */
    private fun attachLayer(model: CanvasAndStickerModel) {
        // The listeners are connected before the views are stacked, so strokes, touches and undo
        // events from the new layer reach this activity.
        val drawer = model.getDrawerView()
        drawer.initTouchLister(this)
        drawer.initPassTouchLister(this)
        drawer.setUndoRedoListener(this)
        drawer.setStickerView(model.getStickerView())
        drawer.setLayerAdapter(layerListAdapter)
        arrangeLayerViews()
    }

    /** Stacks the layers' views in frameLayout in the order of paintModelList. */
    private fun arrangeLayerViews() {
        // Rebuilds from scratch. Each layer adds its drawer and then its sticker view, so a
        // layer's stickers sit over its own strokes and under every higher layer; two layers give
        // four children.
        binding.frameLayout.removeAllViews()
        // Each child gets its own params object, filling the holder.
        val params = { FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT) }
        for (model in paintModelList) {
            binding.frameLayout.addView(model.getDrawerView(), params())
            binding.frameLayout.addView(model.getStickerView(), params())
        }
    }

    /** Only the selected layer, shown and unlocked, takes strokes; touches pass through the rest. */
    private fun updateLayerTouch() {
        // Every layer except the selected one is disabled, and the selected one too when it is
        // hidden or locked. With three layers and the middle one selected and unlocked, only that
        // middle layer draws.
        for (model in paintModelList) {
            model.getDrawerView().setAllDisable(
                model != selectedLayer || model.isLayerHidden() || model.isLayerLocked()
            )
        }
    }

    /** Applies the current tool (brush, width, colour, eraser, shape) to [drawer]. */
    private fun applyTool(drawer: DrawerView) {
        // The eraser returns early, so shape, colour, width and brush picture are not applied
        // while it is on.
        if (isEraser) {
            drawer.setDrawer(DrawerView.Drawer.PEN)
            drawer.setEraserWidth(eraserWidth)
            drawer.setErase(true)
            return
        }
        drawer.setErase(false)
        val brush = selectedBrush
        val bitmap = brushBitmap
        // Priority runs shape, then glow brush, then textured brush, then plain pen. A shape
        // chosen after a textured brush wins until a brush pick or the pen clears shape.
        when {
            shape != null -> {
                drawer.setBrushType(false, null, 0f)
                drawer.setDrawer(shape!!)
            }

            // Glow brushes draw without a stamped picture but keep the brush's touch threshold.
            brush != null && (brush.isGlowBrushSelected || brush.isSecondGlowBrushSelected) -> {
                drawer.setBrushType(false, null, brush.touchThreshold)
                drawer.setBrushTypeForGlowEffect(false, true, brush.isSecondGlowBrushSelected)
                drawer.setDrawer(DrawerView.Drawer.GLOW)
            }

            bitmap != null && brush != null -> {
                drawer.setBrushType(true, bitmap, brush.touchThreshold)
                drawer.setDrawer(DrawerView.Drawer.PEN)
            }

            else -> {
                drawer.setBrushType(false, null, 0f)
                drawer.setDrawer(DrawerView.Drawer.PEN)
            }
        }
        // Colour and width apply to every branch except the eraser.
        drawer.setColor(selectedColor)
        drawer.setPaintWidth(paintWidth, paintOpacity)
        // Fill or stroke style is only switched for shapes.
        if (shape != null) {
            if (isShapeFilled) drawer.setFillStyle() else drawer.setStyle()
        }
    }

    private fun applyToolToSelected() {
        // Nothing happens before a layer is selected.
        selectedLayer?.let { applyTool(it.getDrawerView()) }
    }

    /** Records that [model] took a step, for undo across the layers. */
    private fun recordStep(model: CanvasAndStickerModel) {
        // Appended at the end, oldest first, so undo pops from the end.
        layerStepList.add(model)
        // A new step ends every redo, on every layer.
        paintModelList.forEach { it.getDrawerView().combinedUndoList.clear() }
        // The redo list is cleared as well, so redo only follows an unbroken run of undos.
        canvasAndStickerUndoList.clear()
        // Every recorded step marks the drawing as changed.
        hasUnsavedChanges = true
        handleUndoRedoEnableDisable()
    }

    /** Refreshes the selected layer's thumbnail from its drawer view. */
    fun getBitmapForDrawerView() {
        // Copies each layer's current drawer bitmap into its model, on every layer in
        // paintModelList.
        for (model in paintModelList) {
            model.setAlterBitmap(model.getDrawerView().bitmap)
        }
    }

    /** Enables or disables the undo and redo buttons from the state of the layers. */
    fun handleUndoRedoEnableDisable() {
        // Undo is possible while any recorded layer still has drawing, so steps of a layer cleared
        // since then do not enable it. A disabled button is dimmed to 0.4 alpha.
        val canUndo = layerStepList.any { !it.getDrawerView().isDrawingEmpty }
        binding.ivUndo.isEnabled = canUndo
        binding.ivUndo.alpha = if (canUndo) 1f else 0.4f
        val canRedo = canvasAndStickerUndoList.isNotEmpty()
        binding.ivRedo.isEnabled = canRedo
        binding.ivRedo.alpha = if (canRedo) 1f else 0.4f
    }

    /**
     * Resizing a sticker counts as a change, but it is not an undo step.
     */
    override fun onStickerZoomFinished(sticker: Sticker) {
        hasUnsavedChanges = true
    }

    override fun onSelectedLayerClicked(binding: RowLayerBinding, item: CanvasAndStickerModel, position: Int) {
        showLayerOptions(item)
    }

    /**
     * The layer's steps leave both undo lists, so undo and redo never reach a removed layer. The
     * next selection is clamped: removing index 2 of three layers selects the new index 1.
     */
    override fun onLayerRemoved(position: Int, item: CanvasAndStickerModel) {
        paintModelList.remove(item)
        layerStepList.removeAll { it == item }
        canvasAndStickerUndoList.removeAll { it == item }
        arrangeLayerViews()
        hasUnsavedChanges = true
        val next = paintModelList[minOf(position, paintModelList.size - 1)]
        layerListAdapter.setSelectedPos(paintModelList.indexOf(next), next)
    }

    override fun onLayerSelected(item: CanvasAndStickerModel, isFromClearList: Boolean, position: Int) {
        // Only a reset arrives with isFromClearList set; an ordinary selection keeps every step.
        if (isFromClearList) {
            // A reset leaves one new layer: its views replace all others and the steps go.
            attachLayer(item)
            layerStepList.clear()
            canvasAndStickerUndoList.clear()
            hasUnsavedChanges = true
        }
        // Selecting a layer re-routes touches and gives it the current tool.
        selectedLayer = item
        updateLayerTouch()
        applyTool(item.getDrawerView())
        handleUndoRedoEnableDisable()
    }

    override fun onUndoRedoDisable() {
        // A stroke or an imported image was recorded on the selected layer.
        selectedLayer?.let { recordStep(it) }
    }

    override fun onTouch(v: View, event: MotionEvent) {
        // Any touch on a layer closes the layer sheet.
        if (binding.layerSheet.visibility == View.VISIBLE) binding.layerSheet.visibility = View.GONE
    }

    override fun isTouch(isDrawn: Boolean) {
        // One finger draws; two fingers pan and pinch the zoomLayout.
        binding.zoomLayout.setScrollEnabled(isDrawn)
    }

    /**
     * Warns only when the touched view belongs to the selected layer and that layer is hidden or
     * locked.
     */
    override fun onDisableAll(v: DrawerView) {
        val model = selectedLayer ?: return
        if (model.getDrawerView() == v && (model.isLayerHidden() || model.isLayerLocked())) {
            Toast.makeText(this, R.string.txt_layers, Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * While the sticker placement view is showing, touches are forwarded so the pending sticker
     * can be moved and scaled.
     */
    override fun onPassTouch(v: View, event: MotionEvent) {
        if (binding.stickerView.visibility == View.VISIBLE) binding.stickerView.dispatchTouchEvent(event)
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
        // Only nPosition, type, brushIndex and brushSize are used here. Choosing a brush also
        // turns off the eraser and any shape.
        val brush = brushList[nPosition]
        selectedBrush = brush
        isEraser = false
        shape = null
        // The pen draws a plain stroke; the other brushes stamp their picture along the stroke.
        brushBitmap = if (type == BrushType.Pen.ordinal || brush.isGlowBrushSelected || brush.isSecondGlowBrushSelected) {
            null
        } else {
            // brushIndex is a drawable resource id, decoded into the stamp picture.
            BitmapFactory.decodeResource(resources, brushIndex)
        }
        // A positive brush size scales opacity from 205, so 0.5 gives 102 after truncation; a size
        // of 0 keeps the current opacity.
        if (brushSize > 0f) paintOpacity = (brushSize * 205).toInt()
        binding.ivSelectedBrushImage.setImageResource(brush.imageThumb)
        onBrushChanged(this)
    }

    override fun openSales() {
        // Opened when a pro brush is chosen from the brush list.
        openActivity(Intent(this, MainSalesPageActivity::class.java))
    }

    override fun onBackgroundImageSelect(nPreviousPosition: Int, selectedItem: BackgroundImageList) {
        // Changes only the paper behind the layers, not the layers themselves.
        binding.ivCanvasBackground.setImageResource(selectedItem.image)
        hasUnsavedChanges = true
    }

    override fun onDone(addTextProperties: AddTextProperties?, textEditorDialogFragment: TextEditorDialogFragment) {
        // The editor is closed first. Text that is blank or arrives with no layer selected is then
        // dropped without a change.
        textEditorDialogFragment.dismiss()
        val model = selectedLayer ?: return
        if (addTextProperties == null || addTextProperties.text.isNullOrBlank()) return
        val sticker = TextSticker(this, addTextProperties)
        model.getStickerView().addSticker(sticker)
        // In the layer's steps, so undo takes the text away again.
        model.getDrawerView().combinedList.add(sticker)
        model.getDrawerView().combinedUndoList.clear()
        canvasAndStickerUndoList.clear()
        recordStep(model)
    }

    override fun onBackButton() {
        // The editor closes itself; nothing was added.
    }

    // ---------------------------------------------------------------- dialogs

    private fun dialogOf(view: View): AlertDialog {
        // The dialog is shown before it is returned, so callers can keep it and dismiss it from
        // their listeners.
        val dialog = AlertDialog.Builder(this).setView(view).create()
        dialog.show()
        return dialog
    }

    private fun showBrushDialog() {
        val dialogBinding = DialogBrushBinding.bind(layoutInflater.inflate(R.layout.dialog_brush, null))
        selectedBrush?.let {
            dialogBinding.selectorView.brushTitle.text = it.title
            dialogBinding.selectorView.ivBrushImage.setImageResource(it.imageThumb)
        }
        val dialog = dialogOf(dialogBinding.root)
        dialogBinding.rvBrushListImage.layoutManager = LinearLayoutManager(this)
        // The wrapper closes the dialog before passing the choice on to the activity's own
        // handlers.
        dialogBinding.rvBrushListImage.adapter = BrushTypeAdapter(this, brushList, object : SelectBrushListener {
            override fun onBrushSelect(
                type: Int, brushIndex: Int, brushTypeAdapter: BrushTypeAdapter, nPosition: Int,
                bIsPro: Boolean, bIsBuy: Boolean, minVal: Float?, brushSize: Float
            ) {
                dialog.dismiss()
                this@CanvasActivity.onBrushSelect(type, brushIndex, brushTypeAdapter, nPosition, bIsPro, bIsBuy, minVal, brushSize)
            }

            override fun openSales() {
                dialog.dismiss()
                this@CanvasActivity.openSales()
            }
        })
    }

    private fun showWidthDialog() {
        val dialogBinding = DialogWidthBinding.bind(layoutInflater.inflate(R.layout.dialog_width, null))
        selectedBrush?.let {
            dialogBinding.brushTitle.text = it.title
            dialogBinding.ivBrushImage.setImageResource(it.imageThumb)
        }
        // The bars start at the current values. Their listeners are attached afterwards, so
        // filling them does not fire a change.
        dialogBinding.seekBarWidth.progress = paintWidth
        dialogBinding.seekBarOpacity.progress = paintOpacity
        // A width of 0 from the bar becomes 1.
        dialogBinding.seekBarWidth.setOnSeekBarChangeListener(seekListener { paintWidth = maxOf(it, 1); onSizeChangedByUser() })
        // Any opacity change turns off the eraser and re-applies the tool.
        dialogBinding.seekBarOpacity.setOnSeekBarChangeListener(seekListener { paintOpacity = it; onOpacityChanged(this) })
        dialogOf(dialogBinding.root)
    }

    private fun onSizeChangedByUser() {
        isEraser = false
        applyToolToSelected()
    }

    private fun showEraserDialog() {
        val dialogBinding = DialogEraserBinding.bind(layoutInflater.inflate(R.layout.dialog_eraser, null))
        dialogBinding.seekBarEraser.progress = eraserWidth
        dialogBinding.seekBarEraser.setOnSeekBarChangeListener(seekListener {
            // An eraser width below 5 from the bar becomes 5.
            eraserWidth = maxOf(it, 5)
            applyToolToSelected()
        })
        val dialog = dialogOf(dialogBinding.root)
        dialogBinding.ivArrow.setOnClickListener { dialog.dismiss() }
    }

    private fun showShapesDialog() {
        val dialogBinding = DialogShapesBinding.bind(layoutInflater.inflate(R.layout.dialog_shapes, null))
        val dialog = dialogOf(dialogBinding.root)
        // Builds one listener per button. A shape pick also turns off the eraser and closes the
        // dialog.
        val choose = { drawer: DrawerView.Drawer, filled: Boolean ->
            View.OnClickListener {
                shape = drawer
                isShapeFilled = filled
                isEraser = false
                applyToolToSelected()
                dialog.dismiss()
            }
        }
        dialogBinding.ivLine.setOnClickListener(choose(DrawerView.Drawer.LINE, false))
        dialogBinding.ivRect.setOnClickListener(choose(DrawerView.Drawer.RECTANGLE, false))
        dialogBinding.ivRectFill.setOnClickListener(choose(DrawerView.Drawer.RECTANGLE, true))
        dialogBinding.ivCircle.setOnClickListener(choose(DrawerView.Drawer.CIRCLE, false))
        dialogBinding.ivCircleFill.setOnClickListener(choose(DrawerView.Drawer.CIRCLE, true))
        dialogBinding.ivEllipse.setOnClickListener(choose(DrawerView.Drawer.ELLIPSE, false))
        dialogBinding.ivEllipseFill.setOnClickListener(choose(DrawerView.Drawer.ELLIPSE, true))
    }

    private fun showBackgroundDialog() {
        val dialogBinding = DialogBgImageBinding.bind(layoutInflater.inflate(R.layout.dialog_bg_image, null))
        dialogBinding.rvBackgroundListImage.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        dialogBinding.rvBackgroundListImage.adapter = BackgroundImageAdapter(this, backgroundList, this)
        // The view's alpha (0 to 1) maps to the bar (0 to 100), so 0.6 is shown as 60.
        dialogBinding.seekBarOpacity.progress = (binding.ivCanvasBackground.alpha * 100).toInt()
        dialogBinding.seekBarOpacity.setOnSeekBarChangeListener(seekListener { binding.ivCanvasBackground.alpha = it / 100f })
        dialogOf(dialogBinding.root)
    }

    private fun showLayerOptions(model: CanvasAndStickerModel) {
        val dialogBinding = DialogLayerOptionsBinding.bind(layoutInflater.inflate(R.layout.dialog_layer_options, null))
        val dialog = dialogOf(dialogBinding.root)
        // The four buttons share one listener setup. Each carries the dialog in its tag, so the
        // handler can close it.
        for (button in listOf(dialogBinding.btnClearLayer, dialogBinding.btnDeleteLayer, dialogBinding.btnDuplicateLayer, dialogBinding.btnLockLayer)) {
            button.setOnClickListener(MultiClickListener(model, this, dialogBinding, 3))
            button.tag = dialog
        }
        // Layer opacity runs from 0 to 1 and is shown on the bar as 0 to 100.
        dialogBinding.seekBarOpacity.progress = (model.getLayerOpacity() * 100).toInt()
        dialogBinding.seekBarOpacity.setOnSeekBarChangeListener(seekListener {
            model.setLayerOpacity(it / 100f)
            layerListAdapter.updateItem()
        })
    }

    private fun showResetDialog() {
        val dialogBinding = DialogResetBinding.bind(layoutInflater.inflate(R.layout.dialog_reset, null))
        dialogBinding.tvSubTitleReset.setText(R.string.reset_message)
        // Stored so the reset dialog's buttons can dismiss it through dismissResetDialogOf.
        resetDialog = dialogOf(dialogBinding.root)
        dialogBinding.tvCancelReset.setOnClickListener { `CanvasActivity$onClick$1`.onCancelClick(this) }
        dialogBinding.tvOkayReset.setOnClickListener { `CanvasActivity$onClick$1`.onConfirmClick(this) }
    }

    private fun seekListener(onChange: (Int) -> Unit) = object : SeekBar.OnSeekBarChangeListener {
        // Reacts to every progress change, whether it comes from the user or from code.
        override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) = onChange(progress)
        override fun onStartTrackingTouch(seekBar: SeekBar?) {}
        override fun onStopTrackingTouch(seekBar: SeekBar?) {}
    }

    /** The gallery, for an image that fills the layer or for a sticker to place. */
    private fun pickImage(forSticker: Boolean) {
        // Overwrites the purpose of any earlier pick that has not come back.
        isPickForSticker = forSticker
        setImageSelectorListener(object : ImageSelectListener {
            override fun onImageSelectFromCameraGallery(uri: Uri?) {
                // A cancelled pick or an undecodable image ends here without feedback.
                val bitmap = uri?.let { decodeUri(it) } ?: return
                if (isPickForSticker) `CanvasActivity$onClick$1`.handleBitmap(bitmap, this@CanvasActivity)
                else handleFourthBitmap(bitmap, this@CanvasActivity)
            }
        })
        galleryIntent()
    }

    /**
     * Returns null when the stream cannot be opened or decoded, including on any exception.
     */
    private fun decodeUri(uri: Uri): Bitmap? = try {
        contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it) }
    } catch (e: Exception) {
        e.printStackTrace()
        null
    }

    private fun closeStickerPlacement() {
        // Removes the pending sticker without baking it into a layer.
        placedSticker?.let { binding.stickerView.remove(it) }
        placedSticker = null
        binding.stickerView.visibility = View.GONE
        binding.llSaveSticker.visibility = View.GONE
    }

    // ---------------------------------------------------------------- save, export, exit

    /** The drawing as shown: paper, then each visible layer with its opacity. */
    private fun withCanvasBitmap(onBitmap: CanvasBitmapFunction) {
        val sticker = placedSticker
        // The placement view is hidden during the capture, so a pending sticker is not captured,
        // and it is shown again afterwards.
        if (sticker != null) binding.stickerView.visibility = View.GONE
        // Each layer's current sticker is cleared before the capture.
        paintModelList.forEach { it.getStickerView().setCurrentSticker(null) }
        // The capture is taken of zoomLayout's first child, the canvas holder sized in
        // onSizeChanged.
        getBitmapFromView(binding.zoomLayout.getChildAt(0), onBitmap as (Bitmap) -> Unit)
        if (sticker != null) binding.stickerView.visibility = View.VISIBLE
    }

    /** Writes the drawing and puts or updates its PastDrawingModel; returns the file's path. */
    fun saveDrawing(bitmap: Bitmap, type: String): String {
        val existing = pastDrawingPath
        // Only a file that already lives in saveDir is overwritten. A drawing opened from anywhere
        // else is written under a new timestamped name.
        val path = if (existing != null && File(existing).parentFile == saveDir) {
            saveImage(bitmap, saveDir, File(existing).name)
        } else {
            saveImage(bitmap, saveDir, "Sketch_${System.currentTimeMillis()}.png")
        }
        // Passing dbId keeps a reopened drawing on its own record. The id returned by put is kept,
        // so later saves use it.
        dbId = myApplication.pastDrawingModelBox.put(
            PastDrawingModel(dbId, path, canvasSizeRatio, selectedColor, type)
        )
        pastDrawingPath = path
        drawingType = type
        hasUnsavedChanges = false
        // Counts each save in the preferences, drafts included.
        preferences.setInt(sketch_saved_count, preferences.getInt(sketch_saved_count) + 1)
        // The gallery is told about the file; the record does not wait for the scan.
        MediaScannerConnection.scanFile(this, arrayOf(path), arrayOf("image/png"), MediaScanListener(0))
        // Tells the caller that the list of drawings changed.
        setResult(RESULT_OK)
        return path
    }

    /** The saved drawings and drafts; a tap leaves this drawing for that one. */
    private fun showPastDrawings() {
        val sheetBinding = BottomSheetSelectCanvasSizeBinding.inflate(layoutInflater, null, false)
        val dialog = BottomSheetDialog(this)
        dialog.setContentView(sheetBinding.root)
        sheetBinding.sheetTitle.setText(R.string.txt_past_drawings)
        // Excludes the current drawing by id and sorts the highest id first. With dbId 0, only a
        // record whose id is 0 would be left out.
        val drawings = ArrayList(myApplication.pastDrawingModelBox.all.filter { it.id != dbId }.sortedByDescending { it.id })
        sheetBinding.rvBackgroundListImage.layoutManager = GridLayoutManager(this, 3)
        sheetBinding.rvBackgroundListImage.adapter = PreviousDrawingAdapter(this, drawings, object : SelectedPastDrawingListener {
            override fun onSelectPastDrawing(pastDrawingModel: PastDrawingModel?) {
                dialog.dismiss()
                // A null selection only closes the sheet.
                nextDrawing = pastDrawingModel ?: return
                // Switching goes through exitCanvas, so unsaved work is offered as a draft before
                // this canvas closes.
                exitCanvas()
            }
        }, forBottomSheet = true, deleteListener = object : PastDrawingDeleteSuccessListener {
            override fun onArrayListItemChanged(itemSize: Int) {
                // A deletion inside the sheet also reports RESULT_OK to the caller.
                setResult(RESULT_OK)
            }
        })
        sheetBinding.btnCancel.setOnClickListener { dialog.dismiss() }
        dialog.show()
    }

    /** Finishes, opening the past drawing chosen to switch to, if any. */
    fun leave() {
        // The chosen record's path, ratio and colour open a new canvas before this one finishes.
        nextDrawing?.let {
            startActivity(
                Intent(this, CanvasActivity::class.java).putExtra(KEY_PAST_DRAWING_PATH, it.uriOrPath)
                    .putExtra(KEY_CANVAS_SIZE, it.canvasSizeRatio).putExtra(KEY_PREVIOUS_SELECTED_COLOR, it.pastSelectedColor)
            )
        }
        finish()
    }

    /** Leaves the canvas; unsaved work is first offered to be kept as a draft. */
    fun exitCanvas() {
        // Without changes, the canvas leaves at once and no dialog is shown.
        if (!hasUnsavedChanges) {
            leave()
            return
        }
        val dialogBinding = CommonDialogBinding.bind(layoutInflater.inflate(R.layout.common_dialog, null))
        // The two buttons offer saving as a draft or discarding; the close icon only closes the
        // dialog.
        val dialog = AlertDialog.Builder(this, R.style.Custom_Dialog).setView(dialogBinding.root).create()
        dialogBinding.txtTitle.setText(R.string.label_confirm_exit)
        dialogBinding.txtDesc.setText(R.string.txt_exit_unsaved_message)
        dialogBinding.btnGreen.setText(R.string.txt_save_as_draft)
        dialogBinding.btnBlue.setText(R.string.txt_discard)
        dialogBinding.btnGreen.setOnClickListener(ClickDispatcher(this, dialog, 2))
        dialogBinding.btnBlue.setOnClickListener(ClickDispatcher(this, dialog, 2))
        dialogBinding.imgCloseDialog.setOnClickListener(DialogClickListener2(dialog, 0))
        dialog.show()
    }

    private fun shareFile(file: File, type: String) {
        // The authority must match a FileProvider declared for "<package>.provider". The read
        // grant lets the chosen app open the file.
        val uri = FileProvider.getUriForFile(this, "$packageName.provider", file)
        val intent = Intent(Intent.ACTION_SEND).setType(type).putExtra(Intent.EXTRA_STREAM, uri)
            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        startActivity(Intent.createChooser(intent, getString(R.string.txt_share)))
    }

    companion object {
        /**
         * Stored as the drawingType of each PastDrawingModel.
         */
        const val DRAWING_TYPE_FINAL = "drawing"
        const val DRAWING_TYPE_DRAFT = "draft"

        /** Remote Config key of the brushes that need a plan. */
        const val KEY_SKETCH_PRO_BRUSHES = "sketch_pro_brushes"

        // --- buttons (CanvasClickListener) ---

        /** The brush button. */
        @JvmStatic
        fun onToolClick(activity: CanvasActivity, view: View) {
            // Opens the brush list with the current brush shown on top.
            activity.showBrushDialog()
        }

        /** The scale button: zooms in, and back out to the whole canvas once zoomed. */
        @JvmStatic
        fun onZoomInClick(activity: CanvasActivity, view: View) {
            // Any zoom above 1.01 counts as zoomed in, leaving room for float drift. At 1.0 the
            // button zooms to 2, and at 2.0 it returns to 1.
            if (activity.binding.zoomLayout.realZoom > 1.01f) onZoomOutClick(activity, view)
            else activity.binding.zoomLayout.realZoomTo(2f, false)
        }

        @JvmStatic
        fun onZoomOutClick(activity: CanvasActivity, view: View) {
            activity.binding.zoomLayout.realZoomTo(1f, false)
        }

        @JvmStatic
        fun onUndoClick(activity: CanvasActivity, view: View) {
            // The button overloads delegate to the action functions that take only the activity.
            onUndoClick(activity)
        }

        @JvmStatic
        fun onRedoClick(activity: CanvasActivity, view: View) {
            onRedoClick(activity)
        }

        @JvmStatic
        fun onSaveClick(activity: CanvasActivity, view: View) {
            onSaveClick(activity)
        }

        @JvmStatic
        fun onPickColorClick(activity: CanvasActivity, view: View) {
            onColorClick(activity)
        }

        @JvmStatic
        fun onClearClick(activity: CanvasActivity, view: View) {
            onClearClick(activity)
        }

        @JvmStatic
        fun onImportClick(activity: CanvasActivity, view: View) {
            // The picked image fills the selected layer rather than becoming a sticker.
            activity.pickImage(forSticker = false)
        }

        /** The width button: stroke width and opacity. */
        @JvmStatic
        fun onSettingsClick(activity: CanvasActivity, view: View) {
            activity.showWidthDialog()
        }

        // --- actions (CanvasActivityRunnable) ---

        @JvmStatic
        fun onSaveClick(activity: CanvasActivity) {
            // Captures the canvas and hands the bitmap to the save handler.
            activity.withCanvasBitmap(CanvasBitmapFunction(activity, 0))
        }

        /** Undoes the newest step of any layer. */
        @JvmStatic
        fun onUndoClick(activity: CanvasActivity) {
            // Walks back from the newest step, dropping steps whose layer is now empty. With steps
            // [A, B] and layer B cleared, B is dropped and A is undone.
            val steps = activity.layerStepList
            while (steps.isNotEmpty()) {
                val model = steps.removeAt(steps.size - 1)
                if (!model.getDrawerView().isDrawingEmpty) {
                    model.getDrawerView().onClickUndoCombined()
                    // The undone layer is kept for redo.
                    activity.canvasAndStickerUndoList.add(model)
                    activity.hasUnsavedChanges = true
                    // At most one step is undone per click.
                    break
                }
            }
            // Runs even when no step could be undone, so the buttons always reflect the lists.
            activity.handleUndoRedoEnableDisable()
        }

        /** Redoes the newest undone step. */
        @JvmStatic
        fun onRedoClick(activity: CanvasActivity) {
            // Redoes on the layer undone most recently and records it as a step again. This
            // bypasses recordStep, so other redo entries stay.
            val redo = activity.canvasAndStickerUndoList
            if (redo.isEmpty()) return
            val model = redo.removeAt(redo.size - 1) as CanvasAndStickerModel
            model.getDrawerView().onClickRedoCombined()
            activity.layerStepList.add(model)
            activity.hasUnsavedChanges = true
            activity.handleUndoRedoEnableDisable()
        }

        @JvmStatic
        fun onClearClick(activity: CanvasActivity) {
            `CanvasActivity$onClick$1`.onItemClick(activity)
        }

        /** Back to the pen. */
        @JvmStatic
        fun onPenClick(activity: CanvasActivity) {
            // Falls back to no brush when the list has no Pen entry, and clears any shape and
            // stamp picture.
            activity.selectedBrush = activity.brushList.firstOrNull { it.brushType == BrushType.Pen }
            activity.brushBitmap = null
            activity.shape = null
            activity.binding.ivSelectedBrushImage.setImageResource(R.drawable.pen_thumbnail)
            onBrushChanged(activity)
        }

        @JvmStatic
        fun onEraserSelected(activity: CanvasActivity) {
            activity.isEraser = true
            activity.applyToolToSelected()
            activity.showEraserDialog()
        }

        @JvmStatic
        fun onColorClick(activity: CanvasActivity) {
            // The alpha slider is hidden; stroke opacity comes from paintOpacity instead.
            val dialog = ColorPickerDialog.newBuilder()
                .setDialogType(ColorPickerDialog.TYPE_CUSTOM)
                .setColor(activity.selectedColor)
                .setShowAlphaSlider(false)
                .create()
            dialog.setColorPickerDialogListener(object : ColorPickerDialogListener {
                override fun onColorSelected(dialogId: Int, color: Int) {
                    activity.selectedColor = color
                    activity.binding.ivColorPicker.setImageDrawable(ColorDrawable(color))
                    // Picking a colour turns off the eraser.
                    if (activity.isEraser) activity.isEraser = false
                    activity.applyToolToSelected()
                }

                override fun onDialogDismissed(dialogId: Int) {}
            })
            dialog.show(activity.supportFragmentManager, "sketch_color_picker")
        }

        /** Sizes the canvas to its ratio within the free space, then lays the first layer. */
        @JvmStatic
        fun onSizeChanged(activity: CanvasActivity) {
            // The free area is the holder's size minus its padding.
            val area = activity.binding.relativeLayout
            val freeWidth = area.width - area.paddingLeft - area.paddingRight
            val freeHeight = area.height - area.paddingTop - area.paddingBottom
            // "3:4" gives 0.75. An unparsable, one-part or non-positive ratio falls back to 1, a
            // square.
            val parts = activity.canvasSizeRatio.orEmpty().split(":").mapNotNull { it.trim().toFloatOrNull() }
            val ratio = if (parts.size == 2 && parts[0] > 0f && parts[1] > 0f) parts[0] / parts[1] else 1f
            // Fits the width first, and the height if the result is too tall. With 1000 by 1500
            // free, "16:9" gives 1000 by 562, while "1:2" first gives 2000, which is too tall, so
            // it becomes 750 by 1500.
            var width = freeWidth
            var height = (width / ratio).toInt()
            if (height > freeHeight) {
                height = freeHeight
                width = (height * ratio).toInt()
            }
            val zoomLayout = activity.binding.zoomLayout
            // zoomLayout and its first child both take the computed size.
            zoomLayout.layoutParams = zoomLayout.layoutParams.apply {
                this.width = width
                this.height = height
            }
            val holder = zoomLayout.getChildAt(0)
            holder.layoutParams = holder.layoutParams.apply {
                this.width = width
                this.height = height
            }
            // Runs after the new size is laid out. A first layer is made only when none exists, so
            // a repeated size change adds nothing.
            zoomLayout.post {
                if (activity.paintModelList.isEmpty()) {
                    val model = activity.layerListAdapter.addNewItemInStack(zoomLayout = zoomLayout)
                    activity.attachLayer(model)
                    activity.layerListAdapter.setSelectedPos(0, model)
                    // A reopened drawing is decoded from its file and posted to the new layer's
                    // view. A missing file leaves the layer blank.
                    activity.pastDrawingPath?.let { path ->
                        File(path).takeIf { it.exists() }?.inputStream()?.use { BitmapFactory.decodeStream(it) }?.let { model.getDrawerView().post(RunnableDispatcher(it, activity, 14)) }
                    }
                }
            }
        }

        @JvmStatic
        fun onOpacityChanged(activity: CanvasActivity) {
            activity.isEraser = false
            activity.applyToolToSelected()
        }

        @JvmStatic
        fun onBrushChanged(activity: CanvasActivity) {
            activity.isEraser = false
            activity.applyToolToSelected()
        }

        /** Opens or closes the layer sheet. */
        @JvmStatic
        fun onLayerClick(activity: CanvasActivity) {
            val sheet = activity.binding.layerSheet
            // Toggles the sheet and refreshes the layer rows each time.
            sheet.visibility = if (sheet.visibility == View.VISIBLE) View.GONE else View.VISIBLE
            activity.layerListAdapter.updateItem()
        }

        @JvmStatic
        fun onExportClick(activity: CanvasActivity) {
            `CanvasActivity$onClick$4$1`.onShow(activity)
        }

        /** Full screen: the bars go and the normal-screen button comes; and back. */
        @JvmStatic
        fun onToolbarClick(activity: CanvasActivity) {
            val binding = activity.binding
            // The top bar's visibility decides the direction, so the same function both enters and
            // leaves full screen.
            val toFull = binding.llTopView.visibility == View.VISIBLE
            val bars = if (toFull) View.GONE else View.VISIBLE
            binding.llTopView.visibility = bars
            binding.llBottom.visibility = bars
            binding.ivNormalScreen.visibility = if (toFull) View.VISIBLE else View.GONE
        }

        @JvmStatic
        fun onShapeClick(activity: CanvasActivity) {
            activity.showShapesDialog()
        }

        @JvmStatic
        fun onTextClick(activity: CanvasActivity) {
            // The editor opens empty, using the current colour.
            TextEditorDialogFragment.show(activity, textEditorListener = activity, str = "", colorCode = activity.selectedColor)
        }

        // --- layer rows (CanvasClickListener3) ---

        @JvmStatic
        fun onItemClick(activity: CanvasActivity, position: Int, model: CanvasAndStickerModel, view: View) {
            // Selection goes through the adapter, which reaches onLayerSelected.
            activity.layerListAdapter.setSelectedPos(position, model)
        }

        @JvmStatic
        fun onItemOptionClick(activity: CanvasActivity, position: Int, model: CanvasAndStickerModel, view: View) {
            activity.showLayerOptions(model)
        }

        // --- lazies (CanvasStateSupplier) ---

        @JvmStatic
        fun provideFirstValue(activity: CanvasActivity): Any = ActivityCanvasBinding.inflate(activity.layoutInflater)

        /**
         * Passes paintModelList itself, so the adapter and the activity work on the same layer
         * list.
         */
        @JvmStatic
        fun provideSecondValue(activity: CanvasActivity): Any = LayerListAdapter(activity, activity.paintModelList, activity)

        /** Which brushes need a plan (Remote Config); a missing list leaves every brush free. */
        @JvmStatic
        fun provideThirdValue(activity: CanvasActivity): Any =
            activity.proItems(KEY_SKETCH_PRO_BRUSHES, BrushType.values().map { it.name })

        /**
         * Builds the brush list from proBrushList, which is therefore created first.
         */
        @JvmStatic
        fun provideFourthValue(activity: CanvasActivity): Any = setUpBrushList(activity, activity.proBrushList)

        @JvmStatic
        fun provideFifthValue(activity: CanvasActivity): Any = setupBackgroundList()

        /**
         * Uses the app's external pictures folder, or internal storage when external storage is
         * unavailable.
         */
        @JvmStatic
        fun provideSixthValue(activity: CanvasActivity): Any =
            File(activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES) ?: activity.filesDir, "SketchDesk")

        /**
         * Quick exports go to the cache, outside saveDir, so they never show up among the past
         * drawings.
         */
        @JvmStatic
        fun provideSeventhValue(activity: CanvasActivity): Any = File(activity.cacheDir, "SketchExport")

        /**
         * PDFs go to the documents folder, or to internal storage when external storage is
         * unavailable.
         */
        @JvmStatic
        fun provideDefaultValue(activity: CanvasActivity): Any =
            File(activity.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS) ?: activity.filesDir, "SketchDesk")

        // --- pictures (CanvasBitmapFunction) ---

        /** Saves the drawing and tells so. */
        @JvmStatic
        fun handleFirstBitmap(bitmap: Bitmap?, activity: CanvasActivity): Any {
            // A failed capture saves nothing. A successful save is typed final and confirmed in a
            // single-button dialog.
            if (bitmap == null) return Unit
            activity.saveDrawing(bitmap, DRAWING_TYPE_FINAL)
            activity.commonDialog(
                title = activity.getString(R.string.txt_artwork_save_successfully),
                message = "",
                cancelText = "",
                okText = activity.getString(R.string.txt_done),
                listener = object : CommonDialogClickInterface {
                    override fun onClickDialogBtn(view: View, dialog: AlertDialog, dialogBinding: CommonDialogBinding) {
                        dialog.dismiss()
                    }

                    override fun onDialogDismiss() {}
                },
                single = true,
                isCancelable = true
            )
            return Unit
        }

        /** Keeps the drawing as a draft and leaves. */
        @JvmStatic
        fun handleSecondBitmap(bitmap: Bitmap?, activity: CanvasActivity): Any {
            // With a failed capture nothing is saved, but the canvas still closes.
            if (bitmap != null) {
                // A drawing already saved as final stays final; anything else is saved as a draft.
                val type = if (activity.drawingType == DRAWING_TYPE_FINAL) DRAWING_TYPE_FINAL else DRAWING_TYPE_DRAFT
                activity.saveDrawing(bitmap, type)
            }
            activity.leave()
            return Unit
        }

        /** Asks for the PDF's name, then exports the drawing. */
        @JvmStatic
        fun handleThirdBitmap(bitmap: Bitmap?, activity: CanvasActivity): Any {
            // Asks for a name, offering a timestamped default such as "Sketch_" followed by the
            // milliseconds.
            if (bitmap == null) return Unit
            val dialogBinding = DialogExportPdfBinding.bind(activity.layoutInflater.inflate(R.layout.dialog_export_pdf, null))
            // The default name is held in a reference object so the button listener can read it
            // later.
            val fileName = Ref.ObjectRef<Any>()
            fileName.element = "Sketch_${System.currentTimeMillis()}"
            dialogBinding.etPdfName.setText(fileName.element as String)
            val dialog = activity.dialogOf(dialogBinding.root)
            dialogBinding.btnExportAsPDF.setOnClickListener(SalesPageClickListener(activity, dialog, dialogBinding, fileName, bitmap, 0))
            dialogBinding.btnNotNow.setOnClickListener(SalesPageClickListener(activity, dialog, dialogBinding, fileName, bitmap, 0))
            return Unit
        }

        /** An image from the gallery fills the selected layer. */
        @JvmStatic
        fun handleFourthBitmap(bitmap: Bitmap?, activity: CanvasActivity): Any {
            // Without a selected layer or a bitmap, nothing happens.
            val model = activity.selectedLayer ?: return Unit
            if (bitmap == null) return Unit
            model.getDrawerView().setGalleryOrCameraBitmap(bitmap)
            return Unit
        }

        // --- exit dialog (ClickDispatcher, DialogClickListener2) ---

        /** Save as draft (then leave) or discard (leave). */
        @JvmStatic
        fun onExitConfirmClick(activity: CanvasActivity, dialog: AlertDialog, view: View) {
            // The dialog closes first. The draft button captures, saves and then leaves, while the
            // other button leaves straight away.
            dialog.dismiss()
            if (view.id == R.id.btn_green) {
                activity.withCanvasBitmap(CanvasBitmapFunction(activity, 1))
            } else {
                activity.leave()
            }
        }

        /** Bakes the placed sticker into the layer [model]. */
        @JvmStatic
        fun onStickerClick(model: CanvasAndStickerModel, activity: CanvasActivity, view: View) {
            // The placement view is captured before closeStickerPlacement removes the sticker from
            // it.
            val sticker = activity.placedSticker ?: return
            val stickerBitmap = activity.binding.stickerView.createBitmap()
            activity.closeStickerPlacement()
            model.getDrawerView().setStickerBitmap(stickerBitmap, sticker)
            // Baking the sticker into the layer ends every redo, like any other step.
            model.getDrawerView().combinedUndoList.clear()
            activity.canvasAndStickerUndoList.clear()
            activity.recordStep(model)
        }

        /** The reopened drawing goes onto the first layer. */
        @JvmStatic
        fun onBitmapLoaded(bitmap: Bitmap, activity: CanvasActivity) {
            activity.paintModelList.firstOrNull()?.getDrawerView()?.setGalleryOrCameraBitmap(bitmap)
            // Loading a past drawing does not count as a change.
            activity.hasUnsavedChanges = false
        }

        @JvmStatic
        fun onDialogClick(dialog: AlertDialog, view: View) {
            dialog.dismiss()
        }

        /** Clear, delete, duplicate or lock the layer [model]. */
        @JvmStatic
        fun onLayerOptionsClick(model: CanvasAndStickerModel, activity: CanvasActivity, dialogBinding: DialogLayerOptionsBinding, view: View) {
            (view.tag as? AlertDialog)?.dismiss()
            // The position is looked up now, since drags may have moved the layer.
            val adapter = activity.layerListAdapter
            val position = activity.paintModelList.indexOf(model)
            when (view.id) {
                R.id.btnClearLayer -> {
                    // Clearing removes the layer's stickers and strokes and takes its steps out of
                    // both undo lists, so undo never returns to it.
                    model.getStickerView().removeAllStickers()
                    model.getDrawerView().clear()
                    model.getDrawerView().addValue()
                    activity.layerStepList.removeAll { it == model }
                    activity.canvasAndStickerUndoList.removeAll { it == model }
                    activity.hasUnsavedChanges = true
                    activity.handleUndoRedoEnableDisable()
                }

                R.id.btnDeleteLayer -> adapter.performDelete(position, model)

                R.id.btnDuplicateLayer -> {
                    // The copy is inserted just above the original at position + 1 and then
                    // selected.
                    val copy = adapter.addNewItemInStack(position + 1, activity.binding.zoomLayout)
                    activity.attachLayer(copy)
                    val drawer = copy.getDrawerView()
                    drawer.copyDrawer(model.getDrawerView())
                    // The copy draws into a bitmap of its own.
                    drawer.bitmap = drawer.getAlteredBitmap(drawer.bitmap)
                    // A new Canvas over the copy's own bitmap makes later strokes land on the copy
                    // only.
                    drawer.canvas = drawer.bitmap?.let { android.graphics.Canvas(it) }
                    // The copy keeps the original's opacity.
                    copy.setLayerOpacity(model.getLayerOpacity())
                    adapter.setSelectedPos(position + 1, copy)
                    activity.hasUnsavedChanges = true
                }

                R.id.btnLockLayer -> {
                    // Lock is toggled on both the model and its drawer, and the layers' touch
                    // state is recomputed.
                    val locked = !model.isLayerLocked()
                    model.setLayerLocked(locked)
                    model.getDrawerView().setLayerLocked(locked)
                    activity.updateLayerTouch()
                    adapter.updateItem()
                }
            }
        }

        /** Writes the PDF of the drawing under the chosen name and shares it. */
        @JvmStatic
        fun onExportPdfClick(
            activity: CanvasActivity,
            dialog: AlertDialog,
            dialogBinding: DialogExportPdfBinding,
            fileName: Ref.ObjectRef<*>,
            bitmap: Bitmap,
            view: View
        ) {
            // Both buttons close the dialog, but only the export button goes on.
            dialog.dismiss()
            if (view.id != R.id.btnExportAsPDF) return
            // Trimmed input wins, otherwise the default is used: "  My art " becomes "My art.pdf".
            // An existing file with that name is overwritten.
            val name = dialogBinding.etPdfName.text?.toString()?.trim().takeUnless { it.isNullOrEmpty() }
                ?: fileName.element.toString()
            activity.pdfDir.mkdirs()
            val file = File(activity.pdfDir, "$name.pdf")
            FileOutputStream(file).use { out ->
                val document = PdfDocument()
                try {
                    // One page, sized to the bitmap in pixels.
                    val page = document.startPage(PdfDocument.PageInfo.Builder(bitmap.width, bitmap.height, 1).create())
                    page.canvas.drawBitmap(bitmap, 0f, 0f, null)
                    document.finishPage(page)
                    document.writeTo(out)
                } catch (e: IllegalStateException) {
                    // No native PDF writer on this host: the stand-in writes the page.
                    BitmapPdfWriter.write(bitmap, out)
                } finally {
                    // The document is closed whether or not writing succeeded.
                    document.close()
                }
            }
            Toast.makeText(activity, R.string.txt_pdf_exported, Toast.LENGTH_SHORT).show()
            // The PDF is shared at once after the toast.
            activity.shareFile(file, "application/pdf")
        }

        @JvmStatic
        fun onMediaScanCompleted(path: String?, uri: Uri?) {
            // The record is written before the scan; the scan only tells the gallery.
        }

        @JvmStatic
        fun applyWindowInsets(view: View, windowInsets: WindowInsetsCompat): WindowInsetsCompat =
            SplashActivity.applyWindowInsets(view, windowInsets)

        // --- used by the reset dialog and the export popup ---

        @JvmStatic
        fun showResetDialogOf(activity: CanvasActivity) = activity.showResetDialog()

        @JvmStatic
        fun dismissResetDialogOf(activity: CanvasActivity) {
            // Cleared so a later dismiss does not reach a closed dialog.
            activity.resetDialog?.dismiss()
            activity.resetDialog = null
        }

        @JvmStatic
        fun resetLayersOf(activity: CanvasActivity) {
            // After the adapter clears the layers, the undo and redo buttons are refreshed.
            activity.layerListAdapter.clearList(activity.binding.zoomLayout)
            activity.handleUndoRedoEnableDisable()
        }

        @JvmStatic
        fun placeStickerOf(activity: CanvasActivity, bitmap: Bitmap) {
            // Any earlier pending sticker is removed first, so at most one waits to be placed.
            val sticker = DrawableSticker(BitmapDrawable(activity.resources, bitmap))
            activity.closeStickerPlacement()
            activity.placedSticker = sticker
            activity.binding.stickerView.visibility = View.VISIBLE
            activity.binding.llSaveSticker.visibility = View.VISIBLE
            activity.binding.stickerView.addSticker(sticker)
        }

        @JvmStatic
        fun showExportPopupOf(activity: CanvasActivity) {
            val popupBinding = PopmenuCustomPdfBinding.bind(LayoutInflater.from(activity).inflate(R.layout.popmenu_custom_pdf, null))
            // The popup is created focusable. When dismissed, it runs a listener that forgets
            // exportPopup.
            val popup = PopupWindow(popupBinding.root, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)
            popup.setOnDismissListener(CanvasActivityRunnable(activity, 18)::run)
            activity.exportPopup = popup
            // Each choice closes the popup, then captures the canvas for its export.
            popupBinding.btnQuickExport.setOnClickListener {
                `CanvasActivity$onClick$4$1`.onHide(activity)
                activity.withCanvasBitmap(CanvasBitmapFunction(activity, 5))
            }
            popupBinding.btnExportAsPDF.setOnClickListener {
                `CanvasActivity$onClick$4$1`.onHide(activity)
                activity.withCanvasBitmap(CanvasBitmapFunction(activity, 2))
            }
            // The popup drops down from the share button, aligned to its end.
            popup.showAsDropDown(activity.binding.ivShare, 0, 0, Gravity.END)
        }

        @JvmStatic
        fun hideExportPopupOf(activity: CanvasActivity) {
            activity.exportPopup?.dismiss()
        }

        @JvmStatic
        fun forgetExportPopupOf(activity: CanvasActivity) {
            activity.exportPopup = null
        }

        /** Quick export: the drawing as a PNG, shared at once. */
        @JvmStatic
        fun quickExportOf(activity: CanvasActivity, bitmap: Bitmap) {
            // Writes a timestamped PNG to the export folder and shares it as an image.
            val path = activity.saveImage(bitmap, activity.exportDir, "Sketch_${System.currentTimeMillis()}.png")
            activity.shareFile(File(path), "image/*")
        }
    }
}

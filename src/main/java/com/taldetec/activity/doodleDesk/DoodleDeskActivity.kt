/*
 * Runs the Doodle drawing screen. binding.myDrawView holds the strokes inside binding.scrollview,
 * and a sticker layer over the visible part carries either the ruler or one text sticker. Toolbar
 * and dialog buttons reach the companion's static handlers through index-keyed dispatcher objects,
 * and those handlers call back into the instance methods. Saving runs captureDrawing and then
 * writeDrawing; once filePath is set, later saves overwrite the same PNG and keep its record.
 * Recording starts only after the screen-capture consent result, and from then on a self-reposting
 * runnable on frameHandler feeds frames until the recorder stops.
 */
package com.taldetec.activity.doodleDesk

import android.app.Dialog
import com.taldetec.activity.SplashActivity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.ColorDrawable
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.SeekBar
import android.widget.Toast
import androidx.activity.enableEdgeToEdge
import androidx.activity.result.ActivityResult
import androidx.appcompat.app.AlertDialog
import androidx.core.content.FileProvider
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.media3.exoplayer.ExoPlayer
import com.privivik.pad.desk.app.coloring.book.paint.sketch.R
import com.privivik.pad.desk.app.coloring.book.paint.sketch.databinding.ActivityDoodleDeskBinding
import com.privivik.pad.desk.app.coloring.book.paint.sketch.databinding.DialogEraserDdBinding
import com.privivik.pad.desk.app.coloring.book.paint.sketch.databinding.DialogFountainDdBinding
import com.privivik.pad.desk.app.coloring.book.paint.sketch.databinding.DialogPenDdBinding
import com.privivik.pad.desk.app.coloring.book.paint.sketch.databinding.DialogPencilDdBinding
import com.privivik.pad.desk.app.coloring.book.paint.sketch.databinding.DialogSignatureBinding
import com.taldetec.activity.BaseActivity
import com.taldetec.application.TaldeTec
import com.taldetec.cutom_view.DrawerView
import com.taldetec.cutom_view.DoodleDeskDrawerView
import com.taldetec.listener.TouchListener
import com.taldetec.listener.UndoRedoListener
import com.taldetec.model.DDPastDrawingModel
import com.taldetec.getTransparentSignatureBitmap
import com.taldetec.setColorList
import com.vk.module.colorpicker.ColorPickerDialog
import com.vk.module.colorpicker.ColorPickerDialogListener
import io.github.douglasjunior.androidSimpleTooltip.SimpleTooltip
import kotlin.jvm.internal.Ref
import up.asdf.qwer.CompositeAdapter
import up.asdf.qwer.DoodleDeskBindingClickListener
import up.asdf.qwer.DoodleDeskClickListener
import up.asdf.qwer.EraserDialogClickListener
import up.asdf.qwer.FountainDialogClickListener
import up.asdf.qwer.MediaScanListener
import up.asdf.qwer.PencilDialogClickListener
import android.graphics.PointF
import android.media.projection.MediaProjectionManager
import android.view.Gravity
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import android.graphics.drawable.GradientDrawable
import androidx.core.view.drawToBitmap
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.datasource.RawResourceDataSource
import com.hbisoft.hbrecorder.HBRecorder
import com.hbisoft.hbrecorder.HBRecorderListener
import com.privivik.pad.desk.app.coloring.book.paint.sketch.databinding.DialogMoreOptionsDdBinding
import com.taldetec.KEY_IS_DOODLE_VIDEO_INSTRUCTION_PLAYED
import com.taldetec.doodle_saved_count
import com.taldetec.setupBackgroundList
import com.taldetec.setupGlitterList
import com.taldetec.setupKDBrushList
import com.taldetec.setupPatternList
import com.taldetec.setupStampList
import com.vk.module.sticker.AddTextProperties
import com.vk.module.sticker.DrawableSticker
import com.vk.module.sticker.Sticker
import com.vk.module.sticker.TextSticker
import com.vk.module.textmodule.TextEditorDialogFragment
import up.asdf.qwer.CallbackRouter
import up.asdf.qwer.ClickDispatcher
import up.asdf.qwer.DoodleDeskRunnable
import up.asdf.qwer.DoodleRefClickListener
import up.asdf.qwer.MultiClickListener
import up.asdf.qwer.RunnableDispatcher
import java.io.File
import java.io.FileOutputStream

/**
 * The Doodle desk: an endless, scrolling drawing page (DoodleDeskDrawerView). The default pen is
 * the speed-sensitive signature pen; pencil and fountain draw with the drawer tools. Drawings can
 * be reopened from the Doodle home ("imageUrl" + "isFromPastDrawing"), saved into
 * ddPastDrawingModelBox and shared.
 */
class DoodleDeskActivity : BaseActivity(), UndoRedoListener, TouchListener {
    /**
     * Inflated on first access through supplyValue0. setContentView in onCreate is that first
     * access, so every later use sees the same views.
     */
    val binding: ActivityDoodleDeskBinding by lazy { supplyValue0(this) as ActivityDoodleDeskBinding }

    /**
     * Path handed over by the Doodle home. runDeferredAction decodes it once the drawing view is
     * laid out, but only when isFromPastDrawing is true.
     */
    var imageUrl: String? = null
    var isFromPastDrawing = false
    /** Row of the drawing in ddPastDrawingModelBox once saved (0 = not saved yet). */
    var dbId: Long = 0
    /**
     * Target of every save. Null means the next writeDrawing creates a new timestamped file and a
     * new record; non-null means that file is overwritten in place.
     */
    var filePath: String? = null

    /**
     * Alpha from 0 to 255 for the pens. The opacity seek bars change it, and it reaches the paint
     * when a drag ends or when a pen size is picked.
     */
    private var penOpacity = 255
    /**
     * The last chosen colour. selectPen reapplies it on every tool switch, and the colour picker,
     * the text editor and the signature pad all start from it.
     */
    private var selectedColor = Color.BLACK

    /** The screen recorder (a stand-in that writes the frames handed to it). */
    val recorder: HBRecorder by lazy { supplyValue1(this) as HBRecorder }
    /**
     * Player owned by the application object. This screen only points it at the instruction clip,
     * stops it and detaches it from the view.
     */
    private val instructionPlayer: ExoPlayer by lazy { supplyValue2(this) as ExoPlayer }
    /**
     * Registered with registerForActivityResult when first read. onCreate reads it, so the
     * registration happens while the activity is still being created.
     */
    private val screenCaptureLauncher: ActivityResultLauncher<Intent> by lazy {
        supplyValue3(this) as ActivityResultLauncher<Intent>
    }
    /** The last signature added, offered again when the signature dialog opens. */
    val signatureFile: File by lazy { supplyValue4(this) as File }
    /**
     * Output folder for recordings: app-specific Movies storage, or internal files when
     * getExternalFilesDir returns null.
     */
    private val recordingFolder: File by lazy { supplyValue5(this) as File }
    private val projectionManager: MediaProjectionManager by lazy { supplyValue6(this) as MediaProjectionManager }
    /**
     * Main-thread handler for the recording frame loop and the start and stop button swaps.
     * Clearing it cancels the next frame and any pending button reset.
     */
    private val frameHandler: Handler by lazy { createHandler() as Handler }
    /**
     * Kept so the static add-signature handler can close the dialog that is currently open.
     */
    private var signatureDialog: AlertDialog? = null
    /** Height of the page as first laid out: the step by which "more space" grows it. */
    private var pageStep = 0
    /**
     * True while the ruler sticker is on the layer. openTextEditor switches it off before placing
     * text, because the ruler and text share the layer.
     */
    private var rulerOn = false
    private var rulerSticker: Sticker? = null
    /** Strokes since the last save. */
    var isEdited = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        setContentView(binding.root)
        ViewCompat.setOnApplyWindowInsetsListener(binding.main, CompositeAdapter(2))

        imageUrl = intent.getStringExtra("imageUrl")
        isFromPastDrawing = intent.getBooleanExtra("isFromPastDrawing", false)
        // A doodle reopened from the home saves back to its own file, so the first save does not
        // add a second record.
        if (isFromPastDrawing) filePath = imageUrl

        binding.myDrawView.setUndoRedoListener(this)
        binding.myDrawView.initTouchLister(this)
        binding.myDrawView.setScrollViewExt(binding.scrollview)

        binding.btnReset.setOnClickListener(DoodleDeskClickListener(this, 0))
        binding.btnUndo.setOnClickListener(DoodleDeskClickListener(this, 1))
        binding.btnRedo.setOnClickListener(DoodleDeskClickListener(this, 2))
        binding.btnBack.setOnClickListener(DoodleDeskClickListener(this, 4))
        binding.btnPen.setOnClickListener(DoodleDeskClickListener(this, 5))
        binding.ivEraser.setOnClickListener(DoodleDeskClickListener(this, 6))
        binding.btnColorPicker.setOnClickListener(DoodleDeskClickListener(this, 7))
        binding.btnPencil.setOnClickListener(DoodleDeskClickListener(this, 8))
        binding.btnShare.setOnClickListener(DoodleDeskClickListener(this, 9))
        binding.btnBlankSpaceFiller.setOnClickListener(DoodleDeskClickListener(this, 10))
        binding.btnSignature.setOnClickListener(DoodleDeskClickListener(this, 11))
        binding.btnFountain.setOnClickListener(DoodleDeskClickListener(this, 12))
        binding.btnMoreOptions.setOnClickListener(DoodleDeskClickListener(this, 13))
        binding.btnRecording.setOnClickListener {
            // Asks the system for screen-capture consent. Nothing is recorded until the result
            // comes back with RESULT_OK and data.
            screenCaptureLauncher.launch(projectionManager.createScreenCaptureIntent())
        }
        binding.btnStopRecording.setOnClickListener {
            // The pending frame post is cancelled first, so no frame is added while the recorder
            // is stopping.
            frameHandler.removeCallbacksAndMessages(null)
            recorder.stopScreenRecording()
        }
        binding.btnInstructions.setOnClickListener { showInstructionVideo() }
        binding.btnUnderstand.setOnClickListener(ClickDispatcher(instructionPlayer, this, 6))
        binding.ivRuler.setOnClickListener { toggleRuler() }
        // Scrolling moves the page under the fixed sticker layer, so the ruler's page coordinates
        // are recomputed on every scroll, not only after a drag.
        binding.scrollview.viewTreeObserver.addOnScrollChangedListener { rulerSticker?.let { updateRulerPoints(it) } }
        // Reading the lazy here runs registerForActivityResult during onCreate. AndroidX rejects a
        // registration made after the activity has started, which would happen if the first read
        // came from a button tap.
        screenCaptureLauncher

        // Sets the starting alpha of undo and redo before any stroke exists.
        handleUndoRedoButtons()

        // The drawing view must be laid out before the saved picture can be placed on it.
        binding.myDrawView.post(DoodleDeskRunnable(this, 0))
        if (!preferences.getBoolean(KEY_IS_DOODLE_VIDEO_INSTRUCTION_PLAYED)) {
            // Shown on each opening until onPlayerClick stores
            // KEY_IS_DOODLE_VIDEO_INSTRUCTION_PLAYED. Posting waits until the view is laid out.
            binding.myDrawView.post(DoodleDeskRunnable(this, 1))
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The player is stopped only while the overlay is still up; onPlayerClick has already
        // stopped it otherwise. It is detached from the view in both cases because it belongs to
        // the application object.
        if (binding.rlInstruction.visibility == View.VISIBLE) instructionPlayer.stop()
        binding.instructionVideoView.player = null
        frameHandler.removeCallbacksAndMessages(null)
        // Ends any recording still running when the screen closes, after the frame loop has been
        // cancelled.
        recorder.stopScreenRecording()
    }

    /** The instruction video over the page, until "I understand". */
    fun showInstructionVideo() {
        binding.rlInstruction.visibility = View.VISIBLE
        binding.instructionVideoView.player = instructionPlayer
        // setMediaItem resets the playback position by default, so every call starts the looping
        // clip from the beginning.
        instructionPlayer.setMediaItem(MediaItem.fromUri(RawResourceDataSource.buildRawResourceUri(R.raw.doodle_instruction_video)))
        instructionPlayer.repeatMode = Player.REPEAT_MODE_ALL
        instructionPlayer.prepare()
        instructionPlayer.play()
    }

    /** The ruler on the sticker layer: strokes that start on it follow its nearer edge. */
    fun toggleRuler() {
        val drawView = binding.myDrawView
        // Switching off removes every sticker on the layer, not only the ruler, and hides the
        // layer again.
        if (rulerOn) {
            rulerOn = false
            rulerSticker = null
            binding.stickerView.removeAllStickers()
            binding.stickerView.visibility = View.INVISIBLE
            drawView.setIsRuler(false, null, null)
            binding.ivRuler.alpha = 1f
            return
        }
        rulerOn = true
        // Placeholder art: a translucent yellow upright bar; strokes follow its long sides.
        val ruler = DrawableSticker(GradientDrawable().apply {
            setColor(0x99FFC107.toInt())
            setStroke(2, Color.DKGRAY)
            // The bar is three quarters of the sticker layer's height, read at tap time; a 1200 px
            // layer gives a 900 px bar. An INVISIBLE view is still measured, so the height is
            // known here.
            setSize(120, binding.stickerView.height * 3 / 4)
        })
        binding.stickerView.visibility = View.VISIBLE
        binding.stickerView.addSticker(ruler)
        drawView.setIsRuler(true, ruler, binding.stickerView)
        rulerSticker = ruler
        updateRulerPoints(ruler)
        // The sticker view handles the drag as usual. When the finger lifts, the ruler's new
        // corners are pushed to the drawing view.
        binding.stickerView.setOnTouchListener { v, event ->
            v.onTouchEvent(event).also { if (event.actionMasked == MotionEvent.ACTION_UP) updateRulerPoints(ruler) }
        }
        binding.ivRuler.alpha = 0.5f
    }

    private fun updateRulerPoints(ruler: Sticker) {
        // The sticker layer sits over the visible part of the page, which is scrolled by scrollY.
        val p = ruler.mappedBoundPoints
        // mappedBoundPoints is read as four x,y pairs in the sticker layer's coordinates. Adding
        // scrollY moves each y into page coordinates: a corner at y 50 with scrollY 800 becomes y
        // 850.
        val y = binding.scrollview.scrollY
        binding.myDrawView.setRulerPoint(
            PointF(p[0], p[1] + y), PointF(p[2], p[3] + y), PointF(p[4], p[5] + y), PointF(p[6], p[7] + y)
        )
    }

    // UndoRedoListener: a new stroke empties the redo list.
    override fun onUndoRedoDisable() {
        // Any new stroke marks the doodle as unsaved, so onBackClick will write it on the way out.
        isEdited = true
        handleUndoRedoButtons()
    }

    fun handleUndoRedoButtons() {
        // The history list fills asynchronously, so the edit count decides.
        val canUndo = !binding.myDrawView.isDrawingEmpty
        val canRedo = binding.myDrawView.undoList.isNotEmpty()
        // The buttons are only dimmed to 0.5, never disabled, so taps still reach the undo and
        // redo handlers.
        binding.btnUndo.alpha = if (canUndo) 1f else 0.5f
        binding.btnRedo.alpha = if (canRedo) 1f else 0.5f
    }

    // TouchListener
    override fun onTouch(v: View, event: MotionEvent) {}

    /**
     * Required by TouchListener; this screen takes no action on these touch callbacks.
     */
    override fun isTouch(isDrawn: Boolean) {}

    override fun onDisableAll(v: DrawerView) {}

    /**
     * Shared by the pen, pencil and fountain dialogs. It always clears eraser mode and applies
     * selectedColor to both colour setters, so switching tools keeps the chosen colour.
     */
    private fun selectPen(isSignaturePad: Boolean, drawer: DoodleDeskDrawerView.Drawer) {
        binding.myDrawView.setErase(false)
        binding.myDrawView.setPenColor(selectedColor)
        binding.myDrawView.isSignaturePad = isSignaturePad
        binding.myDrawView.setDrawer(drawer)
        binding.myDrawView.setBrushType(false, null, 0f)
        binding.myDrawView.setColor(selectedColor)
    }

    /** Width of a pen in pixels, for size button [index] (0-4). */
    private fun penWidth(index: Int): Int = (index + 1) * 6

    private fun setPenSize(index: Int) {
        // penWidth gives 6 px per step; index 2 gives 18, so the signature pen ranges from 9 to 18
        // px. The current opacity goes along, so a size change keeps it.
        val width = penWidth(index)
        binding.myDrawView.setPaintWidth(width, penOpacity)
        // The signature pen varies between half and the full width with the pen speed.
        binding.myDrawView.setMinWidth(width / 2f)
        binding.myDrawView.setMaxWidth(width.toFloat())
    }

    /**
     * Updates both colour setters of the drawing view and the toolbar swatch. selectedColor is
     * what later tool switches and dialogs reuse.
     */
    fun applyColor(color: Int) {
        selectedColor = color
        binding.myDrawView.setColor(color)
        binding.myDrawView.setPenColor(color)
        binding.ivColorPicker.setImageDrawable(ColorDrawable(color))
    }

    fun showColorPicker() {
        // TYPE_CUSTOM without the alpha slider, because opacity is set separately by the tool
        // dialogs' seek bars.
        val dialog = ColorPickerDialog.newBuilder()
            .setDialogType(ColorPickerDialog.TYPE_CUSTOM)
            .setColor(selectedColor)
            .setShowAlphaSlider(false)
            .create()
        dialog.setColorPickerDialogListener(object : ColorPickerDialogListener {
            override fun onColorSelected(dialogId: Int, color: Int) = applyColor(color)
            override fun onDialogDismissed(dialogId: Int) {}
        })
        dialog.show(supportFragmentManager, "doodle_color_picker")
    }

    /** A signature drawn on a pad of its own, added halved to the bottom right of the drawing. */
    fun showSignatureDialog() {
        // A fresh pad for each opening. The dialog is stored in signatureDialog so the static add
        // handler can dismiss it.
        val view = LayoutInflater.from(this).inflate(R.layout.dialog_signature, null)
        val signature = DialogSignatureBinding.bind(view)
        val dialog = AlertDialog.Builder(this).setView(view).create()
        signatureDialog = dialog
        signature.signaturePad.setUndoRedoListener(CompositeAdapter(2))
        signature.signaturePad.setPenColor(selectedColor)
        signature.btnClear.setOnClickListener {
            signature.signaturePad.clearSignaturePad()
            signature.signaturePad.clearDrawing()
        }
        signature.btnAddSignature.setOnClickListener(MultiClickListener(signature, this, signatureFile, 5))
        dialog.show()
        // A stored signature is posted onto the pad once the pad has its size; decodeFile gives
        // null for an unreadable file, which leaves the pad empty. With no file yet, a tooltip
        // above the pad prompts instead, and tapping it dismisses it.
        if (signatureFile.exists()) {
            // The last signature, placed once the pad has its size.
            BitmapFactory.decodeFile(signatureFile.absolutePath)?.let {
                signature.signaturePad.post(RunnableDispatcher(signature, it, 21))
            }
        } else {
            val tooltip = SimpleTooltip.Builder(this).anchorView(signature.signaturePad)
                .text(R.string.txt_add_signature).gravity(Gravity.TOP).build()
            tooltip.contentView.setOnClickListener(MultiClickListener(signature, this, tooltip, 6))
            tooltip.show()
        }
    }

    /** The more-options sheet; its buttons and the text sticker's controls share [ref]. */
    fun showMoreOptions() {
        // The dialog travels in an ObjectRef so the static handlers behind DoodleRefClickListener
        // can reach and dismiss it.
        val ref = Ref.ObjectRef<AlertDialog>()
        val options = DialogMoreOptionsDdBinding.bind(LayoutInflater.from(this).inflate(R.layout.dialog_more_options_dd, null))
        ref.element = AlertDialog.Builder(this).setView(options.root).create()
        options.btnAddText.setOnClickListener(DoodleRefClickListener(ref, this))
        // These three buttons sit in the main layout's text controller, not in the sheet. They are
        // rebound on every opening with the newest ref.
        binding.tvAddSticker.setOnClickListener(DoodleRefClickListener(this, ref, 1))
        binding.tvSaveSticker.setOnClickListener(DoodleRefClickListener(this, ref, 2))
        binding.tvCancelSticker.setOnClickListener(DoodleRefClickListener(this, ref, 3))
        ref.element.show()
    }

    /** Opens the text editor, on [properties] when a text is edited again; the text lands on the sticker layer. */
    fun openTextEditor(properties: AddTextProperties?) {
        val listener = object : TextEditorDialogFragment.TextEditorListener {
            override fun onDone(addTextProperties: AddTextProperties?, textEditorDialogFragment: TextEditorDialogFragment) {
                textEditorDialogFragment.dismiss()
                // A cancelled or empty text changes nothing: the ruler and any earlier text stay
                // as they were.
                if (addTextProperties == null || addTextProperties.text.isNullOrEmpty()) return
                // Ruler and text share the sticker layer, so the ruler is switched off and earlier
                // stickers are cleared, leaving one text sticker at most.
                if (rulerOn) toggleRuler()
                binding.stickerView.removeAllStickers()
                binding.stickerView.visibility = View.VISIBLE
                binding.stickerView.addSticker(TextSticker(this@DoodleDeskActivity, addTextProperties))
                binding.textStickerController.visibility = View.VISIBLE
            }

            override fun onBackButton() {}
        }
        // Null starts a blank text in selectedColor; otherwise the editor reopens on the sticker's
        // own properties.
        if (properties == null) {
            TextEditorDialogFragment.show(this, false, listener, "", selectedColor)
        } else {
            TextEditorDialogFragment.show(this, properties, listener, false)
        }
    }

    /**
     * Used both after apply has merged the text and by reset to drop it unmerged. Either way it
     * hides the layer and the controller.
     */
    fun closeTextSticker() {
        binding.stickerView.removeAllStickers()
        binding.stickerView.visibility = View.INVISIBLE
        binding.textStickerController.visibility = View.GONE
    }

    /** One more screen of blank page under the drawing. */
    fun addBlankSpace() {
        val drawView = binding.myDrawView
        // Nothing happens until the drawing view has a bitmap.
        val drawing = drawView.bitmap ?: return
        // The first call fixes the step at the scroll view's height, so every call adds the same
        // amount; with a 1600 px viewport, a 1600 px page grows to 3200, then 4800.
        if (pageStep == 0) pageStep = binding.scrollview.height
        val height = drawView.currentHeight + pageStep
        drawView.setCurrentHeight(height)
        // The old drawing goes back at the top centre of the taller page, so existing strokes keep
        // their place above the new space.
        drawView.overlayBitmapToTopCenter(drawing)
        drawView.layoutParams = drawView.layoutParams.apply { this.height = height }
        // Posted so it runs after the new height has been laid out.
        drawView.post(DoodleDeskRunnable(this, 2))
    }

    /**
     * Shared by the four tool dialogs. setup gets the bound views and the dialog before show, so
     * listeners are in place when it appears.
     */
    private fun <T> showToolDialog(layout: Int, bind: (View) -> T, setup: (T, Dialog) -> Unit) {
        val view = LayoutInflater.from(this).inflate(layout, null)
        val dialog = AlertDialog.Builder(this).setView(view).create()
        setup(bind(view), dialog)
        dialog.show()
    }

    private fun opacityListener(seekBar: SeekBar) {
        // Covers the full 0-255 alpha range and starts at the current opacity, so every tool
        // dialog shows the same value.
        seekBar.max = 255
        seekBar.progress = penOpacity
        seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                // Only drags by the user change penOpacity; setting progress in code does not
                // count as fromUser.
                if (fromUser) penOpacity = progress
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {}
            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                // The new alpha is applied when the drag ends, with the current width kept.
                // Dragging to 128 with width 18 gives width 18 at alpha 128.
                binding.myDrawView.setPaintWidth(binding.myDrawView.paintWidth, penOpacity)
            }
        })
    }

    fun showPenDialog() {
        // Among the four tools, only the pen dialog turns on the speed-sensitive signature pad.
        selectPen(true, DoodleDeskDrawerView.Drawer.PEN)
        showToolDialog(R.layout.dialog_pen_dd, DialogPenDdBinding::bind) { b, _ ->
            listOf(b.penSize1, b.penSize2, b.penSize3, b.penSize4, b.penSize5).forEachIndexed { i, v ->
                v.setOnClickListener(DoodleDeskBindingClickListener(this, b, i))
            }
            opacityListener(b.seekBarOpacity)
        }
    }

    fun showPencilDialog() {
        selectPen(false, DoodleDeskDrawerView.Drawer.PEN)
        showToolDialog(R.layout.dialog_pencil_dd, DialogPencilDdBinding::bind) { b, _ ->
            listOf(b.pencilSize1, b.pencilSize2, b.pencilSize3, b.pencilSize4, b.pencilSize5).forEachIndexed { i, v ->
                v.setOnClickListener(PencilDialogClickListener(this, b, i))
            }
            opacityListener(b.seekBarOpacity)
        }
    }

    fun showFountainDialog() {
        // Fountain draws with the GLOW drawer. Pen and pencil both use PEN and differ only in the
        // signature-pad flag.
        selectPen(false, DoodleDeskDrawerView.Drawer.GLOW)
        showToolDialog(R.layout.dialog_fountain_dd, DialogFountainDdBinding::bind) { b, _ ->
            listOf(b.fountainSize1, b.fountainSize2, b.fountainSize3, b.fountainSize4, b.fountainSize5).forEachIndexed { i, v ->
                v.setOnClickListener(FountainDialogClickListener(this, b, i))
            }
            opacityListener(b.seekBarOpacity)
        }
    }

    fun showEraserDialog() {
        // Erasing always uses the plain PEN drawer with the signature pad off.
        binding.myDrawView.isSignaturePad = false
        binding.myDrawView.setDrawer(DoodleDeskDrawerView.Drawer.PEN)
        binding.myDrawView.setErase(true)
        showToolDialog(R.layout.dialog_eraser_dd, DialogEraserDdBinding::bind) { b, _ ->
            listOf(b.eraserSize1, b.eraserSize2, b.eraserSize3, b.eraserSize4, b.eraserSize5).forEachIndexed { i, v ->
                v.setOnClickListener(EraserDialogClickListener(this, b, i))
            }
        }
    }

    fun setEraserSize(index: Int) {
        binding.myDrawView.setErase(true)
        // Eraser widths step by 20: index 0 is 20 px and index 4 is 100 px.
        binding.myDrawView.setEraserWidth((index + 1) * 20)
        binding.myDrawView.setErase(true)
    }

    /** The saved picture: the drawing on white, so that the PNG is not transparent. */
    fun captureDrawing(): Bitmap {
        // The copy keeps the drawing's exact size, so a page grown by addBlankSpace is saved at
        // its full height.
        val drawing = binding.myDrawView.bitmap ?: binding.myDrawView.getBitmap()
        val result = Bitmap.createBitmap(drawing.width, drawing.height, Bitmap.Config.ARGB_8888)
        val canvas = android.graphics.Canvas(result)
        canvas.drawColor(Color.WHITE)
        canvas.drawBitmap(drawing, 0f, 0f, Paint(Paint.FILTER_BITMAP_FLAG))
        return result
    }

    /** Writes the PNG (over the reopened file, if any) and records it in ddPastDrawingModelBox. */
    fun writeDrawing(bitmap: Bitmap): String {
        // App-specific Pictures storage, or internal files when getExternalFilesDir returns null.
        // mkdirs does nothing if the folder already exists.
        val dir = File(getExternalFilesDir(Environment.DIRECTORY_PICTURES) ?: filesDir, "DoodleDesk")
        dir.mkdirs()
        // A new doodle gets a name from the current time, Doodle_<millis>.png, so separate saves
        // never share a file.
        val file = filePath?.let { File(it) } ?: File(dir, "Doodle_${System.currentTimeMillis()}.png")
        // use closes the stream even if compress throws. The quality value is ignored for PNG
        // because PNG is lossless.
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        val box = (application as TaldeTec).ddPastDrawingModelBox
        // A reopened or already saved doodle keeps its record; a new one counts against the free ones.
        if (filePath == null) {
            // The model is created with id 0, and the id that put returns is kept in dbId.
            dbId = box.put(DDPastDrawingModel(0, file.absolutePath))
            preferences.setInt(doodle_saved_count, preferences.getInt(doodle_saved_count) + 1)
        }
        isEdited = false
        filePath = file.absolutePath
        // From here on the doodle counts as reopened, so back and share overwrite this file and
        // add no further record.
        isFromPastDrawing = true
        // Lets media apps see the PNG; the scan result goes to MediaScanListener 2.
        MediaScannerConnection.scanFile(this, arrayOf(file.absolutePath), arrayOf("image/png"), MediaScanListener(2))
        return file.absolutePath
    }

    fun shareFile(path: String) {
        // The authority is packageName.provider, and the read grant lets the chosen app open the
        // file through the content URI.
        val uri = FileProvider.getUriForFile(this, "$packageName.provider", File(path))
        val shareIntent = Intent(Intent.ACTION_SEND).setType("image/*").putExtra(Intent.EXTRA_STREAM, uri)
            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        startActivity(Intent.createChooser(shareIntent, "Share Image Using"))
    }

    companion object {
        // --- toolbar clicks (DoodleDeskClickListener) ---

        @JvmStatic
        fun onResetClick(activity: DoodleDeskActivity, view: View) {
            activity.binding.myDrawView.clearDrawing()
            // Refreshing after each history action keeps the alpha of undo and redo in step with
            // isDrawingEmpty and undoList.
            activity.handleUndoRedoButtons()
        }

        @JvmStatic
        fun onUndoClick(activity: DoodleDeskActivity, view: View) {
            activity.binding.myDrawView.onClickUndo()
            activity.handleUndoRedoButtons()
        }

        @JvmStatic
        fun onRedoClick(activity: DoodleDeskActivity, view: View) {
            activity.binding.myDrawView.onClickRedo()
            activity.handleUndoRedoButtons()
        }

        @JvmStatic
        fun onSaveClick(activity: DoodleDeskActivity, view: View) {
            // Saves immediately and shows the saved toast, whether or not isEdited is set.
            saveBitmap(activity, activity.captureDrawing())
        }

        @JvmStatic
        fun onBackClick(activity: DoodleDeskActivity, view: View) {
            // An edited doodle is saved on the way out.
            if (activity.isEdited && !activity.binding.myDrawView.isDrawingEmpty) {
                // Runs on the spot rather than being posted, so the file is written before finish.
                // An untouched reopened doodle or an empty page is not written again.
                DoodleDeskRunnable(activity, 5).run()
            }
            activity.finish()
        }

        @JvmStatic
        fun onPenToolClick(activity: DoodleDeskActivity, view: View) = activity.showPenDialog()

        @JvmStatic
        fun onEraserToolClick(activity: DoodleDeskActivity, view: View) = activity.showEraserDialog()

        @JvmStatic
        fun onColorPickerClick(activity: DoodleDeskActivity, view: View) = activity.showColorPicker()

        @JvmStatic
        fun onBrushToolClick(activity: DoodleDeskActivity, view: View) = activity.showPencilDialog()

        @JvmStatic
        fun onShareClick(activity: DoodleDeskActivity, view: View) {
            // Sharing saves first, so the shared file is the current picture; a new doodle gets
            // its record and counts toward doodle_saved_count here.
            activity.shareFile(activity.writeDrawing(activity.captureDrawing()))
        }

        @JvmStatic
        fun onBackgroundClick(activity: DoodleDeskActivity, view: View) {
            activity.addBlankSpace()
        }

        @JvmStatic
        fun onClearAllClick(activity: DoodleDeskActivity, view: View) = activity.showSignatureDialog()

        @JvmStatic
        fun onGridClick(activity: DoodleDeskActivity, view: View) = activity.showFountainDialog()

        @JvmStatic
        fun onSettingsClick(activity: DoodleDeskActivity, view: View) {
            activity.showMoreOptions()
        }

        // --- pen dialog (size buttons 1-5) ---

        @JvmStatic
        fun onPenDialogClick(activity: DoodleDeskActivity, binding: DialogPenDdBinding, view: View) = activity.setPenSize(0)

        /**
         * Each size button passes its position to setPenSize, so the pen, pencil and fountain
         * dialogs share one 6-30 px scale.
         */
        @JvmStatic
        fun onBrushDialogClick(activity: DoodleDeskActivity, binding: DialogPenDdBinding, view: View) = activity.setPenSize(1)

        @JvmStatic
        fun onColorDialogClick(activity: DoodleDeskActivity, binding: DialogPenDdBinding, view: View) = activity.setPenSize(2)

        @JvmStatic
        fun onEraserDialogClick(activity: DoodleDeskActivity, binding: DialogPenDdBinding, view: View) = activity.setPenSize(3)

        @JvmStatic
        fun onPenCloseClick(activity: DoodleDeskActivity, binding: DialogPenDdBinding, view: View) = activity.setPenSize(4)

        // --- pencil dialog ---

        @JvmStatic
        fun onFirstPencilClick(activity: DoodleDeskActivity, binding: DialogPencilDdBinding, view: View) = activity.setPenSize(0)

        @JvmStatic
        fun onSecondPencilClick(activity: DoodleDeskActivity, binding: DialogPencilDdBinding, view: View) = activity.setPenSize(1)

        @JvmStatic
        fun onThirdPencilClick(activity: DoodleDeskActivity, binding: DialogPencilDdBinding, view: View) = activity.setPenSize(2)

        @JvmStatic
        fun onFourthPencilClick(activity: DoodleDeskActivity, binding: DialogPencilDdBinding, view: View) = activity.setPenSize(3)

        @JvmStatic
        fun onFifthPencilClick(activity: DoodleDeskActivity, binding: DialogPencilDdBinding, view: View) = activity.setPenSize(4)

        // --- fountain dialog ---

        @JvmStatic
        fun onFirstFountainClick(activity: DoodleDeskActivity, binding: DialogFountainDdBinding, view: View) = activity.setPenSize(0)

        @JvmStatic
        fun onSecondFountainClick(activity: DoodleDeskActivity, binding: DialogFountainDdBinding, view: View) = activity.setPenSize(1)

        @JvmStatic
        fun onThirdFountainClick(activity: DoodleDeskActivity, binding: DialogFountainDdBinding, view: View) = activity.setPenSize(2)

        @JvmStatic
        fun onFourthFountainClick(activity: DoodleDeskActivity, binding: DialogFountainDdBinding, view: View) = activity.setPenSize(3)

        @JvmStatic
        fun onFifthFountainClick(activity: DoodleDeskActivity, binding: DialogFountainDdBinding, view: View) = activity.setPenSize(4)

        // --- eraser dialog ---

        @JvmStatic
        fun onEraserDialogFirstClick(activity: DoodleDeskActivity, binding: DialogEraserDdBinding, view: View) = activity.setEraserSize(0)

        @JvmStatic
        fun onEraserDialogSecondClick(activity: DoodleDeskActivity, binding: DialogEraserDdBinding, view: View) = activity.setEraserSize(1)

        @JvmStatic
        fun onEraserDialogThirdClick(activity: DoodleDeskActivity, binding: DialogEraserDdBinding, view: View) = activity.setEraserSize(2)

        @JvmStatic
        fun onEraserDialogFourthClick(activity: DoodleDeskActivity, binding: DialogEraserDdBinding, view: View) = activity.setEraserSize(3)

        @JvmStatic
        fun onEraserDialogDefaultClick(activity: DoodleDeskActivity, binding: DialogEraserDdBinding, view: View) = activity.setEraserSize(4)

        // --- text/sticker sheet (DoodleRefClickListener) ---

        @JvmStatic
        fun onRefSelectClick(activity: DoodleDeskActivity, ref: Ref.ObjectRef<*>, view: View) {
            (ref.element as AlertDialog).dismiss()
            // The sheet closes before the editor opens; null starts a new text.
            activity.openTextEditor(null)
        }

        @JvmStatic
        fun onRefEditClick(activity: DoodleDeskActivity, ref: Ref.ObjectRef<*>, view: View) {
            // If the current sticker is not a TextSticker, or there is none, the cast gives null
            // and the editor opens on a blank text.
            activity.openTextEditor((activity.binding.stickerView.currentSticker as? TextSticker)?.addTextProperties)
        }

        @JvmStatic
        fun onRefApplyClick(activity: DoodleDeskActivity, ref: Ref.ObjectRef<*>, view: View) {
            // The sticker layer covers the visible part of the page, scrollY below its top.
            val text = activity.binding.stickerView.createBitmap()
            // The layer's bitmap is placed scrollY pixels down the page, where the user saw it.
            // With scrollY 1200, it lands 1200 px from the page top.
            activity.binding.myDrawView.setStickerBitmap(text, activity.binding.scrollview.scrollY.toFloat())
            activity.closeTextSticker()
            activity.handleUndoRedoButtons()
        }

        @JvmStatic
        fun onRefResetClick(activity: DoodleDeskActivity, ref: Ref.ObjectRef<*>, view: View) {
            activity.closeTextSticker()
        }

        @JvmStatic
        fun onRefCloseClick(activity: DoodleDeskActivity, ref: Ref.ObjectRef<*>, view: View) {
            (ref.element as? AlertDialog)?.dismiss()
        }

        // --- runnables (DoodleDeskRunnable) ---

        @JvmStatic
        fun runDeferredAction(activity: DoodleDeskActivity) {
            val path = activity.imageUrl
            // Only a launch from the Doodle home decodes the file; a path that fails to decode
            // leaves the page blank.
            if (activity.isFromPastDrawing && path != null) {
                BitmapFactory.decodeFile(path)?.let { activity.binding.myDrawView.setPastCreatedDoodleBitmap(it) }
            }
        }

        @JvmStatic
        fun runPendingAction(activity: DoodleDeskActivity) {
            activity.showInstructionVideo()
        }

        @JvmStatic
        fun runQueuedAction(activity: DoodleDeskActivity) {
            // Aims at currentHeight. The scroll view stops at its last reachable offset, which
            // brings the newly added space into view.
            activity.binding.scrollview.smoothScrollTo(0, activity.binding.myDrawView.currentHeight)
        }

        @JvmStatic
        fun runPostedAction(activity: DoodleDeskActivity) {
            // Puts the start button back and hides the stop button.
            activity.binding.btnRecording.visibility = View.VISIBLE
            activity.binding.btnStopRecording.visibility = View.GONE
        }

        @JvmStatic
        fun runScheduledAction(activity: DoodleDeskActivity) {
            // One frame of the page every 100 ms while recording.
            if (!activity.recorder.isBusyRecording) return
            // Each pass draws binding.parent to a bitmap on the main thread. The loop ends by
            // itself once isBusyRecording is false.
            activity.recorder.addFrame(activity.binding.parent.drawToBitmap())
            // Reposting every 100 ms gives at most about ten frames per second, less whatever time
            // drawing each frame takes.
            activity.frameHandler.postDelayed(DoodleDeskRunnable(activity, 4), 100)
        }

        // --- lazies (DoodleDeskSupplier) ---

        @JvmStatic
        fun supplyValue0(activity: DoodleDeskActivity): Any = ActivityDoodleDeskBinding.inflate(activity.layoutInflater)

        @JvmStatic
        fun supplyValue1(activity: DoodleDeskActivity): Any = HBRecorder(activity, object : HBRecorderListener {
            // Swaps the buttons and starts the frame loop as soon as the recorder reports that it
            // has started.
            override fun HBRecorderOnStart() {
                activity.binding.btnRecording.visibility = View.GONE
                activity.binding.btnStopRecording.visibility = View.VISIBLE
                activity.frameHandler.post(DoodleDeskRunnable(activity, 4))
            }

            override fun HBRecorderOnComplete() {
                // Button reset and scan happen after completion; the file is scanned as motion
                // JPEG, matching the .mjpeg name set in handleActivityResult.
                activity.frameHandler.post(DoodleDeskRunnable(activity, 3))
                MediaScannerConnection.scanFile(
                    activity, arrayOf(activity.recorder.filePath), arrayOf("video/x-motion-jpeg"), MediaScanListener(3)
                )
                Toast.makeText(activity, R.string.label_video_saved, Toast.LENGTH_SHORT).show()
            }

            override fun HBRecorderOnError(errorCode: Int, reason: String?) {
                // On error the buttons are reset the same way as on completion, and the reason is
                // shown as a toast.
                activity.frameHandler.post(DoodleDeskRunnable(activity, 3))
                Toast.makeText(activity, reason, Toast.LENGTH_SHORT).show()
            }
        })

        @JvmStatic
        fun supplyValue2(activity: DoodleDeskActivity): Any = (activity.application as TaldeTec).simpleExoPlayer

        @JvmStatic
        fun supplyValue3(activity: DoodleDeskActivity): Any =
            activity.registerForActivityResult(ActivityResultContracts.StartActivityForResult(), CallbackRouter(activity, 3) as ActivityResultCallback<ActivityResult>)

        /**
         * One fixed file in internal storage; every added signature overwrites it.
         */
        @JvmStatic
        fun supplyValue4(activity: DoodleDeskActivity): Any = File(activity.filesDir, "doodle_signature.png")

        @JvmStatic
        fun supplyValue5(activity: DoodleDeskActivity): Any =
            File(activity.getExternalFilesDir(Environment.DIRECTORY_MOVIES) ?: activity.filesDir, "DoodleDesk")

        @JvmStatic
        fun supplyValue6(activity: DoodleDeskActivity): Any =
            activity.getSystemService(MEDIA_PROJECTION_SERVICE) as MediaProjectionManager

        // --- no-argument lazies (ValueSupplier 6-16) ---

        @JvmStatic
        fun createColorList(): Any = setColorList()

        @JvmStatic
        fun createBrushList(): Any = setupKDBrushList()

        @JvmStatic
        fun createPaint(): Any = Paint(Paint.ANTI_ALIAS_FLAG)

        @JvmStatic
        fun createHandler(): Any = Handler(Looper.getMainLooper())

        @JvmStatic
        fun createStickerList(): Any = setupStampList()

        @JvmStatic
        fun createPatternList(): Any = setupPatternList()

        @JvmStatic
        fun createGlowColorList(): Any = setupGlitterList()

        @JvmStatic
        fun createBackgroundList(): Any = setupBackgroundList()

        @JvmStatic
        fun createShapeList(): Any = DoodleDeskDrawerView.Drawer.values().toList()

        @JvmStatic
        fun createEffectList(): Any = DoodleDeskDrawerView.Mode.values().toList()

        /**
         * The same five widths as penWidth: 6, 12, 18, 24 and 30.
         */
        @JvmStatic
        fun createSizeList(): Any = (0..4).map { (it + 1) * 6 }

        // --- other callbacks ---

        @JvmStatic
        fun handleMessage(activity: DoodleDeskActivity, message: String) {
            Toast.makeText(activity, message, Toast.LENGTH_SHORT).show()
        }

        @JvmStatic
        fun handleBitmap(activity: DoodleDeskActivity, bitmap: Bitmap): Any {
            saveBitmap(activity, bitmap)
            return Unit
        }

        /** The "understand" button of the instruction video. */
        @JvmStatic
        fun onPlayerClick(player: ExoPlayer, activity: DoodleDeskActivity, view: View) {
            // Stops playback and hides the overlay. The stored flag keeps onCreate from showing
            // the video again.
            player.stop()
            activity.binding.rlInstruction.visibility = View.GONE
            activity.preferences.setBoolean(KEY_IS_DOODLE_VIDEO_INSTRUCTION_PLAYED, true)
        }

        @JvmStatic
        fun onTooltipClick(activity: DoodleDeskActivity, tooltip: SimpleTooltip, view: View) {
            tooltip.dismiss()
        }

        @JvmStatic
        fun onSignatureFileClick(binding: DialogSignatureBinding, activity: DoodleDeskActivity, file: File, view: View) {
            // The transparent version is made before the empty check. A null bitmap or an empty
            // pad adds nothing and only closes the dialog.
            val drawn = binding.signaturePad.bitmap?.getTransparentSignatureBitmap(true)
            if (drawn != null && !binding.signaturePad.isDrawingEmpty) {
                // Kept for the next signature dialog.
                FileOutputStream(file).use { drawn.compress(Bitmap.CompressFormat.PNG, 100, it) }
                // The drawing view gets the same transparent bitmap that was just written to the
                // signature file.
                activity.binding.myDrawView.setSignatureToDrawing(drawn)
                activity.handleUndoRedoButtons()
            }
            // The dialog closes whether or not a signature was added.
            activity.signatureDialog?.dismiss()
        }

        @JvmStatic
        fun onSignatureTooltipClick(binding: DialogSignatureBinding, activity: DoodleDeskActivity, tooltip: SimpleTooltip, view: View) {
            tooltip.dismiss()
        }

        /** Saves the drawing and tells the user. */
        @JvmStatic
        fun saveBitmap(activity: DoodleDeskActivity, bitmap: Bitmap) {
            // Same path as share and back: writes or overwrites the file, records a new doodle,
            // then confirms with a toast.
            activity.writeDrawing(bitmap)
            Toast.makeText(activity, R.string.txt_artwork_save_successfully, Toast.LENGTH_SHORT).show()
        }

        @JvmStatic
        fun showSignature(binding: DialogSignatureBinding, bitmap: Bitmap) {
            binding.signaturePad.setPastCreatedDoodleBitmap(bitmap)
        }

        /** Screen-capture permission result of the recording button. */
        @JvmStatic
        fun handleActivityResult(activity: DoodleDeskActivity, result: ActivityResult) {
            val data = result.data
            // A denied consent or missing data leaves the recorder untouched, and the start button
            // stays visible.
            if (result.resultCode != RESULT_OK || data == null) return
            activity.recorder.setOutputPath(activity.recordingFolder.absolutePath)
            // The file goes into recordingFolder with a name from the current time,
            // Doodle_<millis>.mjpeg.
            activity.recorder.setFileName("Doodle_${System.currentTimeMillis()}.mjpeg")
            // The consent data and result code go to the recorder; its start callback then swaps
            // the buttons and begins the frame loop.
            activity.recorder.startScreenRecording(data, result.resultCode)
        }

        @JvmStatic
        fun runCallback(callback: Function0<*>): Any? = callback.invoke()

        /** Undo/redo buttons are refreshed by the activity itself (onUndoRedoDisable). */
        @JvmStatic
        fun handleUndoRedoDisable() {
        }

        @JvmStatic
        fun applyWindowInsets(view: View, windowInsets: WindowInsetsCompat): WindowInsetsCompat =
            SplashActivity.applyWindowInsets(view, windowInsets)


        @JvmStatic
        fun onMediaScanCompleted(path: String?, uri: Uri?) {
        }
    }
}

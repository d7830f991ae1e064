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
import java.io.File
import java.io.FileOutputStream

/**
 * The Doodle desk: an endless, scrolling drawing page (DoodleDeskDrawerView). The default pen is
 * the speed-sensitive signature pen; pencil and fountain draw with the drawer tools. Drawings can
 * be reopened from the Doodle home ("imageUrl" + "isFromPastDrawing"), saved into
 * ddPastDrawingModelBox and shared.
 */
class DoodleDeskActivity : BaseActivity(), UndoRedoListener, TouchListener {
    val binding: ActivityDoodleDeskBinding by lazy { supplyValue0(this) as ActivityDoodleDeskBinding }

    var imageUrl: String? = null
    var isFromPastDrawing = false
    /** Row of the drawing in ddPastDrawingModelBox once saved (0 = not saved yet). */
    var dbId: Long = 0
    var filePath: String? = null

    private var penOpacity = 255
    private var selectedColor = Color.BLACK

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        setContentView(binding.root)
        ViewCompat.setOnApplyWindowInsetsListener(binding.main, CompositeAdapter(2))

        imageUrl = intent.getStringExtra("imageUrl")
        isFromPastDrawing = intent.getBooleanExtra("isFromPastDrawing", false)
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

        handleUndoRedoButtons()

        if (isFromPastDrawing && imageUrl != null) {
            // The drawing view must be laid out before the saved picture can be placed on it.
            binding.myDrawView.post {
                BitmapFactory.decodeFile(imageUrl)?.let { binding.myDrawView.setPastCreatedDoodleBitmap(it) }
            }
        }
    }

    // UndoRedoListener: a new stroke empties the redo list.
    override fun onUndoRedoDisable() {
        handleUndoRedoButtons()
    }

    fun handleUndoRedoButtons() {
        // The history list fills asynchronously, so the edit count decides.
        val canUndo = !binding.myDrawView.isDrawingEmpty
        val canRedo = binding.myDrawView.undoList.isNotEmpty()
        binding.btnUndo.alpha = if (canUndo) 1f else 0.5f
        binding.btnRedo.alpha = if (canRedo) 1f else 0.5f
    }

    // TouchListener
    override fun onTouch(v: View, event: MotionEvent) {}

    override fun isTouch(isDrawn: Boolean) {}

    override fun onDisableAll(v: DrawerView) {}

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
        val width = penWidth(index)
        binding.myDrawView.setPaintWidth(width, penOpacity)
        // The signature pen varies between half and the full width with the pen speed.
        binding.myDrawView.setMinWidth(width / 2f)
        binding.myDrawView.setMaxWidth(width.toFloat())
    }

    fun applyColor(color: Int) {
        selectedColor = color
        binding.myDrawView.setColor(color)
        binding.myDrawView.setPenColor(color)
        binding.ivColorPicker.setImageDrawable(ColorDrawable(color))
    }

    fun showColorPicker() {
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
        val view = LayoutInflater.from(this).inflate(R.layout.dialog_signature, null)
        val signature = DialogSignatureBinding.bind(view)
        val dialog = AlertDialog.Builder(this).setView(view).create()
        signature.signaturePad.setPenColor(selectedColor)
        signature.btnClear.setOnClickListener {
            signature.signaturePad.clearSignaturePad()
            signature.signaturePad.clearDrawing()
        }
        signature.btnAddSignature.setOnClickListener {
            val drawn = signature.signaturePad.bitmap.getTransparentSignatureBitmap(true)
            if (drawn != null && !signature.signaturePad.isDrawingEmpty) {
                binding.myDrawView.setSignatureToDrawing(drawn)
                handleUndoRedoButtons()
            }
            dialog.dismiss()
        }
        dialog.show()
    }

    private fun <T> showToolDialog(layout: Int, bind: (View) -> T, setup: (T, Dialog) -> Unit) {
        val view = LayoutInflater.from(this).inflate(layout, null)
        val dialog = AlertDialog.Builder(this).setView(view).create()
        setup(bind(view), dialog)
        dialog.show()
    }

    private fun opacityListener(seekBar: SeekBar) {
        seekBar.max = 255
        seekBar.progress = penOpacity
        seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                if (fromUser) penOpacity = progress
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {}
            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                binding.myDrawView.setPaintWidth(binding.myDrawView.paintWidth, penOpacity)
            }
        })
    }

    fun showPenDialog() {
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
        selectPen(false, DoodleDeskDrawerView.Drawer.GLOW)
        showToolDialog(R.layout.dialog_fountain_dd, DialogFountainDdBinding::bind) { b, _ ->
            listOf(b.fountainSize1, b.fountainSize2, b.fountainSize3, b.fountainSize4, b.fountainSize5).forEachIndexed { i, v ->
                v.setOnClickListener(FountainDialogClickListener(this, b, i))
            }
            opacityListener(b.seekBarOpacity)
        }
    }

    fun showEraserDialog() {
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
        binding.myDrawView.setEraserWidth((index + 1) * 20)
        binding.myDrawView.setErase(true)
    }

    /** The saved picture: the drawing on white, so that the PNG is not transparent. */
    fun captureDrawing(): Bitmap {
        val drawing = binding.myDrawView.bitmap ?: binding.myDrawView.getBitmap()
        val result = Bitmap.createBitmap(drawing.width, drawing.height, Bitmap.Config.ARGB_8888)
        val canvas = android.graphics.Canvas(result)
        canvas.drawColor(Color.WHITE)
        canvas.drawBitmap(drawing, 0f, 0f, Paint(Paint.FILTER_BITMAP_FLAG))
        return result
    }

    /** Writes the PNG (over the reopened file, if any) and records it in ddPastDrawingModelBox. */
    fun writeDrawing(bitmap: Bitmap): String {
        val dir = File(getExternalFilesDir(Environment.DIRECTORY_PICTURES) ?: filesDir, "DoodleDesk")
        dir.mkdirs()
        val file = filePath?.let { File(it) } ?: File(dir, "Doodle_${System.currentTimeMillis()}.png")
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        val box = (application as TaldeTec).ddPastDrawingModelBox
        if (filePath == null || dbId == 0L) {
            dbId = box.put(DDPastDrawingModel(0, file.absolutePath))
        }
        filePath = file.absolutePath
        isFromPastDrawing = true
        MediaScannerConnection.scanFile(this, arrayOf(file.absolutePath), arrayOf("image/png"), MediaScanListener(2))
        return file.absolutePath
    }

    fun shareFile(path: String) {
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
            saveBitmap(activity, activity.captureDrawing())
        }

        @JvmStatic
        fun onBackClick(activity: DoodleDeskActivity, view: View) {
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
            activity.shareFile(activity.writeDrawing(activity.captureDrawing()))
        }

        @JvmStatic
        fun onBackgroundClick(activity: DoodleDeskActivity, view: View) {
            TODO("doodle")
        }

        @JvmStatic
        fun onClearAllClick(activity: DoodleDeskActivity, view: View) = activity.showSignatureDialog()

        @JvmStatic
        fun onGridClick(activity: DoodleDeskActivity, view: View) = activity.showFountainDialog()

        @JvmStatic
        fun onSettingsClick(activity: DoodleDeskActivity, view: View) {
            TODO("doodle")
        }

        // --- pen dialog (size buttons 1-5) ---

        @JvmStatic
        fun onPenDialogClick(activity: DoodleDeskActivity, binding: DialogPenDdBinding, view: View) = activity.setPenSize(0)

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
            TODO("doodle")
        }

        @JvmStatic
        fun onRefEditClick(activity: DoodleDeskActivity, ref: Ref.ObjectRef<*>, view: View) {
            TODO("doodle")
        }

        @JvmStatic
        fun onRefApplyClick(activity: DoodleDeskActivity, ref: Ref.ObjectRef<*>, view: View) {
            TODO("doodle")
        }

        @JvmStatic
        fun onRefResetClick(activity: DoodleDeskActivity, ref: Ref.ObjectRef<*>, view: View) {
            TODO("doodle")
        }

        @JvmStatic
        fun onRefCloseClick(activity: DoodleDeskActivity, ref: Ref.ObjectRef<*>, view: View) {
            TODO("doodle")
        }

        // --- runnables (DoodleDeskRunnable) ---

        @JvmStatic
        fun runDeferredAction(activity: DoodleDeskActivity) {
            TODO("doodle")
        }

        @JvmStatic
        fun runPendingAction(activity: DoodleDeskActivity) {
            TODO("doodle")
        }

        @JvmStatic
        fun runQueuedAction(activity: DoodleDeskActivity) {
            TODO("doodle")
        }

        @JvmStatic
        fun runPostedAction(activity: DoodleDeskActivity) {
            TODO("doodle")
        }

        @JvmStatic
        fun runScheduledAction(activity: DoodleDeskActivity) {
            TODO("doodle")
        }

        // --- lazies (DoodleDeskSupplier) ---

        @JvmStatic
        fun supplyValue0(activity: DoodleDeskActivity): Any = ActivityDoodleDeskBinding.inflate(activity.layoutInflater)

        @JvmStatic
        fun supplyValue1(activity: DoodleDeskActivity): Any = TODO("doodle")

        @JvmStatic
        fun supplyValue2(activity: DoodleDeskActivity): Any = TODO("doodle")

        @JvmStatic
        fun supplyValue3(activity: DoodleDeskActivity): Any = TODO("doodle")

        @JvmStatic
        fun supplyValue4(activity: DoodleDeskActivity): Any = TODO("doodle")

        @JvmStatic
        fun supplyValue5(activity: DoodleDeskActivity): Any = TODO("doodle")

        @JvmStatic
        fun supplyValue6(activity: DoodleDeskActivity): Any = TODO("doodle")

        // --- no-argument lazies (ValueSupplier 6-16) ---

        @JvmStatic
        fun createColorList(): Any = setColorList()

        @JvmStatic
        fun createBrushList(): Any = TODO("doodle")

        @JvmStatic
        fun createPaint(): Any = Paint(Paint.ANTI_ALIAS_FLAG)

        @JvmStatic
        fun createHandler(): Any = Handler(Looper.getMainLooper())

        @JvmStatic
        fun createStickerList(): Any = TODO("doodle")

        @JvmStatic
        fun createPatternList(): Any = TODO("doodle")

        @JvmStatic
        fun createGlowColorList(): Any = TODO("doodle")

        @JvmStatic
        fun createBackgroundList(): Any = TODO("doodle")

        @JvmStatic
        fun createShapeList(): Any = TODO("doodle")

        @JvmStatic
        fun createEffectList(): Any = TODO("doodle")

        @JvmStatic
        fun createSizeList(): Any = TODO("doodle")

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
            TODO("doodle")
        }

        @JvmStatic
        fun onTooltipClick(activity: DoodleDeskActivity, tooltip: SimpleTooltip, view: View) {
            TODO("doodle")
        }

        @JvmStatic
        fun onSignatureFileClick(binding: DialogSignatureBinding, activity: DoodleDeskActivity, file: File, view: View) {
            TODO("doodle")
        }

        @JvmStatic
        fun onSignatureTooltipClick(binding: DialogSignatureBinding, activity: DoodleDeskActivity, tooltip: SimpleTooltip, view: View) {
            TODO("doodle")
        }

        /** Saves the drawing and tells the user. */
        @JvmStatic
        fun saveBitmap(activity: DoodleDeskActivity, bitmap: Bitmap) {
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
            TODO("doodle")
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

/*
 * Runs the kids colouring screen. onCreate reads the intent extras, gives each button a
 * KidsDeskClickListener selector and binds the palettes to their adapters. The picture is loaded
 * with Glide only after the drawing view is laid out. Loaded bitmaps go through
 * KidsDeskBitmapFunction to onBitmapResult0, which fills the view; for a reopened drawing it also
 * loads the saved template, and onBitmapResult1 takes only its outlines. Brush and colour picks
 * become settings on myDrawView, and the undo/redo alphas are read again after each history
 * change. Saving writes PNGs, stores a KDPastDrawingModel record and starts a media scan; a
 * purchase broadcast refreshes the texture palettes.
 */
package com.taldetec.activity.kidsDesk

import android.content.BroadcastReceiver
import com.taldetec.activity.SplashActivity
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.SeekBar
import android.widget.Toast
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AlertDialog
import androidx.core.content.FileProvider
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.privivik.pad.desk.app.coloring.book.paint.sketch.R
import com.privivik.pad.desk.app.coloring.book.paint.sketch.databinding.ActivityKidsDeskBinding
import com.privivik.pad.desk.app.coloring.book.paint.sketch.databinding.DialogEraserKdBinding
import com.taldetec.KEY_IS_USER_PLAN_PURCHASE
import com.taldetec.activity.BaseActivity
import com.taldetec.adapter.KidsDesk.BrushType
import com.taldetec.adapter.KidsDesk.KDBrushAdapter
import com.taldetec.adapter.KidsDesk.KDColorAdapter
import com.taldetec.adapter.KidsDesk.KDGlitterBrushAdapter
import com.taldetec.application.TaldeTec
import com.taldetec.broadCastPurchaseSuccessAction
import com.taldetec.cutom_view.DrawerView
import com.taldetec.listener.TouchListener
import com.taldetec.listener.UndoRedoListener
import com.taldetec.model.KDBrushModel
import com.taldetec.model.KDPastDrawingModel
import com.taldetec.model.KDPatternBrushModel
import com.taldetec.setColorList
import com.taldetec.setupGlitterList
import com.taldetec.setupKDBrushList
import com.taldetec.setupPatternList
import com.taldetec.setupStampList
import com.vk.module.colorpicker.ColorPickerDialog
import com.vk.module.colorpicker.ColorPickerDialogListener
import up.asdf.qwer.CompositeAdapter
import up.asdf.qwer.KidsDeskBitmapFunction
import up.asdf.qwer.KidsDeskClickListener
import up.asdf.qwer.KidsDeskTask
import up.asdf.qwer.MediaScanListener
import java.io.File
import java.io.FileOutputStream

/**
 * The Kids desk: colouring of a template picture (or of a blank page). The template's outlines
 * become regions, so strokes and fills stay inside the touched region. Brushes: pens, crayon,
 * glow, fill, paint, and stamp/glitter/pattern textures. Saving stores the drawing and its
 * template in kdPastDrawingModelBox, so it can be reopened ("imageUrl", "initialBitmap",
 * "isFromPastDrawing").
 */
class KidsDeskActivity : BaseActivity(), KDBrushAdapter.BrushSelectionListener,
    KDGlitterBrushAdapter.GlitterBrushSelectionListener, KDColorAdapter.ColorSelector, TouchListener,
    UndoRedoListener {

    /**
     * Inflated by createBinding on first access. setContentView in onCreate is that first access,
     * so every later view lookup uses this one binding.
     */
    val binding: ActivityKidsDeskBinding by lazy { createBinding(this) as ActivityKidsDeskBinding }
    /**
     * Built on first use from colorList. The activity is passed both as the context and as the
     * ColorSelector that gets the taps.
     */
    private val colorAdapter: KDColorAdapter by lazy { createColorAdapter(this) as KDColorAdapter }
    /**
     * Reads brushList, which builds that lazy in turn. The activity is the BrushSelectionListener.
     */
    private val brushAdapter: KDBrushAdapter by lazy { createBrushAdapter(this) as KDBrushAdapter }
    private val colorList: ArrayList<String> by lazy { createColorList(this) as ArrayList<String> }
    private val brushList: ArrayList<KDBrushModel> by lazy { createBrushList(this) as ArrayList<KDBrushModel> }
    /**
     * The stamp palette adapter. It is held in a field because the purchase receiver refreshes it
     * directly.
     */
    private val stampAdapter: KDGlitterBrushAdapter by lazy { createStickerAdapter(this) as KDGlitterBrushAdapter }
    private val stampList: ArrayList<KDPatternBrushModel> by lazy { createStickerList(this) as ArrayList<KDPatternBrushModel> }
    /**
     * Created lazily, so the instance registered in onCreate is the same one unregistered in
     * onDestroy.
     */
    private val broadcastReceiver: BroadcastReceiver by lazy { createBroadcastReceiver(this) as BroadcastReceiver }
    /**
     * Built eagerly when the activity is constructed. onCreate wraps them in adapters that no
     * field holds.
     */
    private val glitterList = setupGlitterList()
    private val patternList = setupPatternList()

    /**
     * What loadPicture loads: a template, or the saved drawing's own file when isFromPastDrawing
     * is set. Null or empty gives a blank page.
     */
    var imageUrl: String? = null
    /**
     * Path of the template PNG. Once a save has written one, saveDrawing stops writing new
     * templates.
     */
    var initialBitmapPath: String? = null
    var isFromPastDrawing = false
    /**
     * When this is non-null, the next save overwrites this file instead of creating
     * Kids_<time>.png.
     */
    var filePath: String? = null
    /**
     * Record id in kdPastDrawingModelBox. 0 means no record is known yet.
     */
    var dbId: Long = 0
    /**
     * Kept here so that each brush change can apply the colour to the view again.
     */
    private var selectedColor = Color.RED
    private var isSoundOn = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        setContentView(binding.root)
        ViewCompat.setOnApplyWindowInsetsListener(binding.main, CompositeAdapter(21))

        imageUrl = intent.getStringExtra("imageUrl")
        initialBitmapPath = intent.getStringExtra("initialBitmap")
        isFromPastDrawing = intent.getBooleanExtra("isFromPastDrawing", false)
        // A reopened drawing is saved back over the file it was loaded from.
        if (isFromPastDrawing) filePath = imageUrl

        // The activity gets the view's touch and undo/redo callbacks. Both are set before any
        // picture is loaded.
        binding.myDrawView.initTouchLister(this)
        binding.myDrawView.setUndoRedoListener(this)

        // Each button gets its own selector number, and the numbers skip 3 and 5 here.
        binding.btnHome.setOnClickListener(KidsDeskClickListener(this, 0))
        binding.btnUndo.setOnClickListener(KidsDeskClickListener(this, 1))
        binding.btnRedo.setOnClickListener(KidsDeskClickListener(this, 2))
        binding.btnSave.setOnClickListener(KidsDeskClickListener(this, 4))
        binding.btnEraser.setOnClickListener(KidsDeskClickListener(this, 6))
        binding.btnChooseBrush.setOnClickListener(KidsDeskClickListener(this, 7))
        binding.ivCustomColorPicker.setOnClickListener(KidsDeskClickListener(this, 8))
        // Only the flag and the button's look change: half alpha means off.
        binding.btnSound.setOnClickListener {
            isSoundOn = !isSoundOn
            binding.btnSound.alpha = if (isSoundOn) 1f else 0.5f
        }

        // Colours, stamps, glitters and patterns are two-column grids. The brush list is a single
        // vertical list.
        binding.rvColor.layoutManager = GridLayoutManager(this, 2)
        binding.rvColor.adapter = colorAdapter
        binding.rvBrush.layoutManager = LinearLayoutManager(this)
        binding.rvBrush.adapter = brushAdapter
        binding.rvStamp.layoutManager = GridLayoutManager(this, 2)
        binding.rvStamp.adapter = stampAdapter
        binding.rvGlitter.layoutManager = GridLayoutManager(this, 2)
        // The glitter and pattern adapters are not stored in fields. The purchase receiver reaches
        // them through rvGlitter.adapter and rvPattern.adapter.
        binding.rvGlitter.adapter = KDGlitterBrushAdapter(this, glitterList, this, BrushType.GLITTER)
        binding.rvPattern.layoutManager = GridLayoutManager(this, 2)
        binding.rvPattern.adapter = KDGlitterBrushAdapter(this, patternList, this, BrushType.PATTERN)
        // Starts on the main brush list and pushes the initial red into the view and the swatch.
        showBrushList(null)
        applyColor(selectedColor)

        // Registering reads the lazy receiver, which creates it here.
        LocalBroadcastManager.getInstance(applicationContext)
            .registerReceiver(broadcastReceiver, IntentFilter(broadCastPurchaseSuccessAction))

        // Sets the button alphas before anything has been loaded.
        handleUndoRedoButtons()
        // The drawing view gets its size first; the picture is placed once it is laid out.
        binding.myDrawView.post { loadPicture() }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregisters the same lazy instance that onCreate registered.
        LocalBroadcastManager.getInstance(applicationContext).unregisterReceiver(broadcastReceiver)
    }

    private fun loadPicture() {
        val view = binding.myDrawView
        // ZoomLayout lays its child out at the child's own size: the page takes the zoom area's.
        if (view.width <= 0 || view.height <= 0) {
            view.layoutParams = view.layoutParams.apply {
                width = binding.zoomLayout.width
                height = binding.zoomLayout.height
            }
            // Tries again after the new layout pass, and repeats as long as the view still has no
            // size.
            view.post { loadPicture() }
            return
        }
        // The starting size is recorded only once, so retries keep the first measured size.
        // onClearClicked later builds its white page at this size.
        if (view.startingWidth <= 0 || view.startingHeight <= 0) {
            view.setStartingWidth(view.width)
            view.setStartingHeight(view.height)
        }
        val url = imageUrl
        // No URL means a blank page, so there is nothing to load and the spinner is hidden at
        // once.
        if (url.isNullOrEmpty()) {
            hideLoading(this)
            return
        }
        // The spinner stays up until onBitmapResult0 or a failed load hides it.
        binding.relProgress.visibility = View.VISIBLE
        // Kind 0 sends the result to onBitmapResult0.
        loadBitmap(url, 0)
    }

    /** Loads [source] (URL or file path) and hands it to onBitmapResult[kind]. */
    private fun loadBitmap(source: String, kind: Int) {
        // kind picks the handler: 0 goes to onBitmapResult0 for the picture, 1 goes to
        // onBitmapResult1 for a template.
        val callback = KidsDeskBitmapFunction(this, kind)
        Glide.with(this).asBitmap().load(source).into(object : CustomTarget<Bitmap>() {
            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                // The bitmap Glide hands over may be immutable, so the view gets a mutable
                // ARGB_8888 copy it can paint into.
                callback.invoke(resource.copy(Bitmap.Config.ARGB_8888, true))
            }

            // Only the copy is kept, so there is nothing to release when Glide clears its own
            // bitmap.
            override fun onLoadCleared(placeholder: Drawable?) {}

            // A failed load only hides the spinner and leaves a blank page.
            override fun onLoadFailed(errorDrawable: Drawable?) {
                hideLoading(this@KidsDeskActivity)
            }
        })
    }

    fun handleUndoRedoButtons() {
        // Undo counts only when paintList has more than one entry, so the first entry is never
        // offered for undo. Redo is active while undoList holds undone steps.
        binding.btnUndo.alpha = if (binding.myDrawView.paintList.size > 1) 1f else 0.5f
        binding.btnRedo.alpha = if (binding.myDrawView.undoList.isNotEmpty()) 1f else 0.5f
    }

    /** Shows the main brush list, or the texture list of [type]. */
    private fun showBrushList(type: BrushType?) {
        // At most one of the four lists is visible. null shows the brushes; STAMP, GLITTER or
        // PATTERN shows that grid; any other type, such as FLOOD_FILL, hides all four.
        binding.rvBrush.visibility = if (type == null) View.VISIBLE else View.GONE
        binding.rvStamp.visibility = if (type == BrushType.STAMP) View.VISIBLE else View.GONE
        binding.rvGlitter.visibility = if (type == BrushType.GLITTER) View.VISIBLE else View.GONE
        binding.rvPattern.visibility = if (type == BrushType.PATTERN) View.VISIBLE else View.GONE
    }

    // KDBrushAdapter.BrushSelectionListener
    override fun onBrushSelected(model: KDBrushModel, isOpenRecycler: Boolean) {
        val view = binding.myDrawView
        // Every brush choice ends eraser mode first.
        view.setErase(false)
        when (model.brushType) {
            // Flood fill only turns fill mode on; the stroke settings stay as they were.
            BrushType.FLOOD_FILL -> view.setFloodFillMode(true)
            BrushType.STAMP, BrushType.GLITTER, BrushType.PATTERN -> {
                // A texture group only opens its grid, and only when the adapter asks. The texture
                // itself is set later by onGlitterBrushSelected.
                if (isOpenRecycler) showBrushList(model.brushType)
            }

            // Plain brushes have no brushType. They are told apart by brushImage and stampImage.
            null -> {
                view.setFloodFillMode(false)
                // The glow brush is recognised by its image resource and draws a plain stroke with
                // the glow flag set.
                if (model.brushImage == R.drawable.kd_glow) {
                    view.setBrushTypeForGlowEffect(false, true, false)
                    view.setBrushType(false, null, 0f, false, false)
                } else if (model.stampImage != 0) {
                    view.setBrushTypeForGlowEffect(false, false, false)
                    view.setBrushType(
                        true, BitmapFactory.decodeResource(resources, model.stampImage),
                        model.touchTolerance, model.isRotate, false
                    )
                } else {
                    view.setBrushTypeForGlowEffect(false, false, false)
                    view.setBrushType(false, null, 0f, false, false)
                }
                view.setColor(selectedColor)
                // Stamp brushes get width 40 and plain brushes 15. Every call here passes 205 as
                // the second value.
                view.setPaintWidth(if (model.stampImage != 0) 40 else 15, 205)
            }
        }
    }

    // KDGlitterBrushAdapter.GlitterBrushSelectionListener
    override fun onGlitterBrushSelected(model: KDPatternBrushModel, brushType: BrushType) {
        val view = binding.myDrawView
        view.setErase(false)
        view.setFloodFillMode(false)
        view.setBrushTypeForGlowEffect(false, false, false)
        // Stamps take the chosen colour; glitter and patterns keep their own.
        view.setBrushType(
            true, BitmapFactory.decodeResource(resources, model.brushImage), 10f,
            brushType == BrushType.STAMP, brushType != BrushType.STAMP
        )
        view.setColor(selectedColor)
        // Textures draw wider (60) than any brush set in onBrushSelected.
        view.setPaintWidth(60, 205)
    }

    // KDColorAdapter.ColorSelector
    override fun onColorSelected(color: String) {
        // Palette colours are hex strings. Color.parseColor throws IllegalArgumentException on a
        // format it does not know.
        applyColor(Color.parseColor(color))
    }

    /**
     * Both the palette and the custom picker go through here, so the stored colour, the view and
     * the swatch tint stay in step.
     */
    fun applyColor(color: Int) {
        selectedColor = color
        binding.myDrawView.setColor(selectedColor)
        binding.ivColorPicker.setColorFilter(selectedColor)
    }

    // UndoRedoListener: a new stroke empties the redo list.
    override fun onUndoRedoDisable() {
        handleUndoRedoButtons()
    }

    // TouchListener
    override fun onTouch(v: View, event: MotionEvent) {}

    override fun isTouch(isDrawn: Boolean) {}

    override fun onDisableAll(v: DrawerView) {}

    /** Writes the drawing (and, once, its template) and records it in kdPastDrawingModelBox. */
    fun saveDrawing(bitmap: Bitmap): String {
        // Uses the Pictures folder of app-specific external storage, or internal files when
        // getExternalFilesDir returns null.
        val dir = File(getExternalFilesDir(Environment.DIRECTORY_PICTURES) ?: filesDir, "KidsDesk")
        dir.mkdirs()
        // One timestamp names both the drawing and its template, so a new pair shares the same
        // suffix.
        val stamp = System.currentTimeMillis()
        // A reopened or already-saved drawing overwrites its file. Only the first save of a new
        // drawing makes a new name.
        val file = filePath?.let { File(it) } ?: File(dir, "Kids_$stamp.png")
        // PNG is lossless, so the quality value has no effect on the output.
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        // The template is written once. A page with no initialBitmap never gets one, so
        // initialBitmapPath stays null.
        if (initialBitmapPath == null) {
            binding.myDrawView.initialBitmap?.let { template ->
                val templateFile = File(dir, "Kids_template_$stamp.png")
                FileOutputStream(templateFile).use { template.compress(Bitmap.CompressFormat.PNG, 100, it) }
                initialBitmapPath = templateFile.absolutePath
            }
        }
        val box = (application as TaldeTec).kdPastDrawingModelBox
        // A reopened drawing keeps its record.
        if (dbId == 0L) dbId = box.all.firstOrNull { it.uriOrPath == file.absolutePath }?.id ?: 0
        // put with id 0 adds a record and otherwise updates the one with that id. The returned id
        // is kept, so later saves update the same record.
        dbId = box.put(KDPastDrawingModel(dbId, file.absolutePath, initialBitmapPath))
        filePath = file.absolutePath
        // From now on a clear passes false to setBitmapFloodFill, as it does for a reopened
        // drawing.
        isFromPastDrawing = true
        MediaScannerConnection.scanFile(this, arrayOf(file.absolutePath), arrayOf("image/png"), MediaScanListener(4))
        // onShareClicked wraps the returned path in a FileProvider URI.
        return file.absolutePath
    }

    companion object {
        // --- clicks (KidsDeskClickListener) ---

        @JvmStatic
        fun onBackClicked(activity: KidsDeskActivity, view: View) {
            activity.finish()
        }

        @JvmStatic
        fun onUndoClicked(activity: KidsDeskActivity, view: View) {
            // The view changes its lists first; the button alphas are read from them afterwards.
            activity.binding.myDrawView.onClickUndo()
            activity.handleUndoRedoButtons()
        }

        @JvmStatic
        fun onRedoClicked(activity: KidsDeskActivity, view: View) {
            activity.binding.myDrawView.onClickRedo()
            activity.handleUndoRedoButtons()
        }

        @JvmStatic
        fun onClearClicked(activity: KidsDeskActivity, view: View) {
            // A white page of the canvas's size with the template in its middle covers every stroke.
            val drawView = activity.binding.myDrawView
            // The page uses the size recorded in loadPicture, which is set before any picture is
            // placed.
            val page = Bitmap.createBitmap(drawView.startingWidth, drawView.startingHeight, Bitmap.Config.ARGB_8888)
            page.eraseColor(Color.WHITE)
            val template = drawView.initialBitmap
            // The flag is true only when the page is not a reopened drawing, as in
            // onBitmapResult0.
            drawView.setBitmapFloodFill(
                if (template == null) page else drawView.overlayBitmapToCenter(page, template), !activity.isFromPastDrawing
            )
            activity.handleUndoRedoButtons()
        }

        @JvmStatic
        fun onSaveClicked(activity: KidsDeskActivity, view: View) {
            captureDrawing(activity)
        }

        @JvmStatic
        fun onShareClicked(activity: KidsDeskActivity, view: View) {
            // Nothing is shared while the view has no bitmap.
            val bitmap = activity.binding.myDrawView.bitmap ?: return
            // Sharing saves first, so the shared file is the saved PNG and its record is updated.
            // The authority is the package name plus ".provider".
            val uri = FileProvider.getUriForFile(activity, "${activity.packageName}.provider", File(activity.saveDrawing(bitmap)))
            // The read grant lets the chosen app open the content URI.
            val shareIntent = Intent(Intent.ACTION_SEND).setType("image/*").putExtra(Intent.EXTRA_STREAM, uri)
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            activity.startActivity(Intent.createChooser(shareIntent, "Share Image Using"))
        }

        @JvmStatic
        fun onEraserClicked(activity: KidsDeskActivity, view: View) {
            val drawView = activity.binding.myDrawView
            // Fill mode is turned off so that touches erase instead of filling.
            drawView.setFloodFillMode(false)
            drawView.setErase(true)
            val dialogView = LayoutInflater.from(activity).inflate(R.layout.dialog_eraser_kd, null)
            val eraser = DialogEraserKdBinding.bind(dialogView)
            // The bar runs 0..150 and starts at 70. That start width is applied before the user
            // moves the bar.
            eraser.seekBarEraser.max = 150
            eraser.seekBarEraser.progress = 70
            drawView.setEraserWidth(eraser.seekBarEraser.progress)
            eraser.seekBarEraser.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
                override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                    // Widths under 5 are raised to 5, so progress 2 erases at width 5. Erase mode
                    // is set again in case another tool was picked in the meantime.
                    drawView.setEraserWidth(maxOf(progress, 5))
                    drawView.setErase(true)
                }

                override fun onStartTrackingTouch(seekBar: SeekBar?) {}
                override fun onStopTrackingTouch(seekBar: SeekBar?) {}
            })
            // The dialog has no buttons. It closes on an outside touch or back, and erase mode
            // stays on.
            AlertDialog.Builder(activity).setView(dialogView).show()
        }

        @JvmStatic
        fun onBrushClicked(activity: KidsDeskActivity, view: View) {
            // Goes back from a texture grid to the main brush list.
            activity.showBrushList(null)
        }

        @JvmStatic
        fun onColorPickerClicked(activity: KidsDeskActivity, view: View) {
            // Opens on the current colour with no alpha slider.
            val dialog = ColorPickerDialog.newBuilder()
                .setDialogType(ColorPickerDialog.TYPE_CUSTOM)
                .setColor(activity.selectedColor)
                .setShowAlphaSlider(false)
                .create()
            dialog.setColorPickerDialogListener(object : ColorPickerDialogListener {
                // A picked colour goes through applyColor, just like a palette tap.
                override fun onColorSelected(dialogId: Int, color: Int) = activity.applyColor(color)
                override fun onDialogDismissed(dialogId: Int) {}
            })
            dialog.show(activity.supportFragmentManager, "kids_color_picker")
        }

        // --- tasks (KidsDeskTask) ---

        @JvmStatic
        fun hideLoading(activity: KidsDeskActivity) {
            activity.binding.relProgress.visibility = View.GONE
        }

        @JvmStatic
        fun showSavedMessage(activity: KidsDeskActivity) {
            Toast.makeText(activity, R.string.txt_artwork_save_successfully, Toast.LENGTH_SHORT).show()
        }

        @JvmStatic
        fun refreshDrawingView(activity: KidsDeskActivity) {
            // Redraws the view, then reads its history again for the buttons.
            activity.binding.myDrawView.invalidate()
            activity.handleUndoRedoButtons()
        }

        @JvmStatic
        fun captureDrawing(activity: KidsDeskActivity) {
            // With no bitmap in the view, nothing is saved and no toast is shown.
            val bitmap = activity.binding.myDrawView.bitmap ?: return
            activity.saveDrawing(bitmap)
            // The toast is shown only after the files are written on the calling thread.
            showSavedMessage(activity)
        }

        // --- text callbacks (KidsDeskRunnable) ---

        @JvmStatic
        fun runTextAction0(activity: KidsDeskActivity, text: String) {
            activity.binding.tvLoading.text = text
        }

        @JvmStatic
        fun runTextAction1(activity: KidsDeskActivity, text: String) {
            Toast.makeText(activity, text, Toast.LENGTH_SHORT).show()
        }

        // --- bitmap callbacks (KidsDeskBitmapFunction) ---

        /** The picture of "imageUrl": a template, or a saved drawing to go on with. */
        @JvmStatic
        fun onBitmapResult0(activity: KidsDeskActivity, bitmap: Bitmap): Any {
            val view = activity.binding.myDrawView
            // A template is placed with the flag true; a reopened drawing with false.
            view.setBitmapFloodFill(bitmap, !activity.isFromPastDrawing)
            val template = activity.initialBitmapPath
            // A template's outlines come from the loaded bitmap itself. A reopened drawing's
            // outlines come from its saved template, loaded as kind 1.
            if (!activity.isFromPastDrawing) {
                view.getPathsFromInitialBitmap(bitmap)
            } else if (template != null) {
                activity.loadBitmap(template, 1)
            }
            // The spinner is hidden without waiting for the kind 1 template load.
            hideLoading(activity)
            activity.handleUndoRedoButtons()
            return Unit
        }

        /** The template of a reopened drawing: only its outlines are needed. */
        @JvmStatic
        fun onBitmapResult1(activity: KidsDeskActivity, bitmap: Bitmap): Any {
            // Only the outlines are read here; the canvas keeps the drawing that onBitmapResult0
            // placed.
            activity.binding.myDrawView.getPathsFromInitialBitmap(bitmap)
            return Unit
        }

        // --- lazies (KidsDeskGetter) ---

        @JvmStatic
        fun createBinding(activity: KidsDeskActivity): Any = ActivityKidsDeskBinding.inflate(activity.layoutInflater)

        /**
         * Reads colorList, which builds that lazy first.
         */
        @JvmStatic
        fun createColorAdapter(activity: KidsDeskActivity): Any = KDColorAdapter(activity, activity.colorList, activity)

        @JvmStatic
        fun createBrushAdapter(activity: KidsDeskActivity): Any = KDBrushAdapter(activity, activity.brushList, activity)

        @JvmStatic
        fun createColorList(activity: KidsDeskActivity): Any = setColorList()

        @JvmStatic
        fun createBrushList(activity: KidsDeskActivity): Any = setupKDBrushList()

        @JvmStatic
        fun createStickerAdapter(activity: KidsDeskActivity): Any =
            KDGlitterBrushAdapter(activity, activity.stampList, activity, BrushType.STAMP)

        @JvmStatic
        fun createStickerList(activity: KidsDeskActivity): Any = setupStampList()

        @JvmStatic
        fun createBroadcastReceiver(activity: KidsDeskActivity): Any = object : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent?) {
                // Refreshes only when the action matches and the purchase flag is already stored
                // in preferences.
                if (intent?.action == broadCastPurchaseSuccessAction &&
                    activity.preferences.getBoolean(KEY_IS_USER_PLAN_PURCHASE)
                ) {
                    // The glitter and pattern adapters are reached through their RecyclerViews,
                    // since no field holds them.
                    activity.binding.rvGlitter.adapter?.notifyDataSetChanged()
                    activity.binding.rvPattern.adapter?.notifyDataSetChanged()
                    activity.stampAdapter.notifyDataSetChanged()
                }
            }
        }

        @JvmStatic
        fun applyWindowInsets(view: View, windowInsets: WindowInsetsCompat): WindowInsetsCompat =
            SplashActivity.applyWindowInsets(view, windowInsets)


        @JvmStatic
        fun onMediaScanCompleted(path: String?, uri: Uri?) {
        }
    }
}

/*
 * Runs the mandala drawing screen around myDrawView. onCreate reads the extras, fixes the view's
 * size after its first layout and gives every button a selector-numbered listener; later work is
 * posted to the main looper so it runs after setup. The activity keeps the tool state
 * (selectedBrushPos, selectColorForFountain and which of ivEraser or ivFountain is selected) and
 * applies it to the view again after dialogs and colour changes. Symmetry lives in symmetryType
 * and radialParts and the ruler in rulerSticker; applySymmetry and updateRulerPoints push them
 * into the view. A save captures the view after the guides and ruler are removed. The capture goes
 * to the regular save step or to the cache, and each copy is recorded in mdPastDrawingModelBox.
 */
package com.taldetec.activity.mandala

import android.content.BroadcastReceiver
import android.content.IntentFilter
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.PointF
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.CompoundButton
import android.widget.RelativeLayout
import androidx.activity.enableEdgeToEdge
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.doOnLayout
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.privivik.pad.desk.app.coloring.book.paint.sketch.R
import com.privivik.pad.desk.app.coloring.book.paint.sketch.databinding.ActivityMandalaDeskBinding
import com.privivik.pad.desk.app.coloring.book.paint.sketch.databinding.DialogBrushMdBinding
import com.privivik.pad.desk.app.coloring.book.paint.sketch.databinding.DialogReflinesMdBinding
import com.taldetec.KEY_IS_USER_PLAN_PURCHASE
import com.taldetec.KEY_IS_USER_RATED_OR_NOT
import com.taldetec.activity.BaseActivity
import com.taldetec.adapter.KidsDesk.BrushType
import com.taldetec.adapter.KidsDesk.KDGlitterBrushAdapter
import com.taldetec.adapter.mandalaDesk.BrushTypeAdapterMd
import com.taldetec.adapter.mandalaDesk.MDColorAdapter
import com.taldetec.application.TaldeTec
import com.taldetec.broadCastPurchaseSuccessAction
import com.taldetec.cutom_view.DrawerView
import com.taldetec.cutom_view.MandalaDeskDrawerView
import com.taldetec.listener.SelectMDBrushListener
import com.taldetec.listener.SelectPermissionListener
import com.taldetec.listener.TouchListener
import com.taldetec.listener.UndoRedoListener
import com.taldetec.mandala_saved_count
import com.taldetec.model.KDPatternBrushModel
import com.taldetec.model.MDColorBrushModel
import com.taldetec.model.MDPastDrawingModel
import com.taldetec.model.MDPastDrawingModel_
import com.taldetec.model.MandalaBrushModel
import com.taldetec.model.ProBrushesModel
import com.taldetec.model.SymmetryType
import com.taldetec.setMDColorList
import com.taldetec.setupGlitterList
import com.taldetec.setupMDBrushList
import com.taldetec.setupPatternList
import com.vk.module.colorpicker.ColorPickerDialog
import com.vk.module.colorpicker.ColorPickerDialogListener
import com.vk.module.sticker.DrawableSticker
import com.vk.module.sticker.Sticker
import com.vk.module.sticker.StickerView
import io.github.douglasjunior.androidSimpleTooltip.SimpleTooltip
import kotlin.jvm.internal.Ref
import timber.log.Timber
import up.asdf.qwer.ActionRunnable
import up.asdf.qwer.BitmapCallback
import up.asdf.qwer.CompositeAdapter
import up.asdf.qwer.MandalaCheckedListener
import up.asdf.qwer.MandalaDeskClickListener
import up.asdf.qwer.MandalaDeskClickListener2
import up.asdf.qwer.MandalaDeskGetter
import up.asdf.qwer.MandalaDeskInvoker
import up.asdf.qwer.MandalaDeskRunnable
import up.asdf.qwer.MandalaDeskTask
import up.asdf.qwer.MandalaRefActionListener
import up.asdf.qwer.MandalaRefClickListener
import up.asdf.qwer.MandalaStringRunnable
import up.asdf.qwer.MediaScanListener
import java.io.File

/**
 * The Mandala desk: a symmetric drawing view (myDrawView) with pen, pattern and glitter brushes,
 * colours, eraser, undo/redo, symmetry lines, ruler, dark mode, reset and save/share.
 * Extras: imageUrl, dbId (Long), isSavedInCache, isFromPastDrawing, isDarkMode.
 */
class MandalaDeskActivity : BaseActivity(), SelectMDBrushListener, MDColorAdapter.ColorSelector,
    KDGlitterBrushAdapter.GlitterBrushSelectionListener, UndoRedoListener, TouchListener,
    SelectPermissionListener {

    /**
     * Each lazy here comes from MandalaDeskGetter with a selector number and is matched by a
     * create function in the companion.
     */
    val binding: ActivityMandalaDeskBinding by lazy(MandalaDeskGetter(this, 5) as () -> ActivityMandalaDeskBinding)

    // The pro patterns, colours and glitters, from Remote Config (KEY_MANDALA_PRO_*); a name missing there is free.
    val proPatternList: ArrayList<ProBrushesModel.ProBrushesModelItem> by lazy(MandalaDeskGetter(this, 0) as () -> ArrayList<ProBrushesModel.ProBrushesModelItem>)
    val proColorsList: ArrayList<ProBrushesModel.ProBrushesModelItem> by lazy(MandalaDeskGetter(this, 10) as () -> ArrayList<ProBrushesModel.ProBrushesModelItem>)
    /**
     * Holds the glitter pro names, read from KEY_MANDALA_PRO_GLITTERS, and feeds glitterList.
     */
    val proBrushList: ArrayList<ProBrushesModel.ProBrushesModelItem> by lazy(MandalaDeskGetter(this, 12) as () -> ArrayList<ProBrushesModel.ProBrushesModelItem>)

    /**
     * onCreate reads index 0 of this list, so it must not be empty.
     */
    val brushList: ArrayList<MandalaBrushModel> by lazy(MandalaDeskGetter(this, 9) as () -> ArrayList<MandalaBrushModel>)
    /**
     * colorList reads proColorsList, patternList reads proPatternList and glitterList reads
     * proBrushList. The first use of each list therefore builds its pro list too.
     */
    val colorList: ArrayList<MDColorBrushModel> by lazy(MandalaDeskGetter(this, 11) as () -> ArrayList<MDColorBrushModel>)
    val patternList: ArrayList<KDPatternBrushModel> by lazy(MandalaDeskGetter(this, 2) as () -> ArrayList<KDPatternBrushModel>)
    val glitterList: ArrayList<KDPatternBrushModel> by lazy(MandalaDeskGetter(this, 1) as () -> ArrayList<KDPatternBrushModel>)

    /**
     * This adapter is shown inside the brush tooltip, not in the layout. The colour, pattern and
     * glitter adapters are attached in onCreate.
     */
    val brushAdapter: BrushTypeAdapterMd by lazy(MandalaDeskGetter(this, 3) as () -> BrushTypeAdapterMd)
    val colorAdapter: MDColorAdapter by lazy(MandalaDeskGetter(this, 4) as () -> MDColorAdapter)
    val patternAdapter: KDGlitterBrushAdapter by lazy(MandalaDeskGetter(this, 7) as () -> KDGlitterBrushAdapter)
    val glitterAdapter: KDGlitterBrushAdapter by lazy(MandalaDeskGetter(this, 6) as () -> KDGlitterBrushAdapter)
    /**
     * A MandalaDeskReceiver holding this activity. The same instance is registered in onCreate and
     * unregistered in onDestroy.
     */
    val broadcastReceiver: BroadcastReceiver by lazy(MandalaDeskGetter(this, 8) as () -> BroadcastReceiver)

    /** Folder of the saved mandala PNGs. */
    val mandalaDeskDirectory: File by lazy {
        // App-specific external files, or internal files when getExternalFilesDir returns null.
        // The folder is created on first access.
        File(getExternalFilesDir(null) ?: filesDir, "MandalaDesk").apply { mkdirs() }
    }

    /** The open popups: the brush kinds and the symmetry settings. */
    val brushTooltip = Ref.ObjectRef<SimpleTooltip?>()
    /**
     * The refs are handed to the listeners, so showing or closing a tooltip updates the same slot
     * the activity reads.
     */
    val refLinesTooltip = Ref.ObjectRef<SimpleTooltip?>()
    /**
     * Set only while the ruler is shown. updateRulerPoints returns early while this is null.
     */
    private var rulerSticker: Sticker? = null

    /**
     * The last path segment of imageUrl, or Mandala_<millis>.png for a new drawing. It names the
     * cache copy.
     */
    var filename: String = ""
    var filePath: String? = null
    /**
     * 0 means no stored row yet.
     */
    var dbId: Long = 0L
    /**
     * True while the latest copy exists only in the cache. Back then saves to the cache again
     * before closing.
     */
    var isSavedInCache: Boolean = false
    var isFromPastDrawing: Boolean = false
    var isDarkMode: Boolean = false
    var isRulerDisplay: Boolean = false
    /**
     * Index into brushList of the current brush kind. It is used to bring that kind back after the
     * eraser or a dialog.
     */
    var selectedBrushPos: Int = 0
    var selectColorForFountain: Int = Color.BLACK

    /** The view starts with two parts about a horizontal line, which is the X axis. */
    var symmetryType: SymmetryType = SymmetryType.XAXIS
    /**
     * Kept within MIN_RADIAL_PARTS..MAX_RADIAL_PARTS. It reaches the view only while symmetryType
     * is RADIAL.
     */
    var radialParts: Int = DEFAULT_RADIAL_PARTS

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        setContentView(binding.root)
        ViewCompat.setOnApplyWindowInsetsListener(binding.main, CompositeAdapter(25))

        val imageUrl = intent.getStringExtra("imageUrl")
        // The caller's row id for a reopened drawing; 0 means new.
        dbId = intent.getLongExtra("dbId", 0L)
        isSavedInCache = intent.getBooleanExtra("isSavedInCache", false)
        isFromPastDrawing = intent.getBooleanExtra("isFromPastDrawing", false)
        isDarkMode = intent.getBooleanExtra("isDarkMode", false)
        // A new drawing has no path yet and gets a timestamped name.
        filePath = imageUrl
        filename = imageUrl?.substringAfterLast("/") ?: "Mandala_${System.currentTimeMillis()}.png"

        binding.myDrawView.initTouchLister(this)
        binding.myDrawView.setUndoRedoListener(this)
        // The bitmap keeps the first size of the view, so the view keeps it too (full screen).
        binding.myDrawView.doOnLayout {
            // The cast requires the view's parent to be a RelativeLayout.
            it.layoutParams = (it.layoutParams as RelativeLayout.LayoutParams).apply {
                width = it.width
                height = it.height
            }
        }
        LocalBroadcastManager.getInstance(applicationContext)
            .registerReceiver(broadcastReceiver, IntentFilter(broadCastPurchaseSuccessAction))
        // The pro badge shows until a purchase flag is stored.
        binding.ivPro.visibility =
            if (preferences.getBoolean(KEY_IS_USER_PLAN_PURCHASE)) View.GONE else View.VISIBLE

        // Reading each adapter builds it together with its list and that list's pro list.
        binding.rvColor.adapter = colorAdapter
        binding.rvPattern.adapter = patternAdapter
        binding.rvGlitter.adapter = glitterAdapter

        binding.btnBack.setOnClickListener(MandalaDeskClickListener(this, 0))
        binding.btnUndo.setOnClickListener(MandalaDeskClickListener(this, 1))
        binding.btnRedo.setOnClickListener(MandalaDeskClickListener(this, 2))
        binding.btnReset.setOnClickListener(MandalaDeskClickListener(this, 3))
        binding.btnShare.setOnClickListener(MandalaDeskClickListener(this, 4))
        binding.btnFull.setOnClickListener(MandalaDeskClickListener(this, 5))
        binding.ivNormalScreen.setOnClickListener(MandalaDeskClickListener(this, 6))
        binding.ivDarkMode.setOnClickListener(MandalaDeskClickListener(this, 7))
        binding.btnColorPicker.setOnClickListener(MandalaDeskClickListener(this, 8))
        // All three palette arrows share selector 9; onViewClick9 tells them apart by view id.
        binding.ivArrow.setOnClickListener(MandalaDeskClickListener(this, 9))
        binding.ivArrowPattern.setOnClickListener(MandalaDeskClickListener(this, 9))
        binding.ivArrowGlitter.setOnClickListener(MandalaDeskClickListener(this, 9))
        // The eraser and pen buttons get both tooltip refs, so either one can close the open
        // popups.
        binding.ivEraser.setOnClickListener(MandalaRefClickListener(this, brushTooltip, refLinesTooltip, 0))
        binding.ivFountain.setOnClickListener(MandalaRefClickListener(this, brushTooltip, refLinesTooltip, 1))
        // The symmetry and ruler buttons share refLinesTooltip.
        binding.ivRefLines.setOnClickListener(MandalaRefActionListener(this, refLinesTooltip, 0))
        binding.ivScale.setOnClickListener(MandalaRefActionListener(this, refLinesTooltip, 1))

        // Dark mode reaches the view before setupUI styles the palettes.
        binding.myDrawView.setDarkMode(isDarkMode)
        setupUI()
        // The colour is set before the brush kind, so the pen picks it up; the button alphas are
        // set last.
        setSelectedColor(selectColorForFountain)
        onBrushSelect(selectedBrushPos, brushList[selectedBrushPos])
        onUndoRedoDisable()

        // A reopened drawing is decoded from its file on the main thread. If the file is missing
        // or cannot be decoded, the same task as for a new drawing is posted.
        if (isFromPastDrawing && imageUrl != null) {
            val bitmap = File(imageUrl).takeIf { it.exists() }?.inputStream()?.use { BitmapFactory.decodeStream(it) }
            // Posting lets the current setup finish first. onBitmapReady then waits until the view
            // is ready.
            Handler(Looper.getMainLooper()).post(
                if (bitmap != null) ActionRunnable(this, bitmap, 2) else MandalaDeskTask(this, 1)
            )
        } else {
            Handler(Looper.getMainLooper()).post(MandalaDeskTask(this, 1))
        }
    }

    override fun onResume() {
        super.onResume()
        // Set on every resume so that results of a save request reach this screen.
        setPermissionListener(this)
        // Posted so the rating check runs after the screen has resumed.
        Handler(Looper.getMainLooper()).post(MandalaDeskTask(this, 0))
    }

    override fun onDestroy() {
        super.onDestroy()
        LocalBroadcastManager.getInstance(applicationContext).unregisterReceiver(broadcastReceiver)
    }

    /** Takes the ruler off the drawing; strokes are no longer snapped to it. */
    fun disableRuler() {
        // Removes every sticker; the ruler is the only sticker this screen adds.
        binding.stickerView.removeAllStickers()
        binding.myDrawView.setIsRuler(false, null, binding.stickerView)
        binding.ivScale.isSelected = false
        rulerSticker = null
        isRulerDisplay = false
    }

    /** Puts the ruler on the drawing; strokes near it follow its long edges. */
    fun enableRuler() {
        // A translucent filled rectangle with a 2 px dark grey border, RULER_WIDTH by RULER_HEIGHT
        // pixels, serves as the ruler.
        val ruler = GradientDrawable().apply {
            setColor(Color.argb(160, 255, 193, 7))
            setStroke(2, Color.DKGRAY)
            setSize(RULER_WIDTH, RULER_HEIGHT)
        }
        val sticker = DrawableSticker(ruler)
        rulerSticker = sticker
        // The end of each add, drag and zoom sends the sticker's new corners to the view.
        binding.stickerView.setOnStickerOperationListener(object : StickerView.OnStickerOperationListener {
            override fun onStickerAdded(sticker: Sticker) = updateRulerPoints()
            override fun onStickerDragFinished(sticker: Sticker) = updateRulerPoints()
            override fun onStickerZoomFinished(sticker: Sticker) = updateRulerPoints()
        })
        // Added after the listener is set, so onStickerAdded sends the first corner points.
        binding.stickerView.addSticker(sticker)
        binding.myDrawView.setIsRuler(true, sticker, binding.stickerView)
        binding.ivScale.isSelected = true
        isRulerDisplay = true
    }

    fun updateRulerPoints() {
        // The sticker's mapped corners come as eight floats in x, y pairs and are passed as four
        // points.
        val points = rulerSticker?.mappedBoundPoints ?: return
        binding.myDrawView.setRulerPoint(
            PointF(points[0], points[1]), PointF(points[2], points[3]),
            PointF(points[4], points[5]), PointF(points[6], points[7])
        )
    }

    /**
     * Keeps the stored colour, the view, the swatch and the adapter's highlight in step.
     * isDarkMode goes along for the adapter's styling.
     */
    fun setSelectedColor(color: Int) {
        selectColorForFountain = color
        binding.myDrawView.setColor(color)
        binding.ivColorPicker.setImageDrawable(ColorDrawable(color))
        colorAdapter.setSelectedColor(color, isDarkMode)
    }

    /**
     * Undo is shown as possible once something was drawn, redo with an undone step. The history
     * fills in the background, so the view's edit count decides.
     */
    override fun onUndoRedoDisable() {
        binding.btnUndo.alpha = if (!binding.myDrawView.isDrawingEmpty) 1f else 0.5f
        binding.btnRedo.alpha = if (binding.myDrawView.undoList.isNotEmpty()) 1f else 0.5f
    }

    /** Brings back the tool that was chosen before a dialog: the eraser, or the brush kind. */
    fun handlePrevSelectedBrushOption() {
        // Whether ivEraser is selected records whether the eraser was the active tool.
        if (binding.ivEraser.isSelected) {
            binding.myDrawView.setErase(true)
        } else {
            onBrushSelect(selectedBrushPos, brushList[selectedBrushPos])
        }
    }

    /**
     * Only the button marks change here; callers set the view's erase mode themselves.
     */
    private fun selectFountain() {
        binding.ivEraser.isSelected = false
        binding.ivFountain.isSelected = true
    }

    /** Light or dark: the background of the drawing and the borders of the palettes. */
    fun setupUI() {
        // Called again after a dark-mode switch. The brush adapter is also given
        // notifyDataSetChanged.
        binding.parent.setBackgroundColor(if (isDarkMode) Color.BLACK else Color.WHITE)
        binding.ivDarkMode.isSelected = isDarkMode
        brushAdapter.darkModeEnabled(isDarkMode)
        brushAdapter.notifyDataSetChanged()
        colorAdapter.setSelectedColor(selectColorForFountain, isDarkMode)
        patternAdapter.setDarkMode(isDarkMode)
        glitterAdapter.setDarkMode(isDarkMode)
    }

    /** Shows the palette of the brush kind and gives the view that brush. */
    fun onBrushSelect(position: Int, brush: MandalaBrushModel) {
        // Picking a brush always ends erasing and selects the pen button.
        selectedBrushPos = position
        selectFountain()
        binding.myDrawView.setErase(false)
        // Only the kind's own palette shows: colours for STAMP, patterns for PATTERN, glitters for
        // GLITTER. Other kinds hide all three.
        binding.clColor.visibility = if (brush.type == BrushType.STAMP) View.VISIBLE else View.GONE
        binding.clPattern.visibility = if (brush.type == BrushType.PATTERN) View.VISIBLE else View.GONE
        binding.clGlitter.visibility = if (brush.type == BrushType.GLITTER) View.VISIBLE else View.GONE
        when (brush.type) {
            // The selected item is applied at once, or the first one if none is selected, so the
            // list must not be empty.
            BrushType.PATTERN -> onGlitterBrushSelected(patternList.firstOrNull { it.isSelected } ?: patternList[0], BrushType.PATTERN)
            BrushType.GLITTER -> onGlitterBrushSelected(glitterList.firstOrNull { it.isSelected } ?: glitterList[0], BrushType.GLITTER)
            else -> {
                // Every other kind draws with the PEN drawer and the stored colour, with glow off.
                binding.myDrawView.setBrushTypeForGlowEffect(false, false, false)
                binding.myDrawView.setDrawer(MandalaDeskDrawerView.Drawer.PEN)
                binding.myDrawView.setColor(selectColorForFountain)
            }
        }
    }

    /** Stores the drawing's row: a new row while dbId is 0, else the row dbId. */
    fun saveToDB(path: String, isSavedInCache: Boolean, dbId: Long) {
        (application as TaldeTec).mdPastDrawingModelBox.put(MDPastDrawingModel(dbId, path, isDarkMode, isSavedInCache))
        // Only a copy outside the cache is passed to the media scanner.
        if (!isSavedInCache) {
            MediaScannerConnection.scanFile(this, arrayOf(path), arrayOf("image/png"), MediaScanListener(5))
        }
    }

    fun increaseMandalaSavedCount() {
        // A read-modify-write of mandala_saved_count in preferences.
        preferences.setInt(mandala_saved_count, preferences.getInt(mandala_saved_count) + 1)
    }

    override fun onBrushSelected(position: Int, item: MandalaBrushModel?) {
        // The brush tooltip closes on every pick, even a null item.
        brushTooltip.element?.dismiss()
        if (item != null) onBrushSelect(position, item)
    }

    override fun onColorSelected(color: String) {
        // A colour picked while erasing first brings the brush back, so the colour shows on the
        // next stroke.
        if (binding.ivEraser.isSelected) onBrushSelect(selectedBrushPos, brushList[selectedBrushPos])
        setSelectedColor(Color.parseColor(color))
    }

    /** A pattern is tinted with the colour; a glitter keeps its own colours. */
    override fun onGlitterBrushSelected(model: KDPatternBrushModel, brushType: BrushType) {
        selectFountain()
        binding.myDrawView.setErase(false)
        binding.myDrawView.setBrushType(
            true, BitmapFactory.decodeResource(resources, model.brushImage), BRUSH_TOLERANCE,
            brushType == BrushType.GLITTER
        )
    }

    /** The view counts a finished stroke after telling this screen: the buttons follow then. */
    override fun onTouch(v: View?, event: MotionEvent?) {
        if (event?.actionMasked == MotionEvent.ACTION_UP) Handler(Looper.getMainLooper()).post(MandalaDeskTask(this, 2))
    }

    override fun isTouch(isDrawn: Boolean) {}

    override fun onDisableAll(v: DrawerView?) {}

    /** The save permission was granted after the request: save as the save button does. */
    override fun onPermissionAllow(strPermission: String?) {
        // Only the "save" key is handled; every other key is ignored.
        if (strPermission != "save") return
        lockForCapture()
        // The capture task runs 250 ms after the lock, once the view has had time to redraw
        // without guides or ruler.
        Handler(Looper.getMainLooper()).postDelayed(MandalaDeskTask(this, 3), 250)
    }

    /** Without the save permission the drawing is kept in the app's cache and shared from there. */
    override fun onPermissionDenied(strPermission: String?) {
        if (strPermission != "save") return
        // Share stays disabled while the cache save runs.
        binding.btnShare.isEnabled = false
        binding.btnShare.alpha = 0.5f
        // The flag is true, so after the cache save the path goes to MandalaDeskInvoker 0, which
        // is onStringResult and offers sharing.
        Handler(Looper.getMainLooper()).postDelayed(MandalaDeskRunnable(this, true, MandalaDeskInvoker(this, 0)), 250)
    }

    /** Locks the screen and hides the guides and the ruler before the drawing is captured. */
    fun lockForCapture() {
        // Drawing is blocked during the capture. onBitmapLoaded (with no bitmap) and
        // handleSaveFinished turn it back on.
        binding.btnShare.isEnabled = false
        binding.btnShare.alpha = 0.5f
        binding.myDrawView.setAllDisable(true)
        binding.myDrawView.clearLinePaint()
        // The ruler is removed, not hidden, so it must be turned on again after the save.
        if (isRulerDisplay) disableRuler()
    }

    fun setFullScreen(isFull: Boolean) {
        // The popups are closed because their anchors are about to be hidden.
        brushTooltip.element?.dismiss()
        refLinesTooltip.element?.dismiss()
        binding.llTopView.visibility = if (isFull) View.GONE else View.VISIBLE
        binding.llUIView.visibility = if (isFull) View.GONE else View.VISIBLE
        (binding.ivNormalScreen.parent as View).visibility = if (isFull) View.VISIBLE else View.GONE
        binding.ivNormalScreen.visibility = if (isFull) View.VISIBLE else View.GONE
    }

    /** Applies the chosen symmetry to the view; the view only rotates (see SymmetryType). */
    fun applySymmetry() {
        when (symmetryType) {
            // XAXIS and YAXIS pass two parts with opposite flags. RADIAL passes radialParts (6 by
            // default), and NONE passes a single part.
            SymmetryType.XAXIS -> binding.myDrawView.setSymmetry(true, 2)
            SymmetryType.YAXIS -> binding.myDrawView.setSymmetry(false, 2)
            SymmetryType.RADIAL -> binding.myDrawView.setSymmetry(false, radialParts)
            SymmetryType.NONE -> binding.myDrawView.setSymmetry(true, 1)
        }
    }

    /** A switch turned on chooses its symmetry and turns the others off; turned off, none is left. */
    fun onSymmetrySwitch(binding: DialogReflinesMdBinding, type: SymmetryType, isChecked: Boolean) {
        // Turning one switch on unchecks the others. Each uncheck calls this method again with
        // isChecked false, but symmetryType no longer equals that switch's type, so the choice
        // stands.
        if (isChecked) {
            symmetryType = type
            if (type != SymmetryType.XAXIS) binding.switchXAxis.isChecked = false
            if (type != SymmetryType.YAXIS) binding.switchYAxis.isChecked = false
            if (type != SymmetryType.RADIAL) binding.switchRadial.isChecked = false
        } else if (symmetryType == type) {
            symmetryType = SymmetryType.NONE
        }
        // The rotation controls look enabled only in radial mode.
        binding.clRotation.alpha = if (symmetryType == SymmetryType.RADIAL) 1f else 0.5f
        applySymmetry()
    }

    fun changeRadialParts(binding: DialogReflinesMdBinding, change: Int) {
        // Clamped to 3..16: at 16 a +1 stays 16, and at 3 a −1 stays 3.
        radialParts = (radialParts + change).coerceIn(MIN_RADIAL_PARTS, MAX_RADIAL_PARTS)
        binding.tvNumber.text = radialParts.toString()
        // Outside radial mode the count is only stored, ready for when radial is chosen.
        if (symmetryType == SymmetryType.RADIAL) applySymmetry()
    }

    /**
     * Shows above the anchor and stays open on inside touches, so switches and buttons inside
     * work; an outside touch closes it. The tooltip is returned for the ref slots.
     */
    private fun showTooltip(anchor: View, content: View): SimpleTooltip =
        SimpleTooltip.Builder(this)
            .anchorView(anchor)
            .contentView(content)
            .gravity(Gravity.TOP)
            .dismissOnInsideTouch(false)
            .dismissOnOutsideTouch(true)
            .onDismissListener(MandalaTooltipDismissListener())
            .build()
            .also { it.show() }

    /**
     * Entry points of the up.asdf.qwer dispatchers (click listeners, lazies, save steps) into this
     * screen.
     */
    companion object {
        /** Spacing of the stamps of a pattern or glitter brush, in pixels. */
        const val BRUSH_TOLERANCE = 5f
        /**
         * Radial part count starts at 6 and is kept within 3..16 by changeRadialParts.
         */
        const val DEFAULT_RADIAL_PARTS = 6
        const val MIN_RADIAL_PARTS = 3
        const val MAX_RADIAL_PARTS = 16
        /**
         * Ruler size in pixels, given as the drawable's size for the sticker.
         */
        const val RULER_WIDTH = 80
        const val RULER_HEIGHT = 400

        /** Remote Config keys of the colours, patterns and glitters that need a plan. */
        const val KEY_MANDALA_PRO_COLORS = "mandala_pro_colors"
        const val KEY_MANDALA_PRO_PATTERNS = "mandala_pro_patterns"
        const val KEY_MANDALA_PRO_GLITTERS = "mandala_pro_glitters"

        // MandalaDeskClickListener 0..9: back, undo, redo, reset, share, full screen, normal
        // screen, dark mode, colour picker, palette arrows.

        /** Back: a drawing that is new or only in the cache is kept in the cache first. */
        @JvmStatic
        fun onViewClick0(a: MandalaDeskActivity, view: View) {
            // A drawing with strokes that is new (dbId 0), or that was last kept only in the
            // cache, is saved to the cache and then closed (flag false). An empty drawing, or one
            // already saved outside the cache, just closes.
            if (!a.binding.myDrawView.isDrawingEmpty && (a.dbId == 0L || a.isSavedInCache)) {
                invokeSaveWithoutPermission(a, false, MandalaDeskInvoker(a, 0) as Function1<Any?, Unit>)
            } else {
                a.finish()
            }
        }

        @JvmStatic
        fun onViewClick1(a: MandalaDeskActivity, view: View) {
            // onUndoRedoDisable reads isDrawingEmpty and undoList after the view has changed them.
            a.binding.myDrawView.onClickUndo()
            a.onUndoRedoDisable()
        }

        @JvmStatic
        fun onViewClick2(a: MandalaDeskActivity, view: View) {
            a.binding.myDrawView.onClickRedo()
            a.onUndoRedoDisable()
        }

        @JvmStatic
        fun onViewClick3(a: MandalaDeskActivity, view: View) {
            // Drawing is blocked while the reset dialog is open.
            a.binding.myDrawView.setAllDisable(true)
            a.commonDialog(
                a.getString(R.string.reset_title), a.getString(R.string.reset_message),
                a.getString(R.string.txt_cancel), a.getString(R.string.txt_yes),
                MandalaResetDialogClickListener(a), true, true, false, true
            )
        }

        /** Save: the interstitial first, then MandalaSaveAdCallback. */
        @JvmStatic
        fun onViewClick4(a: MandalaDeskActivity, view: View) {
            a.myApplication.adMobUtils.showInterstitialAd(a, MandalaSaveAdCallback(a))
        }

        @JvmStatic
        fun onViewClick5(a: MandalaDeskActivity, view: View) = a.setFullScreen(true)

        @JvmStatic
        fun onViewClick6(a: MandalaDeskActivity, view: View) = a.setFullScreen(false)

        /** Dark mode clears the drawing, so it asks first. */
        @JvmStatic
        fun onViewClick7(a: MandalaDeskActivity, view: View) {
            // Drawing is blocked while the question is open.
            a.binding.myDrawView.setAllDisable(true)
            a.commonDialog(
                "", a.getString(R.string.txt_question_editing_cleared),
                a.getString(R.string.txt_cancel), a.getString(R.string.txt_yes),
                MandalaDarkModeDialogClickListener(a), true, true, false, true
            )
        }

        @JvmStatic
        fun onViewClick8(a: MandalaDeskActivity, view: View) {
            val dialog = ColorPickerDialog.newBuilder()
                .setDialogType(ColorPickerDialog.TYPE_CUSTOM)
                .setColor(a.selectColorForFountain)
                .setShowAlphaSlider(false)
                .create()
            dialog.setColorPickerDialogListener(object : ColorPickerDialogListener {
                override fun onColorSelected(dialogId: Int, color: Int) {
                    // As with a palette tap, erasing ends first and then the colour is applied.
                    if (a.binding.ivEraser.isSelected) a.onBrushSelect(a.selectedBrushPos, a.brushList[a.selectedBrushPos])
                    a.setSelectedColor(color)
                }

                override fun onDialogDismissed(dialogId: Int) {}
            })
            dialog.show(a.supportFragmentManager, "mandala_color_picker")
        }

        /** A palette's arrow scrolls it on by half its width. */
        @JvmStatic
        fun onViewClick9(a: MandalaDeskActivity, view: View) {
            // Any other id, here the colour arrow, scrolls the colour palette.
            val palette = when (view.id) {
                R.id.ivArrowPattern -> a.binding.rvPattern
                R.id.ivArrowGlitter -> a.binding.rvGlitter
                else -> a.binding.rvColor
            }
            // A palette 600 px wide scrolls forward 300 px; at the end of the list the scroll just
            // stops.
            palette.smoothScrollBy(palette.width / 2, 0)
        }

        // MandalaRefClickListener: the refs hold the open tooltips.
        @JvmStatic
        fun onEraserClick(a: MandalaDeskActivity, brushTooltip: Ref.ObjectRef<*>, refLinesTooltip: Ref.ObjectRef<*>, view: View) {
            (brushTooltip.element as SimpleTooltip?)?.dismiss()
            (refLinesTooltip.element as SimpleTooltip?)?.dismiss()
            // The eraser becomes the tool that handlePrevSelectedBrushOption remembers.
            a.binding.ivFountain.isSelected = false
            a.binding.ivEraser.isSelected = true
            a.binding.myDrawView.setErase(true)
        }

        /** The brush button takes the eraser off and opens or closes the brush kinds. */
        @JvmStatic
        fun onFountainClick(a: MandalaDeskActivity, brushTooltip: Ref.ObjectRef<*>, refLinesTooltip: Ref.ObjectRef<*>, view: View) {
            (refLinesTooltip.element as SimpleTooltip?)?.dismiss()
            // Leaving the eraser brings back the last brush kind before the popup opens.
            if (a.binding.ivEraser.isSelected) a.onBrushSelect(a.selectedBrushPos, a.brushList[a.selectedBrushPos])
            // A second tap closes the open popup instead of opening another one.
            val open = brushTooltip.element as SimpleTooltip?
            if (open != null && open.isShowing) {
                open.dismiss()
                return
            }
            val dialog = DialogBrushMdBinding.bind(LayoutInflater.from(a).inflate(R.layout.dialog_brush_md, null, false))
            // The adapter is reused between popups, so its dark flag is applied again each time.
            a.brushAdapter.darkModeEnabled(a.isDarkMode)
            dialog.rvBrushListImage.adapter = a.brushAdapter
            // The ref arrives star-projected, so it is cast to store the new tooltip in the
            // activity's slot.
            @Suppress("UNCHECKED_CAST")
            (brushTooltip as Ref.ObjectRef<SimpleTooltip?>).element = a.showTooltip(view, dialog.root)
        }

        // MandalaRefActionListener
        @JvmStatic
        fun onRefLinesClick(a: MandalaDeskActivity, tooltip: Ref.ObjectRef<*>, view: View) {
            a.brushTooltip.element?.dismiss()
            val open = tooltip.element as SimpleTooltip?
            if (open != null && open.isShowing) {
                open.dismiss()
                return
            }
            val dialog = DialogReflinesMdBinding.bind(LayoutInflater.from(a).inflate(R.layout.dialog_reflines_md, null, false))
            // The switches are set before their listeners are attached, so these assignments do
            // not call onSymmetrySwitch.
            dialog.switchXAxis.isChecked = a.symmetryType == SymmetryType.XAXIS
            dialog.switchYAxis.isChecked = a.symmetryType == SymmetryType.YAXIS
            dialog.switchRadial.isChecked = a.symmetryType == SymmetryType.RADIAL
            dialog.tvNumber.text = a.radialParts.toString()
            dialog.clRotation.alpha = if (a.symmetryType == SymmetryType.RADIAL) 1f else 0.5f
            dialog.switchXAxis.setOnCheckedChangeListener(MandalaCheckedListener(a, dialog, 0))
            dialog.switchYAxis.setOnCheckedChangeListener(MandalaCheckedListener(a, dialog, 1))
            dialog.switchRadial.setOnCheckedChangeListener(MandalaCheckedListener(a, dialog, 2))
            // ivAdd changes radialParts by +1 and ivMinus by −1.
            dialog.ivAdd.setOnClickListener(MandalaDeskClickListener2(a, dialog, 0))
            dialog.ivMinus.setOnClickListener(MandalaDeskClickListener2(a, dialog, 1))
            @Suppress("UNCHECKED_CAST")
            (tooltip as Ref.ObjectRef<SimpleTooltip?>).element = a.showTooltip(view, dialog.root)
        }

        @JvmStatic
        fun onRulerToggleClick(a: MandalaDeskActivity, tooltip: Ref.ObjectRef<*>, view: View) {
            (tooltip.element as SimpleTooltip?)?.dismiss()
            // One button turns the ruler on or off, according to isRulerDisplay.
            if (a.isRulerDisplay) a.disableRuler() else a.enableRuler()
        }

        // MandalaCheckedListener
        @JvmStatic
        fun onXAxisSwitchChanged(a: MandalaDeskActivity, binding: DialogReflinesMdBinding, button: CompoundButton, isChecked: Boolean) =
            a.onSymmetrySwitch(binding, SymmetryType.XAXIS, isChecked)

        @JvmStatic
        fun onYAxisSwitchChanged(a: MandalaDeskActivity, binding: DialogReflinesMdBinding, button: CompoundButton, isChecked: Boolean) =
            a.onSymmetrySwitch(binding, SymmetryType.YAXIS, isChecked)

        @JvmStatic
        fun onDiagonalSwitchChanged(a: MandalaDeskActivity, binding: DialogReflinesMdBinding, button: CompoundButton, isChecked: Boolean) =
            a.onSymmetrySwitch(binding, SymmetryType.RADIAL, isChecked)

        // MandalaDeskClickListener2
        @JvmStatic
        fun onRotationIncreaseClick(a: MandalaDeskActivity, binding: DialogReflinesMdBinding, view: View) =
            a.changeRadialParts(binding, 1)

        @JvmStatic
        fun onRadialDecreaseClick(a: MandalaDeskActivity, binding: DialogReflinesMdBinding, view: View) =
            a.changeRadialParts(binding, -1)

        // MandalaDeskGetter: the lazies of this screen.
        @JvmStatic fun createProPatternList(a: MandalaDeskActivity): Any = a.proItems(KEY_MANDALA_PRO_PATTERNS, setupPatternList().map { it.type })
        /**
         * Each pro list gets its Remote Config key and the type of every item in the full list;
         * the full lists then take their pro list.
         */
        @JvmStatic fun createGlitterList(a: MandalaDeskActivity): Any = setupGlitterList(a.proBrushList)
        @JvmStatic fun createPatternList(a: MandalaDeskActivity): Any = setupPatternList(a.proPatternList)
        @JvmStatic fun createBrushAdapter(a: MandalaDeskActivity): Any = BrushTypeAdapterMd(a, a.brushList, a)
        @JvmStatic fun createColorAdapter(a: MandalaDeskActivity): Any = MDColorAdapter(a, a.colorList, a, a.preferences)
        @JvmStatic fun createBinding(a: MandalaDeskActivity): Any = ActivityMandalaDeskBinding.inflate(a.layoutInflater)
        @JvmStatic
        fun createGlitterAdapter(a: MandalaDeskActivity): Any =
            KDGlitterBrushAdapter(a, a.glitterList, a, BrushType.GLITTER, true, a.preferences)
        @JvmStatic
        fun createPatternAdapter(a: MandalaDeskActivity): Any =
            KDGlitterBrushAdapter(a, a.patternList, a, BrushType.PATTERN, true, a.preferences)
        @JvmStatic fun createBroadcastReceiver(a: MandalaDeskActivity): Any = MandalaDeskReceiver(a)
        @JvmStatic fun createBrushList(a: MandalaDeskActivity): Any = setupMDBrushList(a)
        /**
         * setMDColorList is called with an empty list here only to collect the colour types.
         */
        @JvmStatic fun createProColorsList(a: MandalaDeskActivity): Any = a.proItems(KEY_MANDALA_PRO_COLORS, setMDColorList(ArrayList()).map { it.type })
        @JvmStatic fun createColorList(a: MandalaDeskActivity): Any = setMDColorList(a.proColorsList)
        @JvmStatic fun createProBrushList(a: MandalaDeskActivity): Any = a.proItems(KEY_MANDALA_PRO_GLITTERS, setupGlitterList().map { it.type })

        // MandalaDeskInvoker 0/1 (the Java side returns the value).

        /** The drawing was kept in the cache at [text]: offer it for sharing. */
        @JvmStatic
        fun onStringResult(a: MandalaDeskActivity, text: String): Any {
            // MandalaStringRunnable 0, which is onTextResult, shows the dialog 200 ms later.
            Handler(Looper.getMainLooper()).postDelayed(MandalaStringRunnable(a, text, 0), 200)
            return Unit
        }

        /** The drawing captured after the permission grant is saved as the save button does. */
        @JvmStatic
        fun onBitmapResult(a: MandalaDeskActivity, bitmap: Bitmap): Any {
            // Uses the same save step as the ad callback, so both paths record the drawing the
            // same way.
            MandalaSaveAdCallback.saveBitmapAndUpdateState(a, bitmap)
            return Unit
        }

        // BitmapCallback (non-zero selector): the captured drawing goes to the cache.
        @JvmStatic
        fun onBitmapLoaded(a: MandalaDeskActivity, flag: Boolean, callback: Function1<Any?, Unit>, bitmap: Bitmap?): Any {
            // The guides come back first, so they return even when the capture fails.
            a.binding.myDrawView.setLinePaint()
            // With no bitmap, drawing is turned back on and nothing is saved.
            if (bitmap == null) {
                a.binding.myDrawView.setAllDisable(false)
                return Unit
            }
            // The copy is written as filename in cacheDir/MandalaDesk, and its row is marked as
            // cached.
            val path = a.saveImage(bitmap, File(a.cacheDir, "MandalaDesk"), a.filename)
            a.saveToDB(path, true, a.dbId)
            // The row id is read back by path, because saveToDB does not return it; with no match
            // it stays 0.
            a.dbId = (a.application as TaldeTec).mdPastDrawingModelBox.query(
                MDPastDrawingModel_.uriOrPath.equal(path)
            ).build().findFirst()?.id ?: 0L
            a.filePath = path
            a.isSavedInCache = true
            // Posted, so the next step runs after this callback returns.
            Handler(Looper.getMainLooper()).post(MandalaDeskRunnable(flag, a, callback))
            return Unit
        }

        // MandalaDeskRunnable: save to the cache without permission, then share or leave.
        @JvmStatic
        fun invokeSaveWithoutPermission(a: MandalaDeskActivity, flag: Boolean, callback: Function1<Any?, Unit>) {
            // The same locking as lockForCapture, but the share button is left as it is.
            a.binding.myDrawView.setAllDisable(true)
            a.binding.myDrawView.clearLinePaint()
            if (a.isRulerDisplay) a.disableRuler()
            @Suppress("UNCHECKED_CAST")
            a.getBitmapFromView(a.binding.myDrawView, BitmapCallback(a, flag, callback, 1) as (Bitmap) -> Unit)
        }

        /** With [flag] the cached drawing is handed to [callback] for sharing; otherwise the desk closes. */
        @JvmStatic
        fun handleSaveFinished(a: MandalaDeskActivity, flag: Boolean, callback: Function1<Any?, Unit>) {
            a.binding.myDrawView.setAllDisable(false)
            // filePath is the cache path that onBitmapLoaded has just set.
            if (flag) callback.invoke(a.filePath) else a.finish()
        }

        // MandalaDeskTask 0..3
        @JvmStatic
        fun onResumeCheckRating(a: MandalaDeskActivity) {
            // The dialog shows at most once per set flag, because isShowRatingDialog is cleared
            // before it opens. It never shows once the user has rated.
            if (a.isShowRatingDialog && !a.preferences.getBoolean(KEY_IS_USER_RATED_OR_NOT)) {
                a.isShowRatingDialog = false
                a.showRatingDialog()
            }
        }

        @JvmStatic
        fun hideLoading(a: MandalaDeskActivity) {
            a.binding.relProgress.visibility = View.GONE
        }

        @JvmStatic
        fun refreshDrawingView(a: MandalaDeskActivity) {
            a.binding.myDrawView.invalidate()
            a.onUndoRedoDisable()
        }

        @JvmStatic
        fun onPermissionAllowCapture(a: MandalaDeskActivity) {
            @Suppress("UNCHECKED_CAST")
            a.getBitmapFromView(a.binding.myDrawView, MandalaDeskInvoker(a, 1) as (Bitmap) -> Unit)
        }

        // MandalaStringRunnable 0; ActionRunnable 2

        /** The cached drawing at [text] is shared when the dialog closes. */
        @JvmStatic
        fun onTextResult(a: MandalaDeskActivity, text: String) {
            // A success dialog with the tick icon. MandalaShareDialogClickListener gets the cached
            // path to share.
            a.commonDialog(
                a.getString(R.string.txt_artwork_save_successfully), "", "", "",
                MandalaShareDialogClickListener(a, text), true, true, true, true, R.drawable.ic_success_tick
            )
        }

        /**
         * A reopened drawing, placed on the view once the view has its size and its first,
         * blank, history step (which would otherwise replace it when it arrives).
         */
        @JvmStatic
        fun onBitmapReady(a: MandalaDeskActivity, bitmap: Bitmap) {
            // Retries stop once the activity has been destroyed.
            if (a.isDestroyed) return
            // Tries again every 50 ms. For example, if the first entry appears 120 ms after the
            // first check, the bitmap is placed on the fourth try, at 150 ms.
            if (a.binding.myDrawView.paintList.isEmpty()) {
                Handler(Looper.getMainLooper()).postDelayed(ActionRunnable(a, bitmap, 2), 50)
                return
            }
            a.binding.myDrawView.setPastCreatedMandalaBitmap(bitmap)
            // Dark mode is applied again after the bitmap, as in onCreate.
            a.binding.myDrawView.setDarkMode(a.isDarkMode)
            hideLoading(a)
            // The buttons then follow the view's new state.
            Handler(Looper.getMainLooper()).post(MandalaDeskTask(a, 2))
        }

        // CompositeAdapter 25
        @JvmStatic
        fun onCreateWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            // Pads the root by the system bar insets, since edge-to-edge drawing would otherwise
            // put content under the bars.
            view.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            return insets
        }

        // MediaScanListener 5: scan callback after a saved drawing is stored.
        @JvmStatic
        fun onSaveToDbComplete(path: String?, uri: Uri?) {
            Timber.d("Mandala saved: %s (%s)", path, uri)
        }
    }
}

package com.taldetec.activity.mandala

import android.content.BroadcastReceiver
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.widget.CompoundButton
import androidx.core.view.WindowInsetsCompat
import com.privivik.pad.desk.app.coloring.book.paint.sketch.databinding.ActivityMandalaDeskBinding
import com.privivik.pad.desk.app.coloring.book.paint.sketch.databinding.DialogReflinesMdBinding
import com.taldetec.activity.BaseActivity
import com.taldetec.adapter.KidsDesk.BrushType
import com.taldetec.adapter.KidsDesk.KDGlitterBrushAdapter
import com.taldetec.adapter.mandalaDesk.BrushTypeAdapterMd
import com.taldetec.adapter.mandalaDesk.MDColorAdapter
import com.taldetec.cutom_view.DrawerView
import com.taldetec.listener.SelectMDBrushListener
import com.taldetec.listener.SelectPermissionListener
import com.taldetec.listener.TouchListener
import com.taldetec.listener.UndoRedoListener
import com.taldetec.model.KDPatternBrushModel
import com.taldetec.model.MDColorBrushModel
import com.taldetec.model.MandalaBrushModel
import com.taldetec.model.ProBrushesModel
import com.taldetec.model.SymmetryType
import com.taldetec.setMDColorList
import com.taldetec.setupGlitterList
import com.taldetec.setupMDBrushList
import com.taldetec.setupPatternList
import kotlin.jvm.internal.Ref
import java.io.File

/**
 * The Mandala desk: a symmetric drawing view (myDrawView) with pen, pattern and glitter brushes,
 * colours, eraser, undo/redo, symmetry lines, ruler, dark mode, reset and save/share.
 * Extras: imageUrl, dbId (Long), isSavedInCache, isFromPastDrawing, isDarkMode.
 */
class MandalaDeskActivity : BaseActivity(), SelectMDBrushListener, MDColorAdapter.ColorSelector,
    KDGlitterBrushAdapter.GlitterBrushSelectionListener, UndoRedoListener, TouchListener,
    SelectPermissionListener {

    val binding: ActivityMandalaDeskBinding by lazy {
        ActivityMandalaDeskBinding.inflate(layoutInflater)
    }

    // The remote lists of pro brushes have no key in Constant.kt: empty lists leave every item free.
    val proColorsList: ArrayList<ProBrushesModel.ProBrushesModelItem> by lazy { ArrayList() }
    val proPatternList: ArrayList<ProBrushesModel.ProBrushesModelItem> by lazy { ArrayList() }
    val proBrushList: ArrayList<ProBrushesModel.ProBrushesModelItem> by lazy { ArrayList() }

    val brushList: ArrayList<MandalaBrushModel> by lazy { setupMDBrushList(this) }
    val colorList: ArrayList<MDColorBrushModel> by lazy { setMDColorList(proColorsList) }
    val patternList: ArrayList<KDPatternBrushModel> by lazy { setupPatternList(proPatternList) }
    val glitterList: ArrayList<KDPatternBrushModel> by lazy { setupGlitterList(proBrushList) }

    val brushAdapter: BrushTypeAdapterMd by lazy { BrushTypeAdapterMd(this, brushList, this) }
    val colorAdapter: MDColorAdapter by lazy { MDColorAdapter(this, colorList, this, preferences) }
    val patternAdapter: KDGlitterBrushAdapter by lazy {
        KDGlitterBrushAdapter(this, patternList, this, BrushType.PATTERN, true, preferences)
    }
    val glitterAdapter: KDGlitterBrushAdapter by lazy {
        KDGlitterBrushAdapter(this, glitterList, this, BrushType.GLITTER, true, preferences)
    }
    val broadcastReceiver: BroadcastReceiver by lazy { MandalaDeskReceiver(this) }

    /** Folder of the saved mandala PNGs. */
    val mandalaDeskDirectory: File by lazy {
        File(getExternalFilesDir(null) ?: filesDir, "MandalaDesk").apply { mkdirs() }
    }

    var filename: String = ""
    var filePath: String? = null
    var dbId: Long = 0L
    var isSavedInCache: Boolean = false
    var isFromPastDrawing: Boolean = false
    var isDarkMode: Boolean = false
    var isRulerDisplay: Boolean = false
    var selectedBrushPos: Int = 0
    var selectColorForFountain: Int = android.graphics.Color.BLACK
    var symmetryType: SymmetryType = SymmetryType.NONE

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        TODO("mandala")
    }

    fun disableRuler() {
        TODO("mandala")
    }

    fun setSelectedColor(color: Int) {
        TODO("mandala")
    }

    override fun onUndoRedoDisable(): Unit = TODO("mandala")

    fun handlePrevSelectedBrushOption() {
        TODO("mandala")
    }

    fun setupUI() {
        TODO("mandala")
    }

    fun onBrushSelect(position: Int, brush: MandalaBrushModel) {
        TODO("mandala")
    }

    fun saveToDB(path: String, isSavedInCache: Boolean, dbId: Long) {
        TODO("mandala")
    }

    fun increaseMandalaSavedCount() {
        TODO("mandala")
    }

    override fun onBrushSelected(position: Int, item: MandalaBrushModel?) {
        TODO("mandala")
    }

    override fun onColorSelected(color: String) {
        TODO("mandala")
    }

    override fun onGlitterBrushSelected(model: KDPatternBrushModel, brushType: BrushType) {
        TODO("mandala")
    }

    override fun onTouch(v: View?, event: MotionEvent?) {
        TODO("mandala")
    }

    override fun isTouch(isDrawn: Boolean) {
        TODO("mandala")
    }

    override fun onDisableAll(v: DrawerView?) {
        TODO("mandala")
    }

    override fun onPermissionAllow(strPermission: String?) {
        TODO("mandala")
    }

    override fun onPermissionDenied(strPermission: String?) {
        TODO("mandala")
    }

    /**
     * Entry points of the up.asdf.qwer dispatchers (click listeners, lazies, save steps) into this
     * screen.
     */
    companion object {
        // MandalaDeskClickListener 0..9: back, undo, redo, reset, share, full screen, normal
        // screen, dark mode, colour picker, palette arrows.
        @JvmStatic fun onViewClick0(a: MandalaDeskActivity, view: View): Unit = TODO("mandala")
        @JvmStatic fun onViewClick1(a: MandalaDeskActivity, view: View): Unit = TODO("mandala")
        @JvmStatic fun onViewClick2(a: MandalaDeskActivity, view: View): Unit = TODO("mandala")
        @JvmStatic fun onViewClick3(a: MandalaDeskActivity, view: View): Unit = TODO("mandala")
        @JvmStatic fun onViewClick4(a: MandalaDeskActivity, view: View): Unit = TODO("mandala")
        @JvmStatic fun onViewClick5(a: MandalaDeskActivity, view: View): Unit = TODO("mandala")
        @JvmStatic fun onViewClick6(a: MandalaDeskActivity, view: View): Unit = TODO("mandala")
        @JvmStatic fun onViewClick7(a: MandalaDeskActivity, view: View): Unit = TODO("mandala")
        @JvmStatic fun onViewClick8(a: MandalaDeskActivity, view: View): Unit = TODO("mandala")
        @JvmStatic fun onViewClick9(a: MandalaDeskActivity, view: View): Unit = TODO("mandala")

        // MandalaRefClickListener: the refs hold the open tooltips.
        @JvmStatic
        fun onEraserClick(a: MandalaDeskActivity, brushTooltip: Ref.ObjectRef<*>, refLinesTooltip: Ref.ObjectRef<*>, view: View): Unit =
            TODO("mandala")

        @JvmStatic
        fun onFountainClick(a: MandalaDeskActivity, brushTooltip: Ref.ObjectRef<*>, refLinesTooltip: Ref.ObjectRef<*>, view: View): Unit =
            TODO("mandala")

        // MandalaRefActionListener
        @JvmStatic
        fun onRefLinesClick(a: MandalaDeskActivity, tooltip: Ref.ObjectRef<*>, view: View): Unit = TODO("mandala")

        @JvmStatic
        fun onRulerToggleClick(a: MandalaDeskActivity, tooltip: Ref.ObjectRef<*>, view: View): Unit = TODO("mandala")

        // MandalaCheckedListener
        @JvmStatic
        fun onXAxisSwitchChanged(a: MandalaDeskActivity, binding: DialogReflinesMdBinding, button: CompoundButton, isChecked: Boolean): Unit =
            TODO("mandala")

        @JvmStatic
        fun onYAxisSwitchChanged(a: MandalaDeskActivity, binding: DialogReflinesMdBinding, button: CompoundButton, isChecked: Boolean): Unit =
            TODO("mandala")

        @JvmStatic
        fun onDiagonalSwitchChanged(a: MandalaDeskActivity, binding: DialogReflinesMdBinding, button: CompoundButton, isChecked: Boolean): Unit =
            TODO("mandala")

        // MandalaDeskClickListener2
        @JvmStatic
        fun onRotationIncreaseClick(a: MandalaDeskActivity, binding: DialogReflinesMdBinding, view: View): Unit = TODO("mandala")

        @JvmStatic
        fun onRadialDecreaseClick(a: MandalaDeskActivity, binding: DialogReflinesMdBinding, view: View): Unit = TODO("mandala")

        // MandalaDeskGetter: the lazies of this screen.
        @JvmStatic fun createProPatternList(a: MandalaDeskActivity): Any = a.proPatternList
        @JvmStatic fun createGlitterList(a: MandalaDeskActivity): Any = a.glitterList
        @JvmStatic fun createPatternList(a: MandalaDeskActivity): Any = a.patternList
        @JvmStatic fun createBrushAdapter(a: MandalaDeskActivity): Any = a.brushAdapter
        @JvmStatic fun createColorAdapter(a: MandalaDeskActivity): Any = a.colorAdapter
        @JvmStatic fun createBinding(a: MandalaDeskActivity): Any = a.binding
        @JvmStatic fun createGlitterAdapter(a: MandalaDeskActivity): Any = a.glitterAdapter
        @JvmStatic fun createPatternAdapter(a: MandalaDeskActivity): Any = a.patternAdapter
        @JvmStatic fun createBroadcastReceiver(a: MandalaDeskActivity): Any = a.broadcastReceiver
        @JvmStatic fun createBrushList(a: MandalaDeskActivity): Any = a.brushList
        @JvmStatic fun createProColorsList(a: MandalaDeskActivity): Any = a.proColorsList
        @JvmStatic fun createColorList(a: MandalaDeskActivity): Any = a.colorList
        @JvmStatic fun createProBrushList(a: MandalaDeskActivity): Any = a.proBrushList

        // MandalaDeskInvoker 0/1 (the Java side returns the value).
        @JvmStatic fun onStringResult(a: MandalaDeskActivity, text: String): Any = TODO("mandala")
        @JvmStatic fun onBitmapResult(a: MandalaDeskActivity, bitmap: Bitmap): Any = TODO("mandala")

        // BitmapCallback (non-zero selector)
        @JvmStatic
        fun onBitmapLoaded(a: MandalaDeskActivity, flag: Boolean, callback: Function1<Any?, Unit>, bitmap: Bitmap?): Any =
            TODO("mandala")

        // MandalaDeskRunnable: save to the cache without permission, then finish.
        @JvmStatic
        fun invokeSaveWithoutPermission(a: MandalaDeskActivity, flag: Boolean, callback: Function1<Any?, Unit>): Unit =
            TODO("mandala")

        @JvmStatic
        fun handleSaveFinished(a: MandalaDeskActivity, flag: Boolean, callback: Function1<Any?, Unit>): Unit =
            TODO("mandala")

        // MandalaDeskTask 0..3
        @JvmStatic fun onResumeCheckRating(a: MandalaDeskActivity): Unit = TODO("mandala")
        @JvmStatic fun hideLoading(a: MandalaDeskActivity): Unit = TODO("mandala")
        @JvmStatic fun refreshDrawingView(a: MandalaDeskActivity): Unit = TODO("mandala")
        @JvmStatic fun onPermissionAllowCapture(a: MandalaDeskActivity): Unit = TODO("mandala")

        // MandalaStringRunnable 0; ActionRunnable 2
        @JvmStatic fun onTextResult(a: MandalaDeskActivity, text: String): Unit = TODO("mandala")
        @JvmStatic fun onBitmapReady(a: MandalaDeskActivity, bitmap: Bitmap): Unit = TODO("mandala")

        // CompositeAdapter 25
        @JvmStatic
        fun onCreateWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            view.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            return insets
        }

        // MediaScanListener 5: scan callback after saveImage.
        @JvmStatic fun onSaveToDbComplete(path: String?, uri: Uri?): Unit = TODO("mandala")
    }
}

package com.taldetec.activity.photopad

import android.content.BroadcastReceiver
import com.taldetec.activity.SplashActivity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.view.WindowInsetsCompat
import com.google.android.material.tabs.TabLayout
import com.privivik.pad.desk.app.coloring.book.paint.sketch.databinding.ActivityPhotoPadBinding
import com.taldetec.activity.BaseActivity
import com.taldetec.adapter.photopad.ColorAdapter
import com.taldetec.adapter.photopad.FrameAdapter
import com.taldetec.adapter.photopad.ImageFilterAdapter
import com.taldetec.application.TaldeTec
import com.taldetec.cutom_view.DrawerView
import com.taldetec.cutom_view.PhotoDeskDrawerView
import com.taldetec.filter_free_count
import com.taldetec.frame_free_count
import com.taldetec.free_sticker_count
import com.taldetec.listener.TouchListener
import com.taldetec.model.FilterModel
import com.taldetec.model.FrameModel
import com.taldetec.model.StickerModel
import com.taldetec.setColorList
import com.taldetec.setupFilterList
import com.taldetec.setupFrameList
import com.taldetec.setupStickerList
import com.vk.module.sticker.AddTextProperties
import com.vk.module.sticker.Sticker
import com.vk.module.sticker.StickerView
import com.vk.module.textmodule.TextEditorDialogFragment
import io.github.douglasjunior.androidSimpleTooltip.SimpleTooltip

/**
 * The Photo Pad editor: a photo (mainImageView) under a mosaic layer, a drawing layer, stickers and
 * a frame, inside zoomLayout. Tools: brushes and colours, eraser, filters, mosaic, frames,
 * stickers, text; clear, share/save. Extras: imageUrl (photo Uri or saved file path),
 * isFromPastDrawing, dbId.
 *
 * onCreate and clearAllAndApplyNewImage hold no lambdas or anonymous objects: their steps are the
 * Java classes PhotoPadActivity$onCreate$2$1$1, PhotoPadActivity$onCreate$2$2$1 and
 * PhotoPadActivity$clearAllAndApplyNewImage$1, names that kotlinc would otherwise also emit.
 */
class PhotoPadActivity : BaseActivity(), TouchListener, ColorAdapter.ColorSelectionListener,
    FrameAdapter.FrameListener, ImageFilterAdapter.FilterListener,
    TextEditorDialogFragment.TextEditorListener, StickerView.OnStickerOperationListener {

    val binding: ActivityPhotoPadBinding by lazy { ActivityPhotoPadBinding.inflate(layoutInflater) }

    /** "0" (the custom-colour cell) followed by the palette. */
    val colorList: ArrayList<String> by lazy { ArrayList<String>().apply { add("0"); addAll(setColorList()) } }
    val colorAdapter: ColorAdapter by lazy { ColorAdapter(this, colorList, this) }

    /** The brush buttons and the drawer mode each selects. */
    val brushList: ArrayList<AppCompatImageView> by lazy {
        arrayListOf(binding.btnPen, binding.btnPencil, binding.btnMarker, binding.btnFountain, binding.btnWaterBrush)
    }
    val brushAdapter: Map<AppCompatImageView, PhotoDeskDrawerView.Drawer> by lazy {
        brushList.associateWith { PhotoDeskDrawerView.Drawer.PEN }
    }

    val filterList: ArrayList<FilterModel> by lazy { setupFilterList(this) }
    val filterAdapter: ImageFilterAdapter by lazy {
        ImageFilterAdapter(this, filterList, remoteCount(filter_free_count), preferences, this)
    }
    val frameList: ArrayList<FrameModel> by lazy { setupFrameList(this) }
    val frameAdapter: FrameAdapter by lazy { FrameAdapter(this, frameList, remoteCount(frame_free_count), preferences, this) }
    val stickerCategories: ArrayList<StickerModel> by lazy { setupStickerList(this, remoteCount(free_sticker_count)) }

    val permissionLauncher: ActivityResultLauncher<Intent> by lazy {
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ::onPermissionResult)
    }
    val broadcastReceiver: BroadcastReceiver by lazy { PhotoPadReceiver(this) }

    var imageUrl: String? = null
    var isFromPastDrawing: Boolean = false
    var dbId: Long = 0L
    var photoBitmap: Bitmap? = null

    private fun remoteCount(key: String): Long = (application as TaldeTec).remoteConfig1.getLong(key)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        TODO("photopad")
    }

    fun clearAllAndApplyNewImage(uri: Uri) {
        TODO("photopad")
    }

    /** Shows a newly loaded photo under every layer. */
    fun applyPhoto(bitmap: Bitmap) {
        photoBitmap = bitmap
        binding.mainImageView.setImageBitmap(bitmap)
        binding.mosaicView.setSourceBitmap(bitmap)
    }

    /** Sizes the drawing, mosaic and sticker layers to the photo once it is laid out. */
    fun fitViewsToPhoto() {
        TODO("photopad")
    }

    private fun onPermissionResult(result: ActivityResult) {
        TODO("photopad")
    }

    fun onStickerBroadcast(intent: Intent) {
        TODO("photopad")
    }

    override fun onTouch(v: View?, event: MotionEvent?) {
        TODO("photopad")
    }

    override fun isTouch(isDrawn: Boolean) {
        TODO("photopad")
    }

    override fun onDisableAll(v: DrawerView?) {
        TODO("photopad")
    }

    override fun onColorSelected(color: Int) {
        TODO("photopad")
    }

    override fun onSelectFrame(imgFrame: Int) {
        TODO("photopad")
    }

    override fun onFilterSelected(model: FilterModel, position: Int) {
        TODO("photopad")
    }

    override fun onDone(addTextProperties: AddTextProperties?, textEditorDialogFragment: TextEditorDialogFragment) {
        TODO("photopad")
    }

    override fun onBackButton() {
        TODO("photopad")
    }

    override fun onStickerClicked(sticker: Sticker) {
        TODO("photopad")
    }

    /** Receives the sticker picks ("…addStickerAction") and purchases. */
    class PhotoPadReceiver(private val activity: PhotoPadActivity) : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            if (intent != null) activity.onStickerBroadcast(intent)
        }
    }

    companion object {
        // PhotoPadClickListener 0..19: ivBack ivGallery ivShare btnClear btnBrush btnEffect
        // btnFrame btnSticker btnAddText btnPen btnPencil btnMarker btnFountain btnWaterBrush
        // btnEraser ivUndoBrush ivRedoBrush ivUndoMosaic ivRedoMosaic ivApplyFilter.
        @JvmStatic fun onViewClick0(a: PhotoPadActivity, view: View): Unit = TODO("photopad")
        @JvmStatic fun onViewClick1(a: PhotoPadActivity, view: View): Unit = TODO("photopad")
        @JvmStatic fun onViewClick2(a: PhotoPadActivity, view: View): Unit = TODO("photopad")
        @JvmStatic fun onViewClick3(a: PhotoPadActivity, view: View): Unit = TODO("photopad")
        @JvmStatic fun onViewClick4(a: PhotoPadActivity, view: View): Unit = TODO("photopad")
        @JvmStatic fun onViewClick5(a: PhotoPadActivity, view: View): Unit = TODO("photopad")
        @JvmStatic fun onViewClick6(a: PhotoPadActivity, view: View): Unit = TODO("photopad")
        @JvmStatic fun onViewClick7(a: PhotoPadActivity, view: View): Unit = TODO("photopad")
        @JvmStatic fun onViewClick8(a: PhotoPadActivity, view: View): Unit = TODO("photopad")
        @JvmStatic fun onViewClick9(a: PhotoPadActivity, view: View): Unit = TODO("photopad")
        @JvmStatic fun onViewClick10(a: PhotoPadActivity, view: View): Unit = TODO("photopad")
        @JvmStatic fun onViewClick11(a: PhotoPadActivity, view: View): Unit = TODO("photopad")
        @JvmStatic fun onViewClick12(a: PhotoPadActivity, view: View): Unit = TODO("photopad")
        @JvmStatic fun onViewClick13(a: PhotoPadActivity, view: View): Unit = TODO("photopad")
        @JvmStatic fun onViewClick14(a: PhotoPadActivity, view: View): Unit = TODO("photopad")
        @JvmStatic fun onViewClick15(a: PhotoPadActivity, view: View): Unit = TODO("photopad")
        @JvmStatic fun onViewClick16(a: PhotoPadActivity, view: View): Unit = TODO("photopad")
        @JvmStatic fun onViewClick17(a: PhotoPadActivity, view: View): Unit = TODO("photopad")
        @JvmStatic fun onViewClick18(a: PhotoPadActivity, view: View): Unit = TODO("photopad")
        @JvmStatic fun onViewClick19(a: PhotoPadActivity, view: View): Unit = TODO("photopad")

        // PhotoPadClickListener2: the buttons of the change-photo tooltip.
        @JvmStatic fun onTooltipClick0(tooltip: SimpleTooltip, a: PhotoPadActivity, view: View): Unit = TODO("photopad")
        @JvmStatic fun onTooltipClick1(tooltip: SimpleTooltip, a: PhotoPadActivity, view: View): Unit = TODO("photopad")

        // PhotoPadGetter: the lazies above.
        @JvmStatic fun createBinding(a: PhotoPadActivity): Any = a.binding
        @JvmStatic fun createColorAdapter(a: PhotoPadActivity): Any = a.colorAdapter
        @JvmStatic fun createBrushAdapter(a: PhotoPadActivity): Any = a.brushAdapter
        @JvmStatic fun createColorList(a: PhotoPadActivity): Any = a.colorList
        @JvmStatic fun createBrushList(a: PhotoPadActivity): Any = a.brushList
        @JvmStatic fun createPermissionLauncher(a: PhotoPadActivity): Any = a.permissionLauncher
        @JvmStatic fun createFilterAdapter(a: PhotoPadActivity): Any = a.filterAdapter
        @JvmStatic fun createFilterList(a: PhotoPadActivity): Any = a.filterList
        @JvmStatic fun createBroadcastReceiver(a: PhotoPadActivity): Any = a.broadcastReceiver

        // PhotoPadTask 0/1/other
        @JvmStatic fun hideLoading(a: PhotoPadActivity): Unit = TODO("photopad")
        @JvmStatic fun refreshDrawingView(a: PhotoPadActivity): Unit = TODO("photopad")
        @JvmStatic fun captureDrawing(a: PhotoPadActivity): Unit = TODO("photopad")

        // PhotoPadTabUndoListener: sticker category tabs; drawing undo/redo state.
        @JvmStatic
        fun configureTab(a: PhotoPadActivity, tab: TabLayout.Tab, position: Int) {
            tab.text = a.stickerCategories[position].categoryName
        }

        @JvmStatic fun handleUndoRedoDisable(a: PhotoPadActivity): Unit = TODO("photopad")

        // ActivityRunnable: shows or hides the loading overlay in the given container.
        @JvmStatic fun attachOverlay(a: PhotoPadActivity, container: ViewGroup, show: Boolean): Unit = TODO("photopad")

        // ActionRunnable 6
        @JvmStatic fun handleStringResult(a: PhotoPadActivity, path: String): Unit = TODO("photopad")

        // SwitchFunction1 8 (the Java side returns the value)
        @JvmStatic fun onBitmapResult(a: PhotoPadActivity, bitmap: Bitmap): Any = TODO("photopad")

        // DialogClickListener2 (other), MediaScanListener (other), CompositeAdapter (default)
        @JvmStatic fun onDialogClick(dialog: AlertDialog, view: View) = dialog.dismiss()
        @JvmStatic fun onMediaScanCompleted(path: String?, uri: Uri?): Unit = TODO("photopad")

        @JvmStatic
        fun applyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat =
            SplashActivity.applyWindowInsets(v, insets)

    }
}

/*
 * Runs the photo editor: a photo given by the intent, the gallery or the camera is decoded on
 * ioScope, shown in mainImageView and given to the mosaic layer, and the drawing, mosaic and
 * sticker layers are then sized to it once zoomLayout has been laid out. Each button gets a
 * PhotoPadClickListener carrying its position in setupViews' list, and that order matches the
 * companion's numbered onViewClick handlers. The tools share state through fields such as
 * selectedColor, selectedBrush, selectedFilter and photoBitmap. originalBitmap keeps the photo as
 * loaded, so Clear can restore it and hasEdits can spot a baked-in filter. Sharing first captures
 * relativeLayout into one bitmap, then writes it off the main thread, records it under dbId and
 * shares the file, with a tagged loading overlay shown while this runs.
 */
package com.taldetec.activity.photopad

import android.annotation.SuppressLint
import android.app.ActivityManager
import android.content.BroadcastReceiver
import com.taldetec.activity.SplashActivity
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.SeekBar
import android.widget.Toast
import androidx.activity.enableEdgeToEdge
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.Fragment
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable
import com.google.android.material.tabs.TabLayoutMediator
import com.privivik.pad.desk.app.coloring.book.paint.sketch.R
import com.privivik.pad.desk.app.coloring.book.paint.sketch.databinding.CommonDialogBinding
import com.privivik.pad.desk.app.coloring.book.paint.sketch.databinding.DialogGalleryOptionsPdBinding
import com.google.android.material.tabs.TabLayout
import com.privivik.pad.desk.app.coloring.book.paint.sketch.databinding.ActivityPhotoPadBinding
import com.taldetec.activity.BaseActivity
import com.taldetec.adapter.photopad.ColorAdapter
import com.taldetec.adapter.photopad.FrameAdapter
import com.taldetec.adapter.photopad.ImageFilterAdapter
import com.taldetec.KEY_IS_SHOWCASE_DISPLAYED_PD
import com.taldetec.KEY_IS_USER_PLAN_PURCHASE
import com.taldetec.application.TaldeTec
import com.taldetec.broadCastPurchaseSuccessAction
import com.taldetec.cutom_view.DrawerView
import com.taldetec.cutom_view.PhotoDeskDrawerView
import com.taldetec.filter_free_count
import com.taldetec.frame_free_count
import com.taldetec.free_sticker_count
import com.taldetec.getToPx
import com.taldetec.listener.ImageSelectListener
import com.taldetec.listener.SelectPermissionListener
import com.taldetec.listener.TouchListener
import com.taldetec.model.FilterModel
import com.taldetec.model.FrameModel
import com.taldetec.model.PDPastDrawingModel
import com.taldetec.model.StickerModel
import com.taldetec.setColorList
import com.taldetec.setupFilterList
import com.taldetec.setupFrameList
import com.taldetec.setupStickerList
import com.vk.module.sticker.AddTextProperties
import com.vk.module.sticker.DrawableSticker
import com.vk.module.sticker.Sticker
import com.vk.module.sticker.StickerView
import com.vk.module.sticker.TextSticker
import com.vk.module.textmodule.TextEditorDialogFragment
import io.github.douglasjunior.androidSimpleTooltip.SimpleTooltip
import jp.co.cyberagent.android.gpuimage.GPUImage
import jp.co.cyberagent.android.gpuimage.GPUImageStandIn
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter
import kotlinx.coroutines.Job
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import timber.log.Timber
import up.asdf.qwer.ActionRunnable
import up.asdf.qwer.CompositeAdapter
import up.asdf.qwer.DialogClickListener2
import up.asdf.qwer.MediaScanListener
import up.asdf.qwer.PhotoPadClickListener
import up.asdf.qwer.PhotoPadClickListener2
import up.asdf.qwer.PhotoPadTabUndoListener
import up.asdf.qwer.PhotoPadTask
import up.asdf.qwer.SwitchFunction1
import java.io.File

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
    TextEditorDialogFragment.TextEditorListener, StickerView.OnStickerOperationListener,
    ImageSelectListener, SelectPermissionListener {

    /**
     * Inflated once, on first read. onCreate passes its root to setContentView, and every view
     * access on this screen goes through it.
     */
    val binding: ActivityPhotoPadBinding by lazy { ActivityPhotoPadBinding.inflate(layoutInflater) }

    /** "0" (the custom-colour cell) followed by the palette. */
    val colorList: ArrayList<String> by lazy { ArrayList<String>().apply { add("0"); addAll(setColorList()) } }
    /**
     * The activity is both the context and the ColorSelectionListener here, so a tap on a colour
     * cell comes back through onColorSelected.
     */
    val colorAdapter: ColorAdapter by lazy { ColorAdapter(this, colorList, this) }

    /** The brush buttons and the drawer mode each selects. */
    val brushList: ArrayList<AppCompatImageView> by lazy {
        // selectBrush uses this list to mark only the chosen button as selected. The eraser button
        // is not in the list, so selectBrush and onViewClick14 toggle its state separately.
        arrayListOf(binding.btnPen, binding.btnPencil, binding.btnMarker, binding.btnFountain, binding.btnWaterBrush)
    }
    /**
     * Every brush button maps to the PEN drawer, and selectBrush also falls back to PEN for a
     * button missing from the map. The brushes therefore differ only in the glow flags and the
     * setPaintWidth values that selectBrush applies afterwards.
     */
    val brushAdapter: Map<AppCompatImageView, PhotoDeskDrawerView.Drawer> by lazy {
        brushList.associateWith { PhotoDeskDrawerView.Drawer.PEN }
    }

    /**
     * Built once. Like the frame and sticker lists, it must hold at least one entry, because
     * resetEdits reads index 0.
     */
    val filterList: ArrayList<FilterModel> by lazy { setupFilterList(this) }
    /**
     * Besides the list, the adapter receives a free count read from remote config and the
     * preferences. onStickerBroadcast redraws every row when a purchase broadcast arrives.
     */
    val filterAdapter: ImageFilterAdapter by lazy {
        ImageFilterAdapter(this, filterList, remoteCount(filter_free_count), preferences, this)
    }
    val frameList: ArrayList<FrameModel> by lazy { setupFrameList(this) }
    val frameAdapter: FrameAdapter by lazy { FrameAdapter(this, frameList, remoteCount(frame_free_count), preferences, this) }
    /**
     * The size of this list sets both the pager's page count and the number of tabs that
     * TabLayoutMediator creates.
     */
    val stickerCategories: ArrayList<StickerModel> by lazy { setupStickerList(this, remoteCount(free_sticker_count)) }

    /**
     * registerForActivityResult must run before the activity reaches STARTED, so this lazy has to
     * be read for the first time before then. Results are handed to
     * BaseActivity.handleLauncherResult.
     */
    val permissionLauncher: ActivityResultLauncher<Intent> by lazy {
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ::onPermissionResult)
    }
    /**
     * One receiver instance serves both actions that onCreate registers, and onDestroy unregisters
     * it.
     */
    val broadcastReceiver: BroadcastReceiver by lazy { PhotoPadReceiver(this) }

    /**
     * Either a content Uri string or an absolute file path. decodePhoto tells the two apart by a
     * leading "/".
     */
    var imageUrl: String? = null
    var isFromPastDrawing: Boolean = false
    /**
     * Zero for an edit that has never been saved. savePhoto replaces it with the id returned by
     * put, so later saves of the same edit pass that id back.
     */
    var dbId: Long = 0L
    /**
     * The bitmap currently shown. Only applyPhoto replaces it, so baking a filter swaps it for a
     * new object while originalBitmap stays the same.
     */
    var photoBitmap: Bitmap? = null

    /** The photo as loaded, which Clear goes back to. */
    var originalBitmap: Bitmap? = null

    /** The file this edit was saved to (a reopened edit keeps its file). */
    var savedPath: String? = null
    /**
     * selectBrush reapplies this colour every time a brush is picked, so changing the tool keeps
     * the chosen colour.
     */
    var selectedColor: Int = Color.BLACK
    /**
     * Null until setupViews selects the pen. onColorSelected falls back to btnPen while it is
     * null.
     */
    var selectedBrush: AppCompatImageView? = null
    /**
     * Set only by onFilterSelected. The choice reaches the photo only when applyFilterToWholeImage
     * runs, and a model whose filter is null leaves the photo unfiltered.
     */
    var selectedFilter: FilterModel? = null

    /** The text sticker being edited again, replaced when the editor is done. */
    var editingTextSticker: TextSticker? = null

    /** The filter previews being rendered for the current photo. */
    private var previewJob: Job? = null

    /**
     * Reads a numeric remote-config value by key from the application's remoteConfig1. Used for
     * the free counts given to the filter, frame and sticker setup.
     */
    private fun remoteCount(key: String): Long = (application as TaldeTec).remoteConfig1.getLong(key)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        setContentView(binding.root)
        // Insets are handled by a CompositeAdapter created with code 29. The companion's
        // applyWindowInsets passes insets on to SplashActivity.applyWindowInsets.
        ViewCompat.setOnApplyWindowInsetsListener(binding.main, CompositeAdapter(29))

        // With no extras, imageUrl is null, isFromPastDrawing is false and dbId is 0, so the
        // editor opens as a new edit without a photo.
        imageUrl = intent.getStringExtra("imageUrl")
        isFromPastDrawing = intent.getBooleanExtra("isFromPastDrawing", false)
        dbId = intent.getLongExtra("dbId", 0L)
        // A reopened edit stores its own file path as savedPath, so savePhoto overwrites that same
        // file instead of creating a new one.
        if (isFromPastDrawing) savedPath = imageUrl

        // setupViews wires the adapters and listeners before loadPhoto starts, so the filter
        // adapter already exists when previews are rendered for the loaded photo.
        setupViews()
        // Both registrations stay active until onDestroy. Sticker picks and purchase events then
        // reach onStickerBroadcast.
        LocalBroadcastManager.getInstance(applicationContext).apply {
            registerReceiver(broadcastReceiver, IntentFilter(ACTION_ADD_STICKER))
            registerReceiver(broadcastReceiver, IntentFilter(broadCastPurchaseSuccessAction))
        }
        // Kind 2 loads a past edit's saved file and kind 1 loads a new image Uri. When imageUrl is
        // null, nothing is decoded and the layers stay hidden.
        imageUrl?.let { loadPhoto(it, if (isFromPastDrawing) 2 else 1) }
        // Runs after setupViews, because the tooltip is anchored to ivGallery.
        showChangePhotoTooltip()
    }

    override fun onDestroy() {
        super.onDestroy()
        // One call removes the receiver from both IntentFilters registered in onCreate.
        LocalBroadcastManager.getInstance(applicationContext).unregisterReceiver(broadcastReceiver)
    }

    private fun setupViews() {
        // Registers this activity with BaseActivity for permission and image-pick callbacks. These
        // later arrive through onPermissionAllow, onPermissionDenied and
        // onImageSelectFromCameraGallery.
        setPermissionListener(this)
        setImageSelectorListener(this)
        val clickable = listOf(
            binding.ivBack, binding.ivGallery, binding.ivShare, binding.btnClear, binding.btnBrush,
            binding.btnEffect, binding.btnFrame, binding.btnSticker, binding.btnAddText, binding.btnPen,
            binding.btnPencil, binding.btnMarker, binding.btnFountain, binding.btnWaterBrush,
            binding.btnEraser, binding.ivUndoBrush, binding.ivRedoBrush, binding.ivUndoMosaic,
            binding.ivRedoMosaic, binding.ivApplyFilter
        )
        // The index is each view's position in the list above. Reordering or inserting a view
        // shifts which onViewClick handler it reaches.
        clickable.forEachIndexed { index, view -> view.setOnClickListener(PhotoPadClickListener(this, index)) }

        // Touch callbacks from the drawing view arrive through isTouch, which turns zoomLayout's
        // pan and zoom on or off.
        binding.myDrawView.initTouchLister(this)
        // The drawing view reports new strokes to this listener. handleUndoRedoDisable then
        // refreshes the undo and redo buttons once the stroke has been recorded.
        binding.myDrawView.setUndoRedoListener(PhotoPadTabUndoListener(this))
        // The drawing layer stays hidden until fitViewsToPhoto has sized the layers to a photo, so
        // nothing can be drawn before a photo is shown.
        binding.myDrawView.visibility = View.GONE
        binding.stickerView.onStickerOperationListener = this
        // Every change to the mosaic refreshes the mosaic undo and redo buttons, including changes
        // made by undo, redo and clear.
        binding.mosaicView.setOnChangeListener { updateMosaicButtons() }

        binding.rvColor.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        binding.rvColor.adapter = colorAdapter
        binding.rvFilters.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        binding.rvFilters.adapter = filterAdapter
        binding.rvFrames.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        binding.rvFrames.adapter = frameAdapter

        // The pager holds one StickerFragment per category, built from that category's name and
        // sticker_count.
        binding.viewPager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int = stickerCategories.size
            override fun createFragment(position: Int): Fragment =
                StickerFragment.newInstance(stickerCategories[position].categoryName, stickerCategories[position].sticker_count)
        }
        // The mediator asks PhotoPadTabUndoListener to set up each tab, which ends in configureTab
        // naming the tab after its category.
        TabLayoutMediator(binding.tabCategories, binding.viewPager, PhotoPadTabUndoListener(this)).attach()

        binding.seekBarEraser.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                // Widths below 5 are clamped up: progress 2 gives an eraser width of 5, while
                // progress 30 gives 30.
                binding.myDrawView.setEraserWidth(maxOf(progress, 5))
                // setEraserWidth rebuilds the paint as a drawing paint.
                binding.myDrawView.setErase(true)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {}
            override fun onStopTrackingTouch(seekBar: SeekBar?) {}
        })
        binding.seekBarMosaicWidth.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                // The clamped progress becomes a pixel width through getToPx. The preview circle
                // is scaled to progress divided by 100: progress 40 gives 0.4, and progress 3
                // clamps to 5 and gives 0.05.
                binding.mosaicView.brushWidth = getToPx(maxOf(progress, 5))
                binding.widthPreview.scaleX = maxOf(progress, 5) / 100f
                binding.widthPreview.scaleY = maxOf(progress, 5) / 100f
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {}
            override fun onStopTrackingTouch(seekBar: SeekBar?) {}
        })
        // Sets the starting mosaic width from the seek bar's initial progress, because the
        // listener only fires once the bar is moved.
        binding.mosaicView.brushWidth = getToPx(binding.seekBarMosaicWidth.progress)

        // The screen opens on the brush panel with the pen selected, and all four undo and redo
        // buttons start at the alpha their current history allows.
        showPanel(binding.btnBrush)
        selectBrush(binding.btnPen)
        updateUndoRedoButtons()
        updateMosaicButtons()
    }

    /** Shows the one-time hint at the change-photo button. */
    private fun showChangePhotoTooltip() {
        // The flag is saved before the tooltip appears, so the hint shows only once, even if it is
        // dismissed without a tap.
        if (preferences.getBoolean(KEY_IS_SHOWCASE_DISPLAYED_PD)) return
        preferences.setBoolean(KEY_IS_SHOWCASE_DISPLAYED_PD, true)
        val tooltip = SimpleTooltip.Builder(this)
            .anchorView(binding.ivGallery)
            .text(R.string.txt_tap_here_to_change_photo)
            .gravity(Gravity.BOTTOM)
            .backgroundColor(ContextCompat.getColor(this, R.color.colorAccent))
            .textColor(Color.WHITE)
            .build()
        // PhotoPadClickListener2 with code 0 and this tooltip handles taps on the hint. The
        // companion's onTooltipClick0 dismisses it and opens the change-photo dialog.
        tooltip.contentView.setOnClickListener(PhotoPadClickListener2(tooltip, this, 0))
        tooltip.show()
    }

    /** Decodes the photo at [source] (a Uri or a file path) off the main thread; [kind] as PhotoPadBitmapFunction. */
    fun loadPhoto(source: String, kind: Int) {
        // The overlay is added first and blocks touches. hideLoading removes it on the UI thread
        // whether or not decoding succeeded.
        attachOverlay(this, binding.main, true)
        // kind 0, 1 or 2 selects which load steps run: after clearing, a new Uri, or a past edit's
        // file. Each shows the bitmap with applyPhoto, then fits the layers with fitViewsToPhoto.
        val onBitmap = PhotoPadBitmapFunction(this, kind)
        val afterShown = PhotoPadRunnable(this, kind)
        // Decoding runs on ioScope. All view changes and the assignment of originalBitmap happen
        // in the nested uiScope launch.
        ioScope.launch {
            val bitmap = decodePhoto(source)
            uiScope.launch {
                if (bitmap != null) {
                    // Set before onBitmap runs, so Clear returns to this exact bitmap and hasEdits
                    // finds no change until something else replaces photoBitmap.
                    originalBitmap = bitmap
                    onBitmap.invoke(bitmap)
                    // Posted to zoomLayout so the layers are sized after the new image has gone
                    // through layout. fitViewsToPhoto returns early while the container still has
                    // zero size.
                    binding.zoomLayout.post(afterShown)
                } else {
                    // On a decode failure the earlier photo and edits stay as they were, and only
                    // a toast is shown.
                    Toast.makeText(this@PhotoPadActivity, R.string.txt_no_photo, Toast.LENGTH_SHORT).show()
                }
                hideLoading(this@PhotoPadActivity)
            }
        }
    }

    /** The photo at [source], scaled down to at most MAX_PHOTO_SIZE pixels a side; null if unreadable. */
    private fun decodePhoto(source: String): Bitmap? = try {
        // A path starting with "/" is wrapped as a file Uri, so one contentResolver call serves
        // both file paths and content Uris.
        val uri = if (source.startsWith("/")) Uri.fromFile(File(source)) else Uri.parse(source)
        // The first pass reads only the size. The loop then doubles the sample until the longer
        // side fits: a 5000x3000 photo gives 5000, then 2500, then 1250 (sample 4), so it decodes
        // at about 1250x750.
        val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it, null, bounds) }
        var sample = 1
        while (maxOf(bounds.outWidth, bounds.outHeight) / sample > MAX_PHOTO_SIZE) sample *= 2
        // Decoded as mutable, with the power-of-two sample worked out above. A null stream or an
        // undecodable image makes the result null.
        val options = BitmapFactory.Options().apply { inSampleSize = sample; inMutable = true }
        contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it, null, options) }
    } catch (e: Exception) {
        Timber.w(e)
        null
    }

    fun clearAllAndApplyNewImage(uri: Uri) {
        // Edits are cleared before loading, so the layers do not keep strokes or stickers placed
        // for the old photo.
        resetEdits()
        // Forgetting the file and record means the next save writes a new timestamped file and
        // puts a record with id 0 instead of overwriting the old edit.
        savedPath = null
        dbId = 0L
        isFromPastDrawing = false
        // Kind 0 marks a photo loaded after clearing, from the camera or gallery.
        loadPhoto(uri.toString(), 0)
    }

    /** Removes the drawing, mosaic, stickers, frame and filter. */
    fun resetEdits() {
        binding.myDrawView.clearDrawing()
        binding.mosaicView.clear()
        binding.stickerView.removeAllStickers()
        // Selects the first frame in the adapter, then onSelectFrame(0) removes the frame drawable
        // from mainFrameImageView.
        frameAdapter.selectItem(frameList[0], 0)
        onSelectFrame(0)
        // Selects the first filter through the adapter's own click path, so the selection marker
        // and selectedFilter both go back to the first entry.
        filterAdapter.onFilterClick(0, filterList[0])
        // The mosaic buttons refresh through the mosaic view's change listener, but the brush
        // buttons need this explicit call.
        updateUndoRedoButtons()
    }

    /** Shows a newly loaded photo under every layer. */
    fun applyPhoto(bitmap: Bitmap) {
        // applyPhoto is the only place that changes photoBitmap. It is used for loading, for Clear
        // and for baking a filter.
        photoBitmap = bitmap
        binding.mainImageView.setImageBitmap(bitmap)
        // The mosaic view gets the new bitmap as its source, so the mosaic it paints matches the
        // shown photo.
        binding.mosaicView.setSourceBitmap(bitmap)
        // Previews are rebuilt from the bitmap just shown, so after a baked filter they show each
        // filter on top of the baked result.
        renderFilterPreviews(bitmap)
    }

    /** Sizes the drawing, mosaic and sticker layers to the photo once it is laid out. */
    fun fitViewsToPhoto() {
        // Nothing to fit without a photo, or while zoomLayout has not been laid out yet (zero
        // width or height).
        val photo = photoBitmap ?: return
        val width = binding.zoomLayout.width
        val height = binding.zoomLayout.height
        if (width == 0 || height == 0) return
        // The scale that fits the whole photo inside the container: a 2000x1000 photo in a
        // 1080x1500 zoomLayout gives min(0.54, 1.5) = 0.54, so relativeLayout becomes 1080x540.
        val scale = minOf(width.toFloat() / photo.width, height.toFloat() / photo.height)
        val params = binding.relativeLayout.layoutParams
        // maxOf(1, …) keeps each side at least one pixel for extreme aspect ratios.
        params.width = maxOf(1, (photo.width * scale).toInt())
        params.height = maxOf(1, (photo.height * scale).toInt())
        binding.relativeLayout.layoutParams = params
        // From this point the drawing layer is visible and accepts strokes.
        binding.myDrawView.visibility = View.VISIBLE
    }

    /** The filter previews: each filter over a small copy of the photo, rendered off the main thread. */
    @SuppressLint("NotifyDataSetChanged")
    private fun renderFilterPreviews(photo: Bitmap) {
        // The longer side of the thumbnail becomes PREVIEW_SIZE: a 2000x1000 photo gives scale
        // 0.08 and a 160x80 thumbnail.
        val scale = PREVIEW_SIZE.toFloat() / maxOf(photo.width, photo.height)
        val thumb = Bitmap.createScaledBitmap(
            photo, maxOf(1, (photo.width * scale).toInt()), maxOf(1, (photo.height * scale).toInt()), true
        )
        // The adapter receives the bare thumbnail right away, before any filtered preview has been
        // rendered.
        filterAdapter.previewSource = thumb
        // Cancels the rendering for an earlier photo, so its previews cannot overwrite the ones
        // for the current photo.
        previewJob?.cancel()
        previewJob = ioScope.launch {
            // A model whose filter is null keeps the bare thumbnail as its preview.
            filterList.forEach { model ->
                val preview = model.filter?.let { renderFilter(thumb, it) } ?: thumb
                // Throws if this job was cancelled, so a stale run stops before storing another
                // preview or refreshing the adapter.
                ensureActive()
                model.preview = preview
            }
            // The adapter is refreshed once, on the UI thread, after every preview has been
            // stored.
            uiScope.launch { filterAdapter.notifyDataSetChanged() }
        }
    }

    /**
     * [source] with [filter] applied by GPUImage, which renders through OpenGL ES 2; where the
     * device has none (GPUImage refuses to start), its stand-in renders instead.
     */
    fun renderFilter(source: Bitmap, filter: GPUImageFilter): Bitmap {
        // reqGlEsVersion packs the major version into the upper 16 bits, so 0x20000 is OpenGL ES
        // 2.0.
        val activityManager = getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        if (activityManager.deviceConfigurationInfo.reqGlEsVersion < 0x20000) {
            return GPUImageStandIn.getBitmapWithFilterApplied(source, filter)
        }
        // A new GPUImage is created for each call, so list previews and the full-size bake do not
        // share renderer state.
        val gpuImage = GPUImage(this)
        gpuImage.setFilter(filter)
        return gpuImage.getBitmapWithFilterApplied(source)
    }

    /** Bakes the chosen filter (and the mosaic) into the photo. */
    fun applyFilterToWholeImage() {
        // The mosaic result takes priority, so baking keeps the mosaic strokes. Without one, the
        // current photo is used, and without a photo nothing happens.
        val base = binding.mosaicView.resultBitmap ?: photoBitmap ?: return
        val filter = selectedFilter?.filter
        // With no filter chosen (or the first entry's null filter), only the mosaic result is
        // applied. Either way, applyPhoto replaces photoBitmap, which makes hasEdits true.
        applyPhoto(if (filter == null) base else renderFilter(base, filter))
    }

    /** Shows the panel of the tab [tab]; the mosaic brush works only while the effects are open. */
    fun showPanel(tab: View) {
        // Exactly one of the four panels is visible. Any other view passed as tab hides all four.
        binding.llBrush.visibility = if (tab == binding.btnBrush) View.VISIBLE else View.GONE
        binding.llEffect.visibility = if (tab == binding.btnEffect) View.VISIBLE else View.GONE
        binding.llFrames.visibility = if (tab == binding.btnFrame) View.VISIBLE else View.GONE
        binding.llSticker.visibility = if (tab == binding.btnSticker) View.VISIBLE else View.GONE
        listOf(binding.btnBrush, binding.btnEffect, binding.btnFrame, binding.btnSticker).forEach {
            it.isSelected = it == tab
        }
        val isEffect = tab == binding.btnEffect
        // While the effects panel is open, the mosaic takes the touches and the drawing view is
        // disabled. Leaving the panel switches both back.
        binding.mosaicView.isMosaicEnabled = isEffect
        binding.myDrawView.setAllDisable(isEffect)
    }

    /** Makes [button] (pen, pencil, marker, fountain pen or water brush) the drawing tool. */
    fun selectBrush(button: AppCompatImageView) {
        // Remembered so that onColorSelected can apply a new colour to the same tool.
        selectedBrush = button
        brushList.forEach { it.isSelected = it == button }
        // Picking a brush leaves eraser mode: the eraser button is deselected, its width control
        // is hidden and erasing is turned off.
        binding.btnEraser.isSelected = false
        binding.eraserController.visibility = View.GONE
        val view = binding.myDrawView
        view.setErase(false)
        view.setDrawer(brushAdapter[button] ?: PhotoDeskDrawerView.Drawer.PEN)
        // Resets any earlier brush type. Only the water brush turns on both glow flags.
        view.setBrushType(false, null, 0f, false)
        view.setBrushTypeForGlowEffect(false, button == binding.btnWaterBrush, button == binding.btnWaterBrush)
        view.setColor(selectedColor)
        // Each tool has its own fixed pair for setPaintWidth. The pen, and any other button, falls
        // through to (8, 205).
        when (button) {
            binding.btnPencil -> view.setPaintWidth(3, 150)
            binding.btnMarker -> view.setPaintWidth(28, 80)
            binding.btnFountain -> view.setPaintWidth(14, 205)
            binding.btnWaterBrush -> view.setPaintWidth(24, 120)
            else -> view.setPaintWidth(8, 205)
        }
    }

    fun updateUndoRedoButtons() {
        // Undo is shown enabled only when paintList has more than one entry, the same threshold
        // hasEdits uses for a drawing. Redo is enabled while undoList has entries.
        binding.ivUndoBrush.alpha = if (binding.myDrawView.paintList.size > 1) 1f else 0.5f
        binding.ivRedoBrush.alpha = if (binding.myDrawView.undoList.isNotEmpty()) 1f else 0.5f
    }

    fun updateMosaicButtons() {
        // At 0.5 alpha the buttons only look dimmed; their click handlers still run.
        binding.ivUndoMosaic.alpha = if (binding.mosaicView.canUndo()) 1f else 0.5f
        binding.ivRedoMosaic.alpha = if (binding.mosaicView.canRedo()) 1f else 0.5f
    }

    /** True when anything was drawn, placed or applied on the photo. */
    fun hasEdits(): Boolean =
        binding.myDrawView.paintList.size > 1 || !binding.mosaicView.isEmpty ||
            binding.stickerView.stickerCount > 0 || binding.mainFrameImageView.drawable != null ||
            photoBitmap !== originalBitmap

    /** Asks [question] in the common dialog; Yes runs [action]. */
    fun confirm(question: Int, action: Runnable) {
        // Uses the shared two-button dialog with an empty title. The action runs only through
        // onClickDialogBtn.
        commonDialog("", getString(question), getString(R.string.txt_cancel), getString(R.string.txt_yes),
            object : BaseActivity.CommonDialogClickInterface {
                override fun onClickDialogBtn(view: View, dialog: AlertDialog, dialogBinding: CommonDialogBinding) {
                    // The dialog is dismissed before the action runs, so an action that opens
                    // another dialog or the camera does not leave this one on screen.
                    dialog.dismiss()
                    action.run()
                }

                // Dismissing the dialog without choosing does nothing, and the action is dropped.
                override fun onDialogDismiss() {}
            }, isDoubleBtn = true)
    }

    /** The camera/gallery choice of the change-photo dialog, once the clearing of edits is confirmed. */
    fun confirmNewPhoto(type: String) {
        // Only after the user agrees to lose the edits is permission checked. When permission is
        // already granted, the camera or gallery opens at once.
        confirm(R.string.txt_question_editing_cleared) { if (checkPermissions(type)) onPermissionAllow(type) }
    }

    /** Writes the edited photo and records it in pdPastDrawingModelBox; returns the file's path. */
    fun savePhoto(bitmap: Bitmap): String {
        // A reopened or already saved edit overwrites the same file name in its folder (filesDir
        // if the path has no parent). Otherwise the file goes under Pictures/PhotoPad in the app's
        // external files, or under filesDir.
        val existing = savedPath?.let { File(it) }
        val path = if (existing != null) {
            saveImage(bitmap, existing.parentFile ?: filesDir, existing.name)
        } else {
            val dir = File(getExternalFilesDir(Environment.DIRECTORY_PICTURES) ?: filesDir, "PhotoPad")
            // The name is stamped with the current time in milliseconds, so each new edit gets its
            // own file.
            saveImage(bitmap, dir, "PhotoPad_${System.currentTimeMillis()}.png")
        }
        savedPath = path
        // The id returned by put is kept, so the next save of this edit updates the same record
        // instead of adding another.
        dbId = (application as TaldeTec).pdPastDrawingModelBox.put(PDPastDrawingModel(dbId, path))
        // The new file is scanned so the media store sees it. The listener with code 6 ends in
        // onMediaScanCompleted, which only logs the path.
        MediaScannerConnection.scanFile(this, arrayOf(path), arrayOf("image/png"), MediaScanListener(6))
        return path
    }

    private fun onPermissionResult(result: ActivityResult) {
        BaseActivity.handleLauncherResult(this, result)
    }

    /**
     * The first branch adds a sticker picked in a StickerFragment. The second redraws the locked
     * items after a purchase, but only once the purchase flag has been saved.
     */
    fun onStickerBroadcast(intent: Intent) {
        if (intent.action == ACTION_ADD_STICKER) {
            val name = intent.getStringExtra("sticker") ?: return
            val bitmap = try {
                // The sticker is decoded from assets/stickers by the name in the broadcast. A
                // missing name, an unreadable asset or a null decode adds nothing.
                assets.open("stickers/$name").use { BitmapFactory.decodeStream(it) }
            } catch (e: java.io.IOException) {
                null
            } ?: return
            binding.stickerView.addSticker(DrawableSticker(BitmapDrawable(resources, bitmap)))
        } else if (intent.action == broadCastPurchaseSuccessAction && preferences.getBoolean(KEY_IS_USER_PLAN_PURCHASE)) {
            // Only redraws rows, so the adapters can unlock items now that the purchase flag is
            // set.
            filterAdapter.notifyItemRangeChanged(0, filterList.size)
            frameAdapter.notifyItemRangeChanged(0, frameList.size)
            binding.viewPager.adapter?.notifyItemRangeChanged(0, stickerCategories.size)
        }
    }

    override fun onImageSelectFromCameraGallery(uri: Uri?) {
        // A null Uri (picker cancelled) keeps the current photo and its edits.
        uri?.let { clearAllAndApplyNewImage(it) }
    }

    override fun onPermissionAllow(strPermission: String?) {
        // Any other permission string is ignored.
        when (strPermission) {
            "camera" -> cameraIntent()
            "gallery" -> galleryIntent()
        }
    }

    override fun onPermissionDenied(strPermission: String?) {
    }

    override fun onTouch(v: View?, event: MotionEvent?) {
    }

    /** A second finger on the drawing hands the gesture to zoomLayout (pan and zoom); one finger draws. */
    override fun isTouch(isDrawn: Boolean) {
        // A true isDrawn turns on zoomLayout's pan and zoom, and false turns them off.
        binding.zoomLayout.setZoomEnabled(isDrawn)
        binding.zoomLayout.setScrollEnabled(isDrawn)
    }

    override fun onDisableAll(v: DrawerView?) {
    }

    override fun onColorSelected(color: Int) {
        // The adapter marks the new colour, and selecting the brush again applies it. This also
        // ends eraser mode.
        selectedColor = color
        colorAdapter.setSelectedColor(color)
        selectBrush(selectedBrush ?: binding.btnPen)
    }

    /**
     * imgFrame is a drawable resource id, and 0 stands for no frame. hasEdits counts any non-null
     * frame drawable as an edit.
     */
    override fun onSelectFrame(imgFrame: Int) {
        // The "Original" frame has no drawable (0).
        if (imgFrame == 0) {
            binding.mainFrameImageView.setImageDrawable(null)
        } else {
            binding.mainFrameImageView.setImageResource(imgFrame)
        }
    }

    override fun onFilterSelected(model: FilterModel, position: Int) {
        // Only stored. The photo changes when ivApplyFilter is confirmed and
        // applyFilterToWholeImage runs.
        selectedFilter = model
    }

    override fun onDone(addTextProperties: AddTextProperties?, textEditorDialogFragment: TextEditorDialogFragment) {
        // Null properties leave the stickers unchanged, including one that was being edited again.
        val properties = addTextProperties ?: return
        // When an existing text is edited again, the old sticker is removed and a new TextSticker
        // is added, so the edited text appears once, on top.
        editingTextSticker?.let { binding.stickerView.remove(it) }
        editingTextSticker = null
        binding.stickerView.addSticker(TextSticker(this, properties))
    }

    override fun onBackButton() {
        // Closing the editor without Done forgets the sticker being edited, so the next Done adds
        // a new sticker instead of replacing it.
        editingTextSticker = null
    }

    override fun onStickerClicked(sticker: Sticker) {
        // Only text stickers reopen the editor. Tapping an image sticker does nothing here.
        if (sticker is TextSticker) {
            editingTextSticker = sticker
            TextEditorDialogFragment.show(this, sticker.addTextProperties, this, true)
        }
    }

    /** Receives the sticker picks ("…addStickerAction") and purchases. */
    class PhotoPadReceiver(private val activity: PhotoPadActivity) : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            // A null intent is ignored. Every other intent goes to onStickerBroadcast, which
            // checks the action.
            if (intent != null) activity.onStickerBroadcast(intent)
        }
    }

    companion object {
        /**
         * The same string is registered in onCreate and compared in onStickerBroadcast, so
         * anything broadcasting a sticker pick must use it.
         */
        const val ACTION_ADD_STICKER = "com.privivik.pad.desk.app.coloring.book.paint.sketch.addStickerAction"
        /**
         * The longest side, in pixels, that decodePhoto keeps. The actual result can be smaller,
         * because the sample only halves.
         */
        private const val MAX_PHOTO_SIZE = 2048
        private const val PREVIEW_SIZE = 160
        /**
         * Tag of the loading overlay. attachOverlay finds it by this tag to avoid stacking
         * overlays and to remove the one it added.
         */
        private const val LOADING_TAG = "pd_loading"

        // PhotoPadClickListener 0..19: ivBack ivGallery ivShare btnClear btnBrush btnEffect
        // btnFrame btnSticker btnAddText btnPen btnPencil btnMarker btnFountain btnWaterBrush
        // btnEraser ivUndoBrush ivRedoBrush ivUndoMosaic ivRedoMosaic ivApplyFilter.
        @JvmStatic
        fun onViewClick0(a: PhotoPadActivity, view: View) {
            // Leaving without edits closes at once. With edits, the activity closes only after the
            // dialog's button is pressed.
            if (a.hasEdits()) {
                a.commonDialog(a.getString(R.string.close_edit_title), a.getString(R.string.close_edit_message),
                    a.getString(R.string.txt_cancel), a.getString(R.string.txt_yes),
                    object : BaseActivity.CommonDialogClickInterface {
                        override fun onClickDialogBtn(view: View, dialog: AlertDialog, dialogBinding: CommonDialogBinding) {
                            dialog.dismiss()
                            a.finish()
                        }

                        override fun onDialogDismiss() {}
                    }, isDoubleBtn = true)
            } else {
                a.finish()
            }
        }

        /** The change-photo dialog: camera or gallery. */
        @JvmStatic
        fun onViewClick1(a: PhotoPadActivity, view: View) {
            // The change-photo dialog is inflated fresh on each tap, so each tap builds a new
            // dialog.
            val dialogView = LayoutInflater.from(a).inflate(R.layout.dialog_gallery_options_pd, null, false)
            val dialogBinding = DialogGalleryOptionsPdBinding.bind(dialogView)
            val dialog = AlertDialog.Builder(a).setView(dialogView).create()
            // Both buttons get the same listener. onDialogClick tells camera from gallery by the
            // clicked view's id.
            dialogBinding.btnCamera.setOnClickListener(DialogClickListener2(dialog, 1))
            dialogBinding.btnGallery.setOnClickListener(DialogClickListener2(dialog, 1))
            dialog.show()
        }

        @JvmStatic
        fun onViewClick2(a: PhotoPadActivity, view: View) {
            // Nothing is shared until a photo is loaded. The task with kind 2 runs captureDrawing.
            if (a.photoBitmap != null) PhotoPadTask(a, 2).run()
        }

        @JvmStatic
        fun onViewClick3(a: PhotoPadActivity, view: View) {
            // Clear removes every layer and then shows originalBitmap again, which also undoes a
            // baked filter. Without a loaded photo, only the layers are cleared.
            a.confirm(R.string.txt_question_reset_original_image) {
                a.resetEdits()
                a.originalBitmap?.let { a.applyPhoto(it) }
            }
        }

        /**
         * The tapped tab button itself is passed on, so showPanel can compare it with each of the
         * four tab buttons.
         */
        @JvmStatic fun onViewClick4(a: PhotoPadActivity, view: View) = a.showPanel(view)
        @JvmStatic fun onViewClick5(a: PhotoPadActivity, view: View) = a.showPanel(view)
        @JvmStatic fun onViewClick6(a: PhotoPadActivity, view: View) = a.showPanel(view)
        @JvmStatic fun onViewClick7(a: PhotoPadActivity, view: View) = a.showPanel(view)

        @JvmStatic
        fun onViewClick8(a: PhotoPadActivity, view: View) {
            // Starting a new text forgets any sticker being edited, so onDone adds a sticker
            // instead of replacing one.
            a.editingTextSticker = null
            TextEditorDialogFragment.show(a, AddTextProperties.getDefaultProperties(), a, true)
        }

        @JvmStatic fun onViewClick9(a: PhotoPadActivity, view: View) = a.selectBrush(a.binding.btnPen)
        @JvmStatic fun onViewClick10(a: PhotoPadActivity, view: View) = a.selectBrush(a.binding.btnPencil)
        @JvmStatic fun onViewClick11(a: PhotoPadActivity, view: View) = a.selectBrush(a.binding.btnMarker)
        @JvmStatic fun onViewClick12(a: PhotoPadActivity, view: View) = a.selectBrush(a.binding.btnFountain)
        @JvmStatic fun onViewClick13(a: PhotoPadActivity, view: View) = a.selectBrush(a.binding.btnWaterBrush)

        @JvmStatic
        fun onViewClick14(a: PhotoPadActivity, view: View) {
            // Eraser mode deselects every brush but keeps selectedBrush, so a later colour change
            // returns to that brush.
            a.brushList.forEach { it.isSelected = false }
            a.binding.btnEraser.isSelected = true
            a.binding.eraserController.visibility = View.VISIBLE
            // Uses the seek bar's current value, clamped to at least 5, just as its listener does.
            a.binding.myDrawView.setEraserWidth(maxOf(a.binding.seekBarEraser.progress, 5))
            a.binding.myDrawView.setErase(true)
        }

        @JvmStatic
        fun onViewClick15(a: PhotoPadActivity, view: View) {
            // The drawing view changes its own history, and the buttons then follow the new list
            // sizes.
            a.binding.myDrawView.onClickUndo()
            a.updateUndoRedoButtons()
        }

        @JvmStatic
        fun onViewClick16(a: PhotoPadActivity, view: View) {
            a.binding.myDrawView.onClickRedo()
            a.updateUndoRedoButtons()
        }

        /**
         * Mosaic undo and redo do not refresh the buttons themselves; the mosaic view's change
         * listener does that.
         */
        @JvmStatic fun onViewClick17(a: PhotoPadActivity, view: View) { a.binding.mosaicView.undo() }
        @JvmStatic fun onViewClick18(a: PhotoPadActivity, view: View) { a.binding.mosaicView.redo() }

        @JvmStatic
        fun onViewClick19(a: PhotoPadActivity, view: View) {
            // Baking changes the photo itself, so it asks first. Confirming runs
            // applyFilterToWholeImage.
            a.confirm(R.string.txt_question_apply_effect_whole_image) { a.applyFilterToWholeImage() }
        }

        // PhotoPadClickListener2: the buttons of the change-photo tooltip.
        @JvmStatic
        fun onTooltipClick0(tooltip: SimpleTooltip, a: PhotoPadActivity, view: View) {
            // The tooltip is dismissed before the change-photo dialog opens over it.
            tooltip.dismiss()
            onViewClick1(a, a.binding.ivGallery)
        }

        @JvmStatic fun onTooltipClick1(tooltip: SimpleTooltip, a: PhotoPadActivity, view: View) = tooltip.dismiss()

        // PhotoPadGetter: the lazies above.
        @JvmStatic fun createBinding(a: PhotoPadActivity): Any = a.binding
        /**
         * Each getter returns its lazy property, which creates the value on first call.
         */
        @JvmStatic fun createColorAdapter(a: PhotoPadActivity): Any = a.colorAdapter
        @JvmStatic fun createBrushAdapter(a: PhotoPadActivity): Any = a.brushAdapter
        @JvmStatic fun createColorList(a: PhotoPadActivity): Any = a.colorList
        @JvmStatic fun createBrushList(a: PhotoPadActivity): Any = a.brushList
        @JvmStatic fun createPermissionLauncher(a: PhotoPadActivity): Any = a.permissionLauncher
        @JvmStatic fun createFilterAdapter(a: PhotoPadActivity): Any = a.filterAdapter
        @JvmStatic fun createFilterList(a: PhotoPadActivity): Any = a.filterList
        @JvmStatic fun createBroadcastReceiver(a: PhotoPadActivity): Any = a.broadcastReceiver

        // PhotoPadTask 0/1/other
        @JvmStatic fun hideLoading(a: PhotoPadActivity) = attachOverlay(a, a.binding.main, false)

        @JvmStatic
        fun refreshDrawingView(a: PhotoPadActivity) {
            // Redraws the strokes and then updates the brush undo and redo buttons from the
            // drawing view's lists.
            a.binding.myDrawView.invalidate()
            a.updateUndoRedoButtons()
        }

        /** Draws photo, mosaic, drawing, frame and stickers into one bitmap, which onBitmapResult saves. */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun captureDrawing(a: PhotoPadActivity) {
            // The overlay stays up through capture and save. handleStringResult removes it.
            attachOverlay(a, a.binding.main, true)
            // Clearing the current sticker first keeps the selection handles out of the captured
            // image.
            a.binding.stickerView.currentSticker = null
            // relativeLayout holds the photo, mosaic, drawing, frame and sticker layers, so one
            // capture flattens all of them. The bitmap then reaches onBitmapResult through
            // SwitchFunction1 with code 8.
            a.getBitmapFromView(a.binding.relativeLayout, SwitchFunction1(a, 8) as (Bitmap) -> Unit)
        }

        // PhotoPadTabUndoListener: sticker category tabs; drawing undo/redo state.
        @JvmStatic
        fun configureTab(a: PhotoPadActivity, tab: TabLayout.Tab, position: Int) {
            // Each tab is titled with the category at the same position in stickerCategories.
            tab.text = a.stickerCategories[position].categoryName
        }

        /** A new stroke: the drawer records it right after this call, so the buttons follow once it has. */
        @JvmStatic
        fun handleUndoRedoDisable(a: PhotoPadActivity) {
            // Posting delays the refresh until the drawer has recorded the stroke, so paintList
            // already counts it when the buttons update.
            a.binding.myDrawView.post(PhotoPadTask(a, 1))
        }

        // ActivityRunnable: shows or hides the loading overlay in the given container.
        @JvmStatic
        fun attachOverlay(a: PhotoPadActivity, container: ViewGroup, show: Boolean) {
            // Finds at most one overlay by tag. Hiding removes it if present, and showing does
            // nothing when one already exists.
            val overlay = container.findViewWithTag<View>(LOADING_TAG)
            if (!show) {
                overlay?.let { container.removeView(it) }
                return
            }
            if (overlay != null) return
            val loading = FrameLayout(a)
            loading.tag = LOADING_TAG
            // The clickable full-screen layer takes touches, so the editor cannot be used while
            // loading or saving.
            loading.isClickable = true
            loading.setBackgroundColor(ContextCompat.getColor(a, R.color.black_fifty_trans))
            val animation = LottieAnimationView(a)
            animation.setAnimation(R.raw.loading_animation)
            animation.repeatCount = LottieDrawable.INFINITE
            animation.playAnimation()
            // 80 converted by getToPx gives the animation's side length in pixels, centred in the
            // overlay.
            val size = getToPx(80).toInt()
            loading.addView(animation, FrameLayout.LayoutParams(size, size, Gravity.CENTER))
            // The overlay is added as the container's last child, so it draws over the editor.
            container.addView(loading, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        }

        // ActionRunnable 6: the saved file, shared.
        @JvmStatic
        fun handleStringResult(a: PhotoPadActivity, path: String) {
            // Runs on the UI thread after savePhoto. The overlay is removed, success is reported,
            // and the saved file is passed to shareCacheDirBitmap.
            hideLoading(a)
            Toast.makeText(a, R.string.txt_artwork_save_successfully, Toast.LENGTH_SHORT).show()
            a.shareCacheDirBitmap(path)
        }

        // SwitchFunction1 8: the captured edit, saved off the main thread.
        @JvmStatic
        fun onBitmapResult(a: PhotoPadActivity, bitmap: Bitmap): Any {
            // Writing the PNG and the record runs on ioScope. The resulting path is sent back to
            // the UI thread with ActionRunnable code 6.
            a.ioScope.launch {
                val path = a.savePhoto(bitmap)
                a.runOnUiThread(ActionRunnable(a, path, 6))
            }
            // The return value exists only for the bitmap callback's signature. The save finishes
            // later, on ioScope.
            return Unit
        }

        // DialogClickListener2 (other): the camera or gallery button of the change-photo dialog.
        @JvmStatic
        fun onDialogClick(dialog: AlertDialog, view: View) {
            // Any view other than btnCamera counts as the gallery button. If the view's context is
            // not this activity, nothing happens after the dialog closes.
            dialog.dismiss()
            (view.context as? PhotoPadActivity)?.confirmNewPhoto(if (view.id == R.id.btnCamera) "camera" else "gallery")
        }

        @JvmStatic
        fun onMediaScanCompleted(path: String?, uri: Uri?) {
            // Only logs the scanned path. The Uri from the scan is not used.
            Timber.d("Scanned %s", path)
        }

        /**
         * Window insets are handled by SplashActivity.applyWindowInsets, so this screen pads its
         * content the same way.
         */
        @JvmStatic
        fun applyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat =
            SplashActivity.applyWindowInsets(v, insets)

    }
}

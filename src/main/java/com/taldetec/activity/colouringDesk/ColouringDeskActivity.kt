/*
 * Colours one line art page by flood fill on a drawing view inside a zoom layout, with a colour
 * row, palettes, undo/redo, reset, looping background music and print, email, share and
 * save-to-photos exports. Intent extras and remote config are read lazily. Once the zoom layout is
 * sized, the page is loaded with Glide and scaled to fit the view. Every export copies the view's
 * bitmap, writes it as a PNG on a single-thread executor into cacheDir or the Pictures folder, and
 * posts the outcome back to the main looper. There, a path callback prints, sends, shares or
 * records the file in cdPastDrawingModelBox. Leaving with unsaved work on a page without a real
 * save first stores a cache copy and its record. The music list is fetched once per instance, with
 * a cached copy in colouringDeskMusicModelBox as a fallback, and playback stops whenever the desk
 * pauses or closes.
 */
package com.taldetec.activity.colouringDesk

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.media.MediaScannerConnection
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.os.Looper
import com.taldetec.activity.SplashActivity
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AlertDialog
import androidx.core.content.FileProvider
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.media3.common.MediaItem
import androidx.media3.exoplayer.ExoPlayer
import androidx.print.PrintHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.google.firebase.remoteconfig.get
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.privivik.pad.desk.app.coloring.book.paint.sketch.R
import com.privivik.pad.desk.app.coloring.book.paint.sketch.databinding.ActivityColouringDeskBinding
import com.privivik.pad.desk.app.coloring.book.paint.sketch.databinding.CommonDialogBinding
import com.privivik.pad.desk.app.coloring.book.paint.sketch.databinding.DialogColorPaletteBinding
import com.privivik.pad.desk.app.coloring.book.paint.sketch.databinding.DialogMusicBinding
import com.privivik.pad.desk.app.coloring.book.paint.sketch.databinding.DialogResetBinding
import com.privivik.pad.desk.app.coloring.book.paint.sketch.databinding.DialogShareBinding
import com.taldetec.activity.BaseActivity
import com.taldetec.activity.colouringDesk.adapter.ColorAdapter
import com.taldetec.activity.colouringDesk.adapter.ColorPaletteAdapter
import com.taldetec.activity.colouringDesk.adapter.MusicAdapter
import com.taldetec.api.RestCallback
import com.taldetec.coloring_saved_count
import com.taldetec.cutom_view.ColorDeskDrawerView
import com.taldetec.listener.AdapterItemClickListener
import com.taldetec.listener.UndoRedoListener
import com.taldetec.model.CDPastDrawingModel
import com.taldetec.model.ColouringDeskMusicModel
import com.taldetec.model.MusicModel
import com.taldetec.model.Palette
import java.io.File
import java.io.FileOutputStream
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import kotlin.jvm.internal.Ref
import timber.log.Timber
import up.asdf.qwer.ActivityRunnable
import up.asdf.qwer.BitmapCallback
import up.asdf.qwer.ColouringDeskClickListener
import up.asdf.qwer.ColouringDeskRunnable
import up.asdf.qwer.ColouringDeskStringFunction
import up.asdf.qwer.ColouringDeskSupplier
import up.asdf.qwer.DeferredDispatcher
import up.asdf.qwer.MediaScanListener

/**
 * Colouring desk: colours one line art picture by flood fill. Extras: "firebaseImageUrl" (the line
 * art), and for a saved page "localImgUrl", "dbId" (Long) and "isFromSaved".
 */
class ColouringDeskActivity : BaseActivity(), UndoRedoListener {

    /**
     * Each lazy value below is computed on its first read and then kept for the activity's life.
     * binding is first read by setContentView in onCreate.
     */
    val binding: ActivityColouringDeskBinding by lazy(ColouringDeskSupplier(this, 0) as () -> ActivityColouringDeskBinding)
    val firebaseImageUrl: String? by lazy(ColouringDeskSupplier(this, 1) as () -> String?)
    val localImgUrl: String? by lazy(ColouringDeskSupplier(this, 2) as () -> String?)
    /**
     * False when the extra is absent, so a plain launch loads the line art.
     */
    val isFromSaved: Boolean by lazy(ColouringDeskSupplier(this, 3) as () -> Boolean)
    val colorList: ArrayList<String> by lazy(ColouringDeskSupplier(this, 4) as () -> ArrayList<String>)
    val paletteList: ArrayList<Palette> by lazy(ColouringDeskSupplier(this, 5) as () -> ArrayList<Palette>)
    val colorAdapter: ColorAdapter by lazy(ColouringDeskSupplier(this, 6) as () -> ColorAdapter)
    /** Where "Save to Photos" writes: the app's Pictures folder. */
    val saveDirectory: File by lazy(ColouringDeskSupplier(this, 7) as () -> File)
    /** Writes the PNGs off the UI thread. */
    private val saver: ExecutorService by lazy(ColouringDeskSupplier(this, 8) as () -> ExecutorService)
    /**
     * Tied to the main looper, so runnables posted through it run on the UI thread whichever
     * thread posts them.
     */
    private val mainHandler: Handler by lazy(ColouringDeskSupplier(this, 9) as () -> Handler)
    val musicList: ArrayList<MusicModel.Data> by lazy(ColouringDeskSupplier(this, 10) as () -> ArrayList<MusicModel.Data>)
    val musicAdapter: MusicAdapter by lazy(ColouringDeskSupplier(this, 11) as () -> MusicAdapter)
    /**
     * Not created or released by this activity. It is paused and stopped here, never released.
     */
    private val player: ExoPlayer by lazy(ColouringDeskSupplier(this, 12) as () -> ExoPlayer)

    /** The palette list of this desk, kept across openings of its dialog so the picked palette stays selected. */
    var paletteAdapter: ColorPaletteAdapter? = null
    /** The palette dialog shown last; a pick closes it. */
    var paletteDialog: AlertDialog? = null

    /** The cdPastDrawingModelBox record of this page, 0 until it is first kept. */
    var dbId: Long = 0L
    /** True when the page changed since it was opened or last saved. */
    var hasUnsavedChanges = false

    /** The picture handed from onBitmapLoaded to the saver thread. */
    @Volatile
    private var pendingBitmap: Bitmap? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        setContentView(binding.root)
        ViewCompat.setOnApplyWindowInsetsListener(binding.main) { v, insets -> applyWindowInsets(v, insets) }
        // An absent extra leaves 0, which savedRecord treats as a page not yet stored.
        dbId = intent.getLongExtra("dbId", 0L)
        binding.btnBack.setOnClickListener(ColouringDeskClickListener(this, 0))
        binding.btnColorPalletPicker.setOnClickListener(ColouringDeskClickListener(this, 1))
        binding.btnUndo.setOnClickListener(ColouringDeskClickListener(this, 5))
        binding.btnRedo.setOnClickListener(ColouringDeskClickListener(this, 6))
        binding.btnReset.setOnClickListener(ColouringDeskClickListener(this, 7))
        binding.btnShare.setOnClickListener(ColouringDeskClickListener(this, 9))
        binding.btnMusic.setOnClickListener(ColouringDeskClickListener(this, 10))
        // The colour row scrolls horizontally and shares colorList with colorAdapter, so changing
        // that list in place changes the row.
        binding.rvColors.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        binding.rvColors.adapter = colorAdapter
        binding.myDrawView.setUndoRedoListener(this)
        binding.myDrawView.setFloodFillMode(true)
        // Palette colours are bare hex, so "#" is prepended. For example "FF8800" becomes
        // "#FF8800". Color.parseColor throws on a malformed entry. An empty colour row leaves the
        // view's default colour.
        colorList.firstOrNull()?.let { binding.myDrawView.setColor(Color.parseColor("#$it")) }
        // Sets the buttons from whatever history the view holds before the page arrives.
        handleUndoRedo()
        // ZoomLayout leaves its child unsized: the drawing view takes the zoom layout's size, and the
        // page is placed once it has it.
        binding.zoomLayout.post {
            binding.myDrawView.layoutParams = binding.myDrawView.layoutParams.apply {
                width = binding.zoomLayout.width
                height = binding.zoomLayout.height
            }
            // This second post comes after the drawing view's new size has been requested, so page
            // placement is not attempted in the same pass.
            binding.myDrawView.post(ColouringDeskRunnable(this, 0))
        }
    }

    /**
     * Every report from the drawing view through this listener, which is registered in onCreate,
     * marks the page changed before the buttons are refreshed.
     */
    override fun onUndoRedoDisable() {
        hasUnsavedChanges = true
        runPendingAction(this)
    }

    override fun onPause() {
        super.onPause()
        // Music stops whenever the desk leaves the foreground, not only when it closes.
        runQueuedAction(this)
    }

    override fun onDestroy() {
        // shutdown lets writes already queued finish but refuses new ones. The path callbacks of
        // any write that ends after destruction are dropped by deliverResult's isDestroyed check.
        saver.shutdown()
        super.onDestroy()
    }

    /** This page's record, if it was kept before. */
    fun savedRecord(): CDPastDrawingModel? =
        if (dbId == 0L) null else myApplication.cdPastDrawingModelBox.get(dbId)

    /** Undo while an earlier step is kept, redo while an undone step is. */
    fun handleUndoRedo() {
        // A history of size 1 holds only the page placed by showPage, so undo needs at least one
        // fill on top. For example, page plus two fills gives size 3 and undo is enabled.
        val canUndo = binding.myDrawView.paintList.size > 1
        val canRedo = binding.myDrawView.undoList.isNotEmpty()
        binding.btnUndo.isEnabled = canUndo
        // Disabled buttons are dimmed to 40% opacity as well as made unclickable.
        binding.btnUndo.alpha = if (canUndo) 1f else 0.4f
        binding.btnRedo.isEnabled = canRedo
        binding.btnRedo.alpha = if (canRedo) 1f else 0.4f
    }

    /** Loads the picture at [url] (a URL or a file path) and hands it to [onLoaded]. */
    fun loadBitmap(url: String?, onLoaded: (Bitmap) -> Unit) {
        // The target is an anonymous CustomTarget, so only this callback receives the bitmap. A
        // result arriving after the activity is destroyed is dropped.
        Glide.with(this).asBitmap().load(url).into(object : CustomTarget<Bitmap>() {
            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                if (!isDestroyed) onLoaded(resource)
            }

            override fun onLoadFailed(errorDrawable: Drawable?) {
                // On failure only a toast appears. The view keeps whatever it showed before.
                showToast(getString(R.string.label_no_data_found))
            }

            // Nothing to release here, because the loaded bitmap is handed on at once and not held
            // by the target.
            override fun onLoadCleared(placeholder: Drawable?) {}
        })
    }

    /** Puts [page] on the drawing view, scaled to fit it, as the first step of a new history. */
    fun showPage(page: Bitmap) {
        val view = binding.myDrawView
        // The view's starting size wins over its current size when set, so a re-placed page (as on
        // reset) keeps the size of the first placement.
        val width = if (view.startingWidth > 0) view.startingWidth else view.width
        val height = if (view.startingHeight > 0) view.startingHeight else view.height
        // Before the view is measured both sizes can be 0. The page is then silently not placed.
        if (width <= 0 || height <= 0) return
        // Uniform scale to fit inside the view. For example, a 1000×1500 view and an 800×800 page
        // give min(1.25, 1.875) = 1.25, so the page becomes 1000×1000.
        val scale = minOf(width.toFloat() / page.width, height.toFloat() / page.height)
        val fitted = ColorDeskDrawerView.scaleBitmap(
            page, maxOf(1, (page.width * scale).toInt()), maxOf(1, (page.height * scale).toInt())
        )
        // The second argument is true only when the source page is square.
        view.setBitmapFloodFill(fitted, page.width == page.height)
        view.setFloodFillMode(true)
        handleUndoRedo()
    }

    /** The drawing as it is now, written off the UI thread; [then] gets the file's path on the UI thread. */
    fun exportDrawing(toCache: Boolean, then: (String) -> Any?) {
        @Suppress("UNCHECKED_CAST")
        BitmapCallback(this, toCache, then as (Any?) -> Any?, 0).invoke(binding.myDrawView.bitmap)
    }

    /**
     * The authority must match a FileProvider declared for this package. getUriForFile throws
     * IllegalArgumentException for a file outside that provider's configured paths.
     */
    private fun uriFor(path: String): Uri = FileProvider.getUriForFile(this, "$packageName.provider", File(path))

    private fun <B> showDialog(layout: Int, bind: (View) -> B, setUp: (B, AlertDialog) -> Unit): AlertDialog {
        // Inflated with no parent, so the dialog supplies the layout parameters.
        val view = LayoutInflater.from(this).inflate(layout, null, false)
        val dialog = AlertDialog.Builder(this, R.style.Custom_Dialog).setView(view).create()
        // Listeners are wired before show(), and the dialog is returned so a caller can keep it
        // (see paletteDialog).
        setUp(bind(view), dialog)
        dialog.show()
        return dialog
    }

    fun showMusicDialog() {
        // Each opening builds a new dialog but reuses musicAdapter and musicList, so play marks
        // persist between openings.
        showDialog(R.layout.dialog_music, DialogMusicBinding::bind) { b, _ ->
            b.rvMusic.layoutManager = LinearLayoutManager(this)
            b.rvMusic.adapter = musicAdapter
        }
    }

    /** A tapped track plays (looped) while it is marked playing, else the music stops. */
    fun playMusic(data: MusicModel.Data) {
        // The choice rests on the isPlaying flag the track already carries when it reaches here.
        // This method never changes that flag.
        if (data.isPlaying) {
            player.setMediaItem(MediaItem.fromUri(data.url))
            // REPEAT_MODE_ONE loops the current track until the music is stopped.
            player.repeatMode = ExoPlayer.REPEAT_MODE_ONE
            player.prepare()
            player.play()
        } else {
            player.pause()
            // stop() after pause() drops the loaded media, so the next play must set and prepare
            // it again, as the branch above does.
            player.stop()
        }
    }

    companion object {
        @JvmStatic
        fun onBackClick(activity: ColouringDeskActivity, view: View) {
            // Exit rule: if there are unsaved changes, the view has a bitmap, and the page has no
            // record or only a cache-copy record, a cache copy is written first. Otherwise the
            // desk closes at once, and edits made after a real save are not kept.
            val record = activity.savedRecord()
            // Unsaved work on a page that has no real save is kept as a cache copy, listed with the
            // saved colourings until a real save replaces it.
            if (activity.hasUnsavedChanges && activity.binding.myDrawView.bitmap != null &&
                (record == null || record.isSavedInCache)
            ) {
                // The desk closes only inside this path callback. If the copy cannot be written,
                // the callback does not run and the desk stays open.
                activity.exportDrawing(true) { path: String ->
                    record?.uriOrPath?.let { File(it).delete() }
                    // dbId 0 creates a record and any other value rewrites this page's record.
                    // Either way, the id put returns is kept so later saves reuse it.
                    activity.dbId = activity.myApplication.cdPastDrawingModelBox.put(
                        CDPastDrawingModel(activity.dbId, path, activity.firebaseImageUrl, true)
                    )
                    runScheduledAction(activity)
                }
            } else {
                runScheduledAction(activity)
            }
        }

        @JvmStatic
        fun onPaletteClick(activity: ColouringDeskActivity, view: View) {
            // paletteDialog is assigned only after showDialog returns. The selector reads it only
            // when a palette is picked, by which time it holds this dialog.
            activity.paletteDialog = activity.showDialog(R.layout.dialog_color_palette, DialogColorPaletteBinding::bind) { b, _ ->
                b.rvColorPaletteList.layoutManager = LinearLayoutManager(activity)
                // Built on the first opening and reused afterwards, so the adapter keeps its own
                // selection state between openings.
                b.rvColorPaletteList.adapter = activity.paletteAdapter ?: ColorPaletteAdapter(activity, activity.paletteList, object :
                    ColorPaletteAdapter.ColorPaletteSelector {
                    override fun onColorPaletteSelected(palette: Palette, position: Int) {
                        // Replaces the row's contents in the same list object that colorAdapter
                        // shows, so notifyDataSetChanged is enough to redraw it.
                        activity.colorList.clear()
                        activity.colorList.addAll(palette.colors)
                        activity.colorAdapter.notifyDataSetChanged()
                        // The first colour of the new palette is selected with its "#" prefix. A
                        // palette with no colours would make colors[0] throw.
                        activity.colorAdapter.selectColor("#${palette.colors[0]}", 0, true)
                        activity.paletteDialog?.dismiss()
                    }
                }).also { activity.paletteAdapter = it }
            }
        }

        /** Share sheet: print. */
        @JvmStatic
        fun onPrintClick(activity: ColouringDeskActivity, view: View) {
            // Print, email and more all export into cacheDir. Only the function variant that
            // receives the path differs.
            activity.exportDrawing(true, ColouringDeskStringFunction(activity, 0))
        }

        /** Share sheet: email. */
        @JvmStatic
        fun onEmailClick(activity: ColouringDeskActivity, view: View) {
            activity.exportDrawing(true, ColouringDeskStringFunction(activity, 1))
        }

        /** Share sheet: more (any app). */
        @JvmStatic
        fun onMoreClick(activity: ColouringDeskActivity, view: View) {
            activity.exportDrawing(true, ColouringDeskStringFunction(activity, 2))
        }

        @JvmStatic
        fun onUndoClick(activity: ColouringDeskActivity, view: View) {
            // Marked changed on every tap. The button is disabled whenever undo has nothing to
            // take back.
            activity.binding.myDrawView.onClickUndo()
            activity.hasUnsavedChanges = true
            activity.handleUndoRedo()
        }

        @JvmStatic
        fun onRedoClick(activity: ColouringDeskActivity, view: View) {
            activity.binding.myDrawView.onClickRedo()
            activity.hasUnsavedChanges = true
            activity.handleUndoRedo()
        }

        /** Reset: after the dialog_reset confirmation the original line art comes back. */
        @JvmStatic
        fun onClearClick(activity: ColouringDeskActivity, view: View) {
            // Both texts are set in code, so the layout's own strings are replaced each time the
            // dialog opens.
            activity.showDialog(R.layout.dialog_reset, DialogResetBinding::bind) { b, dialog ->
                b.tvTitleReset.text = activity.getString(R.string.reset_title)
                b.tvSubTitleReset.text = activity.getString(R.string.txt_question_reset_original_image)
                b.tvCancelReset.setOnClickListener { dialog.dismiss() }
                b.tvOkayReset.setOnClickListener {
                    dialog.dismiss()
                    // Always reloads the line art URL, even for a page reopened from a save, and
                    // marks the page changed so leaving keeps a cache copy of the reset page.
                    activity.loadBitmap(activity.firebaseImageUrl) { page ->
                        activity.binding.myDrawView.clear()
                        activity.showPage(page)
                        activity.hasUnsavedChanges = true
                    }
                }
            }
        }

        /** Share sheet: save to photos. */
        @JvmStatic
        fun onSaveClick(activity: ColouringDeskActivity, view: View) {
            // The only export written outside cacheDir. Its path goes on to be scanned and
            // recorded as a real save.
            activity.exportDrawing(false, ColouringDeskStringFunction(activity, 3))
        }

        @JvmStatic
        fun onShareClick(activity: ColouringDeskActivity, view: View) {
            activity.showDialog(R.layout.dialog_share, DialogShareBinding::bind) { b, dialog ->
                listOf(b.btnSaveToPhotos to 8, b.btnPrint to 2, b.btnEmail to 3, b.btnMore to 4).forEach { (button, variant) ->
                    button.setOnClickListener {
                        dialog.dismiss()
                        ColouringDeskClickListener(activity, variant).onClick(it)
                    }
                }
            }
        }

        /** The music list comes from the server's "music" endpoint once, then from memory. */
        @JvmStatic
        fun onMusicClick(activity: ColouringDeskActivity, view: View) {
            // The list is cached for the life of the activity, so only the first tap per instance
            // contacts the server.
            if (activity.musicList.isNotEmpty()) {
                activity.showMusicDialog()
                return
            }
            activity.myApplication.apiService.getMusic(activity, object : RestCallback<MusicModel>() {
                override fun onSuccess(model: MusicModel) {
                    val box = activity.myApplication.colouringDeskMusicModelBox
                    // Each successful answer replaces every cached row, so the fallback list
                    // always mirrors the last answer. Rows are put with id 0.
                    box.removeAll()
                    box.put(model.data.map { ColouringDeskMusicModel(0, it.fileName, it.url, it.isPro) })
                    activity.musicList.addAll(model.data)
                    activity.showMusicDialog()
                }

                override fun onSuccessDataNull(message: String) {
                    // The list stays empty, so the next tap asks the server again.
                    activity.showToast(message)
                }

                /** Offline or refused: the rows cached from the last answer, if any. */
                override fun onError(error: String?) {
                    val cached = activity.myApplication.colouringDeskMusicModelBox.all
                    if (cached.isEmpty()) {
                        activity.showToast(error ?: activity.getString(R.string.label_no_internet))
                    } else {
                        // Missing names or URLs become empty strings, and the fallback rows fill
                        // musicList just as a successful answer would.
                        activity.musicList.addAll(cached.map { MusicModel.Data(it.fileName ?: "", it.url ?: "", it.isPro) })
                        activity.showMusicDialog()
                    }
                }
            })
        }

        @JvmStatic
        fun supplyValue0(activity: ColouringDeskActivity): Any = ActivityColouringDeskBinding.inflate(activity.layoutInflater)

        @JvmStatic
        fun supplyValue1(activity: ColouringDeskActivity): Any? = activity.intent.getStringExtra("firebaseImageUrl")

        @JvmStatic
        fun supplyValue2(activity: ColouringDeskActivity): Any? = activity.intent.getStringExtra("localImgUrl")

        @JvmStatic
        fun supplyValue3(activity: ColouringDeskActivity): Any = activity.intent.getBooleanExtra("isFromSaved", false)

        /** The colour row: the first palette's colours. */
        @JvmStatic
        fun supplyValue4(activity: ColouringDeskActivity): Any = ArrayList(activity.paletteList.firstOrNull()?.colors ?: emptyList())

        /** The "colouring_palette_list" remote config entry: palettes of bare hex colours. */
        @JvmStatic
        fun supplyValue5(activity: ColouringDeskActivity): Any = Gson().fromJson<ArrayList<Palette>>(
            activity.myApplication.remoteConfig1["colouring_palette_list"].asString(),
            object : TypeToken<ArrayList<Palette>>() {}.type
        )

        @JvmStatic
        fun supplyValue6(activity: ColouringDeskActivity): Any =
            ColorAdapter(activity, activity.colorList, false, object : ColorAdapter.ColorSelector {
                override fun onColorSelected(color: String, colorPos: Int) {
                    // Parses the colour as given, which needs the leading "#" form that
                    // selectColor is passed at a palette pick.
                    activity.binding.myDrawView.setColor(Color.parseColor(color))
                }
            })

        @JvmStatic
        fun supplyValue7(activity: ColouringDeskActivity): Any =
            File(activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES) ?: activity.filesDir, "ColouringDesk")

        @JvmStatic
        fun supplyValue8(activity: ColouringDeskActivity): Any = Executors.newSingleThreadExecutor()

        @JvmStatic
        fun supplyValue9(activity: ColouringDeskActivity): Any = Handler(Looper.getMainLooper())

        @JvmStatic
        fun supplyValue10(activity: ColouringDeskActivity): Any = ArrayList<MusicModel.Data>()

        @JvmStatic
        fun supplyValue11(activity: ColouringDeskActivity): Any =
            MusicAdapter(activity, activity.musicList, object : AdapterItemClickListener {
                override fun onItemClicked(item: Any?) {
                    @Suppress("UNCHECKED_CAST")
                    activity.playMusic((item as Pair<MusicModel.Data, Int>).first)
                }
            })

        @JvmStatic
        fun supplyValue12(activity: ColouringDeskActivity): Any = activity.myApplication.simpleExoPlayer

        /** Places the page: the saved colouring when reopened, else the line art. */
        @JvmStatic
        fun runDeferredAction(activity: ColouringDeskActivity) {
            // A reopened save loads from its local file path and anything else loads from the line
            // art URL. Either way it goes through the same fit-and-place path.
            activity.loadBitmap(if (activity.isFromSaved) activity.localImgUrl else activity.firebaseImageUrl) {
                activity.showPage(it)
            }
        }

        @JvmStatic
        fun runPendingAction(activity: ColouringDeskActivity) {
            // Only refreshes the undo/redo buttons.
            activity.handleUndoRedo()
        }

        /** Stops the music when the desk is left or hidden. */
        @JvmStatic
        fun runQueuedAction(activity: ColouringDeskActivity) {
            // Clears every play mark so the list shows nothing playing after the stop. Redraws
            // only if a mark was set.
            if (activity.musicList.any { it.isPlaying }) {
                activity.musicList.forEach { it.isPlaying = false }
                activity.musicAdapter.notifyDataSetChanged()
            }
            // The player is stopped even when no mark was set.
            activity.player.pause()
            activity.player.stop()
        }

        @JvmStatic
        fun runPostedAction(activity: ColouringDeskActivity) {
            // A message-only success dialog whose single button just closes it. It can also be
            // cancelled by back or an outside tap.
            activity.commonDialog(
                activity.getString(R.string.txt_artwork_save_successfully), "", "",
                activity.getString(R.string.okay),
                object : CommonDialogClickInterface {
                    override fun onClickDialogBtn(view: View, dialog: AlertDialog, dialogBinding: CommonDialogBinding) {
                        dialog.dismiss()
                    }

                    override fun onDialogDismiss() {}
                },
                isCancelable = true
            )
        }

        /** Leaves the desk; the caller reloads its list. */
        @JvmStatic
        fun runScheduledAction(activity: ColouringDeskActivity) {
            runQueuedAction(activity)
            // RESULT_OK is sent on every exit through here, whether or not anything was saved.
            activity.setResult(Activity.RESULT_OK)
            activity.finish()
        }

        @JvmStatic
        fun onPrintFileSaved(activity: ColouringDeskActivity, path: String): Any {
            // The PNG just written is decoded again from disk and fitted whole onto the page, with
            // the app name as the print job's name.
            PrintHelper(activity).apply { scaleMode = PrintHelper.SCALE_MODE_FIT }
                .printBitmap(activity.getString(R.string.app_name), BitmapFactory.decodeFile(path))
            return Unit
        }

        @JvmStatic
        fun onEmailFileSaved(activity: ColouringDeskActivity, path: String): Any {
            // The content URI and the read grant let the chosen mail app open a file in this app's
            // private storage.
            val email = Intent(Intent.ACTION_SEND).setType("image/png")
                .putExtra(Intent.EXTRA_SUBJECT, activity.getString(R.string.app_name))
                .putExtra(Intent.EXTRA_STREAM, activity.uriFor(path))
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            activity.startActivity(Intent.createChooser(email, activity.getString(R.string.txt_email)))
            return Unit
        }

        @JvmStatic
        fun onShareFileSaved(activity: ColouringDeskActivity, path: String): Any {
            // The same as email but for any app, with invitation text that includes this package's
            // store page built from packageName.
            val share = Intent(Intent.ACTION_SEND).setType("image/*")
                .putExtra(Intent.EXTRA_STREAM, activity.uriFor(path))
                .putExtra(
                    Intent.EXTRA_TEXT,
                    "Hey, have a look at my art! I drew this using an amazing app https://play.google.com/store/apps/details?id=${activity.packageName}\nPlease try it out!"
                )
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            activity.startActivity(Intent.createChooser(share, "Share Image Using"))
            return Unit
        }

        @JvmStatic
        fun onBitmapLoaded(activity: ColouringDeskActivity, flag: Boolean, callback: Function1<*, *>, bitmap: Bitmap?): Any {
            // A null bitmap means there is nothing to export, so no file is written and the
            // caller's path callback never runs.
            if (bitmap == null) {
                activity.showToast(activity.getString(R.string.error_drawing_empty))
            } else {
                // An immutable copy is what reaches the saver thread, so fills made on the UI
                // thread while writing cannot change the picture being compressed.
                val copy = bitmap.copy(Bitmap.Config.ARGB_8888, false)
                @Suppress("UNCHECKED_CAST")
                val job = ActivityRunnable(activity, flag, callback as (Any?) -> Any?)
                activity.saver.execute {
                    // pendingBitmap is assigned only here, on the saver thread. Since that thread
                    // runs one task at a time, each export sets it just before its own job runs.
                    activity.pendingBitmap = copy
                    job.run()
                }
            }
            return Unit
        }

        /** Saves the drawing to a file off the UI thread, then calls back on the UI thread. */
        @JvmStatic
        fun deliverResult(activity: ColouringDeskActivity, flag: Boolean, callback: Function1<*, *>) {
            val file = Ref.ObjectRef<File?>()
            try {
                // flag true writes to cacheDir and false to saveDirectory. The name uses the
                // current time in milliseconds, for example Colouring_1700000000000.png.
                val directory = if (flag) activity.cacheDir else activity.saveDirectory
                directory.mkdirs()
                val target = File(directory, "Colouring_${System.currentTimeMillis()}.png")
                // PNG is lossless, so the quality of 100 has no effect. A null pendingBitmap
                // throws here and, like any write error, is caught below.
                FileOutputStream(target).use { activity.pendingBitmap!!.compress(Bitmap.CompressFormat.PNG, 100, it) }
                file.element = target
            } catch (e: Exception) {
                // After any failure the Ref stays null, and a result is still posted so the
                // failure surfaces on the UI thread.
                Timber.w(e)
            }
            // The Ref carries the written file, or null, from this worker thread to the main
            // looper.
            activity.mainHandler.post(DeferredDispatcher(flag, activity, callback as kotlin.jvm.functions.Function1<Object, Object>, file))
        }

        @JvmStatic
        fun deliverResult(flag: Boolean, activity: ColouringDeskActivity, callback: kotlin.jvm.functions.Function1<*, *>, file: Ref.ObjectRef<File?>) {
            val saved = file.element
            // A failed write shows the same message as an empty drawing, and the callback is not
            // called.
            if (saved == null) {
                activity.showToast(activity.getString(R.string.error_drawing_empty))
            } else if (!activity.isDestroyed) {
                @Suppress("UNCHECKED_CAST")
                (callback as (String) -> Any?).invoke(saved.absolutePath)
            }
        }

        @JvmStatic
        fun onMediaScanCompleted(path: String?, uri: Uri?) {
            // Only logs the scan result and does nothing further with it.
            Timber.d("colouring scanned: %s -> %s", path, uri)
        }

        /** After "Save to Photos" wrote [path]: the record is put (or updated) and counted. */
        @JvmStatic
        fun saveToPhotos(activity: ColouringDeskActivity, path: String) {
            // Has the media scanner index the new PNG as image/png.
            MediaScannerConnection.scanFile(activity, arrayOf(path), arrayOf("image/png"), MediaScanListener(1))
            val box = activity.myApplication.cdPastDrawingModelBox
            // A cache copy of this page is replaced by the real save.
            activity.savedRecord()?.takeIf { it.isSavedInCache }?.let { File(it.uriOrPath).delete() }
            // With dbId 0 this creates the page's record, and otherwise it rewrites it with the
            // new path. Photos files from earlier saves of the page stay on disk, since only a
            // cache copy is deleted.
            activity.dbId = box.put(CDPastDrawingModel(activity.dbId, path, activity.firebaseImageUrl, false))
            // Cleared so that leaving now does not write a cache copy over this save.
            activity.hasUnsavedChanges = false
            // Counts every Save to Photos, including repeat saves of the same page.
            activity.preferences.setInt(coloring_saved_count, activity.preferences.getInt(coloring_saved_count) + 1)
            runPostedAction(activity)
        }

        @JvmStatic
        fun applyWindowInsets(view: View, windowInsets: WindowInsetsCompat): WindowInsetsCompat =
            SplashActivity.applyWindowInsets(view, windowInsets)

    }
}

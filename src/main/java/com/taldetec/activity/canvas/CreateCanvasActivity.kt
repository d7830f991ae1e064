/*
 * Builds the sketch home screen. Saved drawings from pastDrawingModelBox are split by drawingType
 * into finished drawings and drafts, each shown in a horizontal row, with canvas sizes listed from
 * setupCanvasSizeList. canvasLauncher starts CanvasActivity either with a chosen size ratio or
 * with a saved drawing's path, ratio and last colour. The row adapters are given the drawings and
 * drafts lists themselves, so loadDrawings clears and refills those lists in place and then
 * notifies both adapters. loadDrawings runs from onCreate, after a deletion, when a see-all sheet
 * closes, and from handleActivityResult.
 */
package com.taldetec.activity.canvas

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import com.taldetec.activity.SplashActivity
import androidx.activity.enableEdgeToEdge
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.privivik.pad.desk.app.coloring.book.paint.sketch.R
import com.privivik.pad.desk.app.coloring.book.paint.sketch.databinding.ActivityCreateCanvasBinding
import com.privivik.pad.desk.app.coloring.book.paint.sketch.databinding.BottomSheetSelectCanvasSizeBinding
import com.taldetec.KEY_CANVAS_SIZE
import com.taldetec.KEY_IS_USER_PLAN_PURCHASE
import com.taldetec.KEY_PAST_DRAWING_PATH
import com.taldetec.KEY_PREVIOUS_SELECTED_COLOR
import com.taldetec.activity.BaseActivity
import com.taldetec.activity.MainSalesPageActivity
import com.taldetec.activity.WhatsNewActivity
import com.taldetec.adapter.PreviousDrawingAdapter
import com.taldetec.adapter.SelectedSizeAdapter
import com.taldetec.bottom_sheet.SelectCanvasSizeBottomSheetDialogFragment
import com.taldetec.listener.PastDrawingDeleteSuccessListener
import com.taldetec.listener.SelectedPastDrawingListener
import com.taldetec.listener.SelectedSizeListener
import com.taldetec.model.PastDrawingModel
import com.taldetec.setupCanvasSizeList
import up.asdf.qwer.CallbackRouter
import up.asdf.qwer.CanvasClickListener2
import up.asdf.qwer.DispatchingSupplier
import up.asdf.qwer.MultiPurposeCallback

/**
 * Sketch desk home: past drawings and drafts (pastDrawingModelBox, split by drawingType), canvas
 * sizes, a new-drawing tile that opens the canvas size sheet, and the unlock card. A chosen size or
 * drawing opens CanvasActivity.
 */
class CreateCanvasActivity : BaseActivity(), SelectedPastDrawingListener, PastDrawingDeleteSuccessListener,
    SelectedSizeListener {

    /**
     * Created lazily on first read, and setContentView(binding.root) in onCreate is that first
     * read, so every later access in this class uses the same binding instance.
     */
    val binding: ActivityCreateCanvasBinding by lazy(DispatchingSupplier(this, 5) as () -> ActivityCreateCanvasBinding)

    /**
     * Every record whose drawingType is not the draft type, newest first; the row adapter and the
     * drawings see-all sheet both get this same list object.
     */
    private val drawings = ArrayList<PastDrawingModel>()
    /**
     * Only records of the draft type, newest first, shared in the same way with the draft row and
     * the drafts sheet.
     */
    private val drafts = ArrayList<PastDrawingModel>()
    private lateinit var drawingAdapter: PreviousDrawingAdapter
    private lateinit var draftAdapter: PreviousDrawingAdapter
    /**
     * Kept so onSelectSize can close the sheet that delivered the size; it is null when no sheet
     * has been opened here or once a size has been picked.
     */
    private var sizeSheet: SelectCanvasSizeBottomSheetDialogFragment? = null

    // The canvas comes back here; its result refreshes the lists.
    private val canvasLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        CallbackRouter(this, 15) as ActivityResultCallback<ActivityResult>
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        setContentView(binding.root)
        ViewCompat.setOnApplyWindowInsetsListener(binding.main, MultiPurposeCallback(19))

        binding.layoutMyDrawing.cardTitle.setText(R.string.txt_my_drawing)
        binding.layoutDraftDrawing.cardTitle.setText(R.string.txt_my_drafts)
        binding.layoutCanvasSize.cardTitle.setText(R.string.txt_canvas_size)
        // Sections with no see-all list hide More here for good; the two drawing rows set theirs
        // in loadDrawings from their counts.
        binding.layoutCanvasSize.btnMore.visibility = View.GONE
        binding.layoutWhatsNew.cardTitle.setText(R.string.txt_whats_new_sketch)
        binding.layoutWhatsNew.btnMore.visibility = View.GONE
        binding.layoutUnlockAllFunction.cardTitle.setText(R.string.txt_unlock_all_function)
        binding.layoutUnlockAllFunction.btnMore.visibility = View.GONE

        binding.btnHome.setOnClickListener(CanvasClickListener2(this, 0))
        binding.layoutMyDrawing.btnMore.setOnClickListener(CanvasClickListener2(this, 1))
        binding.layoutDraftDrawing.btnMore.setOnClickListener(CanvasClickListener2(this, 2))
        // Both premium buttons get listeners built with identical arguments, so they act alike.
        binding.btnGetPremium.setOnClickListener(CanvasClickListener2(this, 3))
        binding.btnMorePremium.setOnClickListener(CanvasClickListener2(this, 3))
        binding.btnSeeMore.setOnClickListener { openActivity(WhatsNewActivity::class.java) }

        // The two row adapters differ only in forDraft and in the list they are given; both report
        // taps to onSelectPastDrawing and deletions to onArrayListItemChanged.
        drawingAdapter = PreviousDrawingAdapter(this, drawings, this, forBottomSheet = false, forDraft = false, deleteListener = this)
        binding.rvPastDrawing.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.rvPastDrawing.adapter = drawingAdapter
        draftAdapter = PreviousDrawingAdapter(this, drafts, this, forBottomSheet = false, forDraft = true, deleteListener = this)
        binding.rvPastDrawingDraft.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.rvPastDrawingDraft.adapter = draftAdapter

        binding.rvCanvasSize.layoutManager = LinearLayoutManager(this)
        // A tapped size calls back onSelectSize with its ratio string.
        binding.rvCanvasSize.adapter = SelectedSizeAdapter(this, setupCanvasSizeList(this), this)

        // Must come after both adapters are assigned, since loadDrawings notifies the lateinit
        // adapters and would throw if they were still unset.
        loadDrawings()
    }

    override fun onResume() {
        super.onResume()
        // A purchase made on the sales page hides the unlock card.
        val isBuy = preferences.getBoolean(KEY_IS_USER_PLAN_PURCHASE)
        binding.layoutUnlockAllFunction.root.visibility = if (isBuy) View.GONE else View.VISIBLE
        (binding.txtTitle.parent as View).visibility = if (isBuy) View.GONE else View.VISIBLE
    }

    /** Reads the saved drawings and drafts, newest first, into the two rows. */
    fun loadDrawings() {
        // One sort serves both filters, so each list keeps id-descending order; for example ids 3
        // (draft), 7, 5 (draft), 9 sort to 9, 7, 5, 3 and give drawings [9, 7] and drafts [5, 3].
        val all = myApplication.pastDrawingModelBox.all.sortedByDescending { it.id }
        drawings.clear()
        // Any type other than the draft constant counts as a finished drawing.
        drawings.addAll(all.filter { it.drawingType != CanvasActivity.DRAWING_TYPE_DRAFT })
        drafts.clear()
        drafts.addAll(all.filter { it.drawingType == CanvasActivity.DRAWING_TYPE_DRAFT })
        drawingAdapter.notifyDataSetChanged()
        draftAdapter.notifyDataSetChanged()
        // The row shows the new-drawing tile and two drawings, the draft row three drafts.
        binding.layoutMyDrawing.btnMore.visibility = if (drawings.size > 2) View.VISIBLE else View.GONE
        // For example three drawings show More on the drawings row, while three drafts do not and
        // a fourth draft does.
        binding.layoutDraftDrawing.btnMore.visibility = if (drafts.size > 3) View.VISIBLE else View.GONE
        // With no drafts the whole drafts card and its row are hidden; loadDrawings never hides
        // the drawings card, even when it is empty.
        val draftVisibility = if (drafts.isEmpty()) View.GONE else View.VISIBLE
        binding.layoutDraftDrawing.root.visibility = draftVisibility
        binding.rvPastDrawingDraft.visibility = draftVisibility
    }

    /** Opens the canvas size sheet (SelectCanvasSizeBottomSheetDialogFragment). */
    fun showBottomSheet() {
        val sheet = SelectCanvasSizeBottomSheetDialogFragment()
        // Stored before show so that a later onSelectSize can dismiss this sheet.
        sizeSheet = sheet
        sheet.show(supportFragmentManager, "select_canvas_size")
    }

    /** All drawings or all drafts in a sheet of their own. */
    private fun showAllDrawings(forDraft: Boolean) {
        // Reuses the canvas size sheet layout for its title, list and cancel button.
        val sheetBinding = BottomSheetSelectCanvasSizeBinding.inflate(LayoutInflater.from(this), null, false)
        val dialog = BottomSheetDialog(this)
        dialog.setContentView(sheetBinding.root)
        sheetBinding.sheetTitle.setText(if (forDraft) R.string.txt_my_drafts else R.string.txt_my_drawing)
        // Three columns here, unlike the single horizontal rows on the main screen.
        sheetBinding.rvBackgroundListImage.layoutManager = GridLayoutManager(this, 3)
        // It gets the same drawings or drafts list that the row adapter shows, not a copy, and
        // reports deletions to this activity as well.
        sheetBinding.rvBackgroundListImage.adapter = PreviousDrawingAdapter(
            this, if (forDraft) drafts else drawings, object : SelectedPastDrawingListener {
                override fun onSelectPastDrawing(pastDrawingModel: PastDrawingModel?) {
                    // The sheet closes before the canvas opens, and that dismissal reloads the
                    // rows through the dismiss listener.
                    dialog.dismiss()
                    this@CreateCanvasActivity.onSelectPastDrawing(pastDrawingModel)
                }
            }, forBottomSheet = true, forDraft = forDraft, deleteListener = this
        )
        sheetBinding.btnCancel.setOnClickListener { dialog.dismiss() }
        // Any close, whether by cancel, a pick, an outside tap or dragging down, reloads the rows
        // so changes made in the sheet reach them.
        dialog.setOnDismissListener { loadDrawings() }
        dialog.show()
    }

    override fun onSelectPastDrawing(pastDrawingModel: PastDrawingModel?) {
        // A null pick does nothing.
        val model = pastDrawingModel ?: return
        // The canvas is given the saved drawing's location, size ratio and last colour; its result
        // brings a reload.
        canvasLauncher.launch(
            Intent(this, CanvasActivity::class.java)
                .putExtra(KEY_PAST_DRAWING_PATH, model.uriOrPath)
                .putExtra(KEY_CANVAS_SIZE, model.canvasSizeRatio)
                .putExtra(KEY_PREVIOUS_SELECTED_COLOR, model.pastSelectedColor)
        )
    }

    override fun onArrayListItemChanged(itemSize: Int) {
        // Any deletion reloads both rows from the box, whatever itemSize says.
        loadDrawings()
    }

    override fun onSelectSize(ratio: String?) {
        // Closes the sheet that sent the ratio if showBottomSheet opened it, then starts a fresh
        // canvas with only the size extra, so no past drawing path is sent.
        sizeSheet?.dismiss()
        sizeSheet = null
        canvasLauncher.launch(Intent(this, CanvasActivity::class.java).putExtra(KEY_CANVAS_SIZE, ratio))
    }

    /**
     * Static helpers that take the activity as a parameter: inflation, the button actions, the
     * result handler and the inset handler.
     */
    companion object {
        @JvmStatic
        fun inflateBinding(activity: CreateCanvasActivity): ActivityCreateCanvasBinding =
            ActivityCreateCanvasBinding.inflate(activity.layoutInflater)

        /** The home button. */
        @JvmStatic
        fun onCanvasViewClick0(activity: CreateCanvasActivity, view: View) {
            // Home just finishes this activity, returning to whichever screen started it.
            activity.finish()
        }

        /** "See more" of my drawings. */
        @JvmStatic
        fun onCanvasViewClick1(activity: CreateCanvasActivity, view: View) {
            activity.showAllDrawings(false)
        }

        /** "See more" of my drafts. */
        @JvmStatic
        fun onCanvasViewClick2(activity: CreateCanvasActivity, view: View) {
            activity.showAllDrawings(true)
        }

        /** The unlock card: the sales page. */
        @JvmStatic
        fun onCanvasViewClick3(activity: CreateCanvasActivity, view: View) {
            // onResume reads the purchase flag again when the user returns from the sales page.
            activity.openActivity(Intent(activity, MainSalesPageActivity::class.java))
        }

        @JvmStatic
        fun handleActivityResult(activity: CreateCanvasActivity, result: ActivityResult) {
            // Runs for any result, including cancel, because the result code is never checked.
            activity.loadDrawings()
        }

        /**
         * Delegates, so this screen handles window insets exactly as SplashActivity does.
         */
        @JvmStatic
        fun applyWindowInsets(view: View, windowInsets: WindowInsetsCompat): WindowInsetsCompat =
            SplashActivity.applyWindowInsets(view, windowInsets)

    }
}

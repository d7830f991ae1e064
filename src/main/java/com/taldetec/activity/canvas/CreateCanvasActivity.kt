package com.taldetec.activity.canvas

import android.view.View
import com.taldetec.activity.SplashActivity
import androidx.activity.result.ActivityResult
import androidx.core.view.WindowInsetsCompat
import com.privivik.pad.desk.app.coloring.book.paint.sketch.databinding.ActivityCreateCanvasBinding
import com.taldetec.activity.BaseActivity
import com.taldetec.listener.PastDrawingDeleteSuccessListener
import com.taldetec.listener.SelectedPastDrawingListener
import com.taldetec.listener.SelectedSizeListener
import com.taldetec.model.PastDrawingModel

/**
 * Sketch desk home: past drawings and drafts (pastDrawingModelBox, split by drawingType), canvas
 * sizes, a new-drawing tile that opens the canvas size sheet, and the unlock card. A chosen size or
 * drawing opens CanvasActivity.
 */
class CreateCanvasActivity : BaseActivity(), SelectedPastDrawingListener, PastDrawingDeleteSuccessListener,
    SelectedSizeListener {

    val binding: ActivityCreateCanvasBinding by lazy { inflateBinding(this) }

    /** Opens the canvas size sheet (SelectCanvasSizeBottomSheetDialogFragment). */
    fun showBottomSheet() {
        TODO("colouring_canvas")
    }

    override fun onSelectPastDrawing(pastDrawingModel: PastDrawingModel?) {
        TODO("colouring_canvas")
    }

    override fun onArrayListItemChanged(itemSize: Int) {
        TODO("colouring_canvas")
    }

    override fun onSelectSize(ratio: String?) {
        TODO("colouring_canvas")
    }

    companion object {
        @JvmStatic
        fun inflateBinding(activity: CreateCanvasActivity): ActivityCreateCanvasBinding =
            ActivityCreateCanvasBinding.inflate(activity.layoutInflater)

        @JvmStatic
        fun onCanvasViewClick0(activity: CreateCanvasActivity, view: View) {
            TODO("colouring_canvas")
        }

        @JvmStatic
        fun onCanvasViewClick1(activity: CreateCanvasActivity, view: View) {
            TODO("colouring_canvas")
        }

        @JvmStatic
        fun onCanvasViewClick2(activity: CreateCanvasActivity, view: View) {
            TODO("colouring_canvas")
        }

        @JvmStatic
        fun onCanvasViewClick3(activity: CreateCanvasActivity, view: View) {
            TODO("colouring_canvas")
        }

        @JvmStatic
        fun handleActivityResult(activity: CreateCanvasActivity, result: ActivityResult) {
            TODO("colouring_canvas")
        }

        @JvmStatic
        fun applyWindowInsets(view: View, windowInsets: WindowInsetsCompat): WindowInsetsCompat =
            SplashActivity.applyWindowInsets(view, windowInsets)

    }
}

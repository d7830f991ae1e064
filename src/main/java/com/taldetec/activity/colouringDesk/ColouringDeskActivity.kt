package com.taldetec.activity.colouringDesk

import android.graphics.Bitmap
import com.taldetec.activity.SplashActivity
import android.net.Uri
import android.view.View
import androidx.core.view.WindowInsetsCompat
import com.privivik.pad.desk.app.coloring.book.paint.sketch.databinding.ActivityColouringDeskBinding
import com.taldetec.activity.BaseActivity
import java.io.File
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Ref

/**
 * Colouring desk: colours one line art picture by flood fill. Extras: "firebaseImageUrl" (the line
 * art), and for a saved page "localImgUrl", "dbId" (Long) and "isFromSaved".
 */
class ColouringDeskActivity : BaseActivity() {

    val binding: ActivityColouringDeskBinding by lazy { ActivityColouringDeskBinding.inflate(layoutInflater) }

    companion object {
        @JvmStatic
        fun onBackClick(activity: ColouringDeskActivity, view: View) {
            TODO("colouring_canvas")
        }

        @JvmStatic
        fun onPaletteClick(activity: ColouringDeskActivity, view: View) {
            TODO("colouring_canvas")
        }

        @JvmStatic
        fun onBrushClick(activity: ColouringDeskActivity, view: View) {
            TODO("colouring_canvas")
        }

        @JvmStatic
        fun onEraserClick(activity: ColouringDeskActivity, view: View) {
            TODO("colouring_canvas")
        }

        @JvmStatic
        fun onColorClick(activity: ColouringDeskActivity, view: View) {
            TODO("colouring_canvas")
        }

        @JvmStatic
        fun onUndoClick(activity: ColouringDeskActivity, view: View) {
            TODO("colouring_canvas")
        }

        @JvmStatic
        fun onRedoClick(activity: ColouringDeskActivity, view: View) {
            TODO("colouring_canvas")
        }

        @JvmStatic
        fun onClearClick(activity: ColouringDeskActivity, view: View) {
            TODO("colouring_canvas")
        }

        @JvmStatic
        fun onSaveClick(activity: ColouringDeskActivity, view: View) {
            TODO("colouring_canvas")
        }

        @JvmStatic
        fun onShareClick(activity: ColouringDeskActivity, view: View) {
            TODO("colouring_canvas")
        }

        @JvmStatic
        fun onMenuClick(activity: ColouringDeskActivity, view: View) {
            TODO("colouring_canvas")
        }

        @JvmStatic
        fun supplyValue0(activity: ColouringDeskActivity): Any = TODO("colouring_canvas")

        @JvmStatic
        fun supplyValue1(activity: ColouringDeskActivity): Any = TODO("colouring_canvas")

        @JvmStatic
        fun supplyValue2(activity: ColouringDeskActivity): Any = TODO("colouring_canvas")

        @JvmStatic
        fun supplyValue3(activity: ColouringDeskActivity): Any = TODO("colouring_canvas")

        @JvmStatic
        fun supplyValue4(activity: ColouringDeskActivity): Any = TODO("colouring_canvas")

        @JvmStatic
        fun supplyValue5(activity: ColouringDeskActivity): Any = TODO("colouring_canvas")

        @JvmStatic
        fun supplyValue6(activity: ColouringDeskActivity): Any = TODO("colouring_canvas")

        @JvmStatic
        fun supplyValue7(activity: ColouringDeskActivity): Any = TODO("colouring_canvas")

        @JvmStatic
        fun supplyValue8(activity: ColouringDeskActivity): Any = TODO("colouring_canvas")

        @JvmStatic
        fun supplyValue9(activity: ColouringDeskActivity): Any = TODO("colouring_canvas")

        @JvmStatic
        fun supplyValue10(activity: ColouringDeskActivity): Any = TODO("colouring_canvas")

        @JvmStatic
        fun supplyValue11(activity: ColouringDeskActivity): Any = TODO("colouring_canvas")

        @JvmStatic
        fun supplyValue12(activity: ColouringDeskActivity): Any = TODO("colouring_canvas")

        @JvmStatic
        fun runDeferredAction(activity: ColouringDeskActivity) {
            TODO("colouring_canvas")
        }

        @JvmStatic
        fun runPendingAction(activity: ColouringDeskActivity) {
            TODO("colouring_canvas")
        }

        @JvmStatic
        fun runQueuedAction(activity: ColouringDeskActivity) {
            TODO("colouring_canvas")
        }

        @JvmStatic
        fun runPostedAction(activity: ColouringDeskActivity) {
            TODO("colouring_canvas")
        }

        @JvmStatic
        fun runScheduledAction(activity: ColouringDeskActivity) {
            TODO("colouring_canvas")
        }

        @JvmStatic
        fun onTitleEntered(activity: ColouringDeskActivity, text: String): Any = TODO("colouring_canvas")

        @JvmStatic
        fun onNameEntered(activity: ColouringDeskActivity, text: String): Any = TODO("colouring_canvas")

        @JvmStatic
        fun onFileNameEntered(activity: ColouringDeskActivity, text: String): Any = TODO("colouring_canvas")

        @JvmStatic
        fun onBitmapLoaded(activity: ColouringDeskActivity, flag: Boolean, callback: Function1<*, *>, bitmap: Bitmap?): Any =
            TODO("colouring_canvas")

        /** Saves the drawing to a file off the UI thread, then calls back on the UI thread. */
        @JvmStatic
        fun deliverResult(activity: ColouringDeskActivity, flag: Boolean, callback: Function1<*, *>) {
            TODO("colouring_canvas")
        }

        @JvmStatic
        fun deliverResult(flag: Boolean, activity: ColouringDeskActivity, callback: Function1<*, *>, file: Ref.ObjectRef<File?>) {
            TODO("colouring_canvas")
        }

        @JvmStatic
        fun onMediaScanCompleted(path: String?, uri: Uri?) {
            TODO("colouring_canvas")
        }

        @JvmStatic
        fun applyWindowInsets(view: View, windowInsets: WindowInsetsCompat): WindowInsetsCompat =
            SplashActivity.applyWindowInsets(view, windowInsets)

    }
}

package com.taldetec.activity.colouringDesk

import android.view.View
import com.taldetec.activity.SplashActivity
import androidx.activity.result.ActivityResult
import androidx.core.view.WindowInsetsCompat
import com.privivik.pad.desk.app.coloring.book.paint.sketch.databinding.ActivityPastCreatedColouringsBinding
import com.taldetec.activity.colouringDesk.adapter.CDPastDrawingsAdapter
import com.taldetec.model.CDPastDrawingModel
import com.taldetec.activity.BaseActivity

/**
 * The saved colourings (cdPastDrawingModelBox) in a grid; a tap reopens one in
 * ColouringDeskActivity, the menu shares or deletes it.
 */
class CDPastDrawingsActivity : BaseActivity() {

    val binding: ActivityPastCreatedColouringsBinding by lazy { createBinding(this) }

    val allFilesFromStorage: ArrayList<CDPastDrawingModel> = arrayListOf()

    val adapter: CDPastDrawingsAdapter by lazy { createAdapter(this) }

    companion object {
        @JvmStatic
        fun createBinding(activity: CDPastDrawingsActivity): ActivityPastCreatedColouringsBinding =
            ActivityPastCreatedColouringsBinding.inflate(activity.layoutInflater)

        @JvmStatic
        fun createAdapter(activity: CDPastDrawingsActivity): CDPastDrawingsAdapter = TODO("colouring_canvas")

        @JvmStatic
        fun createViewModel(activity: CDPastDrawingsActivity): Any = TODO("colouring_canvas")

        @JvmStatic
        fun createProgressDialog(activity: CDPastDrawingsActivity): Any = TODO("colouring_canvas")

        @JvmStatic
        fun loadDrawingsInBackground(activity: CDPastDrawingsActivity) {
            TODO("colouring_canvas")
        }

        @JvmStatic
        fun updateDrawingsOnUiThread(activity: CDPastDrawingsActivity) {
            TODO("colouring_canvas")
        }

        @JvmStatic
        fun onViewClick(activity: CDPastDrawingsActivity, view: View) {
            TODO("colouring_canvas")
        }

        @JvmStatic
        fun handleActivityResult(activity: CDPastDrawingsActivity, result: ActivityResult) {
            TODO("colouring_canvas")
        }

        @JvmStatic
        fun applyWindowInsets(view: View, windowInsets: WindowInsetsCompat): WindowInsetsCompat =
            SplashActivity.applyWindowInsets(view, windowInsets)

    }
}

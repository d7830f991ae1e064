package com.taldetec.activity.colouringDesk

import android.view.View
import com.taldetec.activity.SplashActivity
import androidx.activity.result.ActivityResult
import androidx.core.view.WindowInsetsCompat
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayout
import com.privivik.pad.desk.app.coloring.book.paint.sketch.databinding.ActivityColouringCategoryBinding
import com.taldetec.activity.BaseActivity

/**
 * Colouring desk home: one tab (CategoryItemFragment, arg "catId") per category, a button back to
 * home and a button to the saved colourings (CDPastDrawingsActivity).
 */
class ColouringCategoryActivity : BaseActivity() {

    val binding: ActivityColouringCategoryBinding by lazy { createBinding(this) }

    val adapter: FragmentStateAdapter by lazy { createAdapter(this) }

    companion object {
        @JvmStatic
        fun createBinding(activity: ColouringCategoryActivity): ActivityColouringCategoryBinding =
            ActivityColouringCategoryBinding.inflate(activity.layoutInflater)

        @JvmStatic
        fun createAdapter(activity: ColouringCategoryActivity): FragmentStateAdapter = TODO("colouring_canvas")

        @JvmStatic
        fun createPastDrawingsRevealBuilder(activity: ColouringCategoryActivity): Any = TODO("colouring_canvas")

        @JvmStatic
        fun onPastDrawingsClicked(activity: ColouringCategoryActivity, view: View) {
            TODO("colouring_canvas")
        }

        @JvmStatic
        fun onBackClicked(activity: ColouringCategoryActivity, view: View) {
            activity.onBackPressed()
        }

        @JvmStatic
        fun handleActivityResult(activity: ColouringCategoryActivity, result: ActivityResult) {
            TODO("colouring_canvas")
        }

        @JvmStatic
        fun configureTab(activity: ColouringCategoryActivity, tab: TabLayout.Tab, position: Int) {
            TODO("colouring_canvas")
        }

        @JvmStatic
        fun applyWindowInsets(view: View, windowInsets: WindowInsetsCompat): WindowInsetsCompat =
            SplashActivity.applyWindowInsets(view, windowInsets)

    }
}

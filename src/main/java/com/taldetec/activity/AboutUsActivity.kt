/*
 * Shows the about screen. The view binding is inflated lazily and laid out edge to edge, with
 * system-bar insets handled the same way as on the splash screen. Seven module cards each get a
 * title and a description string resource, and the close button finishes the screen.
 */
package com.taldetec.activity

import android.os.Bundle
import android.view.View
import androidx.activity.enableEdgeToEdge
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.privivik.pad.desk.app.coloring.book.paint.sketch.R
import com.privivik.pad.desk.app.coloring.book.paint.sketch.databinding.ActivityAboutUsBinding
import com.privivik.pad.desk.app.coloring.book.paint.sketch.databinding.ItemModuleAboutUsBinding
import up.asdf.qwer.ActivityClickDispatcher
import up.asdf.qwer.DispatchingSupplier
import up.asdf.qwer.MiscHelpers
import up.asdf.qwer.MultiPurposeCallback

/** About the app: what it is and one card per desk. */
class AboutUsActivity : BaseActivity() {
    /**
     * The binding is created on first read, which onCreate triggers through setContentView. Any
     * later use of binding before onCreate would inflate it early from the activity's
     * layoutInflater.
     */
    val binding: ActivityAboutUsBinding by lazy(DispatchingSupplier(this, 0) as () -> ActivityAboutUsBinding)

    /**
     * Static entry points that take the activity as an argument, so the helper objects built in
     * this file can reach the screen without a reference to one of its members.
     */
    companion object {
        // Inflates the layout with the activity's own layoutInflater, so the views pick up the
        // activity's theme and its localized context.
        @JvmStatic
        fun inflateBinding(activity: AboutUsActivity): ActivityAboutUsBinding =
            ActivityAboutUsBinding.inflate(activity.layoutInflater)

        /** The close button. */
        @JvmStatic
        fun onViewClick(activity: AboutUsActivity, view: View) {
            // Closes the screen and returns to whatever started it; no result is set.
            activity.finish()
        }

        // Delegates to SplashActivity, so both screens pad their content for the system bars in
        // the same way.
        @JvmStatic
        fun applyWindowInsets(view: View, windowInsets: WindowInsetsCompat): WindowInsetsCompat =
            SplashActivity.applyWindowInsets(view, windowInsets)

    }

    /**
     * Fills one module card. getString resolves both ids in the language that BaseActivity applied
     * in attachBaseContext.
     */
    private fun ItemModuleAboutUsBinding.setModule(titleRes: Int, descRes: Int) {
        moduleTitle.text = getString(titleRes)
        moduleDesc.text = getString(descRes)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Lets the content draw behind the status and navigation bars. Without the insets listener
        // set on binding.main below, views could end up under those bars.
        enableEdgeToEdge()
        setContentView(binding.root)
        ViewCompat.setOnApplyWindowInsetsListener(binding.main, MultiPurposeCallback(9))

        binding.moduleAr.setModule(R.string.label_ar_drawing, R.string.label_ar_about_us_description)
        binding.moduleColouring.setModule(
            R.string.txt_colouring,
            R.string.our_colouring_desk_is_art_materials_for_fun_and_learning_that_are_both_loved_by_kids_and_adults_using_different_colors_and_different_pictures_helps_you_improve_your_creativity
        )
        binding.moduleDoodle.setModule(
            R.string.txt_doodle_pad,
            R.string.let_your_imagination_run_wild_with_our_doodle_desk_which_offers_an_endless_canvas_for_you_to_create_unique_doodles_and_designs
        )
        binding.moduleKids.setModule(
            R.string.txt_kids_pad,
            R.string.designed_specifically_for_children_this_feature_provides_a_simple_and_intuitive_interface_with_a_variety_of_coloring_pages_and_drawing_tools_to_keep_your_kids_entertained_and_engaged
        )
        binding.moduleMandala.setModule(
            R.string.txt_mandala_pad,
            R.string.find_your_inner_peace_with_our_mandala_pad_which_offers_a_range_of_intricate_mandala_designs_for_you_to_color_and_customize
        )
        binding.modulePhoto.setModule(
            R.string.txt_photo_pad,
            R.string.add_a_creative_touch_to_your_photos_with_our_photo_pad_which_allows_you_to_draw_paint_and_add_stickers_to_your_pictures
        )
        binding.moduleSketch.setModule(
            R.string.txt_sketch_pad,
            R.string.a_versatile_tool_that_allows_you_to_create_detailed_sketches_with_a_variety_of_pencils_brushes_and_colors
        )
        binding.btnClose.setOnClickListener(ActivityClickDispatcher(this, 4))
    }
}

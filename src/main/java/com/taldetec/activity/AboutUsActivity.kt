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
    val binding: ActivityAboutUsBinding by lazy(DispatchingSupplier(this, 0) as () -> ActivityAboutUsBinding)

    companion object {
        @JvmStatic
        fun inflateBinding(activity: AboutUsActivity): ActivityAboutUsBinding =
            ActivityAboutUsBinding.inflate(activity.layoutInflater)

        /** The close button. */
        @JvmStatic
        fun onViewClick(activity: AboutUsActivity, view: View) {
            activity.finish()
        }

        @JvmStatic
        fun applyWindowInsets(view: View, windowInsets: WindowInsetsCompat): WindowInsetsCompat {
            val insets = windowInsets.getInsets(
                MiscHelpers.getSystemBarsType(view, "v", windowInsets, "insets") or WindowInsetsCompat.Type.displayCutout()
            )
            view.setPadding(insets.left, insets.top, insets.right, insets.bottom)
            return windowInsets
        }
    }

    private fun ItemModuleAboutUsBinding.setTitle(titleRes: Int) {
        moduleTitle.text = getString(titleRes)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        setContentView(binding.root)
        ViewCompat.setOnApplyWindowInsetsListener(binding.main, MultiPurposeCallback(9))

        binding.moduleAr.setTitle(R.string.label_ar_drawing)
        binding.moduleColouring.setTitle(R.string.txt_colouring)
        binding.moduleDoodle.setTitle(R.string.txt_doodle_pad)
        binding.moduleKids.setTitle(R.string.txt_kids_pad)
        binding.moduleMandala.setTitle(R.string.txt_mandala_pad)
        binding.modulePhoto.setTitle(R.string.txt_photo_pad)
        binding.moduleSketch.setTitle(R.string.txt_sketch_pad)
        binding.btnClose.setOnClickListener(ActivityClickDispatcher(this, 4))
    }
}

/*
 * Builds the Kids desk template chooser. onCreate reads the category list from remote config under
 * a key picked by the stored language, fills categoryList, and hands it to a ViewPager2 whose tabs
 * are linked by TabLayoutMediator. CategoryAdapter and configureTab both index categoryList by
 * position, so the list has to be filled before the adapter and the mediator are attached. Binding
 * and adapter are lazy and built through companion helpers; the companion also holds the close
 * handler, the tab setup and the insets handler.
 */
package com.taldetec.activity.kidsDesk

import android.os.Bundle
import com.taldetec.activity.SplashActivity
import android.view.View
import androidx.activity.enableEdgeToEdge
import androidx.core.os.bundleOf
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.google.gson.Gson
import com.privivik.pad.desk.app.coloring.book.paint.sketch.databinding.ActivityCreateKdcanvasBinding
import com.privivik.pad.desk.app.coloring.book.paint.sketch.databinding.CustomTabBinding
import com.taldetec.KEY_KIDS_CATEGORY_LIST_AR
import com.taldetec.KEY_KIDS_CATEGORY_LIST_DE
import com.taldetec.KEY_KIDS_CATEGORY_LIST_EN
import com.taldetec.KEY_KIDS_CATEGORY_LIST_ES
import com.taldetec.KEY_KIDS_CATEGORY_LIST_FR
import com.taldetec.KEY_KIDS_CATEGORY_LIST_HI
import com.taldetec.KEY_KIDS_CATEGORY_LIST_PT
import com.taldetec.KEY_KIDS_CATEGORY_LIST_RU
import com.taldetec.KEY_Selected_Language
import com.taldetec.activity.BaseActivity
import com.taldetec.application.TaldeTec
import com.taldetec.model.KDCategoryModel
import com.taldetec.model.KDCategoryModelItem
import up.asdf.qwer.ActivityClickDispatcher
import up.asdf.qwer.CallbackRouter
import up.asdf.qwer.MultiPurposeCallback

/**
 * Template chooser of the Kids desk: one tab per category (titles in the chosen language), each
 * page a kids CategoryItemFragment whose first cell starts a blank drawing.
 */
class CreateKDCanvasActivity : BaseActivity() {
    /**
     * Inflated on first access, which is the setContentView call in onCreate.
     */
    val binding: ActivityCreateKdcanvasBinding by lazy { inflateBinding(this) as ActivityCreateKdcanvasBinding }
    private val categoryList = ArrayList<KDCategoryModelItem>()
    /**
     * First created when it is set on the viewpager, after categoryList has been filled.
     */
    private val adapter: FragmentStateAdapter by lazy { createAdapter(this) as FragmentStateAdapter }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        setContentView(binding.root)
        ViewCompat.setOnApplyWindowInsetsListener(binding.main, MultiPurposeCallback(20))

        binding.btnClose.setOnClickListener(ActivityClickDispatcher(this, 8))

        // The list is filled before the adapter is attached, because getItemCount and the tab
        // titles read it directly; an empty list gives a pager with no pages and no tabs.
        categoryList.clear()
        categoryList.addAll(readCategories())
        binding.viewpager.adapter = adapter
        TabLayoutMediator(binding.tabLayout, binding.viewpager, CallbackRouter(this, 0)).attach()
    }

    private fun readCategories(): List<KDCategoryModelItem> {
        // Any language other than the seven listed, or no stored value, falls back to the English
        // list; for example a stored "it" reads KEY_KIDS_CATEGORY_LIST_EN.
        val key = when (preferences.getString(KEY_Selected_Language)) {
            "ar" -> KEY_KIDS_CATEGORY_LIST_AR
            "de" -> KEY_KIDS_CATEGORY_LIST_DE
            "es" -> KEY_KIDS_CATEGORY_LIST_ES
            "fr" -> KEY_KIDS_CATEGORY_LIST_FR
            "hi" -> KEY_KIDS_CATEGORY_LIST_HI
            "pt" -> KEY_KIDS_CATEGORY_LIST_PT
            "ru" -> KEY_KIDS_CATEGORY_LIST_RU
            else -> KEY_KIDS_CATEGORY_LIST_EN
        }
        return try {
            val json = (application as TaldeTec).remoteConfig1.getValue(key).asString()
            // A null parse result becomes an empty list, so onCreate can add the result without a
            // null check.
            Gson().fromJson(json, KDCategoryModel::class.java) ?: emptyList()
        } catch (e: Exception) {
            e.printStackTrace()
            emptyList()
        }
    }

    /** One kids CategoryItemFragment per category, told its categoryID as "catId". */
    inner class CategoryAdapter : FragmentStateAdapter(this@CreateKDCanvasActivity) {
        override fun getItemCount(): Int = categoryList.size

        override fun createFragment(position: Int): Fragment = CategoryItemFragment().apply {
            // Only the id travels in the bundle; CategoryItemFragment reads it back under the same
            // "catId" key, so both sides must use that exact key.
            arguments = bundleOf("catId" to categoryList[position].categoryID)
        }
    }

    companion object {
        @JvmStatic
        fun inflateBinding(activity: CreateKDCanvasActivity): Any =
            ActivityCreateKdcanvasBinding.inflate(activity.layoutInflater)

        @JvmStatic
        fun createAdapter(activity: CreateKDCanvasActivity): Any = activity.CategoryAdapter()

        /** The close button. */
        @JvmStatic
        fun onViewClick(activity: CreateKDCanvasActivity, view: View) {
            activity.finish()
        }

        @JvmStatic
        fun configureTab(activity: CreateKDCanvasActivity, tab: TabLayout.Tab, position: Int) {
            // Each tab gets its own inflated view, titled from categoryList at the same position
            // the pager uses, so tab and page stay matched.
            val tabBinding = CustomTabBinding.inflate(activity.layoutInflater)
            tabBinding.tabText.text = activity.categoryList[position].categoryName
            tab.customView = tabBinding.root
        }

        /**
         * Delegates to SplashActivity's handler so both screens apply the insets the same way.
         */
        @JvmStatic
        fun applyWindowInsets(view: View, windowInsets: WindowInsetsCompat): WindowInsetsCompat =
            SplashActivity.applyWindowInsets(view, windowInsets)

    }
}

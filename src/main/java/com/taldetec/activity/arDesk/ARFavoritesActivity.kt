/*
 * Shows the user's AR favorites as one tab per category, plus a leading tab with every favorite.
 * onCreate applies edge-to-edge insets and then asks the application's apiService for the list. On
 * success, the categories are copied into the activity-scoped SharedViewModel's favoriteList with
 * the combined entry first. initViews then builds one ARFavoriteFragment and one custom tab per
 * entry. Tab taps drive the ViewPager2, and CategoryAdapter gives each fragment its position and
 * the shared view model. The shimmer shows while loading and is hidden in each of the three
 * callbacks.
 */
package com.taldetec.activity.arDesk

import android.os.Bundle
import com.taldetec.activity.SplashActivity
import android.util.Log
import android.view.View
import android.widget.TextView
import androidx.activity.enableEdgeToEdge
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.privivik.pad.desk.app.coloring.book.paint.sketch.R
import com.privivik.pad.desk.app.coloring.book.paint.sketch.databinding.ActivityArfavoritesBinding
import com.privivik.pad.desk.app.coloring.book.paint.sketch.databinding.CustomTabBinding
import com.google.android.material.tabs.TabLayout
import com.taldetec.activity.BaseActivity
import com.taldetec.api.RestCallback
import com.taldetec.application.TaldeTec
import com.taldetec.logger
import com.taldetec.model.ARImagesModel
import com.taldetec.model.Data
import com.taldetec.viewModel.SharedViewModel
import com.vk.module.util.clickWithDebounce
import com.vk.module.util.hide
import com.vk.module.util.show

class ARFavoritesActivity : BaseActivity() {
    private val binding: ActivityArfavoritesBinding by lazy {
        ActivityArfavoritesBinding.inflate(layoutInflater)
    }
    /**
     * Passed by reference to categoryAdapter and filled only in initViews before the adapter is
     * attached, so its size is the page count.
     */
    private val fragmentList = arrayListOf<Fragment>()
    /**
     * Holds one title per favoriteList entry in the same order as fragmentList, so tab i matches
     * page i.
     */
    private var titleList = ArrayList<String>()
    /**
     * Lazy, so it is first built in initViews against the already-filled fragmentList.
     */
    private val categoryAdapter by lazy {
        CategoryAdapter(
            supportFragmentManager,
            lifecycle,
            fragmentList
        )
    }
    /**
     * Scoped to this activity; the same instance is handed to every page through setViewModel, so
     * all pages read one favoriteList.
     */
    val viewModel by lazy { ViewModelProvider(this)[SharedViewModel::class.java] }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        setContentView(binding.root)
        // Pads the root by the system bar and cutout insets so content is not drawn under them
        // after enableEdgeToEdge. The insets are returned unconsumed.
        ViewCompat.setOnApplyWindowInsetsListener(binding.main) { v, insets ->
            val systemBars = insets.getInsets(
                WindowInsetsCompat.Type.systemBars()
                        or WindowInsetsCompat.Type.displayCutout()
            )
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            insets
        }
        getARFavList()
        clickListeners()
    }

    private fun clickListeners() {
        // Routes through normal back handling, so closing behaves like the system back action.
        binding.btnClose.clickWithDebounce {
            onBackPressed()
        }
    }

    private fun getARFavList() {
        binding.shimmer.root.show()
        (application as TaldeTec).apiService.getARFavList(this, object :
            RestCallback<ARImagesModel>() {
            // A response without data gets the same empty state as an empty list or an error.
            override fun onSuccessDataNull(message: String) {
                logger("ARFavoritesActivity", "onSuccessDataNull: $message")
                binding.llMain.hide()
                binding.tvNoData.show()
                binding.shimmer.root.hide()
            }

            override fun onSuccess(model: ARImagesModel) {
                logger("ARFavoritesActivity", "onSuccess: $model")
                if (model.data.isNotEmpty()) {
                    // Copies each category's name onto its images so they stay tagged after
                    // flattening. For example, A with 2 images and B with 1 gives an All entry of
                    // 3 images tagged A, A, B.
                    model.data.forEach {
                        it.images.forEach { image ->
                            image.categoryName = it.categoryName
                        }
                    }
                    // Clearing first keeps a repeated load from appending a second copy of the
                    // list.
                    viewModel.favoriteList.clear()
                    // The combined entry goes at index 0, so tab 0 is all favorites and tab i (i ≥
                    // 1) is model.data[i - 1].
                    viewModel.favoriteList.add(Data(
                        getString(R.string.label_all),
                        0.0,
                        model.data.flatMap { it.images },
                        false
                    ))
                    viewModel.favoriteList.addAll(model.data)
                    logger("ARFavoritesActivity", "fav list -> ${viewModel.favoriteList}")
                    binding.llMain.show()
                    binding.tvNoData.hide()
                    // Runs only after favoriteList is built, because initViews derives titles and
                    // page count from it.
                    initViews()
                } else {
                    binding.llMain.hide()
                    binding.tvNoData.show()
                }
                binding.shimmer.root.hide()
            }

            override fun onError(error: String?) {
                Log.d("ARFavoritesActivity", "onError: $error")
                binding.llMain.hide()
                binding.tvNoData.show()
                binding.shimmer.root.hide()
            }
        })
    }

    /**
     * Repaints every tab: the chosen index gets white text on a blue tint, and the others get
     * black on white. Tabs without a custom view or tabText are skipped by the null-safe calls.
     */
    private fun highlightSelectedTab(tabLayout: TabLayout, position: Int) {
        val tabCount = tabLayout.tabCount
        for (i in 0 until tabCount) {
            val tab = tabLayout.getTabAt(i)
            val tabTextView =
                tab?.customView?.findViewById<TextView>(R.id.tabText)
            if (i == position) {
                // Highlight the selected tab
                tabTextView?.setTextColor(ContextCompat.getColor(this, R.color.white))
                tabTextView?.backgroundTintList =
                    ContextCompat.getColorStateList(this, R.color.blue)
            } else {
                // Unhighlight other tabs
                tabTextView?.setTextColor(ContextCompat.getColor(this, R.color.black))
                tabTextView?.backgroundTintList =
                    ContextCompat.getColorStateList(this, R.color.white)
            }
        }
    }

    private fun initViews() = with(binding) {
        titleList.clear()
        titleList.addAll(viewModel.favoriteList.map { it.categoryName })
        // Adds one fragment per title; a non-empty response yields at least two (All plus one
        // category).
        for (i in 1..titleList.size) {
            fragmentList.add(ARFavoriteFragment())
        }
        // With swiping off, pages change only through tab selection, which keeps the highlight and
        // the page in step.
        binding.viewpager.isUserInputEnabled = false
        binding.viewpager.adapter = categoryAdapter
        binding.viewpager.offscreenPageLimit = 1
        for (title in titleList) {
            // Each tab uses the custom layout so highlightSelectedTab and unhighlightTab can find
            // tabText.
            val tab = tabLayout.newTab().apply {
                val binding = CustomTabBinding.inflate(layoutInflater)
                binding.tabText.text = title
                customView = binding.root
            }
            tabLayout.addTab(tab)
        }

        // The listener is attached after the tabs are added, so no callback styles the initial
        // selection; tab 0 is styled here instead.
        highlightSelectedTab(tabLayout, 0)
        tabLayout.addOnTabSelectedListener(object :
            TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                highlightSelectedTab(tabLayout, tab.position)
                // Tab and page indices match one-to-one because both come from favoriteList.
                binding.viewpager.currentItem = tab.position
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                // Unhighlight tab if needed
                unhighlightTab(tab)
            }

            override fun onTabReselected(tab: TabLayout.Tab) {
            }
        })
    }

    /**
     * Changes only the text color and leaves the background tint as it was.
     */
    private fun unhighlightTab(tab: TabLayout.Tab) {
        val tabTextView = tab.customView?.findViewById<TextView>(R.id.tabText)
        tabTextView?.setTextColor(ContextCompat.getColor(this, R.color.gray))
    }

    /**
     * Inner so createFragment can reach the activity's viewModel.
     */
    inner class CategoryAdapter(
        fragmentManager: FragmentManager,
        lifecycle: Lifecycle,
        private val mFragment: ArrayList<Fragment>,
    ) : FragmentStateAdapter(fragmentManager, lifecycle) {
        /**
         * Returns the pre-built instance rather than a new one, after attaching its "position"
         * argument and the shared view model. The cast holds because initViews adds only
         * ARFavoriteFragment.
         */
        override fun createFragment(position: Int): Fragment {
            mFragment[position].apply {
                arguments = bundleOf("position" to position)
                (this as ARFavoriteFragment).setViewModel(viewModel)
            }
            return mFragment[position]
        }

        override fun getItemCount(): Int {
            return mFragment.size
        }
    }

    /**
     * Static helpers that each repeat one setup step from the instance code. inflateBinding
     * returns a new binding separate from the activity's lazy one.
     */
    companion object {
        @JvmStatic
        fun inflateBinding(activity: ARFavoritesActivity): Any = ActivityArfavoritesBinding.inflate(activity.layoutInflater)

        @JvmStatic
        fun createCategoryAdapter(activity: ARFavoritesActivity): Any =
            activity.CategoryAdapter(activity.supportFragmentManager, activity.lifecycle, activity.fragmentList)

        @JvmStatic
        fun createViewModel(activity: ARFavoritesActivity): Any = ViewModelProvider(activity)[SharedViewModel::class.java]

        @JvmStatic
        fun closeScreen(activity: ARFavoritesActivity): Any {
            activity.onBackPressed()
            // Returns Unit as Any to match the other helpers' return type.
            return Unit
        }

        @JvmStatic
        fun applyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat =
            SplashActivity.applyWindowInsets(v, insets)

    }
}

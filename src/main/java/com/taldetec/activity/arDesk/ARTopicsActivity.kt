/*
 * Shows one topic's pictures split into All, Free and Pro tabs in a ViewPager2. CategoryAdapter
 * creates one ARTopicsCategoryFragment per category, passing the topic id, the category value and
 * the title as arguments. It also hands each fragment the activity's SharedViewModel, so all tabs
 * work on one shared state. TabLayoutMediator then labels each tab from tabTitles by position, so
 * that array must stay in the same order as createTopicList.
 */
package com.taldetec.activity.arDesk

import android.os.Bundle
import com.taldetec.activity.SplashActivity
import android.view.View
import androidx.activity.enableEdgeToEdge
import androidx.core.os.bundleOf
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayoutMediator
import com.privivik.pad.desk.app.coloring.book.paint.sketch.R
import com.privivik.pad.desk.app.coloring.book.paint.sketch.databinding.ActivityArtopicsBinding
import com.privivik.pad.desk.app.coloring.book.paint.sketch.databinding.CustomTabBinding
import com.taldetec.activity.BaseActivity
import com.taldetec.model.ARTopicsCategory
import com.taldetec.viewModel.SharedViewModel

/**
 * One AR topic ("topicId", "topicName"): tabs All, Free and Pro, each an ARTopicsCategoryFragment
 * paging the topic's pictures of that kind. The tabs share one SharedViewModel, so a favourite
 * set in one tab shows in the others.
 */
class ARTopicsActivity : BaseActivity() {
    val binding: ActivityArtopicsBinding by lazy { ActivityArtopicsBinding.inflate(layoutInflater) }
    /**
     * A missing extra gives 0.0.
     */
    val topicId: Double by lazy { intent.getDoubleExtra("topicId", 0.0) }
    val topicName: String? by lazy { intent.getStringExtra("topicName") }
    /**
     * Scoped to this activity through ViewModelProvider(this), so it survives configuration
     * changes and is the same instance for every tab.
     */
    val viewModel: SharedViewModel by lazy { ViewModelProvider(this)[SharedViewModel::class.java] }
    /**
     * Built lazily, the first time onCreate assigns it to the pager.
     */
    val categoryAdapter: CategoryAdapter by lazy { CategoryAdapter(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        setContentView(binding.root)
        ViewCompat.setOnApplyWindowInsetsListener(binding.main) { v, insets -> applyWindowInsets(v, insets) }
        // A missing topicName leaves the toolbar text null.
        binding.txtToolbar.text = topicName
        binding.btnClose.setOnClickListener { onViewClick(this, it) }
        // The adapter must be set before TabLayoutMediator.attach(), which throws when the pager
        // has none.
        binding.viewpager.adapter = categoryAdapter
        // Each tab gets a freshly inflated custom view whose text comes from tabTitles at the same
        // position.
        TabLayoutMediator(binding.tabLayout, binding.viewpager) { tab, position ->
            val tabBinding = CustomTabBinding.inflate(layoutInflater)
            tabBinding.tabText.text = getString(tabTitles[position])
            tab.customView = tabBinding.root
        }.attach()
    }

    /** One ARTopicsCategoryFragment per ARTopicsCategory, all on the activity's view model. */
    class CategoryAdapter(private val topicsActivity: ARTopicsActivity) : FragmentStateAdapter(topicsActivity) {
        /**
         * Holds three entries, so the pager has three pages in the order All, Free, Pro.
         */
        private val categories = createTopicList()

        override fun getItemCount(): Int = categories.size

        /**
         * The fragment receives the category's value through its arguments bundle and the view
         * model by a direct call, before it is returned to the pager.
         */
        override fun createFragment(position: Int): Fragment = ARTopicsCategoryFragment().apply {
            arguments = bundleOf(
                "topicId" to topicsActivity.topicId,
                "selectedCategory" to categories[position].value,
                "title" to topicsActivity.topicName
            )
            setViewModel(topicsActivity.viewModel)
        }
    }

    companion object {
        /**
         * Indexed by tab position, so it must match createTopicList entry for entry.
         */
        private val tabTitles = intArrayOf(R.string.label_all, R.string.label_free, R.string.label_pro)

        @JvmStatic
        fun createTopicList(): ArrayList<ARTopicsCategory> =
            arrayListOf(ARTopicsCategory.ALL, ARTopicsCategory.FREE, ARTopicsCategory.PRO)

        /**
         * Accessors for the activity's lazily built members.
         */
        @JvmStatic
        fun bindingOf(activity: ARTopicsActivity): Any = activity.binding

        @JvmStatic
        fun topicIdOf(activity: ARTopicsActivity): Any = activity.topicId

        @JvmStatic
        fun topicNameOf(activity: ARTopicsActivity): Any? = activity.topicName

        @JvmStatic
        fun categoryAdapterOf(activity: ARTopicsActivity): Any = activity.categoryAdapter

        @JvmStatic
        fun viewModelOf(activity: ARTopicsActivity): Any = activity.viewModel

        @JvmStatic
        fun onViewClick(activity: ARTopicsActivity, view: View) {
            // Only the close button finishes the screen.
            if (view.id == activity.binding.btnClose.id) activity.finish()
        }

        @JvmStatic
        fun applyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat =
            SplashActivity.applyWindowInsets(v, insets)

    }
}

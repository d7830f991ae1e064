/*
 * Shows one tab of the user's AR favorites. It takes the image list at the tab's index in the
 * shared view model and shows it as a three-column topic grid, a lesson list, or both, with a
 * no-data label when there is nothing to show. Tapping an item opens ARInfoActivity through an
 * activity-result launcher, and tapping the heart calls the favorites API; both paths drop the
 * image from its adapter and from every category list in the view model. setViewModel must be
 * called before onResume draws the tab. A local purchase broadcast, registered from onViewCreated
 * to onDestroyView, rebinds both adapters.
 */
package com.taldetec.activity.arDesk

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.GridLayoutManager

import com.privivik.pad.desk.app.coloring.book.paint.sketch.R
import com.privivik.pad.desk.app.coloring.book.paint.sketch.databinding.FragmentARFavoriteBinding
import com.taldetec.KEY_IS_USER_PLAN_PURCHASE
import com.taldetec.activity.BaseActivity
import com.taldetec.adapter.arDesk.CategoryTopicAdapter
import com.taldetec.adapter.arDesk.CategoryTopicClickListener
import com.taldetec.adapter.arDesk.LessonItemClickListener
import com.taldetec.adapter.arDesk.LessonsAdapter
import com.taldetec.api.RestCallback
import com.taldetec.application.TaldeTec
import com.taldetec.broadCastPurchaseSuccessAction
import com.taldetec.logger
import com.taldetec.model.ARFavoriteModel
import com.taldetec.model.Image
import com.taldetec.viewModel.SharedViewModel
import com.vk.module.util.hide
import com.vk.module.util.show

class ARFavoriteFragment : Fragment(), CategoryTopicClickListener, LessonItemClickListener {
    private lateinit var binding: FragmentARFavoriteBinding
    private lateinit var resultLauncher: ActivityResultLauncher<Intent>
    /**
     * Stays null until setViewModel is called. With a null model, showHideView falls through to
     * the single-list branch, finds no images, and shows only the no-data label.
     */
    private var viewModel: SharedViewModel? = null

    /**
     * These adapters are lazy because they call requireActivity, so they are built on first use
     * after attach. The host must be a BaseActivity or the preferences cast fails.
     */
    private val topicAdapter: CategoryTopicAdapter by lazy { createTopicAdapter(this) }
    private val lessonsAdapter: LessonsAdapter by lazy { createLessonsAdapter(this) }
    private val broadcastReceiver: BroadcastReceiver by lazy { createBroadcastReceiver(this) }
    /**
     * Read once. It is null only when the fragment has no arguments, and then showHideView draws
     * nothing; a bundle without "position" yields 0, the first tab.
     */
    private val tabPosition: Int? by lazy { getTabPositionFromArguments(this) }

    fun setViewModel(viewModel: SharedViewModel) {
        this.viewModel = viewModel
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentARFavoriteBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The callback goes through the companion's handleActivityResult to reach the private
        // applyActivityResult.
        resultLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                handleActivityResult(this, result)
            }

        // Registered on the application context and paired with the unregister in onDestroyView,
        // so each view lifetime holds one registration.
        LocalBroadcastManager.getInstance(requireActivity().applicationContext)
            .registerReceiver(broadcastReceiver, IntentFilter(broadCastPurchaseSuccessAction))
        initViews()
    }

    private fun initViews() {
        // Topics use a three-column grid; rvLessons gets no layout manager here.
        binding.rvTopics.layoutManager = GridLayoutManager(requireActivity(), 3)
        binding.rvTopics.adapter = topicAdapter
        binding.rvLessons.adapter = lessonsAdapter
        topicAdapter.setListener(this)
        lessonsAdapter.setClickListener(this)
    }

    override fun onResume() {
        super.onResume()
        // Rebuilds from the view model on every resume, so removals made by the result handler
        // while ARInfoActivity was open show up here.
        showHideView()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        LocalBroadcastManager.getInstance(requireActivity().applicationContext)
            .unregisterReceiver(broadcastReceiver)
    }

    private fun showHideView() {
        tabPosition?.let {
            val tabItemPosition = it
            viewModel.let { it1 ->
                if (it1?.favoriteList?.get(tabItemPosition)?.categoryName?.contains(
                        getString(
                            R.string.label_all
                        )
                    ) == true
                ) {
                    // Non-multiple images go to the topic grid and multiple ones to the lessons
                    // list. Example: 2 single images and 0 multiple gives topicList of size 2 and
                    // an empty lessonList.
                    val topicList = it1.favoriteList?.get(tabItemPosition)?.images?.filter { image ->
                        !image.is_multiple
                    }?.let { list ->
                        ArrayList(list)
                    }
                    val lessonList = it1.favoriteList?.get(tabItemPosition)?.images?.filter { image ->
                        image.is_multiple
                    }?.let { list ->
                        ArrayList(list)
                    }
                    // No-data shows only when both lists are empty. In the example above, both
                    // recyclers are shown and the lesson adapter receives an empty list; a null
                    // image list is not counted as empty here.
                    if (topicList?.isEmpty() == true && lessonList?.isEmpty() == true) {
                        binding.rvTopics.hide()
                        binding.rvLessons.hide()
                        binding.tvNoData.show()
                    } else {
                        binding.rvTopics.show()
                        binding.rvLessons.show()
                        binding.tvNoData.hide()
                        topicAdapter.setItems(topicList, true)
                        lessonsAdapter.setItems(lessonList)
                    }
                } else {
                    // Other tabs show just one list, chosen by the category's own is_multiple
                    // flag. The other recycler is always hidden.
                    if (it1?.favoriteList?.get(tabItemPosition)?.is_multiple == true) {
                        if (it1.favoriteList?.get(tabItemPosition)?.images.isNullOrEmpty()) {
                            binding.rvLessons.hide()
                            binding.tvNoData.show()
                        } else {
                            binding.rvLessons.show()
                            binding.tvNoData.hide()
                            lessonsAdapter.setItems(it1.favoriteList?.get(tabItemPosition)?.images)
                        }
                        binding.rvTopics.hide()
                    } else {
                        if (it1?.favoriteList?.get(tabItemPosition)?.images.isNullOrEmpty()) {
                            binding.rvTopics.hide()
                            binding.tvNoData.show()
                        } else {
                            binding.rvTopics.show()
                            binding.tvNoData.hide()
                            topicAdapter.setItems(it1?.favoriteList?.get(tabItemPosition)?.images, true)
                        }
                        binding.rvLessons.hide()
                    }
                }
            }
        }
    }

    /**
     * Topic items send their image, pro flag, id, favorite state and category name; the result
     * comes back to applyActivityResult.
     */
    override fun onCategoryItemClick(position: Int, item: Image) {
        val intent = Intent(requireActivity(), ARInfoActivity::class.java)
            .putExtra("image", item.image)
            .putExtra("isPro", item.is_pro)
            .putExtra("id", item.imageId.toString())
            .putExtra("isFav", item.isFav)
            .putExtra("title", item.categoryName)
        resultLauncher.launch(intent)
    }

    /**
     * position is the adapter position at the time of the click; it is used to remove the row once
     * the API succeeds.
     */
    override fun onFavClick(position: Int, item: Image) {
        addRemoveFavoritesApi(item.imageId, position, false)
    }

    override fun onFavLessonClick(position: Int, item: Image) {
        addRemoveFavoritesApi(item.imageId, position, true)
    }

    /**
     * Lessons also pass the numeric item id as "imageId" and use the portrait thumbnail, with the
     * generic lessons label as the title.
     */
    override fun onLessonClick(position: Int, item: Image) {
        val intent = Intent(requireActivity(), ARInfoActivity::class.java)
            .putExtra("imageId", item.id.toInt().toString())
            .putExtra("image", item.thumbline_protrait)
            .putExtra("isPro", item.is_pro)
            .putExtra("id", item.imageId.toString())
            .putExtra("isFav", item.isFav)
            .putExtra("title", getString(R.string.label_lessons))
        resultLauncher.launch(intent)
    }

    /**
     * Every success is treated as a removal, because this screen lists only favorites. Errors and
     * null-data replies are only logged, so the UI stays unchanged.
     */
    private fun addRemoveFavoritesApi(imageId: Int, position: Int, isLesson: Boolean) {
        (requireActivity().application as TaldeTec).apiService.addRemoveFavorites(
            requireActivity(), object : RestCallback<ARFavoriteModel>() {
                override fun onError(error: String?) {
                    logger("ARFavoriteFragment", "onError: $error")
                }

                override fun onSuccessDataNull(message: String) {
                    logger("ARFavoriteFragment", "onSuccessDataNull: $message")
                }

                override fun onSuccess(model: ARFavoriteModel) {
                    logger("ARFavoriteFragment", "onSuccess: $model")
                    if (isLesson) {
                        lessonsAdapter.removeItemAtPosition(position)
                        // The image is removed from every category, not just this tab, so the
                        // "All" tab and the category tab agree when either is drawn again.
                        viewModel?.favoriteList?.forEach { list ->
                            list.images.removeIf { image -> image.imageId == imageId }
                        }
                    } else {
                        topicAdapter.removeItemAtPosition(position)
                        viewModel?.favoriteList?.forEach { list ->
                            list.images.removeIf { image -> image.imageId == imageId }
                        }
                    }
                    // Redraws after the removal, so removing the last item switches the tab to the
                    // no-data label.
                    showHideView()
                }
            }, imageId
        )
    }

    /**
     * Acts only on RESULT_OK with "isFav" explicitly false. Null data makes isFavorite null, so
     * nothing happens, and a missing "isLesson" routes to the topic adapter.
     */
    private fun applyActivityResult(fragment: ARFavoriteFragment, result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            val data: Intent? = result.data
            val imageId = data?.getStringExtra("id")
            val isFavorite = data?.getBooleanExtra("isFav", false)
            val isLesson = data?.getBooleanExtra("isLesson", false) ?: false

            if (isFavorite == false) {
                if (isLesson) {
                    fragment.lessonsAdapter.removeFavById(imageId, isFavorite)
                    // A null id removes nothing from the view model; a non-numeric id makes toInt
                    // throw NumberFormatException. The view is not redrawn here, because onResume
                    // calls showHideView.
                    fragment.viewModel?.favoriteList?.forEach { list ->
                        list.images.removeIf { image -> imageId != null && image.imageId == imageId.toInt() }
                    }
                } else {
                    fragment.topicAdapter.removeFavById(imageId, isFavorite)
                    fragment.viewModel?.favoriteList?.forEach { list ->
                        list.images.removeIf { image -> imageId != null && image.imageId == imageId.toInt() }
                    }

                }
            }
        }
    }

    private fun getTabPositionFromArguments(fragment: ARFavoriteFragment): Int? {
        return fragment.arguments?.getInt("position")
    }

    private fun createBroadcastReceiver(fragment: ARFavoriteFragment): BroadcastReceiver {
        return object : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent?) {
                if (intent?.action == broadCastPurchaseSuccessAction) {
                    // Rebinds only when the stored purchase flag is set; a broadcast alone changes
                    // nothing.
                    if ((fragment.requireActivity() as BaseActivity).preferences.getBoolean(KEY_IS_USER_PLAN_PURCHASE)) {
                        // A full data-set change rebinds every row in both lists. Both adapters
                        // were built with the activity's preferences.
                        fragment.topicAdapter.notifyDataSetChanged()
                        fragment.lessonsAdapter.notifyDataSetChanged()
                    }
                }
            }
        }
    }

    private fun createTopicAdapter(fragment: ARFavoriteFragment): CategoryTopicAdapter {
        return CategoryTopicAdapter(
            fragment.requireActivity(),
            (fragment.requireActivity() as BaseActivity).preferences
        )
    }

    private fun createLessonsAdapter(fragment: ARFavoriteFragment): LessonsAdapter {
        return LessonsAdapter((fragment.requireActivity() as BaseActivity).preferences)
    }

    companion object {
        @JvmStatic
        fun handleActivityResult(fragment: ARFavoriteFragment, result: ActivityResult) =
            fragment.applyActivityResult(fragment, result)

        /**
         * These return the host activity, its view-model store, its default creation extras and
         * its default factory, each typed as Any.
         */
        @JvmStatic
        fun provideOwner(fragment: ARFavoriteFragment): Any = fragment.requireActivity()

        @JvmStatic
        fun provideStore(fragment: ARFavoriteFragment): Any = fragment.requireActivity().viewModelStore

        @JvmStatic
        fun provideExtras(fragment: ARFavoriteFragment): Any = fragment.requireActivity().defaultViewModelCreationExtras

        @JvmStatic
        fun provideFactory(fragment: ARFavoriteFragment): Any = fragment.requireActivity().defaultViewModelProviderFactory

        /**
         * True only when imageId is non-null and parses to the image's imageId; for example "12"
         * matches imageId 12. A non-numeric string throws NumberFormatException.
         */
        @JvmStatic
        fun matchesImageId(imageId: String?, image: Image): Boolean = imageId != null && image.imageId == imageId.toInt()

        /**
         * Same test as matchesImageId: a null id never matches, and a non-numeric id throws.
         */
        @JvmStatic
        fun isSameImage(imageId: String?, image: Image): Boolean = imageId != null && image.imageId == imageId.toInt()

        /**
         * Casts the filter's result to Boolean; a non-Boolean result throws ClassCastException,
         * and so does null.
         */
        @JvmStatic
        fun firstFavoriteFilter(filter: (Any?) -> Any?, image: Any?): Boolean = filter(image) as Boolean

        @JvmStatic
        fun secondFavoriteFilter(filter: (Any?) -> Any?, image: Any?): Boolean = filter(image) as Boolean
    }
}

/*
 * Shows a paged, three-column grid of images for one topic and category, loaded page by page from
 * the app's API service. Tapping the first cell starts a gallery pick, and tapping any other cell
 * opens an info screen whose returned favourite state is fed back into the adapter. onViewCreated
 * registers a local purchase broadcast receiver and the result launcher, wires the adapter and
 * scroll listener, then loads page one; onDestroyView unregisters the receiver. The paging fields
 * are shared between the scroll listener and the API callbacks. Favourite changes are recorded in
 * an optional SharedViewModel map, which onResume merges back into the adapter.
 */
package com.taldetec.activity.arDesk

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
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
import com.privivik.pad.desk.app.coloring.book.paint.sketch.databinding.FragmentARTopicsCategoryBinding
import com.taldetec.KEY_IS_USER_LOGGED_IN
import com.taldetec.KEY_IS_USER_PLAN_PURCHASE
import com.taldetec.activity.BaseActivity
import com.taldetec.activity.LoginActivity
import com.taldetec.adapter.arDesk.CategoryTopicAdapter
import com.taldetec.adapter.arDesk.CategoryTopicClickListener
import com.taldetec.api.RestCallback
import com.taldetec.application.TaldeTec
import com.taldetec.listener.ImageSelectListener
import com.taldetec.listener.SelectPermissionListener
import com.taldetec.model.ARFavoriteModel
import com.taldetec.model.ARImagesModel
import com.taldetec.model.Image
import com.taldetec.utilities.PaginationScrollListener
import com.taldetec.viewModel.SharedViewModel
import com.taldetec.broadCastPurchaseSuccessAction
import com.taldetec.logger
import com.vk.module.util.hide
import com.vk.module.util.show
import up.asdf.qwer.MiscHelpers

class ARTopicsCategoryFragment : Fragment(), CategoryTopicClickListener, ImageSelectListener,
    SelectPermissionListener {
    lateinit var binding: FragmentARTopicsCategoryBinding
    /**
     * Cast lazily on first use, so it throws if the host is not a BaseActivity, and first access
     * must happen while the fragment is attached.
     */
    private val baseActivity: BaseActivity by lazy {
        requireActivity() as BaseActivity

    }
    private lateinit var resultLauncher: ActivityResultLauncher<Intent>

    /**
     * Built lazily because it needs baseActivity, which cannot be resolved before the fragment is
     * attached.
     */
    private val adapter: CategoryTopicAdapter by lazy {
        CategoryTopicAdapter(baseActivity, baseActivity.preferences)
    }
    /**
     * One-based page index sent to the API. It is raised before each extra load and lowered again
     * when that load fails.
     */
    var currentPage: Int = 1
    var isLoading: Boolean = false
    var isLastPage: Boolean = false
    private var viewModel: SharedViewModel? = null
    /**
     * Page size sent with each request; a response with fewer images than this marks the last
     * page.
     */
    val perPageLimit: Int = 20
    private val broadcastReceiver by lazy {
        object : BroadcastReceiver() {
            override fun onReceive(
                context: Context?, intent: Intent?
            ) {
                val action: String? = intent?.action
                // Reacts only to the purchase-success action and only when the purchase flag is
                // stored as true; it then rebinds every row so they redraw with the new purchase
                // state.
                if (action == broadCastPurchaseSuccessAction && baseActivity.preferences.getBoolean(
                        KEY_IS_USER_PLAN_PURCHASE
                    )
                ) {
                    adapter.notifyDataSetChanged()
                }
            }

        }
    }
    /**
     * Arguments are read lazily, so a fragment created without arguments fails here on first
     * access. topicId is stored as a Double and truncated by toInt() when sent, so 12.9 becomes
     * 12.
     */
    private val topicId: Double by lazy { requireArguments().getDouble("topicId") }
    private val selectedCategory: String? by lazy { requireArguments().getString("selectedCategory") }
    private val title: String? by lazy { requireArguments().getString("title") }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentARTopicsCategoryBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Pairs with the registration in onViewCreated, so each view lifetime registers the
        // receiver once and it stops touching the adapter after the view is gone.
        LocalBroadcastManager.getInstance(baseActivity.applicationContext)
            .unregisterReceiver(broadcastReceiver)

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        LocalBroadcastManager.getInstance(baseActivity.applicationContext)
            .registerReceiver(
                broadcastReceiver, IntentFilter(broadCastPurchaseSuccessAction)
            )
        // Handles the return from ARInfoActivity. isFav is null when the result carries no data
        // intent.
        resultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            if (result.resultCode == Activity.RESULT_OK) {
                val id = result.data?.getStringExtra("id")
                val isFav = result.data?.getBooleanExtra("isFav", false)

                // Update the adapter with the favorite state returned for this id
                adapter.updateFavById(id, isFav)
            }
        }

        baseActivity.setImageSelectorListener(this)
        val layoutManager = GridLayoutManager(requireActivity(), 3)
        binding.rvTopics.layoutManager = layoutManager
        binding.rvTopics.adapter = adapter
        adapter.setListener(this)
        // When the user nears the end, loadMoreItems asks for the next page. For example, after
        // page 1 returns 20 items, a scroll to the bottom sets currentPage to 2 and calls the API
        // again.
        binding.rvTopics.addOnScrollListener(object : PaginationScrollListener(layoutManager) {
            override fun isLastPage(): Boolean {
                return isLastPage
            }

            override fun isLoading(): Boolean {
                return isLoading
            }

            override fun loadMoreItems() {
                if (!isLastPage) {
                    isLoading = true
                    binding.progressBar.show()
                    currentPage += 1
                    callCategoryWiseImagesApi()
                }
            }

        })
        // Paging state is reset on every view creation because these fields outlive the view when
        // the fragment is on the back stack.
        currentPage = 1
        isLastPage = false
        isLoading = false
        binding.shimmer.root.show()
        callCategoryWiseImagesApi()
    }

    /**
     * Sends only the image id. On success the row at position is updated and the inverse of the
     * old fav value is stored under imageId in the shared map. Errors are only logged, so the grid
     * is left unchanged.
     */
    private fun addRemoveFavoritesApi(imageId: Int, position: Int, fav: Boolean) {
        (baseActivity.application as TaldeTec).apiService.addRemoveFavorites(
            requireActivity(),
            object : RestCallback<ARFavoriteModel>() {
                override fun onError(error: String?) {
                    MiscHelpers.logMessage("onError: ", error, "ARTopicsCategoryFragment")
                }

                override fun onSuccessDataNull(message: String) {
                    logger("ARTopicsCategoryFragment", "onSuccessDataNull: $message")
                }

                override fun onSuccess(model: ARFavoriteModel) {
                    logger("ARTopicsCategoryFragment", "onSuccess: $model")
                    adapter.updateFav(position)
                    viewModel?.addedToFavIds?.put(imageId, !fav)
                }
            }, imageId
        )
    }


    /**
     * Until the host calls this, favourite changes are not recorded and onResume merges nothing.
     */
    fun setViewModel(viewModel: SharedViewModel) {
        this.viewModel = viewModel
    }

    override fun onResume() {
        super.onResume()
        viewModel?.let {

            if (it.addedToFavIds.isNotEmpty()) {
                // Merge the viewModel's favorites with the current adapter state
                adapter.updateAddedToFavItems(viewModel!!.addedToFavIds)
            }

        }
    }


    /**
     * Reads currentPage and perPageLimit at call time, so callers must set the page before
     * calling; a null category is sent as an empty string.
     */
    internal fun callCategoryWiseImagesApi() {
        (requireActivity().application as TaldeTec).apiService.getCategoryWiseImages(
            requireActivity(),
            object : RestCallback<ARImagesModel>() {
                override fun onError(error: String?) {
                    MiscHelpers.logMessage("onError: ", error, "ARTopicsCategoryFragment")
                    // Rolls back the failed page so the next scroll retries it. For example, if
                    // page 3 fails the page becomes 2 and the next load asks for 3 again, while
                    // page 1 never drops below 1.
                    if (currentPage > 1) {
                        currentPage -= 1
                    }
                    isLoading = false
                    binding.progressBar.hide()
                    binding.shimmer.root.hide()
                }

                override fun onSuccessDataNull(message: String) {
                    logger("ARTopicsCategoryFragment", "onSuccessDataNull: $message")
                    if (currentPage > 1) {
                        currentPage -= 1
                    }
                    isLoading = false
                    binding.progressBar.hide()
                    binding.shimmer.root.hide()
                }

                override fun onSuccess(model: ARImagesModel) {
                    logger("ARTopicsCategoryFragment", "onSuccess: $model")
                    isLoading = false
                    // Only the first data entry's images are used. Page 1 replaces the adapter's
                    // items and later pages go through updateItems; a page of 7 images ends
                    // paging, as does an empty data list.
                    if (!model.data.isEmpty()) {
                        if (currentPage == 1) {
                            adapter.setItems(model.data[0].images)
                        } else {
                            adapter.updateItems(model.data[0].images)
                        }
                        if (model.data[0].images.size < perPageLimit) {
                            isLastPage = true
                        }
                    } else {
                        isLastPage = true
                    }
                    binding.progressBar.hide()
                    binding.shimmer.root.hide()
                }
            },
            topicId.toInt(),
            currentPage,
            perPageLimit,
            selectedCategory ?: ""
        )
    }

    /**
     * Once permission is granted, the gallery picker is opened.
     */
    override fun onPermissionAllow(permission: String?) {
        baseActivity.galleryIntent()
    }

    override fun onPermissionDenied(permission: String?) {

    }

    /**
     * The chosen image URI is passed to ARDeskActivity as a string extra.
     */
    override fun onImageSelectFromCameraGallery(uri: Uri?) {
        val intent = Intent(requireActivity(), ARDeskActivity::class.java)
        intent.putExtra("image", uri.toString())
        (requireActivity() as BaseActivity).openActivity(intent, false)
    }

    /**
     * Sends the item's current isFav state so the success handler can record its inverse; guests
     * are sent to login instead.
     */
    override fun onFavClick(position: Int, item: Image) {
        if (baseActivity.preferences.getBoolean(KEY_IS_USER_LOGGED_IN)) {
            addRemoveFavoritesApi(item.id.toInt(), position, item.isFav)
        } else {
            baseActivity.openActivity(LoginActivity::class.java, false)
        }
    }

    override fun onCategoryItemClick(position: Int, item: Image) {
        // Position 0 starts a gallery pick, which opens only when checkPermissions reports the
        // permission already granted.
        if (position == 0) {
            baseActivity.checkPermissions("save").let {
                if (it) {
                    baseActivity.galleryIntent()
                }
            }
        } else {
            // Other cells launch ARInfoActivity through resultLauncher. The id is sent as an
            // integer string, which matches the String extra read back in the result handler.
            val intent = Intent(requireActivity(), ARInfoActivity::class.java)
            intent.putExtra("image", item.image)
                .putExtra("isPro", item.is_pro)
                .putExtra("id", item.id.toInt().toString())
                .putExtra("isFav", item.isFav)
                .putExtra("title", title)
            resultLauncher.launch(intent)

        }
    }

    /**
     * Static accessors that expose private members typed as Any; calling one runs that member's
     * lazy initialiser if it has not run yet.
     */
    companion object {
        /** The result of ARInfoActivity: the favourite state returned for the id. */
        @JvmStatic
        fun forwardActivityResult(fragment: ARTopicsCategoryFragment, result: ActivityResult) {
            // Applies the same handling as the launcher callback in onViewCreated.
            if (result.resultCode == Activity.RESULT_OK) {
                fragment.adapter.updateFavById(
                    result.data?.getStringExtra("id"),
                    result.data?.getBooleanExtra("isFav", false)
                )
            }
        }

        /**
         * Resolving this needs the fragment to be attached, since the lazy cast uses
         * requireActivity.
         */
        @JvmStatic
        fun getBaseActivity(fragment: ARTopicsCategoryFragment): Any = fragment.baseActivity

        @JvmStatic
        fun createAdapter(fragment: ARTopicsCategoryFragment): Any = fragment.adapter

        @JvmStatic
        fun createBroadcastReceiver(fragment: ARTopicsCategoryFragment): Any = fragment.broadcastReceiver

        /**
         * Returns the boxed Double, not the truncated Int sent to the API.
         */
        @JvmStatic
        fun readTopicId(fragment: ARTopicsCategoryFragment): Any = fragment.topicId

        @JvmStatic
        fun readSelectedCategory(fragment: ARTopicsCategoryFragment): Any? = fragment.selectedCategory

        @JvmStatic
        fun readTitle(fragment: ARTopicsCategoryFragment): Any? = fragment.title
    }
}

/*
 * Lists the lessons of one category page by page and keeps each row's favourite star in step with
 * the server and with ARInfoActivity. currentPage, isLoading and isLastPage are shared by the
 * scroll listener and the API callback. The listener advances the page and sets isLoading. The
 * callback clears isLoading, steps the page back on failure, and sets isLastPage when a page comes
 * back short or empty. Page 1 replaces the adapter's rows and later pages append to them. Row taps
 * open ARInfoActivity through resultLauncher, and its result updates the matching row by id.
 */
package com.taldetec.activity.arDesk

import android.app.Activity
import com.taldetec.activity.SplashActivity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.enableEdgeToEdge
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.privivik.pad.desk.app.coloring.book.paint.sketch.R
import com.privivik.pad.desk.app.coloring.book.paint.sketch.databinding.ActivityArlessonsBinding
import com.taldetec.KEY_IS_USER_LOGGED_IN
import com.taldetec.activity.BaseActivity
import com.taldetec.activity.LoginActivity
import com.taldetec.adapter.arDesk.LessonItemClickListener
import com.taldetec.adapter.arDesk.LessonsAdapter
import com.taldetec.api.RestCallback
import com.taldetec.logger
import com.taldetec.model.ARFavoriteModel
import com.taldetec.model.ARImagesModel
import com.taldetec.model.Image
import com.taldetec.utilities.PaginationScrollListener
import com.vk.module.util.hide
import com.vk.module.util.show

/**
 * The lessons of the AR lessons category ("lessonId", a Double): a paged list of LessonsAdapter
 * rows. A row opens ARInfoActivity for a result (the favourite state comes back); the star toggles
 * the favourite of a logged-in user.
 */
class ARLessonsActivity : BaseActivity(), LessonItemClickListener {
    val binding: ActivityArlessonsBinding by lazy { ActivityArlessonsBinding.inflate(layoutInflater) }
    /**
     * Built with the preferences, so rows can read stored user state.
     */
    val lessonsAdapter: LessonsAdapter by lazy { LessonsAdapter(preferences) }
    /**
     * Defaults to 0.0 when the extra is missing, and is sent to the API truncated to an Int, so
     * 7.0 becomes 7.
     */
    val lessonId: Double by lazy { intent.getDoubleExtra("lessonId", 0.0) }
    /**
     * Assigned in onCreate; launching before that throws because the property is lateinit.
     */
    lateinit var resultLauncher: ActivityResultLauncher<Intent>
    /**
     * Pages are 1-based. Page 1 replaces the list and any later page appends to it.
     */
    var currentPage: Int = 1
    /**
     * True from the moment a request is sent until its callback runs; the scroll listener reads it
     * through isLoading().
     */
    var isLoading: Boolean = false
    /**
     * Once true it is never reset in this activity, so no further pages are requested.
     */
    var isLastPage: Boolean = false
    /**
     * Both the page size sent to the API and the threshold for detecting the last page.
     */
    val perPageLimit: Int = 20

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        setContentView(binding.root)
        ViewCompat.setOnApplyWindowInsetsListener(binding.main) { v, insets -> applyWindowInsets(v, insets) }
        // Registered during onCreate, because the Activity Result API requires registration before
        // the activity is started.
        resultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            onResultReceived(this, result)
        }
        binding.btnClose.setOnClickListener { onViewClick(this, it) }
        val layoutManager = LinearLayoutManager(this)
        binding.rvLessons.layoutManager = layoutManager
        binding.rvLessons.adapter = lessonsAdapter
        lessonsAdapter.setClickListener(this)
        binding.rvLessons.addOnScrollListener(object : PaginationScrollListener(layoutManager) {
            // These overrides forward the activity's own fields to the listener.
            override fun isLastPage(): Boolean = isLastPage

            override fun isLoading(): Boolean = isLoading

            override fun loadMoreItems() {
                // The page is advanced before the request and rolled back in the error callbacks
                // if the request fails.
                if (!isLastPage) {
                    isLoading = true
                    binding.progressBar.show()
                    currentPage += 1
                    callLessonsApi()
                }
            }
        })
        // The shimmer covers only the first load; later pages show progressBar instead.
        binding.shimmer.root.show()
        callLessonsApi()
    }

    /**
     * Requests currentPage of lessonId with perPageLimit rows. Every callback clears isLoading and
     * hides both loading views.
     */
    private fun callLessonsApi() {
        myApplication.apiService.getCategoryWiseImages(this, object : RestCallback<ARImagesModel>() {
            override fun onError(error: String?) {
                logger("ARLessonsActivity", "onError: $error")
                isLoading = false
                // Undoes the page step from loadMoreItems. If page 3 fails, currentPage returns to
                // 2 and the next scroll asks for page 3 again; page 1 is never decremented.
                if (currentPage > 1) currentPage -= 1
                binding.progressBar.hide()
                binding.shimmer.root.hide()
            }

            // Empty data is handled exactly like an error, including the page rollback.
            override fun onSuccessDataNull(message: String) {
                logger("ARLessonsActivity", "onSuccessDataNull: $message")
                isLoading = false
                if (currentPage > 1) currentPage -= 1
                binding.progressBar.hide()
                binding.shimmer.root.hide()
            }

            override fun onSuccess(model: ARImagesModel) {
                isLoading = false
                // Only the first entry of model.data is used.
                if (model.data.isNotEmpty()) {
                    if (currentPage == 1) {
                        lessonsAdapter.setItems(model.data[0].images)
                    } else {
                        lessonsAdapter.updateItems(model.data[0].images)
                    }
                    // A short page ends paging, for example 13 rows when the limit is 20. A full
                    // page of 20 leaves paging open, and the next request then ends it when it
                    // returns fewer rows or no data.
                    if (model.data[0].images.size < perPageLimit) {
                        isLastPage = true
                    }
                } else {
                    // An empty data list also ends paging.
                    isLastPage = true
                }
                binding.progressBar.hide()
                binding.shimmer.root.hide()
            }
        }, lessonId.toInt(), currentPage, perPageLimit)
    }

    /**
     * The position is captured at tap time. On success the adapter flips that row, and on failure
     * only a log line is written.
     */
    override fun onFavLessonClick(position: Int, item: Image) {
        if (preferences.getBoolean(KEY_IS_USER_LOGGED_IN)) {
            myApplication.apiService.addRemoveFavorites(this, object : RestCallback<ARFavoriteModel>() {
                override fun onError(error: String?) {
                    logger("ARLessonsActivity", "onError: $error")
                }

                override fun onSuccessDataNull(message: String) {
                    logger("ARLessonsActivity", "onSuccessDataNull: $message")
                }

                override fun onSuccess(model: ARFavoriteModel) {
                    lessonsAdapter.updateFav(position)
                }
            }, item.id.toInt())
        } else {
            // Logged-out users go to login and the star does not change.
            openActivity(LoginActivity::class.java, false)
        }
    }

    /**
     * The same id is sent both as "imageId" and as "id", so ARInfoActivity treats every row here
     * as a lesson. The numeric id is converted to an Int before it becomes a string, so 15.0 is
     * sent as "15".
     */
    override fun onLessonClick(position: Int, item: Image) {
        val intent = Intent(this, ARInfoActivity::class.java)
            .putExtra("imageId", item.id.toInt().toString())
            .putExtra("image", item.thumbline_protrait)
            .putExtra("isPro", item.is_pro)
            .putExtra("id", item.id.toInt().toString())
            .putExtra("isFav", item.isFav)
            .putExtra("title", getString(R.string.label_lessons))
        // Launched for a result so onResultReceived can apply the favourite state chosen on the
        // info screen.
        resultLauncher.launch(intent)
    }

    companion object {
        @JvmStatic
        fun firstLessonsAction(activity: ARLessonsActivity): Any = activity.binding

        @JvmStatic
        fun secondLessonsAction(activity: ARLessonsActivity): Any = activity.lessonsAdapter

        @JvmStatic
        fun thirdLessonsAction(activity: ARLessonsActivity): Any = activity.lessonId

        /**
         * Closes the screen.
         */
        @JvmStatic
        fun fourthLessonsAction(activity: ARLessonsActivity): Any {
            activity.finish()
            return Unit
        }

        /** The result of ARInfoActivity: the favourite state returned for the id. */
        @JvmStatic
        fun onResultReceived(activity: ARLessonsActivity, result: ActivityResult) {
            // ARInfoActivity reports RESULT_OK from every finish(). A missing data intent passes
            // nulls on to updateFavById.
            if (result.resultCode == Activity.RESULT_OK) {
                activity.lessonsAdapter.updateFavById(
                    result.data?.getStringExtra("id"),
                    result.data?.getBooleanExtra("isFav", false)
                )
            }
        }

        /**
         * Only the close button is handled; clicks from any other view are ignored.
         */
        @JvmStatic
        fun onViewClick(activity: ARLessonsActivity, view: View) {
            if (view.id == activity.binding.btnClose.id) activity.finish()
        }

        @JvmStatic
        fun applyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat =
            SplashActivity.applyWindowInsets(v, insets)

    }
}

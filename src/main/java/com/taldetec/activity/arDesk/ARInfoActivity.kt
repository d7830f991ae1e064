/*
 * Shows one AR picture with its title and favourite heart before the user goes on to draw it, and
 * reports the favourite state back when the screen closes. onCreate reads the extras, fills the
 * views and wires the three buttons to companion functions that take the activity as their
 * argument. Those functions read the lazily parsed extras and the mutable isFav. isFav starts from
 * the "isFav" extra and flips only after a successful favourites call. finish() returns it with
 * "id" and "isLesson", so the calling list can update its row. Continue, unless it leads to the
 * sales page, sets isShowRatingDialog, which onResume later consumes once.
 */
package com.taldetec.activity.arDesk

import android.content.Intent
import com.taldetec.activity.SplashActivity
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.activity.enableEdgeToEdge
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import coil.load
import com.privivik.pad.desk.app.coloring.book.paint.sketch.R
import com.privivik.pad.desk.app.coloring.book.paint.sketch.databinding.ActivityArinfoBinding
import com.taldetec.KEY_IS_AR_VIDEO_INSTRUCTION_DO_NOT_SHOW
import com.taldetec.KEY_IS_USER_LOGGED_IN
import com.taldetec.KEY_IS_USER_PLAN_PURCHASE
import com.taldetec.KEY_IS_USER_RATED_OR_NOT
import com.taldetec.activity.BaseActivity
import com.taldetec.activity.LoginActivity
import com.taldetec.activity.MainSalesPageActivity
import com.taldetec.api.RestCallback
import com.taldetec.logger
import com.taldetec.model.ARFavoriteModel
import com.vk.module.util.clickWithDebounce
import com.vk.module.util.hide
import com.vk.module.util.show
import up.asdf.qwer.MultiActionRunnable

/**
 * One AR picture before drawing: "image" (shown in ivDrawingImageLesson when "imageId" marks a
 * lesson), "title", "isPro", "id" and "isFav". The heart toggles the favourite (login needed);
 * Continue leads to the tutorial video (unless turned off), the sales page (a pro picture without a
 * plan) or the desk. Closing returns "id", "isFav" and "isLesson" with RESULT_OK.
 */
class ARInfoActivity : BaseActivity() {
    /**
     * Inflated on first access, which is the setContentView call in onCreate.
     */
    val binding: ActivityArinfoBinding by lazy { ActivityArinfoBinding.inflate(layoutInflater) }
    /**
     * Each extra is read from the intent on first use and then kept; a missing extra stays null,
     * or false for "isPro".
     */
    val image: String? by lazy { intent.getStringExtra("image") }
    val imageId: String? by lazy { intent.getStringExtra("imageId") }
    /**
     * Kept as a string; handleFavouriteClick turns it into an Int only for the favourites call.
     */
    val itemId: String? by lazy { intent.getStringExtra("id") }
    val isPro: Boolean by lazy { intent.getBooleanExtra("isPro", false) }
    /**
     * Recomputed on each read, not cached: any non-empty imageId counts, so "12" gives true while
     * a missing or empty extra gives false. It picks the image view, the extra forwarded on
     * Continue, and the "isLesson" result.
     */
    val isLesson: Boolean get() = !imageId.isNullOrEmpty()
    /**
     * The only state this screen changes; read back by finish() for the result.
     */
    var isFav: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        setContentView(binding.root)
        ViewCompat.setOnApplyWindowInsetsListener(binding.main) { v, insets -> applyWindowInsets(v, insets) }
        // Read before showFavourite below, so the first heart icon matches the caller's state.
        isFav = intent.getBooleanExtra("isFav", false)
        binding.txtTitle.text = intent.getStringExtra("title")
        showImage()
        showFavourite()
        binding.btnFavourite.clickWithDebounce { handleFavouriteClick(this) }
        binding.btnContinue.clickWithDebounce { onStartDrawingAction(this) }
        binding.btnClose.clickWithDebounce { onCloseAction(this) }
    }

    /** Back from the way to the desk: the rating prompt, unless the user has rated. */
    override fun onResume() {
        super.onResume()
        // isShowRatingDialog belongs to BaseActivity and is set on the way to the video or desk.
        // It is cleared before the post, so a later onResume does not queue a second prompt.
        // Posting to the main looper runs the runnable after onResume has returned.
        if (isShowRatingDialog && !preferences.getBoolean(KEY_IS_USER_RATED_OR_NOT)) {
            isShowRatingDialog = false
            Handler(Looper.getMainLooper()).post(MultiActionRunnable(this, 1))
        }
    }

    /**
     * Exactly one of the two image views is visible: the lesson view when imageId is set, the
     * plain view otherwise, and both load the same image string through Coil.
     */
    private fun showImage() {
        binding.progress.hide()
        if (isLesson) {
            binding.ivDrawingImage.hide()
            binding.ivDrawingImageLesson.show()
            binding.ivDrawingImageLesson.load(image)
        } else {
            binding.ivDrawingImageLesson.hide()
            binding.ivDrawingImage.show()
            binding.ivDrawingImage.load(image)
        }
    }

    /**
     * The heart icon reflects isFav and is redrawn after each successful toggle.
     */
    private fun showFavourite() {
        binding.btnFavourite.setImageResource(
            if (isFav) R.drawable.ic_added_to_favorite else R.drawable.ic_add_favourite
        )
    }

    /**
     * Every path that ends in finish(), including close and back, reports RESULT_OK with the id,
     * the current isFav and isLesson. The caller therefore always receives the state, even when
     * nothing changed.
     */
    override fun finish() {
        setResult(
            RESULT_OK,
            Intent().putExtra("id", itemId).putExtra("isFav", isFav).putExtra("isLesson", isLesson)
        )
        super.finish()
    }

    companion object {
        @JvmStatic
        fun handleFavouriteClick(activity: ARInfoActivity): Any {
            // A missing or non-numeric id ends the click silently: "42" becomes 42, while "abc"
            // gives null and returns.
            val id = activity.itemId?.toIntOrNull() ?: return Unit
            // Logged-out users are sent to login and no request is made.
            if (!activity.preferences.getBoolean(KEY_IS_USER_LOGGED_IN)) {
                activity.openActivity(LoginActivity::class.java, false)
                return Unit
            }
            // The response model is not read. On success the local flag is simply inverted, and on
            // error or empty data only a log line is written and the icon stays as it was.
            activity.myApplication.apiService.addRemoveFavorites(activity, object : RestCallback<ARFavoriteModel>() {
                override fun onError(error: String?) {
                    logger("ARInfoActivity", "onError: $error")
                }

                override fun onSuccessDataNull(message: String) {
                    logger("ARInfoActivity", "onSuccessDataNull: $message")
                }

                override fun onSuccess(model: ARFavoriteModel) {
                    activity.isFav = !activity.isFav
                    activity.showFavourite()
                }
            }, id)
            return Unit
        }

        /** Shares the picture's link. */
        @JvmStatic
        fun onShareAction(activity: ARInfoActivity): Any {
            // The picture's string is sent as plain text through a share chooser.
            val send = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, activity.image)
            activity.startActivity(Intent.createChooser(send, activity.getString(R.string.txt_share)))
            return Unit
        }

        /** Loads the picture again. */
        @JvmStatic
        fun onDownloadAction(activity: ARInfoActivity): Any = activity.showImage()

        /** Continue: the tutorial video first, unless the user turned it off. */
        @JvmStatic
        fun onStartDrawingAction(activity: ARInfoActivity): Any {
            // The checks run in order. While the tutorial video is enabled it always comes first,
            // even for a pro picture without a plan. Only with the video turned off does a pro
            // picture without a purchase go to the sales page. Anything else opens the desk.
            val target = when {
                !activity.preferences.getBoolean(KEY_IS_AR_VIDEO_INSTRUCTION_DO_NOT_SHOW) ->
                    Intent(activity, ARTutorialVideoActivity::class.java)
                        .putExtra("title", activity.binding.txtTitle.text.toString())
                        .putExtra("isPro", activity.isPro)

                activity.isPro && !activity.preferences.getBoolean(KEY_IS_USER_PLAN_PURCHASE) ->
                    Intent(activity, MainSalesPageActivity::class.java)

                else -> Intent(activity, ARDeskActivity::class.java)
            }
            // The sales page is recognised by its component class name. Only the video and desk
            // targets get the picture and arm the rating prompt.
            if (target.component?.className != MainSalesPageActivity::class.java.name) {
                activity.isShowRatingDialog = true
                // A lesson forwards its imageId; any other picture forwards the image string
                // itself.
                if (activity.isLesson) target.putExtra("imageId", activity.imageId)
                else target.putExtra("image", activity.image)
            }
            activity.openActivity(target, isLeftToRightTransition = false)
            return Unit
        }

        @JvmStatic
        fun onBackAction(activity: ARInfoActivity): Any = activity.finish()

        @JvmStatic
        fun onRetryAction(activity: ARInfoActivity): Any = activity.showImage()

        @JvmStatic
        fun onInfoAction(activity: ARInfoActivity): Any {
            // Opens the video with the title only, without isPro or the picture, and without
            // arming the rating prompt.
            activity.openActivity(
                Intent(activity, ARTutorialVideoActivity::class.java)
                    .putExtra("title", activity.binding.txtTitle.text.toString()),
                isLeftToRightTransition = false
            )
            return Unit
        }

        /** Takes the picture out of the favourites. */
        @JvmStatic
        fun onDeleteAction(activity: ARInfoActivity): Any =
            if (activity.isFav) handleFavouriteClick(activity) else Unit

        /** The tutorial video. */
        @JvmStatic
        fun onPlayVideoAction(activity: ARInfoActivity): Any = onInfoAction(activity)

        @JvmStatic
        fun onCloseAction(activity: ARInfoActivity): Any = activity.finish()

        @JvmStatic
        fun promptRating(activity: ARInfoActivity) {
            // Shows BaseActivity's rating dialog at once, without the preference check made in
            // onResume.
            activity.showRatingDialog()
        }

        /**
         * Insets are handled by SplashActivity's shared function.
         */
        @JvmStatic
        fun applyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat =
            SplashActivity.applyWindowInsets(v, insets)

    }
}

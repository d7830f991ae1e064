/*
 * Plays a bundled, looping AR drawing tutorial clip under a title passed in the intent, lets the
 * user opt out of seeing it again, and then routes onward. Every value the screen needs is read
 * lazily through private lambdas in the companion object, which take the activity as their
 * argument; the JvmStatic functions expose those same lambdas. The ExoPlayer exists only between
 * onResume and onPause, so playback is rebuilt each time the screen returns to the foreground.
 * Continue opens either the sales page or ARDeskActivity, depending on the isPro extra and the
 * stored purchase flag.
 */
package com.taldetec.activity.arDesk

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.CompoundButton
import androidx.activity.enableEdgeToEdge
import androidx.core.net.toUri
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.exoplayer.DefaultRenderersFactory
import androidx.media3.exoplayer.ExoPlayer
import com.privivik.pad.desk.app.coloring.book.paint.sketch.R
import com.privivik.pad.desk.app.coloring.book.paint.sketch.databinding.ActivityArtutorialVideoBinding
import com.taldetec.KEY_IS_AR_VIDEO_INSTRUCTION_DO_NOT_SHOW
import com.taldetec.KEY_IS_USER_PLAN_PURCHASE
import com.taldetec.activity.BaseActivity
import com.taldetec.activity.MainSalesPageActivity
import com.vk.module.util.clickWithDebounce

class ARTutorialVideoActivity : BaseActivity() {

    /**
     * Inflated on first access, which happens in onCreate through setContentView, so the same
     * binding backs every later view lookup in this instance.
     */
    private val binding: ActivityArtutorialVideoBinding by lazy { invoke(this) }

    private val videoTitle by lazy { readTitle(this) }

    private val videoUrl: Uri by lazy {
        buildVideoUrl(this)
    }

    /**
     * Null until the first onResume. onPause releases the instance, and prepareVideoPlayer
     * replaces it before play is called again.
     */
    private var exoPlayer: ExoPlayer? = null
    /**
     * Defaults to false when the caller passed no "isPro" extra, which sends Continue straight to
     * ARDeskActivity.
     */
    private val isPro by lazy { readIsPro(this) }
    private val image by lazy { readImage(this) }
    private val imageId by lazy { readImageId(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        setContentView(binding.root)
        ViewCompat.setOnApplyWindowInsetsListener(
            binding.main
        ) { v, insets -> applyWindowInsets(v, insets) }
        binding.txtTitle.text = videoTitle
        // The checked state is written to preferences on every toggle, so unchecking the box
        // clears the opt-out again.
        binding.checkbox.setOnCheckedChangeListener { btn, check ->
            storeDoNotShow(this, btn, check)
        }
        binding.btnContinue.clickWithDebounce { openNextScreen(this) }
        binding.btnClose.clickWithDebounce { closeScreen(this) }
    }

    /**
     * Stops and releases the player, then detaches it from the view so the view keeps no released
     * player. onResume builds a fresh one.
     */
    override fun onPause() {
        super.onPause()
        exoPlayer?.stop()
        exoPlayer?.release()
        binding.exoPlayer.player = null
    }

    override fun onResume() {
        super.onResume()
        prepareVideoPlayer()
    }

    /**
     * Must run after setContentView because it attaches the player to binding.exoPlayer. Decoder
     * fallback lets playback try another decoder if the first one fails to initialise.
     */
    private fun prepareVideoPlayer() {
        // Create a new video player instance
        exoPlayer = ExoPlayer.Builder(this).setRenderersFactory(
            DefaultRenderersFactory(this).setEnableDecoderFallback(true)
        ).build()

        // Set the tutorial video to play
        exoPlayer?.setMediaItem(MediaItem.Builder().setUri(videoUrl).build())

        // Set the video to loop repeatedly (so it keeps playing forever)
        exoPlayer?.repeatMode = Player.REPEAT_MODE_ALL

        // Get the video ready to play
        exoPlayer?.prepare()

        // Attach the video player to the screen and start it
        binding.exoPlayer.player = exoPlayer
        exoPlayer?.play()
    }

    companion object {

        private val invoke: (context: ARTutorialVideoActivity) -> ActivityArtutorialVideoBinding =
            { activity ->
                ActivityArtutorialVideoBinding.inflate(
                    activity.layoutInflater
                )
            }

        private val readTitle: (context: ARTutorialVideoActivity) -> String? = { activity ->
            activity.intent.getStringExtra("title")
        }

        /**
         * Stores the checked flag under the do-not-show key and overwrites any earlier value.
         */
        private val storeDoNotShow: (context: ARTutorialVideoActivity, btn: CompoundButton, check: Boolean) -> Unit =
            { activity, btn, check ->
                activity.preferences.setBoolean(KEY_IS_AR_VIDEO_INSTRUCTION_DO_NOT_SHOW, check)
            }

        private val closeScreen: (context: ARTutorialVideoActivity) -> Unit =
            { activity -> activity.finish() }

        /**
         * Pads the root on each side by the combined system bar and display cutout insets, so
         * content stays clear of both. For example, a 24 px status bar and a 48 px navigation bar
         * give padding (0, 24, 0, 48). The insets are returned unchanged, so they are not consumed
         * here.
         */
        private val applyWindowInsets:
            (v: View, insets: WindowInsetsCompat) -> WindowInsetsCompat =
            { view, insets ->
                val systemBarsInsets = insets.getInsets(
                    WindowInsetsCompat.Type.systemBars() or WindowInsetsCompat.Type.displayCutout()
                )
                view.setPadding(
                    systemBarsInsets.left,
                    systemBarsInsets.top,
                    systemBarsInsets.right,
                    systemBarsInsets.bottom
                )
                insets
            }

        /**
         * Builds an android.resource URI from the package name and the numeric raw resource id, a
         * form ExoPlayer can open as a local resource.
         */
        private val buildVideoUrl: (context: ARTutorialVideoActivity) -> Uri = { activity ->
            "android.resource://${activity.packageName}/${R.raw.ar_drawing_portrait}".toUri()
        }

        private val readIsPro: (context: ARTutorialVideoActivity) -> Boolean = { activity ->
            activity.intent.getBooleanExtra("isPro", false)
        }

        private val readImage: (context: ARTutorialVideoActivity) -> String? =
            { activity -> activity.intent.getStringExtra("image") }

        private val readImageId: (context: ARTutorialVideoActivity) -> String? =
            { activity -> activity.intent.getStringExtra("imageId") }

        /**
         * With isPro true and no stored purchase, the sales page opens; in every other case
         * ARDeskActivity opens. Both paths use the non-left-to-right transition.
         */
        private val openNextScreen: (ARTutorialVideoActivity) -> Unit = { activity ->
            if (activity.isPro && !activity.preferences.getBoolean(KEY_IS_USER_PLAN_PURCHASE)) {
                activity.openActivity(
                    Intent(
                        activity,
                        MainSalesPageActivity::class.java
                    ),
                    isLeftToRightTransition = false
                )
            } else {
                activity.openActivity(
                    Intent(activity, ARDeskActivity::class.java).apply {
                        // Only one image extra is forwarded. A null or empty imageId such as ""
                        // falls back to the "image" extra, while a non-empty id such as "42" is
                        // sent alone.
                        if (activity.imageId.isNullOrEmpty()) {
                            putExtra("image", activity.image)
                        } else {
                            putExtra("imageId", activity.imageId)
                        }
                    },
                    isLeftToRightTransition = false
                )
            }
        }

        /**
         * Each provide function runs its lambda afresh instead of reading the lazy property. So
         * provideFirstValue inflates a new binding, and provideSeventhValue performs the
         * navigation and returns Unit.
         */
        @JvmStatic
        fun provideFirstValue(activity: ARTutorialVideoActivity): Any = invoke(activity)

        @JvmStatic
        fun provideSecondValue(activity: ARTutorialVideoActivity): Any? = readTitle(activity)

        @JvmStatic
        fun provideThirdValue(activity: ARTutorialVideoActivity): Any = buildVideoUrl(activity)

        @JvmStatic
        fun provideFourthValue(activity: ARTutorialVideoActivity): Any = readIsPro(activity)

        @JvmStatic
        fun provideFifthValue(activity: ARTutorialVideoActivity): Any? = readImage(activity)

        @JvmStatic
        fun provideSixthValue(activity: ARTutorialVideoActivity): Any? = readImageId(activity)

        @JvmStatic
        fun provideSeventhValue(activity: ARTutorialVideoActivity): Any = openNextScreen(activity)

        @JvmStatic
        fun provideDefaultValue(activity: ARTutorialVideoActivity): Any = closeScreen(activity)

        @JvmStatic
        fun onDoNotShowChanged(activity: ARTutorialVideoActivity, btn: CompoundButton, check: Boolean) =
            storeDoNotShow(activity, btn, check)

        @JvmStatic
        fun applyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat =
            applyWindowInsets.invoke(v, insets)
    }
}

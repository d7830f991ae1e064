/*
 * Runs the home screen. onCreate inflates the lazily built binding, gives each tile and button a
 * numbered HomeActivityClickListener, and fills the pro banner, notify-me labels and early-access
 * tag from Firebase Remote Config values and stored preferences. It also registers a local
 * purchase-success receiver, which onDestroy removes. The companion's static functions do the
 * per-button work, and the private helpers pick a language-specific remote config key and parse it
 * with remoteModel. Preferences are the shared state: the plan flag drives the banner and the
 * dialog button, the notify flags drive the labels, and a launch counter paces the rating dialog.
 */
package com.taldetec.activity

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AlertDialog
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.media3.common.MediaItem
import androidx.media3.exoplayer.ExoPlayer
import coil.load
import com.google.firebase.remoteconfig.get
import com.privivik.pad.desk.app.coloring.book.paint.sketch.R
import com.privivik.pad.desk.app.coloring.book.paint.sketch.databinding.ActivityHomeTempBinding
import com.privivik.pad.desk.app.coloring.book.paint.sketch.databinding.DialogNewFeatureMandalaBinding
import com.privivik.pad.desk.app.coloring.book.paint.sketch.databinding.ItemLayoutDescriptionNewFeatureBinding
import com.taldetec.KEY_APP_LAUNCH_COUNT
import com.taldetec.KEY_IS_NOTIFY_AI
import com.taldetec.KEY_IS_NOTIFY_AR
import com.taldetec.KEY_IS_NOTIFY_COLOURING
import com.taldetec.KEY_IS_NOTIFY_MANDALA
import com.taldetec.KEY_IS_SHOW_SALES_PAGE_ON_APP_LAUNCH
import com.taldetec.KEY_IS_USER_PLAN_PURCHASE
import com.taldetec.KEY_IS_USER_RATED_OR_NOT
import com.taldetec.activity.arDesk.ARHomeActivity
import com.taldetec.activity.canvas.CreateCanvasActivity
import com.taldetec.activity.colouringDesk.ColouringCategoryActivity
import com.taldetec.activity.doodleDesk.DDHomeActivity
import com.taldetec.activity.kidsDesk.KDHomeActivity
import com.taldetec.activity.mandala.MDHomeActivity
import com.taldetec.activity.photopad.PDHomeActivity
import com.taldetec.broadCastPurchaseSuccessAction
import com.taldetec.dialog_new_feature_intro_text_ar
import com.taldetec.dialog_new_feature_intro_text_de
import com.taldetec.dialog_new_feature_intro_text_en
import com.taldetec.dialog_new_feature_intro_text_es
import com.taldetec.dialog_new_feature_intro_text_fr
import com.taldetec.dialog_new_feature_intro_text_hi
import com.taldetec.dialog_new_feature_intro_text_pt
import com.taldetec.dialog_new_feature_intro_text_ru
import com.taldetec.model.DialogNewFeatureTextModel
import com.taldetec.model.HomeProModel
import com.taldetec.model.TextPropertyNewFeatureDialogModel
import com.taldetec.model.TxtEarlyAccessModel
import com.taldetec.show_custom_review_count
import com.taldetec.txt_early_access
import com.taldetec.txt_home_pro_ar
import com.taldetec.txt_home_pro_de
import com.taldetec.txt_home_pro_en
import com.taldetec.txt_home_pro_es
import com.taldetec.txt_home_pro_fr
import com.taldetec.txt_home_pro_hi
import com.taldetec.txt_home_pro_pt
import com.taldetec.txt_home_pro_ru
import com.taldetec.txt_upcoming_notification_ar
import com.taldetec.txt_upcoming_notification_de
import com.taldetec.txt_upcoming_notification_en
import com.taldetec.txt_upcoming_notification_es
import com.taldetec.txt_upcoming_notification_fr
import com.taldetec.txt_upcoming_notification_hi
import com.taldetec.txt_upcoming_notification_pt
import com.taldetec.txt_property_dialog_new_feature
import com.taldetec.txt_upcoming_notification_ru
import up.asdf.qwer.CompositeAdapter
import up.asdf.qwer.HomeActivityClickListener
import up.asdf.qwer.HomeActivitySupplier
import up.asdf.qwer.HomeClickListener2
import up.asdf.qwer.MiscHelpers
import up.asdf.qwer.MultiClickListener
import up.asdf.qwer.SwitchFunction1
import kotlin.jvm.internal.Ref

/**
 * The home screen: one tile per desk, the settings button, the pro banner (hidden once a plan is
 * bought), the notify-me buttons of the upcoming desks and the new-feature card and dialog. Reached
 * straight from the splash (isFromSplash false) it may open the sales page or ask for a rating;
 * reached after intro or what's new it presents the new feature.
 */
class HomeActivity : BaseActivity() {
    /**
     * setContentView in onCreate reads this first, so every companion function that reaches
     * activity.binding depends on onCreate having run.
     */
    val binding: ActivityHomeTempBinding by lazy(HomeActivitySupplier(this, 2) as () -> ActivityHomeTempBinding)

    /**
     * Registered in onCreate and unregistered in onDestroy, so it only hears purchase broadcasts
     * while the activity exists; each one passes true to SwitchFunction1(this, 3).
     */
    private val purchaseReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            SwitchFunction1(this@HomeActivity, 3).invoke(true)
        }
    }

    companion object {
        @JvmStatic
        fun createBinding(activity: HomeActivity): ActivityHomeTempBinding =
            ActivityHomeTempBinding.inflate(activity.layoutInflater)

        /** The desk tiles, in screen order. */
        @JvmStatic
        fun createBannerList(activity: HomeActivity): Any = with(activity.binding) {
            listOf(btnArDesk, btnColouringDesk, btnSketchDesk, btnDoodleDesk, btnKidsDesk, btnMandalaDesk, btnPhotoDesk, btnAiDesk)
        }

        /** The notify-me buttons of the upcoming desks. */
        @JvmStatic
        fun createToolList(activity: HomeActivity): Any = with(activity.binding) {
            listOf(btnNotifyAI, btnNotifyAR, btnNotifyColouring, btnNotifyMandala)
        }

        /** Preference keys of the notify-me buttons, in the order of [createToolList]. */
        @JvmStatic
        fun createMenuItems(): Any = listOf(KEY_IS_NOTIFY_AI, KEY_IS_NOTIFY_AR, KEY_IS_NOTIFY_COLOURING, KEY_IS_NOTIFY_MANDALA)

        /** A plan was bought: the pro banner goes. */
        @JvmStatic
        fun onBooleanResult(activity: HomeActivity, isPurchased: Boolean): Any {
            // False shows the banner again, so the stored flag alone decides visibility each time
            // setupProBanner runs.
            activity.binding.btnProBanner.visibility = if (isPurchased) View.GONE else View.VISIBLE
            return Unit
        }

        /** The pro banner's "Get now": the sales page. */
        @JvmStatic
        fun onHomeClick(view: View) {
            // If the view's context is not a HomeActivity, the click does nothing.
            val activity = view.context as? HomeActivity ?: return
            activity.openSalesPage()
        }

        @JvmStatic
        fun applyWindowInsets(view: View, windowInsets: WindowInsetsCompat): WindowInsetsCompat =
            SplashActivity.applyWindowInsets(view, windowInsets)


        /** Sketch desk tile. */
        @JvmStatic
        fun onBrushClick(activity: HomeActivity, view: View) {
            activity.openDesk(Intent(activity, CreateCanvasActivity::class.java))
        }

        /** Doodle desk tile. */
        @JvmStatic
        fun onEraserClick(activity: HomeActivity, view: View) {
            activity.openDesk(Intent(activity, DDHomeActivity::class.java))
        }

        /** Photo desk tile. */
        @JvmStatic
        fun onGalleryClick(activity: HomeActivity, view: View) {
            activity.openDesk(Intent(activity, PDHomeActivity::class.java))
        }

        @JvmStatic
        fun onSettingsClick(activity: HomeActivity, view: View) {
            activity.openActivity(Intent(activity, SettingsActivity::class.java), false)
        }

        /** AR desk tile. */
        @JvmStatic
        fun onShareClick(activity: HomeActivity, view: View) {
            activity.openDesk(Intent(activity, ARHomeActivity::class.java))
        }

        /** AI desk tile: the desk is upcoming, so the tile asks to be notified. */
        @JvmStatic
        fun onHelpClick(activity: HomeActivity, view: View) {
            // btnNotifyAI's id matches none of the explicit branches in onFilterClick, so it lands
            // in the else branch. The AI tile and the AI notify button therefore set the same key
            // and label.
            onFilterClick(activity, activity.binding.btnNotifyAI)
        }

        /** Colouring desk tile. */
        @JvmStatic
        fun onRateClick(activity: HomeActivity, view: View) {
            activity.openDesk(Intent(activity, ColouringCategoryActivity::class.java))
        }

        @JvmStatic
        fun onProfileClick(activity: HomeActivity, view: View) {
            activity.showProfileDialog()
        }

        /** Mandala desk tile. */
        @JvmStatic
        fun onNewClick(activity: HomeActivity, view: View) {
            // Always passes true for IS_LAUNCH_FIRST_TIME, whichever way the mandala desk is
            // reached from here.
            activity.openDesk(Intent(activity, MDHomeActivity::class.java).putExtra("IS_LAUNCH_FIRST_TIME", true))
        }

        /** Kids desk tile. */
        @JvmStatic
        fun onSearchClick(activity: HomeActivity, view: View) {
            activity.openDesk(Intent(activity, KDHomeActivity::class.java))
        }

        /** A notify-me button: remembers the wish and says so. */
        @JvmStatic
        fun onFilterClick(activity: HomeActivity, view: View) {
            val binding = activity.binding
            // Picks the preference key and label by view id. Any id other than the AR, colouring
            // and mandala buttons, btnNotifyAI included, falls back to the AI pair.
            val (key, text) = when (view.id) {
                binding.btnNotifyAR.id -> KEY_IS_NOTIFY_AR to binding.txtNotifyAr
                binding.btnNotifyColouring.id -> KEY_IS_NOTIFY_COLOURING to binding.txtNotifyColouring
                binding.btnNotifyMandala.id -> KEY_IS_NOTIFY_MANDALA to binding.txtNotifyMandala
                else -> KEY_IS_NOTIFY_AI to binding.txtNotifyAi
            }
            // The stored flag lets setupNotifyButtons restore the label on the next creation.
            // Clicking again only rewrites true.
            activity.preferences.setBoolean(key, true)
            text.text = activity.getString(R.string.txt_you_will_be_notified)
            activity.showToast(activity.getString(R.string.txt_you_will_be_notified))
        }

        /** Pro banner: the sales page. */
        @JvmStatic
        fun onSortClick(activity: HomeActivity, view: View) {
            activity.openSalesPage()
        }

        @JvmStatic
        fun onAboutClick(activity: HomeActivity, view: View) {
            activity.openActivity(Intent(activity, AboutUsActivity::class.java), false)
        }

        /** The new-feature card: the new-feature dialog. */
        @JvmStatic
        fun onMoreClick(activity: HomeActivity, view: View) {
            activity.showNewFeatureDialog()
        }
    }

    /** Desk homes return here with their back button, so home stays. */
    private fun openDesk(intent: Intent) {
        openActivity(intent, false)
    }

    private fun openSalesPage() {
        openActivity(Intent(this, MainSalesPageActivity::class.java), false)
    }

    /**
     * Reads the remote config string under key and parses it into type. Any exception during
     * reading or parsing yields null, and every caller then skips its setup and leaves the
     * layout's defaults.
     */
    private fun <T> remoteModel(key: String, type: Class<T>): T? = try {
        MiscHelpers.fromJson(myApplication.remoteConfig1[key].asString(), type)
    } catch (e: Exception) {
        null
    }

    /**
     * Any language outside the seven listed uses the English key, for example "it" gives
     * dialog_new_feature_intro_text_en. proTextKey and upcomingTextKey repeat this mapping, so
     * adding a language means changing all three.
     */
    private fun newFeatureTextKey(): String = when (currentLanguage()) {
        "ar" -> dialog_new_feature_intro_text_ar
        "de" -> dialog_new_feature_intro_text_de
        "es" -> dialog_new_feature_intro_text_es
        "fr" -> dialog_new_feature_intro_text_fr
        "hi" -> dialog_new_feature_intro_text_hi
        "pt" -> dialog_new_feature_intro_text_pt
        "ru" -> dialog_new_feature_intro_text_ru
        else -> dialog_new_feature_intro_text_en
    }

    private fun proTextKey(): String = when (currentLanguage()) {
        "ar" -> txt_home_pro_ar
        "de" -> txt_home_pro_de
        "es" -> txt_home_pro_es
        "fr" -> txt_home_pro_fr
        "hi" -> txt_home_pro_hi
        "pt" -> txt_home_pro_pt
        "ru" -> txt_home_pro_ru
        else -> txt_home_pro_en
    }

    private fun upcomingTextKey(): String = when (currentLanguage()) {
        "ar" -> txt_upcoming_notification_ar
        "de" -> txt_upcoming_notification_de
        "es" -> txt_upcoming_notification_es
        "fr" -> txt_upcoming_notification_fr
        "hi" -> txt_upcoming_notification_hi
        "pt" -> txt_upcoming_notification_pt
        "ru" -> txt_upcoming_notification_ru
        else -> txt_upcoming_notification_en
    }

    private fun setupProBanner() {
        // Visibility is set before the model is parsed, so a missing or unreadable remote model
        // still leaves the banner hidden for a subscriber.
        onBooleanResult(this, preferences.getBoolean(KEY_IS_USER_PLAN_PURCHASE))
        // Without a model, the title, subtitle and button keep their layout text.
        val model = remoteModel(proTextKey(), HomeProModel::class.java) ?: return
        setTextViewTextColorSize(binding.txtTitle, model.title, model.title_text_color, model.title_text_size, model.title_text_size_tablet)
        setTextViewTextColorSize(binding.txtSubTitle, model.subTitle, model.sub_title_text_color, model.sub_title_text_size, model.sub_title_text_size_tablet)
        setTextViewTextColorSize(binding.btnGetNow, model.btn_title, model.btn_title_text_color, model.btn_title_text_size, model.btn_title_text_size_tablet)
    }

    private fun setupNotifyButtons() {
        // This key holds plain text rather than JSON, so it is read directly and not passed
        // through remoteModel.
        binding.txtUpcomingNotification.text = myApplication.remoteConfig1[upcomingTextKey()].asString()
        val notified = getString(R.string.txt_you_will_be_notified)
        // Only true flags change a label; false leaves the layout's default text.
        if (preferences.getBoolean(KEY_IS_NOTIFY_AI)) binding.txtNotifyAi.text = notified
        if (preferences.getBoolean(KEY_IS_NOTIFY_AR)) binding.txtNotifyAr.text = notified
        if (preferences.getBoolean(KEY_IS_NOTIFY_COLOURING)) binding.txtNotifyColouring.text = notified
        if (preferences.getBoolean(KEY_IS_NOTIFY_MANDALA)) binding.txtNotifyMandala.text = notified
    }

    /** The early-access tag of the mandala tile, in the saved language. */
    private fun setupEarlyAccessTag() {
        val items = remoteModel(txt_early_access, TxtEarlyAccessModel::class.java) ?: return
        // Prefers the entry for the current language, then the first entry, and returns on an
        // empty list. With entries [en, fr] and language "hi", the en entry is used.
        val item = items.firstOrNull { it.language_code == currentLanguage() } ?: items.firstOrNull() ?: return
        setTextViewTextColorSize(binding.tvEarlyAccessMd, item.tag_text, item.tag_text_color, item.tag_text_size.toDouble(), item.tag_text_size_tablet.toDouble())
        // bg_color must be a string Color.parseColor accepts, such as "#RRGGBB"; otherwise
        // parseColor throws IllegalArgumentException, and nothing here catches it.
        binding.tvEarlyAccessMd.setBackgroundColor(Color.parseColor(item.bg_color))
    }

    private fun styleText(view: TextView, text: String, color: String?, size: Int?, sizeTablet: Int?) {
        // Styling needs all three values. If any is null, including when the whole properties
        // model failed to load, only the text is set.
        if (color == null || size == null || sizeTablet == null) {
            view.text = text
        } else {
            setTextViewTextColorSize(view, text, color, size.toDouble(), sizeTablet.toDouble())
        }
        // An empty text hides the view, so absent fields in the remote model collapse out of the
        // dialog.
        view.visibility = if (text.isEmpty()) View.GONE else View.VISIBLE
    }

    /**
     * The new feature (`dialog_new_feature_intro_text_<lang>`, styled by
     * `txt_property_dialog_new_feature`): its button opens the desk `redirectingDesk` for a
     * subscriber and the sales page for everyone else; with `show_video` the feature video plays,
     * with a mute button.
     */
    fun showNewFeatureDialog() {
        // The text model is required and the dialog is skipped without it. The property model is
        // optional, and a null one only drops the styling.
        val model = remoteModel(newFeatureTextKey(), DialogNewFeatureTextModel::class.java) ?: return
        val properties = remoteModel(txt_property_dialog_new_feature, TextPropertyNewFeatureDialogModel::class.java)
        val isPurchased = preferences.getBoolean(KEY_IS_USER_PLAN_PURCHASE)
        // Inflated with no parent because the AlertDialog hosts the view; bind then gives typed
        // access to its children.
        val view = LayoutInflater.from(this).inflate(R.layout.dialog_new_feature_mandala, null, false)
        val dialogBinding = DialogNewFeatureMandalaBinding.bind(view)
        val dialog = AlertDialog.Builder(this, R.style.Custom_Dialog).setView(view).create()
        with(dialogBinding) {
            styleText(dialogTitle, model.dialogTitle, properties?.dialog_title_text_color, properties?.dialog_title_text_size, properties?.dialog_title_text_size_tablet)
            styleText(tvEarlyAccess, model.tagText.orEmpty(), properties?.tag_text_color, properties?.tag_text_size, properties?.tag_text_size_tablet)
            properties?.tag_bg_color?.let { tvEarlyAccess.setBackgroundColor(Color.parseColor(it)) }
            styleText(txtTitle, model.introTitle, properties?.intro_title_text_color, properties?.intro_title_text_size, properties?.intro_title_text_size_tablet)
            styleText(txtDesc, model.introDesc, properties?.desc_text_color, properties?.desc_text_size, properties?.desc_text_size_tablet)
            styleText(txtDescPoints, model.introDescPoints, properties?.desc_text_color, properties?.desc_text_size, properties?.desc_text_size_tablet)
            // Each bullet is inflated straight into llDesc (attach true), so bullets appear in
            // list order. A null list adds none.
            model.descBulletPoints.orEmpty().forEach { point ->
                val item = ItemLayoutDescriptionNewFeatureBinding.inflate(layoutInflater, llDesc, true)
                styleText(item.tvDesc, point, properties?.desc_text_color, properties?.desc_text_size, properties?.desc_text_size_tablet)
            }
            // The button label follows the purchase state, matching the click handler chosen
            // below.
            styleText(
                btnBlue, if (isPurchased) model.buttonTextSubscribed else model.buttonText,
                properties?.button_text_color, properties?.button_text_size, properties?.button_text_size_tablet
            )
            btnNotNow.text = model.buttonCloseText
            // The image loads only for a non-empty URL. When video is enabled, the image view is
            // hidden further down anyway.
            if (model.introImageUrl.isNotEmpty()) introImg.load(model.introImageUrl, myApplication.imageLoader)

            if (properties?.show_video == true) {
                val player = ExoPlayer.Builder(this@HomeActivity).build()
                // The video is a bundled raw resource addressed by an android.resource URI; only
                // the on/off switch comes from remote config.
                player.setMediaItem(MediaItem.fromUri(Uri.parse("android.resource://$packageName/${R.raw.new_feature_ar_desk}")))
                player.prepare()
                player.play()
                videoView.player = player
                introImg.visibility = View.GONE
                videoView.visibility = View.VISIBLE
                ivMuteUnmute.visibility = View.VISIBLE
                // The listener gets a fresh Ref.BooleanRef, starting false, as mutable state kept
                // across clicks.
                ivMuteUnmute.setOnClickListener(MultiClickListener(Ref.BooleanRef(), this@HomeActivity, dialogBinding, 0))
                // Each showing builds a new player, so releasing it on dismiss keeps one from
                // staying alive after its dialog closes.
                dialog.setOnDismissListener { player.release() }
            }

            if (isPurchased) {
                // Subscribers get MultiClickListener with the dialog and the text model; everyone
                // else goes to the sales page.
                btnBlue.setOnClickListener(MultiClickListener(this@HomeActivity, dialog, model))
            } else {
                btnBlue.setOnClickListener {
                    dialog.dismiss()
                    openSalesPage()
                }
            }
            btnNotNow.setOnClickListener { dialog.dismiss() }
        }
        // The dialog is shown through the shared showCommonDialog helper, not with dialog.show().
        showCommonDialog(this, dialog)
    }

    /**
     * Straight from the splash: the sales page when it is set to show on every launch (or an offer
     * runs) and no plan is bought; otherwise, until the user has rated, the rating dialog on every
     * `show_custom_review_count`-th launch.
     */
    private fun onDirectLaunch() {
        val isPurchased = preferences.getBoolean(KEY_IS_USER_PLAN_PURCHASE)
        // A purchased user never sees the sales page here. Because of short-circuiting,
        // showOfferSalesPage is only called when no plan is bought and the remote flag is false.
        if (!isPurchased && (myApplication.remoteConfig1[KEY_IS_SHOW_SALES_PAGE_ON_APP_LAUNCH].asBoolean() || showOfferSalesPage())) {
            openSalesPage()
            return
        }
        // Once the user has rated, the launch counter is left unchanged for good.
        if (preferences.getBoolean(KEY_IS_USER_RATED_OR_NOT)) return
        val reviewCount = myApplication.remoteConfig1[show_custom_review_count].asLong()
        // Counts this launch. With reviewCount 3, the stored count goes 0 to 1 to 2; on the next
        // launch it reaches 3, so it is reset to 0 and the dialog shows, which makes every third
        // launch.
        val launchCount = preferences.getInt(KEY_APP_LAUNCH_COUNT) + 1
        // A reviewCount of 0 or less never shows the dialog, but the stored count keeps growing.
        if (reviewCount > 0 && launchCount >= reviewCount) {
            preferences.setInt(KEY_APP_LAUNCH_COUNT, 0)
            showRatingDialog()
        } else {
            preferences.setInt(KEY_APP_LAUNCH_COUNT, launchCount)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        setContentView(binding.root)
        ViewCompat.setOnApplyWindowInsetsListener(binding.main, CompositeAdapter(16))

        binding.btnSettings.setOnClickListener(HomeActivityClickListener(this, 3))
        binding.btnSketchDesk.setOnClickListener(HomeActivityClickListener(this, 0))
        binding.btnDoodleDesk.setOnClickListener(HomeActivityClickListener(this, 1))
        binding.btnPhotoDesk.setOnClickListener(HomeActivityClickListener(this, 2))
        binding.btnArDesk.setOnClickListener(HomeActivityClickListener(this, 4))
        binding.btnAiDesk.setOnClickListener(HomeActivityClickListener(this, 5))
        binding.btnColouringDesk.setOnClickListener(HomeActivityClickListener(this, 6))
        binding.btnMandalaDesk.setOnClickListener(HomeActivityClickListener(this, 8))
        binding.btnKidsDesk.setOnClickListener(HomeActivityClickListener(this, 9))
        @Suppress("UNCHECKED_CAST")
        (createToolList(this) as List<View>).forEach { it.setOnClickListener(HomeActivityClickListener(this, 10)) }
        binding.btnProBanner.setOnClickListener(HomeActivityClickListener(this, 11))
        binding.btnGetNow.setOnClickListener(HomeClickListener2())
        binding.viewNewDescription.setOnClickListener(HomeActivityClickListener(this, 13))

        // These run after setContentView because each reads binding views, and after the listeners
        // are in place.
        setupProBanner()
        setupNotifyButtons()
        setupEarlyAccessTag()
        // Registration comes after setupProBanner, so a later purchase broadcast overrides the
        // banner state read from preferences.
        LocalBroadcastManager.getInstance(this)
            .registerReceiver(purchaseReceiver, IntentFilter(broadCastPurchaseSuccessAction))

        // savedInstanceState is null only on a first creation, so recreating the activity neither
        // shows the dialog again nor counts an extra launch.
        if (savedInstanceState == null) {
            // A missing isFromSplash extra reads as false, which runs onDirectLaunch.
            if (intent.getBooleanExtra("isFromSplash", false)) showNewFeatureDialog() else onDirectLaunch()
        }
    }

    override fun onDestroy() {
        // Matches the registration in onCreate, so the receiver does not outlive the activity.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(purchaseReceiver)
        super.onDestroy()
    }
}

package com.taldetec.activity

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.View
import androidx.activity.enableEdgeToEdge
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.google.firebase.remoteconfig.get
import com.privivik.pad.desk.app.coloring.book.paint.sketch.R
import com.privivik.pad.desk.app.coloring.book.paint.sketch.databinding.ActivityHomeTempBinding
import com.taldetec.KEY_IS_NOTIFY_AI
import com.taldetec.KEY_IS_NOTIFY_AR
import com.taldetec.KEY_IS_NOTIFY_COLOURING
import com.taldetec.KEY_IS_NOTIFY_MANDALA
import com.taldetec.KEY_IS_USER_PLAN_PURCHASE
import com.taldetec.activity.arDesk.ARHomeActivity
import com.taldetec.activity.canvas.CreateCanvasActivity
import com.taldetec.activity.colouringDesk.ColouringCategoryActivity
import com.taldetec.activity.doodleDesk.DDHomeActivity
import com.taldetec.activity.kidsDesk.KDHomeActivity
import com.taldetec.activity.mandala.MDHomeActivity
import com.taldetec.activity.photopad.PDHomeActivity
import com.taldetec.broadCastPurchaseSuccessAction
import com.taldetec.model.HomeProModel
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
import com.taldetec.txt_upcoming_notification_ru
import up.asdf.qwer.CompositeAdapter
import up.asdf.qwer.HomeActivityClickListener
import up.asdf.qwer.HomeActivitySupplier
import up.asdf.qwer.HomeClickListener2
import up.asdf.qwer.MiscHelpers
import up.asdf.qwer.SwitchFunction1

/**
 * The home screen: one tile per desk, the settings button, the pro banner (hidden once a plan is
 * bought) and the notify-me buttons of the upcoming desks.
 */
class HomeActivity : BaseActivity() {
    val binding: ActivityHomeTempBinding by lazy(HomeActivitySupplier(this, 2) as () -> ActivityHomeTempBinding)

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
            activity.binding.btnProBanner.visibility = if (isPurchased) View.GONE else View.VISIBLE
            return Unit
        }

        /** The pro banner's "Get now": the sales page. */
        @JvmStatic
        fun onHomeClick(view: View) {
            val activity = view.context as? HomeActivity ?: return
            activity.openSalesPage()
        }

        @JvmStatic
        fun applyWindowInsets(view: View, windowInsets: WindowInsetsCompat): WindowInsetsCompat {
            val insets = windowInsets.getInsets(
                MiscHelpers.getSystemBarsType(view, "v", windowInsets, "insets") or WindowInsetsCompat.Type.displayCutout()
            )
            view.setPadding(insets.left, insets.top, insets.right, insets.bottom)
            return windowInsets
        }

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
            val (key, text) = when (view.id) {
                binding.btnNotifyAR.id -> KEY_IS_NOTIFY_AR to binding.txtNotifyAr
                binding.btnNotifyColouring.id -> KEY_IS_NOTIFY_COLOURING to binding.txtNotifyColouring
                binding.btnNotifyMandala.id -> KEY_IS_NOTIFY_MANDALA to binding.txtNotifyMandala
                else -> KEY_IS_NOTIFY_AI to binding.txtNotifyAi
            }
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

        @JvmStatic
        fun onMoreClick(activity: HomeActivity, view: View) {
            onFilterClick(activity, view)
        }
    }

    /** Desk homes return here with their back button, so home stays. */
    private fun openDesk(intent: Intent) {
        openActivity(intent, false)
    }

    private fun openSalesPage() {
        openActivity(Intent(this, MainSalesPageActivity::class.java), false)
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
        onBooleanResult(this, preferences.getBoolean(KEY_IS_USER_PLAN_PURCHASE))
        val model = try {
            MiscHelpers.fromJson(myApplication.remoteConfig1[proTextKey()].asString(), HomeProModel::class.java) as HomeProModel?
        } catch (e: Exception) {
            null
        } ?: return
        setTextViewTextColorSize(binding.txtTitle, model.title, model.title_text_color, model.title_text_size, model.title_text_size_tablet)
        setTextViewTextColorSize(binding.txtSubTitle, model.subTitle, model.sub_title_text_color, model.sub_title_text_size, model.sub_title_text_size_tablet)
        setTextViewTextColorSize(binding.btnGetNow, model.btn_title, model.btn_title_text_color, model.btn_title_text_size, model.btn_title_text_size_tablet)
    }

    private fun setupNotifyButtons() {
        binding.txtUpcomingNotification.text = myApplication.remoteConfig1[upcomingTextKey()].asString()
        val notified = getString(R.string.txt_you_will_be_notified)
        if (preferences.getBoolean(KEY_IS_NOTIFY_AI)) binding.txtNotifyAi.text = notified
        if (preferences.getBoolean(KEY_IS_NOTIFY_AR)) binding.txtNotifyAr.text = notified
        if (preferences.getBoolean(KEY_IS_NOTIFY_COLOURING)) binding.txtNotifyColouring.text = notified
        if (preferences.getBoolean(KEY_IS_NOTIFY_MANDALA)) binding.txtNotifyMandala.text = notified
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

        setupProBanner()
        setupNotifyButtons()
        LocalBroadcastManager.getInstance(this)
            .registerReceiver(purchaseReceiver, IntentFilter(broadCastPurchaseSuccessAction))
    }

    override fun onDestroy() {
        LocalBroadcastManager.getInstance(this).unregisterReceiver(purchaseReceiver)
        super.onDestroy()
    }
}

package com.taldetec.activity

import android.content.ActivityNotFoundException
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.provider.Settings
import android.view.View
import androidx.activity.enableEdgeToEdge
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.google.firebase.remoteconfig.get
import com.privivik.pad.desk.app.coloring.book.paint.sketch.R
import com.privivik.pad.desk.app.coloring.book.paint.sketch.databinding.ActivitySettingsBinding
import com.taldetec.KEY_IS_USER_PLAN_PURCHASE
import com.taldetec.bottom_sheet.ChangeLanguageBottomSheet
import com.taldetec.broadCastPurchaseSuccessAction
import com.taldetec.model.HomeProModel
import com.taldetec.txt_setting_pro_ar
import com.taldetec.txt_setting_pro_de
import com.taldetec.txt_setting_pro_en
import com.taldetec.txt_setting_pro_es
import com.taldetec.txt_setting_pro_fr
import com.taldetec.txt_setting_pro_hi
import com.taldetec.txt_setting_pro_pt
import com.taldetec.txt_setting_pro_ru
import timber.log.Timber
import up.asdf.qwer.MiscHelpers
import up.asdf.qwer.MultiFunctionAdapter
import up.asdf.qwer.SettingsClickListener
import up.asdf.qwer.SettingsGetter

/**
 * Settings: about, language, what's new, rating, sharing, contact, help, links, and the way to
 * the premium plans.
 */
class SettingsActivity : BaseActivity() {
    val binding: ActivitySettingsBinding by lazy(SettingsGetter(this, 0) as () -> ActivitySettingsBinding)

    /** A plan was bought: the premium rows go. */
    private val purchaseReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            setupProBanner()
        }
    }

    companion object {
        private const val PRIVACY_POLICY_URL = "https://app.example/privacy-policy.html"
        private const val TERMS_OF_USE_URL = "https://app.example/terms-of-use.html"
        private const val FOLLOW_US_URL = "https://app.example/"
        private const val HELP_URL = "https://app.example/help.html"

        @JvmStatic
        fun createBinding(activity: SettingsActivity): ActivitySettingsBinding =
            ActivitySettingsBinding.inflate(activity.layoutInflater)

        /** The language chooser. */
        @JvmStatic
        fun createLanguageAdapter(activity: SettingsActivity): Any = ChangeLanguageBottomSheet(activity)

        @JvmStatic
        fun applyWindowInsets(view: View, windowInsets: WindowInsetsCompat): WindowInsetsCompat =
            SplashActivity.applyWindowInsets(view, windowInsets)


        @JvmStatic
        fun onBackClicked(activity: SettingsActivity, view: View) {
            activity.finish()
        }

        @JvmStatic
        fun onRateAppClicked(activity: SettingsActivity, view: View) {
            activity.showRatingDialog()
        }

        @JvmStatic
        fun onShareAppClicked(activity: SettingsActivity, view: View) {
            val text = activity.getString(R.string.app_name) +
                "\nhttps://play.google.com/store/apps/details?id=" + activity.packageName
            val intent = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text)
            activity.startActivity(Intent.createChooser(intent, activity.getString(R.string.txt_share_this_app)))
        }

        @JvmStatic
        fun onPrivacyPolicyClicked(activity: SettingsActivity, view: View) {
            activity.openBrowserIntent(PRIVACY_POLICY_URL)
        }

        @JvmStatic
        fun onTermsClicked(activity: SettingsActivity, view: View) {
            activity.openBrowserIntent(TERMS_OF_USE_URL)
        }

        /** Follow us. */
        @JvmStatic
        fun onMoreAppsClicked(activity: SettingsActivity, view: View) {
            activity.openBrowserIntent(FOLLOW_US_URL)
        }

        /** Contact: a mail to support. */
        @JvmStatic
        fun onFeedbackClicked(activity: SettingsActivity, view: View) {
            BaseActivity.sendFeedbackMail(activity)
        }

        /** Help and support. */
        @JvmStatic
        fun onSoundToggleClicked(activity: SettingsActivity, view: View) {
            activity.openBrowserIntent(HELP_URL)
        }

        /** What's New, returning here. */
        @JvmStatic
        fun onMusicToggleClicked(activity: SettingsActivity, view: View) {
            activity.openActivity(Intent(activity, WhatsNewActivity::class.java), false)
        }

        /** About us. */
        @JvmStatic
        fun onVibrationToggleClicked(activity: SettingsActivity, view: View) {
            activity.openActivity(Intent(activity, AboutUsActivity::class.java), false)
        }

        @JvmStatic
        fun onLanguageClicked(activity: SettingsActivity, view: View) {
            val sheet = SettingsGetter(activity, 1).invoke() as ChangeLanguageBottomSheet
            sheet.show(activity.supportFragmentManager, "ChangeLanguageBottomSheet")
        }

        @JvmStatic
        fun onRestorePurchaseClicked(activity: SettingsActivity, view: View) {
            activity.showToast(activity.getString(R.string.no_subscription_available))
        }

        /** Get premium, the pro banners and remove ads: the sales page, opened from settings. */
        @JvmStatic
        fun onRemoveAdsClicked(activity: SettingsActivity, view: View) {
            activity.openActivity(
                Intent(activity, MainSalesPageActivity::class.java).putExtra("fromSetting", true), false
            )
        }

        @JvmStatic
        fun onNotificationsToggleClicked(activity: SettingsActivity, view: View) {
            val intent = Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                .putExtra(Settings.EXTRA_APP_PACKAGE, activity.packageName)
            try {
                activity.startActivity(intent)
            } catch (e: ActivityNotFoundException) {
                Timber.w(e)
            }
        }
    }

    private fun proTextKey(): String = when (currentLanguage()) {
        "ar" -> txt_setting_pro_ar
        "de" -> txt_setting_pro_de
        "es" -> txt_setting_pro_es
        "fr" -> txt_setting_pro_fr
        "hi" -> txt_setting_pro_hi
        "pt" -> txt_setting_pro_pt
        "ru" -> txt_setting_pro_ru
        else -> txt_setting_pro_en
    }

    private fun setupProBanner() {
        val purchased = preferences.getBoolean(KEY_IS_USER_PLAN_PURCHASE)
        binding.btnProBanner.visibility = if (purchased) View.GONE else View.VISIBLE
        binding.btnGetPremium.visibility = if (purchased) View.GONE else View.VISIBLE
        binding.btnRemoveAds.visibility = if (purchased) View.GONE else View.VISIBLE
        binding.btnOfferProBanner.visibility = if (!purchased && showOfferSalesPage()) View.VISIBLE else View.GONE
        val model = try {
            MiscHelpers.fromJson(myApplication.remoteConfig1[proTextKey()].asString(), HomeProModel::class.java) as HomeProModel?
        } catch (e: Exception) {
            null
        } ?: return
        setTextViewTextColorSize(binding.tvTitle, model.title, model.title_text_color, model.title_text_size, model.title_text_size_tablet)
        setTextViewTextColorSize(binding.tvSubTitle, model.subTitle, model.sub_title_text_color, model.sub_title_text_size, model.sub_title_text_size_tablet)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        setContentView(binding.root)
        ViewCompat.setOnApplyWindowInsetsListener(binding.main, MultiFunctionAdapter(4))

        binding.btnClose.setOnClickListener(SettingsClickListener(this, 0))
        binding.btnRateUs.setOnClickListener(SettingsClickListener(this, 1))
        binding.btnShareApp.setOnClickListener(SettingsClickListener(this, 2))
        binding.btnPrivacy.setOnClickListener(SettingsClickListener(this, 3))
        binding.btnTerms.setOnClickListener(SettingsClickListener(this, 4))
        binding.btnFollowUs.setOnClickListener(SettingsClickListener(this, 5))
        binding.btnContact.setOnClickListener(SettingsClickListener(this, 6))
        binding.btnHelpSupport.setOnClickListener(SettingsClickListener(this, 7))
        binding.btnWhatsNew.setOnClickListener(SettingsClickListener(this, 8))
        binding.btnAboutApp.setOnClickListener(SettingsClickListener(this, 9))
        binding.btnChangeLang.setOnClickListener(SettingsClickListener(this, 10))
        binding.btnGetPremium.setOnClickListener(SettingsClickListener(this, 12))
        binding.btnProBanner.setOnClickListener(SettingsClickListener(this, 12))
        binding.btnOfferProBanner.setOnClickListener(SettingsClickListener(this, 12))
        binding.btnRemoveAds.setOnClickListener(SettingsClickListener(this, 12))
        binding.switchRemoveAds.setOnClickListener(SettingsClickListener(this, 12))

        setupProBanner()
        LocalBroadcastManager.getInstance(this)
            .registerReceiver(purchaseReceiver, IntentFilter(broadCastPurchaseSuccessAction))
    }

    override fun onDestroy() {
        LocalBroadcastManager.getInstance(this).unregisterReceiver(purchaseReceiver)
        super.onDestroy()
    }
}

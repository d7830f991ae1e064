/*
 * Shows first-launch pages parsed from a Remote Config JSON string chosen by the current language,
 * then routes onward once the last page is passed. onCreate loads the pages, gives them to the
 * pager adapter and changes the button label on the final page. onViewClick either moves the pager
 * forward or calls finishIntro, which marks the intro as seen in preferences and opens one of
 * three screens. The pager field is set only in onCreate, so onViewClick must not run before it.
 */
package com.taldetec.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.enableEdgeToEdge
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.viewpager2.widget.ViewPager2
import com.google.firebase.remoteconfig.get
import com.privivik.pad.desk.app.coloring.book.paint.sketch.R
import com.privivik.pad.desk.app.coloring.book.paint.sketch.databinding.ActivityIntroBinding
import com.taldetec.KEY_IS_SHOW_SALES_PAGE_ON_FIRST_TIME_APP_LAUNCH
import com.taldetec.KEY_IS_USER_PLAN_PURCHASE
import com.taldetec.KEY_IS_USER_SEE_INTRO
import com.taldetec.KEY_PREF_VERSION
import com.taldetec.adapter.IntroViewPagerAdapter
import com.taldetec.key_intro_ar
import com.taldetec.key_intro_de
import com.taldetec.key_intro_en
import com.taldetec.key_intro_es
import com.taldetec.key_intro_fr
import com.taldetec.key_intro_hi
import com.taldetec.key_intro_pt
import com.taldetec.key_intro_ru
import com.taldetec.model.IntroModel
import up.asdf.qwer.ActivityClickDispatcher
import up.asdf.qwer.CompositeAdapter
import up.asdf.qwer.DispatchingSupplier
import up.asdf.qwer.MiscHelpers

/**
 * First-launch pages from Remote Config (intro_<lang>). Next advances; after the last page the
 * intro counts as seen and the app goes on to the sales page (when Remote Config asks for it on
 * first launch), else What's New or home.
 */
class IntroActivity : BaseActivity() {
    val binding: ActivityIntroBinding by lazy(DispatchingSupplier(this, 9) as () -> ActivityIntroBinding)

    companion object {
        @JvmStatic
        fun inflateBinding(activity: IntroActivity): ActivityIntroBinding =
            ActivityIntroBinding.inflate(activity.layoutInflater)

        @JvmStatic
        fun applyWindowInsets(view: View, windowInsets: WindowInsetsCompat): WindowInsetsCompat =
            SplashActivity.applyWindowInsets(view, windowInsets)


        @JvmStatic
        fun onViewClick(activity: IntroActivity, view: View) {
            val pager = activity.pager
            // Moves forward while a later page exists. A null adapter counts as 0 items, so the
            // first call finishes the intro. With 3 pages, positions 0 and 1 step forward and
            // position 2 finishes.
            if (pager.currentItem + 1 < (pager.adapter?.itemCount ?: 0)) {
                pager.currentItem = pager.currentItem + 1
            } else {
                activity.finishIntro()
            }
        }
    }

    /** The pages, shown in the top area of the screen. */
    lateinit var pager: ViewPager2
        private set

    /**
     * Any language outside these seven, English included, uses the English key.
     */
    private fun introKey(): String = when (currentLanguage()) {
        "ar" -> key_intro_ar
        "de" -> key_intro_de
        "es" -> key_intro_es
        "fr" -> key_intro_fr
        "hi" -> key_intro_hi
        "pt" -> key_intro_pt
        "ru" -> key_intro_ru
        else -> key_intro_en
    }

    /**
     * A failure while fetching or parsing the JSON, or a null parse result, gives an empty list,
     * so the pager shows no pages instead of throwing.
     */
    private fun loadPages(): List<IntroModel.IntroModelItem> = try {
        val json = myApplication.remoteConfig1[introKey()].asString()
        (MiscHelpers.fromJson(json, IntroModel::class.java) as IntroModel?) ?: emptyList()
    } catch (e: Exception) {
        emptyList()
    }

    private fun finishIntro() {
        // Saved before the next screen is chosen, so the intro counts as seen whichever screen
        // opens.
        preferences.setBoolean(KEY_IS_USER_SEE_INTRO, true)
        val showSales = myApplication.remoteConfig1[KEY_IS_SHOW_SALES_PAGE_ON_FIRST_TIME_APP_LAUNCH].asString()
            .equals("true", ignoreCase = true)
        val intent = when {
            // The sales page opens only when the flag string equals "true" in any letter case and
            // no plan purchase is stored. Otherwise any stored version other than 84 leads to
            // What's New, and everything else goes home. All three intents carry
            // isFromSplash=true.
            showSales && !preferences.getBoolean(KEY_IS_USER_PLAN_PURCHASE) ->
                Intent(this, MainSalesPageActivity::class.java).putExtra("isFromSplash", true)
            preferences.getInt(KEY_PREF_VERSION) != 84 ->
                Intent(this, WhatsNewActivity::class.java).putExtra("isFromSplash", true)
            else -> Intent(this, HomeActivity::class.java).putExtra("isFromSplash", true)
        }
        openActivity(intent, finish = true)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        setContentView(binding.root)
        ViewCompat.setOnApplyWindowInsetsListener(binding.main, CompositeAdapter(19))

        val pages = loadPages()
        pager = binding.viewpager
        pager.adapter = IntroViewPagerAdapter(this, pages)
        pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // Only the last position gets the get-started label. With an empty list, size - 1
                // is -1, so no position matches.
                binding.btnNext.text = if (position == pages.size - 1) {
                    getString(R.string.txt_get_started)
                } else {
                    getString(R.string.next)
                }
            }
        })
        binding.indicatorView.setupWithViewPager(pager)
        binding.btnNext.setOnClickListener(ActivityClickDispatcher(this, 11))
    }
}

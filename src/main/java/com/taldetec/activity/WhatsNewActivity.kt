/*
 * Shows a paged list of what's new in this release, with texts read from remote config in the
 * user's chosen language. It also records that the current version has been seen. onCreate sets
 * the layout, fills the pager and wires the close and next buttons. The companion's click handlers
 * and the page callback all branch on the isFromSplash extra: launched from the splash, the screen
 * leaves for HomeActivity; otherwise it goes back. Storing 84 in onCreate is what stops
 * SplashActivity from routing here on later launches.
 */
package com.taldetec.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.enableEdgeToEdge
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.viewpager2.widget.ViewPager2
import com.privivik.pad.desk.app.coloring.book.paint.sketch.R
import com.privivik.pad.desk.app.coloring.book.paint.sketch.databinding.ActivityWhatsNewBinding
import com.google.firebase.remoteconfig.get
import com.taldetec.KEY_PREF_VERSION
import com.taldetec.KEY_Selected_Language
import com.taldetec.key_whats_new_ar
import com.taldetec.key_whats_new_de
import com.taldetec.key_whats_new_en
import com.taldetec.key_whats_new_es
import com.taldetec.key_whats_new_fr
import com.taldetec.key_whats_new_hi
import com.taldetec.key_whats_new_pt
import com.taldetec.key_whats_new_ru
import com.taldetec.adapter.WhatsNewViewPagerAdapter
import com.taldetec.application.TaldeTec
import com.taldetec.model.WhatsNewModel
import up.asdf.qwer.DispatchingSupplier
import up.asdf.qwer.MiscHelpers
import up.asdf.qwer.MultiFunctionAdapter
import up.asdf.qwer.WhatsNewClickListener

class WhatsNewActivity : BaseActivity() {
    val binding: ActivityWhatsNewBinding by lazy(DispatchingSupplier(this, 15) as () -> ActivityWhatsNewBinding)

    companion object {
        @JvmStatic
        fun createBinding(activity: WhatsNewActivity): ActivityWhatsNewBinding = ActivityWhatsNewBinding.inflate(activity.layoutInflater)

        @JvmStatic
        fun applyWindowInsets(view: View, windowInsets: WindowInsetsCompat): WindowInsetsCompat {
            val insets = windowInsets.getInsets(MiscHelpers.getSystemBarsType(view, "v", windowInsets, "insets") or WindowInsetsCompat.Type.displayCutout())
            view.setPadding(insets.left, insets.top, insets.right, insets.bottom)

            return windowInsets
        }

        @JvmStatic
        fun onCloseClicked(activity: WhatsNewActivity, view: View) {
            val instance = activity
            // Closing always leaves this screen: toward Home when launched from the splash, back
            // otherwise.
            if (instance.intent.getBooleanExtra("isFromSplash", false)) {
                val intent = Intent(instance, HomeActivity::class.java)
                    .putExtra("isFromSplash", true)
                instance.openActivity(intent, finish = true)
            } else {
                instance.onBackPressed()
            }
        }

        @JvmStatic
        fun onNextClicked(activity: WhatsNewActivity, view: View) {
            val instance = activity
            // Advances while a next page exists. With pageSize 3, pages 0 and 1 move forward. On
            // page 2, 2 + 1 is not below 3, so the same exit as the close button runs.
            if (instance.binding.viewPager.currentItem + 1 < instance.binding.indicatorView.pageSize) {
                instance.binding.viewPager.currentItem = instance.binding.viewPager.currentItem + 1
            } else {
                if (instance.intent.getBooleanExtra("isFromSplash", false)) {
                    val intent = Intent(instance, HomeActivity::class.java)
                        .putExtra("isFromSplash", true)
                    instance.openActivity(intent, finish = true)
                } else {
                    instance.onBackPressed()
                }
            }
        }
    }

    private fun fillModelAndLoadData() {
        val selectedLanguage = getPreferences().getString(KEY_Selected_Language)
        // Any value without its own key falls back to the English key.
        val key = when (selectedLanguage) {
            "ar" -> key_whats_new_ar
            "de" -> key_whats_new_de
            "es" -> key_whats_new_es
            "fr" -> key_whats_new_fr
            "hi" -> key_whats_new_hi
            "pt" -> key_whats_new_pt
            "ru" -> key_whats_new_ru
            else -> key_whats_new_en
        }

        // Reads the application's remote config, so the activity's application must be TaldeTec
        // or the cast throws.
        val remoteConfig = (activity.application as TaldeTec).remoteConfig1
        val json = remoteConfig.get(key).asString()
        val model = MiscHelpers.fromJson(json, WhatsNewModel::class.java)

        // The model's header and subtitle fill the toolbar and title, and its items become the
        // pages.
        binding.tvToolbar.text = model.header
        binding.title.text = model.headerSubTitle

        val adapter = WhatsNewViewPagerAdapter(activity, model.items)
        binding.viewPager.adapter = adapter
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // The label follows the page. With pageSize 3, position 2 reads "get started" when
                // launched from the splash and "done" otherwise, and positions 0 and 1 read
                // "next". This matches what onNextClicked does on each page.
                binding.btnNext.text =
                    if (position == binding.indicatorView.pageSize - 1) {
                        if (intent.getBooleanExtra("isFromSplash", false)) {
                            getString(R.string.txt_get_started)
                        } else {
                            getString(R.string.txt_done)
                        }
                    } else {
                        getString(R.string.next)
                    }
            }
        })

        // The indicator's pageSize is the page count that both the page callback and onNextClicked
        // compare against.
        binding.indicatorView.setupWithViewPager(binding.viewPager)
        binding.btnNext.setOnClickListener(WhatsNewClickListener(this, 1))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        setContentView(binding.root)
        ViewCompat.setOnApplyWindowInsetsListener(binding.main, MultiFunctionAdapter(8))

        fillModelAndLoadData()
        binding.btnClose.setOnClickListener(WhatsNewClickListener(this, 0))
        // Displays "1.9.4 (84)".
        binding.versionName.text = String.format("%s (%s)", "1.9.4", 84)
        // SplashActivity compares the stored value against 84, so saving it here makes later
        // launches skip this screen.
        getPreferences().setInt(KEY_PREF_VERSION, 84)
    }
}

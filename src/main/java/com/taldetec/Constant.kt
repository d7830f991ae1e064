/*
 * Collects app-wide helpers as top-level and extension functions, followed by string constants
 * used as lookup keys. Each helper stands alone and works on the Context, Activity, View or Bitmap
 * passed in. The only shared mutable state is the last-click timestamp that preventDoubleClick
 * reads and writes, plus the three key constants declared var. Several helpers exist both as an
 * extension and as a plain function, and @JvmName gives each its own static name for Java callers.
 * isOnline reports which transport it found through logger, which does nothing.
 */
package com.taldetec

import android.animation.Animator
import android.animation.ObjectAnimator
import android.app.Activity
import android.app.ActivityManager
import android.content.Context
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.SystemClock
import android.util.TypedValue
import android.view.View
import android.view.WindowManager

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.viewpager2.widget.ViewPager2

import com.privivik.pad.desk.app.coloring.book.paint.sketch.R
import com.vk.module.sticker.R as StickerR

import java.io.IOException
import java.io.InputStream

/**
 * Animates translationY (not a layout margin) over 200 ms: to -30 when isForDisplaySelection is
 * true, otherwise back to 0. The -30 is raw pixels and is not passed through toPx. setAutoCancel
 * makes a new call cancel a still-running animator on the same view and property. Android still
 * calls onAnimationEnd after a cancel, so the callback runs for each call, including interrupted
 * ones.
 */
fun View.applyBottomMarginWithAnimation(isForDisplaySelection: Boolean, onAnimationEnd: () -> Unit) {
    val endValue = if (isForDisplaySelection.not()) 0f else -30F
    val objectAnimator = ObjectAnimator.ofFloat(this, "translationY", endValue)
    objectAnimator.apply {
        setAutoCancel(true)
        duration = 200
        addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
            }

            override fun onAnimationEnd(animation: Animator) {
                onAnimationEnd.invoke()
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationRepeat(animation: Animator) {
            }

        })
    }
    objectAnimator.start()
}


@Suppress("NOTHING_TO_INLINE")
inline fun Activity.enableActivity(isEnabled: Boolean) {
    // FLAG_NOT_TOUCHABLE makes the whole window ignore touch input. Passing true clears the flag,
    // so every disable needs a matching enable or the screen stays unresponsive.
    if (!isEnabled) window.setFlags(
        WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
        WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
    )
    else window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
}

/**
 * Builds the tag "f" plus currentItem, which matches the tag FragmentStateAdapter gives its
 * fragments only while item ids equal positions, as they do by default. Returns null if that
 * page's fragment has not been created yet.
 */
fun ViewPager2.findCurrentFragment(fragmentManager: FragmentManager): Fragment? = fragmentManager.findFragmentByTag("f$currentItem")

fun Activity.getRamSize(): Float {
    val actManager = this.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
    val memInfo = ActivityManager.MemoryInfo()
    actManager.getMemoryInfo(memInfo)
    // Worked example: totalMem of 4294967296 bytes gives 4.0. The figure is total device memory,
    // not memory currently free.
    return memInfo.totalMem / 1073741824f // Divide by 1024 to get KB and again to MB and again to GB
}

/**
 * The extension above compiles to a static getRamSize(Activity), so this plain overload needs a
 * different JVM name to avoid a signature clash.
 */
@JvmName("getRamSizeOf")
fun getRamSize(activity: Activity): Float = activity.getRamSize()

/**
 * Converts dp to pixels using the system display metrics rather than an activity's resources, and
 * the result is not rounded. Example: at density 2.625, 16.toPx gives 42.0f.
 */
val Number.toPx get() = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, this.toFloat(), Resources.getSystem().displayMetrics)

fun getToPx(value: Int): Float = value.toPx

/**
 * Crops the bitmap to the smallest rectangle holding every visible pixel. A null receiver returns
 * null. When trimBlankSpace is false, or the bitmap is fully transparent, the same instance is
 * returned uncropped. Each pixel is read with getPixel, so a large mostly empty bitmap costs up to
 * width times height reads.
 */
fun Bitmap?.getTransparentSignatureBitmap(trimBlankSpace: Boolean): Bitmap? {
    if (this == null) {
        return null
    } else if (!trimBlankSpace) {
        return this
    }

    val imgHeight = this.height
    val imgWidth = this.width
    var smallX = Int.MAX_VALUE
    var smallY = Int.MAX_VALUE
    var largeX = Int.MIN_VALUE
    var largeY = Int.MIN_VALUE
    var found = false

    // Left edge: first column holding a visible pixel
    run leftLoop@{
        for (x in 0 until imgWidth) {
            for (y in 0 until imgHeight) {
                // Color.TRANSPARENT is 0, so a pixel counts as empty only when its whole ARGB
                // value is 0. A pixel with zero alpha but nonzero color channels counts as
                // content.
                if (this.getPixel(x, y) != Color.TRANSPARENT) {
                    smallX = x
                    found = true
                    return@leftLoop
                }
            }
        }
    }

    // Fully transparent bitmap: nothing to trim
    if (!found) return this

    // Top edge
    run topLoop@{
        for (y in 0 until imgHeight) {
            // Starts at smallX because the left scan already proved every column before it is
            // empty.
            for (x in smallX until imgWidth) {
                if (this.getPixel(x, y) != Color.TRANSPARENT) {
                    smallY = y
                    return@topLoop
                }
            }
        }
    }

    // Right edge
    run rightLoop@{
        for (x in imgWidth - 1 downTo smallX) {
            for (y in smallY until imgHeight) {
                if (this.getPixel(x, y) != Color.TRANSPARENT) {
                    largeX = x
                    return@rightLoop
                }
            }
        }
    }

    // Bottom edge
    run bottomLoop@{
        for (y in imgHeight - 1 downTo smallY) {
            // Limited to the columns between the left and right edges, since pixels outside them
            // are all empty.
            for (x in smallX..largeX) {
                if (this.getPixel(x, y) != Color.TRANSPARENT) {
                    largeY = y
                    return@bottomLoop
                }
            }
        }
    }

    // Each sentinel has been replaced by now: a visible pixel exists, and each later scan starts
    // inside the bounds already found, so it always finds one. Example: visible pixels spanning x
    // 10..20 and y 5..8 give smallX=10, smallY=5, largeX=20, largeY=8, and a crop of width 11 and
    // height 4.
    return Bitmap.createBitmap(this, smallX, smallY, largeX - smallX + 1, largeY - smallY + 1)
}


/**
 * Returns true when the drawable is not a BitmapDrawable (for example a vector or color drawable),
 * when its bitmap is null, or when reading it throws.
 */
fun AppCompatImageView.hasNullOrEmptyDrawable(): Boolean {
    try {
        val bitmapDrawable = (drawable as? BitmapDrawable) ?: return true
        return bitmapDrawable.bitmap == null
    } catch (e: Exception) {
        return true
    }
}

/**
 * Counts the device as online only if the active network offers a cellular, Wi-Fi or Ethernet
 * transport. Other transports, such as VPN-only or Bluetooth, give false. No check is made that
 * the network actually reaches the internet.
 */
fun isOnline(context: Context): Boolean {

    val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    // With no active network, activeNetwork is null and getNetworkCapabilities returns null, so
    // the function returns false.
    val nc = connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork) ?: return false
    return when {
        nc.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> {
            logger("Internet", "NetworkCapabilities.TRANSPORT_CELLULAR")
            true
        }
        nc.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> {
            logger("Internet", "NetworkCapabilities.TRANSPORT_WIFI")
            true
        }
        nc.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> {
            logger("Internet", "NetworkCapabilities.TRANSPORT_ETHERNET")
            true
        }
        else -> false
    }
}

/**
 * Shares the JVM signature isOnline(Context) with the function above, hence the distinct name.
 */
@JvmName("isOnlineExt")
fun Context.isOnline(): Boolean = isOnline(this)

/**
 * Reads a bool resource from the sticker module, so the answer follows whatever resource
 * qualifiers set it for the current configuration.
 */
val Activity.isTablet get() = this.resources.getBoolean(StickerR.bool.isTablet)

/**
 * The property getter, this function and the extension below would all compile to
 * isTablet(Activity), so two of them carry their own JVM names.
 */
@JvmName("isTabletOf")
fun isTablet(activity: Activity): Boolean = activity.isTablet

@JvmName("isTabletExt")
fun Activity.isTablet(): Boolean = isTablet

/**
 * Reads a whole asset into memory and decodes it as UTF-8. An IOException, such as a missing file,
 * is printed and turned into a null return.
 */
fun Activity.loadJSONFromAsset(fileName: String): String? {
    val json: String?
    try {
        val inputStream: InputStream = assets.open(fileName)
        // The buffer is sized from available() and filled by a single read call.
        val size = inputStream.available()
        val buffer = ByteArray(size)
        inputStream.read(buffer)
        inputStream.close()
        json = String(buffer, charset("UTF-8"))
    } catch (ex: IOException) {
        ex.printStackTrace()
        return null
    }

    return json
}

// Used to prevent double clicking the views
private var lastClickTime: Long = 0
/**
 * Returns true and records the time when more than 1000 ms have passed since the last accepted
 * call; otherwise returns false. The timestamp is one process-wide value, so an accepted click
 * anywhere blocks every caller for the next second.
 */
fun preventDoubleClick(): Boolean {

    // Example: a call accepted at 5000 ms makes a call at 5800 return false and one at 6001 return
    // true. Because lastClickTime starts at 0, the first call after boot time passes 1000 ms is
    // accepted.
    return if (SystemClock.elapsedRealtime() - lastClickTime > 1000) {
        lastClickTime = SystemClock.elapsedRealtime()
        true
    } else false
}

/** Debug logger; currently does nothing */
fun logger(tag: String = "kd", message: String = "") {
}

/**
 * Shows an offline alert with the app icon and an okay button. When fromAR is true, pressing the
 * button also finishes the activity, unless it has already been destroyed.
 */
fun showNoInternetDialog(activity: Activity, fromAR: Boolean = false) {
    val dialogBuilder = AlertDialog.Builder(activity)
    val internetDialog = dialogBuilder.create()
    dialogBuilder.apply {
        setTitle(activity.getString(R.string.label_no_internet))
        setMessage(activity.getString(R.string.label_you_re_offline))
        setIcon(R.drawable.app_icon)
        setPositiveButton(R.string.okay) { _, _ ->
            if (!activity.isDestroyed) {
                internetDialog.dismiss()
                if (fromAR) {
                    activity.finish()
                }
            }
        }
    }
    // Skipped for a destroyed activity, since its window can no longer host a dialog.
    if (!activity.isDestroyed) dialogBuilder.show()
}

@JvmName("showNoInternetDialogExt")
fun Activity.showNoInternetDialog(fromAR: Boolean = false) = showNoInternetDialog(this, fromAR)

//constant Keys
val KEY_PAST_DRAWING_PATH = "pastDrawingPath"
/**
 * Each constant's string value, not its Kotlin name, is what lookups match, so changing a value
 * stops code from finding entries stored under the old string.
 */
val KEY_KIDS_IMAGE_LIST = "kidsImageList"
val KEY_ITEM_ID = "itemID"
val KEY_CANVAS_SIZE = "canvasSize"
val KEY_IS_USER_SEE_INTRO = "IS_USER_SEE_INTRO"
val KEY_USER_AUTH_TOKEN = "USER_AUTH_TOKEN"
/**
 * The per-language groups in this file each have one entry per suffix: en, fr, ru, de, es, hi, pt
 * and ar. Supporting another language means adding a matching entry to every group.
 */
val KEY_KIDS_CATEGORY_LIST_RU = "kids_category_list_ru"
val KEY_KIDS_CATEGORY_LIST_DE = "kids_category_list_de"
val KEY_KIDS_CATEGORY_LIST_ES = "kids_category_list_es"
val KEY_KIDS_CATEGORY_LIST_HI = "kids_category_list_hi"
val KEY_KIDS_CATEGORY_LIST_FR = "kids_category_list_fr"
val KEY_KIDS_CATEGORY_LIST_PT = "kids_category_list_pt"
val KEY_KIDS_CATEGORY_LIST_AR = "kids_category_list_ar"
val KEY_KIDS_CATEGORY_LIST_EN = "kids_category_list_en"
val KEY_Selected_Language = "KEY_Selected_Language"
val KEY_IS_USER_LOGGED_IN = "IS_USER_LOGGED_IN"
val KEY_IS_SHOWCASE_DISPLAYED_SD = "IS_SHOWCASE_DISPLAYED"
val KEY_IS_SHOWCASE_DISPLAYED_PD = "IS_SHOWCASE_DISPLAYED_PD"
val KEY_IS_DOODLE_VIDEO_INSTRUCTION_PLAYED = "IS_DOODLE_VIDEO_INSTRUCTION_PLAYED"
/**
 * The stored string differs from the constant name, so renaming the constant leaves the key
 * unchanged.
 */
val KEY_IS_AR_VIDEO_INSTRUCTION_DO_NOT_SHOW = "KEY_IS_AR_VIDEO_INSTRUCTION_SHOW"
val KEY_PREVIOUS_SELECTED_COLOR = "prevSelectedColor"
val KEY_IS_YEARLY_PLAN_PURCHASE = "IS_YEARLY_PLAN_PURCHASE"
val KEY_IS_LIFE_TIME_PLAN_PURCHASE = "IS_LIFE_TIME_PLAN_PURCHASE"
val KEY_IS_USER_PLAN_PURCHASE = "IS_USER_PLAN_PURCHASE"
val KEY_IS_USER_RATED_OR_NOT = "KEY_IS_USER_RATED_OR_NOT"
/** Direct launches counted towards the next rating prompt (Remote Config show_custom_review_count). */
val KEY_APP_LAUNCH_COUNT = "APP_LAUNCH_COUNT"
val KEY_SETTING_BANNER_IMAGE_URL = "SETTING_BANNER_IMAGE_URL"
val KEY_IS_NOTIFY_AR = "isNotifyAR"
val KEY_IS_NOTIFY_AI = "isNotifyAI"
val KEY_IS_NOTIFY_MANDALA = "isNotifyMandala"
val KEY_IS_NOTIFY_COLOURING = "isNotifyColouring"
val KEY_DIALOG_BG_IMAGE_URL = "DIALOG_BG_IMAGE_URL"
val KEY_PREF_VERSION = "Version"
val KEY_PREF_SNACK_DD = "Snack_for_DD"
val KEY_PREF_SNACK_SD = "Snack_for_SD"
val KEY_PREF_SNACK_PD = "Snack_for_PD"
val KEY_PREF_SNACK_KD = "Snack_for_KD"
val KEY_IS_FEEDBACK_GIVEN_FROM_AR = "IS_FEEDBACK_GIVEN_FROM_AR"

/**
 * replace_month_price and replace_lifetime_price both begin with replace_price's value. Any text
 * substitution must therefore replace the longer tokens first, or "#price" would also match inside
 * them.
 */
val replace_price = "#price"
val replace_month_price = "#priceMonth"
val replace_lifetime_price = "#priceLifetime"
val key_intro_de = "intro_de"
val key_intro_en = "intro_en"
val key_intro_es = "intro_es"
val key_intro_fr = "intro_fr"
val key_intro_hi = "intro_hi"
val key_intro_pt = "intro_pt"
val key_intro_ru = "intro_ru"
val key_intro_ar = "intro_ar"
val key_whats_new_en = "whats_new_en"
val key_whats_new_fr = "whats_new_fr"
val key_whats_new_ru = "whats_new_ru"
val key_whats_new_de = "whats_new_de"
val key_whats_new_es = "whats_new_es"
val key_whats_new_hi = "whats_new_hi"
val key_whats_new_pt = "whats_new_pt"
val key_whats_new_ar = "whats_new_ar"
val key_sales_page_en = "sales_page_en"
val key_sales_page_fr = "sales_page_fr"
val key_sales_page_ru = "sales_page_ru"
val key_sales_page_de = "sales_page_de"
val key_sales_page_es = "sales_page_es"
val key_sales_page_hi = "sales_page_hi"
val key_sales_page_pt = "sales_page_pt"
val key_sales_page_ar = "sales_page_ar"
val dialog_new_feature_intro_text_en = "dialog_new_feature_intro_text_en"
val dialog_new_feature_intro_text_fr = "dialog_new_feature_intro_text_fr"
val dialog_new_feature_intro_text_ru = "dialog_new_feature_intro_text_ru"
val dialog_new_feature_intro_text_de = "dialog_new_feature_intro_text_de"
val dialog_new_feature_intro_text_es = "dialog_new_feature_intro_text_es"
val dialog_new_feature_intro_text_hi = "dialog_new_feature_intro_text_hi"
val dialog_new_feature_intro_text_pt = "dialog_new_feature_intro_text_pt"
val dialog_new_feature_intro_text_ar = "dialog_new_feature_intro_text_ar"
val home_options_name_en = "home_options_name_en"
val home_options_name_de = "home_options_name_de"
val home_options_name_fr = "home_options_name_fr"
val home_options_name_ru = "home_options_name_ru"
val home_options_name_es = "home_options_name_es"
val home_options_name_hi = "home_options_name_hi"
val home_options_name_pt = "home_options_name_pt"
val home_options_name_ar = "home_options_name_ar"
/**
 * Keeps its trailing slash, because standard URL resolution of a relative path against it would
 * otherwise drop the last segment.
 */
val BASE_URL = "https://api.backend.example/api/v1.0/"


val txt_upcoming_notification_en = "txt_upcoming_notification_en"
val txt_upcoming_notification_fr = "txt_upcoming_notification_fr"
val txt_upcoming_notification_ru = "txt_upcoming_notification_ru"
val txt_upcoming_notification_de = "txt_upcoming_notification_de"
val txt_upcoming_notification_es = "txt_upcoming_notification_es"
val txt_upcoming_notification_hi = "txt_upcoming_notification_hi"
val txt_upcoming_notification_pt = "txt_upcoming_notification_pt"
val txt_upcoming_notification_ar = "txt_upcoming_notification_ar"

val txt_property_dialog_new_feature = "txt_property_dialog_new_feature"
val txt_early_access = "txt_early_access"
val txt_home_pro_en = "txt_home_pro_en"
val txt_home_pro_fr = "txt_home_pro_fr"
val txt_home_pro_ru = "txt_home_pro_ru"
val txt_home_pro_de = "txt_home_pro_de"
val txt_home_pro_es = "txt_home_pro_es"
val txt_home_pro_hi = "txt_home_pro_hi"
val txt_home_pro_pt = "txt_home_pro_pt"
val txt_home_pro_ar = "txt_home_pro_ar"

val txt_setting_pro_en = "txt_setting_pro_en"
val txt_setting_pro_fr = "txt_setting_pro_fr"
val txt_setting_pro_ru = "txt_setting_pro_ru"
val txt_setting_pro_de = "txt_setting_pro_de"
val txt_setting_pro_es = "txt_setting_pro_es"
val txt_setting_pro_hi = "txt_setting_pro_hi"
val txt_setting_pro_pt = "txt_setting_pro_pt"
val txt_setting_pro_ar = "txt_setting_pro_ar"


val coloring_saved_count = "coloring_saved_count"
val sketch_saved_count = "sketch_saved_count"
val photo_saved_count = "photo_saved_count"
val mandala_saved_count = "mandala_saved_count"
val kids_saved_count = "kids_saved_count"
val mandala_create_count = "mandala_create_count"
val doodle_create_count = "doodle_create_count"
val ar_saved_count = "ar_saved_count"
val doodle_saved_count = "doodle_saved_count"
val mandala_home_screen_flag = "mandala_home_screen_flag"
val free_sticker_count = "free_sticker_count"
/**
 * Name and value differ in word order here and on the next line; the value is what lookups use.
 */
val filter_free_count = "free_filter_count"
val frame_free_count = "free_frame_count"
val broadCastPurchaseSuccessAction = "broadCastPurchaseSuccessAction"
val ar_home_screen_text = "ar_home_screen_text"
val ar_home_screen_text_properties = "ar_home_screen_text_properties"
val is_neon_pro = "is_neon_pro"
val KEY_ADS_DATA = "ads_data"
val offer_sales_time_stamp = "offer_sales_time_stamp"
val offer_sales_page = "offer_sales_page"
val offer_sales_page_view_properties = "offer_sales_page_view_properties"
val show_offer_sales_page = "show_offer_sales_page"
val show_custom_review_count = "show_custom_review_count"
/**
 * Declared var, so any code can reassign these keys, which changes them for every later reader in
 * the process.
 */
var KEY_OFFER_SALES_PAGE_ADDED_DATE = "OFFER_SALES_PAGE_ADDED_DATE"
var KEY_OFFER_IMAGE_URL = "OFFER_IMAGE_URL"
var KEY_OFFER_VALUE_IMAGE_URL = "OFFER_VALUE_IMAGE_URL"
val KEY_IS_SHOW_SALES_PAGE_ON_APP_LAUNCH = "isShowSalesPageOnAppLaunch"
val KEY_IS_SHOW_SALES_PAGE_ON_FIRST_TIME_APP_LAUNCH = "isShowSalesPageOnFirstTimeAppLaunch"

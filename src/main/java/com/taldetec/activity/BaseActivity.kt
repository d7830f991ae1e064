/*
 * Shared base for every screen. The saved language is applied when the context is attached and
 * rechecked on each resume, and screens are started with a slide animation. The common, rating and
 * profile dialogs are built here and shown only while the activity is neither finishing nor
 * destroyed. Permission requests, the gallery picker and the camera keep their state in fields
 * (the pending permission type, the listeners, the camera URI), and the companion's handlers read
 * these when results come back. Remote Config readers parse JSON into models, falling back to
 * English, empty or neutral values when reading fails.
 */
package com.taldetec.activity

import com.google.android.gms.tasks.OnCompleteListener
import androidx.activity.result.ActivityResultCallback
import android.Manifest
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatButton
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import com.google.android.gms.tasks.Task
import com.google.firebase.auth.FirebaseUser
import com.google.firebase.auth.UserProfileChangeRequest
import com.google.firebase.remoteconfig.get
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.permissionx.guolindev.PermissionX
import com.permissionx.guolindev.request.ExplainScope
import com.permissionx.guolindev.request.ForwardScope
import com.privivik.pad.desk.app.coloring.book.paint.sketch.R
import com.privivik.pad.desk.app.coloring.book.paint.sketch.databinding.CommonDialogBinding
import com.privivik.pad.desk.app.coloring.book.paint.sketch.databinding.DialogNewFeatureMandalaBinding
import com.privivik.pad.desk.app.coloring.book.paint.sketch.databinding.DialogProfileDetailsBinding
import com.privivik.pad.desk.app.coloring.book.paint.sketch.databinding.DialogRatingBinding
import com.taldetec.KEY_IS_USER_LOGGED_IN
import com.taldetec.KEY_IS_USER_RATED_OR_NOT
import com.taldetec.KEY_Selected_Language
import com.taldetec.KEY_USER_AUTH_TOKEN
import com.taldetec.activity.arDesk.ARHomeActivity
import com.taldetec.activity.canvas.CreateCanvasActivity
import com.taldetec.activity.colouringDesk.ColouringCategoryActivity
import com.taldetec.activity.doodleDesk.DDHomeActivity
import com.taldetec.activity.kidsDesk.KDHomeActivity
import com.taldetec.activity.mandala.MDHomeActivity
import com.taldetec.activity.photopad.PDHomeActivity
import com.taldetec.application.TaldeTec
import com.taldetec.ar_home_screen_text
import com.taldetec.ar_home_screen_text_properties
import com.taldetec.doodle_create_count
import com.taldetec.doodle_saved_count
import com.taldetec.isTablet
import com.taldetec.listener.ImageSelectListener
import com.taldetec.listener.SelectPermissionListener
import com.taldetec.mandala_create_count
import com.taldetec.mandala_home_screen_flag
import com.taldetec.mandala_saved_count
import com.taldetec.model.ARHomeScreenTextResponseItem
import com.taldetec.model.ARHomeTextProperties
import com.taldetec.model.DialogNewFeatureTextModel
import com.taldetec.model.OfferSalesPageModelItem
import com.taldetec.model.ProBrushesModel
import com.taldetec.offer_sales_page
import com.taldetec.offer_sales_time_stamp
import com.taldetec.show_offer_sales_page
import com.taldetec.utilities.Preferences
import java.io.File
import java.io.FileOutputStream
import java.util.Locale
import java.util.concurrent.Executors
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import timber.log.Timber
import up.asdf.qwer.ActivityBindingSupplier
import up.asdf.qwer.ActivityCallbackAdapter
import up.asdf.qwer.CommonDialogClickListener
import up.asdf.qwer.DialogClickRouter
import up.asdf.qwer.DismissDispatcher
import up.asdf.qwer.TaskCallbackAdapter

/**
 * Base of every screen: the application's services, the shared dialogs (common, rating,
 * profile), screen changes with their slide, permissions, the gallery picker, sharing, the
 * language and the Remote Config readers that several desks use.
 */
open class BaseActivity : AppCompatActivity() {

    /**
     * Returns this same instance, for callers that want the base type rather than a subclass.
     */
    val activity: BaseActivity
        get() = this

    /**
     * Cast to the application class; it fails if the manifest names another Application.
     */
    val myApplication: TaldeTec
        get() = application as TaldeTec

    /**
     * The JVM name getPrefs is needed because the property's default getter, getPreferences(),
     * would clash with the explicit getPreferences() function just below.
     */
    @get:JvmName("getPrefs")
    val preferences: Preferences
        get() = myApplication.preferences

    fun getPreferences(): Preferences = preferences

    /**
     * SupervisorJob keeps one failed coroutine from cancelling the others in the same scope. Both
     * scopes are cancelled in onDestroy, so work started here never outlives the screen.
     */
    val ioScope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    val uiScope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    /** Set when a save finished, so the next resume asks for a rating. */
    var isShowRatingDialog: Boolean = false

    /**
     * Told the outcome of checkPermissions. Only one listener is held per activity, and setting a
     * new one replaces the old.
     */
    private var permissionListener: SelectPermissionListener? = null
    private var imageSelectListener: ImageSelectListener? = null
    /**
     * The type passed to the permission request in progress. It is read by onPermissionResult and
     * handleSettingsResult and emptied once a result has been delivered.
     */
    private var pendingPermissionType: String = ""

    /**
     * Registered as a field initializer, because activity result launchers must be registered
     * before the activity is started.
     */
    private val galleryLauncher =
        registerForActivityResult(ActivityResultContracts.GetContent(), ActivityCallbackAdapter(this, 2) as ActivityResultCallback<Uri?>)
    private val settingsLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ActivityCallbackAdapter(this, 1) as ActivityResultCallback<ActivityResult>)

    /** Where the camera app writes the photo that [cameraIntent] asks for. */
    private var cameraUri: Uri? = null
    /**
     * TakePicture reports only whether the photo was saved. The image itself is read back through
     * cameraUri, which cameraIntent sets just before launching; on a failed or cancelled capture
     * nothing is delivered.
     */
    private val cameraLauncher = registerForActivityResult(ActivityResultContracts.TakePicture()) { saved ->
        if (saved) handlePickedUri(this, cameraUri)
    }

    /**
     * Callbacks from commonDialog. The confirm button reaches onClickDialogBtn without closing the
     * dialog, so the implementer must dismiss it when done.
     */
    interface CommonDialogClickInterface {
        fun onClickDialogBtn(view: View, dialog: AlertDialog, dialogBinding: CommonDialogBinding)
        fun onDialogDismiss()
    }

    interface DeleteListener {
        fun onDeleteSuccess()
    }

    // ---------------------------------------------------------------- language

    /** The saved language this screen was made in; a screen made in another one is made again on resume. */
    private var madeInLanguage: String? = null

    /**
     * The localized context has to be swapped in here, before any resources are loaded. Changing
     * the locale later would not affect views that have already been inflated.
     */
    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(localizedContext(newBase))
    }

    /**
     * Catches a language change made on another screen. For example, a screen built when the saved
     * language was "fr" finds "de" on return and recreates itself, which runs attachBaseContext
     * again with "de".
     */
    override fun onResume() {
        super.onResume()
        if (preferences.getString(KEY_Selected_Language) != madeInLanguage) recreate()
    }

    /**
     * Reads the preferences through a new Preferences on the raw base context, because
     * myApplication cannot be relied on this early in the activity's setup.
     */
    private fun localizedContext(base: Context): Context {
        val language = Preferences(base).getString(KEY_Selected_Language)
        // Recorded even when empty, so onResume compares against exactly what the context was
        // built with.
        madeInLanguage = language
        if (language.isNullOrEmpty()) return base
        // "default" means English. Locale.setDefault changes the locale for the whole process, not
        // just this screen.
        val locale = Locale(if (language == "default") "en" else language)
        Locale.setDefault(locale)
        // A copy is used, so the base context's own configuration stays unchanged.
        val configuration = Configuration(base.resources.configuration)
        configuration.setLocale(locale)
        return base.createConfigurationContext(configuration)
    }

    /** Applies the saved language (KEY_Selected_Language; "default" is English) by recreating the screen. */
    open fun changeLocale() {
        // There is no locale work here. Recreation calls attachBaseContext again, which reads the
        // saved language afresh.
        recreate()
    }

    /** The saved language code, "en" when none or "default" is saved. */
    fun currentLanguage(): String {
        val language = preferences.getString(KEY_Selected_Language)
        // For example: nothing saved gives "en", "default" gives "en", and "hi" gives "hi".
        return if (language.isNullOrEmpty() || language == "default") "en" else language
    }

    // ---------------------------------------------------------------- screens

    /**
     * Starts [intent] with a slide; [finish] leaves this screen for good. The slide comes from the
     * right unless [isLeftToRightTransition] is false.
     */
    open fun openActivity(intent: Intent, finish: Boolean = false, isLeftToRightTransition: Boolean = true) {
        // overridePendingTransition must follow startActivity to apply to this transition. Passing
        // true for finish removes this screen from the back stack once the next one is started.
        startActivity(intent)
        @Suppress("DEPRECATION")
        if (isLeftToRightTransition) {
            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
        } else {
            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right)
        }
        if (finish) finish()
    }

    /**
     * Always slides from the right; use the Intent overload to pick the direction.
     */
    open fun openActivity(cls: Class<*>, finish: Boolean = false) {
        openActivity(Intent(this, cls), finish)
    }

    /**
     * When no app can open the URL, the failure is only logged and the user sees nothing happen.
     */
    fun openBrowserIntent(url: String) {
        try {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        } catch (e: ActivityNotFoundException) {
            Timber.w(e)
        }
    }

    /**
     * Tries the store app's market scheme first and falls back to the store's web page when no app
     * handles that scheme.
     */
    fun openPlayStore() {
        try {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName")))
        } catch (e: ActivityNotFoundException) {
            openBrowserIntent("https://play.google.com/store/apps/details?id=$packageName")
        }
    }

    fun showToast(message: String) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
    }

    // ---------------------------------------------------------------- common dialog

    /**
     * The shared dialog (common_dialog): [okText] confirms through [listener]; [cancelText] (shown
     * with [isDoubleBtn] or [showLeftBtn]) and the close icon dismiss; every dismissal reaches
     * [CommonDialogClickInterface.onDialogDismiss]. A [single]-button dialog keeps its close icon;
     * [icon] shows an image above the title.
     */
    open fun commonDialog(
        title: String,
        message: String,
        cancelText: String,
        okText: String,
        listener: CommonDialogClickInterface,
        isDoubleBtn: Boolean = false,
        showLeftBtn: Boolean = false,
        single: Boolean = false,
        isCancelable: Boolean = false,
        icon: Int = 0,
        cancelAble: Boolean = false,
        isLaterBackgroundBlack: Boolean = false
    ) {
        // Inflated without a parent because the AlertDialog supplies its own container through
        // setView.
        val view = LayoutInflater.from(this).inflate(R.layout.common_dialog, null, false)
        val binding = CommonDialogBinding.bind(view)
        // The dialog can be cancelled by back or an outside touch when either isCancelable or
        // cancelAble is true.
        val dialog = AlertDialog.Builder(this, R.style.Custom_Dialog)
            .setView(view)
            .setCancelable(isCancelable || cancelAble)
            .create()
        dialog.setCanceledOnTouchOutside(isCancelable || cancelAble)

        binding.txtTitle.text = title
        // An empty title or message hides its text view, so no blank space is left behind.
        binding.txtTitle.visibility = if (title.isEmpty()) View.GONE else View.VISIBLE
        binding.txtDesc.text = message
        binding.txtDesc.visibility = if (message.isEmpty()) View.GONE else View.VISIBLE
        if (icon != 0) {
            binding.imgSuccess.setImageResource(icon)
            binding.imgSuccess.visibility = View.VISIBLE
        } else {
            binding.imgSuccess.visibility = View.GONE
        }
        binding.btnGreen.text = okText
        binding.btnGreen.visibility = if (okText.isEmpty()) View.GONE else View.VISIBLE
        binding.btnBlue.text = cancelText
        // The cancel button needs a double-button or left-button flag and a non-empty cancelText.
        // For example, isDoubleBtn=true with cancelText="" keeps it hidden.
        binding.btnBlue.visibility =
            if ((isDoubleBtn || showLeftBtn) && cancelText.isNotEmpty()) View.VISIBLE else View.GONE
        // The close icon is always visible, so every variant of the dialog can be dismissed.
        binding.imgCloseDialog.visibility = View.VISIBLE

        // The cancel button and the close icon share the same kind of listener (code 0). The
        // confirm button uses code 1.
        binding.btnBlue.setOnClickListener(CommonDialogClickListener(listener, dialog, binding, 0))
        binding.imgCloseDialog.setOnClickListener(CommonDialogClickListener(listener, dialog, binding, 0))
        binding.btnGreen.setOnClickListener(CommonDialogClickListener(listener, dialog, binding, 1))
        // Fires for every way the dialog closes: buttons, close icon, back press or an outside
        // touch.
        dialog.setOnDismissListener(DismissDispatcher(listener, 0))
        if (isLaterBackgroundBlack) {
            // Darkens the screen behind the dialog to 90% instead of the theme's default dim.
            dialog.window?.setDimAmount(0.9f)
        }
        showCommonDialog(this, dialog)
    }

    // ---------------------------------------------------------------- files

    /** Removes the file at [path] (a missing file counts as removed), then tells [listener]. */
    fun delete(path: String, listener: DeleteListener) {
        // The outcome decides whether the listener is told: an exception or a failed delete means
        // onDeleteSuccess is never called.
        val removed = try {
            if (path.startsWith("content://")) {
                contentResolver.delete(Uri.parse(path), null, null) >= 0
            } else {
                val file = File(path)
                // A path that no longer exists counts as deleted, so repeating a delete still
                // reports success.
                !file.exists() || file.delete()
            }
        } catch (e: Exception) {
            Timber.w(e)
            false
        }
        if (removed) listener.onDeleteSuccess()
    }

    /** Draws [view] as it is now into a bitmap of its size and hands it to [onBitmap]. */
    fun getBitmapFromView(view: View, onBitmap: (Bitmap) -> Unit) {
        // Bitmap.createBitmap rejects a width or height of zero, so an unmeasured view (0 by 0)
        // yields a blank 1 by 1 bitmap instead of an exception.
        val bitmap = Bitmap.createBitmap(
            maxOf(1, view.width), maxOf(1, view.height), Bitmap.Config.ARGB_8888
        )
        // Captures the view's current drawing on the calling thread, which must be the UI thread
        // for most views.
        view.draw(Canvas(bitmap))
        onBitmap(bitmap)
    }

    /** Writes [bitmap] as PNG to [fileName] in [directory] and returns the file's path. */
    fun saveImage(bitmap: Bitmap, directory: File, fileName: String): String {
        if (!directory.exists()) directory.mkdirs()
        // An extension is added only when the name has no dot. For example, "art" is saved as
        // "art.png", while "art.v2" is kept as is and still written as PNG.
        val name = if (fileName.contains('.')) fileName else "$fileName.png"
        val file = File(directory, name)
        // Any existing file with this name is overwritten. PNG is lossless, so the quality value
        // 100 is ignored, and use closes the stream even if compress throws.
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return file.absolutePath
    }

    fun saveImage(bitmap: Bitmap, directory: String, fileName: String): String =
        saveImage(bitmap, File(directory), fileName)

    /** Shares the image file at [path] through the app's FileProvider. */
    fun shareCacheDirBitmap(path: String) {
        try {
            // Uses the same provider authority as cameraIntent. A path outside the provider's
            // configured folders makes getUriForFile throw, which is caught below and only logged.
            val uri = FileProvider.getUriForFile(this, "$packageName.provider", File(path))
            val intent = Intent(Intent.ACTION_SEND)
                .setType("image/*")
                .putExtra(Intent.EXTRA_STREAM, uri)
                .putExtra(
                    Intent.EXTRA_TEXT,
                    "https://play.google.com/store/apps/details?id=$packageName"
                )
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            startActivity(Intent.createChooser(intent, getString(R.string.txt_share_this_app)))
        } catch (e: Exception) {
            Timber.w(e)
        }
    }

    // ---------------------------------------------------------------- permissions and gallery

    fun setPermissionListener(listener: SelectPermissionListener) {
        permissionListener = listener
    }

    fun setImageSelectorListener(listener: ImageSelectListener) {
        imageSelectListener = listener
    }

    /**
     * Maps a request type to runtime permissions. "save" and any unknown type fall into the last
     * branch.
     */
    private fun permissionsFor(type: String): List<String> = when (type) {
        "camera" -> listOf(Manifest.permission.CAMERA)
        "audio" -> listOf(Manifest.permission.RECORD_AUDIO)
        "gallery" -> if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            listOf(Manifest.permission.READ_MEDIA_IMAGES)
        } else {
            listOf(Manifest.permission.READ_EXTERNAL_STORAGE)
        }
        // Saving goes to app folders and MediaStore: storage permission only before Android 10.
        else -> if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // The empty list makes the all() check below true, so "save" on Android 10 and later
            // returns true without asking.
            emptyList()
        } else {
            listOf(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        }
    }

    /**
     * True when the permissions for [type] ("save", "camera", "gallery", "audio") are held.
     * Otherwise they are requested and the listener set by [setPermissionListener] hears the
     * outcome.
     */
    fun checkPermissions(type: String): Boolean {
        val permissions = permissionsFor(type)
        // Each permission must be granted; if even one of two is missing, the whole set is
        // requested.
        if (permissions.all {
                ContextCompat.checkSelfPermission(this, it) == PackageManager.PERMISSION_GRANTED
            }) {
            return true
        }
        // Stored before the request starts, because its outcome arrives later in
        // onPermissionResult, which needs the type.
        pendingPermissionType = type
        // A single adapter serves as the explain-reason, forward-to-settings and request
        // callbacks.
        val callbacks = ActivityCallbackAdapter(this, 0)
        PermissionX.init(this)
            .permissions(permissions)
            .onExplainRequestReason(callbacks)
            .onForwardToSettings(callbacks)
            .request(callbacks)
        // False means "asked, not yet known". Callers must wait for the listener rather than
        // treating false as a denial.
        return false
    }

    /** Opens the system picker for one image; the pick goes to the ImageSelectListener. */
    fun galleryIntent() {
        try {
            // Results come back through galleryLauncher, so a cancelled pick (null URI) is dropped
            // in handlePickedUri.
            galleryLauncher.launch("image/*")
        } catch (e: ActivityNotFoundException) {
            Timber.w(e)
        }
    }

    /**
     * Opens the camera app for one photo, written to a new file in the cache (shared through the
     * FileProvider); the photo goes to the ImageSelectListener.
     */
    fun cameraIntent() {
        // The timestamp in the name gives each capture its own file in the cache, so photos are
        // not overwritten.
        val file = File(cacheDir, "camera_${System.currentTimeMillis()}.jpg")
        cameraUri = FileProvider.getUriForFile(this, "$packageName.provider", file)
        try {
            // cameraUri is assigned on the line above, so the non-null assertion always holds
            // here.
            cameraLauncher.launch(cameraUri!!)
        } catch (e: ActivityNotFoundException) {
            Timber.w(e)
        }
    }

    // ---------------------------------------------------------------- rating and profile

    /** The rating dialog: a high rating opens the store, a low one the feedback mail. */
    fun showRatingDialog() {
        val view = LayoutInflater.from(this).inflate(R.layout.dialog_rating, null, false)
        val binding = DialogRatingBinding.bind(view)
        val dialog = AlertDialog.Builder(this, R.style.Custom_Dialog).setView(view).create()
        binding.simpleRatingBar.setOnRatingChangeListener(up.asdf.qwer.MultiPurposeCallback(0))
        // The submit button carries the rating bar in its tag; onDialogPositiveClick reads the
        // rating from the clicked view's tag.
        binding.btnSubmit.tag = binding.simpleRatingBar
        binding.btnSubmit.setOnClickListener(DialogClickRouter(this, dialog, 0))
        binding.btnNotNow.setOnClickListener(DialogClickRouter(this, dialog, 1))
        showCommonDialog(this, dialog)
    }

    /** The signed-in user's name and e-mail, with edit, save, cancel and sign out. */
    fun showProfileDialog() {
        val view = LayoutInflater.from(this).inflate(R.layout.dialog_profile_details, null, false)
        val binding = DialogProfileDetailsBinding.bind(view)
        val dialog = AlertDialog.Builder(this, R.style.Custom_Dialog).setView(view).create()
        // Fills the dialog from the current account before it is shown.
        ActivityBindingSupplier(binding, this, 0).invoke()
        // Editing unlocks only the name field and shows the save and cancel row; the e-mail stays
        // read-only.
        binding.ivEdit.setOnClickListener {
            binding.edName.isEnabled = true
            binding.llBottom.visibility = View.VISIBLE
        }
        binding.tvCancel.setOnClickListener { ActivityBindingSupplier(binding, this, 2).invoke() }
        binding.tvSave.setOnClickListener { ActivityBindingSupplier(binding, this, 1).invoke() }
        // Closes without saving, and any unsaved edit is lost.
        binding.ivClose.setOnClickListener { dialog.dismiss() }
        binding.tvSignOut.setOnClickListener(DialogClickRouter(this, dialog, 2))
        showCommonDialog(this, dialog)
    }

    // ---------------------------------------------------------------- Remote Config readers

    private fun remoteString(key: String): String = myApplication.remoteConfig1[key].asString()

    /**
     * The pro flags of Remote Config [key] (Gson of ProBrushesModel), as the sketch canvas and the
     * mandala desk read them; each of [names] that the key leaves out is free.
     */
    fun proItems(key: String, names: List<String>): ArrayList<ProBrushesModel.ProBrushesModelItem> {
        // A missing key, bad JSON or a null parse leaves the list empty here, so every name below
        // is then added as free.
        val list = ArrayList<ProBrushesModel.ProBrushesModelItem>()
        try {
            Gson().fromJson(remoteString(key), ProBrushesModel::class.java)?.let { list.addAll(it) }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // For example, with a key that lists only "pencil" as pro and names ["pencil", "marker"],
        // the result holds the configured "pencil" plus "marker" added as free.
        for (name in names) {
            if (list.none { it.name == name }) list.add(ProBrushesModel.ProBrushesModelItem(false, name))
        }
        return list
    }

    /**
     * Picks the item in the saved language, then the English one. Null comes back when neither
     * exists or the JSON cannot be parsed.
     */
    fun getARHomeScreenText(): ARHomeScreenTextResponseItem? = try {
        val items = Gson().fromJson(remoteString(ar_home_screen_text), Array<ARHomeScreenTextResponseItem>::class.java)
        items?.firstOrNull { it.language_code == currentLanguage() } ?: items?.firstOrNull { it.language_code == "en" }
    } catch (e: Exception) {
        Timber.w(e)
        null
    }

    /**
     * Null when the key holds JSON that does not parse into ARHomeTextProperties.
     */
    fun getARHomeScreenTextProperties(): ARHomeTextProperties? = try {
        Gson().fromJson(remoteString(ar_home_screen_text_properties), ARHomeTextProperties::class.java)
    } catch (e: Exception) {
        Timber.w(e)
        null
    }

    /** The offer page texts in the saved language (English when that language has none). */
    fun getOfferSalesPage(): OfferSalesPageModelItem? = try {
        // Throws, and so returns null, when the value is not a JSON array.
        val items = JsonParser.parseString(remoteString(offer_sales_page)).asJsonArray
        val language = currentLanguage()
        // Falls back in three steps: the saved language, then English, then the first entry. An
        // empty array gives null.
        val match = items.firstOrNull {
            it.isJsonObject && it.asJsonObject.get("language_code")?.asString == language
        } ?: items.firstOrNull {
            it.isJsonObject && it.asJsonObject.get("language_code")?.asString == "en"
        } ?: items.firstOrNull()
        match?.let { Gson().fromJson(it, OfferSalesPageModelItem::class.java) }
    } catch (e: Exception) {
        Timber.w(e)
        null
    }

    /** Hours for which a declined offer stays away. */
    fun getOfferSalesTimeStamp(): Long = try {
        // A value that cannot be read as a number gives 0, meaning no waiting period.
        myApplication.remoteConfig1[offer_sales_time_stamp].asLong()
    } catch (e: Exception) {
        0L
    }

    fun showOfferSalesPage(): Boolean = try {
        // Defaults to not showing the offer when the value cannot be read.
        myApplication.remoteConfig1[show_offer_sales_page].asBoolean()
    } catch (e: Exception) {
        false
    }

    /** How the mandala home gates new drawings (see MandalaHomeFlagType). */
    val mandalaHomeScreenFlag: String
        get() = remoteString(mandala_home_screen_flag)

    /** True when the free mandala saves (Remote Config mandala_create_count) are used up. */
    val mandalaCreateImageCount: Boolean
        get() = preferences.getInt(mandala_saved_count) >= remoteLong(mandala_create_count)

    /** True when the free doodle saves (Remote Config doodle_create_count) are used up. */
    val doodleCreateImageCount: Boolean
        get() = preferences.getInt(doodle_saved_count) >= remoteLong(doodle_create_count)

    /**
     * An unreadable count becomes Long.MAX_VALUE, so the "used up" checks above stay false and
     * saving is not blocked.
     */
    private fun remoteLong(key: String): Long = try {
        myApplication.remoteConfig1[key].asLong()
    } catch (e: Exception) {
        Long.MAX_VALUE
    }

    // ---------------------------------------------------------------- styled texts

    private fun applyTextStyle(view: TextView, text: String, color: String, size: Double, sizeTablet: Double) {
        // The text is set even when the colour is invalid.
        view.text = text
        try {
            // An unparseable colour string keeps the view's previous colour; the error is only
            // logged.
            view.setTextColor(Color.parseColor(color))
        } catch (e: IllegalArgumentException) {
            Timber.w(e)
        }
        // Sizes are in scaled pixels, so the user's font-size setting still applies on top of
        // them.
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, (if (isTablet(this)) sizeTablet else size).toFloat())
    }

    fun setTextViewTextColorSize(view: TextView, text: String, color: String, size: Double, sizeTablet: Double) {
        applyTextStyle(view, text, color, size, sizeTablet)
    }

    fun setButtonTextColorSize(button: AppCompatButton, text: String, color: String, size: Double, sizeTablet: Double) {
        applyTextStyle(button, text, color, size, sizeTablet)
    }

    /**
     * super.onDestroy runs first; cancelling the scopes then stops any coroutine still running for
     * this screen.
     */
    override fun onDestroy() {
        super.onDestroy()
        ioScope.cancel()
        uiScope.cancel()
    }

    /**
     * Static handlers that take the activity, dialog or binding as arguments, with no hidden
     * reference to an instance.
     */
    companion object {
        // -------------------------------------------------------------- lazies and helpers

        @JvmStatic
        fun createLazyValue0(activity: BaseActivity): Any = activity.myApplication
        @JvmStatic
        fun createLazyValue1(activity: BaseActivity): Any = activity.preferences
        @JvmStatic
        fun createLazyValue2(activity: BaseActivity): Any = activity.ioScope
        @JvmStatic
        fun createLazyValue3(activity: BaseActivity): Any = activity.uiScope
        @JvmStatic
        fun createLazyValue4(activity: BaseActivity): Any = activity.myApplication.remoteConfig1
        @JvmStatic
        fun createLazyValue5(activity: BaseActivity): Any = activity.myApplication.auth
        @JvmStatic
        fun createLazyValue6(activity: BaseActivity): Any = activity.myApplication.apiService
        @JvmStatic
        fun createLazyValue7(activity: BaseActivity): Any = activity.layoutInflater
        @JvmStatic
        fun createLazyValue8(activity: BaseActivity): Any = activity.currentLanguage()
        @JvmStatic
        fun createLazyValue9(activity: BaseActivity): Any = isTablet(activity)
        @JvmStatic
        fun createLazyValue10(activity: BaseActivity): Any = activity.cacheDir
        @JvmStatic
        fun createLazyValue11(activity: BaseActivity): Any = activity.filesDir
        /**
         * Each call makes a new Handler on the main looper; nothing is cached here.
         */
        @JvmStatic
        fun createLazyValue12(activity: BaseActivity): Any = createMainHandler()
        /**
         * Each call creates a new single-thread executor, which stays alive until whoever receives
         * it shuts it down.
         */
        @JvmStatic
        fun createLazyValue13(activity: BaseActivity): Any = createExecutor()
        @JvmStatic
        fun createLazyValue14(activity: BaseActivity): Any = activity.packageName
        @JvmStatic
        fun createLazyValue15(activity: BaseActivity): Any = activity.getString(R.string.app_name)
        @JvmStatic
        fun createLazyValue16(activity: BaseActivity): Any = activity.resources.displayMetrics
        @JvmStatic
        fun createLazyValue17(activity: BaseActivity): Any = activity.contentResolver
        @JvmStatic
        fun createLazyValue18(activity: BaseActivity): Any = activity.mandalaHomeScreenFlag
        @JvmStatic
        fun createLazyValue19(activity: BaseActivity): Any = activity.showOfferSalesPage()
        @JvmStatic
        fun createLazyValue20(activity: BaseActivity): Any = activity.getOfferSalesTimeStamp()
        @JvmStatic
        fun createLazyValue21(activity: BaseActivity): Any = activity.getARHomeScreenText() ?: Unit
        @JvmStatic
        fun createLazyValue22(activity: BaseActivity): Any = activity.getARHomeScreenTextProperties() ?: Unit
        @JvmStatic
        fun createLazyValue23(activity: BaseActivity): Any = activity.getOfferSalesPage() ?: Unit
        @JvmStatic
        fun createLazyValue24(activity: BaseActivity): Any = activity.myApplication.adMobUtils
        @JvmStatic
        fun createLazyValue25(activity: BaseActivity): Any = activity.myApplication.imageLoader

        @JvmStatic
        fun createMainHandler(): Any = Handler(Looper.getMainLooper())

        @JvmStatic
        fun createExecutor(): Any = Executors.newSingleThreadExecutor()

        // -------------------------------------------------------------- common dialog

        @JvmStatic
        fun showCommonDialog(activity: BaseActivity, dialog: AlertDialog) {
            // Showing a dialog on a finishing or destroyed activity fails because its window is
            // gone, so such calls are silently skipped.
            if (!activity.isFinishing && !activity.isDestroyed) {
                dialog.show()
            }
        }

        @JvmStatic
        fun onCancelClick(
            listener: CommonDialogClickInterface,
            dialog: AlertDialog,
            binding: CommonDialogBinding,
            view: View
        ) {
            // Only dismisses. The listener still hears about it through the dialog's dismiss
            // listener, which commonDialog sets and which fires on every dismissal.
            dialog.dismiss()
        }

        @JvmStatic
        fun onConfirmClick(
            listener: CommonDialogClickInterface,
            dialog: AlertDialog,
            binding: CommonDialogBinding,
            view: View
        ) {
            // Leaves the dialog open; the listener decides whether to dismiss it.
            listener.onClickDialogBtn(view, dialog, binding)
        }

        @JvmStatic
        fun onCommonDialogDismiss(listener: CommonDialogClickInterface, dialogInterface: DialogInterface) {
            listener.onDialogDismiss()
        }

        // -------------------------------------------------------------- dialog routers

        /** Confirms the dialog's question (sign out). */
        @JvmStatic
        fun onDialogPositive(activity: BaseActivity, dialog: AlertDialog): Any {
            // Dismissed before signing out, so the dialog does not linger over a changed state.
            dialog.dismiss()
            signOut(activity)
            return Unit
        }

        @JvmStatic
        fun onDialogNegative(activity: BaseActivity, dialog: AlertDialog): Any {
            dialog.dismiss()
            return Unit
        }

        @JvmStatic
        fun onDialogPrimaryAction(activity: BaseActivity, dialog: AlertDialog, action: Function0<*>): Any {
            dialog.dismiss()
            action.invoke()
            return Unit
        }

        @JvmStatic
        fun onDialogSecondaryAction(activity: BaseActivity, dialog: AlertDialog, action: Function0<*>): Any {
            dialog.dismiss()
            return Unit
        }

        /** Rating dialog "Submit": a rating of 4 or more opens the store, a lower one the feedback mail. */
        @JvmStatic
        fun onDialogPositiveClick(activity: BaseActivity, dialog: AlertDialog, view: View) {
            val rating = (view.tag as? com.willy.ratingbar.BaseRatingBar)?.rating ?: 0f
            dialog.dismiss()
            // No rating bar in the tag, or a rating of 0, just closes the dialog and does not mark
            // the user as rated.
            if (rating <= 0f) return
            activity.preferences.setBoolean(KEY_IS_USER_RATED_OR_NOT, true)
            // For example, 3.5 stars leads to the feedback mail and 4 leads to the store. Both
            // mark the user as rated.
            if (rating >= 4f) {
                activity.openPlayStore()
            } else {
                sendFeedbackMail(activity)
            }
        }

        @JvmStatic
        fun onDialogNegativeClick(activity: BaseActivity, dialog: AlertDialog, view: View) {
            dialog.dismiss()
        }

        /** Profile "Sign out": asks first. */
        @JvmStatic
        fun onDialogDismiss(activity: BaseActivity, dialog: AlertDialog, view: View) {
            // The profile dialog closes first, so the confirmation does not stack on top of it.
            dialog.dismiss()
            AlertDialog.Builder(activity)
                .setMessage(R.string.label_are_you_sure_you_want_to_sign_out)
                .setPositiveButton(R.string.okay, up.asdf.qwer.DialogClickListener(activity, dialog, 0))
                .setNegativeButton(R.string.txt_cancel, up.asdf.qwer.DialogClickListener(activity, dialog, 1))
                .show()
        }

        @JvmStatic
        fun onDialogNeutralClick(activity: BaseActivity, dialog: AlertDialog, view: View) {
            dialog.dismiss()
            sendFeedbackMail(activity)
        }

        @JvmStatic
        fun onDialogCancel(activity: BaseActivity, dialog: AlertDialog, view: View) {
            // cancel() runs the dialog's cancel listener before dismissing it, unlike dismiss().
            dialog.cancel()
        }

        @JvmStatic
        fun onAlertDialogClick(activity: BaseActivity, dialog: AlertDialog, dialogInterface: DialogInterface, which: Int) {
            dialogInterface.dismiss()
            signOut(activity)
        }

        @JvmStatic
        fun onAlertDialogSecondaryClick(activity: BaseActivity, dialog: AlertDialog, dialogInterface: DialogInterface, which: Int) {
            dialogInterface.dismiss()
        }

        @JvmStatic
        fun onBuilderDialogClick(builder: AlertDialog.Builder, dialogInterface: DialogInterface, which: Int) {
            dialogInterface.dismiss()
        }

        /** A view tagged with a desk name (see [openDesk]) opens that desk. */
        @JvmStatic
        fun onTaggedClick(tag: String, activity: BaseActivity, view: View) {
            openDesk(activity, tag)
        }

        // -------------------------------------------------------------- new-feature dialog

        /** Mutes or unmutes the feature video. */
        @JvmStatic
        fun onMandalaFeatureDialogClick(
            isMuted: Ref.BooleanRef,
            activity: BaseActivity,
            binding: DialogNewFeatureMandalaBinding,
            view: View
        ) {
            // The flag lives in a Ref.BooleanRef so this handler and the code that made it share
            // one mutable value across clicks.
            isMuted.element = !isMuted.element
            // When the video view has no player yet, nothing changes except the flag.
            binding.videoView.player?.volume = if (isMuted.element) 0f else 1f
        }

        /** The feature dialog's button: opens the desk it announces. */
        @JvmStatic
        fun onNewFeatureDialogClick(
            activity: BaseActivity,
            dialog: AlertDialog,
            model: DialogNewFeatureTextModel,
            view: View
        ) {
            dialog.dismiss()
            openDesk(activity, model.redirectingDesk)
        }

        /** Opens the home of the desk named [desk] (AR, COLOURING, SKETCH, DOODLE, KIDS, MANDALA, PHOTO). */
        @JvmStatic
        fun openDesk(activity: BaseActivity, desk: String) {
            // Locale.ROOT keeps the upper-casing independent of the device language. For example,
            // "ar" becomes "AR" on every device. Names outside the listed cases, "KIDS" among
            // them, open the kids desk.
            val target: Class<*> = when (desk.uppercase(Locale.ROOT)) {
                "AR" -> ARHomeActivity::class.java
                "COLOURING", "COLORING" -> ColouringCategoryActivity::class.java
                "SKETCH" -> CreateCanvasActivity::class.java
                "DOODLE" -> DDHomeActivity::class.java
                "MANDALA" -> MDHomeActivity::class.java
                "PHOTO" -> PDHomeActivity::class.java
                else -> KDHomeActivity::class.java
            }
            val intent = Intent(activity, target)
            // Only the mandala home is told it is being opened for the first time from here.
            if (target == MDHomeActivity::class.java) intent.putExtra("IS_LAUNCH_FIRST_TIME", true)
            activity.openActivity(intent, false)
        }

        // -------------------------------------------------------------- profile

        @JvmStatic
        fun bindProfileDetails(binding: DialogProfileDetailsBinding, activity: BaseActivity): Any {
            // With no signed-in user, every field is shown empty.
            val user = activity.myApplication.auth.currentUser
            val name = user?.displayName.orEmpty()
            binding.tvName.text = name
            binding.edName.setText(name)
            // Locks the fields and hides the save row, which returns the dialog to view mode;
            // cancel reuses this method for that reason.
            binding.edName.isEnabled = false
            binding.tvEmail.text = user?.email.orEmpty()
            binding.edEmail.setText(user?.email.orEmpty())
            binding.edEmail.isEnabled = false
            // The avatar shows the upper-cased first letter of the name, or nothing when the name
            // is empty.
            binding.avatar.text = name.firstOrNull()?.uppercaseChar()?.toString().orEmpty()
            binding.llBottom.visibility = View.GONE
            return Unit
        }

        /** Saves the edited name to the account. */
        @JvmStatic
        fun refreshProfileDetails(binding: DialogProfileDetailsBinding, activity: BaseActivity): Any {
            // Does nothing without a signed-in user or with a name that is empty after trimming.
            val user = activity.myApplication.auth.currentUser ?: return Unit
            val name = binding.edName.text?.toString()?.trim().orEmpty()
            if (name.isEmpty()) return Unit
            user.updateProfile(UserProfileChangeRequest.Builder().setDisplayName(name).build())
                .addOnCompleteListener(TaskCallbackAdapter(user, activity, binding, 0) as OnCompleteListener<Void>)
            return Unit
        }

        @JvmStatic
        fun resetProfileDetails(binding: DialogProfileDetailsBinding, activity: BaseActivity): Any =
            bindProfileDetails(binding, activity)

        @JvmStatic
        fun onProfileTaskComplete(
            user: FirebaseUser,
            activity: BaseActivity,
            binding: DialogProfileDetailsBinding,
            task: Task<*>
        ) {
            // Any failure message from the account update is shown as a toast. Either way, the
            // fields are rebound from the current account, showing the saved name or the old one.
            if (!task.isSuccessful) {
                activity.showToast(task.exception?.localizedMessage.orEmpty())
            }
            bindProfileDetails(binding, activity)
        }

        @JvmStatic
        fun signOut(activity: BaseActivity) {
            // Signs out of the account first, then clears the saved login flag and token so later
            // screens treat the user as signed out.
            activity.myApplication.auth.signOut()
            activity.preferences.setBoolean(KEY_IS_USER_LOGGED_IN, false)
            activity.preferences.setString(KEY_USER_AUTH_TOKEN, "")
        }

        @JvmStatic
        fun sendFeedbackMail(activity: BaseActivity) {
            // ACTION_SENDTO with a mailto: URI limits the chooser to e-mail apps.
            val intent = Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"))
                .putExtra(Intent.EXTRA_EMAIL, arrayOf("support@app.example"))
                .putExtra(Intent.EXTRA_SUBJECT, activity.getString(R.string.app_name))
            try {
                // With no e-mail app installed, the failure is only logged.
                activity.startActivity(intent)
            } catch (e: ActivityNotFoundException) {
                Timber.w(e)
            }
        }

        // -------------------------------------------------------------- results and permissions

        @JvmStatic
        fun handleActivityResult(activity: BaseActivity, result: ActivityResult) {
            Timber.d("Result %d", result.resultCode)
        }

        /** Back from the app's system settings: ask again for what was pending. */
        @JvmStatic
        fun handleSettingsResult(activity: BaseActivity, result: ActivityResult) {
            // Acts only while a permission type is pending. When the permission is still missing,
            // checkPermissions asks again and the outcome arrives in onPermissionResult.
            val type = activity.pendingPermissionType
            if (type.isNotEmpty() && activity.checkPermissions(type)) {
                activity.permissionListener?.onPermissionAllow(type)
            }
        }

        @JvmStatic
        fun handlePickedUri(activity: BaseActivity, uri: Uri?) {
            // A null URI means the pick or capture was cancelled, and it is dropped.
            if (uri != null) activity.imageSelectListener?.onImageSelectFromCameraGallery(uri)
        }

        @JvmStatic
        fun handleLauncherResult(activity: BaseActivity, result: ActivityResult) {
            // Reads the picked URI from the result's Intent data; a result without data is
            // ignored.
            handlePickedUri(activity, result.data?.data)
        }

        @JvmStatic
        fun handleTaskComplete(activity: BaseActivity, task: Task<*>) {
            if (!task.isSuccessful) Timber.w(task.exception)
        }

        @JvmStatic
        fun handleFallbackTaskComplete(activity: BaseActivity, task: Task<*>) {
            if (!task.isSuccessful) Timber.w(task.exception)
        }

        @JvmStatic
        fun onPermissionExplainReason(activity: BaseActivity, scope: ExplainScope, permissions: List<String>) {
            // Shown by PermissionX before asking again after an earlier denial.
            scope.showRequestReasonDialog(
                permissions,
                activity.getString(R.string.settings_dialog_message),
                activity.getString(R.string.okay),
                activity.getString(R.string.txt_cancel)
            )
        }

        @JvmStatic
        fun onPermissionForwardToSettings(activity: BaseActivity, scope: ForwardScope, permissions: List<String>) {
            // Shown when the permission can only be granted from the app's system settings page.
            scope.showForwardToSettingsDialog(
                permissions,
                activity.getString(R.string.settings_dialog_message),
                activity.getString(R.string.okay),
                activity.getString(R.string.txt_cancel)
            )
        }

        @JvmStatic
        fun onPermissionResult(activity: BaseActivity, allGranted: Boolean, granted: List<String>, denied: List<String>) {
            val type = activity.pendingPermissionType
            // Cleared before the listener runs, so a listener that starts a new check keeps its
            // own pending type instead of having it wiped afterwards.
            activity.pendingPermissionType = ""
            // Permissions that are only partly granted count as denied for the whole type.
            if (allGranted) {
                activity.permissionListener?.onPermissionAllow(type)
            } else {
                activity.permissionListener?.onPermissionDenied(type)
            }
        }
    }
}

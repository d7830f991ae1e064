/*
 * Shows one tab per category parsed from a remote config JSON string, each tab a
 * CategoryItemFragment keyed by its category id, plus a button to the saved colourings that shows
 * only while cdPastDrawingModelBox holds records. The categories list is parsed once, on its first
 * read. The pager adapter and the tab setup both index into that list, so each tab's label and
 * page match by position. The button is rechecked on every resume and in handleActivityResult. It
 * is also hidden at once when a local broadcast reports that the last drawing was deleted, through
 * a receiver that lives from onCreate to onDestroy.
 */
package com.taldetec.activity.colouringDesk

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.Gravity
import android.view.View
import com.taldetec.activity.SplashActivity
import androidx.activity.enableEdgeToEdge
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.Fragment
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.google.firebase.remoteconfig.get
import com.google.gson.Gson
import com.privivik.pad.desk.app.coloring.book.paint.sketch.R
import com.privivik.pad.desk.app.coloring.book.paint.sketch.databinding.ActivityColouringCategoryBinding
import com.privivik.pad.desk.app.coloring.book.paint.sketch.databinding.CustomTabBinding
import com.taldetec.activity.BaseActivity
import com.taldetec.model.KDCategoryModel
import com.taldetec.model.KDCategoryModelItem
import io.github.douglasjunior.androidSimpleTooltip.SimpleTooltip
import up.asdf.qwer.ColouringCategoryCallbacks
import up.asdf.qwer.ColouringCategoryGetter
import up.asdf.qwer.ColouringClickListener

/**
 * Colouring desk home: one tab (CategoryItemFragment, arg "catId") per category of the
 * "colouring_category_list" remote config entry, a button back to home and a button to the saved
 * colourings (CDPastDrawingsActivity), shown while any are saved.
 */
class ColouringCategoryActivity : BaseActivity() {

    /**
     * Built on first read, which is setContentView in onCreate. Every later access returns the
     * same inflated views.
     */
    val binding: ActivityColouringCategoryBinding by lazy { createBinding(this) }

    /**
     * Reads categories for its item count and for each page's id, so its pages line up with the
     * tab labels that configureTab sets.
     */
    val adapter: FragmentStateAdapter by lazy { createAdapter(this) }

    /**
     * Created on first access. That happens only inside the block that updatePastDrawingsButton
     * posts, and at most once per activity instance because of isPastDrawingsRevealed.
     */
    private val pastDrawingsReveal by lazy(ColouringCategoryGetter(this, 2) as () -> SimpleTooltip)

    /**
     * Parsed once per activity instance, so a remote config value that changes later does not
     * alter the tabs until the screen is recreated. Because the result is assigned to
     * ArrayList<KDCategoryModelItem>, KDCategoryModel must be an ArrayList of those items.
     */
    val categories: ArrayList<KDCategoryModelItem> by lazy {
        Gson().fromJson(myApplication.remoteConfig1["colouring_category_list"].asString(), KDCategoryModel::class.java)
    }

    /**
     * Assigned in onCreate. registerForActivityResult must run before the activity is started, so
     * it cannot be created lazily at click time.
     */
    private lateinit var pastDrawingsLauncher: ActivityResultLauncher<Intent>

    /** Hides the past-drawings button once CDPastDrawingsActivity has deleted the last drawing. */
    private val allDeletedReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            // Only hides the button. Showing it again is left to updatePastDrawingsButton, which
            // runs on the next resume.
            binding.btnPastDrawings.visibility = View.GONE
        }
    }

    /**
     * The order matters here. The view must be set before the insets listener and the pager are
     * wired. The launcher must be registered while the activity is being created. The pager needs
     * its adapter before TabLayoutMediator.attach(), which throws if the ViewPager2 has none.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        setContentView(binding.root)
        ViewCompat.setOnApplyWindowInsetsListener(binding.main) { v, insets -> applyWindowInsets(v, insets) }
        val callbacks = ColouringCategoryCallbacks(this)
        // The same callbacks object is used as the launcher's result callback and, below, as the
        // mediator's tab configuration strategy.
        pastDrawingsLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), callbacks as ActivityResultCallback<ActivityResult>)
        binding.viewpager.adapter = adapter
        TabLayoutMediator(binding.tabLayout, binding.viewpager, callbacks).attach()
        binding.btnHome.setOnClickListener(ColouringClickListener(this, 1))
        binding.btnPastDrawings.setOnClickListener(ColouringClickListener(this, 0))
        // The receiver is registered on the application context's LocalBroadcastManager, so it
        // still hears the broadcast while CDPastDrawingsActivity is on top.
        LocalBroadcastManager.getInstance(applicationContext)
            .registerReceiver(allDeletedReceiver, IntentFilter(ACTION_ALL_CD_DRAWING_DELETE))
    }

    override fun onResume() {
        super.onResume()
        // Recounted on every return to this screen, so a colouring saved or deleted elsewhere is
        // reflected here.
        updatePastDrawingsButton()
    }

    override fun onDestroy() {
        // Unregistered before super so the receiver never outlives the activity whose binding it
        // touches.
        LocalBroadcastManager.getInstance(applicationContext).unregisterReceiver(allDeletedReceiver)
        super.onDestroy()
    }

    /** The button shows while colourings are saved; the first time it shows, a hint points at it. */
    fun updatePastDrawingsButton() {
        // The count covers every record in the box, including ones saved as cache copies.
        val hasDrawings = myApplication.cdPastDrawingModelBox.count() > 0
        binding.btnPastDrawings.visibility = if (hasDrawings) View.VISIBLE else View.GONE
        // The flag lives only in this instance and is never persisted. A fresh instance of the
        // screen shows the hint again on its first resume with drawings. Resumes within the same
        // instance do not.
        if (hasDrawings && !isPastDrawingsRevealed) {
            isPastDrawingsRevealed = true
            // Posting waits until the button has been laid out as visible, so the tooltip has an
            // anchor position. The isFinishing check skips showing it on a screen that is closing.
            binding.btnPastDrawings.post { if (!isFinishing) pastDrawingsReveal.show() }
        }
    }

    /**
     * Property initializers run at construction, so this is false before the first onResume even
     * though it is declared below its use.
     */
    private var isPastDrawingsRevealed = false

    companion object {
        /** Sent by CDPastDrawingsAdapter when the last saved colouring is deleted. */
        const val ACTION_ALL_CD_DRAWING_DELETE = "com.privivik.pad.desk.app.coloring.book.paint.sketch.allCdDrawingDelete"

        @JvmStatic
        fun createBinding(activity: ColouringCategoryActivity): ActivityColouringCategoryBinding =
            ActivityColouringCategoryBinding.inflate(activity.layoutInflater)

        @JvmStatic
        fun createAdapter(activity: ColouringCategoryActivity): FragmentStateAdapter =
            object : FragmentStateAdapter(activity) {
                // Zero categories gives an empty pager with no tabs.
                override fun getItemCount(): Int = activity.categories.size

                override fun createFragment(position: Int): Fragment = CategoryItemFragment().apply {
                    // Each page gets a new fragment whose only argument is the category id under
                    // "catId".
                    arguments = bundleOf("catId" to activity.categories[position].categoryID)
                }
            }

        /**
         * The tooltip sits at the start side of the past-drawings button and closes on a touch
         * outside it. The return type is Any, although build() yields a SimpleTooltip.
         */
        @JvmStatic
        fun createPastDrawingsRevealBuilder(activity: ColouringCategoryActivity): Any =
            SimpleTooltip.Builder(activity)
                .anchorView(activity.binding.btnPastDrawings)
                .text(R.string.txt_past_drawings)
                .gravity(Gravity.START)
                .dismissOnOutsideTouch(true)
                .build()

        @JvmStatic
        fun onPastDrawingsClicked(activity: ColouringCategoryActivity, view: View) {
            // Starting through the launcher rather than startActivity is what lets a result come
            // back when the past-drawings screen closes.
            activity.pastDrawingsLauncher.launch(Intent(activity, CDPastDrawingsActivity::class.java))
        }

        @JvmStatic
        fun onBackClicked(activity: ColouringCategoryActivity, view: View) {
            activity.onBackPressed()
        }

        @JvmStatic
        fun handleActivityResult(activity: ColouringCategoryActivity, result: ActivityResult) {
            // The result code and data are ignored. Any return just recounts the saved drawings.
            activity.updatePastDrawingsButton()
        }

        @JvmStatic
        fun configureTab(activity: ColouringCategoryActivity, tab: TabLayout.Tab, position: Int) {
            // A new custom tab view is inflated per tab. Its label is taken from the same
            // categories index the adapter used for that position.
            val tabBinding = CustomTabBinding.inflate(activity.layoutInflater)
            tabBinding.tabText.text = activity.categories[position].categoryName
            tab.customView = tabBinding.root
        }

        /**
         * Shares SplashActivity's inset handling for the root view.
         */
        @JvmStatic
        fun applyWindowInsets(view: View, windowInsets: WindowInsetsCompat): WindowInsetsCompat =
            SplashActivity.applyWindowInsets(view, windowInsets)

    }
}

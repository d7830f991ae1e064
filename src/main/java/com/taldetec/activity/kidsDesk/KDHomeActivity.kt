/*
 * Runs the Kids desk home screen: a grid of saved drawings read from kdPastDrawingModelBox into
 * drawingList, which the adapter shares by reference. Each resume after the first posts a delayed
 * reload, and a local broadcast on ALL_KD_DRAWING_DELETE switches to the empty view without
 * reloading. showList alone sets which of the grid, the create button and the empty image are
 * visible, and loadDrawings calls it after every load. The companion holds the click handlers, the
 * delayed and broadcast tasks, and accessors that return the drawing list or new empty lists.
 */
package com.taldetec.activity.kidsDesk

import android.content.BroadcastReceiver
import com.taldetec.activity.SplashActivity
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.activity.enableEdgeToEdge
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.GridLayoutManager
import com.privivik.pad.desk.app.coloring.book.paint.sketch.databinding.ActivityKdhomeBinding
import com.taldetec.activity.BaseActivity
import com.taldetec.adapter.KidsDesk.KDPastDrawingsAdapter
import com.taldetec.application.TaldeTec
import com.taldetec.model.KDPastDrawingModel
import up.asdf.qwer.CompositeAdapter
import up.asdf.qwer.KDHomeRunnable
import up.asdf.qwer.KidsHomeClickListener

/**
 * Home of the Kids desk: the saved drawings (newest first) and the buttons that open the template
 * chooser. Deleting the last drawing (broadcast by the adapter) swaps in the empty view.
 */
class KDHomeActivity : BaseActivity() {
    val binding: ActivityKdhomeBinding by lazy { ActivityKdhomeBinding.inflate(layoutInflater) }
    private val drawingList = ArrayList<KDPastDrawingModel>()
    /**
     * Holds the same drawingList instance, so loadDrawings refreshes the grid by mutating the list
     * and calling notifyDataSetChanged.
     */
    private val adapter: KDPastDrawingsAdapter by lazy { KDPastDrawingsAdapter(activity, drawingList) }
    /**
     * Skips the reload on the resume that directly follows onCreate, which has already loaded the
     * list.
     */
    private var isFirstResume = true

    private val broadcastReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            // No reload happens here; only the empty view is switched on.
            if (intent?.action == ALL_KD_DRAWING_DELETE) {
                runKidsHomeUpdate(this@KDHomeActivity)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        setContentView(binding.root)
        ViewCompat.setOnApplyWindowInsetsListener(binding.main, CompositeAdapter(20))

        binding.btnCreateNew.setOnClickListener(KidsHomeClickListener(this, 0))
        binding.btnCreateNewNoDrawing.setOnClickListener(KidsHomeClickListener(this, 1))
        binding.btnHome.setOnClickListener(KidsHomeClickListener(this, 2))

        // Tablets get three columns, other devices two.
        val columns = if (resources.getBoolean(com.vk.module.sticker.R.bool.isTablet)) 3 else 2
        binding.rvPastDrawings.layoutManager = GridLayoutManager(activity, columns)
        binding.rvPastDrawings.adapter = adapter
        loadDrawings()

        // Registered on the application context, the same one onDestroy unregisters from.
        LocalBroadcastManager.getInstance(activity.applicationContext)
            .registerReceiver(broadcastReceiver, IntentFilter(ALL_KD_DRAWING_DELETE))
    }

    private fun loadDrawings() {
        // Clearing first makes each load a full replacement, so drawings removed since the last
        // load drop out.
        drawingList.clear()
        (activity.application as TaldeTec).kdPastDrawingModelBox.all?.let { drawingList.addAll(it) }
        // File names carry the save time, so descending path order puts the newest first.
        drawingList.sortByDescending { it.uriOrPath }
        adapter.notifyDataSetChanged()
        // An empty result hides the grid and the create button and shows the empty image.
        showList(drawingList.isNotEmpty())
    }

    private fun showList(hasDrawings: Boolean) {
        binding.rvPastDrawings.visibility = if (hasDrawings) View.VISIBLE else View.GONE
        binding.btnCreateNew.visibility = if (hasDrawings) View.VISIBLE else View.GONE
        binding.ivNoDrawings.visibility = if (hasDrawings) View.GONE else View.VISIBLE
    }

    override fun onResume() {
        super.onResume()
        // Coming back from the desk reloads the list, since a drawing may have been saved.
        if (isFirstResume) {
            isFirstResume = false
        } else {
            // The reload runs 200 ms later on the main thread rather than inside onResume itself.
            Handler(Looper.getMainLooper()).postDelayed(KDHomeRunnable(this, 0), 200)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        LocalBroadcastManager.getInstance(activity.applicationContext)
            .unregisterReceiver(broadcastReceiver)
    }

    companion object {
        /**
         * The receiver filters on this exact string, so the sender must broadcast the same action.
         */
        const val ALL_KD_DRAWING_DELETE = "com.privivik.pad.desk.app.coloring.book.paint.sketch.allKdDrawingDelete"

        /** Opens the template chooser. */
        @JvmStatic
        fun onKidsCanvasClick(activity: KDHomeActivity, view: View) {
            activity.openActivity(Intent(activity, CreateKDCanvasActivity::class.java), false)
        }

        /** The empty-state button: opens the template chooser as well. */
        @JvmStatic
        fun onKidsLessonClick(activity: KDHomeActivity, view: View) {
            activity.openActivity(Intent(activity, CreateKDCanvasActivity::class.java), false)
        }

        /** The home button: back. */
        @JvmStatic
        fun onKidsSettingsClick(activity: KDHomeActivity, view: View) {
            activity.onBackPressedDispatcher.onBackPressed()
        }

        /** The delayed reload posted by onResume. */
        @JvmStatic
        fun runKidsHomeTask(activity: KDHomeActivity) {
            // The task was posted 200 ms earlier, so the activity may have finished in between; in
            // that case the reload is skipped.
            if (!activity.isFinishing && !activity.isDestroyed) {
                activity.loadDrawings()
            }
        }

        /** Every drawing was deleted: the empty view. */
        @JvmStatic
        fun runKidsHomeUpdate(activity: KDHomeActivity) {
            activity.showList(false)
        }

        @JvmStatic
        @JvmName("access\$getDrawingList")
        fun accessDrawingList(activity: KDHomeActivity): Any = activity.drawingList

        @JvmStatic
        @JvmName("access\$getCategoriesList")
        fun accessCategoriesList(activity: KDHomeActivity): Any = ArrayList<Any>()

        @JvmStatic
        @JvmName("access\$getBannerList")
        fun accessBannerList(activity: KDHomeActivity): Any = ArrayList<Any>()

        @JvmStatic
        fun applyWindowInsets(view: View, windowInsets: WindowInsetsCompat): WindowInsetsCompat =
            SplashActivity.applyWindowInsets(view, windowInsets)

    }
}

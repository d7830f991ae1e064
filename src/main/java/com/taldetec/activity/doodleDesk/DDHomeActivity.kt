package com.taldetec.activity.doodleDesk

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
import com.privivik.pad.desk.app.coloring.book.paint.sketch.databinding.ActivityDdhomeBinding
import com.taldetec.KEY_IS_USER_PLAN_PURCHASE
import com.taldetec.activity.BaseActivity
import com.taldetec.activity.MainSalesPageActivity
import com.taldetec.adapter.doodleDesk.DDPastDrawingsAdapter
import com.taldetec.application.TaldeTec
import com.taldetec.broadCastPurchaseSuccessAction
import com.taldetec.model.DDPastDrawingModel
import up.asdf.qwer.DDHomeClickListener
import up.asdf.qwer.MultiActionRunnable
import up.asdf.qwer.MultiPurposeCallback

/**
 * Home of the Doodle desk: a grid of the saved doodles (newest first) and the button that starts a
 * new one. Deleting the last doodle (broadcast by the adapter) swaps in the empty view.
 */
class DDHomeActivity : BaseActivity() {
    private var IS_LAUNCH_FIRST_TIME: Boolean = false
    val binding: ActivityDdhomeBinding by lazy { runHomeAction(this) as ActivityDdhomeBinding }
    private val allFilesFromStorage: ArrayList<DDPastDrawingModel> = arrayListOf()
    val adapter: DDPastDrawingsAdapter by lazy { runHomeNavigation(this) as DDPastDrawingsAdapter }
    private val broadcastReceiver: BroadcastReceiver by lazy { runHomeCompletion(this) as BroadcastReceiver }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        setContentView(binding.root)
        ViewCompat.setOnApplyWindowInsetsListener(binding.main, MultiPurposeCallback(-1))
        IS_LAUNCH_FIRST_TIME = intent.getBooleanExtra("IS_LAUNCH_FIRST_TIME", false)

        fetchList()

        binding.btnHome.setOnClickListener(DDHomeClickListener(this, 0))
        binding.btnNewDoodle.setOnClickListener(DDHomeClickListener(this, 1))

        LocalBroadcastManager.getInstance(activity.applicationContext)
            .registerReceiver(broadcastReceiver, IntentFilter(ALL_DD_DRAWING_DELETE))
        LocalBroadcastManager.getInstance(activity.applicationContext)
            .registerReceiver(broadcastReceiver, IntentFilter(broadCastPurchaseSuccessAction))
    }

    private fun fetchList() {
        val all = (activity.application as TaldeTec).ddPastDrawingModelBox.all
        allFilesFromStorage.clear()
        if (all != null) {
            allFilesFromStorage.addAll(all)
        }
        loadPrevDrawingImageList()
    }

    fun loadPrevDrawingImageList() {
        if (allFilesFromStorage.isNotEmpty()) {
            // File names carry the save time, so descending path order puts the newest first.
            if (allFilesFromStorage.size > 1) {
                allFilesFromStorage.sortByDescending { item -> item.uriOrPath }
            }
            binding.rvPastDrawings.visibility = View.VISIBLE
            binding.llNoDrawings.visibility = View.GONE
            binding.arrowAnim.visibility = View.GONE
            // Three grid columns on tablets, two otherwise.
            val columns = if (resources.getBoolean(com.vk.module.sticker.R.bool.isTablet)) 3 else 2
            binding.rvPastDrawings.layoutManager = GridLayoutManager(activity, columns)
            if (binding.rvPastDrawings.adapter == null) {
                binding.rvPastDrawings.adapter = adapter
            }
            adapter.notifyDataSetChanged()
        } else {
            showEmpty()
        }
    }

    private fun showEmpty() {
        binding.rvPastDrawings.visibility = View.GONE
        binding.llNoDrawings.visibility = View.VISIBLE
        binding.arrowAnim.visibility = View.VISIBLE
    }

    override fun onResume() {
        super.onResume()
        // Coming back from the desk reloads the list (a doodle may have been saved), except on the
        // first resume after a launch that asked to skip it.
        if (!IS_LAUNCH_FIRST_TIME) {
            Handler(Looper.getMainLooper()).postDelayed(MultiActionRunnable(this, 14), 200)
        } else {
            IS_LAUNCH_FIRST_TIME = false
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        LocalBroadcastManager.getInstance(activity.applicationContext)
            .unregisterReceiver(broadcastReceiver)
    }

    companion object {
        const val ALL_DD_DRAWING_DELETE = "com.privivik.pad.desk.app.coloring.book.paint.sketch.allDdDrawingDelete"

        @JvmStatic
        fun onBackClicked(activity: DDHomeActivity, view: View) {
            activity.onBackPressedDispatcher.onBackPressed()
        }

        /** A new doodle; free users past the doodle limit go to the sales page instead. */
        @JvmStatic
        fun onCreateClicked(activity: DDHomeActivity, view: View) {
            if (!activity.preferences.getBoolean(KEY_IS_USER_PLAN_PURCHASE) && activity.doodleCreateImageCount) {
                activity.openActivity(Intent(activity, MainSalesPageActivity::class.java), false)
            } else {
                activity.openActivity(Intent(activity, DoodleDeskActivity::class.java), false)
            }
        }

        /** The binding lazy. */
        @JvmStatic
        fun runHomeAction(activity: DDHomeActivity): Any =
            ActivityDdhomeBinding.inflate(activity.layoutInflater)

        /** The adapter lazy, over the list that fetchList fills. */
        @JvmStatic
        fun runHomeNavigation(activity: DDHomeActivity): Any =
            DDPastDrawingsAdapter(activity, activity.allFilesFromStorage)

        /** The receiver lazy: all doodles deleted, or a purchase made. */
        @JvmStatic
        fun runHomeCompletion(activity: DDHomeActivity): Any = object : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent?) {
                if (intent?.action == ALL_DD_DRAWING_DELETE) {
                    activity.showEmpty()
                }
            }
        }

        /** The delayed reload posted by onResume. */
        @JvmStatic
        fun runPendingAction(activity: DDHomeActivity) {
            if (!activity.isFinishing && !activity.isDestroyed) {
                activity.fetchList()
            }
        }

        @JvmStatic
        fun applyWindowInsets(view: View, windowInsets: WindowInsetsCompat): WindowInsetsCompat =
            SplashActivity.applyWindowInsets(view, windowInsets)

    }
}

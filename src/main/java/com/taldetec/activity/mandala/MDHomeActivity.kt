/*
 * Shows a grid of saved mandala drawings read from the application's mdPastDrawingModelBox, and
 * sends the new-drawing button either to the drawing screen or to the sales page. fetchList starts
 * the read on ioScope, and fillAllFileList refills the shared allFilesFromStorage list on the main
 * thread. Its callback then runs loadPrevDrawingImageList, which sorts the list, switches between
 * the grid and the empty-state layout, and attaches the adapter. A load starts from onCreate when
 * checkPermissions("save") passes, from onPermissionAllow, and from onResume after a 200 ms delay,
 * except on the first resume of a launch flagged IS_LAUNCH_FIRST_TIME. The companion object
 * repeats the click, lazy and inset logic as static functions that take the activity as a
 * parameter.
 */
package com.taldetec.activity.mandala

import android.content.BroadcastReceiver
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
import com.privivik.pad.desk.app.coloring.book.paint.sketch.R
import com.privivik.pad.desk.app.coloring.book.paint.sketch.databinding.ActivityMdhomeBinding
import com.taldetec.KEY_IS_USER_PLAN_PURCHASE
import com.taldetec.activity.BaseActivity
import com.taldetec.activity.MainSalesPageActivity
import com.taldetec.adapter.mandalaDesk.MDPastDrawingsAdapter
import com.taldetec.application.TaldeTec
import com.taldetec.broadCastPurchaseSuccessAction
import com.taldetec.listener.SelectPermissionListener
import com.taldetec.model.MDPastDrawingModel
import com.taldetec.model.MandalaHomeFlagType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class MDHomeActivity : BaseActivity(), SelectPermissionListener {
    /**
     * Set from the launching intent. When true, the first onResume skips its delayed reload and
     * clears the flag, so later resumes do reload.
     */
    private var IS_LAUNCH_FIRST_TIME: Boolean = false
    val binding: ActivityMdhomeBinding by lazy {
        ActivityMdhomeBinding.inflate(layoutInflater)
    }
    /**
     * The adapter is built from this same list object, and it is only changed in place (clear,
     * addAll, sort), never reassigned.
     */
    private val allFilesFromStorage: ArrayList<MDPastDrawingModel> = arrayListOf()
    public val adapter: MDPastDrawingsAdapter by lazy {
        MDPastDrawingsAdapter(activity, allFilesFromStorage)
    }

    /**
     * One receiver handles both registered actions. The delete-all action only hides the grid and
     * shows the empty-state layout; it does not reload or clear the list.
     */
    private val broadcastReceiver: BroadcastReceiver by lazy {
        object : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent?) {
                if (intent?.action == "com.privivik.pad.desk.app.coloring.book.paint.sketch.allMdDrawingDelete") {
                    binding.rvPastDrawings.visibility = View.GONE
                    binding.llNoDrawings.visibility = View.VISIBLE
                } else if (intent?.action == broadCastPurchaseSuccessAction) {
                    preferences.getBoolean(KEY_IS_USER_PLAN_PURCHASE)
                }
            }

        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        setContentView(binding.root)
        // Pads the root by the system bar insets so that edge-to-edge content stays clear of the
        // status and navigation bars; the insets are returned unconsumed.
        ViewCompat.setOnApplyWindowInsetsListener(binding.main) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            insets
        }
        // A missing extra defaults to false, so a plain start reloads on every resume.
        IS_LAUNCH_FIRST_TIME = intent.getBooleanExtra("IS_LAUNCH_FIRST_TIME", false)

        // When checkPermissions returns false, nothing loads here; the list then loads only
        // through onPermissionAllow or onResume.
        if (checkPermissions("save")) fetchList()

        binding.btnNewMandala.setOnClickListener {
            // Purchasers always go to MandalaDeskActivity. Others go to the sales page only when
            // the screen flag equals MandalaHomeFlagType.COUNT.type and mandalaCreateImageCount is
            // true. For example, unpurchased with the COUNT flag and a true count opens
            // MainSalesPageActivity, while the same case with a false count opens
            // MandalaDeskActivity.
            if(preferences.getBoolean(KEY_IS_USER_PLAN_PURCHASE)){
                openActivity(Intent(activity, MandalaDeskActivity::class.java), false)
            }else {
                if (mandalaHomeScreenFlag == MandalaHomeFlagType.COUNT.type && mandalaCreateImageCount)
                    openActivity(
                        Intent(
                            activity,
                            MainSalesPageActivity::class.java
                        ), false
                    )
                else openActivity(Intent(activity, MandalaDeskActivity::class.java),false)

            }
        }
        binding.btnHome.setOnClickListener {
            onBackPressed()
        }
        binding.txtAppName.text = "${resources.getText(R.string.txt_mandala)}${" "}${resources.getText(R.string.txt_desk)}"

        // The same receiver is registered twice with separate filters. The single
        // unregisterReceiver in onDestroy removes it for both actions.
        LocalBroadcastManager.getInstance(activity.applicationContext)
            .registerReceiver(broadcastReceiver, IntentFilter("com.privivik.pad.desk.app.coloring.book.paint.sketch.allMdDrawingDelete"))
        LocalBroadcastManager.getInstance(activity.applicationContext)
            .registerReceiver(broadcastReceiver, IntentFilter(broadCastPurchaseSuccessAction))


    }

    private fun fetchList() {
        // The database read runs on ioScope, the list swap runs on Main inside fillAllFileList,
        // and the UI update runs through uiScope once the callback fires.
        ioScope.launch {
            fillAllFileList {
                uiScope.launch {
                    loadPrevDrawingImageList()
                }
            }
        }
    }
    /**
     * The callback runs on the main thread in both branches after the list is cleared, so a null
     * read still ends in the empty-state view.
     */
    private suspend fun fillAllFileList(callback: () -> Unit) {
        val mandalaAllData = (activity.application as TaldeTec).mdPastDrawingModelBox.all

        // The list is refilled in place, so repeated fetches do not append duplicates. The
        // adapter shows this list, so it changes on the UI thread only.
        withContext(Dispatchers.Main) {
            if (allFilesFromStorage.isNotEmpty()) {
                allFilesFromStorage.clear()
            }

            if (mandalaAllData != null) {
                allFilesFromStorage.addAll(mandalaAllData)
                callback()
            }else{
                callback()
            }
        }
    }

    /**
     * With two or more items, the list is ordered by uriOrPath, highest first.
     */
    fun loadPrevDrawingImageList() {
        if (allFilesFromStorage.isNotEmpty()) {
            if (allFilesFromStorage.size > 1) {
                allFilesFromStorage.sortByDescending { item -> item.uriOrPath }
            }
            binding.rvPastDrawings.visibility = View.VISIBLE
            binding.llNoDrawings.visibility = View.GONE
            adapter.notifyDataSetChanged()
            // A new GridLayoutManager is created on every load, with 3 columns when the isTablet
            // resource is true and 2 otherwise.
            val gridLayout =  if (resources.getBoolean(com.vk.module.sticker.R.bool.isTablet)) {
                GridLayoutManager(activity, 3)
            } else {
                GridLayoutManager(activity, 2)
            }

            binding.rvPastDrawings.layoutManager = gridLayout
            binding.rvPastDrawings.adapter = adapter
        } else {
            // An empty list, including one left by a null read, shows llNoDrawings.
            binding.rvPastDrawings.visibility = View.GONE
            binding.llNoDrawings.visibility = View.VISIBLE
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        LocalBroadcastManager.getInstance(activity.applicationContext)
            .unregisterReceiver(broadcastReceiver)
    }

    /** Granted after the request of onCreate: the drawings load now. */
    override fun onPermissionAllow(permission: String) {
        fetchList()
    }

    override fun onPermissionDenied(permission: String) {
    }

    override fun onResume() {
        super.onResume()
        // Registers this activity for permission results again on every resume.
        setPermissionListener(this)
        // Reload the drawings when coming back, except on the very first launch
        if (!IS_LAUNCH_FIRST_TIME) {
            // The reload is posted to the main looper with a 200 ms delay, so it starts after
            // onResume returns. Each resume posts another one; overlapping loads clear the list
            // before refilling it, so they do not duplicate entries.
            Handler(Looper.getMainLooper()).postDelayed(
                {
                    fetchList()
                }, 200
            )
        } else {
            IS_LAUNCH_FIRST_TIME = false
        }
    }

    // Static forms of this screen's lambdas and lazies, for the up.asdf.qwer dispatchers
    // (HomeClickListener, HomeSupplier, DispatchTask 1, CompositeAdapter 23).
    companion object {
        @JvmStatic
        fun onNewMandalaClick(a: MDHomeActivity, view: View) {
            val toSales = !a.preferences.getBoolean(KEY_IS_USER_PLAN_PURCHASE) &&
                a.mandalaHomeScreenFlag == MandalaHomeFlagType.COUNT.type && a.mandalaCreateImageCount
            a.openActivity(
                Intent(a.activity, if (toSales) MainSalesPageActivity::class.java else MandalaDeskActivity::class.java),
                false
            )
        }

        @JvmStatic
        fun onSecondaryClick(a: MDHomeActivity, view: View) = a.onBackPressed()

        @JvmStatic
        fun inflateBinding(a: MDHomeActivity): Any = a.binding

        @JvmStatic
        fun createAdapter(a: MDHomeActivity): Any = a.adapter

        @JvmStatic
        fun createBroadcastReceiver(a: MDHomeActivity): Any = a.broadcastReceiver

        @JvmStatic
        fun onDelayedRun(a: MDHomeActivity) = a.fetchList()

        @JvmStatic
        fun applySystemBarPadding(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            return insets
        }
    }
}

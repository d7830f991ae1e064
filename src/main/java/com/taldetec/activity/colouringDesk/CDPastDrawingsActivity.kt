/*
 * Shows saved colourings from cdPastDrawingModelBox in a grid of three columns when isTablet is
 * true and two otherwise. loadDrawings shows a non-cancelable progress dialog and queues work on
 * the loader executor. loadDrawingsInBackground reads the records newest first into the volatile
 * loadedDrawings, so the UI thread sees the new list. updateDrawingsOnUiThread then copies it into
 * allFilesFromStorage, the list the adapter was built on, and hides the dialog. A tapped item
 * comes back as an Intent launched through deskLauncher, and any return reloads the list.
 * onDestroy undoes the broadcast registration, the executor and the dialog.
 */
package com.taldetec.activity.colouringDesk

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.View
import android.widget.ProgressBar
import com.taldetec.activity.SplashActivity
import androidx.activity.enableEdgeToEdge
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.GridLayoutManager
import com.privivik.pad.desk.app.coloring.book.paint.sketch.R
import com.privivik.pad.desk.app.coloring.book.paint.sketch.databinding.ActivityPastCreatedColouringsBinding
import com.taldetec.activity.colouringDesk.adapter.CDPastDrawingsAdapter
import com.taldetec.model.CDPastDrawingModel
import com.taldetec.activity.BaseActivity
import com.taldetec.isTablet
import com.taldetec.listener.AdapterItemClickListener
import java.util.concurrent.ExecutorService
import up.asdf.qwer.ActivityClickDispatcher
import up.asdf.qwer.CallbackRouter
import up.asdf.qwer.PastDrawingsRunnable
import up.asdf.qwer.PastDrawingsSupplier

/**
 * The saved colourings (cdPastDrawingModelBox) in a grid; a tap reopens one in
 * ColouringDeskActivity, the menu shares or deletes it.
 */
class CDPastDrawingsActivity : BaseActivity() {

    val binding: ActivityPastCreatedColouringsBinding by lazy { createBinding(this) }

    /**
     * Refilled in place by updateDrawingsOnUiThread, so the adapter keeps seeing the same list
     * object.
     */
    val allFilesFromStorage: ArrayList<CDPastDrawingModel> = arrayListOf()

    val adapter: CDPastDrawingsAdapter by lazy { createAdapter(this) }

    /** Reads the box off the UI thread. */
    private val loader by lazy(PastDrawingsSupplier(this, 2) as () -> ExecutorService)

    private val progressDialog by lazy(PastDrawingsSupplier(this, 3) as () -> AlertDialog)

    /** The records read by [loader], handed to the list on the UI thread. */
    @Volatile
    private var loadedDrawings: List<CDPastDrawingModel> = emptyList()

    /**
     * Registered in onCreate before the adapter is attached to the list, so any item tap finds it
     * set.
     */
    private lateinit var deskLauncher: ActivityResultLauncher<Intent>

    /** Shows the empty note once the adapter has deleted the last drawing. */
    private val allDeletedReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            // Only reveals the empty note; the list contents are left as the adapter has them.
            binding.llNoDrawings.visibility = View.VISIBLE
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        setContentView(binding.root)
        ViewCompat.setOnApplyWindowInsetsListener(binding.main) { v, insets -> applyWindowInsets(v, insets) }
        deskLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), CallbackRouter(this, 4) as ActivityResultCallback<ActivityResult>)
        binding.btnClose.setOnClickListener(ActivityClickDispatcher(this, 5))
        // Three columns when isTablet reports a tablet, two otherwise.
        binding.rvPastDrawings.layoutManager = GridLayoutManager(this, if (isTablet(this)) 3 else 2)
        binding.rvPastDrawings.adapter = adapter
        loadDrawings()
        // Registered on the application context's LocalBroadcastManager, so onDestroy must
        // unregister it from that same instance.
        LocalBroadcastManager.getInstance(applicationContext)
            .registerReceiver(allDeletedReceiver, IntentFilter(ColouringCategoryActivity.ACTION_ALL_CD_DRAWING_DELETE))
    }

    fun loadDrawings() {
        // Every call shows the dialog, and only the UI-thread update dismisses it again, besides
        // onDestroy.
        progressDialog.show()
        loader.execute(PastDrawingsRunnable(this, 0))
    }

    override fun onDestroy() {
        LocalBroadcastManager.getInstance(applicationContext).unregisterReceiver(allDeletedReceiver)
        // shutdown still lets an already queued read finish, which is why the UI-thread step
        // checks isDestroyed.
        loader.shutdown()
        progressDialog.dismiss()
        super.onDestroy()
    }

    companion object {
        @JvmStatic
        fun createBinding(activity: CDPastDrawingsActivity): ActivityPastCreatedColouringsBinding =
            ActivityPastCreatedColouringsBinding.inflate(activity.layoutInflater)

        /**
         * The adapter writes into and reads from allFilesFromStorage; item clicks arrive as an
         * Intent and go out through deskLauncher so their result triggers a reload.
         */
        @JvmStatic
        fun createAdapter(activity: CDPastDrawingsActivity): CDPastDrawingsAdapter =
            CDPastDrawingsAdapter(activity, activity.allFilesFromStorage, object : AdapterItemClickListener {
                override fun onItemClicked(item: Any?) {
                    activity.deskLauncher.launch(item as Intent)
                }
            })

        @JvmStatic
        fun createViewModel(activity: CDPastDrawingsActivity): Any =
            java.util.concurrent.Executors.newSingleThreadExecutor()

        /**
         * Not cancelable, so the dialog stays over the screen until the load result or onDestroy
         * dismisses it.
         */
        @JvmStatic
        fun createProgressDialog(activity: CDPastDrawingsActivity): Any =
            AlertDialog.Builder(activity, R.style.Custom_Dialog)
                .setView(ProgressBar(activity))
                .setCancelable(false)
                .create()

        /** On [loader]: the saved records, newest first. */
        @JvmStatic
        fun loadDrawingsInBackground(activity: CDPastDrawingsActivity) {
            // Sorted by id descending; for example ids 2, 8, 5 show as 8, 5, 2.
            activity.loadedDrawings = activity.myApplication.cdPastDrawingModelBox.all.sortedByDescending { it.id }
            // The list and views are changed only after posting back to the UI thread.
            activity.runOnUiThread(PastDrawingsRunnable(activity, 1))
        }

        @JvmStatic
        fun updateDrawingsOnUiThread(activity: CDPastDrawingsActivity) {
            // The read can finish after the activity is destroyed, and its views are then left
            // untouched.
            if (activity.isDestroyed) return
            activity.allFilesFromStorage.clear()
            activity.allFilesFromStorage.addAll(activity.loadedDrawings)
            // A full refresh, since the whole list was replaced.
            activity.adapter.notifyDataSetChanged()
            // The empty note follows the fresh list, which also hides a note shown earlier by the
            // delete broadcast.
            activity.binding.llNoDrawings.visibility =
                if (activity.allFilesFromStorage.isEmpty()) View.VISIBLE else View.GONE
            activity.progressDialog.dismiss()
        }

        @JvmStatic
        fun onViewClick(activity: CDPastDrawingsActivity, view: View) {
            // Closing always reports RESULT_OK to the screen that started this one.
            activity.setResult(RESULT_OK)
            activity.finish()
        }

        /** Back from a reopened colouring, which may have been saved again: the list reloads. */
        @JvmStatic
        fun handleActivityResult(activity: CDPastDrawingsActivity, result: ActivityResult) {
            // Runs for any result code, including cancel.
            activity.loadDrawings()
        }

        /**
         * Delegates, so this screen handles window insets exactly as SplashActivity does.
         */
        @JvmStatic
        fun applyWindowInsets(view: View, windowInsets: WindowInsetsCompat): WindowInsetsCompat =
            SplashActivity.applyWindowInsets(view, windowInsets)

    }
}

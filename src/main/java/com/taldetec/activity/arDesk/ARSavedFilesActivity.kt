/*
 * Shows every saved AR photo and video from arPastDrawingModelBox, highest id first, and swaps to
 * an empty view when there are none. loadFiles reads the whole box each time it runs: once in
 * onCreate, and again whenever the local broadcast ACTION_ALL_AR_FILES_DELETE arrives. The
 * receiver is registered with LocalBroadcastManager in onCreate and unregistered in onDestroy, on
 * the same application-context instance, so it lives exactly as long as the activity.
 */
package com.taldetec.activity.arDesk

import android.content.BroadcastReceiver
import com.taldetec.activity.SplashActivity
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.View
import androidx.activity.enableEdgeToEdge
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.GridLayoutManager
import com.privivik.pad.desk.app.coloring.book.paint.sketch.databinding.ActivityArsavedFilesBinding
import com.taldetec.activity.BaseActivity
import com.taldetec.adapter.arDesk.ARSavedFilesAdapter
import com.taldetec.isTablet
import com.vk.module.util.hide
import com.vk.module.util.show

/**
 * The saved AR photos and videos (arPastDrawingModelBox), newest first, in a grid of two columns
 * (three on tablets); the empty view when there are none. Opened from the AR home or, with
 * "isFromSave", after a save.
 */
class ARSavedFilesActivity : BaseActivity() {
    val binding: ActivityArsavedFilesBinding by lazy { ActivityArsavedFilesBinding.inflate(layoutInflater) }
    /**
     * The adapter receives the activity, from which it can send the delete broadcast back.
     */
    val imagesAdapter: ARSavedFilesAdapter by lazy { ARSavedFilesAdapter(this) }
    /**
     * Read lazily from the intent and false when the extra is missing.
     */
    val isFromSave: Boolean by lazy { intent.getBooleanExtra("isFromSave", false) }

    /** The adapter sends this action when its last file is deleted. */
    val importLocalImageReceiver: BroadcastReceiver by lazy {
        // Reloads the whole list rather than removing single rows.
        object : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent?) {
                // Any other action reaching the receiver is ignored.
                if (intent?.action == ACTION_ALL_AR_FILES_DELETE) loadFiles()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        setContentView(binding.root)
        ViewCompat.setOnApplyWindowInsetsListener(binding.main) { v, insets -> applyWindowInsets(v, insets) }
        binding.btnClose.setOnClickListener { onViewClick(this, it) }
        // Uses 3 columns on a tablet and 2 otherwise, decided once when the activity is created.
        binding.rvPastDrawings.layoutManager = GridLayoutManager(this, if (isTablet(this)) 3 else 2)
        binding.rvPastDrawings.adapter = imagesAdapter
        // Registered before the first load, so a delete broadcast sent from here on is not missed.
        // LocalBroadcastManager.getInstance returns one shared manager, so the unregister in
        // onDestroy reaches the same registration.
        LocalBroadcastManager.getInstance(applicationContext)
            .registerReceiver(importLocalImageReceiver, IntentFilter(ACTION_ALL_AR_FILES_DELETE))
        loadFiles()
    }

    fun loadFiles() {
        // Sorting by id descending puts the most recently stored records first.
        val files = myApplication.arPastDrawingModelBox.all.sortedByDescending { it.id }
        // The adapter gets the list even when it is empty, so rows from an earlier load are
        // cleared.
        imagesAdapter.setData(files)
        if (files.isEmpty()) {
            binding.rvPastDrawings.hide()
            binding.llNoDrawings.show()
        } else {
            binding.llNoDrawings.hide()
            binding.rvPastDrawings.show()
        }
    }

    /**
     * Must pair with the registration in onCreate, or the receiver would outlive the activity.
     */
    override fun onDestroy() {
        super.onDestroy()
        LocalBroadcastManager.getInstance(applicationContext).unregisterReceiver(importLocalImageReceiver)
    }

    companion object {
        /**
         * Sender and filter must use this exact string for the reload to happen.
         */
        const val ACTION_ALL_AR_FILES_DELETE = "com.privivik.pad.desk.app.coloring.book.paint.sketch.allARFilesDelete"

        /**
         * These accessors expose the private-by-convention members to callers outside the class
         * under fixed JVM names.
         */
        @JvmStatic
        @JvmName("access\$getBinding")
        fun bindingOf(activity: ARSavedFilesActivity): ActivityArsavedFilesBinding = activity.binding

        @JvmStatic
        @JvmName("access\$getImagesAdapter")
        fun imagesAdapterOf(activity: ARSavedFilesActivity): ARSavedFilesAdapter = activity.imagesAdapter

        @JvmStatic
        @JvmName("access\$getImportLocalImageReceiver")
        fun importLocalImageReceiverOf(activity: ARSavedFilesActivity): BroadcastReceiver =
            activity.importLocalImageReceiver

        @JvmStatic
        @JvmName("access\$isFromSave")
        fun isFromSaveOf(activity: ARSavedFilesActivity): Boolean = activity.isFromSave

        /**
         * Only the close button finishes the screen.
         */
        @JvmStatic
        fun onViewClick(activity: ARSavedFilesActivity, view: View) {
            if (view.id == activity.binding.btnClose.id) activity.finish()
        }

        @JvmStatic
        fun applyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat =
            SplashActivity.applyWindowInsets(v, insets)

    }
}

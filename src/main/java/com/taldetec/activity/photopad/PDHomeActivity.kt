/*
 * Shows the Photo Pad saved-drawings grid and lets the user start the editor from the camera, the
 * gallery or a bundled stock photo. Saved models are read from the application's
 * pdPastDrawingModelBox inside ioScope, sorted, then copied into allFilesFromStorage in uiScope, a
 * list the lazily built adapter shares by reference. The list is loaded once in onCreate and again
 * 200 ms after each resume. Local broadcasts can switch to the empty view or redraw the rows, and
 * permission callbacks resume camera or gallery picking.
 */
package com.taldetec.activity.photopad

import android.annotation.SuppressLint
import com.taldetec.activity.SplashActivity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.activity.enableEdgeToEdge
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.ViewModel
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.GridLayoutManager
import com.privivik.pad.desk.app.coloring.book.paint.sketch.R
import com.privivik.pad.desk.app.coloring.book.paint.sketch.databinding.ActivityPdhomeBinding
import com.taldetec.activity.BaseActivity
import com.taldetec.adapter.photopad.PDPastDrawingsAdapter
import com.taldetec.application.TaldeTec
import com.taldetec.broadCastPurchaseSuccessAction
import com.taldetec.isTablet
import com.taldetec.listener.ImageSelectListener
import com.taldetec.listener.SelectPermissionListener
import com.taldetec.model.PDPastDrawingModel
import com.taldetec.viewModel.SharedViewModel
import kotlinx.coroutines.launch
import java.io.File
import up.asdf.qwer.PDHomeClickListener
import up.asdf.qwer.PDHomeSupplier

/**
 * The Photo Pad home: the saved edits (newest path first) in a grid, or an empty view. The FAB
 * opens three options (camera, gallery, stock photo) that start PhotoPadActivity with a photo.
 */
class PDHomeActivity : BaseActivity(), SelectPermissionListener, ImageSelectListener {

    @Suppress("UNCHECKED_CAST")
    val binding: ActivityPdhomeBinding by lazy(PDHomeSupplier(this, 0) as () -> ActivityPdhomeBinding)

    @Suppress("UNCHECKED_CAST")
    val viewModel: ViewModel by lazy(PDHomeSupplier(this, 1) as () -> ViewModel)

    /**
     * Filled in place by showList and handed to the adapter in createLazyAdapter, so it must be
     * cleared and refilled rather than reassigned, or the adapter would keep showing the old list.
     */
    private val allFilesFromStorage: ArrayList<PDPastDrawingModel> = arrayListOf()

    @Suppress("UNCHECKED_CAST")
    val adapter: PDPastDrawingsAdapter by lazy(PDHomeSupplier(this, 2) as () -> PDPastDrawingsAdapter)

    /**
     * Delete-all only swaps the views and leaves allFilesFromStorage as it is; purchase success
     * rebinds every row without reloading.
     */
    private val broadcastReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            if (intent?.action == PDPastDrawingsAdapter.ACTION_ALL_PD_DRAWING_DELETE) {
                binding.rvPastDrawings.visibility = View.GONE
                binding.llNoDrawings.visibility = View.VISIBLE
            } else if (intent?.action == broadCastPurchaseSuccessAction) {
                adapter.notifyDataSetChanged()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        setContentView(binding.root)
        ViewCompat.setOnApplyWindowInsetsListener(binding.main, up.asdf.qwer.CompositeAdapter(27))
        binding.txtAppName.text = getString(R.string.txt_photo_pad)
        binding.btnHome.setOnClickListener(PDHomeClickListener(this, 3))
        binding.btnCamera.setOnClickListener(PDHomeClickListener(this, 0))
        binding.btnGallery.setOnClickListener(PDHomeClickListener(this, 1))
        binding.btnStock.setOnClickListener(PDHomeClickListener(this, 2))

        // The receiver is registered for both actions on the application context here and
        // unregistered in onDestroy; without that pairing it would outlive the activity.
        LocalBroadcastManager.getInstance(applicationContext).apply {
            registerReceiver(broadcastReceiver, IntentFilter(PDPastDrawingsAdapter.ACTION_ALL_PD_DRAWING_DELETE))
            registerReceiver(broadcastReceiver, IntentFilter(broadCastPurchaseSuccessAction))
        }
        fetchList()
    }

    override fun onResume() {
        super.onResume()
        // Re-registered on each resume so BaseActivity's permission and image callbacks reach this
        // instance.
        setPermissionListener(this)
        setImageSelectorListener(this)
        Handler(Looper.getMainLooper()).postDelayed(up.asdf.qwer.DispatchTask(this, 3), 200)
    }

    override fun onDestroy() {
        super.onDestroy()
        LocalBroadcastManager.getInstance(applicationContext).unregisterReceiver(broadcastReceiver)
    }

    private fun fetchList() {
        ioScope.launch {
            val all = (application as TaldeTec).pdPastDrawingModelBox.all ?: emptyList()
            // Descending string order, with null paths treated as empty, so "b.png", null, "a.png"
            // sorts to "b.png", "a.png", null.
            val sorted = all.sortedByDescending { it.uriOrPath ?: "" }
            uiScope.launch { showList(sorted) }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun showList(items: List<PDPastDrawingModel>) {
        allFilesFromStorage.clear()
        allFilesFromStorage.addAll(items)
        if (allFilesFromStorage.isNotEmpty()) {
            binding.rvPastDrawings.visibility = View.VISIBLE
            binding.llNoDrawings.visibility = View.GONE
            // The layout manager and adapter are attached only on the first non-empty load; later
            // loads just notify.
            if (binding.rvPastDrawings.adapter == null) {
                // Three columns on tablets, two otherwise.
                binding.rvPastDrawings.layoutManager = GridLayoutManager(this, if (isTablet) 3 else 2)
                binding.rvPastDrawings.adapter = adapter
            }
            adapter.notifyDataSetChanged()
        } else {
            binding.rvPastDrawings.visibility = View.GONE
            binding.llNoDrawings.visibility = View.VISIBLE
        }
    }

    /** Opens the editor with a new photo. */
    fun openEditor(uri: Uri) {
        // The editor receives the photo as a Uri string under "imageUrl".
        openActivity(Intent(this, PhotoPadActivity::class.java).putExtra("imageUrl", uri.toString()), false)
    }

    override fun onImageSelectFromCameraGallery(uri: Uri?) {
        uri?.let { openEditor(it) }
    }

    /**
     * Continues the action that was waiting for the permission, matching the strings passed to
     * checkPermissions; any other value is ignored.
     */
    override fun onPermissionAllow(strPermission: String?) {
        when (strPermission) {
            "camera" -> cameraIntent()
            "gallery" -> galleryIntent()
        }
    }

    override fun onPermissionDenied(strPermission: String?) {
    }

    companion object {
        // PDHomeClickListener: 0 camera, 1 gallery, 2 stock photo, other = back.
        @JvmStatic
        fun onMenuClick(a: PDHomeActivity, view: View) {
            // Opens the camera at once only when permission is already held; otherwise it waits
            // for onPermissionAllow("camera").
            if (a.checkPermissions("camera")) a.cameraIntent()
        }

        @JvmStatic
        fun onCreateClick(a: PDHomeActivity, view: View) {
            // Same pattern as the camera path, resumed through onPermissionAllow("gallery").
            if (a.checkPermissions("gallery")) a.galleryIntent()
        }

        @JvmStatic
        fun onOpenClick(a: PDHomeActivity, view: View) {
            // The bundled asset is copied into the cache on every tap, overwriting the previous
            // copy, because the editor is given a file Uri.
            val file = File(a.cacheDir, "stock_photo.jpg")
            a.assets.open("stock/stock_photo.jpg").use { input -> file.outputStream().use { input.copyTo(it) } }
            a.openEditor(Uri.fromFile(file))
        }

        @JvmStatic
        fun onBackClick(a: PDHomeActivity, view: View) = a.finish()

        // PDHomeSupplier: the lazies above.
        @JvmStatic
        fun createLazyBinding(a: PDHomeActivity): Any = ActivityPdhomeBinding.inflate(a.layoutInflater)

        @JvmStatic
        fun createLazyViewModel(a: PDHomeActivity): Any = SharedViewModel()

        /**
         * The adapter gets the activity's own list instance, which is why showList mutates that
         * list instead of passing a new one.
         */
        @JvmStatic
        fun createLazyAdapter(a: PDHomeActivity): Any = PDPastDrawingsAdapter(a, a.allFilesFromStorage)

        // DispatchTask 3: the reload posted 200 ms after each resume.
        @JvmStatic
        fun onDelayedRun(a: PDHomeActivity) = a.fetchList()

        // CompositeAdapter 27: system-bar padding on binding.main.
        @JvmStatic
        fun applyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat =
            SplashActivity.applyWindowInsets(v, insets)

    }
}

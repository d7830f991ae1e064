/*
 * Shows saved AR drawings and recordings as a grid of thumbnails, and lets the user open, share or
 * delete each one. The owner passes a list to setData, and each ViewHolder binds one
 * ARPastDrawingModel. A tap on a row opens ARFilesFullScreenActivity, and the more button opens a
 * share-or-delete popup. A delete removes the entry from the adapter's list and from the
 * application's arPastDrawingModelBox. When the last entry is gone, a local broadcast is sent.
 */
package com.taldetec.adapter.arDesk

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.PopupMenu
import androidx.core.content.FileProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.RecyclerView

import coil.load

import com.privivik.pad.desk.app.coloring.book.paint.sketch.R
import com.privivik.pad.desk.app.coloring.book.paint.sketch.databinding.ArItemSavedFilesBinding
import com.privivik.pad.desk.app.coloring.book.paint.sketch.databinding.CommonDialogBinding
import com.taldetec.activity.BaseActivity
import com.taldetec.activity.arDesk.ARFilesFullScreenActivity
import com.taldetec.application.TaldeTec
import com.taldetec.model.ARPastDrawingModel
import com.vk.module.util.clickWithDebounce
import com.vk.module.util.hide
import com.vk.module.util.show

import java.io.File

/**
 * The activity is used for inflating menus, starting activities and showing toasts. Deleting a
 * file also casts it to BaseActivity, so any other Activity type throws ClassCastException on that
 * path.
 */
class ARSavedFilesAdapter(val activity: Activity) :
    RecyclerView.Adapter<ARSavedFilesAdapter.ViewHolder>() {

    /**
     * This list is owned by the adapter. setData copies entries into it rather than keeping the
     * caller's list, so later changes to that list do not show up here.
     */
    private val fileList = ArrayList<ARPastDrawingModel>()

    override fun getItemCount(): Int = fileList.size

    /**
     * Replaces every entry and redraws all rows, so an empty list clears the grid.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun setData(data: List<ARPastDrawingModel>) {
        fileList.clear()
        fileList.addAll(data)
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(fileList[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(this,
            LayoutInflater.from(parent.context).inflate(
                R.layout.ar_item_saved_files,
                parent,
                false,
            ),
        )
    }

    /**
     * Keeps a reference to the adapter so bind can reach the activity and the adapter's private
     * popup method.
     */
    class ViewHolder(private val adapter: ARSavedFilesAdapter, itemView: View) : RecyclerView.ViewHolder(itemView) {

        private val binding = ArItemSavedFilesBinding.bind(itemView)

        /**
         * adapter.run puts the adapter's activity and popup method in scope. with(binding) gives
         * direct access to the row's views.
         */
        fun bind(item: ARPastDrawingModel) = adapter.run { with(binding) {
            if (item.isVideo) {
                // A video with a null or empty thumbPath skips loading, so imgView is not given a
                // new image for that row.
                if (!item.thumbPath.isNullOrEmpty()) {
                    imgView.load(item.thumbPath)
                }
                llPlay.show()
            } else {
                imgView.load(item.uriOrPath)
                llPlay.hide()
            }

            // Each bind sets a new listener that replaces the old one, so a recycled row always
            // acts on the item it currently shows.
            btnMore.clickWithDebounce {
                showPopupForFileList(item, PopupMenu(activity, btnMore))
            }

            // The three extras use the keys "isVideo", "uriOrPath" and "fileName", with values
            // taken from the bound item.
            root.clickWithDebounce {
                activity.startActivity(Intent(activity, ARFilesFullScreenActivity::class.java).apply {
                    putExtra("isVideo", item.isVideo)
                    putExtra("uriOrPath", item.uriOrPath)
                    putExtra("fileName", item.fileName)
                })
            }
        } }

        /**
         * These static helpers repeat the click actions in bind. Each returns Unit typed as Any.
         */
        companion object {
            @JvmStatic
            fun openFullScreen(adapter: ARSavedFilesAdapter, item: ARPastDrawingModel): Any {
                adapter.activity.startActivity(Intent(adapter.activity, ARFilesFullScreenActivity::class.java).apply {
                    putExtra("isVideo", item.isVideo)
                    putExtra("uriOrPath", item.uriOrPath)
                    putExtra("fileName", item.fileName)
                })
                return Unit
            }

            @JvmStatic
            fun showMoreMenu(adapter: ARSavedFilesAdapter, binding: ArItemSavedFilesBinding, item: ARPastDrawingModel): Any {
                adapter.showPopupForFileList(item, PopupMenu(adapter.activity, binding.btnMore))
                return Unit
            }
        }
    }

    /**
     * Each click creates a fresh PopupMenu, so inflating into it here never adds menu items twice.
     */
    private fun showPopupForFileList(model: ARPastDrawingModel, popupMenu: PopupMenu) {
        activity.menuInflater.inflate(R.menu.share_or_delete_menu, popupMenu.menu)

        popupMenu.setOnMenuItemClickListener { handlePopupMenuItemClick(model, it) }
        popupMenu.show()
    }

    private fun handlePopupMenuItemClick(model: ARPastDrawingModel, menuItem: MenuItem): Boolean {
        when (menuItem.itemId) {
            R.id.menu_share -> {
                // uriOrPath is treated as a file-system path. FileProvider.getUriForFile throws if
                // the file lies outside the paths configured for the "<packageName>.provider"
                // authority.
                val file = File(model.uriOrPath)
                val uri = FileProvider.getUriForFile(
                    activity,
                    "${activity.packageName}.provider",
                    file,
                )

                val intent = Intent().apply {
                    action = Intent.ACTION_SEND
                    putExtra(Intent.EXTRA_STREAM, uri)
                    putExtra(Intent.EXTRA_TEXT, "Hey, have a look at my art! I drew this using an amazing app https://play.google.com/store/apps/details?id=${activity.packageName}\nPlease try it out!")
                    // The MIME type is a wildcard chosen from isVideo, so share targets are
                    // filtered only to video or image handlers.
                    type = if (model.isVideo) "video/*" else "image/*"
                }
                activity.startActivity(Intent.createChooser(intent, "Share Image Using"))
            }

            // The confirmation dialog is built by BaseActivity.commonDialog. Its empty third
            // argument and showLeftBtn = true are passed through as they stand.
            R.id.menu_delete -> {
                // Show delete confirmation dialog
                (activity as BaseActivity).commonDialog(
                    activity.getString(R.string.delete_file_title),
                    activity.getString(R.string.delete_file_message),
                    "",
                    activity.getString(R.string.txt_yes),
                    object : BaseActivity.CommonDialogClickInterface {
                        override fun onClickDialogBtn(
                            view: View,
                            dialog: AlertDialog,
                            dialogBinding: CommonDialogBinding,
                        ) {
                            // The dialog is dismissed before the delete starts, so the list
                            // changes only after it closes.
                            dialog.dismiss()
                            activity.delete(
                                model.uriOrPath,
                                object : BaseActivity.DeleteListener {
                                    @SuppressLint("NotifyDataSetChanged")
                                    override fun onDeleteSuccess() {
                                        // The model is removed by equality from both the adapter
                                        // list and the box. After that, every row is redrawn.
                                        fileList.remove(model)
                                        (activity.application as TaldeTec).arPastDrawingModelBox.remove(
                                            model,
                                        )
                                        notifyDataSetChanged()
                                        Toast.makeText(
                                            activity,
                                            activity.getString(R.string.txt_delete_successfully),
                                            Toast.LENGTH_SHORT,
                                        ).show()
                                        // Runs only when this delete removed the last entry,
                                        // letting receivers of this local broadcast react to the
                                        // list becoming empty.
                                        if (fileList.isEmpty()) {
                                            LocalBroadcastManager.getInstance(
                                                activity.applicationContext,
                                            ).sendBroadcast(
                                                Intent("com.privivik.pad.desk.app.coloring.book.paint.sketch.allARFilesDelete"),
                                            )
                                        }
                                    }
                                },
                            )
                        }

                        // Closing the dialog without confirming leaves the file and the list
                        // untouched.
                        override fun onDialogDismiss() {}
                    },
                    showLeftBtn = true,
                )
            }
        }
        // Returns false for share, for delete and for any other item id.
        return false
    }

    /**
     * Static entry point that forwards to the private menu handler with the given adapter.
     */
    companion object {
        @JvmStatic
        fun onPopupMenuItemClick(adapter: ARSavedFilesAdapter, model: ARPastDrawingModel, menuItem: MenuItem): Boolean =
            adapter.handlePopupMenuItemClick(model, menuItem)
    }
}

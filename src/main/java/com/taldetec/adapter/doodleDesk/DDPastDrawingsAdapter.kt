/*
 * Binds saved drawings from a list of DDPastDrawingModel into RecyclerView rows, loading each
 * image from its uriOrPath and wiring two click targets per row. Tapping the image opens the
 * drawing screen with that path, unless the purchase flag is off and the host's
 * doodleCreateImageCount is true, in which case the sales page opens instead. The more button
 * opens a share-or-delete popup. Deleting asks for confirmation, removes the file through the host
 * activity, drops the model from the adapter list and the stored box, refreshes the rows and
 * broadcasts once nothing is left. The companion object repeats this click handling as static
 * functions that take the adapter explicitly.
 */
package com.taldetec.adapter.doodleDesk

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
import coil.request.CachePolicy

import com.privivik.pad.desk.app.coloring.book.paint.sketch.R
import com.privivik.pad.desk.app.coloring.book.paint.sketch.databinding.CommonDialogBinding
import com.privivik.pad.desk.app.coloring.book.paint.sketch.databinding.DdItemPastCreatedImageBinding
import com.taldetec.KEY_IS_USER_PLAN_PURCHASE
import com.taldetec.activity.BaseActivity
import com.taldetec.activity.MainSalesPageActivity
import com.taldetec.activity.doodleDesk.DDHomeActivity
import com.taldetec.activity.doodleDesk.DoodleDeskActivity
import com.taldetec.application.TaldeTec
import com.taldetec.model.DDPastDrawingModel

import java.io.File
import java.util.ArrayList

/**
 * The list is edited in place on delete, so any caller holding the same ArrayList sees the
 * removal. Image taps only act when the activity is a BaseActivity, and delete casts it to
 * DDHomeActivity.
 */
class DDPastDrawingsAdapter(
    val activity: Activity, val list: ArrayList<DDPastDrawingModel>
) : RecyclerView.Adapter<DDPastDrawingsAdapter.ViewHolder>() {
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * The binding is created once per holder and reused each time the holder is rebound to
         * another position.
         */
        val binding = DdItemPastCreatedImageBinding.bind(itemView)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder = ViewHolder(
        LayoutInflater.from(activity).inflate(R.layout.dd_item_past_created_image, parent, false)
    )

    override fun getItemCount(): Int = list.size
    /**
     * Listeners are reassigned on every bind so each one captures the model for this position
     * rather than one from a recycled row.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val model = list[position]
        holder.binding.imgView.load(model.uriOrPath) {
            // With the memory cache off, a file rewritten at the same path is decoded again
            // instead of showing a stale cached bitmap.
            memoryCachePolicy(CachePolicy.DISABLED)
            crossfade(false)
        }

        holder.binding.btnMore.setOnClickListener {
            // A fresh PopupMenu is built per click, so inflating the menu into it never stacks
            // duplicate items.
            showPopupForFileList(model, PopupMenu(activity, holder.binding.btnMore))
        }

        holder.binding.imgView.setOnClickListener {
            // If the host is not a BaseActivity, the tap does nothing.
            if (activity is BaseActivity) {
                if (activity.preferences.getBoolean(KEY_IS_USER_PLAN_PURCHASE)) {
                    // Purchased users always reach the drawing screen, which gets the path and the
                    // past-drawing flag as extras.
                    activity.openActivity(
                        Intent(
                            activity, DoodleDeskActivity::class.java
                        ).putExtra("imageUrl", model.uriOrPath)
                            .putExtra("isFromPastDrawing", true), false
                    )
                }else{
                    // Free users who reached the creation limit are sent to the sales page
                    if (activity.doodleCreateImageCount) {
                        // Only the sales page is opened here, with no extras, so the tapped
                        // drawing is not carried over.
                        activity.openActivity(
                            Intent(
                                activity, MainSalesPageActivity::class.java
                            ), false
                        )
                    } else
                        activity.openActivity(
                            Intent(
                                activity, DoodleDeskActivity::class.java
                            ).putExtra("imageUrl", model.uriOrPath)
                                .putExtra("isFromPastDrawing", true), false
                        )
                }
            }
        }
    }


    /**
     * Fills the given popup from the share_or_delete_menu resource, attaches the item handler and
     * shows it. Only the delete and share ids are handled, and other ids fall through.
     */
    private fun showPopupForFileList(model: DDPastDrawingModel, popupMenu: PopupMenu) {
        activity.menuInflater.inflate(R.menu.share_or_delete_menu, popupMenu.menu)
        popupMenu.setOnMenuItemClickListener {
            when (it.itemId) {
                R.id.menu_delete -> {
                    (activity as DDHomeActivity).commonDialog(
                        activity.getString(R.string.delete_file_title),
                        activity.getString(R.string.delete_file_message),
                        "",
                        activity.getString(R.string.txt_yes),
                        object : BaseActivity.CommonDialogClickInterface {
                            override fun onClickDialogBtn(
                                view: View,
                                dialog: AlertDialog,
                                dialogBinding: CommonDialogBinding
                            ) {
                                // The dialog closes before the delete starts, so the list update
                                // below happens with no dialog on screen.
                                dialog.dismiss()
                                activity.delete(
                                    model.uriOrPath,
                                    object : BaseActivity.DeleteListener {
                                        override fun onDeleteSuccess() {
                                            // The model is removed by equality from both the list
                                            // and the box. The view is refreshed only after the
                                            // list changes, so the item count already matches the
                                            // new size.
                                            list.remove(model)
                                            (activity.application as TaldeTec).ddPastDrawingModelBox.remove(
                                                model
                                            )
                                            // A full refresh is used because the removed position
                                            // is not tracked here.
                                            notifyDataSetChanged()
                                            Toast.makeText(
                                                activity,
                                                activity.getString(R.string.txt_delete_successfully),
                                                Toast.LENGTH_SHORT
                                            ).show()

                                            // For example, with one drawing left, deleting it
                                            // leaves the size at 0 and this broadcast fires. With
                                            // two, the size becomes 1 and nothing is sent.
                                            if (list.isEmpty()) {
                                                LocalBroadcastManager.getInstance(activity.applicationContext)
                                                    .sendBroadcast(Intent("com.privivik.pad.desk.app.coloring.book.paint.sketch.allDdDrawingDelete"))
                                            }
                                        }
                                    })
                            }

                            // Dismissing without confirming leaves the file and the list
                            // untouched.
                            override fun onDialogDismiss() {}
                        },
                        isDoubleBtn = true
                    )
                }

                R.id.menu_share -> {
                    // uriOrPath is treated here as a plain file path. getUriForFile throws
                    // IllegalArgumentException if the file is outside the paths configured for
                    // this provider authority.
                    val file = File(model.uriOrPath)
                    val authority = activity.packageName + ".provider"
                    val outputUri = FileProvider.getUriForFile(activity, authority, file)

                    val shareIntent = Intent()
                    shareIntent.action = Intent.ACTION_SEND
                    shareIntent.putExtra(Intent.EXTRA_STREAM, outputUri)
                    shareIntent.putExtra(
                        Intent.EXTRA_TEXT,
                        "Hey, have a look at my art! I drew this using an amazing app https://play.google.com/store/apps/details?id=" + activity.packageName + "\nPlease try it out!"
                    )
                    // The chooser receives the content URI plus the promotional text that names
                    // this app's package.
                    shareIntent.type = "image/*"
                    activity.startActivity(Intent.createChooser(shareIntent, "Share Image Using"))
                }
            }
            // Returning false reports the item as not consumed, for known and unknown ids alike.
            false
        }
        popupMenu.show()
    }

    // Static forms of the click lambdas above, for the up.asdf.qwer dispatchers.
    companion object {
        @JvmStatic
        fun onImageClick(adapter: DDPastDrawingsAdapter, model: DDPastDrawingModel, view: View) {
            // A host that is not a BaseActivity makes this a silent no-op, as in the bind-time
            // listener.
            val activity = adapter.activity as? BaseActivity ?: return
            // The nested checks are merged into one condition. The sales page opens only when not
            // purchased and doodleCreateImageCount is true, and the other three combinations open
            // the drawing screen.
            if (!activity.preferences.getBoolean(KEY_IS_USER_PLAN_PURCHASE) && activity.doodleCreateImageCount) {
                activity.openActivity(Intent(activity, MainSalesPageActivity::class.java), false)
            } else {
                activity.openActivity(Intent(activity, DoodleDeskActivity::class.java).putExtra("imageUrl", model.uriOrPath).putExtra("isFromPastDrawing", true), false)
            }
        }

        @JvmStatic
        fun openMoreMenu(adapter: DDPastDrawingsAdapter, holder: ViewHolder, model: DDPastDrawingModel, view: View) {
            // The popup is anchored to the holder's more button, as in the bind-time listener, and
            // the view argument is not used.
            adapter.showPopupForFileList(model, PopupMenu(adapter.activity, holder.binding.btnMore))
        }

        @JvmStatic
        fun onPopupMenuItemClick(adapter: DDPastDrawingsAdapter, model: DDPastDrawingModel, item: MenuItem): Boolean {
            val activity = adapter.activity
            when (item.itemId) {
                // The flow matches the adapter's delete branch, including the DDHomeActivity cast,
                // and uses the adapter's list.
                R.id.menu_delete -> (activity as DDHomeActivity).commonDialog(
                    activity.getString(R.string.delete_file_title), activity.getString(R.string.delete_file_message), "",
                    activity.getString(R.string.txt_yes),
                    object : BaseActivity.CommonDialogClickInterface {
                        override fun onClickDialogBtn(view: View, dialog: AlertDialog, dialogBinding: CommonDialogBinding) {
                            dialog.dismiss()
                            activity.delete(model.uriOrPath, object : BaseActivity.DeleteListener {
                                override fun onDeleteSuccess() {
                                    adapter.list.remove(model)
                                    (activity.application as TaldeTec).ddPastDrawingModelBox.remove(model)
                                    adapter.notifyDataSetChanged()
                                    Toast.makeText(activity, activity.getString(R.string.txt_delete_successfully), Toast.LENGTH_SHORT).show()
                                    if (adapter.list.isEmpty()) {
                                        LocalBroadcastManager.getInstance(activity.applicationContext)
                                            .sendBroadcast(Intent("com.privivik.pad.desk.app.coloring.book.paint.sketch.allDdDrawingDelete"))
                                    }
                                }
                            })
                        }

                        override fun onDialogDismiss() {}
                    },
                    isDoubleBtn = true
                )

                R.id.menu_share -> {
                    // Builds the same provider URI and share intent as the adapter's share branch,
                    // written in chained form.
                    val outputUri = FileProvider.getUriForFile(activity, activity.packageName + ".provider", File(model.uriOrPath))
                    val shareIntent = Intent(Intent.ACTION_SEND).setType("image/*").putExtra(Intent.EXTRA_STREAM, outputUri)
                        .putExtra(Intent.EXTRA_TEXT, "Hey, have a look at my art! I drew this using an amazing app https://play.google.com/store/apps/details?id=" + activity.packageName + "\nPlease try it out!")
                    activity.startActivity(Intent.createChooser(shareIntent, "Share Image Using"))
                }
            }
            // Returns false for every item id, matching the listener in showPopupForFileList.
            return false
        }
    }
}

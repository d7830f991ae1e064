/*
 * Lists saved mandala drawings as thumbnails, each with a "more" button. Tapping a thumbnail opens
 * MandalaDeskActivity with the drawing's path, database id, cache flag and dark-mode flag. It goes
 * to the sales page instead only when the user has not purchased, the home-screen flag equals the
 * COUNT type and mandalaCreateImageCount is true. The more button opens a share-or-delete popup.
 * Delete asks for confirmation, deletes the file through the activity, then removes the entry from
 * the list and from the app's mdPastDrawingModelBox, broadcasting locally once the list is empty.
 * Companion functions repeat the tap and popup steps.
 */
package com.taldetec.adapter.mandalaDesk

import android.app.Activity
import android.content.Intent
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.PopupMenu
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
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
import com.taldetec.activity.mandala.MDHomeActivity
import com.taldetec.activity.mandala.MandalaDeskActivity
import com.taldetec.application.TaldeTec
import com.taldetec.model.MDPastDrawingModel
import com.taldetec.model.MandalaHomeFlagType
import java.io.File

class MDPastDrawingsAdapter(
    val activity: Activity,
    val list: ArrayList<MDPastDrawingModel>
) : RecyclerView.Adapter<MDPastDrawingsAdapter.ViewHolder>() {

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(activity)
            .inflate(R.layout.dd_item_past_created_image, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // With the memory cache disabled, each bind loads the image from uriOrPath instead of
        // reusing a bitmap held in memory, and crossfade is off so the image appears at once.
        val item =  list[position]
        holder.binding.imgView.load(item.uriOrPath) {
            memoryCachePolicy(CachePolicy.DISABLED)
            crossfade(false)
        }
        holder.binding.btnMore.setOnClickListener {
            showPopupForFileList(item, PopupMenu(activity, holder.binding.btnMore))
        }
        holder.binding.imgView.setOnClickListener {
            // Taps are ignored unless the host is a BaseActivity, because the preferences and
            // flags below come from that class.
            if (activity is BaseActivity) {
                // Purchasers always open the editor for this drawing.
                if (activity.preferences.getBoolean(KEY_IS_USER_PLAN_PURCHASE)) {
                    activity.openActivity(
                        Intent(activity, MandalaDeskActivity::class.java)
                            .putExtra("imageUrl", item.uriOrPath)
                            .putExtra("dbId", item.id)
                            .putExtra("isSavedInCache", item.isSavedInCache)
                            .putExtra("isFromPastDrawing", true)
                            .putExtra("isDarkMode", item.darkMode), false
                    )
                } else {
                    // Non-purchasers go to the sales page only when both conditions hold;
                    // otherwise they open the same editor intent as purchasers.
                    if (activity.mandalaHomeScreenFlag == MandalaHomeFlagType.COUNT.type && activity.mandalaCreateImageCount) {
                        activity.openActivity(
                            Intent(activity, MainSalesPageActivity::class.java), false
                        )
                    } else {
                        activity.openActivity(
                            Intent(activity, MandalaDeskActivity::class.java)
                                .putExtra("imageUrl", item.uriOrPath)
                                .putExtra("dbId", item.id)
                                .putExtra("isSavedInCache", item.isSavedInCache)
                                .putExtra("isFromPastDrawing", true)
                                .putExtra("isDarkMode", item.darkMode), false
                        )
                    }
                }
            }
        }
    }

    private fun showPopupForFileList(item: MDPastDrawingModel, popup: PopupMenu) {
        // Each tap inflates the menu onto a new PopupMenu, so items are not added twice.
        activity.menuInflater.inflate(R.menu.share_or_delete_menu, popup.menu)
        popup.setOnMenuItemClickListener { menuItem: MenuItem ->
            when (menuItem.itemId) {
                R.id.menu_delete -> {
                    (activity as MDHomeActivity).commonDialog(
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
                                // The dialog is closed before the delete starts, so the result is
                                // shown only through the callback below.
                                dialog.dismiss()
                                activity.delete(item.uriOrPath, object : BaseActivity.DeleteListener {
                                    override fun onDeleteSuccess() {
                                        // The list, the box and the UI change only inside the
                                        // success callback; if the delete does not succeed, the
                                        // entry stays in place.
                                        list.remove(item)
                                        val app = activity.application as TaldeTec
                                        app.mdPastDrawingModelBox.remove(item)
                                        // The whole list is redrawn because the removed item's
                                        // position is not tracked.
                                        notifyDataSetChanged()
                                        Toast.makeText(
                                            activity,
                                            activity.getString(R.string.txt_delete_successfully),
                                            Toast.LENGTH_SHORT
                                        ).show()
                                        // Sent only after the last drawing is removed, so
                                        // receivers registered for this action learn that no
                                        // drawings remain.
                                        if (list.isEmpty()) {
                                            LocalBroadcastManager.getInstance(activity.applicationContext)
                                                .sendBroadcast(Intent("com.privivik.pad.desk.app.coloring.book.paint.sketch.allMdDrawingDelete"))
                                        }
                                    }
                                })
                            }

                            // Dismissing without confirming leaves the file and the list
                            // unchanged.
                            override fun onDialogDismiss() {

                            }
                        },
                        false,
                        true,
                        false,
                        false
                    )
                }

                R.id.menu_share -> {
                    // uriOrPath is used as a file path here; getUriForFile throws
                    // IllegalArgumentException if the provider with authority packageName +
                    // ".provider" does not cover that file.
                    val file = File(item.uriOrPath)
                    val uri = FileProvider.getUriForFile(
                        activity,
                        activity.packageName + ".provider",
                        file
                    )
                    // Shares the content URI together with a fixed promotional text built from the
                    // package name, and the chooser lets the user pick the target app.
                    val shareIntent = Intent()
                    shareIntent.action = Intent.ACTION_SEND
                    shareIntent.putExtra(
                        Intent.EXTRA_STREAM,
                        uri
                    )
                    shareIntent.putExtra(
                        Intent.EXTRA_TEXT,
                        "Hey, have a look at my art! I drew this using an amazing app https://play.google.com/store/apps/details?id=" + activity.packageName + "\nPlease try it out!"
                    )
                    shareIntent.type = "image/*"
                    activity.startActivity(Intent.createChooser(shareIntent, "Share Image Using"))
                }
            }
            // Returning false reports the menu click as not consumed; the chosen action has
            // already run.
            false
        }
        popup.show()
    }

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val binding = DdItemPastCreatedImageBinding.bind(view)
    }

    // Static forms of the click lambdas above, for up.asdf.qwer.ClickDispatcher (12) and
    // MultiClickListener (10).
    companion object {
        @JvmStatic
        fun onPastDrawingClick(adapter: MDPastDrawingsAdapter, item: MDPastDrawingModel, view: View) {
            val activity = adapter.activity
            if (activity !is BaseActivity) return
            // Folds the nested checks of the bind-time listener into one flag; for example, a
            // purchaser always gets false and so opens the editor.
            val toSales = !activity.preferences.getBoolean(KEY_IS_USER_PLAN_PURCHASE) &&
                activity.mandalaHomeScreenFlag == MandalaHomeFlagType.COUNT.type && activity.mandalaCreateImageCount
            // The putExtra chain attaches only to the MandalaDeskActivity intent in the else
            // branch, so the sales intent carries no extras.
            activity.openActivity(
                if (toSales) Intent(activity, MainSalesPageActivity::class.java)
                else Intent(activity, MandalaDeskActivity::class.java)
                    .putExtra("imageUrl", item.uriOrPath)
                    .putExtra("dbId", item.id)
                    .putExtra("isSavedInCache", item.isSavedInCache)
                    .putExtra("isFromPastDrawing", true)
                    .putExtra("isDarkMode", item.darkMode), false
            )
        }

        @JvmStatic
        fun onMoreButtonClicked(adapter: MDPastDrawingsAdapter, holder: ViewHolder, item: MDPastDrawingModel, view: View) {
            // Anchors the popup on this holder's more button, as the bind-time listener does.
            adapter.showPopupForFileList(item, PopupMenu(adapter.activity, holder.binding.btnMore))
        }
    }
}

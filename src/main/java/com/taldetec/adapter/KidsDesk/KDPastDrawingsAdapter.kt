/*
 * Lists a child's saved drawings, each row offering open, share and delete. Each row loads its
 * image from the model's stored path with Coil, with the memory cache off, so every bind reads the
 * file again rather than reusing a cached bitmap. Delete asks for confirmation through the host
 * activity's dialog and then its delete call. Only on success does it drop the model from the
 * adapter list and the app-wide box, animate the row out, and broadcast locally once no drawings
 * remain. The companion methods repeat the row, share and delete flows with the adapter and model
 * passed in.
 */
package com.taldetec.adapter.KidsDesk

import android.app.Activity
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.core.content.FileProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.RecyclerView
import coil.load
import coil.request.CachePolicy
import com.privivik.pad.desk.app.coloring.book.paint.sketch.R
import com.privivik.pad.desk.app.coloring.book.paint.sketch.databinding.CommonDialogBinding
import com.privivik.pad.desk.app.coloring.book.paint.sketch.databinding.KdItemPastDrawingBinding
import com.taldetec.activity.BaseActivity
import com.taldetec.activity.kidsDesk.KDHomeActivity
import com.taldetec.activity.kidsDesk.KidsDeskActivity
import com.taldetec.application.TaldeTec
import com.taldetec.model.KDPastDrawingModel
import java.io.File

/**
 * The list is the caller's own ArrayList and delete changes it in place, so the caller sees
 * removals too. Delete casts the activity to KDHomeActivity and row taps cast it to BaseActivity,
 * so any other host throws ClassCastException on those clicks.
 */
class KDPastDrawingsAdapter(val activity: Activity, val list: ArrayList<KDPastDrawingModel>) : RecyclerView.Adapter<KDPastDrawingsAdapter.ViewHolder>() {

    override fun getItemCount(): Int = list.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        val model = list[position]

        holder.binding.ivImage.load(model.uriOrPath) {
            // Crossfade is also off, so the image appears at once with no fade from the recycled
            // row's old content.
            memoryCachePolicy(CachePolicy.DISABLED)
            crossfade(false)
        }

        /* delete btn click */
        holder.binding.btnDelete.setOnClickListener {
            val file = File(model.uriOrPath)
            FileProvider.getUriForFile(
                activity,
                "${activity.packageName}.provider",
                file
            )

            (activity as KDHomeActivity).commonDialog(
                activity.getString(R.string.delete_file_title),
                activity.getString(R.string.delete_file_message),
                "",
                activity.getString(R.string.txt_yes),
                object : BaseActivity.CommonDialogClickInterface {
                    // Runs when the dialog's confirm button is pressed, which is the only path
                    // that removes anything.
                    override fun onClickDialogBtn(
                        view: View,
                        dialog: AlertDialog,
                        dialogBinding: CommonDialogBinding
                    ) {
                        // The dialog is closed before the delete starts, so it is already gone
                        // whether or not the delete succeeds.
                        dialog.dismiss()
                        // Only onDeleteSuccess is overridden, so when the delete fails the row,
                        // the list and the box all stay unchanged.
                        activity.delete(
                            model.uriOrPath,
                            object : BaseActivity.DeleteListener {
                                override fun onDeleteSuccess() {
                                    // remove(model) drops the first element equal to model, which
                                    // keeps the list matching the row removed below.
                                    list.remove(model)
                                    (activity.application as TaldeTec).kdPastDrawingModelBox.remove(model)
                                    // The position is read when the delete completes, not taken
                                    // from bind time, because earlier deletes shift rows. With
                                    // rows A, B, C, deleting A moves C from index 2 to 1, and
                                    // removing C then notifies index 1.
                                    notifyItemRemoved(holder.absoluteAdapterPosition)
                                    Toast.makeText(
                                        activity,
                                        activity.getString(R.string.txt_delete_successfully),
                                        Toast.LENGTH_SHORT
                                    )
                                        .show()
                                    // Checked after the removal, so the broadcast goes out exactly
                                    // when the last drawing is deleted.
                                    if (list.isEmpty()) {
                                        LocalBroadcastManager.getInstance(activity.applicationContext).sendBroadcast(Intent("com.privivik.pad.desk.app.coloring.book.paint.sketch.allKdDrawingDelete"))
                                    }
                                }
                            })
                    }

                    // Dismissing the dialog without confirming does nothing.
                    override fun onDialogDismiss() {}
                },
                single = true
            )
        }

        /* share btn click */
        holder.binding.btnShare.setOnClickListener {
            val file = File(model.uriOrPath)
            // The authority must match a FileProvider declared for the app. getUriForFile throws
            // IllegalArgumentException for a file outside that provider's configured paths.
            val contentUri = FileProvider.getUriForFile(
                activity, "${activity.packageName}.provider", file
            )
            // Create the share intent
            val shareIntent = Intent().apply {
                action = Intent.ACTION_SEND
                // The receiving app reads the image through this content URI rather than through a
                // raw file path.
                putExtra(Intent.EXTRA_STREAM, contentUri)
                putExtra(
                    Intent.EXTRA_TEXT,
                    "Hey, have a look at my art! I drew this using an amazing app https://play.google.com/store/apps/details?id=${activity.packageName}\nPlease try it out!"
                )
                // The MIME type stays a wildcard, so any app that accepts images is offered
                // whatever the file format.
                type = "image/*"
            }

            // The chooser makes the user pick a target on every share instead of using a
            // remembered default.
            activity.startActivity(Intent.createChooser(shareIntent, "Share Image Using"))

        }

        /* root click */
        holder.binding.root.setOnClickListener {
            (activity as BaseActivity).openActivity(
                Intent(
                    activity,
                    KidsDeskActivity::class.java
                ).putExtra("imageUrl", model.uriOrPath)
                    .putExtra("initialBitmap", model.initialBitmapPath)
                    .putExtra("isFromPastDrawing", true),
                false
            )
        }
    }

    /**
     * attachToRoot is false because RecyclerView attaches the item view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(
            LayoutInflater.from(activity).inflate(R.layout.kd_item_past_drawing, parent, false)
        )

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        // The binding is created once per holder and reused each time the holder is rebound.
        val binding = KdItemPastDrawingBinding.bind(itemView)
    }

    // Static forms of the click lambdas above, for the up.asdf.qwer dispatchers.
    companion object {
        /**
         * Opens the editor with the same three extras as a row tap, so the drawing reopens with
         * its initial bitmap path.
         */
        @JvmStatic
        fun onItemClick(adapter: KDPastDrawingsAdapter, model: KDPastDrawingModel, view: View) {
            (adapter.activity as BaseActivity).openActivity(
                Intent(adapter.activity, KidsDeskActivity::class.java).putExtra("imageUrl", model.uriOrPath)
                    .putExtra("initialBitmap", model.initialBitmapPath).putExtra("isFromPastDrawing", true), false
            )
        }

        /** The share button. */
        @JvmStatic
        fun onMenuClick(adapter: KDPastDrawingsAdapter, model: KDPastDrawingModel, view: View) {
            val activity = adapter.activity
            // Uses the same provider authority as the bound share button, with the same exception
            // risk for files outside its paths.
            val contentUri = FileProvider.getUriForFile(activity, "${activity.packageName}.provider", File(model.uriOrPath))
            val shareIntent = Intent(Intent.ACTION_SEND).setType("image/*").putExtra(Intent.EXTRA_STREAM, contentUri)
                .putExtra(Intent.EXTRA_TEXT, "Hey, have a look at my art! I drew this using an amazing app https://play.google.com/store/apps/details?id=${activity.packageName}\nPlease try it out!")
            activity.startActivity(Intent.createChooser(shareIntent, "Share Image Using"))
        }

        /**
         * Uses the holder's current position when the delete completes, so rows that shifted after
         * earlier deletes are still removed correctly.
         */
        @JvmStatic
        fun confirmDelete(model: KDPastDrawingModel, adapter: KDPastDrawingsAdapter, holder: ViewHolder, view: View) {
            val activity = adapter.activity as KDHomeActivity
            activity.commonDialog(
                activity.getString(R.string.delete_file_title), activity.getString(R.string.delete_file_message), "",
                activity.getString(R.string.txt_yes),
                object : BaseActivity.CommonDialogClickInterface {
                    override fun onClickDialogBtn(view: View, dialog: AlertDialog, dialogBinding: CommonDialogBinding) {
                        dialog.dismiss()
                        activity.delete(model.uriOrPath, object : BaseActivity.DeleteListener {
                            override fun onDeleteSuccess() {
                                adapter.list.remove(model)
                                (activity.application as TaldeTec).kdPastDrawingModelBox.remove(model)
                                adapter.notifyItemRemoved(holder.absoluteAdapterPosition)
                                Toast.makeText(activity, activity.getString(R.string.txt_delete_successfully), Toast.LENGTH_SHORT).show()
                                if (adapter.list.isEmpty()) {
                                    LocalBroadcastManager.getInstance(activity.applicationContext)
                                        .sendBroadcast(Intent("com.privivik.pad.desk.app.coloring.book.paint.sketch.allKdDrawingDelete"))
                                }
                            }
                        })
                    }

                    override fun onDialogDismiss() {}
                },
                single = true
            )
        }
    }
}

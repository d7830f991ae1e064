/*
 * Shows saved drawings, loaded from local file paths, as thumbnails that each have a "more"
 * button. Tapping a thumbnail builds an Intent for ColouringDeskActivity and hands it to the
 * listener rather than starting it here. The "more" button opens a popup with delete and share.
 * Delete asks for confirmation through the hosting CDPastDrawingsActivity, then removes the file,
 * the list entry and the stored record, and sends a local broadcast once the list is empty. Share
 * exposes the file through a FileProvider and opens a system chooser. The click lambdas go through
 * companion functions that forward to private bodies.
 */
package com.taldetec.activity.colouringDesk.adapter

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.BitmapFactory
import android.net.Uri
import android.view.LayoutInflater
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.PopupMenu
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.FileProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.RecyclerView
import com.privivik.pad.desk.app.coloring.book.paint.sketch.R
import com.privivik.pad.desk.app.coloring.book.paint.sketch.databinding.CommonDialogBinding
import com.privivik.pad.desk.app.coloring.book.paint.sketch.databinding.PdItemPastCreatedImageBinding
import com.taldetec.activity.BaseActivity
import com.taldetec.activity.colouringDesk.CDPastDrawingsActivity
import com.taldetec.activity.colouringDesk.ColouringDeskActivity
import com.taldetec.application.TaldeTec
import com.taldetec.getToPx
import com.taldetec.isTablet
import com.taldetec.listener.AdapterItemClickListener
import com.taldetec.model.CDPastDrawingModel
import java.io.File

/**
 * The list is the caller's ArrayList reference and is changed in place on delete, so the caller
 * sees the removal too. Delete casts activity to CDPastDrawingsActivity, so with any other
 * Activity it throws ClassCastException.
 */
class CDPastDrawingsAdapter(
    val activity: Activity,
    val list: ArrayList<CDPastDrawingModel>,
    private val listener: AdapterItemClickListener
) :
    RecyclerView.Adapter<CDPastDrawingsAdapter.ViewHolder>() {
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Bound to the inflated item view; gives typed access to imgView and btnMore.
         */
        val binding: PdItemPastCreatedImageBinding = PdItemPastCreatedImageBinding.bind(itemView)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            LayoutInflater.from(activity).inflate(R.layout.pd_item_past_created_image, parent, false),
        )
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val model = list[position]


        // Both branches set the height on every bind, so a recycled holder always gets the height
        // for the current device class. Tablets use the getToPx result for 230 and phones the
        // result for 170.
        if (isTablet(activity)) {
            val layoutParams = holder.binding.imgView.layoutParams as ConstraintLayout.LayoutParams
            layoutParams.height = getToPx(230).toInt()
            holder.binding.imgView.layoutParams = layoutParams

        } else {
            val layoutParams = holder.binding.imgView.layoutParams as ConstraintLayout.LayoutParams
            layoutParams.height = getToPx(170).toInt()
            holder.binding.imgView.layoutParams = layoutParams
        }

        // Decodes the full file synchronously on each bind. BitmapFactory returns null when the
        // path is missing or can't be decoded, and setImageBitmap(null) then leaves the thumbnail
        // empty.
        val myBitmap = BitmapFactory.decodeFile(model.uriOrPath)

        holder.binding.imgView.scaleType = ImageView.ScaleType.CENTER_CROP
        holder.binding.imgView.setImageBitmap(myBitmap)

        // Listeners are reattached on every bind and capture the current model, so a recycled
        // holder acts on its newest item, not the one it first showed.
        holder.binding.btnMore.setOnClickListener { onMoreButtonClicked(this, holder, model, it) }
        holder.binding.imgView.setOnClickListener { onDrawingClicked(this, model, it) }
    }

    /**
     * Passes the remote URL, the local path, the record id and isFromSaved=true, so the receiver
     * can tell a reopened drawing from a new one. The listener decides how to launch it.
     */
    private fun drawingClickBody(model: CDPastDrawingModel) {
        run {
            val intent = Intent(activity, ColouringDeskActivity::class.java)
            intent.putExtra("firebaseImageUrl", model.firebaseImgUrl)
            intent.putExtra("localImgUrl", model.uriOrPath)
            intent.putExtra("dbId", model.id)
            intent.putExtra("isFromSaved", true)
            listener.onItemClicked(intent)
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun showPopupForFileList(model: CDPastDrawingModel, popupMenu: PopupMenu) {

        val inflater: MenuInflater = activity.menuInflater
        inflater.inflate(R.menu.share_or_delete_menu, popupMenu.menu)



        popupMenu.setOnMenuItemClickListener { menuItem -> onPopupMenuItemClick(this, model, menuItem) }

        popupMenu.show()
    }

    /**
     * Returns false for every item, handled or not, so the popup never reports the click as
     * consumed.
     */
    private fun menuItemBody(model: CDPastDrawingModel, menuItem: MenuItem): Boolean {
        run {
            when (menuItem.itemId) {
                R.id.menu_delete -> {

                    (activity as CDPastDrawingsActivity).commonDialog(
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
                                // The dialog closes before deletion starts. The list, the stored
                                // record and the adapter change only inside onDeleteSuccess, so a
                                // failed delete leaves everything as it was.
                                dialog.dismiss()

                                activity.delete(model.uriOrPath, object : BaseActivity.DeleteListener {
                                    override fun onDeleteSuccess() {
                                        // Removal uses the model object itself, not its position,
                                        // because the position captured at bind time may be out of
                                        // date. That is also why a full notifyDataSetChanged
                                        // follows.
                                        list.remove(model)

                                        (activity.application as TaldeTec).cdPastDrawingModelBox.remove(
                                            model
                                        )

                                        notifyDataSetChanged()
                                        Toast.makeText(
                                            activity,
                                            activity.getString(R.string.txt_delete_successfully),
                                            Toast.LENGTH_SHORT
                                        ).show()

                                        // Fires only after the last drawing is removed.
                                        // LocalBroadcastManager delivers it only to receivers in
                                        // this process, which can then react to the empty
                                        // collection.
                                        if (list.isEmpty()) {
                                            val intent =
                                                Intent("com.privivik.pad.desk.app.coloring.book.paint.sketch.allCdDrawingDelete")
                                            LocalBroadcastManager.getInstance(activity.applicationContext)
                                                .sendBroadcast(intent)
                                        }

                                    }
                                })
                            }

                            // Dismissing without confirming does nothing; the file and the record
                            // stay.
                            override fun onDialogDismiss() {}
                        },
                        isLaterBackgroundBlack = true)
                }

                R.id.menu_share -> {

                    val sourceFile = File(model.uriOrPath)
                    // The authority must equal the package name plus ".provider" as declared for
                    // the FileProvider. Otherwise getUriForFile throws IllegalArgumentException.
                    val uriForFile: Uri = FileProvider.getUriForFile(
                        activity,
                        activity.getPackageName() + ".provider",
                        sourceFile
                    )
                    val share = Intent()
                    share.setAction(Intent.ACTION_SEND)
                    share.putExtra(Intent.EXTRA_STREAM, uriForFile)
                    val packageName = activity.packageName
                    // The share text is built from the running app's package name, so each build
                    // variant points to its own listing.
                    val appLink =
                        "Hey, have a look at my art! I drew this using an amazing app https://play.google.com/store/apps/details?id=$packageName\nPlease try it out!"
                    share.putExtra(Intent.EXTRA_TEXT, appLink)
                    share.setType("image/*")
                    activity.startActivity(
                        Intent.createChooser(
                            share,
                            "Share Image Using"
                        )
                    )

                }


            }


            return false
        }
    }

    /**
     * Static entry points that take the adapter explicitly. The lambdas in onBindViewHolder call
     * these, and these forward to the private bodies.
     */
    companion object {
        @JvmStatic
        fun onDrawingClicked(adapter: CDPastDrawingsAdapter, model: CDPastDrawingModel, view: View) = adapter.drawingClickBody(model)

        @JvmStatic
        fun onMoreButtonClicked(adapter: CDPastDrawingsAdapter, holder: ViewHolder, model: CDPastDrawingModel, view: View) =
            adapter.showPopupForFileList(model, PopupMenu(adapter.activity, holder.binding.btnMore))

        @JvmStatic
        fun onPopupMenuItemClick(adapter: CDPastDrawingsAdapter, model: CDPastDrawingModel, menuItem: MenuItem): Boolean =
            adapter.menuItemBody(model, menuItem)
    }

}

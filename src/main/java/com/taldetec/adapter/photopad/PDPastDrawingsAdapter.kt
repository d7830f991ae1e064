/*
 * Lists saved Photo Pad edits as thumbnails decoded from their stored file paths, and wires two
 * taps per row through the companion's static entry points. An image tap reaches openDrawing,
 * which reopens the edit in PhotoPadActivity. A more-button tap reaches showPopupForFileList,
 * whose menu clicks come back through onPopupMenuItemClick into menuItemBody. Delete waits for a
 * confirmation dialog and for BaseActivity.delete to report success before it touches the shared
 * list or the database box. Share passes a FileProvider Uri for the same path to a chooser.
 */
package com.taldetec.adapter.photopad

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.BitmapFactory
import android.net.Uri
import android.view.LayoutInflater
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
import com.taldetec.activity.photopad.PhotoPadActivity
import com.taldetec.application.TaldeTec
import com.taldetec.getToPx
import com.taldetec.isTablet
import com.taldetec.model.PDPastDrawingModel
import java.io.File

/**
 * The saved Photo Pad edits on the Photo Pad home. Tapping one reopens it in PhotoPadActivity; the
 * more button offers share and delete. Deleting changes the list passed in, and the last delete
 * sends the local broadcast "…allPdDrawingDelete" so the home shows its empty view.
 */
class PDPastDrawingsAdapter(
    val activity: Activity,
    val list: ArrayList<PDPastDrawingModel>
) : RecyclerView.Adapter<PDPastDrawingsAdapter.ViewHolder>() {

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * bind maps the already-inflated row onto the generated binding, so the row must come from
         * the pd_item_past_created_image layout that onCreateViewHolder inflates.
         */
        val binding: PdItemPastCreatedImageBinding = PdItemPastCreatedImageBinding.bind(itemView)
    }

    /**
     * The count reads the list shared with the caller, so a removal in menuItemBody changes it at
     * once.
     */
    override fun getItemCount(): Int = list.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // attachToRoot is false, so the parent's layout params are applied and RecyclerView
        // attaches the row itself.
        return ViewHolder(
            LayoutInflater.from(activity).inflate(R.layout.pd_item_past_created_image, parent, false)
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val model = list[position]
        // Tablets get a taller thumbnail than phones.
        val layoutParams = holder.binding.imgView.layoutParams as ConstraintLayout.LayoutParams
        layoutParams.height = getToPx(if (activity.isTablet) 230 else 170).toInt()
        // Assigning the params back is what makes the view lay out again with the new height;
        // changing the object alone would not request a layout.
        holder.binding.imgView.layoutParams = layoutParams

        holder.binding.imgView.scaleType = ImageView.ScaleType.CENTER_CROP
        // A null path or an undecodable file gives a null bitmap, which clears the view so a
        // recycled row does not keep the previous thumbnail.
        holder.binding.imgView.setImageBitmap(model.uriOrPath?.let { BitmapFactory.decodeFile(it) })

        // Listeners are reset on every bind, so a recycled holder always acts on the model now
        // bound to it.
        holder.binding.btnMore.setOnClickListener { openMoreMenu(this, holder, model, it) }
        holder.binding.imgView.setOnClickListener { onImageClick(this, model, it) }
    }

    /**
     * The extras carry the file path, the database id and a past-drawing flag that
     * PhotoPadActivity reads to reopen this edit.
     */
    private fun openDrawing(model: PDPastDrawingModel) {
        (activity as BaseActivity).openActivity(
            Intent(activity, PhotoPadActivity::class.java)
                .putExtra("imageUrl", model.uriOrPath)
                .putExtra("dbId", model.id)
                .putExtra("isFromPastDrawing", true),
            false
        )
    }

    /**
     * openMoreMenu builds a new PopupMenu for each tap, so inflating into it here never duplicates
     * the items.
     */
    private fun showPopupForFileList(model: PDPastDrawingModel, popupMenu: PopupMenu) {
        activity.menuInflater.inflate(R.menu.share_or_delete_menu, popupMenu.menu)
        popupMenu.setOnMenuItemClickListener { menuItem -> onPopupMenuItemClick(this, model, menuItem) }
        popupMenu.show()
    }

    /**
     * Handles the two menu ids; any other id does nothing.
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun menuItemBody(model: PDPastDrawingModel, menuItem: MenuItem): Boolean {
        when (menuItem.itemId) {
            R.id.menu_delete -> {
                val baseActivity = activity as BaseActivity
                // Nothing is deleted until the dialog's positive button calls onClickDialogBtn.
                baseActivity.commonDialog(
                    activity.getString(R.string.delete_file_title),
                    activity.getString(R.string.delete_file_message),
                    "",
                    activity.getString(R.string.txt_yes),
                    object : BaseActivity.CommonDialogClickInterface {
                        override fun onClickDialogBtn(view: View, dialog: AlertDialog, dialogBinding: CommonDialogBinding) {
                            dialog.dismiss()
                            // The list and the box are changed only in onDeleteSuccess, so a
                            // failed file delete leaves the row in place.
                            baseActivity.delete(model.uriOrPath ?: "", object : BaseActivity.DeleteListener {
                                override fun onDeleteSuccess() {
                                    // The model is removed from the in-memory list first, then
                                    // from the ObjectBox store, which removes the entity by its
                                    // id.
                                    list.remove(model)
                                    (activity.application as TaldeTec).pdPastDrawingModelBox.remove(model)
                                    // A full refresh is used because every row after the removed
                                    // one shifts position.
                                    notifyDataSetChanged()
                                    Toast.makeText(
                                        activity,
                                        activity.getString(R.string.txt_delete_successfully),
                                        Toast.LENGTH_SHORT
                                    ).show()
                                    // The broadcast is sent only when the last row goes, and only
                                    // receivers registered with LocalBroadcastManager for this
                                    // action get it.
                                    if (list.isEmpty()) {
                                        LocalBroadcastManager.getInstance(activity.applicationContext)
                                            .sendBroadcast(Intent(ACTION_ALL_PD_DRAWING_DELETE))
                                    }
                                }
                            })
                        }

                        override fun onDialogDismiss() {}
                    },
                    isLaterBackgroundBlack = true
                )
            }

            R.id.menu_share -> {
                // The authority is the package name plus ".provider", so it must match the
                // provider declared in the manifest; getUriForFile throws for a path outside that
                // provider's configured roots.
                val uriForFile: Uri = FileProvider.getUriForFile(
                    activity,
                    activity.packageName + ".provider",
                    File(model.uriOrPath ?: "")
                )
                val share = Intent(Intent.ACTION_SEND)
                share.putExtra(Intent.EXTRA_STREAM, uriForFile)
                share.putExtra(
                    Intent.EXTRA_TEXT,
                    "Hey, have a look at my art! I drew this using an amazing app https://play.google.com/store/apps/details?id=${activity.packageName}\nPlease try it out!"
                )
                share.type = "image/*"
                activity.startActivity(Intent.createChooser(share, "Share Image Using"))
            }
        }
        // Returns false for both menu items.
        return false
    }

    companion object {
        /**
         * The action string for the broadcast sent when no saved edit is left.
         */
        const val ACTION_ALL_PD_DRAWING_DELETE =
            "com.privivik.pad.desk.app.coloring.book.paint.sketch.allPdDrawingDelete"

        // Entry points of up.asdf.qwer.ClickDispatcher (14), MultiCallbackDispatcher (23) and
        // MultiClickListener (default).
        @JvmStatic
        fun onImageClick(adapter: PDPastDrawingsAdapter, model: PDPastDrawingModel, view: View) =
            adapter.openDrawing(model)

        @JvmStatic
        fun onPopupMenuItemClick(adapter: PDPastDrawingsAdapter, model: PDPastDrawingModel, menuItem: MenuItem): Boolean =
            adapter.menuItemBody(model, menuItem)

        /**
         * The popup is anchored to this row's more button.
         */
        @JvmStatic
        fun openMoreMenu(adapter: PDPastDrawingsAdapter, holder: ViewHolder, model: PDPastDrawingModel, view: View) =
            adapter.showPopupForFileList(model, PopupMenu(adapter.activity, holder.binding.btnMore))
    }
}

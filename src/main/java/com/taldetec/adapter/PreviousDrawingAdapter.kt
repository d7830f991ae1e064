/*
 * Backs a RecyclerView of saved drawings in three layouts: bottom-sheet tiles, plain draft tiles,
 * or a new-drawing tile followed by past drawings. It loads each thumbnail from its path with
 * Coil, with the memory cache turned off. Clicks go through dispatcher objects into static
 * companion functions, which call private bodies on the same adapter. Those bodies pass the
 * selected model to the selection listener, open the host's bottom sheet, or show a share/delete
 * popup. A delete updates the list, the application's model box and the delete listener, in that
 * order.
 */
package com.taldetec.adapter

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
import androidx.recyclerview.widget.RecyclerView
import coil.load
import coil.request.CachePolicy
import com.privivik.pad.desk.app.coloring.book.paint.sketch.R
import com.privivik.pad.desk.app.coloring.book.paint.sketch.databinding.CommonDialogBinding
import com.privivik.pad.desk.app.coloring.book.paint.sketch.databinding.ItemBottomsheetPastCreatedImageBinding
import com.privivik.pad.desk.app.coloring.book.paint.sketch.databinding.ItemNewDrawingBinding
import com.privivik.pad.desk.app.coloring.book.paint.sketch.databinding.ItemPastCreatedImageBinding
import com.taldetec.activity.BaseActivity
import com.taldetec.activity.canvas.CreateCanvasActivity
import com.taldetec.application.TaldeTec
import com.taldetec.listener.PastDrawingDeleteSuccessListener
import com.taldetec.listener.SelectedPastDrawingListener
import com.taldetec.model.PastDrawingModel
import java.io.File
import up.asdf.qwer.ActivityClickDispatcher
import up.asdf.qwer.AdapterClickListener
import up.asdf.qwer.MultiCallbackDispatcher
import up.asdf.qwer.PreviousDrawingClickListener

/**
 * forBottomSheet and forDraft together choose the layout and the row count; allFiles may be
 * replaced later through updatePrefList.
 */
class PreviousDrawingAdapter(
    val activity: Activity,
    private var allFiles: ArrayList<PastDrawingModel>?,
    private val listener: SelectedPastDrawingListener?,
    private val forBottomSheet: Boolean = true,
    private val forDraft: Boolean = false,
    private val deleteListener: PastDrawingDeleteSuccessListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * View-type codes returned by getItemViewType and matched in onCreateViewHolder; any other
     * code inflates the bottom-sheet layout.
     */
    private var VIEW_TYPE_NEW_DRAWING = 0
    private val VIEW_TYPE_PAST_DRAWING = 1
    private val VIEW_TYPE_PAST_DRAWING_BOTTOMSHEET = 2

    /**
     * A null list is stored but causes no refresh, so rows already on screen stay until the next
     * notify.
     */
    fun updatePrefList(list: ArrayList<PastDrawingModel>?) {
        this.allFiles = list
        list?.let { notifyDataSetChanged() }
    }

    /**
     * Bottom sheet: every file gets a row. Draft outside the sheet: at most three rows, so 5
     * drafts give 3. Otherwise the new-drawing tile takes one row and the total is capped at
     * three: 0 files give 1 row, 1 file gives 2, 5 files give 3 (the tile plus 2 drawings).
     */
    override fun getItemCount(): Int {
        return if (forBottomSheet || forDraft) {
            if (allFiles != null && allFiles!!.size == 0) {
                0
            } else {
                if (forDraft) {
                    if (forBottomSheet) {
                        allFiles!!.size
                    } else {
                        if (allFiles!!.size > 3) 3 else allFiles!!.size
                    }
                } else {
                    allFiles!!.size
                }
            }
        } else {
            if (allFiles != null && allFiles!!.size == 0) {
                1
            } else {
                if (allFiles!!.size + 1 > 3) {
                    3
                } else {
                    allFiles!!.size + 1
                }
            }
        }
    }

    /**
     * forBottomSheet is checked first, so a bottom-sheet draft list still uses the bottom-sheet
     * layout; only the non-draft, non-sheet list puts the new-drawing tile at position 0.
     */
    override fun getItemViewType(position: Int): Int {
        return if (forBottomSheet) {
            VIEW_TYPE_PAST_DRAWING_BOTTOMSHEET
        } else {
            if (forDraft) {
                VIEW_TYPE_PAST_DRAWING
            } else {
                if (position == 0) {
                    VIEW_TYPE_NEW_DRAWING
                } else {
                    VIEW_TYPE_PAST_DRAWING
                }
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {

            is PastCreatedItemBottomSheetViewHolder -> {
                // Bottom-sheet rows have no leading tile, so the adapter position is the list
                // index.
                allFiles?.let { files ->
                    holder.binding.imgView.load(files[position].uriOrPath) {
                        // With the memory cache off, a bitmap held for a path is not reused, so
                        // the image is read again on each bind.
                        memoryCachePolicy(CachePolicy.DISABLED)
                        crossfade(false)
                    }

                    // The image click and the more button carry the row index into the dispatcher
                    // objects, which route back to this adapter.
                    holder.binding.imgView.setOnClickListener(PreviousDrawingClickListener(this, position, 0))

                    holder.binding.btnMore.setOnClickListener(AdapterClickListener(this, position, 5, holder))
                }
            }

            is PastCreatedItemViewHolder -> {

                // Outside drafts, position 0 holds the new-drawing item
                val index = if (forDraft) {
                    // Example: outside drafts, position 2 reads files[1], because position 0 is
                    // the tile.
                    position
                } else {
                    position - 1
                }
                allFiles?.let { files ->


                    holder.binding.imgView.load(files[index].uriOrPath) {
                        memoryCachePolicy(CachePolicy.DISABLED)
                        crossfade(false)
                    }

                    // The shifted index is the one passed to the listeners, so the select and menu
                    // bodies can use it on allFiles directly.
                    holder.binding.imgView.setOnClickListener(PreviousDrawingClickListener(this, index, 1))

                    holder.binding.btnMore.setOnClickListener(AdapterClickListener(this, index, 6, holder))


                }
            }

            is NewDrawViewHolder -> {
                // The new-drawing tile binds no data, only a click that leads to the bottom-sheet
                // opener.
                holder.binding.btnNewCanvas.setOnClickListener(ActivityClickDispatcher(this, 14))
            }
        }
    }

    /**
     * The view type picks the layout, and each holder binds its own generated binding class to the
     * inflated view.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == VIEW_TYPE_PAST_DRAWING) {
            val view =
                LayoutInflater.from(activity).inflate(R.layout.item_past_created_image, parent, false)

            PastCreatedItemViewHolder(view)
        } else if (viewType == VIEW_TYPE_NEW_DRAWING) {
            val view = LayoutInflater.from(activity).inflate(R.layout.item_new_drawing, parent, false)

            NewDrawViewHolder(view)
        } else {
            val view = LayoutInflater.from(activity)
                .inflate(R.layout.item_bottomsheet_past_created_image, parent, false)



            PastCreatedItemBottomSheetViewHolder(view)
        }
    }

    inner class NewDrawViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val binding = ItemNewDrawingBinding.bind(itemView)
    }

    inner class PastCreatedItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val binding = ItemPastCreatedImageBinding.bind(itemView)
    }

    inner class PastCreatedItemBottomSheetViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val binding = ItemBottomsheetPastCreatedImageBinding.bind(itemView)
    }

    /**
     * The new-drawing tile casts activity to CreateCanvasActivity, so a list with that tile must be
     * hosted there; the menu needs only a BaseActivity.
     */
    private fun bottomSheetOpenBody(adapter: PreviousDrawingAdapter, view: View) {
        (adapter.activity as CreateCanvasActivity).showBottomSheet()
    }

    private fun bottomSheetSelectBody(adapter: PreviousDrawingAdapter, position: Int, view: View) {
        // The index comes from the bound row, so it is only valid while allFiles has not changed
        // since that bind.
        val model = adapter.allFiles!![position]
        adapter.listener?.onSelectPastDrawing(model)
    }

    private fun pastSelectBody(adapter: PreviousDrawingAdapter, position: Int, view: View) {
        val model = adapter.allFiles!![position]
        adapter.listener?.onSelectPastDrawing(model)
    }

    /**
     * Delete asks for confirmation in a dialog and does the work in the delete callback; share
     * sends the file through a FileProvider. Returns false for every item.
     */
    private fun fileMenuItemBody(adapter: PreviousDrawingAdapter, model: PastDrawingModel, item: MenuItem): Boolean {
        if (item.itemId == R.id.menu_delete) {
            (adapter.activity as BaseActivity).commonDialog(
                title = if (!adapter.forDraft) adapter.activity.getString(R.string.delete_file_title) else adapter.activity.getString(R.string.delete_draft_title),
                message = if (!adapter.forDraft) adapter.activity.getString(R.string.delete_file_message) else adapter.activity.getString(R.string.delete_draft_message),
                cancelText = "",
                okText = adapter.activity.getString(R.string.txt_yes),
                object : BaseActivity.CommonDialogClickInterface {
                    override fun onDialogDismiss() {
                    }

                    override fun onClickDialogBtn(view: View, dialog: AlertDialog, dialogBinding: CommonDialogBinding) {
                        // The dialog is closed before the delete starts, so the success steps run
                        // with no dialog on screen.
                        dialog.dismiss()
                        adapter.activity.delete(
                            model.uriOrPath, object : BaseActivity.DeleteListener {
                                override fun onDeleteSuccess() {
                                    // Removes the model from the displayed list and from the
                                    // application's model box, so the two stay in step.
                                    adapter.allFiles?.remove(model)
                                    (adapter.activity.application as TaldeTec).pastDrawingModelBox.remove(
                                        model
                                    )
                                    // A full refresh is needed because the row count and the index
                                    // shift can both change after a removal.
                                    adapter.notifyDataSetChanged()
                                    Toast.makeText(
                                        adapter.activity, adapter.activity.getString(R.string.txt_delete_successfully), Toast.LENGTH_SHORT
                                    ).show()
                                    // Sends the new size so the host can react, for example when
                                    // the list becomes empty.
                                    adapter.allFiles?.let { safeAllFiles ->
                                        adapter.deleteListener.onArrayListItemChanged(safeAllFiles.size)
                                    }
                                }
                            })
                    }
                },
                isCancelable = true
            )
        } else if (item.itemId == R.id.menu_share) {
            // uriOrPath is used here as a file-system path.
            val file = File(model.uriOrPath)
            // The authority must match a FileProvider declared in the manifest as the package name
            // plus ".provider", or getUriForFile throws.
            val uri = FileProvider.getUriForFile(adapter.activity, adapter.activity.packageName + ".provider", file)
            val shareIntent = Intent()
            shareIntent.action = Intent.ACTION_SEND
            shareIntent.putExtra(Intent.EXTRA_STREAM, uri)
            shareIntent.putExtra(
                Intent.EXTRA_TEXT,
                "Hey, have a look at my art! I drew this using an amazing app https://play.google.com/store/apps/details?id=" + adapter.activity.packageName + "\n" + "Please try it out!"
            )
            // Declares a generic image type so the chooser lists apps that accept images;
            // EXTRA_TEXT adds a promotional line with the store link.
            shareIntent.type = "image/*"
            adapter.activity.startActivity(Intent.createChooser(shareIntent, "Share Image Using"))
        }
        return false
    }

    private fun showPopupForFileList(model: PastDrawingModel, popupMenu: PopupMenu) {
        // Inflates the share/delete menu into the popup and routes its item clicks, together with
        // the model, back to fileMenuItemBody.
        activity.menuInflater.inflate(R.menu.share_or_delete_menu, popupMenu.menu)
        popupMenu.setOnMenuItemClickListener(MultiCallbackDispatcher(this, model, 24))
        popupMenu.show()
    }

    private fun pastMenuBody(adapter: PreviousDrawingAdapter, holder: PastCreatedItemViewHolder, position: Int, view: View) {
        // Anchoring the popup to the row's more button places the menu next to the row that was
        // clicked.
        val btnMoreMenu = PopupMenu(adapter.activity, holder.binding.btnMore)
        val model = adapter.allFiles!![position]
        adapter.showPopupForFileList(model, btnMoreMenu)
    }

    private fun bottomSheetMenuBody(adapter: PreviousDrawingAdapter, holder: PastCreatedItemBottomSheetViewHolder, position: Int, view: View) {
        val btnMoreMenu = PopupMenu(adapter.activity, holder.binding.btnMore)
        val model = adapter.allFiles!![position]
        adapter.showPopupForFileList(model, btnMoreMenu)
    }

    companion object {
        @JvmStatic
        fun onFirstItemClick(adapter: PreviousDrawingAdapter, index: Int, view: View) = adapter.bottomSheetSelectBody(adapter, index, view)

        @JvmStatic
        fun onViewClick(adapter: PreviousDrawingAdapter, view: View) = adapter.bottomSheetOpenBody(adapter, view)

        @JvmStatic
        fun showPastDrawingMenu(adapter: PreviousDrawingAdapter, holder: PastCreatedItemViewHolder, position: Int, view: View) =
            adapter.pastMenuBody(adapter, holder, position, view)

        @JvmStatic
        fun showBottomSheetDrawingMenu(adapter: PreviousDrawingAdapter, holder: PastCreatedItemBottomSheetViewHolder, position: Int, view: View) =
            adapter.bottomSheetMenuBody(adapter, holder, position, view)

        @JvmStatic
        fun onPopupMenuItemClick(adapter: PreviousDrawingAdapter, model: PastDrawingModel, item: MenuItem): Boolean =
            adapter.fileMenuItemBody(adapter, model, item)

        @JvmStatic
        fun onSecondItemClick(adapter: PreviousDrawingAdapter, index: Int, view: View) = adapter.pastSelectBody(adapter, index, view)
    }
}

/*
 * Supplies RecyclerView cells for a list of text items, each shown as a drawable or as a
 * color-tinted swatch. Unless forTextureAdapter is set, an extra cell at adapter position 0 opens
 * a color picker dialog, so item indices are adapter positions minus one. Tapping an item cell
 * stores its index in selectedPos, reports it through OnClickTextItem.onClickText and rebinds all
 * cells so the matching cell is marked selected. A color chosen in the dialog goes to
 * onColorPickFromDialog.
 */
package com.vk.module.textmodule

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.cardview.widget.CardView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.imageview.ShapeableImageView
import com.vk.module.colorpicker.ColorPickerDialog
import com.vk.module.colorpicker.ColorPickerDialogListener
import com.vk.module.sticker.R

class TextColorAdapter(
    private val mContext: Context,
    private val mTextItems: ArrayList<TextUtils.TextItem>,
    internal val onClickTextItemListener: OnClickTextItem?,
    private val forTextureAdapter: Boolean = false
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Index into mTextItems of the highlighted item, not an adapter position; -1 means no item is
     * highlighted.
     */
    private var selectedPos = -1

    /**
     * Item cells use type 1; the picker cell uses type 0 and appears only when forTextureAdapter
     * is false.
     */
    private val VIEW_TYPE_PAST_DRAWING = 1
    private var VIEW_TYPE_NEW_DRAWING = 0


    interface OnClickTextItem {
        fun onClickText(item: TextUtils.TextItem, pos: Int)
        fun onColorPickFromDialog(color: Int)
    }

    /**
     * With 3 items this returns 3 for a texture adapter and 4 otherwise, the extra count being the
     * picker cell.
     */
    override fun getItemCount(): Int {
        return if (forTextureAdapter)
            mTextItems.size
        else
            mTextItems.size + 1
    }

    override fun getItemViewType(position: Int): Int {
        return if (forTextureAdapter) {
            VIEW_TYPE_PAST_DRAWING
        } else {
            if (position == 0)
                return VIEW_TYPE_NEW_DRAWING
            return VIEW_TYPE_PAST_DRAWING
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        var position = position
        // Turns the adapter position into an item index: adapter position 3 binds mTextItems[2].
        // The picker cell gets -1 here but never indexes the list, since it is bound as a
        // TextViewHolderColor.
        if (!forTextureAdapter) {
            position -= 1
        }
        if (holder is TextViewHolder) {

            val item = mTextItems[position]
            // Items without a drawable tint the icon with item.color, which Color.parseColor must
            // be able to parse.
            if (item.hasDrawable()) {
                holder.icon.setImageDrawable(item.drawable)
            } else {
                holder.icon.setColorFilter(Color.parseColor(item.color))
            }
            // Compares item indices, so selectedPos must use the same offset-free numbering.
            holder.color.isSelected = selectedPos == position
            holder.color.invalidate()
            holder.color.isSelected
        } else if (holder is TextViewHolderColor) {
            holder.layout.setOnClickListener {
                showColorPicker(this)
            }
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType === VIEW_TYPE_PAST_DRAWING) {
            val v =
                LayoutInflater.from(mContext).inflate(R.layout.item_color, parent, false)
            TextViewHolder(v)
        } else {
            val v = LayoutInflater.from(mContext).inflate(R.layout.item_def_color, parent, false)
            TextViewHolderColor(v)
        }
    }

    inner class TextViewHolder(v: View) : RecyclerView.ViewHolder(v),
        View.OnClickListener {
        private var layout: CardView? = v.findViewById(R.id.layout)
        val icon: ShapeableImageView = v.requireViewById(R.id.icon)
        val color: View = v.requireViewById(R.id.color)
        override fun onClick(v: View) {
            if (onClickTextItemListener != null) {
                // Same offset as in onBindViewHolder: adapter position 1 gives index 0 when the
                // picker cell is present.
                selectedPos =  if(forTextureAdapter) absoluteAdapterPosition else absoluteAdapterPosition - 1
                // Skips the listener when the computed index is negative, such as when the holder
                // has no adapter position.
                if (selectedPos >= 0) {
                    val item = mTextItems[selectedPos]
                    onClickTextItemListener.onClickText(item, selectedPos)
                    // Rebinds every cell so the earlier highlight is cleared and the new one
                    // shown.
                    notifyDataSetChanged()
                }
            }
        }

        init {
            v.setOnClickListener(this)
        }
    }

    inner class TextViewHolderColor(v: View) : RecyclerView.ViewHolder(v) {
        val layout: CardView = v.requireViewById(R.id.layout)
        private val color: View = v.requireViewById(R.id.color)
        private val icon: ShapeableImageView = v.requireViewById(R.id.icon)

    }

    /**
     * Takes an item index, not an adapter position, then rebinds all cells to move the highlight.
     */
    fun setSelectedPos(selectedPos: Int) {
        this.selectedPos = selectedPos
        notifyDataSetChanged()
    }

    /**
     * Builds a custom picker without alpha slider or presets; a chosen color is forwarded through
     * the adapter's listener, and dismissal does nothing.
     */
    private fun showColorPicker(adapter: TextColorAdapter) {
        if (mContext as FragmentActivity? != null) {
            val dialog = ColorPickerDialog.newBuilder()
                .setDialogType(ColorPickerDialog.TYPE_CUSTOM)
                .setShowAlphaSlider(false)
                .setAllowPresets(false)
                .setDialogTitle(R.string.cpv_default_title)
                .setSelectedButtonText(R.string.okay)
                .setUnSelectedButtonText(R.string.txt_cancel)
                .create()
            dialog.setColorPickerDialogListener(object : ColorPickerDialogListener {
                override fun onColorSelected(dialogId: Int, color: Int) {
                    adapter.onClickTextItemListener?.onColorPickFromDialog(color)
                }

                override fun onDialogDismissed(dialogId: Int) {

                }
            })
            // The dialog is attached through the supportFragmentManager of mContext, smart-cast to
            // FragmentActivity.
            dialog.show(mContext.supportFragmentManager, "color-picker-dialog")
        }
    }

    companion object {
        // Entry point of up.asdf.qwer.ActivityClickDispatcher (the picker cell's click).
        @JvmStatic
        fun onViewClick(adapter: TextColorAdapter, view: View) = adapter.showColorPicker(adapter)
    }
}

/*
 * Binds a list of color strings to swatch cells in a RecyclerView, and an entry of "0" becomes a
 * button that opens a custom color picker dialog. Tapping a swatch or confirming a picker result
 * moves the highlight by redrawing the old and new cells, then reports the color int through
 * ColorSelectionListener. Binding and click handling share selectedPos and prevSelectedPos.
 * Binding records the highlighted cell in prevSelectedPos, and click handling compares against it
 * to ignore repeat taps. The companion functions give callers outside the class access to the
 * private click handlers.
 */
package com.taldetec.adapter.photopad

import android.annotation.SuppressLint
import android.app.Activity
import android.graphics.Color
import android.graphics.PorterDuff
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView

import com.privivik.pad.desk.app.coloring.book.paint.sketch.R
import com.privivik.pad.desk.app.coloring.book.paint.sketch.databinding.ItemPdColorBinding
import com.vk.module.colorpicker.ColorPickerDialog
import com.vk.module.colorpicker.ColorPickerDialogListener
import com.vk.module.sticker.R as StickerR

class ColorAdapter(
    private val activity: Activity,
    private val colorList: ArrayList<String>,
    val listener: ColorSelectionListener
) : RecyclerView.Adapter<ColorAdapter.ViewHolder>() {

    /**
     * Index highlighted at start. It also seeds selectedColor, so colorList needs at least two
     * entries, and entry 1 must be a string that Color.parseColor accepts.
     */
    var selectedPos = 1
    /**
     * Last position bound as highlighted; it stays -1 until such a cell is bound.
     */
    private var prevSelectedPos = -1

    /**
     * Starting color for the picker dialog. Outside this initializer, only setSelectedColor
     * changes it; taps on swatches do not.
     */
    private var selectedColor: Int = Color.parseColor(colorList[selectedPos])

    override fun getItemCount(): Int {
        return colorList.size
    }

    fun setSelectedColor(selectedColor: Int) {
        this.selectedColor = selectedColor
    }

    override fun onBindViewHolder(holder: ViewHolder, @SuppressLint("RecyclerView") position: Int) {
        val model = colorList[position]

        // "0" marks the slot that opens the custom color picker
        if (model == "0") {
            holder.binding.btnColorPicker.visibility = View.VISIBLE
            holder.binding.ivColor.visibility = View.GONE

            holder.binding.btnColorPicker.setOnClickListener { handlePickerClick(it) }
        } else {
            holder.binding.btnColorPicker.visibility = View.GONE
            holder.binding.ivColor.visibility = View.VISIBLE
            // SRC_IN tints the swatch image with the parsed color, so "#FF0000" turns it red; a
            // string that parseColor rejects throws here.
            holder.binding.ivColor.setColorFilter(Color.parseColor(model), PorterDuff.Mode.SRC_IN)

            holder.binding.ivColor.setOnClickListener { handleColorClick(position, model, it) }

            // Only the selected cell gets the accent border, and border color 0 clears a border
            // left on a recycled holder.
            if (selectedPos == position) {
                prevSelectedPos = position
                holder.binding.ivColor.setBorderColor(ContextCompat.getColor(activity, R.color.colorAccent))
            } else {
                holder.binding.ivColor.setBorderColor(0)
            }
        }
    }

    private fun handleColorClick(position: Int, model: String, view: View) {
        // A tap on the cell already highlighted does nothing, so the listener never hears the same
        // swatch twice in a row. Both old and new positions are redrawn, and rebinding then moves
        // the border and updates prevSelectedPos.
        if (prevSelectedPos != position) {
            selectedPos = position
            notifyItemChanged(position)
            notifyItemChanged(prevSelectedPos)
            listener.onColorSelected(Color.parseColor(model))
        }
    }

    private fun handlePickerClick(view: View) {
        if ((activity as FragmentActivity) != null) {
            val colorPickerDialog: ColorPickerDialog.Builder = ColorPickerDialog.newBuilder()
            val mPickDialog = colorPickerDialog
                .setColor(if (selectedColor == 0) Color.BLACK else selectedColor)
                .setDialogType(ColorPickerDialog.TYPE_CUSTOM)
                .setShowAlphaSlider(false)
                .setAllowPresets(false)
                .setDialogTitle(StickerR.string.cpv_default_title)
                .setSelectedButtonText(StickerR.string.okay)
                .setUnSelectedButtonText(StickerR.string.txt_cancel)
                .create()
            mPickDialog.setColorPickerDialogListener(object : ColorPickerDialogListener {
                override fun onColorSelected(dialogId: Int, color: Int) {
                    selectedPos = 0
                    notifyItemChanged(selectedPos)
                    notifyItemChanged(prevSelectedPos)
                    // The picker cell never binds as selected, so it is recorded here: a tap on
                    // the old swatch then counts again.
                    prevSelectedPos = selectedPos
                    listener.onColorSelected(color)
                }

                override fun onDialogDismissed(dialogId: Int) {}
            })
            mPickDialog.show(
                activity.supportFragmentManager,
                "color-picker-dialog"
            )
        }
    }

    inner class ViewHolder(binding: ItemPdColorBinding) : RecyclerView.ViewHolder(binding.root) {
        val binding: ItemPdColorBinding = binding
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(activity)
        return ViewHolder(ItemPdColorBinding.inflate(inflater))
    }

    interface ColorSelectionListener {
        fun onColorSelected(color: Int)
    }

    companion object {
        // Entry points of up.asdf.qwer.AdapterClickListener (1) and ActivityClickDispatcher (7).
        @JvmStatic
        fun handleColorClick(adapter: ColorAdapter, position: Int, model: String, view: View) =
            adapter.handleColorClick(position, model, view)

        @JvmStatic
        fun onViewClick(adapter: ColorAdapter, view: View) = adapter.handlePickerClick(view)
    }
}

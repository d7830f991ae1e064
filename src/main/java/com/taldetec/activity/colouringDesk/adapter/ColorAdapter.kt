/*
 * Shows colour swatches from hex strings stored without a leading "#" and reports taps to a
 * ColorSelector. In normal mode pos holds the selected index, which gets a border, and prevPos
 * remembers the last selected row that was bound so the old and new rows can both be redrawn. With
 * isForColorPalette set, swatches are resized and no border is drawn. In that mode selectColor
 * redraws rows only when the call says it comes from a palette selection.
 */
package com.taldetec.activity.colouringDesk.adapter

import android.app.Activity
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.privivik.pad.desk.app.coloring.book.paint.sketch.R
import com.privivik.pad.desk.app.coloring.book.paint.sketch.databinding.CdItemColorBinding
import com.taldetec.getToPx
import com.taldetec.isTablet

class ColorAdapter(
    private val activity: Activity,
    private val list: ArrayList<String>,
    private val isForColorPalette: Boolean,
    private val colorSelector: ColorSelector
) :
    RecyclerView.Adapter<ColorAdapter.ViewHolder>() {
    /**
     * pos starts at 0, so the first swatch shows as selected before any tap; prevPos of -1 means
     * no selected row has been bound yet.
     */
    private var pos = 0
    private var prevPos = -1

    interface ColorSelector {
        fun onColorSelected(color: String, colorPos: Int)

    }

    inner class ViewHolder(val binding: CdItemColorBinding) : RecyclerView.ViewHolder(binding.root)

    override fun getItemCount(): Int {
        return list.size
    }

    fun selectColor(color: String, position: Int,isFromColorPaletteSelection:Boolean = false) {
        // The condition reads as (!isForColorPalette && prevPos != position) ||
        // isFromColorPaletteSelection. Example: with pos=2 and prevPos=2, tapping 5 sets pos=5 and
        // redraws rows 5 and 2, and binding row 5 then sets prevPos=5. Tapping 5 again skips the
        // redraw.
        if(!isForColorPalette && prevPos != position || isFromColorPaletteSelection ) {
            pos = position
            notifyItemChanged(position)
            notifyItemChanged(prevPos)
        }
        // Runs whether or not a redraw happened, so the selector hears about repeat taps too.
        colorSelector.onColorSelected(color, position)

    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        if (isForColorPalette) {
            val rootParams = holder.binding.root.layoutParams as ViewGroup.LayoutParams
            rootParams.height = getToPx(if (!isTablet(activity)) 30 else 48).toInt()
            holder.binding.root.layoutParams = rootParams
            val params = holder.binding.ivColor.layoutParams as RelativeLayout.LayoutParams
            if (!isTablet(activity)) {
                params.width = getToPx(24).toInt()
                params.height = getToPx(24).toInt()
            } else {
                params.width = getToPx(40).toInt()
                params.height = getToPx(40).toInt()
            }
            holder.binding.ivColor.layoutParams = params
        }

        // parseColor needs a valid hex colour after the added "#" (RRGGBB or AARRGGBB) and throws
        // IllegalArgumentException for anything else.
        val color = Color.parseColor("#${list[position]}")
        holder.binding.ivColor.setColorFilter(color)
        holder.binding.root.setOnClickListener {
            // Uses the position captured at bind time, which stays correct as long as the list
            // isn't reordered without a rebind.
            selectColor("#${list[position]}", position)
        }



        if (!isForColorPalette) {
            if (pos == position) {
                // prevPos is only updated here, when the selected row is drawn, so it always
                // follows the last selection that was actually rendered.
                prevPos = pos
                holder.binding.ivColor.borderColor = ContextCompat.getColor(activity, R.color.indicator_color_selected)
                holder.binding.ivColor.borderWidth = getToPx(2).toInt()
            } else {
                holder.binding.ivColor.borderColor = ContextCompat.getColor(activity, R.color.indicator_color)
                holder.binding.ivColor.borderWidth = 0
            }
        } else {
            holder.binding.ivColor.borderColor = ContextCompat.getColor(activity, R.color.indicator_color)
            holder.binding.ivColor.borderWidth = 0

        }



    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = CdItemColorBinding.inflate(LayoutInflater.from(activity), parent, false)
        return ViewHolder(binding)
    }

    companion object {
        /**
         * Same path as tapping a swatch, with isFromColorPaletteSelection left false.
         */
        @JvmStatic
        fun onColorItemClicked(adapter: ColorAdapter, position: Int, view: View) =
            adapter.selectColor("#${adapter.list[position]}", position)
    }
}

/*
 * Lists colours given as strings, tints each row with the parsed colour and passes a tapped colour
 * to a ColorSelector. In mandala mode it also remembers the last tapped colour as an int. After
 * each tap it rebinds all rows, so only entries equal to that colour get a white border and raised
 * elevation. A tap sets selectedColor before notifyDataSetChanged and before the callback, so the
 * highlight is already right whatever the listener then does.
 */
package com.taldetec.adapter.KidsDesk

import android.app.Activity
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.privivik.pad.desk.app.coloring.book.paint.sketch.R
import com.privivik.pad.desk.app.coloring.book.paint.sketch.databinding.KdItemColorBinding

class KDColorAdapter(
    private val activity: Activity,
    private val list: ArrayList<String>,
    private val colorSelector: ColorSelector,
    private val fromMandala: Boolean = false
) : RecyclerView.Adapter<KDColorAdapter.ViewHolder>() {

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val binding: KdItemColorBinding = KdItemColorBinding.bind(itemView)
    }

    private var isDarkMode = false
    /**
     * Holds an ARGB int from Color.parseColor. Its starting value 0 formats to "#000000", so in
     * mandala mode a "#000000" entry is highlighted before any tap.
     */
    private var selectedColor = 0


    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Every entry must be a string that Color.parseColor accepts, or binding that row throws.
        holder.binding.ivColor.setColorFilter(
            Color.parseColor(list[position]),
        )
        if (fromMandala) {
            // Highlight the entry matching the selected color (formatted as #RRGGBB)
            if (list[position] == String.format("#%06X", 0xFFFFFF and selectedColor)) {
                // The mask drops alpha. For example, parseColor("#FF8800") gives 0xFFFF8800,
                // masking leaves 0xFF8800, and formatting gives "#FF8800". An entry therefore
                // matches only when it is written as upper-case six-digit hex, so lower-case or
                // #AARRGGBB strings are never highlighted.
                holder.binding.ivColor.setBorderColor(
                    ContextCompat.getColor(
                        activity.applicationContext, R.color.colorWhite
                    )
                )
                holder.binding.ivColor.elevation = 8.0f
            } else {
                holder.binding.ivColor.setBorderColor(
                    ContextCompat.getColor(
                        activity.applicationContext,
                        if (isDarkMode) R.color.color_0E0D0D else R.color.colorWhite
                    )
                )
                // Unmatched rows reset their elevation, because a recycled holder may still carry
                // 8 from an earlier highlight.
                holder.binding.ivColor.elevation = 0.0f
            }
        }

        holder.binding.ivColor.setOnClickListener {
            // The position captured at bind time is used, so the list must not change without
            // rebinding. The picked colour becomes the highlighted one.
            selectedColor = Color.parseColor(list[position])
            notifyDataSetChanged()
            colorSelector.onColorSelected(list[position])
        }


    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            LayoutInflater.from(activity).inflate(R.layout.kd_item_color, parent, false)
        )
    }

    interface ColorSelector {
        fun onColorSelected(color: String)
    }

    companion object {
        // Static form of the colour click lambda, for up.asdf.qwer.AdapterClickListener2.
        @JvmStatic
        fun onColorClicked(adapter: KDColorAdapter, position: Int, view: View) {
            // Only passes the colour on. Unlike the bound listener, it does not change
            // selectedColor or rebind the rows.
            adapter.colorSelector.onColorSelected(adapter.list[position])
        }
    }
}

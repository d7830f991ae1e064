/*
 * Shows a selectable list of brush choices, each row with a thumbnail, a title and a card whose
 * colours depend on both selection and a dark-mode flag. The adapter keeps the list it was given
 * and changes its isSelected flags in place. A row tap clears every other selected entry, marks
 * the tapped one, redraws the changed rows and reports the choice to SelectMDBrushListener.
 * darkModeEnabled only stores the flag, so rows show it on their next bind. The companion function
 * runs the same tap steps against an adapter passed in.
 */
package com.taldetec.adapter.mandalaDesk

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.privivik.pad.desk.app.coloring.book.paint.sketch.R
import com.privivik.pad.desk.app.coloring.book.paint.sketch.databinding.ItemLayoutBrushTypeMdBinding
import com.taldetec.listener.SelectMDBrushListener
import com.taldetec.model.MandalaBrushModel

class BrushTypeAdapterMd(
    private val context: Activity,
    private val list: List<MandalaBrushModel>,
    private val listener: SelectMDBrushListener
) :
    RecyclerView.Adapter<BrushTypeAdapterMd.ViewHolder>() {

    /**
     * Read on every bind; setting it through darkModeEnabled does not redraw rows already on
     * screen, so the caller has to notify the adapter.
     */
    private var darkMode:Boolean = false
        fun darkModeEnabled(isDark:Boolean){
            darkMode = isDark
        }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(list[position], position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.item_layout_brush_type_md, parent, false)
        return ViewHolder(view)
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val binding = ItemLayoutBrushTypeMdBinding.bind(itemView)
        fun bind(itemBrush: MandalaBrushModel, position: Int) {
            binding.ivBrushImage.setImageResource(itemBrush.imageThumb)
            binding.brushTitle.text = itemBrush.title
            // The title is white in dark mode and the color_707070 resource otherwise.
            binding.brushTitle.setTextColor(
                if(darkMode)
                    context.resources.getColor(R.color.white,null)
                else
                    context.resources.getColor(R.color.color_707070,null)
            )
            // Picks one of four card colours: selected and dark gives color_1C1C1C, selected and
            // light gives light_gray, unselected and dark gives color_0E0D0D, unselected and light
            // gives white.
            binding.cvCardView.setCardBackgroundColor(
                context.resources.getColor(
                    if (itemBrush.isSelected) {
                    if (darkMode)
                        R.color.color_1C1C1C
                    else
                        R.color.light_gray
                    } else {
                        if (darkMode)
                            R.color.color_0E0D0D
                        else
                            R.color.white
                    }
                    , null
                )
            )


            // Dark mode gives the card 1px margins on the left and right, and light mode gives
            // none; assigning the params back makes the card lay out again with the new margins.
            val margin = (binding.cvCardView.layoutParams as ViewGroup.MarginLayoutParams).apply {
                 if(darkMode)
                     setMargins(1,0,1,0)
                 else
                     setMargins(0,0,0,0)
            }
            binding.cvCardView.layoutParams = margin

            // A tap on the brush that is already selected returns at once, so the listener is not
            // called again for the same choice.
            binding.root.setOnClickListener { view ->
                if (itemBrush.isSelected) return@setOnClickListener
                // Clears every selected entry, not just the first, so exactly one item is selected
                // after the tap; for example, with item 2 selected and item 5 tapped, rows 2 and 5
                // are redrawn and the listener gets (5, item 5).
                for (i in list.indices) {
                    if (list[i].isSelected) {
                        list[i].isSelected = false
                        notifyItemChanged(i)
                    }
                }
                itemBrush.isSelected = true
                notifyItemChanged(position)
                listener.onBrushSelected(position, itemBrush)
            }
        }

    }

    companion object {
        // Static form of the row click lambda, for up.asdf.qwer.AdapterClickListener (0).
        @JvmStatic
        fun handleBrushTypeClick(itemBrush: MandalaBrushModel, adapter: BrushTypeAdapterMd, position: Int, view: View) {
            // Same steps as the row click handler, using the adapter's list and listener; the
            // caller must pass the position that belongs to itemBrush.
            if (itemBrush.isSelected) return
            for (i in adapter.list.indices) {
                if (adapter.list[i].isSelected) {
                    adapter.list[i].isSelected = false
                    adapter.notifyItemChanged(i)
                }
            }
            itemBrush.isSelected = true
            adapter.notifyItemChanged(position)
            adapter.listener.onBrushSelected(position, itemBrush)
        }
    }
}

/*
 * Binds size rows from a list shared with the caller. Each click target holds the row's item
 * rather than its position, and the handlers look items up again when tapped.
 */
package com.taldetec.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.privivik.pad.desk.app.coloring.book.paint.sketch.R
import com.privivik.pad.desk.app.coloring.book.paint.sketch.databinding.ItemBottomSheetSelectedSizeBinding
import com.taldetec.listener.SelectedSizeListener
import com.taldetec.model.SelectedSizeList
import up.asdf.qwer.SelectedSizeClickListener

/**
 * Rows of the canvas size sheet: title, size text and icon; a tap reports the size's ratio.
 */
class SelectedSizeAdapter(
    private val activity: Activity,
    private val list: ArrayList<SelectedSizeList>,
    private val listener: SelectedSizeListener
) : RecyclerView.Adapter<SelectedSizeAdapter.ViewHolder>() {

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val binding = ItemBottomSheetSelectedSizeBinding.bind(itemView)
    }

    override fun getItemCount(): Int = list.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(LayoutInflater.from(activity).inflate(R.layout.item_bottom_sheet_selected_size, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = list[position]
        holder.binding.txtTitle.text = item.title
        holder.binding.txtSize.text = item.size
        holder.binding.iconImg.setImageResource(item.icon)
        holder.binding.root.setOnClickListener(SelectedSizeClickListener(this, item, 0))
    }

    companion object {
        @JvmStatic
        fun onSelectSizeClick(adapter: SelectedSizeAdapter, item: SelectedSizeList, view: View) {
            // Only the ratio is passed on; the list is left unchanged.
            adapter.listener.onSelectSize(item.ratio)
        }

        @JvmStatic
        fun onRemoveSizeClick(adapter: SelectedSizeAdapter, item: SelectedSizeList, view: View) {
            // The position is found again at tap time, so removing earlier rows does not make
            // later taps point at the wrong index. The first equal item is removed from the
            // caller's list. An item no longer present is ignored.
            val position = adapter.list.indexOf(item)
            if (position == -1) return
            adapter.list.removeAt(position)
            adapter.notifyItemRemoved(position)
        }
    }
}

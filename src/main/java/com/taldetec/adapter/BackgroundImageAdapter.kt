/*
 * Binds background thumbnails from a shared list whose selected flags mark the current choice.
 * handleImageClick moves that flag, redraws only the two rows that changed and notifies
 * SelectBackgroundImageListener.
 */
package com.taldetec.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.privivik.pad.desk.app.coloring.book.paint.sketch.R
import com.privivik.pad.desk.app.coloring.book.paint.sketch.databinding.RowBackgroundImageBinding
import com.taldetec.listener.SelectBackgroundImageListener
import com.taldetec.model.BackgroundImageList
import up.asdf.qwer.AdapterClickListener2

/**
 * Canvas backgrounds (setupBackgroundList) as thumbnails; one is selected at a time, and a tap
 * reports the previous position and the chosen background.
 */
class BackgroundImageAdapter(
    private val activity: Activity,
    private val list: ArrayList<BackgroundImageList>,
    private val listener: SelectBackgroundImageListener
) : RecyclerView.Adapter<BackgroundImageAdapter.ViewHolder>() {

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val binding = RowBackgroundImageBinding.bind(itemView)
    }

    override fun getItemCount(): Int = list.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(LayoutInflater.from(activity).inflate(R.layout.row_background_image, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = list[position]
        holder.binding.ivBgImage.setImageResource(item.imageThumb)
        holder.binding.cvCardView.isSelected = item.selected
        // The click target is given the position as it is at bind time.
        holder.binding.root.setOnClickListener(AdapterClickListener2(this, position, 0))
    }

    companion object {
        @JvmStatic
        fun handleImageClick(adapter: BackgroundImageAdapter, position: Int, view: View) {
            // Only the first selected item is cleared, so at most one stays selected only if the
            // list starts that way. For example, with item 2 selected, a tap on 5 clears 2,
            // selects 5 and reports (2, list[5]). If nothing was selected, previous is -1. A tap
            // on the item already selected does nothing and reports nothing.
            val previous = adapter.list.indexOfFirst { it.selected }
            if (previous == position) return
            if (previous != -1) {
                adapter.list[previous].selected = false
                adapter.notifyItemChanged(previous)
            }
            adapter.list[position].selected = true
            adapter.notifyItemChanged(position)
            adapter.listener.onBackgroundImageSelect(previous, adapter.list[position])
        }
    }
}

/*
 * Binds What's New pages from a non-null copy of the given items, each page loading its image with
 * Coil.
 */
package com.taldetec.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.privivik.pad.desk.app.coloring.book.paint.sketch.databinding.ItemViewpagerBinding
import com.taldetec.model.Item

/** One What's New page per item: image, title and text. */
class WhatsNewViewPagerAdapter(
    private val activity: Activity,
    items: List<Item?>?
) : RecyclerView.Adapter<WhatsNewViewPagerAdapter.ViewHolder>() {

    /**
     * Null entries are dropped and a null list gives no pages. For example, [a, null, b] yields
     * two pages; the filtered list is built once.
     */
    private val items: List<Item> = items?.filterNotNull() ?: emptyList()

    class ViewHolder(val binding: ItemViewpagerBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(ItemViewpagerBinding.inflate(LayoutInflater.from(activity), parent, false))

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        holder.binding.title.text = item.title
        holder.binding.description.text = item.description
        holder.binding.image.load(item.image)
    }
}

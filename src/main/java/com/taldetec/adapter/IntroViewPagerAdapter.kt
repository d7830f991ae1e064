/*
 * A RecyclerView adapter that holds the intro items it was given and binds one page per position.
 */
package com.taldetec.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.privivik.pad.desk.app.coloring.book.paint.sketch.databinding.ItemIntroViewpagerBinding
import com.taldetec.model.IntroModel

/** One intro page per item: image, title and text. */
class IntroViewPagerAdapter(
    private val activity: Activity,
    private val items: List<IntroModel.IntroModelItem>
) : RecyclerView.Adapter<IntroViewPagerAdapter.ViewHolder>() {

    class ViewHolder(val binding: ItemIntroViewpagerBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(ItemIntroViewpagerBinding.inflate(LayoutInflater.from(activity), parent, false))

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        holder.binding.tvIntroTitle.text = item.title
        holder.binding.tvIntroSubTitle.text = item.subTitle
        // Coil's load extension fetches item.image asynchronously into the view.
        holder.binding.ivIntroImage.load(item.image)
    }
}

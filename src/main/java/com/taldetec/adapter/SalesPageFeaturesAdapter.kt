/*
 * Shows sales page feature rows from the adapter's own list, which only setData fills.
 */
package com.taldetec.adapter

import android.annotation.SuppressLint
import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.privivik.pad.desk.app.coloring.book.paint.sketch.databinding.ItemFeaturesListBinding
import com.taldetec.model.FeaturesListModel

/**
 * The feature rows of the sales page: image, title and sub title of each FeaturesListModel.
 */
class SalesPageFeaturesAdapter(private val activity: Activity) :
    RecyclerView.Adapter<SalesPageFeaturesAdapter.ViewHolder>() {

    private val items = ArrayList<FeaturesListModel>()

    @SuppressLint("NotifyDataSetChanged")
    fun setData(data: List<FeaturesListModel>?) {
        items.clear()
        data?.let { items.addAll(it) }
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            ItemFeaturesListBinding.inflate(LayoutInflater.from(activity), parent, false)
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun getItemCount(): Int = items.size

    class ViewHolder(private val binding: ItemFeaturesListBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Coil loads the image asynchronously.
         */
        fun bind(item: FeaturesListModel) {
            binding.ivImage.load(item.image)
            binding.tvTitle.text = item.title
            binding.tvSubTitle.text = item.subTitle
        }
    }
}

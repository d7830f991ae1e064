/*
 * Shows a list of Data categories as tiles, each with a name and its first image, which Glide
 * loads as a bitmap. setItems replaces the list and onCreateViewHolder inflates a tile. Each bind
 * clears any earlier image request before starting a new one through loadImage, whose target shows
 * and hides the progress view. Tapping a tile opens ARTopicsActivity with the topic id and name.
 */
package com.taldetec.adapter.arDesk

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.target.CustomViewTarget
import com.privivik.pad.desk.app.coloring.book.paint.sketch.databinding.ItemLayoutTopicsBinding
import com.taldetec.activity.BaseActivity
import com.taldetec.activity.arDesk.ARTopicsActivity
import com.taldetec.logger
import com.taldetec.model.Data
import com.vk.module.util.clickWithDebounce
import com.vk.module.util.hide
import com.vk.module.util.show

class TopicsAdapter(val activity: Activity) :
    RecyclerView.Adapter<TopicsAdapter.TopicsViewHolder>() {


    /**
     * Replaced as a whole by setItems.
     */
    private val items = mutableListOf<Data>()


    /**
     * Loads through a CustomViewTarget tied to ivTopic, so clearing that view in bind cancels the
     * request. DiskCacheStrategy.ALL keeps both the source data and the decoded result on disk,
     * and dontAnimate shows the bitmap without a transition.
     */
    private fun loadImage(image: String, context: Context, binding: ItemLayoutTopicsBinding) {
        Glide.with(context).asBitmap().load(image)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .dontAnimate()
            .into(object : CustomViewTarget<ImageView, Bitmap>(binding.ivTopic) {
                // On failure only the progress view is hidden; the image stays blank as bind left
                // it.
                override fun onLoadFailed(errorDrawable: android.graphics.drawable.Drawable?) {
                    logger("TopicsAdapter","onLoadFailed: ")
                    binding.progress.hide()
                }

                override fun onResourceLoading(placeholder: android.graphics.drawable.Drawable?) {
                    super.onResourceLoading(placeholder)
                    logger("TopicsAdapter","onLoadStarted: ")
                    binding.progress.show()
                }

                // Sets the bitmap on the view directly and then hides the progress view.
                override fun onResourceReady(
                    resource: Bitmap,
                    transition: com.bumptech.glide.request.transition.Transition<in Bitmap>?
                ) {
                    logger("TopicsAdapter","onResourceReady: ")
                    binding.ivTopic.setImageBitmap(resource)
                   binding.progress.hide()
                }

                // The bitmap is taken off ivTopic when Glide clears the
                // request.
                override fun onResourceCleared(placeholder: android.graphics.drawable.Drawable?) {
                    binding.ivTopic.setImageDrawable(placeholder)
                }
            })
    }

    override fun getItemCount(): Int = items.size

    /**
     * A null list is treated as empty; either way every row is redrawn.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun setItems(data: List<Data>?) {
        items.clear()
        if (data != null) {
            items.addAll(data)
        }
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: TopicsViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TopicsViewHolder {
        return TopicsViewHolder(this,
            binding =
            ItemLayoutTopicsBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    /**
     * Nested, so it receives the adapter to reach its activity and loadImage.
     */
    class TopicsViewHolder(private val adapter: TopicsAdapter, private val binding: ItemLayoutTopicsBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: Data) = with(adapter) {
            binding.tvTopic.text = item.categoryName
            // Cancels any pending load for this recycled view so that an earlier item's bitmap
            // cannot arrive late, then blanks the image.
            Glide.with(binding.root.context).clear(binding.ivTopic)
            binding.ivTopic.setImageDrawable(null)
            // Only the first image is used; with none, no request starts and the tile stays blank.
            if (item.images.isNotEmpty()) {
                loadImage(item.images[0].image,binding.root.context,binding)

            }
            // The debounced tap passes id and categoryName as the "topicId" and "topicName"
            // extras.
            binding.root.clickWithDebounce {
                val intent = Intent(activity, ARTopicsActivity::class.java)
                intent.putExtra("topicId", item.id)
                intent.putExtra("topicName", item.categoryName)
                (activity as BaseActivity).openActivity(intent, false)
            }
        }

        companion object {
            /** The tile tap: opens the topic. */
            @JvmStatic
            fun openTopic(adapter: TopicsAdapter, item: Data): Any {
                // Builds the same intent as the tile tap, without debounce, and returns Unit typed
                // as Any.
                val intent = Intent(adapter.activity, ARTopicsActivity::class.java)
                intent.putExtra("topicId", item.id)
                intent.putExtra("topicName", item.categoryName)
                (adapter.activity as BaseActivity).openActivity(intent, false)
                return Unit
            }
        }
    }
}

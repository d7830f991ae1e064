/*
 * Feeds a RecyclerView grid of topic images from an in-memory list of Image items, each row
 * showing a Glide-loaded picture, a pro badge and a favourite heart. setItems replaces the list
 * and, outside favourites mode, puts an empty item first so position 0 renders an upload card
 * instead of a topic; updateItems appends pages after it. The view holder reads the adapter's mode
 * flag, preferences and listener through its adapter reference, and forwards row and heart taps to
 * the listener set by setListener. The update and remove methods change the same list and then
 * send the matching change notification.
 */
package com.taldetec.adapter.arDesk

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.target.CustomViewTarget
import com.bumptech.glide.request.transition.Transition
import com.privivik.pad.desk.app.coloring.book.paint.sketch.R
import com.privivik.pad.desk.app.coloring.book.paint.sketch.databinding.ItemLayoutCategoryTopicsBinding
import com.taldetec.KEY_IS_USER_PLAN_PURCHASE
import com.taldetec.logger
import com.taldetec.model.Image
import com.taldetec.utilities.Preferences
import com.vk.module.util.clickWithDebounce
import com.vk.module.util.hide
import com.vk.module.util.show

class CategoryTopicAdapter(private val activity: Activity, val preferences: Preferences) : RecyclerView.Adapter<CategoryTopicAdapter.CategoryTopicViewHolder>() {
    /**
     * Stays null until setListener is called; taps before then are dropped by the safe calls in
     * bind.
     */
    private var listener: CategoryTopicClickListener? = null
    /**
     * Set by setItems and read in bind: when false, position 0 is the upload placeholder and every
     * index into the supplied data is shifted by one.
     */
    private var isFromFav = false
    private val list = ArrayList<Image>()
    /**
     * Replaces the whole list; for example three images outside favourites give a count of four,
     * with the first image at position 1. A null list leaves only the placeholder, or nothing in
     * favourites mode.
     */
    fun setItems(data: List<Image>?, fromFav: Boolean = false) {
        this.isFromFav = fromFav
        list.clear()
        // Outside favourites the first cell is the upload card, backed by an empty item
        if (!isFromFav)
            list.add(Image())
        if (data != null) {
            list.addAll(data)
        }
        notifyDataSetChanged()
    }

    /**
     * Appends a page without touching the placeholder and notifies only the new range: with five
     * rows and three new images this reports an insertion of three at position 5. Null data
     * reports an empty range.
     */
    fun updateItems(data: List<Image>?) {
        val currentSize = list.size
        if (data != null) {
            list.addAll(data)
        }
        notifyItemRangeInserted(currentSize, list.size - currentSize)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategoryTopicViewHolder {
        val binding = ItemLayoutCategoryTopicsBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return CategoryTopicViewHolder(this, binding)
    }

    override fun onBindViewHolder(holder: CategoryTopicViewHolder, position: Int) {
        holder.bind(position, list[position])
    }

    class CategoryTopicViewHolder(private val adapter: CategoryTopicAdapter, private val binding: ItemLayoutCategoryTopicsBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Runs for fresh and recycled holders alike, so visibility, icons and click handlers are
         * reset for the current item; the click lambdas capture the position and item given at
         * this bind.
         */
        fun bind(position: Int, item: Image) = with(adapter) {
            binding.apply {
                if (!isFromFav) {
                    // Outside favourites exactly one card is visible: the upload card at position
                    // 0, the topic card everywhere else.
                    cvTopic.isVisible = position != 0
                    cvUpload.isVisible = position == 0
                } else {
                    cvTopic.show()
                    cvUpload.hide()
                }
                loadImage(item.image, root.context, binding)
                // The pro badge shows only for pro items while the stored purchase flag is false.
                ivPro.isVisible = item.is_pro && !preferences.getBoolean(KEY_IS_USER_PLAN_PURCHASE)
                ivFav.setImageResource(if (item.isFav) R.drawable.ic_added_to_favorite else R.drawable.ic_add_favourite)
                root.clickWithDebounce {
                    listener?.onCategoryItemClick(position, item)
                }
                ivFav.clickWithDebounce {
                    listener?.onFavClick(position, item)
                }
            }
        }

        /**
         * Static helpers that forward a tap to the adapter's listener, yielding Unit when no
         * listener is set.
         */
        companion object {
            /** The row tap. */
            @JvmStatic
            @JvmName("m0invoke\$lambda0")
            fun onItemClick(adapter: CategoryTopicAdapter, position: Int, item: Image): Any =
                adapter.listener?.onCategoryItemClick(position, item) ?: Unit

            /** The heart tap. */
            @JvmStatic
            @JvmName("m1invoke\$lambda1")
            fun onFavClick(adapter: CategoryTopicAdapter, position: Int, item: Image): Any =
                adapter.listener?.onFavClick(position, item) ?: Unit
        }
    }

    /**
     * Flips the stored favourite flag and redraws just that row; the position must be valid for
     * the current list, placeholder included.
     */
    fun updateFav(position: Int) {
        list[position].isFav = !list[position].isFav
        notifyItemChanged(position)
    }

    /**
     * Triggers a full rebind rather than a removal animation, so each visible row's click handler
     * picks up its shifted position.
     */
    fun removeItemAtPosition(position: Int) {
        list.removeAt(position)
        notifyDataSetChanged()
    }

    /**
     * Applies a map of numeric id to favourite flag: for example {7=true} finds the first row
     * whose id converts to 7 and, if it is not yet a favourite, sets it and redraws that row. Ids
     * with no matching row, or flags already equal, cause no notification.
     */
    fun updateAddedToFavItems(addedToFavIds: HashMap<Int, Boolean>) {
        for ((id, value) in addedToFavIds) {
            val index = list.indexOfFirst { it.id.toInt() == id }
            if (index != -1 && list[index].isFav != value) {
                list[index].isFav = value
                notifyItemChanged(index)
            }
        }
    }

    /**
     * Unlike updateAddedToFavItems, this updates every row whose id matches, compared as text
     * after an integer conversion; a null fav is stored as false and a null id matches no row.
     */
    fun updateFavById(id: String?, fav: Boolean?) {
        list.forEachIndexed { index, image ->
            if (image.id.toInt().toString() == id) {
                image.isFav = fav ?: false
                notifyItemChanged(index)
            }
        }
    }

    fun setListener(listener: CategoryTopicClickListener) {
        this.listener = listener
    }

    /**
     * Removes the first row whose imageId text equals id, but only when fav is exactly false, and
     * returns the index it had; returning straight from the loop stops iteration right after the
     * removal. A true or null fav, or no match, returns null and leaves the list unchanged.
     */
    fun removeFavById(id: String?, fav: Boolean?): Int? {
        list.forEachIndexed { index, image ->
            if (image.imageId.toString() == id) {
                if (fav == false) {
                    list.removeAt(index)
                    notifyDataSetChanged()
                    return index
                }
            }
        }
        return null
    }

    /**
     * Loads the URL as a bitmap into ivTopic, caching both source and decoded data on disk and
     * skipping the transition; the custom target shows the progress indicator while loading and
     * hides it once the load succeeds or fails.
     */
    private fun loadImage(
        image: String,
        context: Context,
        binding: ItemLayoutCategoryTopicsBinding
    ) {
        Glide.with(context)
            .asBitmap()
            .load(image)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .dontAnimate()
            .into(object : CustomViewTarget<ImageView, Bitmap>(binding.ivTopic) {
                override fun onResourceReady(
                    resource: Bitmap,
                    transition: Transition<in Bitmap>?
                ) {
                    logger("CategoryTopicAdapter", "onResourceReady: ")
                    binding.ivTopic.setImageBitmap(resource)
                    binding.progress.hide()
                }

                // Runs when Glide clears the request, for example when the view is reused, so the
                // old bitmap is swapped for the placeholder.
                override fun onResourceCleared(placeholder: Drawable?) {
                    binding.ivTopic.setImageDrawable(placeholder)
                }

                override fun onLoadFailed(errorDrawable: Drawable?) {
                    logger("CategoryTopicAdapter", "onLoadFailed: ")
                    binding.ivTopic.setImageDrawable(errorDrawable)
                    binding.progress.hide()
                }

                override fun onResourceLoading(placeholder: Drawable?) {
                    super.onResourceLoading(placeholder)
                    logger("CategoryTopicAdapter", "onLoadStarted: ")
                    binding.ivTopic.setImageDrawable(placeholder)
                    binding.progress.show()
                }
            })
    }

}

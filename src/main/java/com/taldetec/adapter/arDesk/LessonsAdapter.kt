/*
 * Feeds a RecyclerView list of lesson cards from an in-memory list of Image items, each showing a
 * Glide-loaded picture, a pro badge, step and like counts, a favourite star and a row of ten level
 * indicators. setItems replaces the list and updateItems appends to it; unlike the topic adapter
 * there is no placeholder row, so positions map straight onto the data. The view holder reaches
 * the adapter's preferences and listener through its adapter reference and forwards lesson and
 * star taps to the listener set by setClickListener. The favourite and removal methods edit the
 * same list and then notify the RecyclerView.
 */
package com.taldetec.adapter.arDesk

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
import com.privivik.pad.desk.app.coloring.book.paint.sketch.databinding.ItemLayoutLessonsBinding
import com.privivik.pad.desk.app.coloring.book.paint.sketch.databinding.ItemLevelViewArBinding
import com.taldetec.KEY_IS_USER_PLAN_PURCHASE
import com.taldetec.logger
import com.taldetec.model.Image
import com.taldetec.utilities.Preferences
import com.vk.module.util.clickWithDebounce
import com.vk.module.util.hide
import com.vk.module.util.show

class LessonsAdapter(val preferences: Preferences) : RecyclerView.Adapter<LessonsAdapter.LessonsViewHolder>() {

    private val list = ArrayList<Image>()
    /**
     * Null until setClickListener runs; taps before that are ignored by the safe calls in bind.
     */
    private var listener: LessonItemClickListener? = null
    /**
     * Replaces everything and redraws; a null list leaves the adapter empty.
     */
    fun setItems(data: List<Image>?) {
        list.clear()
        if (data != null) {
            list.addAll(data)
        }
        notifyDataSetChanged()
    }

    /**
     * Appends after the current last row and reports only that range, for example four rows plus
     * two new ones report an insertion of two at position 4; null data reports an empty range.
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

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LessonsViewHolder {
        val binding = ItemLayoutLessonsBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return LessonsViewHolder(this, binding)
    }

    /**
     * Returning the position gives each row its own view type, so a holder is only reused for the
     * same position; onCreateViewHolder ignores the value and inflates the same layout for every
     * type.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    override fun onBindViewHolder(holder: LessonsViewHolder, position: Int) {
        holder.bind(position, list[position])
    }

    class LessonsViewHolder(private val adapter: LessonsAdapter, private val binding: ItemLayoutLessonsBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Runs for fresh and recycled holders alike, so every view, including the indicator row,
         * is rebuilt for the current item, and the click lambdas capture this bind's position and
         * item.
         */
        fun bind(position: Int, item: Image) = with(adapter) {
            binding.apply {
                ivPro.isVisible = item.is_pro && !preferences.getBoolean(KEY_IS_USER_PLAN_PURCHASE)
                loadImage(item.image, root.context, binding)
                tvStepCount.text = item.step
                tvFavCount.text = item.likes?.toInt().toString()
                ivFav.setImageResource(if (item.isFav) R.drawable.ic_blue_star_filled else R.drawable.ic_star_blue)
                // Clearing first keeps indicators from piling up each time the holder is bound
                // again.
                llStepView.removeAllViews()
                // Ten level indicators, tinted up to the lesson's level
                for (i in 1..10) {
                    val levelBinding = ItemLevelViewArBinding.inflate(
                        LayoutInflater.from(binding.root.context),
                        binding.llStepView,
                        false
                    )
                    // A level of "3" tints indicators 1 to 3 blue and 4 to 10 gray; a level that
                    // does not parse counts as 0, leaving all ten gray, and a level of 10 or more
                    // tints them all.
                    if (i <= (item.level.toIntOrNull() ?: 0)) {
                        levelBinding.root.imageTintList = binding.root.context.getColorStateList(R.color.blue)
                    } else {
                        levelBinding.root.imageTintList = binding.root.context.getColorStateList(R.color.gray_light)
                    }
                    binding.llStepView.addView(levelBinding.root)
                }
                llFav.clickWithDebounce {
                    listener?.onFavLessonClick(position, item)
                }
                root.clickWithDebounce {
                    listener?.onLessonClick(position, item)
                }
            }
        }

        /**
         * Static helpers forwarding a tap to the adapter's listener, yielding Unit when no
         * listener is set.
         */
        companion object {
            @JvmStatic
            fun invokeFavLessonClick(adapter: LessonsAdapter, position: Int, item: Image): Any =
                adapter.listener?.onFavLessonClick(position, item) ?: Unit

            @JvmStatic
            fun invokeLessonClick(adapter: LessonsAdapter, position: Int, item: Image): Any =
                adapter.listener?.onLessonClick(position, item) ?: Unit
        }
    }

    /**
     * Toggles the stored favourite flag and redraws only that row; the position must exist in the
     * list.
     */
    fun updateFav(position: Int) {
        list[position].isFav = !list[position].isFav
        notifyItemChanged(position)
    }

    fun setClickListener(listener: LessonItemClickListener) {
        this.listener = listener
    }

    /**
     * Current number of rows, readable by callers outside the adapter.
     */
    val listSize: Int
        get() = list.size

    /**
     * A full redraw, so visible rows rebind and their click handlers pick up the shifted
     * positions.
     */
    fun removeItemAtPosition(position: Int) {
        list.removeAt(position)
        notifyDataSetChanged()
    }

    /**
     * Removes the first row whose imageId text equals id, but only when fav is exactly false, and
     * returns the index it had; the return exits the loop before iteration continues over the
     * shortened list. Otherwise returns null with nothing changed.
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
     * Fetches the URL as a bitmap into ivLesson with full disk caching and no transition; the
     * target shows the progress indicator while loading and hides it on success or failure.
     */
    private fun loadImage(image: String,context:Context, binding: ItemLayoutLessonsBinding) {
        Glide.with(context)
            .asBitmap()
            .load(image)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .dontAnimate()
            .into(object : CustomViewTarget<ImageView, Bitmap>(binding.ivLesson) {
                override fun onResourceReady(
                    resource: Bitmap,
                    transition: Transition<in Bitmap>?
                ) {
                    logger("LessonsAdapter", "onResourceReady: ")
                    binding.ivLesson.setImageBitmap(resource)
                    binding.progress.hide()
                }

                // Runs when Glide clears the request, for example when the view is reused, so the
                // old bitmap is replaced by the placeholder.
                override fun onResourceCleared(placeholder: Drawable?) {
                    binding.ivLesson.setImageDrawable(placeholder)
                }

                override fun onLoadFailed(errorDrawable: Drawable?) {
                    logger("LessonsAdapter", "onLoadFailed: ")
                    binding.ivLesson.setImageDrawable(errorDrawable)
                    binding.progress.hide()

                }

                override fun onResourceLoading(placeholder: Drawable?) {
                    super.onResourceLoading(placeholder)
                    logger("LessonsAdapter", "onLoadStarted: ")
                    binding.ivLesson.setImageDrawable(placeholder)
                    binding.progress.show()
                }
            })
    }

    /**
     * Sets the flag on every row whose id, converted to an integer and back to text, equals id; a
     * null fav becomes false and a null id matches no row.
     */
    fun updateFavById(id: String?, fav: Boolean?) {
        list.forEachIndexed { index, image ->
            if (image.id.toInt().toString() == id) {
                image.isFav = fav ?: false
                notifyItemChanged(index)
            }
        }
    }
}

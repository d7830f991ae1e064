package com.taldetec.adapter.photopad

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.privivik.pad.desk.app.coloring.book.paint.sketch.databinding.ItemFilterPreviewBinding
import com.taldetec.KEY_IS_USER_PLAN_PURCHASE
import com.taldetec.activity.BaseActivity
import com.taldetec.activity.MainSalesPageActivity
import com.taldetec.model.FilterModel
import com.taldetec.utilities.Preferences
import com.vk.module.util.selected
import com.vk.module.util.unSelected

/**
 * The Photo Pad filters ("Original" first) with a preview each. Filters past freeCount are locked
 * (pro badge, sales page on tap) until a plan is purchased; a free tap selects the filter and
 * reports it to the FilterListener. Row clicks go through FilterClickListener.
 */
class ImageFilterAdapter(
    private val activity: Activity,
    val filterList: ArrayList<FilterModel>,
    private val freeCount: Long,
    private val pref: Preferences,
    private val listener: FilterListener
) : RecyclerView.Adapter<ImageFilterAdapter.ViewHolder>() {

    var selectedPos = 0
    private var prevSelectedPos = -1

    /** The photo shown in previews that have not been rendered yet. */
    var previewSource: Bitmap? = null
        @SuppressLint("NotifyDataSetChanged")
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    class ViewHolder(val binding: ItemFilterPreviewBinding) : RecyclerView.ViewHolder(binding.root)

    interface FilterListener {
        fun onFilterSelected(model: FilterModel, position: Int)
    }

    override fun getItemCount(): Int = filterList.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(ItemFilterPreviewBinding.inflate(LayoutInflater.from(activity), parent, false))
    }

    fun isLocked(position: Int): Boolean =
        position > freeCount && !pref.getBoolean(KEY_IS_USER_PLAN_PURCHASE)

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val model = filterList[position]
        holder.binding.filteredImageView.setImageBitmap(model.preview ?: previewSource)
        holder.binding.txtFilterName.text = model.name
        holder.binding.ivPro.visibility = if (isLocked(position)) android.view.View.VISIBLE else android.view.View.GONE
        holder.binding.filteredImageView.setOnClickListener(FilterClickListener(position, this, model, 0))
        holder.binding.txtFilterName.setOnClickListener(FilterClickListener(position, this, model, 1))
        if (selectedPos == position) {
            prevSelectedPos = position
            holder.binding.selectorView.isSelected = true
            holder.binding.txtFilterName.selected()
        } else {
            holder.binding.selectorView.isSelected = false
            holder.binding.txtFilterName.unSelected()
        }
        holder.binding.selectorView.invalidate()
    }

    /** A tap on a row: locked filters open the sales page, others become the selection. */
    fun onFilterClick(position: Int, model: FilterModel) {
        if (isLocked(position)) {
            (activity as BaseActivity).openActivity(Intent(activity, MainSalesPageActivity::class.java), false)
            return
        }
        if (prevSelectedPos != position) {
            selectedPos = position
            notifyItemChanged(position)
            if (prevSelectedPos >= 0) notifyItemChanged(prevSelectedPos)
            listener.onFilterSelected(model, position)
        }
    }

    companion object {
        // Entry point of up.asdf.qwer.ValueSupplier (18): a new, empty filter list.
        @JvmStatic
        fun createFilterList(): Any = ArrayList<FilterModel>()
    }
}

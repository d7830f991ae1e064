/*
 * Lists frame previews with their names in a RecyclerView and reports the chosen frame's resource
 * through FrameListener. Items past freeCount show a pro badge. While the purchase flag in
 * Preferences is false, tapping one of them opens the sales page instead of selecting it.
 * selectItem handles both taps and outside callers: it redraws the old and new positions, and
 * onBindViewHolder stores the cell bound as selected in prevSelectedPos. The companion function
 * forwards to the private click handler.
 */
package com.taldetec.adapter.photopad

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.privivik.pad.desk.app.coloring.book.paint.sketch.databinding.ItemFilterPreviewBinding
import com.taldetec.KEY_IS_USER_PLAN_PURCHASE
import com.taldetec.activity.BaseActivity
import com.taldetec.activity.MainSalesPageActivity
import com.taldetec.model.FrameModel
import com.taldetec.utilities.Preferences
import com.vk.module.util.selected
import com.vk.module.util.unSelected

class FrameAdapter(
    private val activity: Activity,
    private val filterList: ArrayList<FrameModel>,
    private val freeCount: Long,
    private val pref: Preferences,
    private val listener: FrameListener
) :
    RecyclerView.Adapter<FrameAdapter.ViewHolder>() {
    /**
     * The first item starts highlighted, without a listener call.
     */
    private var selectedPos = 0
    private var prevSelectedPos = -1

    override fun getItemCount(): Int {
        return filterList.size
    }

    /**
     * Skips the position already highlighted, so the listener fires once per change and receives
     * model.frame.
     */
    fun selectItem(model: FrameModel, position: Int) {
        if (prevSelectedPos != position) {
            selectedPos = position
            notifyItemChanged(position)
            notifyItemChanged(prevSelectedPos)
            listener.onSelectFrame(model.frame)
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, @SuppressLint("RecyclerView") position: Int) {
        val model = filterList[position]

        holder.binding.filteredImageView.setImageDrawable(
            ContextCompat.getDrawable(
                activity,
                model.framePreview
            )
        )

        // Frames past the free count are locked unless the plan was purchased
        if (position > freeCount && !pref.getBoolean(KEY_IS_USER_PLAN_PURCHASE)) {
            // The comparison is strict, so with freeCount 3, positions 0 to 3 stay free and
            // position 4 is the first to show the badge.
            holder.binding.ivPro.visibility = View.VISIBLE
        } else {
            holder.binding.ivPro.visibility = View.GONE
        }

        holder.binding.filteredImageView.setOnClickListener { handleFrameClick(position, model, it) }

        holder.binding.txtFilterName.text = model.frameName

        // The selected cell records itself in prevSelectedPos so the next selectItem can redraw
        // it. invalidate repaints the selector after its selected state changes.
        if (selectedPos == position) {
            prevSelectedPos = position
            holder.binding.selectorView.isSelected = true
            holder.binding.txtFilterName.selected()
            holder.binding.selectorView.invalidate()
        } else {
            holder.binding.selectorView.isSelected = false
            holder.binding.txtFilterName.unSelected()
            holder.binding.selectorView.invalidate()
        }

    }

    private fun handleFrameClick(position: Int, model: FrameModel, view: View) {
        // Uses the same lock test as binding, so a badged cell opens MainSalesPageActivity and
        // leaves the selection unchanged. The cast requires the adapter's activity to be a
        // BaseActivity.
        if (position > freeCount && !pref.getBoolean(KEY_IS_USER_PLAN_PURCHASE)) {
            (activity as BaseActivity).openActivity(
                Intent(
                    activity,
                    MainSalesPageActivity::class.java
                ),
                false
            )
        } else {
            selectItem(model, position)
        }
    }

    inner class ViewHolder(itemView: ItemFilterPreviewBinding) :
        RecyclerView.ViewHolder(itemView.root) {
        val binding: ItemFilterPreviewBinding = itemView
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(activity)
        return ViewHolder(
            ItemFilterPreviewBinding.inflate(
                inflater
            )
        )
    }

    interface FrameListener {
        fun onSelectFrame(imgFrame: Int)
    }

    companion object {
        // Entry point of up.asdf.qwer.AdapterClickListener (2).
        @JvmStatic
        fun handleFrameClick(position: Int, adapter: FrameAdapter, model: FrameModel, view: View) =
            adapter.handleFrameClick(position, model, view)
    }
}

/*
 * Shows brush images in a list and passes a tapped brush to a listener given by the host. The
 * adapter keeps no selection state of its own. Each bound row sets its image from the model's
 * drawable resource and forwards that same model when tapped. The companion method does the same
 * forwarding for callers that hold the adapter rather than a row.
 */
package com.taldetec.adapter.KidsDesk

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.privivik.pad.desk.app.coloring.book.paint.sketch.R
import com.privivik.pad.desk.app.coloring.book.paint.sketch.databinding.KdItemBrushBinding
import com.taldetec.model.KDBrushModel

class KDBrushAdapter(
    private val activity: Activity,
    private val list: ArrayList<KDBrushModel>,
    private val brushSelectionListener: BrushSelectionListener
) : RecyclerView.Adapter<KDBrushAdapter.ViewHolder>() {

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val binding: KdItemBrushBinding = KdItemBrushBinding.bind(itemView)
    }


    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        var item = list[position];
        // brushImage must be a drawable resource id, which ContextCompat resolves against the
        // activity.
        holder.binding.imgBrush.setImageDrawable(  ContextCompat.getDrawable(  activity, item.brushImage ))

        holder.binding.imgBrush.setOnClickListener {
            brushSelectionListener.onBrushSelected(item)
        }


    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            LayoutInflater.from(activity).inflate(R.layout.kd_item_brush , parent, false)
        )
    }

    interface BrushSelectionListener {
        /**
         * Neither click path here passes isOpenRecycler, so selections from this adapter always
         * arrive with the default value true.
         */
        fun onBrushSelected(model: KDBrushModel, isOpenRecycler: Boolean = true)
    }

    companion object {
        // Static form of the row click lambda, for up.asdf.qwer.ClickDispatcher.
        @JvmStatic
        fun onBrushClicked(adapter: KDBrushAdapter, model: KDBrushModel, view: View) {
            adapter.brushSelectionListener.onBrushSelected(model)
        }
    }
    
}

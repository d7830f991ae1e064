/*
 * Shows a mixed list of title rows and brush rows, picking the row type from each model's
 * viewType. Purchase state is read from Preferences on every bind and every click, so pro badges
 * and locks follow the stored flag. handleBrushClick either opens the sales page or moves the
 * selection and passes the brush settings to SelectBrushListener.
 */
package com.taldetec.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.privivik.pad.desk.app.coloring.book.paint.sketch.R
import com.privivik.pad.desk.app.coloring.book.paint.sketch.databinding.RowBrushImageBinding
import com.taldetec.KEY_IS_USER_PLAN_PURCHASE
import com.taldetec.listener.SelectBrushListener
import com.taldetec.model.BrushModel
import com.taldetec.utilities.Preferences
import up.asdf.qwer.AdapterClickListener2

/**
 * The sketch desk brushes (setUpBrushList): section titles (viewType 1, row_brush_title) and
 * brushes (viewType 2, row_brush_image). One brush is selected at a time; a premium brush opens
 * the sales page until a plan is purchased.
 */
class BrushTypeAdapter(
    private val activity: Activity,
    private val list: ArrayList<BrushModel>,
    private val listener: SelectBrushListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Created on first bind or click, not when the adapter is built.
     */
    val pref: Preferences by lazy { Preferences(activity) }

    inner class TitleViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    inner class BrushViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val binding = RowBrushImageBinding.bind(itemView)
    }

    override fun getItemCount(): Int = list.size

    override fun getItemViewType(position: Int): Int = list[position].viewType

    /**
     * Only viewType 1 gives a title row; every other value is inflated as a brush row.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        if (viewType == 1)
            TitleViewHolder(LayoutInflater.from(activity).inflate(R.layout.row_brush_title, parent, false))
        else
            BrushViewHolder(LayoutInflater.from(activity).inflate(R.layout.row_brush_image, parent, false))

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = list[position]
        when (holder) {
            is TitleViewHolder -> holder.itemView.findViewById<TextView>(R.id.brushTitle)?.text = item.title
            is BrushViewHolder -> {
                holder.binding.brushTitle.text = item.title
                holder.binding.ivBrushImage.setImageResource(item.imageThumb)
                holder.binding.ivNewTag.visibility = if (item.isShowNewTag) View.VISIBLE else View.GONE
                // Read on every bind, so a purchase shows up on a row only when that row is bound
                // again.
                holder.binding.ivPro.visibility =
                    if (item.isPremium && !pref.getBoolean(KEY_IS_USER_PLAN_PURCHASE)) View.VISIBLE else View.GONE
                holder.binding.cvCardView.isSelected = item.isSelected
                holder.binding.root.setOnClickListener(AdapterClickListener2(this, position, 1))
            }
        }
    }

    companion object {
        /**
         * A premium brush without a purchased plan opens the sales page. Otherwise the brush
         * becomes the only selected one and is reported with its type (BrushType ordinal), brush
         * drawable, premium and purchase flags, touch threshold and alpha.
         */
        @JvmStatic
        fun handleBrushClick(adapter: BrushTypeAdapter, position: Int, view: View) {
            val item = adapter.list[position]
            val isBuy = adapter.pref.getBoolean(KEY_IS_USER_PLAN_PURCHASE)
            // A locked brush changes no selection; the listener only gets openSales.
            if (item.isPremium && !isBuy) {
                adapter.listener.openSales()
                return
            }
            // Every other selected row is cleared, not just the first. For example, with 3
            // selected and a tap on free brush 6, 3 is cleared and redrawn, then 6 is selected.
            for (i in adapter.list.indices) {
                if (adapter.list[i].isSelected && i != position) {
                    adapter.list[i].isSelected = false
                    adapter.notifyItemChanged(i)
                }
            }
            // There is no early return, so tapping the brush already selected redraws it and
            // reports it again.
            item.isSelected = true
            adapter.notifyItemChanged(position)
            adapter.listener.onBrushSelect(
                item.brushType.ordinal, item.image, adapter, position,
                item.isPremium, isBuy, item.touchThreshold, item.alpha
            )
        }
    }
}

/*
 * Lists pattern brushes as images and moves the isSelected flag from the previously picked model
 * to the tapped one. It reports each selection to a listener together with the adapter's
 * BrushType. A tap clears prevModel, sets the tapped item, calls the listener, stores the item as
 * prevModel and rebinds all rows, so the borders follow the flags. In mandala mode, pro brushes
 * show a badge and open the sales page instead of being selected unless the stored purchase flag
 * is true. Outside mandala mode, pro brushes are selected like any other. The companion method
 * repeats the tap path for callers that hold the adapter.
 */
package com.taldetec.adapter.KidsDesk

import android.app.Activity
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.privivik.pad.desk.app.coloring.book.paint.sketch.R
import com.privivik.pad.desk.app.coloring.book.paint.sketch.databinding.KdItemColorBinding
import com.taldetec.KEY_IS_USER_PLAN_PURCHASE
import com.taldetec.activity.BaseActivity
import com.taldetec.activity.MainSalesPageActivity
import com.taldetec.model.KDPatternBrushModel
import com.taldetec.utilities.Preferences

class KDGlitterBrushAdapter(
    private val activity: Activity,
    private val list: ArrayList<KDPatternBrushModel>,
    private val listener: GlitterBrushSelectionListener,
    private val brushType: BrushType,
    private val fromMandala: Boolean = false,
    private val pref: Preferences? = null
) : RecyclerView.Adapter<KDGlitterBrushAdapter.ViewHolder>() {

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val binding: KdItemColorBinding = KdItemColorBinding.bind(itemView)
    }

    /**
     * Read at construction, so an empty list throws. The first tap then clears the flag on
     * list[0], even if it was never set.
     */
    private var prevModel = list[0]
    private var isDarkMode = false


    override fun getItemCount(): Int {
        return list.size
    }

    fun setDarkMode(darkMode: Boolean) {
        this.isDarkMode = darkMode
        // The flag only changes unselected borders in mandala mode. notifyDataSetChanged rebinds
        // every row so the change shows.
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        var item = list[position];
        // A selected row gets a white border with elevation 8 in mandala mode, and a flat green
        // border otherwise. An unselected row gets a near-black border only in mandala mode with
        // dark mode on, and a white border in every other case.
        if (item.isSelected) {
            holder.binding.ivColor.setBorderColor(
                ContextCompat.getColor(
                    activity.applicationContext,
                    if (fromMandala) R.color.colorWhite else R.color.kd_green_light
                )
            )
            holder.binding.ivColor.elevation =
                if (fromMandala) 8.0f else 0.0f
        } else {
            holder.binding.ivColor.setBorderColor(
                ContextCompat.getColor(
                    activity.applicationContext,
                    if (fromMandala && isDarkMode) R.color.color_0E0D0D else R.color.colorWhite
                )
            )
            holder.binding.ivColor.elevation = 0.0f
        }
        if (fromMandala) {
            // A null pref counts as not purchased. The badge is only set in mandala mode, so
            // outside that mode ivPro keeps whatever the layout or a recycled row left.
            if (pref != null && pref.getBoolean(KEY_IS_USER_PLAN_PURCHASE)) holder.binding.ivPro.visibility =
                View.GONE else holder.binding.ivPro.visibility =
                if (list[position].isPro) View.VISIBLE else View.GONE
        }

        holder.binding.ivColor.setImageDrawable(
            ContextCompat.getDrawable(
                activity,
                item.brushImage
            )
        )
        holder.binding.ivColor.setOnClickListener {

            // Pro brushes in mandala mode lead to the sales page unless a plan was purchased
            if (item.isPro && (pref == null || !pref.getBoolean(KEY_IS_USER_PLAN_PURCHASE))) {
                if (fromMandala) {
                    (activity as BaseActivity).openActivity(
                        Intent(
                            this.activity, MainSalesPageActivity::class.java
                        ), false
                    )
                } else {
                    // The order matters. Clearing prevModel before setting item keeps a tapped
                    // item selected even when it is the same object as prevModel.
                    prevModel.isSelected = false
                    item.isSelected = true;
                    listener.onGlitterBrushSelected(item, brushType = brushType)
                    prevModel = item
                    notifyDataSetChanged()
                }
            } else {
                prevModel.isSelected = false
                item.isSelected = true;
                listener.onGlitterBrushSelected(item, brushType = brushType)
                prevModel = item
                notifyDataSetChanged()
            }
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            LayoutInflater.from(activity).inflate(R.layout.kd_item_color, parent, false)
        )
    }


    interface GlitterBrushSelectionListener {
        fun onGlitterBrushSelected(model: KDPatternBrushModel, brushType: BrushType)
    }

    companion object {
        // Static form of the row click lambda, for up.asdf.qwer.AdapterClickListener.
        @JvmStatic
        fun onGlitterBrushClicked(adapter: KDGlitterBrushAdapter, position: Int, item: KDPatternBrushModel, view: View) {
            // Gives the same result as the bound listener: the sales page opens only for an
            // unpurchased pro brush in mandala mode, and every other case runs the usual selection
            // steps.
            if (item.isPro && adapter.fromMandala && (adapter.pref == null || !adapter.pref.getBoolean(KEY_IS_USER_PLAN_PURCHASE))) {
                (adapter.activity as BaseActivity).openActivity(Intent(adapter.activity, MainSalesPageActivity::class.java), false)
                return
            }
            adapter.prevModel.isSelected = false
            item.isSelected = true
            adapter.listener.onGlitterBrushSelected(item, brushType = adapter.brushType)
            adapter.prevModel = item
            adapter.notifyDataSetChanged()
        }
    }


}

/*
 * Binds each CategoryItemModelItem of the list it is given to a grid cell, with Glide loading the
 * picture from imageUrl. A lock badge shows on pro pages while the purchase flag in Preferences is
 * false. The tap handler reads that flag again when the tap happens, so a purchase made after
 * binding lets the page open without a rebind. Pages that pass the pro check open
 * ColouringDeskActivity only when the activity reports being online; offline, the tap just shows a
 * no-internet dialog.
 */
package com.taldetec.activity.colouringDesk.adapter

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.privivik.pad.desk.app.coloring.book.paint.sketch.R
import com.privivik.pad.desk.app.coloring.book.paint.sketch.databinding.ItemCategoryItemBinding
import com.taldetec.KEY_IS_USER_PLAN_PURCHASE
import com.taldetec.activity.BaseActivity
import com.taldetec.activity.MainSalesPageActivity
import com.taldetec.activity.colouringDesk.ColouringDeskActivity
import com.taldetec.hasNullOrEmptyDrawable
import com.taldetec.isOnline
import com.taldetec.model.CategoryItemModelItem
import com.taldetec.preventDoubleClick
import com.taldetec.showNoInternetDialog
import com.taldetec.utilities.Preferences

/**
 * Shows the colouring pages of one category. A tap on a pro page opens the sales page until a
 * plan is purchased; otherwise the page opens in ColouringDeskActivity ("firebaseImageUrl").
 */
class ColouringItemAdapter(
    private val activity: FragmentActivity,
    private val list: ArrayList<CategoryItemModelItem>
) :
    RecyclerView.Adapter<ColouringItemAdapter.ViewHolder>() {

    /**
     * Built on first use from the host activity through createPreferences. The badge and the tap
     * handler both read the purchase flag through this one instance.
     */
    val pref by lazy { createPreferences(this) }

    override fun getItemCount(): Int =
        list.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = list[position]

        // Cells are recycled, so every bind sets the visibility of progress, btnNew and imgView
        // again rather than keeping whatever the previous item left.
        holder.binding.progress.visibility = View.VISIBLE
        holder.binding.btnNew.visibility = View.GONE
        holder.binding.imgView.visibility = View.VISIBLE

        // A null isPro counts as pro. Only an explicit false or a purchased plan hides the lock.
        if (item.isPro != false && !pref.getBoolean(KEY_IS_USER_PLAN_PURCHASE))
            holder.binding.ivPro.visibility = View.VISIBLE
        else
            holder.binding.ivPro.visibility = View.GONE

        // dontAnimate skips Glide's transition. The tap check below depends on whether this view
        // already holds a drawable, so taps wait for the load.
        Glide.with(holder.binding.imgView.context).load(item.imageUrl)
            .dontAnimate().into(holder.binding.imgView)

        holder.binding.imgView.setOnClickListener {
            // Taps are ignored until the image has loaded, and repeated taps are filtered out.
            if (!holder.binding.imgView.hasNullOrEmptyDrawable() && preventDoubleClick()) {
                // The same rule as the badge, checked again at tap time. For example, isPro null
                // with no purchase opens the sales page and stops the handler there.
                if (item.isPro != false && !pref.getBoolean(KEY_IS_USER_PLAN_PURCHASE)) {
                    (activity as BaseActivity).openActivity(Intent(activity, MainSalesPageActivity::class.java), false)
                    return@setOnClickListener
                }

                // A page that passes the pro check still needs a connection; offline taps open
                // nothing and only show the dialog.
                if (activity.isOnline()) {
                    (activity as BaseActivity).openActivity(
                        Intent(activity, ColouringDeskActivity::class.java)
                            .putExtra("firebaseImageUrl", item.imageUrl),
                        false
                    )
                } else
                    activity.showNoInternetDialog()
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(
            LayoutInflater.from(activity).inflate(R.layout.item_category_item, parent, false)
        )

    /**
     * Binds the item_category_item views once per holder, so every later bind reuses the same
     * generated references.
     */
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val binding = ItemCategoryItemBinding.bind(itemView)
    }

    /**
     * Static so the lazy pref can build Preferences from the adapter's private activity.
     */
    companion object {
        @JvmStatic
        fun createPreferences(adapter: ColouringItemAdapter): Preferences = Preferences(adapter.activity)
    }
}

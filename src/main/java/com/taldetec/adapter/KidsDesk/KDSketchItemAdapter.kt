/*
 * Shows a category's sketch templates in a RecyclerView, where position 0 with an empty image URL
 * becomes a blank new-drawing button. Other cells load their image with Glide and show a pro badge
 * while the item is not marked free and no plan is purchased. Tapping a loaded, debounced cell
 * sends a locked item to the sales page, otherwise opens the editor with its URL when online, or
 * shows a no-internet dialog. The companion methods repeat the tap paths and build a fresh
 * Preferences from the adapter.
 */
package com.taldetec.adapter.KidsDesk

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
import com.taldetec.activity.kidsDesk.KidsDeskActivity
import com.taldetec.hasNullOrEmptyDrawable
import com.taldetec.isOnline
import com.taldetec.model.CategoryItemModelItem
import com.taldetec.preventDoubleClick
import com.taldetec.showNoInternetDialog
import com.taldetec.utilities.Preferences

class KDSketchItemAdapter(
    private val activity: FragmentActivity,
    private val list: ArrayList<CategoryItemModelItem>
) :
    RecyclerView.Adapter<KDSketchItemAdapter.ViewHolder>() {

    /**
     * Created on first access, which is the first bind, and shared by every later bind and by
     * onItemClick.
     */
    val pref by lazy {
        Preferences(activity)
    }

    override fun getItemCount(): Int =
        list.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = list[position]

        // Only the first cell hides its progress indicator; every other cell shows it, whatever
        // its loading state.
        if (position == 0)
            holder.binding.progress.visibility = View.GONE
        else
            holder.binding.progress.visibility = View.VISIBLE


        // isPro != false treats null as pro. With isPro null and nothing purchased, the badge
        // shows; with isPro false it never shows.
        if (item.isPro != false && !pref.getBoolean(KEY_IS_USER_PLAN_PURCHASE))
            holder.binding.ivPro.visibility = View.VISIBLE
        else
            holder.binding.ivPro.visibility = View.GONE

        // The button appears only for an empty URL at position 0. An empty URL at any other
        // position still goes to Glide.
        if (item.imageUrl == "" && position == 0) {
            holder.binding.imgView.visibility = View.GONE
            holder.binding.btnNew.visibility = View.VISIBLE

            holder.binding.btnNew.setOnClickListener {
                (activity as BaseActivity).openActivity(KidsDeskActivity::class.java, true)
            }
        } else {
            // Both views are set in each branch because recycled holders may still show the other
            // cell type's state.
            holder.binding.imgView.visibility = View.VISIBLE
            holder.binding.btnNew.visibility = View.GONE

            Glide.with(holder.binding.imgView.context).load(item.imageUrl)
                .dontAnimate().into(holder.binding.imgView)

            holder.binding.imgView.setOnClickListener {
                // Because && short-circuits, preventDoubleClick runs only once an image is loaded,
                // so a tap on an empty cell does not use up the debounce.
                if (!holder.binding.imgView.hasNullOrEmptyDrawable() && preventDoubleClick()) {
                    try {
                        if (item.isPro != false && !pref.getBoolean(KEY_IS_USER_PLAN_PURCHASE)) {
                            (activity as BaseActivity).openActivity(Intent(activity, MainSalesPageActivity::class.java), false)
                            // Leaves only the click lambda, so the online check is skipped for
                            // locked items.
                            return@setOnClickListener
                        }

                        if (activity.isOnline()) {
                            (activity as BaseActivity).openActivity(
                                Intent(
                                    activity,
                                    KidsDeskActivity::class.java
                                ).putExtra("imageUrl", item.imageUrl),
                                true
                            )
                        } else
                            activity.showNoInternetDialog()

                    } catch (e: Exception) {
                        // Any exception while navigating is printed and swallowed, so the tap
                        // simply does nothing.
                        e.printStackTrace()
                    }
                }
            }
        }

    }

    /**
     * The view is inflated unattached because RecyclerView adds it to the parent itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(
            LayoutInflater.from(activity).inflate(R.layout.item_category_item, parent, false)
        )

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val binding = ItemCategoryItemBinding.bind(itemView)
    }

    // Static forms of the click lambdas and of the pref lazy, for the up.asdf.qwer dispatchers.
    companion object {
        /** The new-drawing cell. */
        @JvmStatic
        fun onViewClick(adapter: KDSketchItemAdapter, view: View) {
            (adapter.activity as BaseActivity).openActivity(KidsDeskActivity::class.java, true)
        }

        @JvmStatic
        fun onItemClick(holder: ViewHolder, item: CategoryItemModelItem, adapter: KDSketchItemAdapter, view: View) {
            val activity = adapter.activity
            // Same guard order as the bound listener, so the debounce is not touched when no image
            // is loaded.
            if (holder.binding.imgView.hasNullOrEmptyDrawable() || !preventDoubleClick()) return
            // Uses the adapter's lazy pref. Unlike the bound listener, there is no try/catch, so
            // exceptions reach the caller.
            if (item.isPro != false && !adapter.pref.getBoolean(KEY_IS_USER_PLAN_PURCHASE)) {
                (activity as BaseActivity).openActivity(Intent(activity, MainSalesPageActivity::class.java), false)
            } else if (activity.isOnline()) {
                (activity as BaseActivity).openActivity(Intent(activity, KidsDeskActivity::class.java).putExtra("imageUrl", item.imageUrl), true)
            } else {
                activity.showNoInternetDialog()
            }
        }

        /**
         * Returns a new Preferences on every call, separate from the adapter's lazy pref instance.
         */
        @JvmStatic
        fun createPreferences(adapter: KDSketchItemAdapter): Preferences = Preferences(adapter.activity)
    }
}

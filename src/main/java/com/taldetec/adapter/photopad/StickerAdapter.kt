/*
 * Binds sticker file names to preview cells and decodes each image from the app's stickers asset
 * folder on every bind. Items at or past freeCount show a pro badge unless the stored purchase
 * flag is set. Tapping such a locked item opens the sales page. Tapping any other item sends a
 * local broadcast carrying the sticker name. Binding and clicking apply the same lock test, so the
 * badge matches what a tap does.
 */
package com.taldetec.adapter.photopad

import android.app.Activity
import android.content.Intent
import android.graphics.BitmapFactory
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout

import androidx.core.content.ContextCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.RecyclerView

import com.privivik.pad.desk.app.coloring.book.paint.sketch.R
import com.privivik.pad.desk.app.coloring.book.paint.sketch.databinding.ItemFilterPreviewBinding
import com.intuit.sdp.R.dimen
import com.taldetec.KEY_IS_USER_PLAN_PURCHASE
import com.taldetec.activity.BaseActivity
import com.taldetec.activity.MainSalesPageActivity
import com.taldetec.utilities.Preferences

class StickerAdapter(
    private val activity: Activity,
    private val stickerList: ArrayList<String>,
    private val freeCount: Long
) : RecyclerView.Adapter<StickerAdapter.ViewHolder>() {
    /**
     * The purchase flag is read again on each bind and click, so a purchase takes effect for a
     * cell the next time it is rebound.
     */
    private val pref = Preferences(activity)

    class ViewHolder(val binding: ItemFilterPreviewBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun getItemCount(): Int {
        return stickerList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val name = stickerList[position]
        // The cell reuses the filter-preview layout, and stickers show no name, so that label is
        // hidden.
        holder.binding.txtFilterName.visibility = View.GONE
        // The listener is set again on each bind, so a recycled holder always reports the position
        // and name it was last bound to.
        holder.itemView.setOnClickListener { onStickerClick(position, name, it) }
        // The test position > freeCount - 1 means position >= freeCount. With freeCount 3,
        // positions 0 to 2 are free and position 3 onward is locked. With freeCount 0, every item
        // is locked until a purchase.
        if (position > (freeCount - 1) && !pref.getBoolean(KEY_IS_USER_PLAN_PURCHASE)) {
            holder.binding.ivPro.visibility = View.VISIBLE
        } else {
            // Both branches set the badge because holders are recycled and would otherwise keep
            // the previous item's state.
            holder.binding.ivPro.visibility = View.GONE
        }
        with(holder.binding.cardFilter) {
            // This cast requires the card's parent in the item layout to be a RelativeLayout; any
            // other parent throws ClassCastException.
            val params = layoutParams as RelativeLayout.LayoutParams
            val mar = activity.resources.getDimension(dimen._5sdp).toInt()
            params.setMargins(mar, mar, mar, mar)
            layoutParams = params
        }
        with(holder.binding.filteredImageView) {
            val padding = activity.resources.getDimension(dimen._5sdp).toInt()
            setPadding(padding, padding, padding, padding)
            scaleType = ImageView.ScaleType.CENTER_INSIDE
            // If the drawable lookup returns null, the apply block is skipped and the background
            // is cleared.
            background = ContextCompat.getDrawable(
                activity,
                R.drawable.bg_round_corner_slg_border
            )?.apply {
                setTintList(
                    ContextCompat.getColorStateList(
                        activity,
                        R.color.slight_light_gray_2
                    )
                )
            }
        }
        val inputStream =
            activity.assets.open("stickers/$name")
        // use closes the asset stream even if decoding throws. A missing asset throws IOException
        // from open, and data that cannot be decoded yields a null bitmap, which leaves the view
        // with no image.
        val bitmap = inputStream.use { BitmapFactory.decodeStream(it) }
        holder.binding.filteredImageView.setImageBitmap(bitmap)
    }

    private fun onStickerClick(it: Int, name: String, view: View) {
        // Stickers beyond the free count need a purchased plan
        if (it > (freeCount - 1) && !pref.getBoolean(KEY_IS_USER_PLAN_PURCHASE)) {
            // This cast requires the host activity to be a BaseActivity.
            activity.let { act ->
                (act as BaseActivity).openActivity(
                    Intent(
                        act,
                        MainSalesPageActivity::class.java
                    ), false
                )
            }
        } else {
            val intent =
                Intent("com.privivik.pad.desk.app.coloring.book.paint.sketch.addStickerAction")
            intent.putExtra("sticker", name)
            // Only receivers registered in this process for this action get the sticker name.
            LocalBroadcastManager.getInstance(activity).sendBroadcast(intent)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // attachToRoot is false because RecyclerView attaches the item view itself.
        val binding =
            ItemFilterPreviewBinding.inflate(LayoutInflater.from(activity), parent, false)
        return ViewHolder(binding)
    }

    companion object {
        // Entry point of up.asdf.qwer.AdapterClickListener (default).
        @JvmStatic
        fun onStickerClick(position: Int, adapter: StickerAdapter, name: String, view: View) =
            adapter.onStickerClick(position, name, view)
    }
}

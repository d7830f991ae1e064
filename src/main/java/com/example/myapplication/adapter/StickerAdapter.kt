/*
 * Shows a grid of sticker images decoded from the app's assets folder and turns a tap into either
 * a sales-page visit or a local broadcast. The first freeCount positions are free. The rest are
 * locked unless the stored plan-purchase flag is true. The bind step and the click handler test
 * the same rule, so the badge and the click result agree. Unlocked taps broadcast the sticker's
 * asset name for a receiver elsewhere in the app to add it.
 */
package com.example.myapplication.adapter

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
import com.taldetec.KEY_IS_USER_PLAN_PURCHASE
import com.taldetec.activity.BaseActivity
import com.taldetec.activity.MainSalesPageActivity
import com.taldetec.databinding.ItemFilterPreviewBinding
import com.taldetec.utilities.Preferences

class StickerAdapter(
    private val activity: Activity,
    private val stickerList: ArrayList<String>,
    private val freeCount: Long,
) : RecyclerView.Adapter<StickerAdapter.ViewHolder>() {

    /**
     * Read on every bind and click, so the purchase flag is never cached in the adapter and only
     * shows on rows when they are bound again.
     */
    private val pref = Preferences(activity)

    override fun getItemCount(): Int {
        return stickerList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, pos: Int) {
        val stickerUrl = stickerList[pos]
        // Reuses the filter preview layout, so its name label is hidden for stickers.
        holder.binding.txtFilterName.visibility = View.GONE

        holder.itemView.setOnClickListener {
            // The listener captures the position and name as they were at bind time.
            onStickerClick(pos, stickerUrl)
        }

        // Stickers past the free count show a "pro" badge unless a plan was purchased
        if (pos < freeCount || pref.getBoolean(KEY_IS_USER_PLAN_PURCHASE)) {
            holder.binding.ivPro.visibility = View.GONE
        } else {
            holder.binding.ivPro.visibility = View.VISIBLE
        }

        holder.binding.cardFilter.apply {
            val marginPx =
                activity.resources.getDimension(R.dimen._5sdp).toInt()
            // The cast needs cardFilter's parent to be a RelativeLayout, or binding throws
            // ClassCastException.
            val layoutParams = layoutParams as RelativeLayout.LayoutParams
            layoutParams.setMargins(marginPx, marginPx, marginPx, marginPx)
            setLayoutParams(layoutParams)
        }

        holder.binding.filteredImageView.apply {
            val marginPx =
                activity.resources.getDimension(R.dimen._5sdp).toInt()
            setPadding(marginPx, marginPx, marginPx, marginPx)
            scaleType = ImageView.ScaleType.CENTER_INSIDE
        }

        // The rounded border background is tinted light gray before it is set on the image view.
        val drawable = ContextCompat.getDrawable(activity, R.drawable.bg_round_corner_slg_border)

        drawable?.setTintList(
            ContextCompat.getColorStateList(
                activity,
                R.color.slight_light_gray_2,
            ),
        )
        holder.binding.filteredImageView.background = drawable


        // Names in the list are paths under the stickers/ asset folder. The stream is closed by
        // use after decoding, and a missing file makes open throw.
        activity.assets.open("stickers/$stickerUrl").use { ims ->
            val d = BitmapFactory.decodeStream(ims)
            holder.binding.filteredImageView.setImageBitmap(d)
        }
    }

    private fun onStickerClick(pos: Int, stickerUrl: String) {
        // Same test as the badge: with freeCount 3, positions 0 to 2 are free and position 3 opens
        // the sales page. With freeCount 0, every sticker is locked.
        if (pos > freeCount - 1 && !pref.getBoolean(KEY_IS_USER_PLAN_PURCHASE)) {
            val i = Intent(activity, MainSalesPageActivity::class.java)
            (activity as BaseActivity).openActivity(i, false)
        } else {

            // A receiver must register this exact action string and read the "sticker" extra.
            val intent = Intent("com.privivik.pad.desk.app.coloring.book.paint.sketch.addStickerAction")
            intent.putExtra("sticker", stickerUrl)
            val broadcastManager = LocalBroadcastManager.getInstance(activity)
            broadcastManager.sendBroadcast(intent)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding =
            ItemFilterPreviewBinding.inflate(LayoutInflater.from(activity), parent, false)
        return ViewHolder(binding)
    }

    class ViewHolder(val binding: ItemFilterPreviewBinding) : RecyclerView.ViewHolder(binding.root)
}

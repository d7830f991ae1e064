/*
 * Shows a palette of colour swatches in which each entry stores its colour as a hex string. The
 * swatch equal to the current selection gets a white border and elevation. setSelectedColor stores
 * that colour and the dark-mode flag, then redraws all rows. Entries flagged isPro show a badge,
 * and unless the purchase preference is true, tapping them opens the sales screen instead of
 * reporting a colour. Other taps pass the entry's hex string to ColorSelector, and the companion
 * function performs the same tap handling for a given adapter and position.
 */
package com.taldetec.adapter.mandalaDesk

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.privivik.pad.desk.app.coloring.book.paint.sketch.R
import com.privivik.pad.desk.app.coloring.book.paint.sketch.databinding.KdItemColorBinding
import com.taldetec.KEY_IS_USER_PLAN_PURCHASE
import com.taldetec.activity.BaseActivity
import com.taldetec.activity.MainSalesPageActivity
import com.taldetec.model.MDColorBrushModel
import com.taldetec.utilities.Preferences

class MDColorAdapter(
    private val activity: Activity,
    private val list: ArrayList<MDColorBrushModel>,
    private val colorSelector: ColorSelector,
    private val pref: Preferences?
) : RecyclerView.Adapter<MDColorAdapter.ViewHolder>() {

    /**
     * Receives the entry's brushColor string exactly as stored in the list.
     */
    interface ColorSelector {
        fun onColorSelected(color: String)
    }

    override fun getItemCount(): Int {
        return list.size
    }

   /**
    * An ARGB int; only its low 24 bits take part in the match during bind.
    */
   private var selectedColor = 0
    private var isDarkMode = false

    fun setSelectedColor(color: Int, isDark: Boolean) {
        selectedColor = color
        isDarkMode = isDark
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.binding.ivColor.setColorFilter(Color.parseColor(list[position].brushColor))
        // Drops alpha and formats the colour as six uppercase hex digits, so 0xFF1A2B3C becomes
        // "#1A2B3C". The match uses exact string equality, so a list entry written in lowercase or
        // with an alpha part never counts as selected.
        val selectedHexColor =
            String.format("#%06X", (0xFFFFFF and selectedColor))
        if (list[position].brushColor == selectedHexColor) {
            holder.binding.ivColor.setBorderColor(
                ContextCompat.getColor(
                    activity.applicationContext,
                    R.color.colorWhite
                )
            )
            holder.binding.ivColor.elevation = 8f
        } else {
            // The unselected border takes the background colour, color_0E0D0D in dark mode and
            // colorWhite otherwise, so only the selected swatch shows a visible ring.
            holder.binding.ivColor.setBorderColor(
                ContextCompat.getColor(
                    activity.applicationContext,
                    if (isDarkMode) R.color.color_0E0D0D else R.color.colorWhite
                )
            )
            holder.binding.ivColor.elevation = 0f
        }
        // Purchasers never see the badge; a null pref counts as not purchased, so the badge then
        // follows isPro.
        if (pref != null && this.pref.getBoolean(KEY_IS_USER_PLAN_PURCHASE))
            holder.binding.ivPro.visibility = View.GONE
        else
            holder.binding.ivPro.isVisible = list[position].isPro
        holder.binding.ivColor.setOnClickListener {
            // The hosting activity must be a BaseActivity for this cast; a null pref again counts
            // as not purchased.
            if (list[position].isPro && (pref == null || !pref.getBoolean(KEY_IS_USER_PLAN_PURCHASE))) {
                (activity as BaseActivity).openActivity(
                    Intent(
                        activity,
                        MainSalesPageActivity::class.java
                    ), false
                )
                return@setOnClickListener
            }
            colorSelector.onColorSelected(list[position].brushColor)
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(activity)
            .inflate(R.layout.kd_item_color, parent, false)
        return ViewHolder(view)
    }

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val binding = KdItemColorBinding.bind(view)
    }

    companion object {
        // Static form of the colour click lambda, for up.asdf.qwer.AdapterClickListener2.
        @JvmStatic
        fun onColorClicked(adapter: MDColorAdapter, position: Int, view: View) {
            // Same purchase gate and outcome as the listener set in onBindViewHolder.
            val pref = adapter.pref
            if (adapter.list[position].isPro && (pref == null || !pref.getBoolean(KEY_IS_USER_PLAN_PURCHASE))) {
                (adapter.activity as BaseActivity).openActivity(Intent(adapter.activity, MainSalesPageActivity::class.java), false)
                return
            }
            adapter.colorSelector.onColorSelected(adapter.list[position].brushColor)
        }
    }
}

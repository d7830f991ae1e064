/*
 * Lists colour palettes, with each row showing its title, a pro badge and a centred flex grid of
 * its colours, and keeps one row marked as selected. A tap on the row or on any colour inside it
 * goes through the same gate. When preventDoubleClick() allows the tap, a premium palette opens
 * the sales page if Preferences lacks the purchase flag; otherwise the row becomes selected and
 * the ColorPaletteSelector is told. Selection lives in pos, but prevPos is only updated when the
 * selected row is rebound, so selection changes rely on notifyItemChanged triggering that rebind.
 */
package com.taldetec.activity.colouringDesk.adapter

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.privivik.pad.desk.app.coloring.book.paint.sketch.R
import com.privivik.pad.desk.app.coloring.book.paint.sketch.databinding.CdItemColorPaletteBinding
import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.taldetec.KEY_IS_USER_PLAN_PURCHASE
import com.taldetec.activity.BaseActivity
import com.taldetec.activity.MainSalesPageActivity
import com.taldetec.model.Palette
import com.taldetec.preventDoubleClick
import com.taldetec.utilities.Preferences

class ColorPaletteAdapter(val activity : Activity, val list : ArrayList<Palette>, private val listener : ColorPaletteSelector) :
    RecyclerView.Adapter<ColorPaletteAdapter.ViewHolder>() {

    /**
     * Built on first access and shared by binding and click handling to read the purchase flag.
     */
    val pref: Preferences by lazy { Preferences(activity) }

    /**
     * Index of the selected row; it starts at 0, so the first palette shows as selected before any
     * tap.
     */
    private var pos = 0
    /**
     * Index of the row last bound as selected; -1 until that row is first bound.
     */
    private var prevPos = -1

    /**
     * Ignores a tap on the row already recorded as selected, so the listener is not called again
     * for it. Example: once row 0 is bound, pos and prevPos are both 0. Tapping row 3 sets pos to
     * 3 and redraws rows 3 and 0, and rebinding row 3 sets prevPos to 3. Tapping row 3 again then
     * does nothing.
     */
    private fun selectColorPalette(palette: Palette, position: Int) {
        if (prevPos != position) {
            pos = position
            notifyItemChanged(position)
            notifyItemChanged(prevPos)
            listener.onColorPaletteSelected(palette, position)
        }
    }

    inner class ViewHolder(val binding: CdItemColorPaletteBinding) : RecyclerView.ViewHolder(binding.root)

    override fun getItemCount(): Int {
        return list.size
    }

    /**
     * The listeners below capture the bind-time position, hence the suppressed lint check.
     */
    @SuppressLint("RecyclerView")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val layoutManager = FlexboxLayoutManager(activity).apply {
            flexDirection = FlexDirection.ROW
            justifyContent = JustifyContent.CENTER
            alignItems = AlignItems.CENTER
        }

        holder.binding.rvColorsP.layoutManager = layoutManager
        // Each bind builds a fresh flex layout and ColorAdapter for this palette's colours.
        // Tapping a colour selects the whole palette.
        holder.binding.rvColorsP.adapter = ColorAdapter(activity, list[position].colors as ArrayList<String>, true, object :
            ColorAdapter.ColorSelector {
            override fun onColorSelected(color: String, colorPos: Int) {
                if(preventDoubleClick()){
                    if (list[position].premium && !pref.getBoolean(KEY_IS_USER_PLAN_PURCHASE)
                    ) {
                        (activity as BaseActivity).openActivity(
                            Intent(
                                activity,
                                MainSalesPageActivity::class.java
                            ), false
                        )
                    } else {
                        selectColorPalette(list[position], position)
                    }
                }
            }
        })
        if (list[position].premium && !pref.getBoolean(KEY_IS_USER_PLAN_PURCHASE)) {
            holder.binding.ivPro.visibility = View.VISIBLE
        } else {
            holder.binding.ivPro.visibility = View.GONE
        }
        holder.binding.paletteName.text = list[position].title
        holder.binding.root.setOnClickListener { handleItemClick(this, position, it) }


        // Recording prevPos here is what lets selectColorPalette recognise the current row and
        // clear the old one.
        if (pos == position) {
            prevPos = position
            holder.binding.root.isSelected = true
            holder.binding.paletteName.setTextColor(
                ContextCompat.getColor(
                    activity,
                    R.color.color_4b4b4b
                )
            )
        } else {
            holder.binding.root.isSelected = false
            holder.binding.paletteName.setTextColor(
                ContextCompat.getColor(
                    activity,
                    R.color.color_939393
                )
            )
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(CdItemColorPaletteBinding.inflate(LayoutInflater.from(activity), parent, false))
    }

    companion object {
        @JvmStatic
        fun createPref(adapter: ColorPaletteAdapter): Preferences = Preferences(adapter.activity)

        @JvmStatic
        fun handleItemClick(adapter: ColorPaletteAdapter, position: Int, view: View) {
            if(preventDoubleClick()){
                if (adapter.list[position].premium && !adapter.pref.getBoolean(KEY_IS_USER_PLAN_PURCHASE)
                ) {
                    (adapter.activity as BaseActivity).openActivity(
                        Intent(
                            adapter.activity,
                            MainSalesPageActivity::class.java
                        ), false
                    )
                } else {
                    adapter.selectColorPalette(adapter.list[position], position)
                }
            }
        }
    }

    interface ColorPaletteSelector {
        fun onColorPaletteSelected(palette: Palette, position: Int)
    }
}

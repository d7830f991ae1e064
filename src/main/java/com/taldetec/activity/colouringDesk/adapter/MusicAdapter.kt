/*
 * Lists music tracks, each with a play or pause icon, an accent name colour while playing and a
 * pro badge for locked items. A row tap passes through preventDoubleClick(). A pro track then
 * opens the sales page when Preferences lacks the purchase flag; any other track has its isPlaying
 * toggled in the shared list and is reported to AdapterItemClickListener. At most one track stays
 * playing, because prevPos remembers the last tapped row so its flag can be cleared.
 */
package com.taldetec.activity.colouringDesk.adapter

import android.app.Activity
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.privivik.pad.desk.app.coloring.book.paint.sketch.R
import com.privivik.pad.desk.app.coloring.book.paint.sketch.databinding.ItemMusicBinding
import com.taldetec.KEY_IS_USER_PLAN_PURCHASE
import com.taldetec.activity.BaseActivity
import com.taldetec.activity.MainSalesPageActivity
import com.taldetec.listener.AdapterItemClickListener
import com.taldetec.model.MusicModel
import com.taldetec.preventDoubleClick
import com.taldetec.utilities.Preferences

class MusicAdapter(private val activity: Activity, private val list: ArrayList<MusicModel.Data>, private val listener: AdapterItemClickListener) : RecyclerView.Adapter<MusicAdapter.ViewHolder>() {
    private var pos = 0
    val pref: Preferences by lazy { Preferences(activity) }

    /**
     * Row tapped last, or -1 before any tap.
     */
    private var prevPos = -1

    /**
     * The model is toggled before the listener runs, so the listener reads isPlaying as the
     * requested state. Example: tapping row 2 plays it, and tapping row 2 again pauses it. Tapping
     * row 5 next plays row 5 and sets row 2 to false, and both rows are redrawn.
     */
    private fun selectMusicItem(model: MusicModel.Data, position : Int){
        pos = position
        model.isPlaying = !model.isPlaying
        if(prevPos != position){
            if(prevPos != -1){
                list[prevPos].isPlaying = false
            }
        }
        notifyItemChanged(pos)
        notifyItemChanged(prevPos)
        listener.onItemClicked(Pair(model, position))
        prevPos = position
    }

     inner class ViewHolder(itemView : View) : RecyclerView.ViewHolder(itemView) {
        val binding = ItemMusicBinding.bind(itemView)

    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val data = list[position]

        holder.binding.txtMusicName.text = data.fileName
        holder.binding.txtMusicName.isSelected = true

        // The icon and name colour depend only on isPlaying, so rebinding after selectMusicItem
        // shows the new state.
        if (data.isPlaying) {
            holder.binding.btnPlayPause.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.ic_pause))
            holder.binding.txtMusicName.setTextColor(ContextCompat.getColor(activity, R.color.colorAccent))
        } else {
            holder.binding.btnPlayPause.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.ic_play))
            holder.binding.txtMusicName.setTextColor(ContextCompat.getColor(activity, R.color.color_4b4b4b))
        }


        if (data.isPro && !pref.getBoolean(
                KEY_IS_USER_PLAN_PURCHASE)) {
            holder.binding.ivPro.visibility = View.VISIBLE
        } else {
            holder.binding.ivPro.visibility = View.GONE
        }
        // The click captures the bound model and its bind-time index.
        holder.binding.root.setOnClickListener { handleItemClick(data, this, position, it) }
    }

     override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
         return ViewHolder(LayoutInflater.from(activity).inflate(R.layout.item_music, parent, false))
     }

    companion object {
        @JvmStatic
        fun createPref(adapter: MusicAdapter): Preferences = Preferences(adapter.activity)

        @JvmStatic
        fun handleItemClick(data: MusicModel.Data, adapter: MusicAdapter, position: Int, view: View) {
            if(preventDoubleClick()){
                if (data.isPro && !adapter.pref.getBoolean(
                        KEY_IS_USER_PLAN_PURCHASE)) {
                    (adapter.activity as BaseActivity).openActivity(
                        Intent(
                            adapter.activity,
                            MainSalesPageActivity::class.java
                        ), false
                    )
                } else {
                    adapter.selectMusicItem(data, position)
                }
            }
        }
    }
 }

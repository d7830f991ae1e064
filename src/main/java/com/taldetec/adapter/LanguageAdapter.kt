/*
 * Lists the languages and keeps one row checked through the models' isSelected flags. These flags
 * live on the caller's list objects. handleLanguageClick moves the check to the tapped model
 * before telling LanguageChangeListener.
 */
package com.taldetec.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.privivik.pad.desk.app.coloring.book.paint.sketch.databinding.ItemLanguageBinding
import com.taldetec.KEY_Selected_Language
import com.taldetec.model.LanguageModel
import com.taldetec.utilities.Preferences
import up.asdf.qwer.ClickDispatcher

/**
 * The language rows. The row of the saved language (KEY_Selected_Language, English when none)
 * is checked; a tap reports the row's language.
 */
class LanguageAdapter(
    private val activity: Activity,
    private val list: ArrayList<LanguageModel>,
    private val listener: LanguageChangeListener
) : RecyclerView.Adapter<LanguageAdapter.ViewHolder>() {

    interface LanguageChangeListener {
        fun onLanguageChange(model: LanguageModel)
    }

    class ViewHolder(val binding: ItemLanguageBinding) : RecyclerView.ViewHolder(binding.root)

    init {
        /**
         * Each row is checked only if its langCode equals the saved code, or "default" when none
         * is saved. If no row matches, the first row is checked; for example, a saved "fr" with no
         * "fr" row checks row 0. An empty list stays empty.
         */
        val saved = Preferences(activity).getString(KEY_Selected_Language) ?: "default"
        list.forEach { it.isSelected = it.langCode == saved }
        if (list.none { it.isSelected }) list.firstOrNull()?.isSelected = true
    }

    companion object {
        @JvmStatic
        fun handleLanguageClick(model: LanguageModel, adapter: LanguageAdapter, view: View) {
            // Identity (===) rather than equality is compared, so only the tapped object stays
            // selected; every row is then redrawn.
            adapter.list.forEach { it.isSelected = it === model }
            adapter.notifyDataSetChanged()
            adapter.listener.onLanguageChange(model)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(ItemLanguageBinding.inflate(LayoutInflater.from(activity), parent, false))

    override fun getItemCount(): Int = list.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val model = list[position]
        holder.binding.txtLang.text = model.title
        holder.binding.txtLang.isChecked = model.isSelected
        holder.binding.root.setOnClickListener(ClickDispatcher(model, this, 11))
    }
}

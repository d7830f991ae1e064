/*
 * Shows the font file names as a list of text rows, with each row drawn in its own typeface from
 * the app's assets, and tracks one selected position. A row click stores its position in
 * selectedItem, tells the optional ItemClickListener, and then rebinds every row. After the rebind
 * only the selected row is coloured blue and the rest use the unselected colour. setSelectedItem
 * changes the selection without redrawing, so callers must notify the adapter themselves.
 */
package com.vk.module.textmodule;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.vk.module.sticker.R;

import java.util.List;

public class FontAdapter extends RecyclerView.Adapter<FontAdapter.ViewHolder> {

    private LayoutInflater mInflater;
    /**
     * Position of the highlighted row, starting at the first font; it is also public, so code
     * outside the adapter can read or overwrite it directly.
     */
    public int selectedItem = 0;
    private Context context;
    private List<String> lstFonts;

    // data is passed into the constructor
    public FontAdapter(Context context, List<String> lstFonts) {
        mInflater = LayoutInflater.from(context);
        this.context = context;
        this.lstFonts = lstFonts;
    }

    // inflates the row layout from xml when needed
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.font_adapter, parent, false);
        return new ViewHolder(view);
    }

    // binds the data to the TextView in each row
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The typeface is created from the assets on every bind, including rebinds caused by
        // selection changes.
        TextUtils.setFontByName(context, holder.font, lstFonts.get(position));
        int color;
        if (selectedItem != position) {
            color = ContextCompat.getColor(context, R.color.colorUnselected);
        } else {
            color = ContextCompat.getColor(context, R.color.colorBlue);
        }
        holder.font.setTextColor(color);
    }

    // total number of rows
    @Override
    public int getItemCount() {
        return lstFonts.size();
    }

    // stores and recycles views as they are scrolled off screen
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public AppCompatTextView font;
        LinearLayout wrapperFontItems;

        public ViewHolder(View itemView) {
            super(itemView);
            font = itemView.findViewById(R.id.font_item);
            wrapperFontItems = itemView.findViewById(R.id.wrapper_font_item);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // This is the position at click time; it is RecyclerView.NO_POSITION (-1) while a
            // layout is pending, and then no row matches it.
            selectedItem = getAbsoluteAdapterPosition();
            if (mClickListener != null) {
                mClickListener.onItemClick(view, selectedItem);
            }
            // A full rebind is needed because the previously selected row must also lose its
            // highlight, not just the clicked row gain it.
            notifyDataSetChanged();
        }
    }

    @Override
    public int getItemViewType(int position) {
        return position;
    }

    // allows clicks events to be caught
    public void setClickListener(ItemClickListener itemClickListener) {
        this.mClickListener = itemClickListener;
    }

    public void setSelectedItem(int currentItem) {
        this.selectedItem = currentItem;
    }

    // implemented to respond to click events
    public interface ItemClickListener {
        void onItemClick(View view, int position);
    }

    /**
     * Set through setClickListener; while it is null, clicks still move the selection.
     */
    public ItemClickListener mClickListener;
}

/*
 * Each TextShadow is applied to its row's TextView as a shadow layer. The row at selectedItem gets
 * the blue text colour and every other row the unselected colour. selectedItem is shared state:
 * both setSelectedItem and a row click write it and then redraw every row, so the old and new
 * highlight change together.
 */
package com.vk.module.textmodule;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.vk.module.sticker.AddTextProperties;
import com.vk.module.sticker.R;

import java.util.List;

/**
 * Lists the preset text shadows as sample texts drawn with each shadow; the chosen row is
 * highlighted and reported to the ShadowItemClickListener.
 */
public class ShadowAdapter extends RecyclerView.Adapter<ShadowAdapter.ViewHolder> {
    private final LayoutInflater mInflater;
    private final Context context;
    private final List<AddTextProperties.TextShadow> lstTextShadows;
    /**
     * Public, so it can be written directly, but a direct write does not redraw the rows.
     */
    public int selectedItem = 0;
    private ShadowItemClickListener mClickListener;

    public ShadowAdapter(Context context, List<AddTextProperties.TextShadow> lstTextShadows) {
        this.mInflater = LayoutInflater.from(context);
        this.context = context;
        this.lstTextShadows = lstTextShadows;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.shadow_adapter, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        AddTextProperties.TextShadow shadow = lstTextShadows.get(position);
        // findText returns null when the row layout holds no TextView, and such a row is left
        // unstyled.
        if (holder.text != null) {
            holder.text.setShadowLayer(shadow.getRadius(), shadow.getDx(), shadow.getDy(),
                    shadow.getColorShadow());
            // The colour is set on both branches because recycled rows are rebound and would
            // otherwise keep an old highlight.
            holder.text.setTextColor(ContextCompat.getColor(context,
                    selectedItem == position ? R.color.colorBlue : R.color.colorUnselected));
        }
    }

    @Override
    public int getItemCount() {
        return lstTextShadows.size();
    }

    public void setClickListener(ShadowItemClickListener itemClickListener) {
        this.mClickListener = itemClickListener;
    }

    /** Moves the highlight to currentItem (-1 = none). */
    public void setSelectedItem(int currentItem) {
        this.selectedItem = currentItem;
        notifyDataSetChanged();
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        final TextView text;

        ViewHolder(View itemView) {
            super(itemView);
            text = findText(itemView);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // getAbsoluteAdapterPosition returns RecyclerView.NO_POSITION (-1) during some layout
            // passes, so the listener can receive -1 and then no row is highlighted.
            selectedItem = getAbsoluteAdapterPosition();
            if (mClickListener != null) {
                mClickListener.onShadowItemClick(view, selectedItem);
            }
            // This runs after the listener, so a setSelectedItem call made inside the listener
            // replaces the clicked position and still gets redrawn.
            notifyDataSetChanged();
        }
    }

    /**
     * Searches depth-first in child order: the view itself if it is a TextView, else the first
     * TextView among its descendants, else null.
     */
    private static TextView findText(View view) {
        if (view instanceof TextView) return (TextView) view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = findText(group.getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    public interface ShadowItemClickListener {
        void onShadowItemClick(View view, int position);
    }
}

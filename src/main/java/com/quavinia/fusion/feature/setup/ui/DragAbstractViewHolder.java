package com.quavinia.fusion.feature.setup.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.quavinia.fusion.feature.setup.ui.bo.DragItemViewType;

public abstract class DragAbstractViewHolder extends RecyclerView.ViewHolder
{
    /**
     * Base for every row holder in DragListAdapter; each subclass casts the bound item to the one
     * DragItemViewType subclass that its view type maps to.
     */
    public DragAbstractViewHolder(View itemView)
    {
        super(itemView);
    }

    /**
     * Called on every bind, including rebinds of recycled holders, so implementations must reset
     * all view state from the new item.
     */
    public abstract void setData(DragItemViewType dragItemViewType, int position);
}

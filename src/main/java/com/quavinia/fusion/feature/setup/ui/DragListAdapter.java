package com.quavinia.fusion.feature.setup.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.quavinia.fusion.R;
import com.quavinia.fusion.common.util.CollectionUtils;
import com.quavinia.fusion.feature.setup.ui.bo.DragItemViewType;

import java.util.List;

public class DragListAdapter extends RecyclerView.Adapter<DragAbstractViewHolder>
{

    private final LayoutInflater inflater;
    private final Listener listener;
    /**
     * Null until setData is called; getItemCount treats null and empty alike as 0 rows.
     */
    private List<DragItemViewType> items;

    public DragListAdapter(Context context, Listener listener)
    {
        this.inflater = LayoutInflater.from(context);
        this.listener = listener;
    }

    @Override
    public int getItemCount()
    {
        return CollectionUtils.isEmpty(items) ? 0 : items.size();
    }

    /**
     * RecyclerView only asks for positions below getItemCount, so items is non-null here.
     */
    @Override
    public int getItemViewType(int position)
    {
        return items.get(position).viewType;
    }


    /**
     * Keeps the caller's list by reference, not a copy.
     */
    public void setData(List<DragItemViewType> list)
    {
        this.items = list;
    }

    @Override
    public void onBindViewHolder(@NonNull DragAbstractViewHolder holder, int position)
    {
        holder.setData(items.get(position), position);
    }


    /**
     * Every DragItemViewType constant needs a case here; an unmapped value throws when its row is
     * created.
     */
    @NonNull
    @Override
    public DragAbstractViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType)
    {
        DragAbstractViewHolder viewHolder;
        View view;
        switch (viewType) {
            case DragItemViewType.TITLE_VIEW_TYPE:
                // Passing parent with attachToRoot false gives the row the parent's layout params
                // while letting RecyclerView attach it.
                view = inflater.inflate(R.layout.view_drag_item_title, parent, false);
                viewHolder = new DragTitleViewHolder(view);
                break;
            case DragItemViewType.TEXT_VIEW_TYPE:
                view = inflater.inflate(R.layout.view_drag_item_text, parent, false);
                viewHolder = new DragTextViewHolder(view, this.listener);
                break;
            case DragItemViewType.SWITCH_MOVEABLE_VIEW_TYPE:
                view = inflater.inflate(R.layout.view_drag_item_switch, parent, false);
                viewHolder = new DragSwitchViewHolder(view, this.listener);
                break;
            case DragItemViewType.INFORMATION_VIEW_TYPE:
                view = inflater.inflate(R.layout.view_drag_item_information, parent, false);
                viewHolder = new DragInformationViewHolder(view);
                break;
            default:
                throw new UnsupportedOperationException("Undefined ViewType");
        }
        return viewHolder;
    }

    public interface Listener
    {
        /**
         * Fired for every touch event on a row's reorder handle, not only the first press.
         */
        void onTouchButtonReorder(RecyclerView.ViewHolder holder);

        /**
         * Fired after the row's config visibility has already been updated.
         */
        void onVisibilityChanged(RecyclerView.ViewHolder holder, boolean checked);
    }

}

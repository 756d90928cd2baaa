package com.velbemex.mmter.ui.common.autocompletion;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.velbemex.mmter.domain.model.AutoCompleteItem;
import com.velbemex.mmter.ui.common.widget.AutoCompleteItemView;

import java.util.Collections;
import java.util.List;

public class ItemsAutoCompleteAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{

    private List<? extends AutoCompleteItem> items;

    private Listener mListener;

    /**
     * Starts with an empty list so getItemCount and isEmpty work before setData is called.
     */
    public ItemsAutoCompleteAdapter() {
        items = Collections.emptyList();
    }

    /**
     * Check isEmpty first. On an empty list, get(0) throws IndexOutOfBoundsException.
     */
    public AutoCompleteItem getFirstItem() {
        return items.get(0);
    }

    public boolean isEmpty() {
        return items.isEmpty();
    }

    public interface Listener {
        void onSelect(AutoCompleteItem item);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        AutoCompleteItem item = items.get(position);
        AutoCompleteItemView view = (AutoCompleteItemView) holder.itemView;
        view.setText(item.getLabel());
        // mListener is read at click time, so setListener must run before any row can be clicked.
        view.setOnClickListener(v -> mListener.onSelect(item));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        AutoCompleteItemView view = new AutoCompleteItemView(parent.getContext());
        return new ItemViewHolder(view);
    }

    public void setData(List<? extends AutoCompleteItem> items) {
        // Keeps the caller's list by reference and redraws every row without diffing.
        this.items = items;
        notifyDataSetChanged();
    }

    public void setListener(Listener listener) {
        mListener = listener;
    }

    private static class ItemViewHolder extends RecyclerView.ViewHolder {
        ItemViewHolder(final View itemView) {
            super(itemView);
        }
    }
}

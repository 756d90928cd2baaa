package com.quavinia.fusion.feature.alert.ui.line;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.recyclerview.widget.RecyclerView;

import com.quavinia.fusion.R;
import com.quavinia.fusion.feature.alert.ui.line.viewmodel.urbanline.AbstractUrbanLineViewModelItem;
import com.quavinia.fusion.feature.alert.ui.line.viewmodel.urbanline.UrbanLineTitleViewModelItem;
import com.quavinia.fusion.feature.alert.ui.line.viewmodel.urbanline.UrbanLineViewModelItem;
import com.quavinia.transporters.model.UrbanLine;

import java.util.ArrayList;

/**
 * Line picker list that mixes title rows (view type 0) and checkable line rows (view type 1). It
 * keeps the caller's list and writes check state straight into its items.
 */
public class LinesSpinnerAdapter extends RecyclerView.Adapter<LinesSpinnerAdapter.SpinnerViewHolder> {
    private final ArrayList<AbstractUrbanLineViewModelItem> items;


    LinesSpinnerAdapter(ArrayList<AbstractUrbanLineViewModelItem> items) {
        this.items = items;
    }

    private AbstractUrbanLineViewModelItem getItem(int position) {
        return items.get(position);
    }

    @NonNull
    ArrayList<UrbanLine> getCheckedLines() {
        final ArrayList<UrbanLine> selectedLines = new ArrayList<>();

        for (AbstractUrbanLineViewModelItem item : items) {
            // view type 1: line item
            if (item.viewType == 1) {
                final UrbanLineViewModelItem lineItem = (UrbanLineViewModelItem) item;
                if (lineItem.isChecked) {
                    selectedLines.add(lineItem.urbanLine);
                }
            }
        }

        return selectedLines;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        return getItem(position).viewType;
    }

    @Override
    public void onBindViewHolder(@NonNull SpinnerViewHolder holder, int position) {
        final AbstractUrbanLineViewModelItem item = getItem(position);
        // view type 0: title item
        if (item.viewType == 0) {
            final TitleViewHolder titleHolder = (TitleViewHolder) holder;
            // The separator is hidden only for a title at position 0, so the list does not begin
            // with a divider.
            titleHolder.bind(((UrbanLineTitleViewModelItem) item).title, position != 0);
        } else {
            LineViewHolder lineHolder = (LineViewHolder) holder;
            lineHolder.bind((UrbanLineViewModelItem) item);
        }
    }

    @NonNull
    @Override
    public SpinnerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Only view type 1 gets the line layout. Every other type inflates the title layout.
        if (viewType == 1) {
            final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.line_selection_list_item, parent, false);
            return new LineViewHolder(view);
        } else {
            final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.line_selection_title_list_item, parent, false);
            return new TitleViewHolder(view);
        }
    }

    public class LineViewHolder extends SpinnerViewHolder {
        private final CheckBox checkBox;

        LineViewHolder(View itemView) {
            super(itemView);
            checkBox = itemView.findViewById(R.id.checkbox_line);
        }

        void bind(UrbanLineViewModelItem item) {
            checkBox.setCompoundDrawablesWithIntrinsicBounds(item.urbanLine.transporterNameResId, 0, 0, 0);
            checkBox.setText(item.urbanLine.transportationType.name() + " " + item.urbanLine.lineName);
            // The old listener is removed before setChecked; otherwise a recycled checkbox would
            // write this item's state into the item it was previously bound to.
            checkBox.setOnCheckedChangeListener(null);
            checkBox.setChecked(item.isChecked);
            checkBox.setOnCheckedChangeListener((buttonView, isChecked) -> setLineChecked(item, buttonView, isChecked));
            itemView.setTag(item);
        }

        private void setLineChecked(UrbanLineViewModelItem item, CompoundButton buttonView, boolean isChecked) {
            // Mutates the shared item, which getCheckedLines reads later.
            item.isChecked = isChecked;
        }
    }

    public class TitleViewHolder extends SpinnerViewHolder {
        private final View separator;
        private final TextView titleView;

        TitleViewHolder(View itemView) {
            super(itemView);
            separator = itemView.findViewById(R.id.separator_type_line);
            titleView = itemView.findViewById(R.id.title_lines);
        }

        void bind(@StringRes int title, boolean shouldShowSeparator) {
            // A title of -1 leaves the text view's current text unchanged.
            if (title != -1) {
                titleView.setText(title);
            }

            if (shouldShowSeparator) {
                separator.setVisibility(View.VISIBLE);
            } else {
                separator.setVisibility(View.GONE);
            }
        }
    }

    class SpinnerViewHolder extends RecyclerView.ViewHolder {

        SpinnerViewHolder(View itemView) {
            super(itemView);
        }
    }
}

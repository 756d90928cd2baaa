package com.quavinia.android.common.utils;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.database.DataSetObserver;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ListAdapter;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quavinia.android.common.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

/**
 * Multi-select dialog with no "all" row. onFiltersModeSet gets the adapter's copy only when Filter
 * is pressed, and cancel discards the edits.
 */
public class TransportModeFilterHelper {

    private final Listener listener;
    private final boolean preserveOrder;

    public interface Listener {
        void onFiltersModeSet(Map<String, Boolean> filters);
    }

    public TransportModeFilterHelper(Listener listener) {
        this(listener, false);
    }

    /**
     * With preserveOrder true, rows follow the modes map's key iteration order.
     */
    public TransportModeFilterHelper(Listener listener, boolean preserveOrder) {
        this.listener = listener;
        this.preserveOrder = preserveOrder;
    }

    private void applyFilters(final FilterListAdapter adapter) {
        listener.onFiltersModeSet(adapter.selectedStates);
    }

    public void showPopupDialog(Context context, String filterTitle, @NonNull final Map<String, Boolean> modes,
                                @Nullable Map<String, String> labels) {
        showPopupDialog(context, filterTitle, modes, labels, R.layout.default_checkbox_filter);
    }

    public void showPopupDialog(Context context, String filterTitle, @NonNull final Map<String, Boolean> modes,
                                @Nullable Map<String, String> labels, @LayoutRes int itemLayout) {
        final FilterListAdapter adapter = new FilterListAdapter(context, modes, labels, itemLayout);
        new AlertDialog.Builder(context)
                .setTitle(filterTitle)
                .setPositiveButton(R.string.filter, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        applyFilters(adapter);
                    }
                })
                .setNegativeButton(android.R.string.cancel, null)
                .setAdapter(adapter, null)
                .create()
                .show();
    }

    public class FilterListAdapter implements ListAdapter, CompoundButton.OnCheckedChangeListener {

        private final LayoutInflater inflater;
        private final ArrayList<String> items;
        private final Map<String, Boolean> selectedStates;
        private final Map<String, String> labels;
        private final int layoutRes;
        private DataSetObserver dataSetObserver;

        // dont preserve order makes it sorted by order
        public FilterListAdapter(Context context, @NonNull Map<String, Boolean> modes, @Nullable Map<String, String> labels,
                          @LayoutRes int itemLayout) {
            // Edits go to this copy, so the caller's map is unchanged until applied.
            this.selectedStates = new HashMap<>(modes);
            this.inflater = LayoutInflater.from(context);
            // TreeSet uses natural String order, which is case-sensitive ("Train" sorts before
            // "bus") and throws on a null key.
            final Set<String> keys = preserveOrder ? modes.keySet() : new TreeSet<>(modes.keySet());
            this.items = new ArrayList<>(keys);
            this.layoutRes = itemLayout;
            this.labels = labels;
        }

        private void bindView(int itemViewType, @NonNull String item, CheckBox checkBox) {
            String label = labels != null ? labels.get(item) : null;
            checkBox.setText(TextUtils.isEmpty(label) ? item : label);
            checkBox.setTag(item);

            // Unboxing: every mode must map to a non-null Boolean.
            boolean isChecked = selectedStates.get(item);

            if (checkBox.isChecked() != isChecked) {
                checkBox.setChecked(isChecked);
            }
        }

        private void notifyDataChanged() {
            if (dataSetObserver != null) {
                dataSetObserver.onChanged();
            }
        }

        @Override
        public boolean areAllItemsEnabled() {
            return true;
        }

        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public String getItem(int position) {
            return items.get(position);
        }

        @Override
        public int getItemViewType(int position) {
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            final int itemViewType = getItemViewType(position);
            ViewGroup viewGroup;
            CheckBox checkBox;
            if (convertView == null) {
                viewGroup = (ViewGroup) inflater.inflate(layoutRes, parent, false);
                checkBox = ((CheckBox) viewGroup.findViewById(android.R.id.checkbox));
                // There is one view type, so every recycled row already carries this listener.
                checkBox.setOnCheckedChangeListener(this);
            } else {
                viewGroup = (ViewGroup) convertView;
                checkBox = ((CheckBox) viewGroup.findViewById(android.R.id.checkbox));
            }

            bindView(itemViewType, getItem(position), checkBox);

            return viewGroup;
        }

        @Override
        public int getViewTypeCount() {
            return 1;
        }

        @Override
        public boolean hasStableIds() {
            return true;
        }

        @Override
        public boolean isEmpty() {
            // selectedStates and items hold the same keys, so this matches getCount() == 0.
            return selectedStates.isEmpty();
        }

        @Override
        public boolean isEnabled(int position) {
            return true;
        }

        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            String tag = (String) buttonView.getTag();
            selectedStates.put(tag, isChecked);

            // Every toggle rebinds the visible rows.
            notifyDataChanged();
        }

        @Override
        public void registerDataSetObserver(DataSetObserver observer) {
            dataSetObserver = observer;
        }

        @Override
        public void unregisterDataSetObserver(DataSetObserver observer) {
            // Only one observer is kept, and unregister clears it whatever is passed.
            dataSetObserver = null;
        }
    }
}

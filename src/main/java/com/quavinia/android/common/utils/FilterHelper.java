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
import androidx.collection.SparseArrayCompat;

import com.quavinia.android.common.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Builds filter dialogs over a map from filter key to selected state and reports the chosen state
 * through Listener.
 */
public class FilterHelper {

    /**
     * Suppresses the "all" checkbox listener while rows are bound, so setChecked calls made during
     * binding are not taken as user toggles. It starts true, so nothing reacts before the first
     * bind.
     */
    boolean updatingCheckboxes = true;

    private final Listener listener;

    public interface Listener {
        boolean onFiltersSet(Map<String, Boolean> filters);
    }

    public FilterHelper(Listener listener) {
        this.listener = listener;
    }

    private void applyFilters(final FilterListAdapter adapter) {
        listener.onFiltersSet(adapter.selectedStates);
    }

    public void showPopupDialog(Context context, String filterTitle, @NonNull final Map<String, Boolean> filters,
                                @Nullable Map<String, String> labels, String itemAll) {
        showPopupDialog(context, filterTitle, filters, labels, itemAll, R.layout.default_checkbox_filter);
    }

    /**
     * Index 0 is itemAll and keys follow in map iteration order from 1; sparseChoice maps each
     * index back to its key. The last true entry becomes the preselected one, and if none is true
     * "all" is preselected. Example: {A:false, B:true} gives [all, A, B] with index 2 checked.
     */
    public void showSingleFilter(Context context, String filterTitle, final Map<String, Boolean> filters,
                                 Map<String, String> labels, String itemAll) {
        ArrayList<String> listChoice = new ArrayList<>();
        listChoice.add(itemAll);
        int size = filters.size();
        final SparseArrayCompat<String> sparseChoice = new SparseArrayCompat<>(size + 1);

        int index = 1;
        int checkedIndex = 0;

        for (Map.Entry<String, Boolean> item : filters.entrySet()) {
            if (item.getValue()) {
                checkedIndex = index;
            }
            String key = item.getKey();
            // labels is read here without a null check, so it must be non-null on this path.
            listChoice.add(labels.get(key));
            sparseChoice.append(index, key);
            index++;
        }

        DialogInterface.OnClickListener listener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // "All" is reported as an empty map. Any other row is reported as a one-entry map
                // of its key to true.
                if (which == 0) {
                    FilterHelper.this.listener.onFiltersSet(Collections.<String, Boolean>emptyMap());
                } else {
                    String key = sparseChoice.get(which);
                    FilterHelper.this.listener.onFiltersSet(Collections.singletonMap(key, true));
                }
                dialog.dismiss();
            }
        };

        String[] choiceList = listChoice.toArray(new String[listChoice.size()]);
        new AlertDialog.Builder(context)
                .setTitle(filterTitle)
                .setSingleChoiceItems(choiceList, checkedIndex, listener)
                .create()
                .show();
    }

    public void showPopupDialog(Context context, String filterTitle, @NonNull final Map<String, Boolean> filters,
                                @Nullable Map<String, String> labels,
                                String itemAll, @LayoutRes int itemLayout) {
        // The adapter edits its own copy of filters. The listener receives that copy only on the
        // Filter button, and cancel discards it.
        final FilterListAdapter adapter = new FilterListAdapter(context, filters, labels, itemLayout, itemAll);
        final AlertDialog alertDialog = new AlertDialog.Builder(context)
                .setTitle(filterTitle)
                .setPositiveButton(R.string.filter, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        applyFilters(adapter);
                    }
                })
                .setNegativeButton(android.R.string.cancel, null)
                .setAdapter(adapter, null)
                .create();
        // The dialog must be shown before the listener is set, because getButton returns the
        // button only once the dialog is shown.
        alertDialog.show();

        adapter.setSelectionListener(new SelectionListener() {
            @Override
            public void onNoneCheckedChanged(boolean noneChecked) {
                // The Filter button is disabled while nothing is checked. It updates only after an
                // item checkbox changes, so a map that starts all false keeps the button enabled
                // at first.
                alertDialog.getButton(AlertDialog.BUTTON_POSITIVE).setEnabled(!noneChecked);
            }
        });
    }

    /**
     * Row 0 is the "all" row. Rows 1 to n are the filter keys, in the filters map's iteration
     * order.
     */
    public class FilterListAdapter implements ListAdapter, CompoundButton.OnCheckedChangeListener {

        private final LayoutInflater inflater;
        private final ArrayList<String> items;
        private final Map<String, Boolean> selectedStates;
        private final Map<String, String> labels;
        private final String allLabel;
        private final int layoutRes;
        private DataSetObserver dataSetObserver;
        private CompoundButton.OnCheckedChangeListener checkedChangeListener = new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // A user toggle of "all" sets every entry to the same value.
                if (!getOwner().updatingCheckboxes) {
                    setAllChecked(isChecked);
                }
            }
        };

        SelectionListener selectionListener;

        public FilterListAdapter(Context context, Map<String, Boolean> filters, Map<String, String> labels,
                          @LayoutRes int itemLayout, String allLabel) {
            // This copy is what the dialog edits and what applyFilters hands to the listener.
            this.selectedStates = new HashMap<>(filters);
            this.inflater = LayoutInflater.from(context);
            this.items = new ArrayList<>(filters.keySet());
            this.layoutRes = itemLayout;
            this.allLabel = allLabel;
            this.labels = labels;
        }

        private boolean allChecked() {
            // An empty map counts as all checked, and noneChecked below is also true for it.
            return !selectedStates.values().contains(false);
        }

        private boolean noneChecked() {
            return !selectedStates.values().contains(true);
        }

        /**
         * The flag keeps the "all" listener quiet while setChecked runs below. It is cleared again
         * on exit.
         */
        private void bindView(int itemViewType, @NonNull String item, CheckBox checkBox) {
            updatingCheckboxes = true;

            String label = labels != null ? labels.get(item) : null;
            checkBox.setText(TextUtils.isEmpty(label) ? item : label);
            checkBox.setTag(item);

            boolean isChecked;
            if (itemViewType == 0) {
                isChecked = allChecked();
            } else {
                // Unboxing: every key must map to a non-null Boolean.
                isChecked = selectedStates.get(item);
            }

            if (checkBox.isChecked() != isChecked) {
                checkBox.setChecked(isChecked);
            }

            updatingCheckboxes = false;
        }

        private void setAllChecked(boolean checked) {
            for (Map.Entry<String, Boolean> entry : selectedStates.entrySet()) {
                entry.setValue(checked);
            }
            // Notifying rebinds the visible rows so they show the new states.
            notifyDataChanged();
        }

        private void notifyDataChanged() {
            if (dataSetObserver != null) {
                dataSetObserver.onChanged();
            }
        }

        final FilterHelper getOwner() {
            return FilterHelper.this;
        }

        @Override
        public boolean areAllItemsEnabled() {
            return true;
        }

        @Override
        public int getCount() {
            // The extra row is the "all" row.
            return 1 + selectedStates.size();
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public String getItem(int position) {
            if (position == 0) {
                return allLabel;
            }
            return items.get(position - 1);
        }

        @Override
        public int getItemViewType(int position) {
            return position == 0 ? 0 : 1;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            final int itemViewType = getItemViewType(position);
            ViewGroup viewGroup;
            CheckBox checkBox;
            // Listeners are attached only when a row is inflated. Recycling is per view type, so a
            // reused view keeps the listener that matches its row kind.
            if (convertView == null) {
                viewGroup = (ViewGroup) inflater.inflate(layoutRes, parent, false);
                checkBox = ((CheckBox) viewGroup.findViewById(android.R.id.checkbox));
                if (itemViewType != 0) {
                    checkBox.setOnCheckedChangeListener(this);
                } else {
                    checkBox.setOnCheckedChangeListener(checkedChangeListener);
                }
            } else {
                viewGroup = (ViewGroup) convertView;
                checkBox = ((CheckBox) viewGroup.findViewById(android.R.id.checkbox));
            }

            String item = getItem(position);
            bindView(itemViewType, item, checkBox);

            return viewGroup;
        }

        @Override
        public int getViewTypeCount() {
            return 2; // all + item
        }

        @Override
        public boolean hasStableIds() {
            // Ids are positions, which are fixed because the key list never changes.
            return true;
        }

        @Override
        public boolean isEmpty() {
            return selectedStates.isEmpty();
        }

        @Override
        public boolean isEnabled(int position) {
            return true;
        }

        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            // The data is refreshed only when the "all" state flips, so the "all" row rebinds
            // without rebinding every row on each toggle.
            boolean initialAllChecked = allChecked();

            String tag = (String) buttonView.getTag();
            selectedStates.put(tag, isChecked);

            if (initialAllChecked != allChecked()) {
                notifyDataChanged();
            }

            if (null != selectionListener) {
                selectionListener.onNoneCheckedChanged(noneChecked());
            }
        }

        @Override
        public void registerDataSetObserver(DataSetObserver observer) {
            // Only one observer is kept, and unregister clears it whatever is passed.
            dataSetObserver = observer;
        }

        public void setSelectionListener(SelectionListener selectionListener) {
            this.selectionListener = selectionListener;
        }

        @Override
        public void unregisterDataSetObserver(DataSetObserver observer) {
            dataSetObserver = null;
        }
    }

    interface SelectionListener {
        void onNoneCheckedChanged(boolean noneChecked);
    }

}

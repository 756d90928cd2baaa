package com.quavinia.fusion.feature.alert.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.quavinia.android.common.ui.adapter.HeaderFooterRecyclerAdapter;
import com.quavinia.fusion.R;
import com.quavinia.fusion.databinding.ViewLitePushBinding;
import com.quavinia.fusion.feature.alert.itinerary.bo.IdentifiedItineraryAlerts;
import com.quavinia.fusion.feature.alert.ui.bo.AlertItem;
import com.quavinia.fusion.feature.alert.ui.line.RoundTripLineAlerts;
import com.quavinia.fusion.feature.alert.ui.viewholder.AlertsItineraryViewHolder;
import com.quavinia.fusion.feature.alert.ui.viewholder.AlertsLineViewHolder;
import com.quavinia.fusion.feature.alert.ui.viewholder.AlertsSeparatorViewHolder;
import com.quavinia.fusion.feature.alert.ui.viewholder.AlertsTitleViewHolder;
import com.quavinia.fusion.feature.alert.ui.viewholder.AlertsViewHolder;
import com.quavinia.fusion.feature.push.ui.LitePushCardViewModel;
import com.quavinia.fusion.feature.push.ui.LitePushCardViewModelType;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists alert items between the base adapter's headers and footers. The two lite-push import cards
 * are added as footers, and their dismiss and validate presses are forwarded to the Listener.
 */
public class AlertsAdapter extends HeaderFooterRecyclerAdapter<AlertsViewHolder> implements LitePushCardViewModel.Listener {
    public interface Listener {
        void onAlertClicked(IdentifiedItineraryAlerts identifiedItineraryAlerts);

        void onAlertClicked(ArrayList<RoundTripLineAlerts> roundTripLineAlertsArrayList);

        void onDismissImport(LitePushCardViewModelType type);

        void onPressImport(LitePushCardViewModelType type);
    }

    /**
     * Holds only the local items; header and footer positions are handled by the base class.
     */
    private final List<AlertItem> items = new ArrayList<>();
    private final Listener listener;
    private View emptyView;
    private Integer monTransilienFooterId;
    private Integer terFooterId;

    public AlertsAdapter(Context context, Listener listener) {
        super(context);
        this.listener = listener;
    }

    /**
     * Shows the empty view only when there are no local items, even while footers are shown. Does
     * nothing until setEmptyView is called.
     */
    private void updateEmptyView() {
        if (emptyView != null) {
            emptyView.setVisibility(isEmpty() ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Returns the backing list itself, so changes made through it are not notified to the view.
     */
    public List<AlertItem> getData() {
        return items;
    }

    @Override
    public int getLocalItemCount() {
        return items.size();
    }

    @Override
    public int getLocalItemViewType(int position) {
        return items.get(position).viewType;
    }

    public boolean isEmpty() {
        return items.isEmpty();
    }

    @Override
    public void onPressDismiss(LitePushCardViewModelType type) {
        listener.onDismissImport(type);
    }

    @Override
    public void onPressValidate(LitePushCardViewModelType type) {
        listener.onPressImport(type);
    }

    public AlertItem remove(int position) {
        // The incoming position counts headers, so it is turned into an index into items before
        // removing.
        final AlertItem item = items.remove(getLocalPosition(position));

        notifyItemRemoved(position);
        updateEmptyView();
        return item;
    }

    public void setData(List<AlertItem> data) {
        items.clear();
        items.addAll(data);
        notifyDataSetChanged();

        updateEmptyView();
    }

    public void setEmptyView(View emptyView) {
        this.emptyView = emptyView;
        updateEmptyView();
    }

    public void setPushMonTransilien(boolean isTransilienPushVisible) {
        // Drops any existing card first so repeated calls never stack two. Passing false only
        // removes it.
        if (monTransilienFooterId != null) {
            removeFooter(monTransilienFooterId);
            monTransilienFooterId = null;
        }

        if (!isTransilienPushVisible) {
            return;
        }

        // The returned id is kept so this card can be removed later.
        monTransilienFooterId = this.addFooter(R.layout.view_lite_push, new HolderCallback() {
            ViewLitePushBinding binding;

            @Override
            public void applyBinding() {
                // A new model is built on each bind. This relies on onCreateView having set
                // binding for this view.
                binding.setModel(new LitePushCardViewModel(LitePushCardViewModelType.MON_TRANSILIEN_IMPORT, AlertsAdapter.this));
            }

            @Override
            public void onCreateView(View view) {
                binding = DataBindingUtil.bind(view);
            }
        });
    }

    public void setPushTERImport(boolean isTERPushVisible) {
        if (terFooterId != null) {
            removeFooter(terFooterId);
            terFooterId = null;
        }

        if (!isTERPushVisible) {
            return;
        }

        terFooterId = this.addFooter(R.layout.view_lite_push, new HolderCallback() {
            private ViewLitePushBinding binding;

            @Override
            public void applyBinding() {
                binding.setModel(new LitePushCardViewModel(LitePushCardViewModelType.TER_IMPORT, AlertsAdapter.this));
            }

            @Override
            public void onCreateView(View view) {
                binding = DataBindingUtil.bind(view);
            }
        });
    }

    @Override
    public void onBindLocalViewHolder(AlertsViewHolder viewHolder, int position) {
        viewHolder.setData(items.get(position));
    }

    @Override
    public AlertsViewHolder onCreateLocalViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case AlertItem.TYPE_ITINERARY_ALERT:
                return new AlertsItineraryViewHolder(mInflater.inflate(R.layout.view_holder_itinerary_alerts, parent, false), listener);
            case AlertItem.TYPE_LINE_ALERT:
                return new AlertsLineViewHolder(mInflater.inflate(R.layout.view_holder_line_alerts, parent, false), listener);
            case AlertItem.TYPE_TITLE_ALERT:
                return new AlertsTitleViewHolder(mInflater.inflate(R.layout.view_holder_title_alerts, parent, false));
            case AlertItem.TYPE_SEPARATOR:
                return new AlertsSeparatorViewHolder(mInflater.inflate(R.layout.view_recycler_separator, parent, false));
            // TYPE_TRAIN_SUBSTITUTION has no case here, so an item of that type ends up in this
            // branch.
            default:
                throw new IllegalStateException("Unknown type in adapter.");
        }
    }
}

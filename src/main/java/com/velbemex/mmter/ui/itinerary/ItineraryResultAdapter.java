package com.velbemex.mmter.ui.itinerary;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.velbemex.mmter.R;
import com.velbemex.mmter.ui.common.widget.ItineraryResultCardView;
import com.velbemex.mmter.ui.itinerary.models.ItineraryUi;
import com.velbemex.mmter.ui.itinerary.result.ItineraryResultJourneyUi;
import com.velbemex.mmter.ui.quotation.ItineraryMode;
import com.velbemex.mmter.utils.DateTimeUtils;
import com.velbemex.mmter.utils.accessibility.AccessibilityUtils;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.LocalDate;

/**
 * The flat row list mixes LocalDate day headers with journey items, and one footer row follows
 * whenever the list is non-empty. For example, two journeys on day A and one on day B give [A, j1,
 * j2, B, j3] plus the footer, which is 6 rows.
 */
public class ItineraryResultAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Listener mListener;
    private List<Object> mItemList;
    private boolean mShowNextJourneys = true;
    private final ItineraryMode mItineraryMode;

    enum ViewType {
        TYPE_ITEM,
        TYPE_HEADER,
        TYPE_FOOTER
    }

    public static final int FOOTER_COUNT = 1;

    public ItineraryResultAdapter(Listener listener, ItineraryMode itineraryMode) {
        this.mListener = listener;
        this.mItemList = new ArrayList<>();
        this.mItineraryMode = itineraryMode;
    }

    private ItineraryUi getItinerary(ItineraryResultJourneyUi itineraryResult, ItineraryMode mode) {
        // Any mode other than OUTWARD selects the inward itinerary.
        return (mode == ItineraryMode.OUTWARD) ? itineraryResult.getOutwardItinerary() : itineraryResult.getInwardItinerary();
    }

    /**
     * previousDate is the day of the last row already shown, so the first new item does not repeat
     * its header. Passing null forces a header.
     */
    public void addData(List<ItineraryResultJourneyUi> items, LocalDate previousDate, boolean showNextJourneys) {
        mShowNextJourneys = showNextJourneys;
        int oldSize = mItemList.size();
        for (ItineraryResultJourneyUi item : items) {
            LocalDate localDate = getItinerary(item, mItineraryMode).getDepartureDate().toLocalDate();
            // A header is added each time the day changes, so items must be sorted by departure;
            // unsorted input repeats headers.
            if (!localDate.equals(previousDate)) {
                mItemList.add(localDate);
                previousDate = localDate;
            }
            mItemList.add(item);
        }
        notifyItemRangeInserted(oldSize, mItemList.size() - oldSize + (oldSize == 0 && mItemList.size() > 0 ? FOOTER_COUNT : 0));
        // Rebinds the footer so its next/empty state reflects the new showNextJourneys.
        notifyItemChanged(getItemCount() - FOOTER_COUNT);
    }

    @Override
    public int getItemCount() {
        int itemCount = mItemList.size();
        // There is no footer for an empty list, so an empty result shows no rows at all.
        if (itemCount > 0) {
            itemCount += FOOTER_COUNT;
        }
        return itemCount;
    }

    @Override
    public int getItemViewType(int position) {
        if (position < mItemList.size()) {
            if (mItemList.get(position) instanceof ItineraryResultJourneyUi) {
                return ViewType.TYPE_ITEM.ordinal();
            } else {
                return ViewType.TYPE_HEADER.ordinal();
            }
        }
        return ViewType.TYPE_FOOTER.ordinal();
    }

    public int getLastItemPosition() {
        // This is the position of the last data row: 6 rows give 4. It returns 0 when the list is
        // empty.
        return Math.max(getItemCount() - 1 - FOOTER_COUNT, 0);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (getItemViewType(position) == ViewType.TYPE_FOOTER.ordinal()) {
            FooterViewHolder viewHolder = (FooterViewHolder) holder;
            viewHolder.nextTextView.setVisibility(mShowNextJourneys ? View.VISIBLE : View.GONE);
            viewHolder.emptyTextView.setVisibility(mShowNextJourneys ? View.GONE : View.VISIBLE);
            // A disabled view does not deliver clicks, so the listener set below fires only while
            // more journeys can be loaded.
            viewHolder.itemView.setEnabled(mShowNextJourneys);
            viewHolder.itemView.setOnClickListener(v -> mListener.onNextJourneysClick());
        } else if (getItemViewType(position) == ViewType.TYPE_HEADER.ordinal()) {
            TextView dateView = (TextView) holder.itemView;
            LocalDate date = (LocalDate) mItemList.get(position);
            dateView.setText(dateView.getContext().getString(R.string.ter_result_next_day_android, DateTimeUtils.format(date, "EEE dd MMMM")));
            // The screen reader gets the full weekday name; the visible text uses the short form.
            AccessibilityUtils.setMMTContentDescription(dateView, dateView.getContext().getString(R.string.ter_result_next_day_android, DateTimeUtils.format(date, "EEEE d, MMMM")));
        } else {
            final ItineraryResultCardView itemView = (ItineraryResultCardView) holder.itemView;
            final ItineraryResultJourneyUi viewModel = (ItineraryResultJourneyUi) mItemList.get(position);
            itemView.setupViews(getItinerary(viewModel, mItineraryMode), viewModel.getBestOffersPrice());
            holder.itemView.setOnClickListener(view -> mListener.onJourneyClick(viewModel));
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View itemView;
        RecyclerView.ViewHolder viewHolder;
        if (viewType == ViewType.TYPE_ITEM.ordinal()) {
            itemView = (ItineraryResultCardView) inflater.inflate(R.layout.view_card_itinerary_result_list_item, parent, false);
            viewHolder = new ItemViewHolder(itemView);
        } else if (viewType == ViewType.TYPE_HEADER.ordinal()) {
            itemView = (TextView) inflater.inflate(R.layout.view_itinerary_result_header, parent, false);
            viewHolder = new TextViewHolder(itemView);
        } else {
            // Any view type other than item or header gets the footer layout.
            itemView = inflater.inflate(R.layout.view_itinerary_result_next_results, parent, false);
            viewHolder = new FooterViewHolder(itemView);
        }
        return viewHolder;
    }

    public void setData(List<ItineraryResultJourneyUi> results, boolean showNextJourneys) {
        // Unlike addData, no day headers are inserted here.
        this.mItemList = new ArrayList<>(results);
        this.mShowNextJourneys = showNextJourneys;
        notifyDataSetChanged();
    }

    public interface Listener {
        void onJourneyClick(ItineraryResultJourneyUi item);
        void onNextJourneysClick();
    }

    private static class ItemViewHolder extends RecyclerView.ViewHolder {
        ItemViewHolder(View itemView) {
            super(itemView);
        }
    }

    private static class FooterViewHolder extends RecyclerView.ViewHolder {
        final TextView nextTextView;
        final TextView emptyTextView;

        FooterViewHolder(View v) {
            super(v);
            nextTextView = v.findViewById(R.id.tv_itinerary_result_next);
            emptyTextView = v.findViewById(R.id.tv_itinerary_result_empty_next);
        }
    }

    private static class TextViewHolder extends RecyclerView.ViewHolder {
        TextViewHolder(View itemView) {
            super(itemView);
        }
    }
}

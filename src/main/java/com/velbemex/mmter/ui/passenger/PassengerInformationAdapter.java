package com.velbemex.mmter.ui.passenger;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.velbemex.mmter.R;
import com.velbemex.mmter.ui.common.utils.AnimationUtils;
import com.velbemex.mmter.ui.common.widget.PassengerInformationSummaryCardView;
import com.velbemex.mmter.ui.passenger.models.TravelerInformationListUi;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * Shows one summary card per traveler. Every view type gets the same holder class, so the cast in
 * onBindViewHolder holds for any position.
 */
class PassengerInformationAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<TravelerInformationListUi> mAllTravelers = new ArrayList<>();
    /**
     * Holds the holders currently bound to an incomplete traveler. RecyclerView reuses holders for
     * other positions, so membership is updated on each bind.
     */
    private final HashSet<RecyclerView.ViewHolder> mIncompleteTravelerViews;
    private PassengerAdapterListener mPassengerAdapterListener;
    private boolean areIncompleteTravelersDisplayed;


    PassengerInformationAdapter() {
        super();
        mIncompleteTravelerViews = new HashSet<>();
        areIncompleteTravelersDisplayed = false;
    }

    void setPassengerAdapterListener(PassengerAdapterListener listener) {
        mPassengerAdapterListener = listener;
    }


    public List<TravelerInformationListUi> getTravelers() {
        return mAllTravelers;
    }

    @Override
    public int getItemViewType(int position) {
        // The view type is the traveler type's ordinal, so reordering that enum changes the types.
        // onCreateViewHolder ignores viewType and inflates the same card for all of them.
        return mAllTravelers.get(position).getType().ordinal();
    }


    /* VIEW HOLDER */
    private static class PassengerInformationSummaryViewHolder extends RecyclerView.ViewHolder {
        PassengerInformationSummaryViewHolder(PassengerInformationSummaryCardView view) {
            super(view);
        }
    }


    /* ADAPTER */
    public void setData(List<TravelerInformationListUi> newTravelers) {
        // Stores the caller's list itself, not a copy, so getTravelers() returns that same list.
        // The whole list is redrawn.
        mAllTravelers = newTravelers;
        notifyDataSetChanged();
    }


    @Override
    public int getItemCount() {
        return mAllTravelers.size();
    }

    @Override
    public void onBindViewHolder(@NotNull RecyclerView.ViewHolder holder, int position) {
        TravelerInformationListUi traveler = mAllTravelers.get(position);
        PassengerInformationSummaryViewHolder summaryViewHolder = (PassengerInformationSummaryViewHolder) holder;
        bindPassengerSummary(summaryViewHolder, traveler, position);
        manageIncompleteTravelerViews(traveler, holder);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        PassengerInformationSummaryCardView cardSummaryView = (PassengerInformationSummaryCardView)
                inflater.inflate(R.layout.view_passenger_information_summary_list_item, parent, false);
        return new PassengerInformationSummaryViewHolder(cardSummaryView);
    }

    private void bindPassengerSummary(PassengerInformationSummaryViewHolder holder, final TravelerInformationListUi traveler, int position) {
        final PassengerInformationSummaryCardView travelerInformationView = (PassengerInformationSummaryCardView) holder.itemView;
        travelerInformationView.setupPassenger(traveler, position);
        travelerInformationView.setOnClickListener(v -> mPassengerAdapterListener.onTravelerClicked(traveler, position));
    }

    private void manageIncompleteTravelerViews(TravelerInformationListUi traveler, RecyclerView.ViewHolder holder) {
        if (traveler.isTravelerInfoComplete()) {
            mIncompleteTravelerViews.remove(holder);
        } else {
            mIncompleteTravelerViews.add(holder);
            // Once the highlight is on, incomplete travelers bound later are recoloured without
            // the shake. The shake only runs from displayIncompleteTraveler.
            if (areIncompleteTravelersDisplayed) {
                showIncompleteTraveler(holder, false);
            }
        }
    }

    void displayIncompleteTraveler() {
        // Nothing in this class resets this flag, so after the first call every later bind of an
        // incomplete traveler gets the error colour.
        areIncompleteTravelersDisplayed = true;
        for (RecyclerView.ViewHolder holder: mIncompleteTravelerViews) {
            showIncompleteTraveler(holder, true);
        }
    }

    private void showIncompleteTraveler(RecyclerView.ViewHolder holder, boolean animate) {
        if (holder == null || holder.itemView == null) {
            return;
        }
        Context context = holder.itemView.getContext();
        final TextView modifyTravelerButton = holder.itemView.findViewById(R.id.tv_passenger_information_passenger_modify_button);
        modifyTravelerButton.setTextColor(ContextCompat.getColor(context, R.color.terErrorText));
        if (animate) {
            AnimationUtils.shake(context, modifyTravelerButton);
        }
    }

    interface PassengerAdapterListener {
        void onTravelerClicked(TravelerInformationListUi traveler, int position);
    }
}

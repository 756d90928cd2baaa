package com.velbemex.mmter.ui.passenger;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.VisibleForTesting;
import androidx.recyclerview.widget.RecyclerView;

import com.velbemex.mmter.R;
import com.velbemex.mmter.ui.passenger.models.TravelerProfileUi;
import com.velbemex.mmter.utils.Collections;
import com.velbemex.mmter.utils.Strings;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;

import lombok.Builder;
import lombok.Value;

import org.joda.time.DateTime;

/**
 * A custom adapter for RecyclerView to list Passenger.
 */
public class PassengerProfileAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final Context mContext;
    /**
     * Holds every traveler row followed by a single ViewType.FOOTER entry as the last item, which
     * is why the element type is Object and reads must check for the footer before casting.
     */
    private ArrayList<Object> mListContent = new ArrayList<>();
    /**
     * Null until setData runs, so selection checks and checkbox callbacks must not run before the
     * first setData.
     */
    private HashSet<TravelerProfileUi> mSelectedTravelers;
    private Listener mPassengerAdapterListener;
    /**
     * Insertion order is kept, so removePending processes travelers in the order they were marked;
     * marking the same traveler twice has no effect.
     */
    private final LinkedHashSet<TravelerProfileUi> mTravelersPendingRemoval = new LinkedHashSet<>();
    private ViewConfig mViewConfig;


    PassengerProfileAdapter(Context context) {
        this.mContext = context;
    }

    /**
     * Enforces two selection rules: no more than maxPassengersToSelect travelers, and never fewer
     * than one.
     */
    private void setupCheckboxListener(PassengerItemView itemView, final TravelerProfileUi traveler) {
        itemView.setupCheckboxView(isSelected(traveler), (buttonView, isChecked) -> {
            if (isChecked) {
                if (canSelect()) {
                    select(traveler);
                    mPassengerAdapterListener.onSelectionChange(mSelectedTravelers.size());
                } else {
                    // The checkbox has already toggled itself when this callback fires, so a
                    // refused selection must be unchecked again.
                    buttonView.setChecked(false);
                    unselect(traveler);
                    mPassengerAdapterListener.onSelectionRefused();
                }
            } else if (mSelectedTravelers.size() > 1) {
                unselect(traveler);
                mPassengerAdapterListener.onSelectionChange(mSelectedTravelers.size());
            } else {
                // Unchecking the last selected traveler is refused, and the box is re-checked so
                // at least one traveler stays selected.
                buttonView.setChecked(true);
                select(traveler);
                mPassengerAdapterListener.onUnSelectionRefused();
            }
        });
        itemView.setOnClickListener(view -> mPassengerAdapterListener.onTravelerClicked(traveler));
    }

    private void select(TravelerProfileUi traveler) {
        mSelectedTravelers.add(traveler);
    }

    private void unselect(TravelerProfileUi traveler) {
        mSelectedTravelers.remove(traveler);
    }

    private boolean isSelected(final TravelerProfileUi traveler) {
        return mSelectedTravelers.contains(traveler);
    }

    private boolean canSelect() {
        // With a maximum of 3, two selected gives true and three gives false.
        return mSelectedTravelers.size() < mViewConfig.getMaxPassengersToSelect();
    }

    @Override
    public int getItemCount() {
        return mListContent.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The footer is matched by identity against the enum constant; every other entry is
        // assumed to be a TravelerProfileUi.
        if (mListContent.get(position) == ViewType.FOOTER) {
            return ViewType.FOOTER.value;
        } else if (((TravelerProfileUi) mListContent.get(position)).isMain()) {
            return ViewType.MAIN_PASSENGER.value;
        } else  {
            return ViewType.COMPANION.value;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Only traveler rows have a traveler to bind; the footer row just opens the add-traveler
        // flow.
        if (holder instanceof PassengerInfoViewHolder) {
            TravelerProfileUi traveler = (TravelerProfileUi) mListContent.get(position);
            PassengerItemView passengerItemView = (PassengerItemView) holder.itemView;
            passengerItemView.setupPassengerInfoView(mContext, traveler, true, mViewConfig.getTravelDate());
            setupCheckboxListener(passengerItemView, traveler);
            setupPassengerItemView(passengerItemView, traveler, position);
        } else {
            holder.itemView.setOnClickListener(view -> mPassengerAdapterListener.onAddTravelerClicked());
        }
    }

    private void setupPassengerItemView(PassengerItemView passengerItemView, TravelerProfileUi traveler, int position) {
        if (mTravelersPendingRemoval.contains(traveler)) {
            passengerItemView.setupItemViewDeletionInProgress(
                    view1 -> {
                        // Tapping the pending-deletion view cancels the removal, and rebinding the
                        // row restores the normal item view.
                        mTravelersPendingRemoval.remove(traveler);
                        notifyItemChanged(position);
                    });
        } else {
            passengerItemView.setupItemView(view -> mPassengerAdapterListener.onTravelerClicked(traveler));
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Only the footer is inflated from a layout; main and companion rows share
        // PassengerItemView.
        if (viewType == ViewType.FOOTER.value) {
            LayoutInflater li = LayoutInflater.from(mContext);
            return new FooterViewHolder(li.inflate(R.layout.view_passengers_add_new_passenger_item, viewGroup, false));
        }
        PassengerItemView itemView = new PassengerItemView(viewGroup.getContext());
        return new PassengerInfoViewHolder(itemView);
    }


    /**
     * Only marks the traveler and redraws the row; the traveler leaves the list only when
     * removePending runs.
     */
    void pendingRemoval(int position) {
        TravelerProfileUi traveler = (TravelerProfileUi) mListContent.get(position);
        mTravelersPendingRemoval.add(traveler);
        notifyItemChanged(position);
    }

    void removePending() {
        if (Collections.isNotEmpty(mTravelersPendingRemoval)) {
            for (final TravelerProfileUi traveler : mTravelersPendingRemoval) {
                // The position is looked up again each time because every removal shifts the rows
                // that follow.
                final int position = mListContent.indexOf(traveler);
                // A deleted traveler is also dropped from the selection.
                unselect((TravelerProfileUi) mListContent.remove(position));
                notifyItemRemoved(position);
            }
            // Deleting every selected traveler would leave the selection empty, so the main
            // traveler is selected again.
            if (Collections.isEmpty(mSelectedTravelers)) {
                selectMainTraveler();
            }
            // Copied before clear() so the listener still receives the deleted travelers.
            ArrayList<TravelerProfileUi> removedTravelers = new ArrayList<>(mTravelersPendingRemoval);

            mTravelersPendingRemoval.clear();
            notifyDataChanged();
            mPassengerAdapterListener.onTravelerDeleted(removedTravelers);
        }
    }

    /** must not be null */
    @SuppressWarnings("ConstantConditions")
    @NonNull
    @VisibleForTesting
    HashSet<TravelerProfileUi> intersect(Collection<TravelerProfileUi> listTravelerFromServer,
            Collection<TravelerProfileUi> listSelectedTravelers) {

        // Works on a copy, so the caller's selection is not modified. For example, server {A, B}
        // and selection {B, C} give {B}.
        HashSet<TravelerProfileUi> selectedTraveler = new HashSet<>(listSelectedTravelers);
        selectedTraveler.retainAll(listTravelerFromServer);
        return selectedTraveler;
    }

    /**
     * When the list is set, selectedTravelers should contain travelers of the given list, if not :
     * the main passenger is selected instead
     *
     * @param listTravelerFromServer list of travelers
     * @param listSelectedTravelers  list of selected travelers among listTravelerFromServer
     */
    public void setData(List<TravelerProfileUi> listTravelerFromServer,
            List<TravelerProfileUi> listSelectedTravelers, ViewConfig viewConfig) {

        // sort() reorders the caller's list in place, and the footer is then appended so it is
        // always the last row.
        mListContent = new ArrayList<>(sort(listTravelerFromServer));
        mListContent.add(ViewType.FOOTER);

        mSelectedTravelers = intersect(listTravelerFromServer, listSelectedTravelers);
        this.mViewConfig = viewConfig;
        // select
        if (mSelectedTravelers.isEmpty()) {
            // If none of the earlier selection is still on the server list, the main traveler
            // becomes the only selection.
            selectMainTraveler();
        }
        notifyDataChanged();
    }

    @VisibleForTesting
    void notifyDataChanged() {
        super.notifyDataSetChanged();
    }

    @VisibleForTesting
    void selectMainTraveler() {
        // Selects only the first main traveler found; if there is none, nothing is selected.
        for (Object traveler : mListContent) {
            if (traveler instanceof TravelerProfileUi && ((TravelerProfileUi) traveler).isMain()) {
                select((TravelerProfileUi) traveler);
                break;
            }
        }
    }

    int getTravelerPosition(TravelerProfileUi traveler) {
        return mListContent.indexOf(traveler);
    }

    void trySelect(TravelerProfileUi traveler) {
        // When the limit is reached nothing happens, and no refusal callback is sent.
        if (canSelect()) {
            select(traveler);
            mPassengerAdapterListener.onSelectionChange(mSelectedTravelers.size());
            notifyItemChanged(getTravelerPosition(traveler));
        }
    }

    void setPassengerAdapterListener(Listener listener) {
        this.mPassengerAdapterListener = listener;
    }

    boolean isPendingRemoval(int position) {
        // Guards against NO_POSITION and the footer row, which can never be pending removal.
        if (position != RecyclerView.NO_POSITION && mListContent.get(position) instanceof TravelerProfileUi) {
            TravelerProfileUi traveler = (TravelerProfileUi) mListContent.get(position);
            return mTravelersPendingRemoval.contains(traveler);
        }
        return false;
    }

    @VisibleForTesting
    List<TravelerProfileUi> sort(List<TravelerProfileUi> travelers) {
        // Order is main traveler first, then travelers whose names are well formed, sorted by
        // first name ignoring case and then by last name with case. Travelers with malformed names
        // come last and keep their relative order because the sort is stable.
        java.util.Collections.sort(travelers, (traveler1, traveler2) -> {
            // first, look for main passenger
            if (traveler1.isMain()) {
                return -1;
            } else if (traveler2.isMain()) {
                return 1;
            } else {

                boolean t1WellFormed = Strings.isWellFormed(traveler1.getLastName()) && Strings.isWellFormed(traveler1.getFirstName());
                boolean t2WellFormed = Strings.isWellFormed(traveler2.getLastName()) && Strings.isWellFormed(traveler2.getFirstName());

                if (t1WellFormed && t2WellFormed) {
                    // when both has well formed firstname, look for firstname
                    int compareFirstName = traveler1.getFirstName().compareToIgnoreCase(traveler2.getFirstName());
                    return compareFirstName == 0 ? traveler1.getLastName().compareTo(traveler2.getLastName()) : compareFirstName;
                } else if (t1WellFormed && !t2WellFormed) {
                    return -1;
                } else if (!t1WellFormed && t2WellFormed) {
                    return 1;
                } else {
                    return 0;
                }
            }
        });
        return travelers;
    }

    enum ViewType {
        MAIN_PASSENGER(0),
        COMPANION(1),
        FOOTER(2);

        /**
         * This is the int view type that getItemViewType returns and onCreateViewHolder compares
         * against.
         */
        final int value;

        ViewType(int value) {
            this.value = value;
        }
    }

    ArrayList<TravelerProfileUi> getSelectedTravelers() {
        // Filtering the display list keeps the result in on-screen order rather than selection
        // order, and the footer is dropped because it is never selected.
        List travelers = new ArrayList<>(mListContent);
        travelers.retainAll(mSelectedTravelers);
        ArrayList<TravelerProfileUi> selection = new ArrayList<>();
        for (TravelerProfileUi traveler : (List<TravelerProfileUi>) travelers) {
            selection.add(traveler);
        }
        return selection;
    }

    /**
     * ViewHolder for item view in list. Recycled in list.
     */
    private static class PassengerInfoViewHolder extends RecyclerView.ViewHolder {
        PassengerInfoViewHolder(PassengerItemView itemView) {
            super(itemView);
        }
    }

    /**
     * ViewHolder for the footer view of the list. All items are exclusively made of Add new Passenger button.
     */
    private static class FooterViewHolder extends RecyclerView.ViewHolder {
        FooterViewHolder(View itemView) {
            super(itemView);
        }
    }

    public interface Listener {

        void onTravelerClicked(TravelerProfileUi traveler);

        void onTravelerDeleted(ArrayList<TravelerProfileUi> deletedTravelers);

        void onAddTravelerClicked();

        void onSelectionRefused();

        void onSelectionChange(int selectionLength);

        void onUnSelectionRefused();
    }

    @Value
    @Builder
    public static class ViewConfig {
        /**
         * canSelect allows a new selection only while the selected count is below this value.
         */
        int maxPassengersToSelect;
        DateTime travelDate;

        public int getMaxPassengersToSelect() {
            return maxPassengersToSelect;
        }

        public DateTime getTravelDate() {
            return this.travelDate;
        }
    }
}

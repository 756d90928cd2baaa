package com.velbemex.mmter.ui.passenger;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.VisibleForTesting;
import androidx.recyclerview.widget.RecyclerView;

import com.velbemex.mmter.R;
import com.velbemex.mmter.data.v2.travelers.remote.TravelerRemote;
import com.velbemex.mmter.domain.model.enums.TravelerTypology;
import com.velbemex.mmter.ui.passenger.models.BaseTravelerUiKt;
import com.velbemex.mmter.ui.passenger.models.TravelerProfileUi;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import lombok.Data;

import org.joda.time.DateTime;

/**
 * Shows the travelers grouped by typology, adults first. Each section starts with a header row,
 * and one footer row to add a traveler comes last. Selection per typology is capped at the number
 * of travelers to fill for that typology.
 */
public class CatalogPassengersAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Holds Header objects, TravelerProfileUi rows and the ViewType.FOOTER marker, in display
     * order.
     */
    private List<Object> mContentList;
    private final ArrayList<TravelerProfileUi> mSelectedTravelers;
    /**
     * Typology code mapped to the travelers that still need a profile. It stays null until setData
     * runs, so the counting methods need setData first.
     */
    private HashMap<String, List<TravelerRemote>> mTypologyTravelersMap;
    private final Context mContext;
    private DateTime mProductReferenceDate;

    private Listener mListener;

    CatalogPassengersAdapter(Context context) {
        this.mContentList = new ArrayList<>();
        this.mSelectedTravelers = new ArrayList<>();
        this.mContext = context;
    }

    /**
     * True when the total selected equals the total to fill across all typologies. Example: two
     * adults and one child to fill, three selected gives true.
     */
    boolean areAllPassengerSelected() {
        int selected = mSelectedTravelers.size();
        int required = 0;
        for (List<TravelerRemote> li : mTypologyTravelersMap.values()) {
            required += li.size();
        }

        return required == selected;
    }

    @Override
    public int getItemCount() {
        return mContentList.size();
    }

    int getItemPosition(TravelerProfileUi traveler) {
        return mContentList.indexOf(traveler);
    }

    @Override
    public int getItemViewType(int position) {
        Object content = mContentList.get(position);

        // Anything that is neither a Header nor a traveler counts as the footer. In practice that
        // is the ViewType.FOOTER marker added at the end of the list.
        if (content instanceof Header) {
            return ViewType.SECTION_HEADER.ordinal();
        } else  if (content instanceof TravelerProfileUi) {
            return ViewType.PASSENGER.ordinal();
        } else {
            return ViewType.FOOTER.ordinal();
        }
    }

    /**
     * Example: two adults to fill and one selected leaves 1. A typology with nothing to fill
     * counts as zero required.
     */
    int getRemainingAdultCount() {
        return getSelectionRequired(TravelerTypology.ADULT.getCode()) - getSelectedCount(TravelerTypology.ADULT.getCode());
    }

    int getRemainingChildrenCount() {
        return getSelectionRequired(TravelerTypology.CHILD.getCode()) - getSelectedCount(TravelerTypology.CHILD.getCode());
    }

    /**
     * Pairs the i-th selected traveler of each typology with the i-th traveler to fill and copies
     * that slot's number onto the profile. This changes the selected profile objects themselves.
     */
    List<TravelerProfileUi> getSelectedNumberedTravelers() {
        List<TravelerProfileUi> selectedNumberedTravelers = new ArrayList<>();
        for (Map.Entry<String, List<TravelerProfileUi>> entry : getSelectedTravelersByTypo().entrySet()) {
            // Every selected typology has an entry here, because selection is capped at the
            // required count and an absent typology requires zero.
            List<TravelerRemote> travelersToFill = mTypologyTravelersMap.get(entry.getKey());
            List<TravelerProfileUi> selectedTravelers = entry.getValue();
            for (int i = 0; i < travelersToFill.size(); i++) {
                TravelerRemote travelerToFill = travelersToFill.get(i);
                TravelerProfileUi selectedTraveler = selectedTravelers.get(i);
                selectedTraveler.setNumber(travelerToFill.getNumber());
                selectedNumberedTravelers.add(selectedTraveler);
            }
        }
        return selectedNumberedTravelers;
    }

    /**
     * Returns a copy, so callers can iterate while the selection changes.
     */
    List<TravelerProfileUi> getSelectedTravelers() {
        return new ArrayList<>(mSelectedTravelers);
    }

    @VisibleForTesting
    HashMap<String, List<TravelerProfileUi>> groupByTypology(List<TravelerProfileUi> travelers,
                                                             DateTime referenceDate) {
        HashMap<String, List<TravelerProfileUi>> travelersByTypology = new HashMap<>();
        for (TravelerProfileUi traveler : travelers) {
            // Typology comes from age at the reference date, so the same traveler can land in a
            // different group for another date.
            String typology = traveler.computedTypology(referenceDate).getCode();
            List<TravelerProfileUi> travelerList = travelersByTypology.get(typology);
            if (travelerList == null) {
                travelerList = new ArrayList<>();
                travelerList.add(traveler);
                travelersByTypology.put(typology, travelerList);
            } else {
                travelerList.add(traveler);
            }
        }
        return travelersByTypology;
    }

    @VisibleForTesting
    HashMap<String, List<TravelerRemote>> groupTravelersToFillByTypology(List<TravelerRemote> travelers) {
        HashMap<String, List<TravelerRemote>> travelersByTypology = new HashMap<>();
        for (TravelerRemote traveler : travelers) {
            String typology = traveler.getTypology().getCode();
            List<TravelerRemote> travelerList = travelersByTypology.get(typology);
            if (travelerList == null) {
                travelerList = new ArrayList<>();
                travelerList.add(traveler);
                travelersByTypology.put(typology, travelerList);
            } else {
                travelerList.add(traveler);
            }
        }
        return travelersByTypology;
    }

    @VisibleForTesting
    void notifyDataChanged() {
        super.notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        if (holder instanceof SectionHeaderViewHolder) {
            setupHeader((SectionHeaderViewHolder) holder, position);
        } else if (holder instanceof PassengerInfoViewHolder) {
            setupPassengerItemView((PassengerInfoViewHolder) holder, position);
        } else if (holder instanceof FooterViewHolder) {
            holder.itemView.setOnClickListener(v -> mListener.onAddTravelerClicked());
        }

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        RecyclerView.ViewHolder holder;
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        if (viewType == ViewType.SECTION_HEADER.ordinal()) {
            View view = inflater.inflate(R.layout.view_passenger_list_section_header, parent, false);
            holder = new SectionHeaderViewHolder(view);
        } else if (viewType == ViewType.PASSENGER.ordinal()) {
            PassengerItemView passengerItemView = new PassengerItemView(parent.getContext());
            holder = new PassengerInfoViewHolder(passengerItemView);
        }  else {
            View view = inflater.inflate(R.layout.view_passengers_add_new_passenger_item, parent, false);
            holder = new FooterViewHolder(view);
        }

        return holder;
    }

    /**
     * The reference date and the to-fill map are set before selecting, because the selection cap
     * reads both. Pre-selection keeps saved travelers that also appear in the displayed list, up
     * to each typology's cap.
     */
    public void setData(List<TravelerProfileUi> travelers,
                        List<TravelerProfileUi> mRegisteredSavedTravelers,
                        List<TravelerRemote> travelerRemoteList,
                        DateTime referenceDate) {

        mProductReferenceDate = referenceDate;
        mTypologyTravelersMap = groupTravelersToFillByTypology(travelerRemoteList);
        List<TravelerProfileUi> commonTravelers = intersect(travelers, mRegisteredSavedTravelers);
        selectTravelers(commonTravelers);
        mContentList = sortAndAddSections(travelers, mProductReferenceDate);
        notifyDataChanged();
    }

    public void setListener(Listener listener) {
        mListener = listener;
    }


    /**
     * Sorts adults first, then named travelers by first name and last name.
     *
     * @param travelerList travelerList
     */
    @VisibleForTesting
    List<TravelerProfileUi> sort(List<TravelerProfileUi> travelerList, DateTime referenceDate) {
        Collections.sort(travelerList, (first, second) -> {
            if (first.isAdult(referenceDate) && !second.isAdult(referenceDate)) {
                return -1;
            } else if (!first.isAdult(referenceDate) && second.isAdult(referenceDate)) {
                return 1;
            } else if (first.isNamedTraveler() && second.isNamedTraveler()) {
                int comp = first.getFirstName().compareToIgnoreCase(second.getFirstName());
                if (comp == 0) {
                    comp = first.getLastName().compareTo(second.getLastName());
                }
                return comp;
            } else {
                return 0;
            }
        });
        return travelerList;
    }

    @VisibleForTesting
    List<Object> sortAndAddSections(List<TravelerProfileUi> travelerList, DateTime referenceDate) {
        List<Object> itemList = new ArrayList<>();
        HashMap<String, List<TravelerProfileUi>> groupedPassengers = groupByTypology(travelerList, referenceDate);

        // Puts the adult section ahead of the other typologies.
        TreeMap<String, List<TravelerProfileUi>> treeMap = new TreeMap<>((typology1, typology2) -> TravelerTypology.from(typology1) == TravelerTypology.ADULT ? -1 : 1);
        treeMap.putAll(groupedPassengers);

        for (Map.Entry<String, List<TravelerProfileUi>> entry : treeMap.entrySet()) {
            itemList.add(new Header(TravelerTypology.from(entry.getKey())));
            itemList.addAll(sort(entry.getValue(), referenceDate));
        }

        // The enum constant itself serves as the footer row marker.
        itemList.add(ViewType.FOOTER);
        return  itemList;
    }

    /**
     * When the typology's quota is full, the traveler is removed from the selection rather than
     * added. Example: one adult to fill and two saved adults: the first is kept and the second is
     * dropped.
     */
    void trySelect(TravelerProfileUi traveler) {
        String typology = traveler.computedTypology(mProductReferenceDate).getCode();
        if (getSelectedCount(typology) < getSelectionRequired(typology)) {
            select(traveler);
        } else {
            unselect(traveler);
        }
    }

    private int getSelectedCount(String typology) {
        // Works on a copy of the selection and matches by typology at the product reference date.
        List<TravelerProfileUi> selectedTravelers = getSelectedTravelers();
        List<TravelerProfileUi> travelers = BaseTravelerUiKt.findBy(selectedTravelers, TravelerTypology.from(typology), mProductReferenceDate);
        return travelers.size();
    }

    private HashMap<String, List<TravelerProfileUi>> getSelectedTravelersByTypo() {
        List<TravelerProfileUi> selectedTravelers = getSelectedTravelers();
        return groupByTypology(selectedTravelers, mProductReferenceDate);
    }

    private int getSelectionRequired(String typology) {
        List<TravelerRemote> travelerRemotes = mTypologyTravelersMap.get(typology);
        return travelerRemotes == null ? 0 : travelerRemotes.size();
    }

    /**
     * Walks the saved list and returns, for each id, the first matching instance from the
     * displayed list. Selection then holds the same objects that are bound to rows.
     */
    private List<TravelerProfileUi> intersect(Collection<TravelerProfileUi> alltravelers, Collection<TravelerProfileUi> cocherTravelers) {
        final List<TravelerProfileUi> commonTravelers = new ArrayList<>();
        for (final TravelerProfileUi t1 : cocherTravelers) {
            for (final TravelerProfileUi t2 : alltravelers) {
                if (t1.getId().equals(t2.getId())) {
                    commonTravelers.add(t2);
                    break;
                }
            }
        }
        return commonTravelers;
    }

    private boolean isSelected(TravelerProfileUi traveler) {
        for (TravelerProfileUi selectedTraveler : mSelectedTravelers) {
            if (selectedTraveler.getId().equals(traveler.getId())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Travelers are matched by id, not by reference. An existing entry is replaced in place, so
     * each id appears at most once and its position is kept.
     */
    private void select(TravelerProfileUi traveler) {
        for (int i = 0; i < mSelectedTravelers.size(); i++) {
            TravelerProfileUi selectedTraveler = mSelectedTravelers.get(i);
            if (selectedTraveler.getId().equals(traveler.getId())) {
                mSelectedTravelers.set(i, traveler);
                return;
            }
        }
        mSelectedTravelers.add(traveler);
    }

    private void selectTravelers(List<TravelerProfileUi> commonTravelers) {
        for (TravelerProfileUi traveler : commonTravelers) {
            trySelect(traveler);
        }
    }

    private void setupHeader(@NonNull SectionHeaderViewHolder holder,
                             int position) {
        Header header = (Header) mContentList.get(position);
        if (TravelerTypology.ADULT == header.getTypology()) {
            holder.mHeader.setText(mContext.getString(R.string.passengers_select_adults_typo));
        } else {
            holder.mHeader.setText(mContext.getString(R.string.passengers_select_children_typo));
        }
    }

    private void setupPassengerItemView(@NonNull PassengerInfoViewHolder holder,
                                        int position) {
        final TravelerProfileUi traveler = (TravelerProfileUi) mContentList.get(position);
        final PassengerItemView passengerItemView = holder.mPassengerItemView;
        final String typology = traveler.computedTypology(mProductReferenceDate).getCode();
        passengerItemView.setupPassengerInfoView(mContext, traveler, false, mProductReferenceDate);
        passengerItemView.setupItemView(v -> mListener.onTravelerClicked(traveler));

        // Checking the box beyond the typology's quota unchecks it again, removes the traveler and
        // reports the refusal instead of a selection change.
        passengerItemView.setupCheckboxView(isSelected(traveler), (buttonView, isChecked) -> {
            if (isChecked) {
                if (getSelectedCount(typology) < getSelectionRequired(typology)) {
                    select(traveler);
                    mListener.onSelectionChange(mSelectedTravelers.size());
                } else {
                    buttonView.setChecked(false);
                    unselect(traveler);
                    mListener.onSelectionRefused(typology);
                }
            } else {
                unselect(traveler);
                mListener.onSelectionChange(mSelectedTravelers.size());
            }
        });
    }

    /**
     * Removes only the first entry with a matching id. If nothing matches, the selection is
     * unchanged.
     */
    private void unselect(TravelerProfileUi traveler) {
        for (Iterator<TravelerProfileUi> iterator = mSelectedTravelers.iterator(); iterator.hasNext();) {
            TravelerProfileUi selectedTraveler = iterator.next();
            if (selectedTraveler.getId().equals(traveler.getId())) {
                iterator.remove();
                return;
            }
        }
    }

    public interface Listener {
        void onTravelerClicked(TravelerProfileUi itemTraveler);
        void onAddTravelerClicked();
        void onSelectionChange(int selectedCount);
        void onSelectionRefused(String typology);
    }

    /////////////////////////////////////////////////////////////////////////
    // ViewType
    /////////////////////////////////////////////////////////////////////////

    enum ViewType {
        SECTION_HEADER, PASSENGER, FOOTER
    }

    /////////////////////////////////////////////////////////////////////////
    // ViewHolders
    /////////////////////////////////////////////////////////////////////////

    private static class SectionHeaderViewHolder extends RecyclerView.ViewHolder {
        final TextView mHeader;

        SectionHeaderViewHolder(View itemView) {
            super(itemView);
            mHeader = itemView.findViewById(R.id.tv_passenger_selection_header);
        }
    }

    private static class PassengerInfoViewHolder extends RecyclerView.ViewHolder {
        final PassengerItemView mPassengerItemView;

        PassengerInfoViewHolder(PassengerItemView passengerItemView) {
            super(passengerItemView);
            mPassengerItemView = passengerItemView;
        }
    }

    private static class FooterViewHolder extends RecyclerView.ViewHolder {
        FooterViewHolder(@NonNull  View view) {
            super(view);
        }
    }

    @Data
    static final class Header {

        private final TravelerTypology typology;
    }
}

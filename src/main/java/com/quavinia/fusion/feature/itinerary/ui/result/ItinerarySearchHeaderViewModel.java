package com.quavinia.fusion.feature.itinerary.ui.result;

import android.content.Context;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;

import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;
import androidx.databinding.BaseObservable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.quavinia.fusion.api.model.AutocompleteProposal;
import com.quavinia.fusion.common.util.LocationUtils;

import org.joda.time.LocalDateTime;

/**
 * Keeps the entered origin and destination as stored, plus a swap flag and an optional geolocation
 * proposal that replaces one side. Callers read the resolved values, never the raw fields.
 */
public abstract class ItinerarySearchHeaderViewModel extends BaseObservable {
    private boolean swapped = false;

    public boolean mSearchByNumberActive;
    public ObservableBoolean mOptionsActive = new ObservableBoolean(false);
    public ObservableField<LocalDateTime> mLocalDateTime = new ObservableField<>();
    @Nullable
    private ChangeListener changeListener;
    private AutocompleteProposal origin;
    private AutocompleteProposal destination;
    private boolean timerPending = true;
    private AutocompleteProposal geolocProposal;
    /**
     * Holds the value of !swapped captured at the moment geolocation was set. It is compared with
     * swapped by XOR so the position follows later swaps.
     */
    private boolean geolocSwapped = false;

    ItinerarySearchHeaderViewModel(final AutocompleteProposal origin, final AutocompleteProposal destination) {
        this(origin, destination, null);
    }

    ItinerarySearchHeaderViewModel(final AutocompleteProposal origin, final AutocompleteProposal destination, @Nullable final ChangeListener changeListener) {
        this.origin = origin;
        this.destination = destination;
        this.changeListener = changeListener;
    }

    /**
     * Order of calls: the optional listener first, then a data-binding refresh, then onODChange
     * with the resolved pair.
     */
    private void notifyODChanged() {
        if (changeListener != null) {
            changeListener.onChanged();
        }
        notifyChange();
        onODChange(resolveOrigin(), resolveDestination());
    }

    @VisibleForTesting
    AutocompleteProposal resolveDestination() {
        // destination == arrivée. Sans géoloc, destination == (swapped ? origin : destination)
        if (geolocProposal == null) {
            return swapped ? origin : destination;
        }
        // Example: setGeoloc while swapped is false stores geolocSwapped = true. The origin is
        // then geoloc (true^false) and the destination is the stored one. After a swap, the
        // destination is geoloc (!true^true) and the origin is the stored destination.
        return (!geolocSwapped ^ swapped) ? geolocProposal : swapped ? origin : destination;
    }

    @VisibleForTesting
    AutocompleteProposal resolveOrigin() {
        // origin == départ. Sans géoloc, origin == (swapped ? destination : origin)
        if (geolocProposal == null) {
            return swapped ? destination : origin;
        }
        return (geolocSwapped ^ swapped) ? geolocProposal : swapped ? destination : origin;
    }

    // Renvoie true uniquement au premier appel
    public boolean displayTimerLoading() {
        final boolean result = timerPending;
        timerPending = false;
        return result;
    }

    public Spannable getDestination(final Context context) {
        final String loc = LocationUtils.getSmartLabelForMyPositionAlso(context, resolveDestination());
        final SpannableString str = new SpannableString(loc);
        return str;
    }

    public String getDestinationFull() {
        if (resolveDestination() != null) {
            return resolveDestination().label;
        }
        return "";
    }

    public Spannable getOrigin(final Context context) {
        final String loc = LocationUtils.getSmartLabelForMyPositionAlso(context, resolveOrigin());
        final SpannableString str = new SpannableString(loc);
        return str;
    }

    public String getOriginFull() {
        if (resolveOrigin() != null) {
            return resolveOrigin().label;
        }
        return "";
    }

    /**
     * Checks the stored fields only, and ignores geolocation and swap.
     */
    public boolean isBothODFilled() {
        return origin != null && destination != null;
    }

    public boolean isWithGeoloc() {
        return geolocProposal != null;
    }

    public abstract void onChooseTrainByNumber();

    public abstract void onChooseOptions();

    public abstract void onODChange(final AutocompleteProposal origin, final AutocompleteProposal destination);

    public boolean hideSwapButton() {
        return false;
    }

    /**
     * Keys must match saveInto. It calls only notifyChange, so onODChange is not fired on restore.
     */
    public void restoreFrom(final Bundle savedInstanceState) {
        swapped = savedInstanceState.getBoolean("ARG_IS_SWAPPED", false);
        mSearchByNumberActive = savedInstanceState.getBoolean("ARG_SEARCH_TRAIN_BY_NUMBER_ACTIVE", false);
        geolocProposal = savedInstanceState.getParcelable("ARG_GEOLOC");
        geolocSwapped = savedInstanceState.getBoolean("ARG_GEOLOC_IS_SWAPPED", false);
        notifyChange();
    }

    public void saveInto(final Bundle savedInstanceState) {
        savedInstanceState.putBoolean("ARG_IS_SWAPPED", swapped);
        savedInstanceState.putBoolean("ARG_SEARCH_TRAIN_BY_NUMBER_ACTIVE", mSearchByNumberActive);
        savedInstanceState.putParcelable("ARG_GEOLOC", geolocProposal);
        savedInstanceState.putBoolean("ARG_GEOLOC_IS_SWAPPED", geolocSwapped);
    }

    /**
     * Writes into whichever stored field is displayed as the destination. It sends no
     * notification, and geolocation still wins if it sits on that side.
     */
    public void setDestinationProposal(final AutocompleteProposal destination) {
        if (swapped) {
            origin = destination;
        } else {
            this.destination = destination;
        }
    }

    public void setGeoloc(final AutocompleteProposal proposalGeoloc) {
        // la géoloc est toujours placée sur l'origine affichée
        this.geolocProposal = proposalGeoloc;
        // Negating swapped makes geolocSwapped ^ swapped true right now, so the geolocation lands
        // on the displayed origin.
        this.geolocSwapped = !swapped;
        notifyODChanged();
    }

    public void setOriginProposal(final AutocompleteProposal origin) {
        if (swapped) {
            this.destination = origin;
        } else {
            this.origin = origin;
        }
    }

    public void setSearchByNumberActive(final boolean active) {
        mSearchByNumberActive = active;
    }

    public void swapOD() {
        swapped = !swapped;
        notifyODChanged();
    }

    public void unsetGeoloc() {
        // Returns early when geolocation is already off, so no change notification goes out.
        if( geolocProposal == null ) return;
        this.geolocProposal = null;
        notifyODChanged();
    }


    interface ChangeListener {
        void onChanged();
    }
}

package com.quavinia.fusion.feature.travels.favorite.ui.viewmodel;

import android.content.Context;
import android.view.View;

import androidx.databinding.ObservableArrayMap;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableMap;

import com.quavinia.fusion.R;
import com.quavinia.fusion.api.model.AutocompleteProposal;
import com.quavinia.fusion.api.model.TransportType;
import com.quavinia.fusion.common.util.StringUtils;
import com.quavinia.fusion.designsystemlib.utils.ODSwapUtils;

/**
 * Form state for a favorite. Origin and destination are empty until chosen, and each field has its
 * own error text.
 */
public class FavoriteFormViewModel implements ODSwapUtils.OnStepListener {
    public final ObservableField<AutocompleteProposal> origin = new ObservableField<>();
    public final ObservableField<AutocompleteProposal> destination = new ObservableField<>();
    public final ObservableMap<TransportType, Boolean> transportModes = new ObservableArrayMap<>();
    public final ObservableField<String> originError = new ObservableField<>();
    public final ObservableField<String> destinationError = new ObservableField<>();
    private final Listener listener;


    public FavoriteFormViewModel(Listener listener) {
        this.listener = listener;
    }

    public void onPressDestination(View v) {
        listener.onPressDestination(v);
        // Pressing either field clears both errors, including the shared identical-stations error.
        originError.set(null);
        destinationError.set(null);
    }

    public void onPressOrigin(View v) {
        listener.onPressOrigin(v);
        originError.set(null);
        destinationError.set(null);
    }

    public void onPressTransportModeFilters(View v) {
        listener.onPressTransportModeFilters(v);
    }

    @Override
    public void onSwapStart() {
        // nothing to do
    }

    /**
     * The exchange happens only here, not in onSwapStart. Null values are swapped too.
     */
    @Override
    public void onSwapEndOrCancel() {
        AutocompleteProposal originValue = origin.get();
        origin.set(destination.get());
        destination.set(originValue);
    }

    /**
     * Returns true when the form is valid. Both missing fields are flagged in one call. Errors are
     * not reset on success; only the press handlers clear them.
     */
    public boolean validate(Context context) {
        AutocompleteProposal originValue = origin.get();
        AutocompleteProposal destinationValue = destination.get();
        boolean hasError = false;
        if (originValue == null) {
            originError.set(context.getString(R.string.Research_Itinerary_Departure_Field_Action));
            hasError = true;
        }

        if (destinationValue == null) {
            destinationError.set(context.getString(R.string.Research_Itinerary_Arrival_Field_Action));
            hasError = true;
        }

        // !hasError guarantees both values are non-null here. Stations count as identical when
        // their labels are equal.
        if (!hasError && StringUtils.equals(originValue.label, destinationValue.label)) {
            originError.set(context.getString(R.string.Research_Itinerary_Identical_Stations));
            destinationError.set(context.getString(R.string.Research_Itinerary_Identical_Stations));
            hasError = true;
        }

        return !hasError;
    }

    public interface Listener {
        void onPressOrigin(View v);

        void onPressDestination(View v);

        void onPressTransportModeFilters(View v);
    }
}

package com.velbemex.mmter.ui.quotation;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.velbemex.mmter.data.v2.travelers.remote.TravelerRemote;
import com.velbemex.mmter.domain.model.Itineraries;
import com.velbemex.mmter.domain.model.SearchItinerariesWishes;
import com.velbemex.mmter.domain.v2.offers.models.OfferEntity;
import com.velbemex.mmter.ui.common.MonoFragmentActivity;

import java.io.Serializable;
import java.util.List;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;

public class OfferActivity extends MonoFragmentActivity {

    public static Intent intent(Context context, Input input) {
        final Intent intent = new Intent(context, OfferActivity.class);
        // The extra key is Input's class name; Input.from() reads it back with the same key.
        intent.putExtra(Input.class.getName(), input);
        return intent;
    }

    /**
     * Builds the same intent as intent(); the request code is given to startActivityForResult, not
     * stored in the intent.
     */
    private static Intent intentForResult(Context context, Input input) {
        final Intent intent = new Intent(context, OfferActivity.class);
        intent.putExtra(Input.class.getName(), input);
        return intent;
    }

    public static void start(Context context, Input input) {
        context.startActivity(intent(context, input));
    }

    public static void startForResult(Activity caller, Input input, int requestCode) {
        caller.startActivityForResult(intentForResult(caller, input), requestCode);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // If the intent has no Input, this is null and reading its fields below throws
        // NullPointerException.
        final OfferActivity.Input input = Input.from(getIntent());
        // A non-null savedInstanceState means the activity is being recreated, so the fragment is
        // built only on first creation.
        if (savedInstanceState == null) {
            setFragment(OfferFragment.newInstance(
                    OfferFragment.Input.builder()
                            .itineraryMode(input.itineraryMode)
                            .souhaitsRechercheItineraire(input.getSouhaitsRechercheItineraire())
                            .viewConfig(input.getViewConfig())
                            .offers(input.offers)
                            .itineraries(input.itineraries)
                            .travelers(input.travelers)
                            .build()
            ));
        }
    }

    /**
     * Sent as a Serializable extra, so every field value, including the list implementations and
     * their elements, must be serializable.
     */
    @AllArgsConstructor(access = AccessLevel.PACKAGE)
    @Builder
    @Getter
    @EqualsAndHashCode
    @ToString
    public static final class Input implements Serializable {
        private final SearchItinerariesWishes souhaitsRechercheItineraire;
        private final OfferViewConfig viewConfig;
        private final ItineraryMode itineraryMode;
        private final List<OfferEntity> offers;
        private final Itineraries itineraries;
        private final List<TravelerRemote> travelers;

        /**
         * Returns null when the intent carries no Input under this key.
         */
        public static Input from(Intent intent) {
            return (Input) intent.getSerializableExtra(Input.class.getName());
        }

    }
}

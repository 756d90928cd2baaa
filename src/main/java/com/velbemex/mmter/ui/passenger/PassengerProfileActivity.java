package com.velbemex.mmter.ui.passenger;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.velbemex.mmter.R;
import com.velbemex.mmter.data.v2.travelers.TravelerMapperKt;
import com.velbemex.mmter.domain.model.SearchItinerariesWishes;
import com.velbemex.mmter.domain.model.SearchOffersWishes;
import com.velbemex.mmter.domain.v2.itineraries.models.TravelWishes;
import com.velbemex.mmter.ui.common.BaseFragment;
import com.velbemex.mmter.ui.common.MonoFragmentActivity;
import com.velbemex.mmter.ui.common.widget.YesNoDialogFragment;
import com.velbemex.mmter.ui.passenger.models.TravelerProfileUi;
import com.velbemex.mmter.ui.quotation.ItineraryMode;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.ToString;

/**
 * Hosts one PassengerFragment that edits a traveler. Started with start(), validation moves on to
 * the offers screen. Started with startForResult(), the validated traveler is returned to the
 * caller.
 */
public class PassengerProfileActivity extends MonoFragmentActivity
    implements PassengerFragment.Listener, YesNoDialogFragment.YesNoDialogListener {

    /**
     * Intent extra that selects the mode on validation: false navigates to offers, true returns a
     * result.
     */
    private static final String IS_FOR_RESULT = "IS_FOR_RESULT";

    public static void start(Context context, Input input) {
        context.startActivity(intent(context, input));
    }

    /**
     * The result goes back to the fragment under requestCode. The fragment must be attached,
     * because getActivity() supplies the context.
     */
    public static void startForResult(BaseFragment baseFragment, Input input, int requestCode) {
        Activity activity = baseFragment.getActivity();
        baseFragment.startActivityForResult(intentForResult(activity, input), requestCode);
    }

    private static Intent intent(Context context, Input input) {
        Intent intent = new Intent(context, PassengerProfileActivity.class);
        // If an instance of this activity is already in the task, the activities above it are
        // cleared. intentForResult does not set this flag.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra(Input.class.getName(), input);
        intent.putExtra(IS_FOR_RESULT, false);
        return intent;
    }

    private static Intent intentForResult(Context context, Input input) {
        Intent intent = new Intent(context, PassengerProfileActivity.class);
        intent.putExtra(IS_FOR_RESULT, true);
        intent.putExtra(Input.class.getName(), input);
        return intent;
    }

    @Override
    public void doNegativeClick(YesNoDialogFragment.RequestCode requestCode, Serializable arg) {
        // Nothing to do
    }

    @Override
    public void doPositiveClick(YesNoDialogFragment.RequestCode requestCode, Serializable arg) {
        if (requestCode == YesNoDialogFragment.RequestCode.QUIT_EDIT_TRAVELER) {
            // Calls super on purpose. This class's own onBackPressed would show the confirmation
            // dialog again.
            super.onBackPressed();
        }
    }

    @Override
    public void onBackPressed() {
        // The result is set to canceled before any exit, so leaving through the dialog also
        // reports a cancel.
        setResult(Activity.RESULT_CANCELED);

        // getCallingActivity() is non-null only when the activity was started for a result. Only
        // then does an ongoing edit need confirmation.
        boolean canGoBack = getCallingActivity() != null;
        PassengerFragment passengerFragment = (PassengerFragment) getFragment();

        if (canGoBack && passengerFragment.isEditing()) {
            YesNoDialogFragment.newInstance(
                YesNoDialogFragment.Input.builder()
                    .message(getString(R.string.cancel_edit_passenger_android))
                    .yesLabelResId(R.string.error_cancel_order_yes)
                    .noLabelResId(R.string.error_cancel_order_no)
                    .requestCode(YesNoDialogFragment.RequestCode.QUIT_EDIT_TRAVELER).build()
            ).show(getSupportFragmentManager());
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Adds the fragment only on first creation. After recreation the fragment manager restores
        // it, and adding it again would create a duplicate.
        if (savedInstanceState == null) {
            Input input = Input.from(getIntent());

            setFragment(PassengerFragment.newInstance(
                new PassengerFragment.Input(input.getVoyageur(), input.getVoyage(), input.getViewConfig(),
                    input.getMetaData(), null)));
        }
    }

    @Override
    public void onDelete(PassengerFragment.Output output) {
        // Deleting reports a cancel. The fragment output is not passed back.
        setResult(Activity.RESULT_CANCELED);
        finish();
    }

    @Override
    public void onValidate(PassengerFragment.Output output) {
        // In this mode input.getVoyage() is dereferenced, so the voyage must be present. Its
        // travelers are replaced by a single-element list holding the validated traveler.
        if (!getIntent().getBooleanExtra(IS_FOR_RESULT, false)) {
            Input input = Input.from(getIntent());

            SearchOffersWishes searchOffersWishes = SearchOffersWishes.builder()
                .voyage(
                    input.getVoyage()
                    .copyTravelers(new ArrayList<>(Collections.singleton(TravelerMapperKt.entity(output.getTraveler()))))
                )
                .souhaitsRechercheItineraire(input.getSouhaitsRechercheItineraire())
                .build();

            mNavigationManager.goToOffers(this, ItineraryMode.OUTWARD, searchOffersWishes);
        } else {
            setResult(Activity.RESULT_OK, Output.intent(Output.builder().traveler(output.getTraveler()).build()));
            finish();
        }
    }

    /**
     * Travels as a Serializable intent extra, so the traveler must be Serializable as well.
     */
    @Builder
    @ToString
    @EqualsAndHashCode
    public static final class Output implements Serializable {
        public final TravelerProfileUi traveler;

        public static Output from(Intent intent) {
            // The extra key is the class name. The method returns null when the extra is absent.
            return (Output) intent.getSerializableExtra(Output.class.getName());
        }

        public static Intent intent(Output output) {
            Intent intent = new Intent();
            intent.putExtra(Output.class.getName(), output);
            return intent;
        }

        public TravelerProfileUi getTraveler() {
            return traveler;
        }
    }

    @Builder
    @AllArgsConstructor
    @ToString
    @EqualsAndHashCode
    public static final class Input implements Serializable {

        @Nullable
        private final TravelWishes voyage;
        private final TravelerProfileUi voyageur;
        private final SearchItinerariesWishes souhaitsRechercheItineraire;
        private final PassengerViewConfig viewConfig;
        private final PassengerViewMetaData metaData;

        public static Input from(Intent intent) {
            // Uses the same class-name key that intent() and intentForResult() write. The method
            // returns null if the extra is missing.
            return (Input) intent.getSerializableExtra(Input.class.getName());
        }

        public PassengerViewMetaData getMetaData() {
            return metaData;
        }

        public SearchItinerariesWishes getSouhaitsRechercheItineraire() {
            return souhaitsRechercheItineraire;
        }

        public PassengerViewConfig getViewConfig() {
            return viewConfig;
        }

        @Nullable
        public TravelWishes getVoyage() {
            return voyage;
        }

        public TravelerProfileUi getVoyageur() {
            return voyageur;
        }
    }
}

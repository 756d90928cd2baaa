package com.velbemex.mmter.ui.itinerary;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.velbemex.mmter.domain.model.SearchOffersWishes;
import com.velbemex.mmter.ui.common.MonoFragmentActivity;
import com.velbemex.mmter.ui.itinerary.result.ItineraryResultJourneyUi;
import com.velbemex.mmter.ui.quotation.ItineraryMode;

import java.io.Serializable;

import lombok.Builder;
import lombok.Value;

public class ItineraryResultActivity extends MonoFragmentActivity implements ItineraryResultFragment.Listener {

    public static Intent intent(final Context context, final ItineraryResultActivity.Input input) {
        final Intent intent = new Intent(context, ItineraryResultActivity.class);
        // The extra key is the Input class name; Input.from reads with that same key, so the two
        // must stay in step.
        intent.putExtra(ItineraryResultActivity.Input.class.getName(), input);
        return intent;
    }

    public static void start(final Context context, final ItineraryResultActivity.Input input) {
        context.startActivity(intent(context, input));
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The fragment is added only on first creation; after recreation the fragment manager
        // restores the existing one, and adding it again would stack a duplicate.
        if (savedInstanceState == null) {
            ItineraryResultActivity.Input input = ItineraryResultActivity.Input.from(getIntent());
            setFragment(ItineraryResultFragment.newInstance(ItineraryResultFragment.Input.builder()
                    .itineraryMode(input.getItineraryMode())
                    .searchOffersWishes(input.getSearchOffersWishes())
                    .build()));
        }
    }

    @Override
    public void onSelectJourney(ItineraryResultJourneyUi itineraryResultJourneyUi, SearchOffersWishes searchOffersWishes) {
        // The mode is re-read from the launch intent, which survives recreation. This requires the
        // activity to have been started with an Input extra.
        ItineraryMode itineraryMode = ItineraryResultActivity.Input.from(getIntent()).getItineraryMode();
        mNavigationManager.goToOffers(this, itineraryMode, searchOffersWishes, true);
    }

    /**
     * Serializable so it can travel as an intent extra. Both fields must also be serializable for
     * that to succeed.
     */
    @Value
    @Builder(toBuilder = true)
    public static class Input implements Serializable {

        private final SearchOffersWishes searchOffersWishes;

        private final ItineraryMode itineraryMode;

        public static Input from(Intent intent) {
            // Returns null when the extra is absent.
            return (Input) intent.getSerializableExtra(Input.class.getName());
        }
    }
}

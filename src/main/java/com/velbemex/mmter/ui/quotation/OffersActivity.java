package com.velbemex.mmter.ui.quotation;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.velbemex.mmter.domain.model.SearchOffersWishes;
import com.velbemex.mmter.ui.common.MonoFragmentActivity;

import java.io.Serializable;

import lombok.Builder;
import lombok.Value;

public class OffersActivity extends MonoFragmentActivity implements OffersFragment.Listener {

    /**
     * The extra key is Input's class name, and Input.from reads it back with the same key, so the
     * two must change together.
     */
    private static Intent intent(Context context, Input input) {
        Intent intent = new Intent(context, OffersActivity.class);
        intent.putExtra(Input.class.getName(), input);
        return intent;
    }

    public static void start(Context context, Input input) {
        context.startActivity(intent(context, input));
    }

    /**
     * With FLAG_ACTIVITY_CLEAR_TOP, an OffersActivity already in the task is brought back and the
     * activities above it are finished, instead of a second copy being stacked.
     */
    public static void startOrBackTo(Context context, Input input) {
        Intent intent = intent(context, input);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(intent);
    }

    @Override
    public void onAddToBasket() {
        mNavigationManager.goToBasket(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // TODO What if getIntent() = null ?
        Input input = Input.from(getIntent());
        // On recreation savedInstanceState is non-null and the framework restores the fragment
        // that was already added, so building it again would add a duplicate.
        if (savedInstanceState == null) {
            setFragment(OffersFragment.newInstance(OffersFragment.Input.builder()
                    .itineraryMode(input.getItineraryMode())
                    .searchOffersWishes(input.getSearchOffersWishes())
                    .isFromItinerarySearch(input.isFromItinerarySearch())
                    .build()));
        }
    }

    @Override
    public void onInwardItineraryShown(SearchOffersWishes wishes) {
        mNavigationManager.goToItineraryResult(this, ItineraryMode.INWARD, wishes);
    }

    @Override
    public void onInwardOffersShown(SearchOffersWishes wishes) {
        mNavigationManager.goToOffers(this, ItineraryMode.INWARD, wishes);
    }

    @Override
    public void onTravelDetailClicked(OfferActivity.Input input) {
        mNavigationManager.goToOffer(this, input);
    }

    /**
     * Travels as an Intent extra, so every field type must stay Serializable too.
     */
    @Value
    @Builder
    public static class Input implements Serializable {

        SearchOffersWishes searchOffersWishes;

        ItineraryMode itineraryMode;

        boolean isFromItinerarySearch;

        public static Input from(Intent intent) {
            return (Input) intent.getSerializableExtra(Input.class.getName());
        }
    }
}

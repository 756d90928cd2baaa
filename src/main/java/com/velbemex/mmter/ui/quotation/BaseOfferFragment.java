package com.velbemex.mmter.ui.quotation;

import com.velbemex.mmter.domain.model.Epic;
import com.velbemex.mmter.domain.v2.itineraries.models.CatalogTravelWishes;
import com.velbemex.mmter.domain.v2.itineraries.models.TravelWishes;
import com.velbemex.mmter.domain.v2.order.models.TravelerEntity;
import com.velbemex.mmter.ui.common.BaseFragment;
import com.velbemex.mmter.ui.passenger.PassengerInformationActivity;
import com.velbemex.mmter.ui.passenger.PassengerViewConfig;
import com.velbemex.mmter.ui.passenger.PassengerViewMetaData;

/**
 * The type Base offer fragment.
 */
public class BaseOfferFragment extends BaseFragment {
    /**
     * Go to passenger information activity.
     *
     * @param requestCode the request code
     * @param traveler    the traveler
     * @param wishes      the wishes
     */
    protected void goToPassengerInformationActivity(int requestCode, TravelerEntity traveler, TravelWishes wishes) {
        // The reference date is read from the wishes, so wishes must not be null when this runs.
        PassengerViewConfig viewConfig = new PassengerViewConfig(true, true, false, false, wishes.getProductReferenceDate());
        PassengerViewMetaData metadata = new PassengerViewMetaData(false, Epic.ITINERARY);
        // Index 0 is always passed, whichever traveler is given.
        PassengerInformationActivity.Input input = PassengerInformationActivity.Input
            .builder()
            .voyage(wishes)
            .voyageur(traveler)
            .viewConfig(viewConfig)
            .passengerIndex(0)
            .metaData(metadata)
            .build();
        // navigationManager is set by member injection, so calling this before injection
        // dereferences null.
        navigationManager.goToPassengerInformation(this, input, requestCode);
    }

    /**
     * Go to passenger information list activity.
     *
     * @param requestCode the request code
     * @param wishes      the wishes
     */
    protected void goToPassengerInformationListActivity(int requestCode, TravelWishes wishes) {
        // The request code is returned with the result to the caller passed here.
        navigationManager.goToPassengerInformationList(this, wishes, requestCode);
    }

    /**
     * Go to select passengers activity.
     *
     * @param requestCode the request code
     * @param wishes      the wishes
     */
    protected void goToSelectPassengersActivity(int requestCode, CatalogTravelWishes wishes) {
        // CatalogOfferFragment passes MODIFY_PASSENGERS_INFORMATION's ordinal here and compares it
        // again in onActivityResult.
        navigationManager.goToCatalogPassengers(this, wishes, requestCode);
    }
}

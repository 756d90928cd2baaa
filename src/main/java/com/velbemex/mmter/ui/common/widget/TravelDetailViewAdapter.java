package com.velbemex.mmter.ui.common.widget;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.velbemex.mmter.data.v2.travelers.remote.TravelerRemote;
import com.velbemex.mmter.domain.v2.offers.models.OfferEntity;
import com.velbemex.mmter.ui.itinerary.models.ItinerariesUi;
import com.velbemex.mmter.ui.itinerary.models.ItineraryUi;
import com.velbemex.mmter.ui.quotation.OfferViewConfig;

import java.util.List;
import java.util.Map;

import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;

/**
 * Pager adapter with one TravelDetailView per direction. It shows two pages only when the config
 * shows both the outward and the inward offer.
 */
public class TravelDetailViewAdapter extends PagerAdapter {

    private Config config;

    private Context context;

    public TravelDetailViewAdapter(Context context, Config config) {
        this.context = context;
        this.config = config;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object obj) {
        container.removeView((View) obj);
    }

    @Override
    public int getCount() {
        // Returns 2 only when both flags are set. Otherwise it returns 1, even when neither flag
        // is set.
        return config.offerViewConfig.isShowOutwardOffer() &&
            config.offerViewConfig.isShowInwardOffer() ? 2 : 1;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        boolean isOutward = config.offerViewConfig.isShowOutwardOffer();
        boolean isInward = config.offerViewConfig.isShowInwardOffer();
        boolean isShowOutwardAndInward =
            isOutward && isInward;
        TravelDetailView travelDetailView = new TravelDetailView(context);
        travelDetailView.setupView(buildViewConfig(position, isShowOutwardAndInward));
        // The tag holds the page position. WrapContentViewPager.onPageSelected unboxes it to an
        // int to find the page to measure, so it must stay an Integer.
        travelDetailView.setTag(position);
        container.addView(travelDetailView);
        // Assumes the adapter is only attached to a WrapContentViewPager. Any other container
        // throws ClassCastException here.
        WrapContentViewPager wrapContentViewPager = (WrapContentViewPager) container;
        // Only the page at the current item sets the pager height now. Other pages are measured
        // when they get selected.
        if (position == wrapContentViewPager.getCurrentItem()) {
            wrapContentViewPager.measureCurrentView(travelDetailView);
        }
        return travelDetailView;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object obj) {
        return view == obj;
    }

    private TravelDetailView.ViewConfig buildViewConfig(int position,
                                                        boolean isShowOutwardAndInward) {
        ItineraryUi itinerary;
        switch (config.sens) {
            case OUTWARD_INWARD:
                // In OUTWARD_INWARD mode, position 1 (INWARD.getPosition()) maps to the inward
                // itinerary and any other position to the outward one.
                itinerary = position == SENS.INWARD.getPosition() ?
                    config.itineraries.getInwardItinerary() :
                    config.itineraries.getOutwardItinerary();
                break;
            case INWARD:
                itinerary = config.itineraries.getInwardItinerary();
                break;
            default:
                itinerary = config.itineraries.getOutwardItinerary();
        }

        OfferEntity offer;
        if (config.sens == SENS.OUTWARD_INWARD) {
            offer =
                config.offers.get(position == SENS.INWARD.getPosition() ?
                    SENS.INWARD :
                    SENS.OUTWARD);
        } else {
            // Offer is null when the map has no entry for this direction, and co2 then stays null.
            offer = config.offers.get(config.sens);
        }
        Integer co2 = offer == null ? null : offer.getTransportEmissionCarbon();

        OfferDetailCardView.ViewConfig offerConfig =
            OfferDetailCardView.ViewConfig.builder().offer(offer).isRoundTrip(config.isRoundTrip)
                .isShowOutwardAndInward(isShowOutwardAndInward)
                .isInward(config.sens == SENS.INWARD || (config.sens == SENS.OUTWARD_INWARD &&
                    position == SENS.INWARD.getPosition()))
                .travelers(config.travelers)
                .build();

        ItinerarySummaryCardViewConfig segmentConfig =
            ItinerarySummaryCardViewConfig.builder().isDisplayCircleDate(false)
                .isDisplaySegmentsDetail(true)
                .isDisplayDetailButton(false)
                .isDisplayModifyButton(false)
                .isDisplayTravelerDetail(false)
                .build();

        return TravelDetailView.ViewConfig.builder().itinerary(itinerary)
            .co2Emission(co2)
            .itinerarySummaryConfig(segmentConfig)
            .offerDetailConfig(offerConfig)
            .offer(offer)
            .build();
    }

    /**
     * OUTWARD (0) and INWARD (1) match pager page indexes. OUTWARD_INWARD's 2 is never a page
     * index and is only compared as a mode.
     */
    public enum SENS {
        OUTWARD(0),
        INWARD(1),
        OUTWARD_INWARD(2);

        private final int position;

        SENS(int position) {
            this.position = position;
        }

        public int getPosition() {
            return position;
        }
    }

    @SuppressWarnings("PMD.BeanMembersShouldSerialize")
    @Builder
    @EqualsAndHashCode
    @ToString
    @Getter
    public static final class Config {
        private final ItinerariesUi itineraries;
        private final List<TravelerRemote> travelers;
        private final Map<SENS, OfferEntity> offers;
        private final OfferViewConfig offerViewConfig;
        private final SENS sens;
        private final boolean isRoundTrip;
    }
}

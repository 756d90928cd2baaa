package com.velbemex.mmter.ui.common.tracking;

import androidx.annotation.NonNull;

import com.velbemex.mmter.data.remote.model.CatalogOfferUserWishes;
import com.velbemex.mmter.domain.SessionManager;
import com.velbemex.mmter.domain.model.CatalogRegion;
import com.velbemex.mmter.domain.model.CatalogRegionRepository;
import com.velbemex.mmter.domain.v2.Travelers;
import com.velbemex.mmter.domain.v2.itineraries.OffersV2;
import com.velbemex.mmter.domain.v2.itineraries.models.ItineraryEntity;
import com.velbemex.mmter.domain.v2.offers.models.OfferEntity;
import com.velbemex.mmter.domain.v2.order.models.TravelerEntity;
import com.velbemex.mmter.ui.common.tracking.GoogleAnalyticsTracker.ScreenName;
import com.velbemex.mmter.ui.common.tracking.helpers.TrackingAnalyticsLabel;
import com.velbemex.mmter.ui.common.tracking.model.CustomDimension;
import com.velbemex.mmter.ui.common.utils.OffersV2ExtensionsKt;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.joda.time.DateTime;
import org.joda.time.Days;
import org.joda.time.format.DateTimeFormat;

import timber.log.Timber;

/**
 * Builds lists of Google Analytics custom dimensions and sends them with a screen name. Each track
 * method starts from a shared base list and appends screen-specific entries, so the order of the
 * list is the order of the adds.
 */
@Singleton
public class CustomDimensionTracker {

    final GoogleAnalyticsTracker mGoogleAnalyticsTracker;

    private final SessionManager mSessionManager;
    private final CatalogRegionRepository mCatalogRegionRepository;

    public static final String DEPARTURE_ARRIVAL_SEPARATOR = " - ";
    public static final String DIMENSION_SCREEN_TYPE_CATALOGUE = "catalogue";

    private static final String TRACKING_CUSTOM_DIMENSION = "Tracking custom dimension:";
    private static final String TICKET_TYPE_NFC = "NFC";
    private static final String TICKET_TYPE_CB2D = "Code Barre";

    // region Constructor injection

    @Inject
    public CustomDimensionTracker(GoogleAnalyticsTracker googleAnalyticsTracker, SessionManager sessionManager,
                                  CatalogRegionRepository catalogRegionRepository) {
        this.mGoogleAnalyticsTracker = googleAnalyticsTracker;
        this.mSessionManager = sessionManager;
        this.mCatalogRegionRepository = catalogRegionRepository;
    }

    // endregion

    // region Custom dimensions list builders

    @NonNull
    private ArrayList<CustomDimension> buildCommonDimensions() {
        ArrayList<CustomDimension> dimensions = new ArrayList<>();
        dimensions.add(CustomDimension.builder()
                               .dimension(GoogleAnalyticsTracker.Dimension.CORRELATION_ID)
                               .value(mSessionManager.correlationId())
                               .build());
        return dimensions;
    }

    /**
     * nfc must be non-null: unboxing it for the ternary throws a NullPointerException. Any value
     * other than true is reported as the barcode label.
     */
    private CustomDimension buildTicketSupportInfoDimension(Boolean nfc){
        return CustomDimension.builder()
                .dimension(GoogleAnalyticsTracker.Dimension.TYPE_BILLETTIQUE)
                .value(nfc ? TICKET_TYPE_NFC:TICKET_TYPE_CB2D)
                .build();
    }
    /**
     * Reports NFC if either the first-class or the second-class offers contain NFC, and the
     * barcode label otherwise.
     */
    private CustomDimension buildTicketSupportInfoDimensionFromOffers(OffersV2 offers){
        boolean nfc = OffersV2ExtensionsKt.containsNfc(offers.getFirstClassOffers()) || OffersV2ExtensionsKt.containsNfc(offers.getSecondClassOffers());
        return CustomDimension.builder()
                .dimension(GoogleAnalyticsTracker.Dimension.TYPE_BILLETTIQUE)
                .value(nfc ? TICKET_TYPE_NFC:TICKET_TYPE_CB2D)
                .build();
    }

    /* package */ List<CustomDimension> buildCatalogCommonDimensions() {
        List<CustomDimension> dimensions = buildCommonDimensions();
        dimensions.add(CustomDimension.builder()
                               .dimension(GoogleAnalyticsTracker.Dimension.SCREEN_TYPE)
                               .value(DIMENSION_SCREEN_TYPE_CATALOGUE)
                               .build());
        return dimensions;
    }

    /* package */ CustomDimension buildCatalogRegionDimension() {
        // With no stored region the dimension is still sent, with an empty value rather than being
        // left out.
        CatalogRegion catalogRegion = mCatalogRegionRepository.catalogRegion();
        return CustomDimension.builder()
                .dimension(GoogleAnalyticsTracker.Dimension.CATALOG_REGION)
                .value(catalogRegion == null ? "" : catalogRegion.getCode())
                .build();
    }

    /* package */ CustomDimension buildDepartureArrivalDimension(String origin, String destination) {
        // For example, "Paris" and "Lyon" become "Paris - Lyon".
        return buildDepartureArrivalDimension(origin + DEPARTURE_ARRIVAL_SEPARATOR + destination);
    }

    /* package */ CustomDimension buildDepartureDateDimension(DateTime departureDate) {
        // Prints year-month-day with zero-padded month and day, in the DateTime's own zone.
        String value = DateTimeFormat.forPattern("yyyy-MM-dd").print(departureDate);
        Timber.d("%s%s", TRACKING_CUSTOM_DIMENSION, value);
        return CustomDimension.builder()
                .dimension(GoogleAnalyticsTracker.Dimension.TRAVEL_DEPARTURE_DATE)
                .value(value)
                .build();
    }

    /* package */ CustomDimension buildDepartureDimension(String departure) {
        return CustomDimension.builder()
                .dimension(GoogleAnalyticsTracker.Dimension.TRAVEL_DEPARTURE)
                .value(departure)
                .build();
    }

    /* package */ CustomDimension buildFaresCustomDimension(OffersV2 offers) {
        // The value lists second class before first class, joined by "-". Only principal offers
        // are counted. With principal code P, 3 second-class and 1 first-class offers, the value
        // is "<second label>(P3)-<first label>(P1)".
        String firstClassValue = String.format("%s(%s%s)",
                                               GoogleAnalyticsTracker.Label.SECOND_CLASS.getLabel(),
                                               OffersFragmentTracker.OfferType.PRINCIPAL.code,
                                               offers.getPrincipalSecondClassOffers().size());

        firstClassValue = firstClassValue + "-" + String.format("%s(%s%s)",
                                                                GoogleAnalyticsTracker.Label.FIRST_CLASS.getLabel(),
                                                                OffersFragmentTracker.OfferType.PRINCIPAL.code,
                                                                offers.getPrincipalFirstClassOffers().size());

        Timber.d("%s%s", TRACKING_CUSTOM_DIMENSION, firstClassValue);
        return CustomDimension.builder()
                .dimension(GoogleAnalyticsTracker.Dimension.OFFERS)
                .value(firstClassValue)
                .build();

    }

    /* package */ List<CustomDimension> buildItineraryCommonDimensions() {
        // The departure region is added only when the session has one, so this list may hold just
        // the correlation id.
        List<CustomDimension> dimensions = buildCommonDimensions();
        if (mSessionManager.departureRegion() != null) {
            dimensions.add(CustomDimension.builder()
                                   .dimension(GoogleAnalyticsTracker.Dimension.DEPARTURE_REGION)
                                   .value(mSessionManager.departureRegion())
                                   .build());
        }
        return dimensions;
    }

    /* package */ CustomDimension buildOwnerDimension(Travelers travelers) {
        // travelers must contain a first traveler. Its computed age stands for the whole group.
        TravelerEntity firstTraveler = travelers.getFirstTraveler();
        Timber.d("%s%s", TRACKING_CUSTOM_DIMENSION, firstTraveler.computedAge());
        return CustomDimension.builder()
                .dimension(GoogleAnalyticsTracker.Dimension.OWNER_AGE)
                .value(String.valueOf(firstTraveler.computedAge()))
                .build();
    }

    /* package */ CustomDimension buildPassengersNumberDimension(int travelersCount) {
        String value = String.valueOf(travelersCount);
        Timber.d("%s%s", TRACKING_CUSTOM_DIMENSION, value);
        return CustomDimension.builder()
                .dimension(GoogleAnalyticsTracker.Dimension.PASSENGER_NUMBER)
                .value(value)
                .build();
    }

    /* package */ CustomDimension buildProductRegionDimension(String region) {
        return CustomDimension.builder()
                .dimension(GoogleAnalyticsTracker.Dimension.PRODUCT_REGION)
                .value(region)
                .build();
    }

    /* package */ CustomDimension buildTimeToBookDimension(DateTime departureTime) {
        String timeTobook = computeTimeToBook(departureTime);
        Timber.d("%s%s", TRACKING_CUSTOM_DIMENSION, timeTobook);
        return CustomDimension.builder()
                .dimension(GoogleAnalyticsTracker.Dimension.TIME_TO_BOOK)
                .value(timeTobook)
                .build();
    }

    /* package */ String computeTimeToBook(DateTime departureTime) {
        // Counts whole calendar days from today's local date to the departure's local date,
        // ignoring time of day. For example, a departure later today gives "0", one two days ahead
        // gives "2", and a past departure gives a negative number.
        return String.valueOf(Days.daysBetween(DateTime.now().toLocalDate(), departureTime.toLocalDate()).getDays());
    }

    // endregion

    // region Track screen with custom dimensions

    /*package*/ void trackCatalogEpic(@NonNull ScreenName screenName) {
        List<CustomDimension> dimensions = buildCatalogCommonDimensions();
        mGoogleAnalyticsTracker.trackCustomDimension(screenName.getLabel(), dimensions);
    }

    /*package*/ void trackCatalogOffer(@NonNull ScreenName screenName, @NonNull String productRegion) {
        // A catalog offer is tracked exactly like a catalog product-region screen.
        trackCatalogProductRegion(screenName, productRegion);
    }

    /*package*/ void trackCatalogPage(@NonNull ScreenName screenName) {
        // Unlike trackCatalogEpic, this adds the stored catalog region, which may be empty.
        List<CustomDimension> dimensions = buildCatalogCommonDimensions();
        dimensions.add(buildCatalogRegionDimension());
        mGoogleAnalyticsTracker.trackCustomDimension(screenName.getLabel(), dimensions);
    }

    /*package*/ void trackCatalogProductRegion(@NonNull ScreenName screenName, @NonNull String productRegion) {
        List<CustomDimension> dimensions = buildCatalogCommonDimensions();
        dimensions.add(buildProductRegionDimension(productRegion));
        mGoogleAnalyticsTracker.trackCustomDimension(screenName.getLabel(), dimensions);
    }

    /*package*/ void trackCommonPage(@NonNull ScreenName screenName) {
        // Sends only the correlation id, with neither catalog nor itinerary context.
        ArrayList<CustomDimension> dimensions = buildCommonDimensions();
        mGoogleAnalyticsTracker.trackCustomDimension(screenName.getLabel(), dimensions);
    }

    /*package*/ void trackItineraryEpic(@NonNull ScreenName screenName) {
        List<CustomDimension> dimensions = buildItineraryCommonDimensions();
        mGoogleAnalyticsTracker.trackCustomDimension(screenName.getLabel(), dimensions);
    }

    /*package*/ void trackItineraryResult(@NonNull ScreenName screenName,
                                          @NonNull String origin,
                                          @NonNull String destination,
                                          @NonNull DateTime departureDate) {
        // The departure dimension reuses origin alone, while departure-arrival pairs it with
        // destination.
        List<CustomDimension> dimensions = buildItineraryCommonDimensions();
        dimensions.add(buildTimeToBookDimension(departureDate));
        dimensions.add(buildDepartureArrivalDimension(origin, destination));
        dimensions.add(buildDepartureDimension(origin));
        mGoogleAnalyticsTracker.trackCustomDimension(screenName.getLabel(), dimensions);
    }

    public void trackOffer(@NonNull ScreenName screenName, @NonNull String productRegion, @NonNull boolean nfc) {
        // Shorthand for a non-free offer, so no free-ticket dimension is added.
        trackOffer(screenName, productRegion, nfc, false);
    }

    /*package*/ void trackOffers(@NonNull ScreenName screenName, @NonNull OffersV2 offers,
                                @NonNull ItineraryEntity itineraryEntity, @NonNull Travelers travelers) {
        // Product region is added only when a first offer exists. Every other dimension is always
        // added, so travelers and itineraryEntity must supply a first traveler, a departure date
        // and origin and destination labels.
        List<CustomDimension> dimensions = buildItineraryCommonDimensions();
        if (offers.getFirstOffer() != null) {
            dimensions.add(buildProductRegionDimension(offers.getFirstOffer().getRegion()));
        }
        dimensions.add(buildFaresCustomDimension(offers));
        dimensions.add(buildPassengersNumberDimension(travelers.getTravelersCount()));
        // The same departure date feeds both the day count and the formatted date.
        dimensions.add(buildTimeToBookDimension(itineraryEntity.getDepartureDate()));
        dimensions.add(buildDepartureDateDimension(itineraryEntity.getDepartureDate()));
        dimensions.add(buildOwnerDimension(travelers));
        dimensions.add(buildDepartureArrivalDimension(itineraryEntity.getOrigin().getLabel(),
                                                      itineraryEntity.getDestination().getLabel()));
        dimensions.add(buildDepartureDimension(itineraryEntity.getOrigin().getLabel()));
        dimensions.add(buildTicketSupportInfoDimensionFromOffers(offers));
        mGoogleAnalyticsTracker.trackCustomDimension(screenName.getLabel(), dimensions);
    }

    /*package*/ void trackPassengerInformationList(@NonNull ScreenName screenName,
                                                  @NonNull OfferEntity offer,
                                                  @NonNull List<TravelerEntity> travelers) {
        List<CustomDimension> dimensions = buildItineraryCommonDimensions();
        // The passenger count is the size of the given list, not a count taken from the session.
        dimensions.add(buildProductRegionDimension(offer.getRegion()));
        dimensions.add(buildPassengersNumberDimension(travelers.size()));
        mGoogleAnalyticsTracker.trackCustomDimension(screenName.getLabel(), dimensions);
    }

    /**
     * Itinerary base plus product region and ticket support. The free-ticket dimension is appended
     * only when isFreeTicket is true, and is otherwise absent rather than sent as false.
     */
    public void trackOffer(@NonNull ScreenName screenName, @NonNull String productRegion, @NonNull boolean nfc, @NonNull boolean isFreeTicket){
        List<CustomDimension> dimensions = buildItineraryCommonDimensions();
        dimensions.add(buildProductRegionDimension(productRegion));
        dimensions.add(buildTicketSupportInfoDimension(nfc));
        if (isFreeTicket) {
            dimensions.add(CustomDimension.builder()
                    .dimension(GoogleAnalyticsTracker.Dimension.FREE_TICKET)
                    .value(TrackingAnalyticsLabel.EVENT_LABEL_FREE_BASKET.getLabel())
                    .build());
        }

        mGoogleAnalyticsTracker.trackCustomDimension(screenName.getLabel(), dimensions);
    }

    /* package */ CustomDimension buildDepartureArrivalDimension(String value) {
        Timber.d("%s%s", TRACKING_CUSTOM_DIMENSION, value);
        return CustomDimension.builder()
                .dimension(GoogleAnalyticsTracker.Dimension.TRAVEL_DEPARTURE_ARRIVAL)
                .value(value)
                .build();
    }

    /*package*/ void trackOffers(@NonNull ScreenName screenName, @NonNull OffersV2 offers, @NonNull
            CatalogOfferUserWishes catalogUserWishes) {
        // Unlike the itinerary overload, offers.getFirstOffer() is not checked here. offers must
        // therefore have a first offer, or this throws a NullPointerException.
        List<CustomDimension> dimensions = buildCatalogCommonDimensions();
        dimensions.add(buildProductRegionDimension(offers.getFirstOffer().getRegion()));
        dimensions.add(buildFaresCustomDimension(offers));
        // The passenger count is adults plus children.
        dimensions.add(buildPassengersNumberDimension(Integer.valueOf(catalogUserWishes.getAdultsCount())
                                                              + Integer.valueOf(catalogUserWishes.getChildrenCount())));
        dimensions.add(buildTimeToBookDimension(catalogUserWishes.getDepartureDate()));
        dimensions.add(buildDepartureDateDimension(catalogUserWishes.getDepartureDate()));

        // Location sources are tried in order: origin station, then origin zone, then zones
        // combination. Only the first one present is used. Departure-arrival is added only when
        // the matching destination of the same kind exists. If none is present, no location
        // dimensions are sent.
        if(catalogUserWishes.getOrigin() != null) {
            dimensions.add(buildDepartureDimension(catalogUserWishes.getOrigin().getLabel()));
            if(catalogUserWishes.getDestination() != null) {
                dimensions.add(buildDepartureArrivalDimension(catalogUserWishes.getOrigin().getLabel(),
                                                              catalogUserWishes.getDestination().getLabel()));
            }
        } else if(catalogUserWishes.getOriginZone() != null) {
            dimensions.add(buildDepartureDimension(catalogUserWishes.getOriginZone().getLabel()));
            if(catalogUserWishes.getDestinationZone() != null) {
                dimensions.add(buildDepartureArrivalDimension(catalogUserWishes.getOriginZone().getLabel(),
                                                              catalogUserWishes.getDestinationZone().getLabel()));
            }
        } else if (catalogUserWishes.getZonesCombination() != null) {
            // A zones combination has a single label, which fills both the departure-arrival and
            // the departure dimensions.
            dimensions.add(buildDepartureArrivalDimension(catalogUserWishes.getZonesCombination().getLabel()));
            dimensions.add(buildDepartureDimension(catalogUserWishes.getZonesCombination().getLabel()));
        }
        mGoogleAnalyticsTracker.trackCustomDimension(screenName.getLabel(), dimensions);
    }

    // endregion

}

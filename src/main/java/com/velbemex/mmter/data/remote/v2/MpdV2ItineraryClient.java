package com.velbemex.mmter.data.remote.v2;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velbemex.mmter.data.remote.model.NfcContext;
import com.velbemex.mmter.data.remote.model.SearchItinerariesCriteria;
import com.velbemex.mmter.data.remote.model.SearchItineraryRequest;
import com.velbemex.mmter.data.remote.model.SearchItineraryResponse;
import com.velbemex.mmter.data.v2.travelers.TravelerMapperKt;
import com.velbemex.mmter.data.v2.travelers.remote.TravelerRemote;
import com.velbemex.mmter.domain.BasketManager;
import com.velbemex.mmter.domain.ItineraryClient;
import com.velbemex.mmter.domain.model.SearchItinerariesWishes;
import com.velbemex.mmter.domain.model.SearchOffersWishes;
import com.velbemex.mmter.domain.model.Station;
import com.velbemex.mmter.domain.model.SupportMat;
import com.velbemex.mmter.domain.model.enums.Diffusion;
import com.velbemex.mmter.domain.model.enums.JourneyType;
import com.velbemex.mmter.domain.model.enums.RealTimeMode;
import com.velbemex.mmter.domain.model.enums.SupportMats;
import com.velbemex.mmter.domain.model.v2.OrderItemEntity;
import com.velbemex.mmter.domain.v2.itineraries.models.JourneyEntity;
import com.velbemex.mmter.domain.v2.itineraries.models.OutwardTravelEntity;
import com.velbemex.mmter.domain.v2.offers.models.OfferEntity;
import com.velbemex.mmter.domain.v2.quotations.models.QuotationEntity;
import com.velbemex.mmter.domain.v2.quotations.models.QuotationEntityKt;

import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.joda.time.DateTime;

/**
 * Builds itinerary search requests for the MPD v2 API and adapts them to the current basket when
 * an order exists.
 */
public class MpdV2ItineraryClient implements ItineraryClient {

    private static final String ID_DEMAND = "1";

    private final MpdV2ApiService apiService;
    private final BasketManager basketManager;

    @Inject
    public MpdV2ItineraryClient(
            MpdV2ApiService apiService,
            BasketManager basketManager) {
        this.apiService = apiService;
        this.basketManager = basketManager;
    }

    @Override
    public Single<List<JourneyEntity>> itineraries(
            SearchOffersWishes wishes,
            @Nullable NfcContext nfcContext
    ) {
        // Without an order there are no items to scan, so DIG and NFC are offered unless the
        // wishes carry their own support list. With an order, its items decide.
        if (this.basketManager.orderId() == null) {
            SearchItineraryRequest searchItineraryRequest = toSearchItineraryRequest(
                    wishes,
                    new ArrayList<>(),
                    false,
                    nfcContext
            );
            return apiService.itineraries(searchItineraryRequest)
                    .map(SearchItineraryResponse::getTrajets)
                    .flatMapObservable(Observable::fromIterable)
                    .toList();
        } else {
            return basketManager.findOrderById(basketManager.orderId())
                    .map(orderEntity -> toSearchItineraryRequest(
                            wishes,
                            orderEntity.getOrderItems(),
                            true,
                            nfcContext
                    ))
                    .flatMap(apiService::itineraries)
                    .map(SearchItineraryResponse::getTrajets)
                    .flatMapObservable(Observable::fromIterable)
                    .toList();
        }
    }

    /**
     * Support list precedence is: a non-empty list from the wishes, then (when scanning) the DIG
     * support found in the order items, then DIG plus NFC.
     */
    @NonNull
    private SearchItineraryRequest toSearchItineraryRequest(
            SearchOffersWishes searchOffersWishes,
            List<OrderItemEntity> orderItems,
            boolean scanSupportMat,
            @Nullable NfcContext nfcContext
    ) {
        SearchItinerariesWishes searchItinerariesWishes = searchOffersWishes.getSouhaitsRechercheItineraire();
        // For the return leg the stations are swapped and the adjusted return date is used, e.g.
        // outward A→B becomes B→A.
        boolean outward = searchOffersWishes.getMode() == SearchOffersWishes.Mode.OUTWARD;
        Station origin = outward ? searchItinerariesWishes.getOutwardStation() : searchItinerariesWishes.getInwardStation();
        Station destination = outward ? searchItinerariesWishes.getInwardStation() : searchItinerariesWishes.getOutwardStation();
        DateTime departureDateTime = outward ? searchItinerariesWishes.getOutwardDate() : searchOffersWishes.getAdjustedReturnDate();
        SearchItinerariesCriteria trajetNew = SearchItinerariesCriteria.builder()
                .origin(origin.getRrCode())
                .destination(destination.getRrCode())
                .departureDatetime(departureDateTime)
                .realTimeTrain(RealTimeMode.FEASIBLE_ONLY.name())
                .includeTypes(JourneyType.getAllCodes())
                .build();
        SearchItineraryRequest.SearchItineraryRequestBuilder searchItineraryRequestBuilder = SearchItineraryRequest.builder();
        // The outward travel is attached only on the return leg, and only when both its itinerary
        // and its offer are set.
        if (!outward && searchOffersWishes.getVoyage().getOutwardItinerary() != null && searchOffersWishes.getVoyage().getOutwardOffer() != null) {
            searchItineraryRequestBuilder.voyage(OutwardTravelEntity.builder()
                    .outwardItinerary(searchOffersWishes.getVoyage().getOutwardItinerary())
                    .offer(searchOffersWishes.getVoyage().getOutwardOffer())
                    .build());
        }
        // An indicative return date is sent only on the outward leg of a round trip.
        boolean retour = outward && !searchOffersWishes.isOneWayTrip();

        ArrayList<SupportMat> supportMats = new ArrayList<>();

        if (!scanSupportMat) {
            supportMats.add(new SupportMat(SupportMats.DIG.getCode()));
            supportMats.add(new SupportMat(SupportMats.NFC.getCode()));
        }

        // Travellers are mapped against this leg's departure date, so the return leg uses the
        // adjusted return date.
        List<TravelerRemote> voyageurs = TravelerMapperKt.remote(searchOffersWishes.getVoyage().getTravelers(), departureDateTime, searchOffersWishes.getPromoCode());

        ArrayList<SupportMat> finalSupportMats;

        if (searchOffersWishes.getSupportsMat() != null && !searchOffersWishes.getSupportsMat().isEmpty()) { // If support mat is not null and not empty, use this list
            finalSupportMats = searchOffersWishes.getSupportsMat();
        } else if (scanSupportMat) { // Otherwise, when scanning, look for the supportMat in the order items
            // Can be an empty list when no quotation in the order maps to DIG.
            finalSupportMats = buildSupportMatList(orderItems);
        } else { // Otherwise use dig and nfc supportMat.
            finalSupportMats = supportMats;
        }

        searchItineraryRequestBuilder
                .idDemande(ID_DEMAND)
                .diffusion(Diffusion.SCHEDULING.getCode())
                .dateIndicativeRetour(retour ? searchOffersWishes.getSouhaitsRechercheItineraire().getInwardDate() : null)
                .supportsMat(finalSupportMats)
                .trajet(trajetNew)
                .voyageurs(voyageurs);

        // The ticketing context stays unset when no NFC context is given.
        if (nfcContext != null) {
            searchItineraryRequestBuilder.ticketingContext(nfcContext);
        }

        return searchItineraryRequestBuilder.build();
    }

    /**
     * Returns either an empty list or a single DIG entry, because the walk stops at the first
     * quotation whose support maps to DIG. E.g. supports null, then a non-DIG code, then a DIG
     * code give [DIG]. Each order item must have a proposition.
     */
    @NonNull
    private ArrayList<SupportMat> buildSupportMatList(List<OrderItemEntity> orderItems) {
        ArrayList<SupportMat> result = new ArrayList<>();

        for (OrderItemEntity orderItem : orderItems) {
            if (scanOffersForCb2d(result, orderItem.getProposition().getOffers())) return result;
        }

        return result;
    }

    private boolean scanOffersForCb2d(@NonNull ArrayList<SupportMat> supportMats, List<OfferEntity> offers) {
        // A null or empty offer list skips this item.
        if (offers == null || offers.isEmpty()) return false;

        for (OfferEntity offer : offers) {
            if (scanQuotationsForCb2d(supportMats, offer.getQuotations())) return true;
        }
        return false;
    }

    private boolean scanQuotationsForCb2d(@NonNull ArrayList<SupportMat> supportMats, List<QuotationEntity> quotations) {
        // Quotations must not be null, since only emptiness is checked.
        if (quotations.isEmpty()) return false;

        for (QuotationEntity quotation : quotations) {
            if (checkSupportMatIsCb2d(supportMats, quotation.getSupportMat())) return true;
        }
        return false;
    }

    /**
     * A null support code counts as no match.
     */
    private boolean checkSupportMatIsCb2d(@NonNull ArrayList<SupportMat> supportMats, String quotationAsMatSupportCode) {
        return quotationAsMatSupportCode != null && isSupportMatCb2d(supportMats, quotationAsMatSupportCode);
    }

    private boolean isSupportMatCb2d(@NonNull ArrayList<SupportMat> supportMats, String quotationAsMatSupportCode) {
        SupportMats quotationMapped = QuotationEntityKt.toSupportMat(quotationAsMatSupportCode);
        // Adds DIG to the caller's list as a side effect before reporting the match.
        if (quotationMapped == SupportMats.DIG) {
            supportMats.add(new SupportMat(SupportMats.DIG.getCode()));

            return true;
        }
        return false;
    }

}

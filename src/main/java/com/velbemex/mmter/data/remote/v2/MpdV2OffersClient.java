package com.velbemex.mmter.data.remote.v2;

import static com.velbemex.mmter.domain.model.SearchOffersWishes.Mode.OUTWARD;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velbemex.mmter.data.remote.model.NfcContext;
import com.velbemex.mmter.data.remote.model.ProductOfferRequest;
import com.velbemex.mmter.data.remote.model.ProductTravelEntity;
import com.velbemex.mmter.data.remote.model.RemoteTitleProof;
import com.velbemex.mmter.data.v2.offers.remote.SearchOffersRequest;
import com.velbemex.mmter.data.v2.travelers.TravelerMapperKt;
import com.velbemex.mmter.domain.OffersClient;
import com.velbemex.mmter.domain.model.SearchOffersWishes;
import com.velbemex.mmter.domain.v2.itineraries.models.ItineraryEntity;
import com.velbemex.mmter.domain.v2.itineraries.models.OutwardTravelEntity;
import com.velbemex.mmter.domain.v2.itineraries.models.TravelEntity;
import com.velbemex.mmter.domain.v2.itineraries.models.TravelWishes;
import com.velbemex.mmter.domain.v2.offers.models.OfferEntity;
import com.velbemex.mmter.domain.v2.offers.models.OfferResponseEntity;
import com.velbemex.mmter.domain.v2.quotations.models.QuotationEntity;

import io.reactivex.Maybe;
import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

/**
 * Maps offer searches and catalog requests onto the API service. Travels returned by offers() get
 * each quotation's product id copied onto the quotation.
 */
public class MpdV2OffersClient implements OffersClient {

    private final MpdV2ApiService apiService;

    @Inject
    public MpdV2OffersClient(MpdV2ApiService apiService) {
        this.apiService = apiService;
    }

    private static final String ID_DEMAND = "1";

    /**
     * Returns a new list that holds the same offer objects. Their quotations are changed in place,
     * and a quotation with no product keeps its current product id.
     */
    private ArrayList<OfferEntity> toAdaptedOffers(@NonNull final List<OfferEntity> offers) {
        final ArrayList<OfferEntity> adaptedOffers = new ArrayList<>();
        // Copy each quotation's product id onto the quotation itself
        for (OfferEntity offer : offers) {
            final List<QuotationEntity> quotations = offer.getQuotations();
            for (final QuotationEntity quotation : quotations) {
                if (null != quotation.getProduct()) {
                    quotation.setProductId(quotation.getProduct().getProductId());
                }
            }
            adaptedOffers.add(offer);
        }
        return adaptedOffers;
    }

    /**
     * A travel whose offers are null is returned unchanged.
     */
    private TravelEntity toAdaptedTravel(final TravelEntity vgo) {
        if (null != vgo.getOffers()) {
            return vgo.copyOfferList(toAdaptedOffers(vgo.getOffers()));
        }
        return vgo;
    }
    @NonNull
    private SearchOffersRequest toSearchOffersRequest(@NonNull final SearchOffersWishes searchOffersWishes,
                                                      @Nullable final NfcContext ticketingContext) {
        final TravelWishes voyage = searchOffersWishes.getVoyage();
        final SearchOffersWishes.Mode searchMode = searchOffersWishes.getMode();
        // An outward search sends only the outward itinerary. An inward search sends the inward
        // itinerary, plus an outwardTravel holding the outward itinerary and the offer already
        // chosen for it.
        ItineraryEntity vieItineraire = searchMode == OUTWARD ? voyage.getOutwardItinerary() : voyage.getInwardItinerary();
        OutwardTravelEntity outwardTravelEntity = searchMode == OUTWARD ? null : OutwardTravelEntity.builder()
                .outwardItinerary(voyage.getOutwardItinerary())
                .offer(voyage.getOutwardOffer())
                .build();
        // Only an outward search on a round trip sends an indicative inward date; every other case
        // sends null.
        boolean isIntermodal = (searchMode == OUTWARD && !searchOffersWishes.isOneWayTrip());
        // The travelers' product reference date depends on whether this is an outward search.
        List voyageurs = (voyage == null) ? new ArrayList<>() : TravelerMapperKt.remote(voyage.getTravelers(), voyage.getProductReferenceDate(searchMode == OUTWARD), searchOffersWishes.getPromoCode());
        return SearchOffersRequest.builder()
                .idDemande(ID_DEMAND)
                .supportsMat(searchOffersWishes.getSupportsMat())
                .indicativeInwardDate(isIntermodal ? searchOffersWishes.getSouhaitsRechercheItineraire().getInwardDate() : null)
                .itineraries(new ArrayList<>(Collections.singletonList(vieItineraire)))
                .travelers(new ArrayList<>(voyageurs))
                .outwardTravel(outwardTravelEntity)
                .ticketingContext(ticketingContext)
                .build();
    }

    @Override
    public Maybe<ProductTravelEntity> catalogOffers(@NonNull ProductOfferRequest productOfferRequest) {
        // Only the first travel is kept. An empty travels list makes get(0) throw inside map, and
        // the Maybe then emits that exception as an error.
        return apiService.offersCatalog(productOfferRequest).map(r -> r.getTravels().get(0));
    }

    @Override
    public Maybe<TravelEntity> offers(@NonNull SearchOffersWishes searchOffersWishes, @Nullable NfcContext ticketingContext) {
        SearchOffersRequest request = toSearchOffersRequest(searchOffersWishes, ticketingContext);
        // Only the first travel is kept. An empty travels list completes the Maybe with no value
        // instead of failing.
        return apiService.offers(request)
                .map(OfferResponseEntity::getTravels)
                .flatMapObservable(Observable::fromIterable)
                .firstElement()
                .map(this::toAdaptedTravel);
    }

    @Override
    public Single<List<RemoteTitleProof>> titleProof(String offerId, List<String> offerTravelers, String deliveryModeName, String offerExchangeDate, String idDemande) {
        return null;
    }
}

package com.velbemex.mmter.domain;

import com.quavinia.nfc.box.client.core.dto.out.NfcQuotation;
import com.quavinia.sdknfccommon.core.domain.agent.NfcAgentRepository;
import com.velbemex.mmter.data.local.SharedPreferencesOwnerRepository;
import com.velbemex.mmter.data.remote.mapping.FinalizationMappingKt;
import com.velbemex.mmter.domain.model.SearchOffersWishes;
import com.velbemex.mmter.domain.model.SupportMat;
import com.velbemex.mmter.domain.model.enums.Diffusion;
import com.velbemex.mmter.domain.model.enums.SupportMats;
import com.velbemex.mmter.domain.v2.TravelerRepositoryV2;
import com.velbemex.mmter.domain.v2.itineraries.models.TravelEntity;
import com.velbemex.mmter.domain.v2.order.models.TravelerEntity;

import io.reactivex.Maybe;
import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;
import javax.inject.Singleton;

/**
 * Fetches offers and picks the NFC or 2D-barcode set for display from the agent, owner, date and
 * basket state.
 */
@Singleton
public class OffersManager {

    private final OffersClient mOffersClientV2;
    private final TravelerRepositoryV2 mTravelerRepository;
    private final NfcAgentRepository nfcAgentRepository;
    private final SharedPreferencesOwnerRepository sharedPreferencesOwnerRepository;
    private final BasketManager basketManager;
    private final SessionManager sessionManager;
    private final RetrieveDtoContainersUseCase retrieveDtoContainersUseCase;

    @Inject
    public OffersManager(TravelerRepositoryV2 travelerRepository,
                         @Named("mpdV2") OffersClient mOffersClientV2,
                         NfcAgentRepository nfcAgentRepository,
                         SharedPreferencesOwnerRepository sharedPreferencesOwnerRepository,
                         BasketManager basketManager,
                         SessionManager sessionManager, RetrieveDtoContainersUseCase retrieveDtoContainersUseCase) {
        this.mOffersClientV2 = mOffersClientV2;
        this.mTravelerRepository = travelerRepository;
        this.nfcAgentRepository = nfcAgentRepository;
        this.sharedPreferencesOwnerRepository = sharedPreferencesOwnerRepository;
        this.basketManager = basketManager;
        this.sessionManager = sessionManager;
        this.retrieveDtoContainersUseCase = retrieveDtoContainersUseCase;
    }

    /**
     * DIG is always requested. NFC is added only when containers are available.
     */
    public Maybe<TravelEntity> offers(SearchOffersWishes searchOffersWishes) {
        final ArrayList<SupportMat> supportMats = new ArrayList<>();
        supportMats.add(new SupportMat(SupportMats.DIG.getCode()));

        // When the NFC feature is off, no container lookup is made and the NFC filter flag is
        // always false.
        if (sessionManager.isNfcFeatureEnabled()) {
            // Container lookup errors are replaced by a new NfcQuotation so the offers request
            // still runs. The filter flag comes from travelEntity.hasNfc().
            return retrieveDtoContainersUseCase.execute()
                    .onErrorResumeNext(Single.just(new NfcQuotation()))
                    .flatMapMaybe(nfcContext -> {
                        // Without containers, no NFC support is requested and a null context is
                        // sent.
                        if (nfcContext.getListContainerDto() == null) {
                            return mOffersClientV2.offers(
                                    searchOffersWishes.toBuilder()
                                            .diffusion(Diffusion.SCHEDULING.getCode())
                                            .supportsMat(supportMats)
                                            .build(),
                                    null);
                        } else {
                            // The NFC support is appended to the DIG entry, so the request carries
                            // both.
                            supportMats.add(new SupportMat(SupportMats.NFC.getCode()));
                            return mOffersClientV2.offers(
                                    searchOffersWishes.toBuilder()
                                            .diffusion(Diffusion.SCHEDULING.getCode())
                                            .supportsMat(supportMats)
                                            .build(),
                                    FinalizationMappingKt
                                            .toNfcContextRequest(nfcContext.getListContainerDto()));
                        }
                    })
                    .map(travelEntity -> filterOffers(searchOffersWishes, travelEntity, travelEntity.hasNfc()))
                    .subscribeOn(Schedulers.io());
        }

        // Non-NFC path: passing false means filterOffers always returns the 2D-barcode offers.
        return mOffersClientV2.offers(
                searchOffersWishes.toBuilder()
                        .diffusion(Diffusion.SCHEDULING.getCode())
                        .supportsMat(supportMats)
                        .build(),
                null)
                .map(travelEntity -> filterOffers(searchOffersWishes, travelEntity, false))
                .subscribeOn(Schedulers.io());
    }

    /**
     * NFC offers are returned only when every condition holds. Otherwise the 2D-barcode offers are
     * returned.
     */
    private TravelEntity filterOffers(SearchOffersWishes searchOffersWishes, TravelEntity travelEntity, boolean isNfcSupported) {
        // The null check on departureDate must stay before isTravelingToday. The && short-circuit
        // keeps a null date out of that call.
        if (nfcAgentRepository.isAgentBound() && isNfcSupported && OffersDisplayRulesKt.isMeOwner(searchOffersWishes.getTravelers(), sharedPreferencesOwnerRepository.find())
                && travelEntity.getOutwardItinerary().getDepartureDate() != null
                && OffersDisplayRulesKt.isTravelingToday(travelEntity.getOutwardItinerary().getDepartureDate())
                && basketManager.isEmptyBasket()
                && !basketManager.hasNfcOrder()) {
            return OffersDisplayRulesKt.retrieveNfcOffers(searchOffersWishes.getMode(), travelEntity);
        }

        return OffersDisplayRulesKt.retrieveCb2dOffers(searchOffersWishes.getMode(), travelEntity);
    }

    /**
     * Returns the repository's synchronized list, not the list passed in.
     */
    public List<TravelerEntity> travelers(List<TravelerEntity> travelers) {
        return mTravelerRepository.synchronize(travelers);
    }
}

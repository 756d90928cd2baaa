package com.velbemex.mmter.domain;

import androidx.annotation.NonNull;
import androidx.annotation.VisibleForTesting;

import com.velbemex.mmter.data.v2.travelers.TravelerMapperKt;
import com.velbemex.mmter.domain.model.BestFares;
import com.velbemex.mmter.domain.model.TerException;
import com.velbemex.mmter.domain.v2.BestFaresClientV2;
import com.velbemex.mmter.domain.v2.TravelerRepositoryV2;
import com.velbemex.mmter.domain.v2.itineraries.models.ItineraryEntity;
import com.velbemex.mmter.domain.v2.order.models.TravelerEntity;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;
import javax.inject.Singleton;

@Singleton
public class BestFaresProvider {

   private final SessionManager sessionManager;
   private final BestFaresClientV2 bestFaresClient;
   private final TravelerRepositoryV2 travelerRepository;

   @Inject
   public BestFaresProvider(@Named("mpdV2") BestFaresClientV2 bestFaresClient, SessionManager sessionManager, TravelerRepositoryV2 travelerRepository) {
      this.bestFaresClient = bestFaresClient;
      this.sessionManager = sessionManager;
      this.travelerRepository = travelerRepository;
   }

   /**
    * Get list of best fares based on a travel
    *
    * @param itineraries A list of intineraries to search
    * @return list of best fares found
    */
   @NonNull
   public BestFares get(@NonNull List<ItineraryEntity> itineraries) throws TerException {
      // The first itinerary supplies the arrival date and the fallback region, so an empty list is
      // rejected. The correlation id is empty because no session has been started yet.
      if (itineraries.isEmpty()) throw new TerException("", new IllegalArgumentException("Itinerary list must not be empty."));
      // A new session starts before the request, so any TerException thrown below carries this
      // search's correlation id.
      sessionManager.initNewSession();
      // The result is personalized only when travelers are saved. This is read once, before the
      // request.
      final boolean isPersonalized = !travelerRepository.isEmpty();
      final TravelerEntity traveler = getTraveler(itineraries.get(0));
      try {
         // Blocks the calling thread until the client answers. If the client emits nothing, the
         // result is an empty fare list with a default traveler that has no region.
         return bestFaresClient
            .bestFares(itineraries, TravelerMapperKt.remote(traveler, itineraries.get(0).getArrivalDate(), null))
            .map(data -> BestFares.builder()
               .bestFareList(data.getBestFareList())
               .isPersonalized(isPersonalized)
               .traveler(traveler)
               .build()
            )
            .defaultIfEmpty(
               BestFares.builder()
                  .traveler(travelerRepository.defaultTraveler(null, null))
                  .bestFareList(Collections.emptyList())
                  .build()
            )
            .blockingGet();

      } catch (Exception e) {
         e.printStackTrace();
         // Any failure, including one raised inside blockingGet, is wrapped with the current
         // session's correlation id.
         throw new TerException(sessionManager.correlationId(), e);
      }
   }

   /**
    * Prefers the saved main traveler. Without one, it falls back to a default traveler for the
    * itinerary's region code and label.
    */
   @VisibleForTesting
   @NonNull
   TravelerEntity getTraveler(@NonNull ItineraryEntity itinerary) {
      TravelerEntity traveler = travelerRepository.findMainTraveler();
      if (traveler == null) {
         traveler = travelerRepository.defaultTraveler(itinerary.getCodeRegion(), itinerary.getRegionLabel());
      }
      return traveler;
   }
}

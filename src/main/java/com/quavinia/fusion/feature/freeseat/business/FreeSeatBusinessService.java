package com.quavinia.fusion.feature.freeseat.business;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import com.quavinia.fusion.MainApplication;
import com.quavinia.fusion.R;
import com.quavinia.fusion.api.api.OnBoardApi;
import com.quavinia.fusion.api.client.ApiException;
import com.quavinia.fusion.api.model.Coach;
import com.quavinia.fusion.api.model.Compartment;
import com.quavinia.fusion.api.model.FreeSeatsResponse;
import com.quavinia.fusion.api.model.Seat;
import com.quavinia.fusion.api.model.ServiceClass;
import com.quavinia.fusion.common.util.CollectionUtils;
import com.quavinia.fusion.feature.freeseat.cache.FreeSeatsCache;

import java.util.Date;
import java.util.Iterator;
import java.util.List;

import org.joda.time.DateTime;

public class FreeSeatBusinessService {
    /**
     * Instance du cache
     */
    private FreeSeatsCache cache;


    /**
     * Retire les sièges non disponibles de la réponse.
     *
     * @param response réponse
     */
    @VisibleForTesting
    void removeUnavailableSeats(FreeSeatsResponse response) {
        // A response without coaches is left as it is.
        List<Coach> coachList = response.coaches;
        if (coachList != null) {
            for (Coach coach : coachList) {
                for (Compartment compartment : coach.compartments) {
                    List<Seat> seats = compartment.seats;
                    if (seats != null) {
                        // An explicit iterator is needed to remove seats while looping; removing
                        // inside a for-each loop would throw ConcurrentModificationException. The
                        // response lists are changed in place.
                        Iterator<Seat> seatIterator = seats.iterator();
                        while (seatIterator.hasNext()) {
                            Seat seat = seatIterator.next();
                            if (!seat.available) {
                                seatIterator.remove();
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Récupère les sièges disponibles depuis l'API
     *
     * @param originUIC       UIC de départ
     * @param destinationUIC  UIC de destination
     * @param trainNumber     Numéro du train
     * @param departureDate   Date de départ
     * @return FreeSeatsResponse
     * @throws OnBoardApi.OnBoardErrorException
     * @throws ApiException
     */
    @VisibleForTesting
    FreeSeatsResponse fetchFreeSeats(String originUIC, String destinationUIC, String trainNumber, DateTime departureDate) throws OnBoardApi.OnBoardErrorException, ApiException {
        // A new client is built on each call from the application's realtime API configuration.
        OnBoardApi onBoardApi = new OnBoardApi(MainApplication.getInstance().getRealtimeApiConfig());
        return onBoardApi.freeSeats(originUIC, destinationUIC, trainNumber, departureDate.toDate());
    }

    /**
     * Construit une clé pour le cache.
     *
     * @param originUIC       UIC de départ
     * @param destinationUIC  UIC de destination
     * @param trainNumber     Numéro du train
     * @param departureDate   Date de départ
     * @return clé
     */
    @VisibleForTesting
    String buildCacheKey(String originUIC, String destinationUIC, String trainNumber, Date departureDate) {
        // The key joins epoch millis, origin, destination and train number with no separator, e.g.
        // 1500000000000, "A", "B", "6101" gives "1500000000000AB6101".
        return departureDate.getTime() + originUIC + destinationUIC + trainNumber;
    }

    /**
     * Cette méthode permet de savoir si on a ServiceClass dans le coach
     *
     * @param coach : coach renseigné
     * @return true si un compartiment du coach est de cette classe, false sinon
     */
    public boolean containsServiceClass(@Nullable Coach coach, @Nullable ServiceClass serviceClass) {
        // A null class, a null coach, or a coach without compartments all give false.
        if (serviceClass == null || coach == null || CollectionUtils.isEmpty(coach.compartments)) {
            return false;
        }

        for (Compartment compartment : coach.compartments) {
            if (compartment.serviceClass.equals(serviceClass)) {
                return true;
            }
        }

        return false;
    }

    public FreeSeatsCache getCache() {
        if (cache == null) {
            cache = FreeSeatsCache.getInstance();
        }
        return cache;
    }

    /**
     * Recupere le nombre de place disponible d'un train à partir de ses voitures
     *
     * @param coaches voitures du train
     * @return le nombre de places disponibles
     */
    public int getFreeSeatCount(List<Coach> coaches) {
        // The sum of every coach's count. An empty list gives 0, and the list must not be null.
        int freeSeatCount = 0;
        for (Coach coach : coaches) {
            freeSeatCount += getFreeSeatCount(coach);
        }
        return freeSeatCount;
    }

    /**
     * Recupère le nombre de places disponibles d'un wagon
     *
     * @param coach coach
     * @return nbre de places dispo
     */
    public int getFreeSeatCount(Coach coach) {
        int freeSeatCount = 0;

        // This counts every seat still in the lists, so it equals the free seats only after
        // removeUnavailableSeats has run, as loadFreeSeats does. Compartments with a null seat
        // list add nothing.
        for (Compartment compartment : coach.compartments) {
            List<Seat> seats = compartment.seats;
            if (seats != null) {
                freeSeatCount += seats.size();
            }
        }

        return freeSeatCount;
    }

    @NonNull
    public String getServicesClasseStringFromCoach(@NonNull Context context, @Nullable Coach coach) {
        // A null coach gives an empty label rather than null, keeping the @NonNull contract.
        if (coach == null) {
            return "";
        }
        boolean hasFirst = containsServiceClass(coach, ServiceClass.FIRST_CLASS);
        boolean hasSecond = containsServiceClass(coach, ServiceClass.SECOND_CLASS);

        // Results: first class only, second class only, or both joined by the localized "and" with
        // a space on each side. A coach with neither gives "".
        String servicesClasses = "";
        if (hasFirst) {
            servicesClasses = context.getString(R.string.Placement_Class, context.getString(R.string.Placement_First_Class));
        }

        //Si 1ere et 2eme
        if (hasFirst && hasSecond) {
            servicesClasses += " " + context.getString(R.string.Common_And) + " ";
        }

        if (hasSecond) {
            servicesClasses += context.getString(R.string.Placement_Class, context.getString(R.string.Placement_Second_Class));
        }

        return servicesClasses;
    }

    /**
     * Méthode chargeant les sièges libres d'un train
     *
     * @param originUIC       UIC de départ
     * @param destinationUIC  UIC de destination
     * @param trainNumber     Numéro de train
     * @param departureDate   Date de départ
     * @return Free seats
     * @throws ApiException
     */
    public FreeSeatsResponse loadFreeSeats(String originUIC, String destinationUIC, String trainNumber, DateTime departureDate) throws ApiException, OnBoardApi.OnBoardErrorException {
        // The cache is checked first. On a miss the seats are fetched, unavailable seats are
        // removed, and the result is stored, so cached responses are already filtered. If the
        // fetch throws, nothing is cached and the exception reaches the caller.
        String cacheKey = buildCacheKey(originUIC, destinationUIC, trainNumber, departureDate.toDate());
        FreeSeatsResponse freeSeats = getCache().getCache(cacheKey);

        if (freeSeats == null) {
            freeSeats = fetchFreeSeats(originUIC, destinationUIC, trainNumber, departureDate);
            removeUnavailableSeats(freeSeats);
            getCache().cache(cacheKey, freeSeats);
        }

        return freeSeats;
    }
}

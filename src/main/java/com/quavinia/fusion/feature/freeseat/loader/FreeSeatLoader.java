package com.quavinia.fusion.feature.freeseat.loader;

import android.content.Context;

import com.quavinia.fusion.api.api.OnBoardApi;
import com.quavinia.fusion.api.client.ApiException;
import com.quavinia.fusion.api.model.FreeSeatsResponse;
import com.quavinia.fusion.common.loader.BaseLoader;
import com.quavinia.fusion.common.loader.LoaderResult;
import com.quavinia.fusion.feature.freeseat.business.FreeSeatBusinessService;

import org.joda.time.DateTime;

import timber.log.Timber;

/**
 * Loader récupérant les places disponibles
 */
public class FreeSeatLoader extends BaseLoader<LoaderResult<FreeSeatsResponse>> {

    /**
     * Business service permetant de demander les sièges libres
     */
    private FreeSeatBusinessService businessService;

    /**
     * UIC de départ
     */
    private String originUIC;

    /**
     * UIC de destination
     */
    private String destinationUIC;

    /**
     * Numéro du train
     */
    private String trainNumber;

    /**
     * Date de départ
     */
    private DateTime departureDate;

    /**
     * Constructeur
     *
     * @param context         contexte
     * @param originUIC       UIC de départ
     * @param destinationUIC  UIC de destination
     * @param trainNumber     Numéro du train
     * @param departureDate   Date de départ
     */
    public FreeSeatLoader(final Context context, String originUIC, String destinationUIC, String trainNumber, DateTime departureDate) {
        super(context);
        // Each loader gets its own service, but the service reads the shared cache singleton, so a
        // repeated load for the same train within the TTL skips the network.
        this.businessService = new FreeSeatBusinessService();
        this.originUIC = originUIC;
        this.destinationUIC = destinationUIC;
        this.trainNumber = trainNumber;
        this.departureDate = departureDate;
    }

    @Override
    public LoaderResult<FreeSeatsResponse> loadInBackground() {
        // Every outcome is returned as a LoaderResult rather than thrown, so the UI always gets
        // either the seats or an error.
        try {
            FreeSeatsResponse freeSeats = businessService.loadFreeSeats(originUIC, destinationUIC, trainNumber, departureDate);
            return new LoaderResult<>(freeSeats);
        } catch (OnBoardApi.OnBoardErrorException e) {
            // The server's own error code and message are passed on unchanged, and the nested
            // error is read without a null check.
            com.quavinia.fusion.api.model.Error error = e.nestedError;
            return new LoaderResult<>(error.code, error.message);
        } catch (ApiException e) {
            // Any other API failure is logged and wrapped whole.
            Timber.e(e, "Error while calling freeSeats");
            return new LoaderResult<>(e);
        }
    }
}

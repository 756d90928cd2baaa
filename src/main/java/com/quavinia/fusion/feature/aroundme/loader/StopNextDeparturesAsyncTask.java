package com.quavinia.fusion.feature.aroundme.loader;

import android.os.AsyncTask;

import com.quavinia.fusion.Logger;
import com.quavinia.fusion.MainApplication;
import com.quavinia.fusion.common.loader.LoaderResult;

import java.util.List;

import org.openapitools.client.apis.StationApi;
import org.openapitools.client.infrastructure.ClientException;
import org.openapitools.client.infrastructure.ServerException;
import org.openapitools.client.models.StationNextDepartureByLine;
import org.openapitools.client.models.StationNextDeparturesByLineResponse;

public class StopNextDeparturesAsyncTask extends AsyncTask<String, Void, LoaderResult<List<StationNextDepartureByLine>>> {

    @Override
    protected LoaderResult<List<StationNextDepartureByLine>> doInBackground(final String... strings) {
        // Only the first argument is read. Executing with no argument throws
        // ArrayIndexOutOfBoundsException.
        final String ratpStopId = strings[0];
        final StationApi stationApi = new StationApi(MainApplication.getInstance().getRealtimeApiConfig().getBaseUrl());
        try {
            final StationNextDeparturesByLineResponse apiResult = stationApi.ratpnextDeparturesByLine(ratpStopId);
            return new LoaderResult<>(apiResult.getNextDepartures());
        } catch (StationApi.HttpResponseStatus | ClientException | ServerException | IllegalArgumentException error) {
            Logger.log(error, String.format("Error while loading next departures in ratp for ratpId %s", ratpStopId));
            return new LoaderResult<>(error);
        }
    }
}

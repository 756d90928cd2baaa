package com.quavinia.fusion.feature.aroundme.loader;

import android.content.Context;

import com.quavinia.fusion.MainApplication;
import com.quavinia.fusion.common.loader.BaseLoader;
import com.quavinia.fusion.common.loader.LoaderResult;

import org.openapitools.client.apis.AutocompleteApi;
import org.openapitools.client.infrastructure.ClientException;
import org.openapitools.client.infrastructure.ServerException;
import org.openapitools.client.models.PoiProposalsResponse;

import timber.log.Timber;

public class AutoCompletionAroundMeLoader extends BaseLoader<LoaderResult<PoiProposalsResponse>> {

    private final String query;
    private final Double longitude;
    private final Double latitude;
    private final String types;

    public AutoCompletionAroundMeLoader(Context context, String query, Double latitude, Double longitude, String types) {
        super(context);
        this.query = query;
        this.latitude = latitude;
        this.longitude = longitude;
        this.types = types;
    }

    @Override
    public LoaderResult<PoiProposalsResponse> loadInBackground() {
        // A new client is built on each load, against the realtime API base URL.
        AutocompleteApi autoCompletionApi = new AutocompleteApi(MainApplication.getInstance().getRealtimeApiConfig().getBaseUrl());
        try {
            PoiProposalsResponse response = autoCompletionApi.autocompletePois(query, latitude, longitude, types);
            return new LoaderResult<>(response);
        }catch (AutocompleteApi.HttpResponseStatus | ClientException | ServerException | IllegalArgumentException error) {
            Timber.d("Error while loading autocompletion pois");
            return new LoaderResult<>(error);
        }
    }
}

package com.quavinia.fusion.feature.itinerary.loader;

import android.content.Context;

import androidx.annotation.Nullable;

import com.quavinia.fusion.MainApplication;
import com.quavinia.fusion.api.api.PollutionApi;
import com.quavinia.fusion.api.client.ApiException;
import com.quavinia.fusion.api.model.Pollution;
import com.quavinia.fusion.common.loader.BaseLoader;
import com.quavinia.fusion.common.loader.LoaderResult;
import com.quavinia.fusion.common.openapi.ToOpenApiExtentionsKt;
import com.quavinia.fusion.feature.pollution.bo.PollutionBo;

import timber.log.Timber;

public class PollutionLoader extends BaseLoader<LoaderResult<PollutionBo>> {

    @Nullable
    private final Double longitude;
    @Nullable
    private final Double latitude;

    /**
     * The constructor takes latitude first, but the API call receives longitude first. Keep both
     * orders in mind when editing either.
     */
    public PollutionLoader(final Context context, @Nullable final Double latitude, @Nullable final Double longitude) {
        super(context);
        this.longitude = longitude;
        this.latitude = latitude;
    }

    @Override
    @Nullable
    public LoaderResult<PollutionBo> loadInBackground() {
        try {
            // Both coordinates are nullable and are passed to the API as given.
            final Pollution pollution = new PollutionApi(MainApplication.getInstance().getRealtimeApiConfig()).pollution(longitude, latitude);
            return new LoaderResult<>(new PollutionBo(ToOpenApiExtentionsKt.toOpenApi(pollution)));
        } catch (PollutionApi.PollutionErrorException | ApiException pE) {
            Timber.e(pE, "Error while loading pollution");
            return new LoaderResult<>(pE);
        }
    }
}

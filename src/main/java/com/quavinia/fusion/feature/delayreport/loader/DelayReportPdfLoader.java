package com.quavinia.fusion.feature.delayreport.loader;

import android.content.Context;

import com.quavinia.fusion.MainApplication;
import com.quavinia.fusion.api.api.DelayspdfApi;
import com.quavinia.fusion.api.client.ApiException;
import com.quavinia.fusion.api.model.DelayReportPDFResponse;
import com.quavinia.fusion.api.model.ItineraryStep;
import com.quavinia.fusion.common.loader.BaseLoader;
import com.quavinia.fusion.common.loader.LoaderResult;

import timber.log.Timber;

/**
 * Asks the API for a PDF delay report for one itinerary step.
 */
public class DelayReportPdfLoader extends BaseLoader<LoaderResult<DelayReportPDFResponse>> {
    private ItineraryStep itineraryStep;

    public DelayReportPdfLoader(Context context, final ItineraryStep itineraryStep) {
        super(context);
        this.itineraryStep = itineraryStep;
    }

    @Override
    public LoaderResult<DelayReportPDFResponse> loadInBackground() {
        DelayspdfApi api = new DelayspdfApi(MainApplication.getInstance().getRealtimeApiConfig());

        try {
            final DelayReportPDFResponse result = api.delayspdf(itineraryStep);
            return new LoaderResult<>(result);
        } catch (DelayspdfApi.DelayspdfErrorException e) {
            return new LoaderResult<>(e.nestedError.code, e.nestedError.message);
        } catch (ApiException apiException) {
            Timber.e(apiException, "Error while calling delay reports");

            return new LoaderResult<>(apiException);
        }
    }
}

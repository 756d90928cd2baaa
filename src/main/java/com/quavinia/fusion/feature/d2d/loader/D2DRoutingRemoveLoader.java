package com.quavinia.fusion.feature.d2d.loader;

import android.content.Context;

import androidx.annotation.NonNull;

import com.quavinia.fusion.MainApplication;
import com.quavinia.fusion.api.api.ItineraryApi;
import com.quavinia.fusion.api.client.ApiException;
import com.quavinia.fusion.api.model.DoorToDoorCategory;
import com.quavinia.fusion.api.model.Itinerary;
import com.quavinia.fusion.api.model.UserItinerary;
import com.quavinia.fusion.common.loader.BaseLoader;
import com.quavinia.fusion.common.loader.LoaderResult;
import com.quavinia.fusion.feature.itinerary.util.ItineraryUtils;

/**
 * This loader deletes the PRE or POST routing part of an itinerary through the itinerary API.
 */
public class D2DRoutingRemoveLoader extends BaseLoader<LoaderResult<Itinerary>> {

    private final Itinerary itinerary;
    private final DoorToDoorCategory category;

    public D2DRoutingRemoveLoader(final Context context,
                                  final Itinerary itinerary,
                                  final DoorToDoorCategory category) {
        super(context);

        // A UserItinerary is copied into a plain Itinerary, so the request carries the base type.
        // Any other itinerary is used by reference.
        if (itinerary instanceof UserItinerary) {
            this.itinerary = new Itinerary();
            ItineraryUtils.copyInto(itinerary, this.itinerary);
        } else {
            this.itinerary = itinerary;
        }
        this.category = category;
    }

    private LoaderResult<Itinerary> removeRoutingPost(final ItineraryApi itineraryApi) {
        try {
            return new LoaderResult<>(itineraryApi.deleteroutingpost(itinerary));
        } catch (ItineraryApi.ItineraryErrorException itae) {
            // API errors become a result with a code and message instead of being thrown. This
            // relies on nestedError being set.
            com.quavinia.fusion.api.model.Error nestedError = itae.nestedError;
            return new LoaderResult<>(nestedError.code, nestedError.message);
        } catch (ApiException ae) {
            return new LoaderResult<>(ae);
        }
    }

    private @NonNull
    LoaderResult<Itinerary> removeRoutingPre(final ItineraryApi itineraryApi) {
        try {
            return new LoaderResult<>(itineraryApi.deleteroutingpre(itinerary));
        } catch (ItineraryApi.ItineraryErrorException itae) {
            com.quavinia.fusion.api.model.Error nestedError = itae.nestedError;
            return new LoaderResult<>(nestedError.code, nestedError.message);
        } catch (ApiException ae) {
            return new LoaderResult<>(ae);
        }
    }

    @Override
    public LoaderResult<Itinerary> loadInBackground() {
        final ItineraryApi itineraryApi = new ItineraryApi(MainApplication.getInstance().getRealtimeApiConfig());
        // Only PRE and POST can be removed; any other category throws from the background thread.
        switch (category) {
            case PRE:
                return removeRoutingPre(itineraryApi);
            case POST:
                return removeRoutingPost(itineraryApi);
            default:
                throw new IllegalStateException("Removing category " + category + " is not supported...");
        }
    }
}

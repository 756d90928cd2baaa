package com.quavinia.fusion.feature.itinerary.async;

import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quavinia.fusion.R;
import com.quavinia.fusion.api.model.Itinerary;
import com.quavinia.fusion.api.model.Order;
import com.quavinia.fusion.common.util.Intents;
import com.quavinia.fusion.feature.itinerary.business.ShareItineraryBusinessService;

import java.lang.ref.WeakReference;

/**
 * Builds a share Intent off the main thread. The constructor used decides whether an itinerary or
 * an order is shared.
 */
public class PrepareShareItineraryAsyncTask extends AsyncTask<Void, Void, Intent> {

    @NonNull
    private final WeakReference<Context> weakContext;
    @Nullable
    private final Itinerary itinerary;
    @Nullable
    private final Order order;
    private final boolean outward;

    public PrepareShareItineraryAsyncTask(@NonNull final Context context,
                                          @Nullable final Itinerary itinerary) {
        super();
        // Held weakly so that a long-running task does not keep the Activity alive.
        weakContext = new WeakReference<>(context);
        this.itinerary = itinerary;
        order = null;
        outward = false;
    }

    public PrepareShareItineraryAsyncTask(@NonNull final Context context,
                                          @Nullable final Order order,
                                          final boolean outward) {
        super();
        weakContext = new WeakReference<>(context);
        itinerary = null;
        this.order = order;
        this.outward = outward;
    }

    @Override
    protected Intent doInBackground(@Nullable final Void... voids) {
        final ShareItineraryBusinessService service = new ShareItineraryBusinessService();
        final ShareItineraryBusinessService.ShareItineraryData shareItineraryData;
        // The itinerary path is taken only when an itinerary was given. Every other case,
        // including a null order, goes to the order overload.
        if (itinerary != null && order == null) {
            shareItineraryData = service.makeSharingData(itinerary);
        } else {
            shareItineraryData = service.makeSharingData(order, outward);
        }
        // Checked after the sharing data is built, so that work is done even if the context is
        // gone by then.
        @Nullable final Context context = weakContext.get();
        if (context == null) {
            // A null result means the context was collected and nothing should be shared.
            return null;
        }
        final String sharingLabel = ShareItineraryBusinessService.buildSharingLabel(context, shareItineraryData);
        return Intents.share(context, context.getString(R.string.ShareItinerary_Title), sharingLabel);
    }
}

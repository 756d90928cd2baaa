package com.quavinia.fusion.feature.calendar.async;

import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;

import androidx.annotation.NonNull;

import com.quavinia.fusion.R;
import com.quavinia.fusion.api.model.Itinerary;
import com.quavinia.fusion.api.model.Order;
import com.quavinia.fusion.api.model.TEROrder;
import com.quavinia.fusion.common.util.Intents;
import com.quavinia.fusion.feature.calendar.business.ShareCalendarBusinessService;

/**
 * Builds a calendar insert Intent for one itinerary on a background thread. Each constructor picks
 * the source: a bare itinerary, one leg of an Order, or a TEROrder.
 */
public class PrepareCalendarIntentAsyncTask extends AsyncTask<Void, Void, Intent> {
    private final Context context;
    private final Itinerary itinerary;
    private final Order order;
    private final TEROrder terOrder;
    private final boolean outward;

    protected PrepareCalendarIntentAsyncTask(@NonNull final Context context, @NonNull final Itinerary itinerary) {
        this.context = context;
        this.itinerary = itinerary;
        this.order = null;
        this.terOrder = null;
        this.outward = false;
    }
    protected PrepareCalendarIntentAsyncTask(@NonNull final Context context, @NonNull final Order order, final boolean outward) {
        this.context = context;
        // The flag selects which leg of the order is shared. The order is kept so that seat
        // placements for that leg can be added to the description.
        this.itinerary = outward ? order.outwardItinerary : order.inwardItinerary;
        this.order = order;
        this.terOrder = null;
        this.outward = outward;
        
    }

    protected PrepareCalendarIntentAsyncTask(@NonNull final Context context, @NonNull final TEROrder terOrder) {
        this.context = context;
        this.terOrder = terOrder;
        this.itinerary = terOrder.itinerary;
        this.order = null;
        // outward is not read on the TER path, because doInBackground uses the terOrder overload
        // of makeSharingData.
        this.outward = true;

    }

    private Intent createCalendarIntent(@NonNull final ShareCalendarBusinessService.SharingData shareData) {
        final String origin = shareData.origin;
        final String destination = shareData.destination;
        // The origin appears both in the title and as the event location passed to the calendar.
        final String title = context.getString(R.string.Share_Calendar_Title, origin, destination);
        final String description = ShareCalendarBusinessService.makeDescription(context, shareData);

        return Intents.sendIntentToCalendar(title, origin, shareData.departureDate, shareData.arrivalDate, description);
    }

    @Override
    protected Intent doInBackground(final Void... params) {
        // terOrder takes precedence. With the itinerary-only constructor, order is null, so the
        // description has no seat lines.
        return createCalendarIntent(terOrder != null ? new ShareCalendarBusinessService().makeSharingData(itinerary, terOrder) : new ShareCalendarBusinessService().makeSharingData(itinerary, order, outward));
    }
}

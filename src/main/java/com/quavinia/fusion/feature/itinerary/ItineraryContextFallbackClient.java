package com.quavinia.fusion.feature.itinerary;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Forwards the in-process fallback event to its listener. connect() registers this receiver and
 * disconnect() unregisters it, so each connect needs a matching disconnect.
 */
public class ItineraryContextFallbackClient extends BroadcastReceiver {

    private final Context context;

    private final ItineraryServiceClientListener listener;

    private ItineraryContextFallbackClient(final Context context, final ItineraryServiceClientListener pListener) {
        this.context = context;
        listener = pListener;
    }

    public static ItineraryContextFallbackClient newInstance(final Context context, final ItineraryServiceClientListener listener) {
        return new ItineraryContextFallbackClient(context, listener);
    }

    public void connect() {
        ItineraryContextFallbackService.bindClient(this);
    }

    public void disconnect() {
        ItineraryContextFallbackService.unbindClient(this);
    }

    /**
     * Queues an itinerary-context job. The service reports back only when its request succeeds.
     */
    public void fallback(String itineraryServerId) {
        ItineraryContextFallbackService.sendMessage(context, itineraryServerId);
    }

    @Override
    public void onReceive(final Context context, final Intent intent) {
        // The action is compared ignoring case.
        if (intent.getAction().equalsIgnoreCase(ItineraryContextFallbackService.ACTION_FALLBACK_EVENT)) {
            listener.afterItineraryProcessed();
        }
    }

    /**
     * Queues an order-context job. outward picks which leg of the order to refresh.
     */
    public void fallback(String itineraryServerId, boolean outward) {
        ItineraryContextFallbackService.sendMessage(context, itineraryServerId, outward);
    }

    public interface ItineraryServiceClientListener {

        void afterItineraryProcessed();

    }

}

package com.quavinia.fusion.feature.itinerary;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.annotation.NonNull;
import androidx.core.app.JobIntentService;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.quavinia.fusion.MainApplication;
import com.quavinia.fusion.api.api.ItineraryApi;
import com.quavinia.fusion.api.api.TravelApi;
import com.quavinia.fusion.common.util.Intents;

import timber.log.Timber;

/**
 * Fetches realtime context off the main thread. On success it announces this through the local
 * broadcast manager; a failed request sends nothing.
 */
public class ItineraryContextFallbackService extends JobIntentService  {
    public final static String EXTRA_ITINERARY_SERVER_ID = "EXTRA_ITINERARY_SERVER_ID";
    public final static String EXTRA_OUTWARD = "EXTRA_OUTWARD";

    public static final String ACTION_FALLBACK_EVENT = "ACTION_FALLBACK_EVENT";
    public static final IntentFilter INTENT_FILTER = new IntentFilter(ACTION_FALLBACK_EVENT);

    private LocalBroadcastManager localBroadcastManager;

    /**
     * Uses the application context, so registration outlives any single Activity until
     * unbindClient is called.
     */
    public static void bindClient(final BroadcastReceiver receiver) {
        final LocalBroadcastManager manager = LocalBroadcastManager.getInstance(MainApplication.getInstance());
        manager.registerReceiver(receiver, INTENT_FILTER);
    }

    public static void unbindClient(final BroadcastReceiver receiver) {
        final LocalBroadcastManager manager = LocalBroadcastManager.getInstance(MainApplication.getInstance());
        manager.unregisterReceiver(receiver);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Set here, so it is available before any work is handled.
        localBroadcastManager = LocalBroadcastManager.getInstance(this);
    }

    @Override
    protected void onHandleWork(@NonNull final Intent intent) {
        // Intents without an action, and unknown actions, are dropped silently.
        final String action = intent.getAction();
        if (action == null) {
            return;
        }

        switch (action) {
            case "ACTION_GET_ORDER_CONTEXT":
                // A missing EXTRA_OUTWARD falls back to true, meaning outward.
                loadTravelContext(intent.getStringExtra(EXTRA_ITINERARY_SERVER_ID), intent.getBooleanExtra(EXTRA_OUTWARD, true));
                break;
            case "ACTION_GET_CONTEXT":
                loadItineraryContext(intent.getStringExtra(EXTRA_ITINERARY_SERVER_ID));
                break;
            default:
                break;
        }
    }

    private void loadItineraryContext(@NonNull String itineraryServerId) {
        final ItineraryApi api = new ItineraryApi(MainApplication.getInstance().getRealtimeApiConfig());
        try {
            api.addRealtime(itineraryServerId);
            // Runs only if addRealtime returned without throwing.
            sendItineraryReceivedBroadcast();
        } catch (Exception e) {
        }
    }

    private void loadTravelContext(@NonNull String itineraryServerId, boolean outward) {
        final TravelApi api = new TravelApi(MainApplication.getInstance().getRealtimeApiConfig());
        try {
            api.addRealtime(itineraryServerId, outward);
            sendItineraryReceivedBroadcast();
        } catch (Exception e) {
        }
    }

    /**
     * The intent comes from Intents, not from ACTION_FALLBACK_EVENT here.
     */
    private void sendItineraryReceivedBroadcast() {
        final Intent broadcastIntent = Intents.broadcastItineraryReceived();
        localBroadcastManager.sendBroadcast(broadcastIntent);
    }

    public static void enqueueWork(@NonNull final Context context, @NonNull final Intent work) {
        // JobIntentService requires one fixed job id per service class. Every enqueue for this
        // service must keep using 70.
        enqueueWork(context, ItineraryContextFallbackService.class, 70, work);
    }

    public static void sendMessage(final Context context, final String itineraryServerId) {
        Timber.d("sendMessage");
        final Intent intent = new Intent(context, ItineraryContextFallbackService.class);
        intent.putExtra(EXTRA_ITINERARY_SERVER_ID, itineraryServerId);
        intent.setAction("ACTION_GET_CONTEXT");
        enqueueWork(context, intent);
    }

    public static void sendMessage(final Context context, final String itineraryServerId, boolean outward) {
        Timber.d("sendMessage");
        final Intent intent = new Intent(context, ItineraryContextFallbackService.class);
        intent.putExtra(EXTRA_ITINERARY_SERVER_ID, itineraryServerId);
        intent.putExtra(EXTRA_OUTWARD, outward);
        intent.setAction("ACTION_GET_ORDER_CONTEXT");
        enqueueWork(context, intent);
    }
}

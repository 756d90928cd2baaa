package com.quavinia.fusion.common.realtime.handler;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.koushikdutta.async.http.WebSocket;
import com.quavinia.fusion.api.model.IncomingMessageType;

import java.lang.ref.SoftReference;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import timber.log.Timber;

public class WebSocketHandlerFactory {

    /**
     * Keyed by IncomingMessageType name, with at most one handler per type. Soft references let
     * the collector drop idle handlers under memory pressure. A dropped handler is rebuilt and
     * cached again on the next lookup.
     */
    private final Map<String, SoftReference<WebSocketMessageHandler>> handlerCache;

    /**
     * Instance of handler that have already been seen. One handler will be kept by IncomingMessageType in cache
     */
    @Nullable
    private WebSocketMessageHandler findCachedHandler(@NonNull final IncomingMessageType msgType)
    {
        final SoftReference<WebSocketMessageHandler> webSocketMessageHandlerSoftReference = handlerCache.get(msgType.name());

        if(webSocketMessageHandlerSoftReference == null)
        {
            return null;
        }

        final WebSocketMessageHandler existingWebSocketMessageHandler = webSocketMessageHandlerSoftReference.get();

        if(existingWebSocketMessageHandler != null)
        {
            return existingWebSocketMessageHandler;
        }

        return null;
    }

    private void cacheHandler(@NonNull final IncomingMessageType msgType ,final WebSocketMessageHandler webSocketMessageHandler){
        handlerCache.put(msgType.name(), new SoftReference<>(webSocketMessageHandler));
    }

    /**
     * Holder idiom: the instance is created on the first getInstance call, and the JVM's class
     * initialisation makes that creation thread-safe.
     */
    private static class InstanceHolder {
        private static final WebSocketHandlerFactory instance = new WebSocketHandlerFactory();
    }

    public static WebSocketHandlerFactory getInstance() {
        return InstanceHolder.instance;
    }

    private WebSocketHandlerFactory(){
        // Concurrent access is allowed. Two threads that miss the cache for the same type at once
        // each build a handler, and the later put replaces the earlier one.
        handlerCache = new ConcurrentHashMap<>();
    }


    @NonNull
    public WebSocketMessageHandler getWebSocketHandler(@NonNull Context context,
            @NonNull WebSocket webSocketClient,
            @NonNull IncomingMessageType msgType)
    {
        WebSocketMessageHandler webSocketMessageHandler = findCachedHandler(msgType);
        if(webSocketMessageHandler != null){
            Timber.v("Existing handler found in cache for type : %s", msgType.name());
            return webSocketMessageHandler;
        }

        Timber.d("type : %s", msgType.name());
        // Cached handlers keep the context passed on the first call for their type. Uncached
        // handlers are rebuilt on every message with the context and socket of that call.
        boolean isToBeCached = false;

        switch (msgType)
        {
            case AUTH_REQUIRED:
                // The auth handlers are never cached, so each one is bound to the current
                // webSocketClient and context.
                webSocketMessageHandler = new AuthRequiredWebSocketHandler(context, webSocketClient);
                break;
            case AUTH_SUCCESS:
                webSocketMessageHandler = new AuthSuccessWebSocketHandler(context);
                break;
            case AUTH_ERROR:
                webSocketMessageHandler = new AuthErrorWebSocketHandler(context);
                break;
            case ERROR:
                webSocketMessageHandler = new ErrorWebSocketHandler();
                isToBeCached = true;
                break;
            case HEARTBEAT:
                webSocketMessageHandler = new HeartBeatWebSocketHandler();
                isToBeCached = true;
                break;
            case MESSAGE_ACK:
                webSocketMessageHandler = new MessageAckWebSocketHandler();
                isToBeCached = true;
                break;
            case STATION_TRAIN_BOARDS:
                webSocketMessageHandler = new StationTrainBoardHandler();
                isToBeCached = true;
                break;
            case USER_DATA:
                isToBeCached = true;
                webSocketMessageHandler = new UserDataHandler(context);
                break;
            case USER_ORDERS:
                isToBeCached = true;
                webSocketMessageHandler = new UserOrdersHandler();
                break;
            case USER_ITINERARIES:
                isToBeCached = true;
                webSocketMessageHandler = new UserItinerariesHandler();
                break;
            case USER_FID_INFORMATIONS:
                isToBeCached = true;
                webSocketMessageHandler = new UserFidInformationsHandler(context);
                break;
            // These types share the TrainHandler class, but each type caches its own instance
            // because the key is the type name.
            case TRAIN_DEPARTURE_COUNTDOWN:
            case TRAIN_DEPARTURE_PLATFORM:
            case TRAIN_ARRIVAL_COUNTDOWN:
            case TRAIN_ARRIVAL_PLATFORM:
            case TRAIN_DISRUPTION:
            case PTA_DEPARTURE:
            case PTA_ARRIVAL:
            case DEPARTURE_USER_REPORT:
            case ARRIVAL_USER_REPORT:
                isToBeCached = true;
                webSocketMessageHandler = new TrainHandler();
                break;
            case CRISIS:
                isToBeCached = true;
                webSocketMessageHandler = new CrisisHandler(context);
                break;
            case TRANSILIEN_CRISIS:
                isToBeCached = true;
                webSocketMessageHandler = new TransilienCrisisHandler(context);
                break;
            case LINE_DISRUPTION:
            case REMOVE_LINE_DISRUPTION:
                isToBeCached = true;
                webSocketMessageHandler = new LineDisruptionHandler();
                break;
            case USER_DEMAT_INFORMATION:
                isToBeCached = true;
                webSocketMessageHandler = new DematInfoHandler(context);
                break;
            case TER_ORDER_ADDED:
                isToBeCached = true;
                webSocketMessageHandler = new ImportTEROrderHandler(context);
                break;
            case RESTAURANT_ELIGIBILITY:
                isToBeCached = true;
                webSocketMessageHandler = new RestaurantEligibilityHandler();
                break;
            case WIFI_ELIGIBILITY:
                isToBeCached = true;
                webSocketMessageHandler = new WifiEligibilityHandler();
                break;
            case FAVORITE_PLACES_WITH_USUAL_PLACES:
                isToBeCached = true;
                webSocketMessageHandler = new LocationsUsualHandler();
                break;
            case FAVORITE_PLACES_WITH_PREDICTIONS:
                isToBeCached = true;
                webSocketMessageHandler = new LocationsPredictionHandler();
                break;
            case PROPOSALS_FROM_ADDRESSES:
                isToBeCached = true;
                webSocketMessageHandler = new CalendarMessageHandler();
                break;
            // This type and the ones down to APP_DYNAMIC_SETTINGS are not cached, so a new handler
            // is created for every message.
            case USER_HAPPY_CARD_INFORMATION:
                webSocketMessageHandler = new HappyCardInformationHandler(context);
                break;
            case SUGGESTED_STATION_TRAIN_BOARDS:
                webSocketMessageHandler = new SuggestedStationTrainBoardHandler();
                break;
            case SUGGESTED_ITINERARY:
                webSocketMessageHandler = new SuggestedItineraryHandler();
                break;
            case MAV_EVENT:
                webSocketMessageHandler = new MAVMessageHandler();
                break;
            case APP_DYNAMIC_SETTINGS:
                webSocketMessageHandler = new DynamicSettingsHandler();
                break;
            default:
                Timber.w("No handler found for message type [" + msgType + "]");
                // Unknown types are cached too, so later messages of that type reuse the
                // DefaultMessageHandler without building a new one.
                isToBeCached = true;
                webSocketMessageHandler = new DefaultMessageHandler();
        }
        if(isToBeCached) {
            cacheHandler(msgType, webSocketMessageHandler);
        }
        return webSocketMessageHandler;
    }

}

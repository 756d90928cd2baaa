package com.quavinia.fusion.common.firebase;

import android.content.Context;

import com.quavinia.fusion.api.model.IncomingMessageType;
import com.quavinia.fusion.common.realtime.handler.AlternativeTransportationHandler;
import com.quavinia.fusion.common.realtime.handler.CrisisHandler;
import com.quavinia.fusion.common.realtime.handler.DefaultMessageHandler;
import com.quavinia.fusion.common.realtime.handler.FirebaseCloudMessageHandler;
import com.quavinia.fusion.common.realtime.handler.LineDisruptionHandler;
import com.quavinia.fusion.common.realtime.handler.MAVMessageHandler;
import com.quavinia.fusion.common.realtime.handler.MaasOrderMessageHandler;
import com.quavinia.fusion.common.realtime.handler.ScheduleChangeMessageHandler;
import com.quavinia.fusion.common.realtime.handler.TFTMessageHandler;
import com.quavinia.fusion.common.realtime.handler.TrainHandler;
import com.quavinia.fusion.common.realtime.handler.TrainSubstitutionHandler;
import com.quavinia.fusion.common.realtime.handler.TransilienCrisisHandler;
import com.quavinia.fusion.common.realtime.handler.UserItinerariesHandler;

/**
 * Picks the handler for an incoming push message by its type. The class only holds a static
 * method, so it cannot be instantiated.
 */
public class FcmMessageHandlerFactory {

    private FcmMessageHandlerFactory() {
        // Empty constructor
    }

    /**
     * Builds a new handler on every call and caches none. Any type without a case falls through to
     * DefaultMessageHandler, so a type that needs its own handling must get its own case. A null
     * messageType throws NullPointerException from the enum switch.
     */
    public static FirebaseCloudMessageHandler getHandler(final Context context, final IncomingMessageType messageType) {
        switch (messageType) {
            // Every train-level event, user reports included, goes to one TrainHandler.
            case TRAIN_DISRUPTION:
            case TRAIN_DEPARTURE_PLATFORM:
            case TRAIN_DEPARTURE_COUNTDOWN:
            case TRAIN_ARRIVAL_PLATFORM:
            case TRAIN_ARRIVAL_COUNTDOWN:
            case DEPARTURE_USER_REPORT:
            case ARRIVAL_USER_REPORT:
                return new TrainHandler();
            // Only the two crisis handlers are given the context.
            case CRISIS:
                return new CrisisHandler(context);
            case TRANSILIEN_CRISIS:
                return new TransilienCrisisHandler(context);
            // Adding and removing a line disruption share one handler.
            case LINE_DISRUPTION:
            case REMOVE_LINE_DISRUPTION:
                return new LineDisruptionHandler();
            case USER_ITINERARIES:
                return new UserItinerariesHandler();
            case TFT_MESSAGE_EVENT:
                return new TFTMessageHandler();
            case MAV_EVENT:
                return new MAVMessageHandler();
            case SCHEDULE_CHANGE:
                return new ScheduleChangeMessageHandler();
            // Every MAAS_VTC_ status update goes to the same order handler.
            case MAAS_VTC_CONFIRMED:
            case MAAS_VTC_DRIVER_ON_WAY:
            case MAAS_VTC_DRIVER_CHANGED:
            case MAAS_VTC_MEETING_POINT_MODIFIED:
            case MAAS_VTC_DRIVER_ARRIVED:
            case MAAS_VTC_PASSENGER_ON_BOARD:
            case MAAS_VTC_COMPLETED:
            case MAAS_VTC_PARTNER_CANCELLED:
            case MAAS_VTC_BOOKER_CANCELLED:
            case MAAS_VTC_NO_DRIVERS_AVAILABLE:
                return new MaasOrderMessageHandler();
            case TRAIN_SUBSTITUTION:
                return new TrainSubstitutionHandler();
            case ALTERNATIVE_TRANSPORTATION:
                return new AlternativeTransportationHandler();
            default:
                return new DefaultMessageHandler();
        }
    }
}

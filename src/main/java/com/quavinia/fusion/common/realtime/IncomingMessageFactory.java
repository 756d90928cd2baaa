package com.quavinia.fusion.common.realtime;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.VisibleForTesting;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonSyntaxException;
import com.quavinia.fusion.api.model.AlternativeTransportationMessage;
import com.quavinia.fusion.api.model.ArrivalUserReportMessage;
import com.quavinia.fusion.api.model.AuthRequiredMessage;
import com.quavinia.fusion.api.model.BuildProposalsFromAddressesResponseMessage;
import com.quavinia.fusion.api.model.CrisisInformationMessage;
import com.quavinia.fusion.api.model.DematInformationMessage;
import com.quavinia.fusion.api.model.DepartureUserReportMessage;
import com.quavinia.fusion.api.model.DynamicSettingsMessage;
import com.quavinia.fusion.api.model.FavoritePlacesMergedWithLocationPredictionResponseMessage;
import com.quavinia.fusion.api.model.FavoritePlacesMergedWithUsualPlacesResponseMessage;
import com.quavinia.fusion.api.model.HappyCardInformationMessage;
import com.quavinia.fusion.api.model.HeartBeatMessage;
import com.quavinia.fusion.api.model.IncomingAckMessage;
import com.quavinia.fusion.api.model.IncomingMessage;
import com.quavinia.fusion.api.model.IncomingMessageType;
import com.quavinia.fusion.api.model.LineDisruptionMessage;
import com.quavinia.fusion.api.model.MAVNotificationMessage;
import com.quavinia.fusion.api.model.MaasOrderMessage;
import com.quavinia.fusion.api.model.RemoveLineDisruptionMessage;
import com.quavinia.fusion.api.model.RestaurantEligibilityResponseMessage;
import com.quavinia.fusion.api.model.ScheduleChangeMessage;
import com.quavinia.fusion.api.model.StationTrainBoardsMessage;
import com.quavinia.fusion.api.model.SuggestedItineraryMessage;
import com.quavinia.fusion.api.model.SuggestedStationTrainBoardsMessage;
import com.quavinia.fusion.api.model.TftMessageEventMessage;
import com.quavinia.fusion.api.model.TrainArrivalCountdownMessage;
import com.quavinia.fusion.api.model.TrainArrivalPlatformMessage;
import com.quavinia.fusion.api.model.TrainDepartureCountdownMessage;
import com.quavinia.fusion.api.model.TrainDeparturePlatformMessage;
import com.quavinia.fusion.api.model.TrainDisruptionMessage;
import com.quavinia.fusion.api.model.TrainPTAArrivalMessage;
import com.quavinia.fusion.api.model.TrainPTADepartureMessage;
import com.quavinia.fusion.api.model.TrainSubstitutionMessage;
import com.quavinia.fusion.api.model.TransilienCrisisInformationMessage;
import com.quavinia.fusion.api.model.UserDataMessage;
import com.quavinia.fusion.api.model.UserFidInformationsMessage;
import com.quavinia.fusion.api.model.UserItinerariesMessage;
import com.quavinia.fusion.api.model.UserOrdersMessage;
import com.quavinia.fusion.api.model.UserTEROrderMessage;
import com.quavinia.fusion.api.model.WifiEligibilityMessage;
import com.quavinia.fusion.common.util.JsonUtil;

import timber.log.Timber;

/**
 * Turns raw realtime JSON from the server into typed IncomingMessage subclasses. The class is
 * picked from the top-level "type" field, which must exactly match an IncomingMessageType constant
 * name, including case.
 */
public class IncomingMessageFactory {

    /**
     * Package-private so tests can build their own instance. Other callers go through
     * getInstance().
     */
    @VisibleForTesting
    IncomingMessageFactory() {
    }

    /**
     * Holder idiom. INSTANCE is created on the first getInstance() call, and JVM class
     * initialization makes that creation thread-safe without locking.
     */
    private static class InstanceHolder {
        private static final IncomingMessageFactory INSTANCE = new IncomingMessageFactory();
    }

    public static IncomingMessageFactory getInstance() {
        return InstanceHolder.INSTANCE;
    }

    /**
     * Reads only the "type" field, then hands the full string to the typed overload, so the text
     * is parsed twice.
     */
    @NonNull
    public IncomingMessage getIncomingMessage(@NonNull final String jsonMessageAsString) {
        // TextUtils.isEmpty is also true for null, so a null string is rejected here as well as an
        // empty one.
        if (TextUtils.isEmpty(jsonMessageAsString)) {
            throw new IllegalArgumentException("Empty message from server !");
        }
        final IncomingMessageType type;
        try {
            final JsonParser parser = new JsonParser();
            final JsonElement messageElement = parser.parse(jsonMessageAsString);
            final JsonObject messageObject = messageElement.getAsJsonObject();
            // A type name with no matching enum constant makes valueOf throw
            // IllegalArgumentException. It lands in the same catch as malformed JSON.
            type = IncomingMessageType.valueOf(messageObject.get("type").getAsString());
        } catch (final JsonSyntaxException | IllegalArgumentException e) {
            Timber.w(e, "Error while parsing message type from json.");
            // Both failures reach the caller as one IllegalArgumentException, with the original
            // exception kept as the cause.
            throw new IllegalArgumentException("Invalid message from server !", e);
        }
        return getIncomingMessage(jsonMessageAsString, type);
    }

    /**
     * The given type is not checked against the "type" field inside the string. A mismatch
     * deserializes the payload into whatever class this switch picks for that type.
     */
    @NonNull
    public IncomingMessage getIncomingMessage(@NonNull final String jsonMessageAsString, @NonNull final IncomingMessageType type) {
        final IncomingMessage incomingMessage;
        // Every IncomingMessageType constant needs a case here that names its payload class.
        // Otherwise it falls to the default branch, and receivers get a bare IncomingMessage
        // instead of the subclass they cast to.
        switch (type) {
            case HEARTBEAT:
                incomingMessage = JsonUtil.fromJson(jsonMessageAsString, HeartBeatMessage.class);
                break;
            case MESSAGE_ACK:
                incomingMessage = JsonUtil.fromJson(jsonMessageAsString, IncomingAckMessage.class);
                break;
            case STATION_TRAIN_BOARDS:
                incomingMessage = JsonUtil.fromJson(jsonMessageAsString, StationTrainBoardsMessage.class);
                break;
            case USER_DATA:
                incomingMessage = JsonUtil.fromJson(jsonMessageAsString, UserDataMessage.class);
                break;
            case USER_ORDERS:
                incomingMessage = JsonUtil.fromJson(jsonMessageAsString, UserOrdersMessage.class);
                break;
            case AUTH_REQUIRED:
                incomingMessage = JsonUtil.fromJson(jsonMessageAsString, AuthRequiredMessage.class);
                break;
            case TRAIN_DEPARTURE_PLATFORM:
                incomingMessage = JsonUtil.fromJson(jsonMessageAsString, TrainDeparturePlatformMessage.class);
                break;
            case TRAIN_DEPARTURE_COUNTDOWN:
                incomingMessage = JsonUtil.fromJson(jsonMessageAsString, TrainDepartureCountdownMessage.class);
                break;
            case TRAIN_ARRIVAL_PLATFORM:
                incomingMessage = JsonUtil.fromJson(jsonMessageAsString, TrainArrivalPlatformMessage.class);
                break;
            case TRAIN_ARRIVAL_COUNTDOWN:
                incomingMessage = JsonUtil.fromJson(jsonMessageAsString, TrainArrivalCountdownMessage.class);
                break;
            case TRAIN_DISRUPTION:
                incomingMessage = JsonUtil.fromJson(jsonMessageAsString, TrainDisruptionMessage.class);
                break;
            case DEPARTURE_USER_REPORT:
                incomingMessage = JsonUtil.fromJson(jsonMessageAsString, DepartureUserReportMessage.class);
                break;
            case ARRIVAL_USER_REPORT:
                incomingMessage = JsonUtil.fromJson(jsonMessageAsString, ArrivalUserReportMessage.class);
                break;
            case LINE_DISRUPTION:
                incomingMessage = JsonUtil.fromJson(jsonMessageAsString, LineDisruptionMessage.class);
                break;
            case PTA_DEPARTURE:
                incomingMessage = JsonUtil.fromJson(jsonMessageAsString, TrainPTADepartureMessage.class);
                break;
            case PTA_ARRIVAL:
                incomingMessage = JsonUtil.fromJson(jsonMessageAsString, TrainPTAArrivalMessage.class);
                break;
            case CRISIS:
                incomingMessage = JsonUtil.fromJson(jsonMessageAsString, CrisisInformationMessage.class);
                break;
            case TRANSILIEN_CRISIS:
                incomingMessage = JsonUtil.fromJson(jsonMessageAsString, TransilienCrisisInformationMessage.class);
                break;
            case USER_ITINERARIES:
                incomingMessage = JsonUtil.fromJson(jsonMessageAsString, UserItinerariesMessage.class);
                break;
            case USER_FID_INFORMATIONS:
                incomingMessage = JsonUtil.fromJson(jsonMessageAsString, UserFidInformationsMessage.class);
                break;
            case USER_DEMAT_INFORMATION:
                incomingMessage = JsonUtil.fromJson(jsonMessageAsString, DematInformationMessage.class);
                break;
            case TER_ORDER_ADDED:
                incomingMessage = JsonUtil.fromJson(jsonMessageAsString, UserTEROrderMessage.class);
                break;
            case REMOVE_LINE_DISRUPTION:
                incomingMessage = JsonUtil.fromJson(jsonMessageAsString, RemoveLineDisruptionMessage.class);
                break;
            case RESTAURANT_ELIGIBILITY:
                incomingMessage = JsonUtil.fromJson(jsonMessageAsString, RestaurantEligibilityResponseMessage.class);
                break;
            case FAVORITE_PLACES_WITH_USUAL_PLACES:
                incomingMessage = JsonUtil.fromJson(jsonMessageAsString, FavoritePlacesMergedWithUsualPlacesResponseMessage.class);
                break;
            case FAVORITE_PLACES_WITH_PREDICTIONS:
                incomingMessage = JsonUtil.fromJson(jsonMessageAsString, FavoritePlacesMergedWithLocationPredictionResponseMessage.class);
                break;
            case WIFI_ELIGIBILITY:
                incomingMessage = JsonUtil.fromJson(jsonMessageAsString, WifiEligibilityMessage.class);
                break;
            case PROPOSALS_FROM_ADDRESSES:
                incomingMessage = JsonUtil.fromJson(jsonMessageAsString, BuildProposalsFromAddressesResponseMessage.class);
                break;
            case TFT_MESSAGE_EVENT:
                incomingMessage = JsonUtil.fromJson(jsonMessageAsString, TftMessageEventMessage.class);
                break;
            case USER_HAPPY_CARD_INFORMATION:
                incomingMessage = JsonUtil.fromJson(jsonMessageAsString, HappyCardInformationMessage.class);
                break;
            case APP_DYNAMIC_SETTINGS:
                incomingMessage = JsonUtil.fromJson(jsonMessageAsString, DynamicSettingsMessage.class);
                break;
            case SUGGESTED_STATION_TRAIN_BOARDS:
                incomingMessage = JsonUtil.fromJson(jsonMessageAsString, SuggestedStationTrainBoardsMessage.class);
                break;
            case SUGGESTED_ITINERARY:
                incomingMessage = JsonUtil.fromJson(jsonMessageAsString, SuggestedItineraryMessage.class);
                break;
            case MAV_EVENT:
                incomingMessage = JsonUtil.fromJson(jsonMessageAsString, MAVNotificationMessage.class);
                break;
            case SCHEDULE_CHANGE:
                incomingMessage = JsonUtil.fromJson(jsonMessageAsString, ScheduleChangeMessage.class);
                break;
            // These ten MAAS_VTC types share one payload class. This method does not store the
            // enum value passed in, so callers can tell the events apart only through what the
            // payload carries.
            case MAAS_VTC_CONFIRMED:
            case MAAS_VTC_DRIVER_ON_WAY:
            case MAAS_VTC_DRIVER_CHANGED:
            case MAAS_VTC_MEETING_POINT_MODIFIED:
            case MAAS_VTC_DRIVER_ARRIVED:
            case MAAS_VTC_PASSENGER_ON_BOARD:
            case MAAS_VTC_COMPLETED:
            case MAAS_VTC_PARTNER_CANCELLED:
            case MAAS_VTC_NO_DRIVERS_AVAILABLE:
            case MAAS_VTC_BOOKER_CANCELLED:
                incomingMessage = JsonUtil.fromJson(jsonMessageAsString, MaasOrderMessage.class);
                break;
            case TRAIN_SUBSTITUTION:
                incomingMessage = JsonUtil.fromJson(jsonMessageAsString, TrainSubstitutionMessage.class);
                break;
            case ALTERNATIVE_TRANSPORTATION:
                incomingMessage = JsonUtil.fromJson(jsonMessageAsString, AlternativeTransportationMessage.class);
                break;
            // Fallback for enum constants without a case. It logs the whole raw payload at warn
            // level and still returns a base IncomingMessage, so the caller gets a value instead
            // of an exception.
            default:
                Timber.w("no implementation found of IncomingMessage for '" + jsonMessageAsString + "'");
                incomingMessage = JsonUtil.fromJson(jsonMessageAsString, IncomingMessage.class);
        }
        return incomingMessage;
    }
}

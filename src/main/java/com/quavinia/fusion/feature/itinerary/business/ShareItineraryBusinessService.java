package com.quavinia.fusion.feature.itinerary.business;

import android.content.Context;

import androidx.annotation.NonNull;

import com.quavinia.fusion.R;
import com.quavinia.fusion.api.model.DisruptionScopeType;
import com.quavinia.fusion.api.model.Itinerary;
import com.quavinia.fusion.api.model.ItineraryStep;
import com.quavinia.fusion.api.model.Order;
import com.quavinia.fusion.api.model.Placement;
import com.quavinia.fusion.common.util.CollectionUtils;
import com.quavinia.fusion.common.util.StringUtils;
import com.quavinia.fusion.common.util.TimeUtils;
import com.quavinia.fusion.common.util.TrainContextUtils;
import com.quavinia.fusion.common.util.disruption.DisruptionUtils;
import com.quavinia.fusion.feature.itinerary.bo.TrainContext;
import com.quavinia.fusion.feature.itinerary.util.ItineraryUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.joda.time.DateTime;

import timber.log.Timber;

/**
 * Service used to calculate data used to create the text sharing an itinerary.
 */
public class ShareItineraryBusinessService {

    /**
     * Created lazily by getItineraryBusinessService.
     */
    ItineraryBusinessService itineraryBusinessService;

    /**
     * The data allowing to build the sharing label.
     */
    public static class ShareItineraryData {
        public String origin;
        public String destination;
        public DateTime departureDate;
        public DateTime arrivalDate;
        public ItineraryStep firstTrainStep;
        public ItineraryStep lastTrainStep;
        public ItineraryStep cancelledStep;
        public TrainContext firstTrainContext;
        public TrainContext lastTrainContext;
        public boolean isSameStepDepartureAndArrival;
        /**
         * Empty by default, so callers can test emptiness without a null check when no placements
         * were matched.
         */
        public List<Placement> firstTrainPlacements = Collections.emptyList();
        public List<Placement> lastTrainPlacements = Collections.emptyList();
        public String shareUrl;
    }

    /**
     * Label order: greeting, one itinerary block (no-train, cancelled, or date plus departure plus
     * arrival), then the link or the generic mention.
     */
    @NonNull
    public static String buildSharingLabel(Context context, ShareItineraryData data) {
        StringBuilder sb = new StringBuilder();

        // Hello
        sb.append(context.getString(R.string.dashboard_hello_message_day));
        sb.append("\n\n");

        // In the else branch appendDepartureMessage reads firstTrainStep and appendArrivalMessage
        // reads lastTrainStep, so both are expected to be set whenever either one is.
        if (data.lastTrainStep == null && data.firstTrainStep == null) {
            // No train has been found.
            sb.append(buildNoTrainLabel(context, data));
        } else {
            // There are train steps, display message for those steps
            ItineraryStep cancelledStep = data.cancelledStep;
            // A cancelled step replaces the date, departure and arrival lines entirely.
            if (cancelledStep != null) {
                appendCancelledMessage(context, cancelledStep, sb);
            } else {
                appendDateOriginDestinationMessage(context, data, sb);
                appendDepartureMessage(context, data, sb);
                appendArrivalMessage(context, data, sb);
            }
        }

        // General information
        sb.append("\n");
        // The order link replaces the generic mention only when a share URL was built.
        if (StringUtils.isBlank(data.shareUrl)) {
            sb.append(context.getString(R.string.Share_SNCF_mention_Message));
        } else {
            sb.append(context.getString(R.string.Share_Order_Url, data.shareUrl));
        }

        return sb.toString();
    }

    private static void appendCancelledMessage(Context context, ItineraryStep cancelledStep, StringBuilder sb) {
        sb.append(context.getString(R.string.Share_Journey_Cancelled_Message,
                TimeUtils.formatFluentDate(context, cancelledStep.departureDate),
                cancelledStep.origin.label,
                cancelledStep.destination.label
        ));
    }

    private static void appendDateOriginDestinationMessage(Context context, ShareItineraryData data, StringBuilder sb) {
        sb.append(context.getString(R.string.Share_Date_Origin_Destination_Message,
                TimeUtils.formatFluentDate(context, data.departureDate),
                data.origin,
                data.destination
        ));
    }

    private static void appendDepartureMessage(Context context, ShareItineraryData data, StringBuilder sb) {
        sb.append("\n");

        // Calculate theorical departure date of the first train step.
        ItineraryStep step = data.firstTrainStep;
        // The theoretical departure from the train context wins over the step's own date.
        DateTime departureDate = (data.firstTrainContext == null)
                ? step.departureDate
                : data.firstTrainContext.getTheoricalDepartureDate();

        String transportTypeLabel = ItineraryUtils.buildLabelFromTransportationInfo(context, step.transportationInfo, true);
        String timeLabel = TimeUtils.formatTime(context, departureDate);

        // Only the first placement matching the step is shown, even when several were found.
        if (CollectionUtils.isEmpty(data.firstTrainPlacements)) {
            // Build message without information about placement
            sb.append(context.getString(R.string.Share_Departure_Message,
                    timeLabel,
                    transportTypeLabel,
                    data.origin
            ));

        } else {
            // Build message with information about placement
            Placement placement = data.firstTrainPlacements.get(0);

            sb.append(context.getString(R.string.Share_Departure_With_Placement_Message,
                    timeLabel,
                    transportTypeLabel,
                    placement.coach, placement.place,
                    data.origin
            ));
        }
    }

    private static void appendArrivalMessage(Context context, ShareItineraryData data, StringBuilder sb) {
        String timeLabel;
        String hallOrPlatformLabel;
        boolean disruption;
        // Without a train context there is no disruption flag and no platform or hall.
        if (data.lastTrainContext == null) {
            // Without train context, use ItineraryStep data
            ItineraryStep step = data.lastTrainStep;
            disruption = false;
            hallOrPlatformLabel = "";
            timeLabel = TimeUtils.formatTime(context, step.arrivalDate);
        } else {
            // Use theorical arrival date and platform/hall from the train context if available
            disruption = (data.lastTrainContext.hasDisruptionInformation()
                    && DisruptionUtils.getMostImportantDisruptionForTrainDetails(data.lastTrainContext.getDisruptions(),
                    DisruptionScopeType.ARRIVAL) != null);

            String platformLabel = "";
            String platform = data.lastTrainContext.getArrivalPlatform();
            String hall = data.lastTrainContext.getArrivalHall();
            // A platform takes priority over a hall. When neither is set the label stays empty and
            // is left out below.
            if (!StringUtils.isBlank(platform)) {
                platformLabel = context.getString(R.string.Common_Platform_Number, platform);
            } else if (!StringUtils.isBlank(hall)) {
                platformLabel = TrainContextUtils.buildHallNotifSpannable(context, hall);
            }

            hallOrPlatformLabel = platformLabel;
            timeLabel = TimeUtils.formatTime(context, data.lastTrainContext.getTheoricalArrivalDate());
        }

        String transportTypeLabel = ItineraryUtils.buildLabelFromTransportationInfo(context, data.lastTrainStep.transportationInfo, true);

        sb.append('\n');
        if (!disruption) {
            sb.append(context.getResources().getString(R.string.Share_Arrival_Message,timeLabel));
        } else {
            sb.append(context.getResources().getString(R.string.Share_Arrival_Message_With_Delay,timeLabel));
        }

        // If the transportation mode transportTypeLabel is not known, don't display the corresponding message section.
        if (!transportTypeLabel.equalsIgnoreCase("") && !data.isSameStepDepartureAndArrival) {
            sb.append(context.getResources().getString(R.string.Share_Arrival_Train_Info,transportTypeLabel));
        }

        // If the platform is not known, don't display it.
        if (!hallOrPlatformLabel.equalsIgnoreCase("")) {
            sb.append(", ");
            sb.append(hallOrPlatformLabel);
        }

        // If a disruption has been found, display the DELAYED label.
        if (disruption) {
            sb.append(context.getResources().getString(R.string.Share_Arrival_Delayed_Message));
        }

        // The period closes the arrival sentence after the optional train, platform and delay
        // parts.
        sb.append('.');
    }

    private static String buildNoTrainLabel(Context context, ShareItineraryData data) {
        String depDate = TimeUtils.formatFluentDate(context, data.departureDate);
        String arrTime = TimeUtils.formatTime(context, data.arrivalDate);

        return context.getString(R.string.ShareItinerary_NoTrain,
                depDate,
                data.origin,
                data.destination,
                arrTime
        );
    }

    /**
     * Origin and departure dates come from departureStep, destination and arrival dates from
     * arrivalStep. Every other field keeps its default.
     */
    private ItineraryStep mergeSteps(ItineraryStep departureStep, ItineraryStep arrivalStep) {
        ItineraryStep mergedStep = new ItineraryStep();
        mergedStep.origin = departureStep.origin;
        mergedStep.destination = arrivalStep.destination;
        mergedStep.departureDate = departureStep.departureDate;
        mergedStep.actualDepartureDate = departureStep.actualDepartureDate;
        mergedStep.ptaDepartureDate = departureStep.ptaDepartureDate;
        mergedStep.arrivalDate = arrivalStep.arrivalDate;
        mergedStep.actualArrivalDate = arrivalStep.actualArrivalDate;
        mergedStep.ptaArrivalDate = arrivalStep.ptaArrivalDate;
        return mergedStep;
    }

    private ItineraryBusinessService getItineraryBusinessService() {
        if (itineraryBusinessService == null) {
            itineraryBusinessService = new ItineraryBusinessService();
        }
        return itineraryBusinessService;
    }

    private ShareItineraryData buildCustomSharingData(Itinerary itinerary) {
        ShareItineraryData data = new ShareItineraryData();
        data.origin = itinerary.origin.label;
        data.destination = itinerary.destination.label;
        data.departureDate = itinerary.departureDate;
        data.arrivalDate = itinerary.arrivalDate;
        return data;
    }

    /**
     * Builds the label data from the first and last transportation steps, their train contexts and
     * any cancellation.
     */
    public ShareItineraryData makeSharingData(Itinerary itinerary) {
        ItineraryBusinessService itineraryBusinessService = getItineraryBusinessService();

        // Prefer the first GL train step and fall back to the first transportation step of any
        // kind.
        ItineraryStep firstTrainStep = ItineraryUtils.getFirstGLTrainStep(itinerary);
        if (firstTrainStep == null) {
            firstTrainStep = ItineraryUtils.getFirstTransportationStep(itinerary);
        }

        ItineraryStep lastTrainStep = ItineraryUtils.getLastTransportationStep(itinerary);

        // No step, or can't find train step: build custom data.
        if (firstTrainStep == null) {
            Timber.d("No transportation step found. Preparing a custom sharing data.");
            return buildCustomSharingData(itinerary);
        }

        TrainContext firstTrainContext = itineraryBusinessService.getTrainContext(firstTrainStep);
        TrainContext lastTrainStepContext = null;
        if (lastTrainStep != null) {
            lastTrainStepContext = itineraryBusinessService.getTrainContext(lastTrainStep);
        }

        // Find if some steps are cancelled.
        ItineraryStep cancelledStep = null;
        // Cancellation precedence: if both first and last are impossible, one merged step from the
        // first origin to the last destination is reported; otherwise whichever of the two is
        // impossible. A cancelled step makes the label skip the departure and arrival lines.
        if (firstTrainContext != null && firstTrainContext.isImpossible()) {
            if (lastTrainStepContext != null && lastTrainStepContext.isImpossible()) {
                cancelledStep = mergeSteps(firstTrainStep, lastTrainStep);
            } else {
                cancelledStep = firstTrainStep;
            }
        } else if (lastTrainStepContext != null && lastTrainStepContext.isImpossible()) {
            cancelledStep = lastTrainStep;
        }

        ShareItineraryData result = new ShareItineraryData();
        result.origin = firstTrainStep.origin.label;
        result.destination = lastTrainStep.destination.label;
        result.departureDate = firstTrainStep.departureDate;
        result.arrivalDate = lastTrainStep.arrivalDate;
        result.firstTrainStep = firstTrainStep;
        result.lastTrainStep = lastTrainStep;
        result.cancelledStep = cancelledStep;
        if (firstTrainContext != null) {
            result.firstTrainContext = firstTrainContext;
        }
        if (lastTrainStepContext != null) {
            result.lastTrainContext = lastTrainStepContext;
        }
        // Reference equality: true when the same step object was picked as first and last, as with
        // a single transportation step. The arrival message then leaves out the train label, since
        // the departure line already gives it.
        result.isSameStepDepartureAndArrival = firstTrainStep == lastTrainStep;
        return result;
    }

    /**
     * The outward or inward itinerary is picked by isOutward, then order data adds seat placements
     * and a share URL.
     */
    public ShareItineraryData makeSharingData(Order order, boolean isOutward) {
        // Create the sharing data with the itinerary of the order
        ShareItineraryBusinessService.ShareItineraryData sharingData;
        sharingData = makeSharingData(isOutward ?
                order.outwardItinerary : order.inwardItinerary);

        // Add placement information
        if (CollectionUtils.isNotEmpty(order.placements) && sharingData.firstTrainStep != null) {
            String segmentId = sharingData.firstTrainStep.id;
            sharingData.firstTrainPlacements = new ArrayList<>();
            for (Placement placement : order.placements) {
                if (StringUtils.equals(placement.segmentId, segmentId)) {
                    sharingData.firstTrainPlacements.add(placement);
                }
            }
        }

        if (CollectionUtils.isNotEmpty(order.placements) && sharingData.lastTrainStep != null) {
            String segmentId = sharingData.lastTrainStep.id;
            sharingData.lastTrainPlacements = new ArrayList<>();
            for (Placement placement : order.placements) {
                if (StringUtils.equals(placement.segmentId, segmentId)) {
                    sharingData.lastTrainPlacements.add(placement);
                }
            }
        }

        // Add url to the order.
        if (CollectionUtils.isNotEmpty(order.pnrReferences) && CollectionUtils.isNotEmpty(order.passengers)) {
            // Only the first PNR and the first passenger are used. The surname is trimmed and its
            // spaces are encoded, e.g. " LE BLANC " gives "LE%20BLANC".
            sharingData.shareUrl = String.format("https://www.share-link.example/share/?pnr=%1$s&name=%2$s",
                    order.pnrReferences.get(0),
                    StringUtils.notNull(order.passengers.get(0).lastname).trim().replaceAll(" ","%20"));
        }

        return sharingData;
    }

}

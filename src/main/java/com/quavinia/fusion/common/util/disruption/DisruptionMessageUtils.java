package com.quavinia.fusion.common.util.disruption;

import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import com.quavinia.fusion.R;
import com.quavinia.fusion.api.model.Disruption;
import com.quavinia.fusion.api.model.DisruptionCategoryType;
import com.quavinia.fusion.api.model.DisruptionDetails;
import com.quavinia.fusion.api.model.DisruptionScopeType;
import com.quavinia.fusion.api.model.DisruptionType;
import com.quavinia.fusion.api.model.Itinerary;
import com.quavinia.fusion.api.model.TransportationInfo;
import com.quavinia.fusion.api.model.TransportationType;
import com.quavinia.fusion.common.extension.DisruptionCategoryTypeExtentionsKt;
import com.quavinia.fusion.common.extension.DisruptionExtensionKt;
import com.quavinia.fusion.common.ui.component.transportationview.TransportationViewAdapter;
import com.quavinia.fusion.common.util.CollectionUtils;
import com.quavinia.fusion.common.util.DurationUtils;
import com.quavinia.fusion.common.util.StringUtils;
import com.quavinia.fusion.common.util.TransportUtils;
import com.quavinia.fusion.feature.itinerary.bo.TrainContext;
import com.quavinia.fusion.feature.itinerary.util.ItineraryUtils;
import com.quavinia.fusion.feature.train.business.IVFirstBusinessService;

public class DisruptionMessageUtils {

    @NonNull
    private static String getDelayedMessageWithScope(@NonNull final Context context, @NonNull final Disruption disruption, final String transportationString) {
        // Without a transport label, there is nothing to name in the scoped formats, so the plain
        // delayed status is shown.
        if (transportationString == null) {
            return context.getString(R.string.Train_Status_Delayed);
        }

        // -1 marks "no scope wording". Scopes other than departure, arrival or both, and a null
        // scope, keep it. They then get the plain "delayed on <transport>" text.
        int stringResId = -1;
        final DisruptionScopeType scope = disruption.scope;
        if (scope == DisruptionScopeType.DEPARTURE) {
            stringResId = R.string.Common_At_Departure;
        }
        else if (scope == DisruptionScopeType.ARRIVAL) {
            stringResId = R.string.Common_At_Arrival;
        }
        else if (scope == DisruptionScopeType.DEPARTURE_ARRIVAL) {
            stringResId = R.string.Common_Both_At_Departure_Arrival;
        }

        if (stringResId != -1) {
            return context.getString(R.string.Disruptions_Title_Delayed_For, transportationString, context.getString(stringResId));
        }
        else {
            return context.getString(R.string.Train_Status_Delayed_On, transportationString);
        }
    }

    /**
     * @return le premier detail de la disruption si l'objet n'est pas null
     * et existe sinon renvoit null
     */
    @Nullable
    private static String getFirstDetailTitle(final Disruption disruption) {
        String message = null;
        // Only the first detail is used. A null disruption, an empty detail list, or a blank first
        // title all give null.
        if (disruption != null && CollectionUtils.isNotEmpty(disruption.details)) {
            message = getDisruptionDetailTitle(disruption.details.get(0));
        }
        return message;
    }

    private static String getDelayMessageForTrainContext(@NonNull final Context context, @Nullable final TrainContext currentTravelContext, final boolean rtExists) {
        // The current scope of the context selects which delay is read for the message.
        final DisruptionScopeType scope = currentTravelContext.getCurrentScope();
        return DisruptionMessageUtils.getMessageForDisruptionDelayed(context, currentTravelContext.getTransportationInfo(), DisruptionUtils.getDelayDisruption(currentTravelContext, scope), rtExists);
    }

    private static String getDelayMessageForItinerary(@NonNull final Context context, @NonNull final TransportationInfo valueOnCheckMap, @Nullable final Itinerary i, final boolean delayExists) {
        return DisruptionMessageUtils.getMessageForDisruptionDelayed(context, valueOnCheckMap, DisruptionUtils.getDelayDisruption(i), delayExists);
    }

    private static String buildTravelCardMessage(@NonNull final Context context, @NonNull final Disruption disruption, @Nullable final TransportationInfo transportationInfo, @Nullable final String title) {
        final Resources resources = context.getResources();

        final String transportationString = ItineraryUtils.buildLabelTransportationType(context, transportationInfo);

        DisruptionType type = disruption.type;
        // A disruption with no type is worded as a plain delay of the transport.
        if (type == null) {
            return resources.getString(R.string.Transport_Status_Delayed, transportationString);
        }
        switch (type) {
            case TRAFFIC_INFO:
            case TER_STATION:
            case TER_TRAIN:
                return resources.getString(R.string.Common_Work_Disruption);

            case WORK_LINE:
            case WORK:
                return resources.getString(R.string.Common_Word_Work);

            case CANCELLED:
                // Only a TRAIN-scope cancellation names the transport. Other scopes mean the
                // journey as planned cannot be made.
                if (disruption.scope == DisruptionScopeType.TRAIN) {
                    return resources.getString(R.string.Transport_Status_Cancelled, transportationString);
                }
                else {
                    return resources.getString(R.string.Train_Status_Impossible);
                }
            case INFORMATION:
            case INFO_LIGNE_TRAIN:
            case INFO_TER_TRAIN:
            case INFO_TER_STATION:
                return resources.getString(R.string.Common_Informations);

            case STRIKE:
            case CRISIS:
                // A detail title, when present, replaces the generic strike wording.
                if (title != null) {
                    return title;
                }
                return resources.getString(R.string.Timetable_Strike_Transilien_Modified_Schedule_Message);

            default:
                return resources.getString(R.string.Transport_Status_Delayed, transportationString);
        }
    }

    private static String buildResultMessage(@NonNull final Context context, @NonNull final TransportationInfo valueOnCheckMap, @NonNull final Disruption disruption, @NonNull final Itinerary itinerary, final boolean delayExists, @Nullable final String title) {
        final Resources resources = context.getResources();

        boolean isTransilien = false;
        String transportationNumber = null;
        String transportationString = null;


        // With no transport info, the Transilien flag stays false and the label falls back to the
        // generic train word. The line number stays null.
        if (valueOnCheckMap != null) {
            isTransilien = TransportUtils.isTransilien(valueOnCheckMap.type);
            transportationString = ItineraryUtils.buildLabelFromTransportationInfo(context, valueOnCheckMap, false);
            transportationNumber = valueOnCheckMap.line != null ? valueOnCheckMap.line : null;
        }

        if (transportationString == null) {
            transportationString = context.getString(R.string.Common_Word_Train);
        }

        DisruptionType type = disruption.type;

        // Without a type, the delay wording for the itinerary is used. The same happens for any
        // type not listed in the switch.
        if (type == null) {
            return getDelayMessageForItinerary(context, valueOnCheckMap, itinerary, delayExists);
        }

        switch (type) {
            case STRIKE:
            case CRISIS:
                if (title != null) {
                    return title;
                }
                // Without a detail title, Transilien transport gets the changed-timetable wording.
                // Other transports get the generic disrupted-traffic wording.
                if (isTransilien) {
                    return resources.getString(R.string.Common_Roadmap_Transilien_Changed_Timetable_Strike_Message);
                }
                return resources.getString(R.string.Line_Status_Traffic_Disrupted);

            case TER_STATION:
                return resources.getString(R.string.TER_CMS_Station_Title);

            case WORK:
                return resources.getString(R.string.Common_Word_Work);

            case CANCELLED:
                // Only a TRAIN-scope cancellation names the transport. Other scopes are shown as a
                // station not served.
                if (DisruptionScopeType.TRAIN.equals(disruption.scope)) {
                    return resources.getString(R.string.Transport_Status_Cancelled, transportationString);
                }
                else {
                    return resources.getString(R.string.Common_Station_Not_Served);
                }
            case INFORMATION:
            case INFO_LIGNE_TRAIN:
            case INFO_TER_TRAIN:
            case INFO_TER_STATION:
                return resources.getString(R.string.Common_Info_Message);

            case WORK_LINE:
                // A detail title is prefixed with the work word, for example "<work> - <title>".
                // Without a title, the line number is used when there is one.
                if (title != null) {
                    return resources.getString(R.string.Common_Word_Work) + " - " + title;
                }
                if (TextUtils.isEmpty(transportationNumber)) {
                    return resources.getString(R.string.Common_Word_Work);
                }
                return resources.getString(R.string.Common_Work_On_Line_Format, transportationNumber);

            case TER_TRAIN:
                return resources.getString(R.string.TER_CMS_Train_Title);

            case TRAFFIC_INFO:
                if (title != null) {
                    return title;
                }
                // An empty line number gives the "no line" wording rather than a format with an
                // empty argument.
                if (TextUtils.isEmpty(transportationNumber)) {
                    return resources.getString(R.string.TrainContext_DisruptedLine_NoLine);
                }
                return resources.getString(R.string.Roadmap_Perturbed_Line_Format, transportationNumber);
            case STOP_MODIFIED:
                return resources.getString(R.string.Journey_Traffic_Modified_Message);

            default:
                return getDelayMessageForItinerary(context, valueOnCheckMap, itinerary, delayExists);
        }
    }

    private static String getTrafficInfoTitle(@NonNull final Context context, @NonNull final Disruption disruption, @Nullable final TransportationInfo valueOnCheckMap) {
        final String disruptionDetailTitle = getFirstDetailTitle(disruption);

        if (disruptionDetailTitle != null) {
            return disruptionDetailTitle;
        }

        // A null transport or a blank line gives the wording without a line.
        if (valueOnCheckMap == null || StringUtils.isBlank(valueOnCheckMap.line)) {
            return context.getString(R.string.TrainContext_DisruptedLine_NoLine);
        }

        return context.getString(R.string.Roadmap_Perturbed_Line_Format, valueOnCheckMap.line);
    }

    public static String getAccessibilityWordings(@NonNull final Context context, @NonNull final Disruption disruption, @Nullable final TransportationInfo transportationInfo) {

        // The link flag is false here, so strike and crisis titles without details use the "no
        // link" wording.
        String title = getMessageForContextualCurrentTrain(context, disruption, transportationInfo, false);

        if (title == null) {
            return null;
        }

        // A period and a space are added only when the title does not already end with a period.
        // This keeps the button hint that follows as a separate sentence.
        if (title.charAt(title.length() - 1) != '.') {
            title += ". ";
        }

        // Returns null when no title can be built, so callers must handle a missing accessibility
        // text.
        return title + context.getString(R.string.Accessibility_Disrupted_Journey_Button);
    }

    public static int getButtonTextResourceForDisruptionType(final DisruptionType type) {

        // Only INFORMATION gets the "consult" label. Every other type, null included, gets "more
        // information".
        if (type == DisruptionType.INFORMATION) {
            return R.string.Common_Consult_Word;
        }

        return R.string.Common_More_Information;
    }

    @ColorRes
    public static int getColorFromType(final DisruptionCategoryType disruptionCategoryType) {
        // A null category gives ds_blue here, while getTextColorFromDisruptions gives
        // iv_information for null. Categories not listed fall back to the information color.
        if (disruptionCategoryType == null) {
            return R.color.ds_blue;
        }

        // Categories not matched by a case leave the switch and use the information color.
        switch (disruptionCategoryType) {
            case CANCELLED:
            case DISRUPTION:
                return R.color.iv_line_cancelled;
            case DELAYED:
            case TRAFFIC:
                return R.color.iv_line_disrupted;
            case WORK:
                return R.color.iv_work_on_line;
        }
        return R.color.iv_information;
    }

    @Nullable
    public static String getDisruptionDetailTitle(final DisruptionDetails disruptionDetails) {
        // Blank titles count as absent, so callers fall back to their own default wording instead
        // of showing an empty title.
        if (disruptionDetails == null || StringUtils.isBlank(disruptionDetails.title)) {
            return null;
        }

        return disruptionDetails.title;
    }

    public static String getDisruptionTitle(final @NonNull Context context, final @NonNull Disruption disruption, final @Nullable TransportationInfo transportationInfo) {
        return getDisruptionTitle(context, disruption, transportationInfo, getFirstDetailTitle(disruption));
    }

    @DrawableRes
    public static int getIconRes(@Nullable Disruption disruption) {
        // A null disruption is handled like a null category and gets the information icon.
        return getIconRes(disruption != null ? disruption.categoryType : null);
    }

    @NonNull
    public static String getMessageDisruptionForListDisruptions(final Context context, final DisruptionType disruptionType, final int numberOfDisruptions) {
        final Resources resources = context.getResources();

        // A switch on a null enum throws, so callers must pass a type. Types not listed give an
        // empty string, not a null.
        switch (disruptionType) {
            case TRAFFIC_INFO:
            case STRIKE:
            case CRISIS:
                // The count is passed as text. For example, 3 disruptions fill the format argument
                // with "3".
                return resources.getString(R.string.Train_Status_Number_Disrupted, String.valueOf(numberOfDisruptions));
            case WORK_LINE:
            case WORK:
                return resources.getString(R.string.Common_Word_Work);
            case CANCELLED:
                return resources.getString(R.string.Train_Status_Multi_Cancelled);
            default:
                return "";
        }
    }

    public static String getMessageForContextualCurrentTrain(@NonNull final Context context, @NonNull final Disruption disruption, @Nullable final TransportationInfo transportationInfo, final boolean linkExists) {
        return getMessageForContextualCurrentTrain(context, disruption, transportationInfo, getFirstDetailTitle(disruption), linkExists);
    }

    public static String getMessageForContextualOtherTrain(@NonNull final Context context, @NonNull final Disruption disruption, @NonNull final TrainContext trainContext, final boolean rtExists) {
        final Resources resources = context.getResources();

        DisruptionType type = disruption.type;

        // A disruption without a type is worded from the train context's delay. The same happens
        // for any type not listed below.
        if (type == null) {
            return getDelayMessageForTrainContext(context, trainContext, rtExists);
        }

        // The origin stays empty when the step or its origin is missing. The cancellation and
        // connection messages are then filled with an empty string.
        String origin = "";
        if (trainContext.getItineraryStep() != null && trainContext.getItineraryStep().origin != null) {
            origin = trainContext.getItineraryStep().origin.label;
        }

        boolean isTransilien = false;
        final TransportationInfo transportationInfo = trainContext.getTransportationInfo();
        if (transportationInfo != null) {
            isTransilien = TransportUtils.isTransilien(transportationInfo.type);
        }

        switch (type) {
            case STRIKE:
                if (isTransilien) {
                    return resources.getString(R.string.Common_Delay_Strike_Message);
                }
                return resources.getString(R.string.Line_Status_Traffic_Disrupted);

            case CRISIS:
                return resources.getString(R.string.Common_Strike_Crisis_Message);

            case TER_STATION:
            case INFO_TER_STATION:
                return resources.getString(R.string.TER_CMS_Station_Message);

            case WORK:
            case WORK_LINE:

                // The line is preferred. When the line is null, the transport number is used. With
                // no step or no transport info, the number stays empty.
                String number = "";
                if (trainContext.getItineraryStep() != null && trainContext.getItineraryStep().transportationInfo != null) {
                    if (trainContext.getItineraryStep().transportationInfo.line != null) {
                        number = trainContext.getItineraryStep().transportationInfo.line;
                    }
                    else {
                        number = trainContext.getItineraryStep().transportationInfo.number;
                    }
                }

                return resources.getString(R.string.Common_Work_On_Line_Format, number);

            case TER_TRAIN:
            case INFO_TER_TRAIN:
                return resources.getString(R.string.TER_CMS_Train_Message);

            case INFORMATION:
            case INFO_LIGNE_TRAIN:
                return resources.getString(R.string.Common_Info_Message);

            case CANCELLED:
                return resources.getString(R.string.Travel_Connection_Deleted_Message, origin);

            case ACCIDENT:
            case INCIDENT:
                return resources.getString(R.string.Journey_Correspondence_Delayed, origin);

            case TRAFFIC_INFO:
                // Same line-then-number choice as for works. It stays empty without a step or
                // transport info.
                String line = "";
                if (trainContext.getItineraryStep() != null && trainContext.getItineraryStep().transportationInfo != null) {
                    if (trainContext.getItineraryStep().transportationInfo.line != null) {
                        line = trainContext.getItineraryStep().transportationInfo.line;
                    }
                    else {
                        line = trainContext.getItineraryStep().transportationInfo.number;
                    }
                }

                return resources.getString(R.string.Travel_Multi_Line_Perturbed_Message, line);

            default:
                return getDelayMessageForTrainContext(context, trainContext, rtExists);
        }
    }

    public static String getMessageForCurrentTravelCard(@NonNull final Context context, @NonNull final Disruption disruption, @Nullable final TransportationInfo valueOnCheckMap) {
        final String title = getFirstDetailTitle(disruption);

        return buildTravelCardMessage(context, disruption, valueOnCheckMap, title);
    }

    @NonNull
    public static String getMessageForDisruptionDelayed(@NonNull final Context context, @Nullable final TransportationInfo transportationInfo, final long delay, final boolean delayExists) {
        String transportationString = null;
        if (transportationInfo != null) {
            transportationString = ItineraryUtils.buildLabelFromTransportationInfo(context, transportationInfo, false);
        }

        if (transportationString == null) {
            transportationString = context.getString(R.string.Common_Word_Train);
        }

        boolean isTransilien = TransportUtils.isTransilien(transportationInfo);

        // A missing delay flag, or a delay of zero or less, gives the "potential delay" wording
        // without a duration. Transilien transport is always worded as "disrupted", with or
        // without a delay.
        if (!delayExists || delay <= 0) {
            if (isTransilien) {
                return context.getString(R.string.Train_Status_Disrupted);
            }
            return context.getString(R.string.Common_Delayed_Potential);
        }

        // The minutes text is built only when there is a positive delay to show.
        final String formattedDurationInMinutes = DurationUtils.formatDurationInMinutes(context.getString(R.string.duration_format_minutes_long_only), delay);

        if (isTransilien) {
            return context.getString(R.string.Train_Status_Disrupted);
        }

        // The transport label falls back to the generic train word above, so this format always
        // gets a non-null label.
        return context.getString(R.string.Transport_Status_Delayed_Potential, transportationString, formattedDurationInMinutes);
    }

    public static String getMessageForResult(@NonNull final Context context, @NonNull final TransportationInfo valueOnCheckMap, @NonNull final Disruption disruption, @NonNull final Itinerary itinerary, final boolean delayExists) {
        final String title = getFirstDetailTitle(disruption);

        return buildResultMessage(context, valueOnCheckMap, disruption, itinerary, delayExists, title);
    }

    @NonNull
    public static String getMessageForRoadMap(@NonNull final Context context, @NonNull final Disruption disruption, @Nullable final TrainContext trainContext, final boolean delayExists) {
        // The disruption counts as on the same train as the segment only when its scope is TRAIN.
        // This flag decides between full and partial cancellation wording.
        return getMessageForRoadMap(context, disruption, trainContext, delayExists, DisruptionScopeType.TRAIN.equals(disruption.scope));
    }

    public static String getMessageForStationRoadMap(@NonNull final Context context, @NonNull final Disruption disruption, boolean linkExists) {
        final Resources resources = context.getResources();

        final String message = getFirstDetailTitle(disruption);
        DisruptionType type = disruption.type;
        // A switch on a null enum throws, so the disruption must have a type. Types not listed,
        // cancellations included, get the plain delayed status.
        switch (type) {
            case TRAFFIC_INFO:
                return message != null ? message : resources.getString(R.string.TrainContext_DisruptedLine_NoLine);

            case STRIKE:
            case CRISIS:
                // A detail title wins. Otherwise the link flag picks the wording with or without a
                // link.
                if (message != null) {
                    return message;
                } else if (linkExists) {
                    return resources.getString(R.string.Timetable_Strike_Transilien_Full_Day_Prevision_Message);
                } else {
                    return resources.getString(R.string.Timetable_Strike_Transilien_Full_Day_Prevision_Message_No_Link);
                }

            case WORK_LINE:
                return message != null ? message : resources.getString(R.string.Common_Word_Work);

            case TER_STATION:
            case INFO_TER_STATION:
                return resources.getString(R.string.TER_CMS_Station_Message);

            case TER_TRAIN:
            case INFO_TER_TRAIN:
                return resources.getString(R.string.TER_CMS_Train_Message);

            case INFO_LIGNE_TRAIN:
            case INFORMATION:
                return resources.getString(R.string.Common_Info_Message);

            default:
                return resources.getString(R.string.Train_Status_Delayed);
        }
    }

    /**
     * A null type gets the normal appearance. Types not listed in any case get the disruption
     * appearance.
     */
    public static DisruptionTextAppearance getTextAppearanceFromType(final DisruptionType type) {
        if (type == null) {
            return DisruptionTextAppearance.DISPLAY_NORMAL;
        }
        switch (type) {
            case TRAFFIC_INFO:
            case STRIKE:
            case CRISIS:
            case ACCIDENT:
            case INCIDENT:
            case TER_STATION:
            case STOP_MODIFIED:
            case TER_TRAIN:
            case INFO_LIGNE_TRAIN:
                return DisruptionTextAppearance.DISPLAY_DISRUPTION;

            case WORK_LINE:
            case WORK:
                return DisruptionTextAppearance.DISPLAY_WORK;

            case CANCELLED:
                return DisruptionTextAppearance.DISPLAY_CANCELLED;

            case INFORMATION:
            case INFO_TER_STATION:
            case INFO_TER_TRAIN:
                return DisruptionTextAppearance.DISPLAY_INFORMATION;
        }
        return DisruptionTextAppearance.DISPLAY_DISRUPTION;
    }

    @ColorRes
    public static int getTextColorFromDisruptions(final DisruptionCategoryType disruptionCategoryType) {
        // A null category shares the information color with the categories not listed.
        if (disruptionCategoryType == null) {
            return R.color.iv_information;
        }

        switch (disruptionCategoryType) {
            case CANCELLED:
            case DISRUPTION:
                return R.color.iv_line_cancelled;
            case DELAYED:
            case TRAFFIC:
                return R.color.iv_line_disrupted;
            case WORK:
                return R.color.iv_work_on_line;
        }
        return R.color.iv_information;
    }

    @StringRes
    public static int getWidgetResourceText(@NonNull final DisruptionType type) {
        switch (type) {
            case TRAFFIC_INFO:
            case STRIKE:
            case CRISIS:
            case TER_STATION:
            case TER_TRAIN:
            case STOP_MODIFIED:
                return R.string.Common_Word_Disrupted;

            case WORK_LINE:
            case WORK:
                return R.string.Common_Word_Work;

            case INFORMATION:
            case INFO_LIGNE_TRAIN:
            case INFO_TER_STATION:
            case INFO_TER_TRAIN:
                return R.string.Common_Informations;
            case CANCELLED:
                return R.string.Common_Canceled_Train_Status;
            default:
                return R.string.Common_Delayed_Train_Status;
        }
    }

    @NonNull
    private static String getWorkLineTitle(@NonNull final Context context, @NonNull final Disruption disruption, @Nullable final TransportationInfo transportationInfo) {
        final String title = getFirstDetailTitle(disruption);

        if (title != null) {
            return title;
        }

        // A null transport or a blank line gives the generic "work in progress" wording.
        if (transportationInfo == null || StringUtils.isBlank(transportationInfo.line)) {
            return context.getString(R.string.Common_Work_In_Progress);
        }

        return context.getString(R.string.Common_Work_On_Line_Format, transportationInfo.line);
    }

    @Nullable
    public static String translateDescription(@Nullable Disruption disruption, @NonNull Context context) {
        // A null disruption or a null description gives the "unknown content" text. Otherwise the
        // translated description from the extension is returned.
        if (disruption == null || disruption.description == null) {
            return context.getString(R.string.disruption_content_unknown);
        }

        return DisruptionExtensionKt.getTranslatedDescription(disruption, context);
    }

    @DrawableRes
    public static int getIconRes(@Nullable DisruptionCategoryType disruptionCategoryType) {
        // Without a category, the large blue information icon is used.
        return disruptionCategoryType != null ? DisruptionCategoryTypeExtentionsKt.iconRes(disruptionCategoryType) :
                R.drawable.ic_action_information_large_blue;
    }

    public static String getDisruptionTitle(final @NonNull Context context, final @NonNull Disruption disruption, final @Nullable TransportationInfo transportationInfo, @Nullable String message) {
        String transportationString = null;

        if (transportationInfo != null) {
            // The full label from TransportationViewAdapter is used for the type-based wording.
            // The detailed-type alerts use the label from ItineraryUtils instead.
            transportationString = TransportationViewAdapter.getFullLabel(context, transportationInfo, false);
        }

        // Detailed types are checked before the main type. A stop added, an extension or a
        // limitation always get their own alert wording, whatever the main type is. Any other
        // detailed type falls through to the switch on the type below.
        if (disruption.detailedType != null) {
            switch (disruption.detailedType) {
                case STOP_ADDED:
                case EXTENSION:
                    return context.getString(R.string.Creation_Alert_New_Station, ItineraryUtils.buildLabelFromTransportationInfo(context, transportationInfo, false), DisruptionMessageUtils.translateDescription(disruption, context));
                case LIMITATION:
                    return context.getString(R.string.Creation_Alert_Limitation, ItineraryUtils.buildLabelFromTransportationInfo(context, transportationInfo, false), DisruptionMessageUtils.translateDescription(disruption, context));
            }
        }

        DisruptionType type = disruption.type;

        // A switch on a null enum throws NullPointerException, so this method needs the disruption
        // to have a type. The detailed-type branch above only catches the three detailed cases.
        switch (type) {
            case INFO_TER_STATION:
            case INFO_TER_TRAIN:
            case INFO_LIGNE_TRAIN:
            case INFORMATION:
                return context.getString(R.string.Common_Info_Message);

            case WORK_LINE:
                return DisruptionMessageUtils.getWorkLineTitle(context, disruption, transportationInfo);

            case WORK:
                return context.getString(R.string.Common_Work_In_Progress_On, transportationString);

            case TRAFFIC_INFO:
                return DisruptionMessageUtils.getTrafficInfoTitle(context, disruption, transportationInfo);

            case TER_STATION:
            case TER_TRAIN:
                return context.getString(R.string.TER_Disruptions);

            case STRIKE:
            case CRISIS:
                if (message != null) {
                    return message;
                }
                // Without a detail message, a TRAIN transport gets the big disruption wording.
                // Other or unknown transport types get the strike or crisis wording.
                if (null != transportationInfo && transportationInfo.type == TransportationType.TRAIN) {
                    return context.getString(R.string.TrainNotification_Big_Disruption);
                }
                return context.getString(R.string.Disruption_Strike_Or_Crisis);

            case STOP_MODIFIED:
                return context.getString(R.string.Stop_Modified);

            case ACCIDENT:
            case INCIDENT:
                // Accidents and incidents on Transilien are worded as "disrupted". Other
                // transports get a delay worded by scope.
                if (TransportUtils.isTransilien(transportationInfo)) {
                    return context.getString(R.string.Train_Status_Disrupted);
                }
                return getDelayedMessageWithScope(context, disruption, transportationString);

            case CANCELLED:
                // The train-cancelled check decides between a cancelled transport and stations not
                // served. Each wording has a variant with and without the transport label.
                if (DisruptionUtils.isTrainCancelled(disruption)) {
                    if (transportationString != null) {
                        return context.getString(R.string.Common_Cancelled_Transporter, transportationString);
                    } else {
                        return context.getString(R.string.Common_Canceled_Train_Status);
                    }
                } else {
                    if (transportationString != null) {
                        return context.getString(R.string.Common_Stations_Nots_Serveds_With_Transporter, transportationString);
                    } else {
                        return context.getString(R.string.Common_Stations_Nots_Serveds);
                    }
                }

            default:
                // Transilien transport is worded as "disrupted" for types not listed.
                if (TransportUtils.isTransilien(transportationInfo)) {
                    return context.getString(R.string.Train_Status_Disrupted);
                } else {
                    if (transportationString != null) {
                        return context.getString(R.string.Train_Status_Delayed_On, transportationString);
                    } else {
                        return context.getString(R.string.Train_Status_Delayed);
                    }
                }
        }
    }

    public static String getMessageForContextualCurrentTrain(@NonNull final Context context, @NonNull final Disruption disruption, @Nullable final TransportationInfo transportationInfo, @Nullable final String title, final boolean linkExists) {
        final Resources resources = context.getResources();
        final String line = transportationInfo != null ? transportationInfo.line : null;

        // When the disruption has a detailed type, the wording from IVFirstBusinessService wins.
        // If that service gives null, the wording falls back to the type-based messages below.
        if (disruption.detailedType != null) {
            final String systemDisruptionString = IVFirstBusinessService.getDisruptionTitle(context, disruption);

            if (systemDisruptionString != null) {
                return systemDisruptionString;
            }
        }

        DisruptionType type = disruption.type;

        // Without a type, Transilien transport is shown as "disrupted" and other transports as a
        // potential delay.
        if (type == null) {
            if (TransportUtils.isTransilien(transportationInfo)) {
                return context.getString(R.string.Train_Status_Disrupted);
            } else {
                return context.getString(R.string.Common_Delayed_Potential);
            }
        }
        switch (type) {
            case INFO_TER_STATION:
            case TER_STATION:
                return resources.getString(R.string.TER_CMS_Station_Message);

            case INFO_TER_TRAIN:
            case TER_TRAIN:
                return resources.getString(R.string.TER_CMS_Train_Message);

            case WORK_LINE:
                if (title != null) {
                    return resources.getString(R.string.Work_Line_Details, title);
                }
                // without details, a line work is worded like any other work
            case WORK:
                if (transportationInfo != null) {
                    return resources.getString(R.string.Transport_Timetable_Work_Potentially_Disturbed, ItineraryUtils.buildLabelTransportationType(context, transportationInfo));
                } else {
                    return resources.getString(R.string.Train_Timetable_Work_Potentially_Disturbed);
                }

            case STRIKE:
            case CRISIS:
                if (title != null) {
                    return title;
                }
                if (linkExists) {
                    return resources.getString(R.string.Timetable_Strike_Transilien_Modified_Schedule_Message);
                } else {
                    return resources.getString(R.string.Timetable_Strike_Transilien_Modified_Schedule_Message_No_Link);
                }

            case INFO_LIGNE_TRAIN:
            case INFORMATION:
                return resources.getString(R.string.Common_Information_Message);

            case TRAFFIC_INFO:
                if (title != null) {
                    return title;
                }
                // Only a null line gives the "no line" wording. Unlike getTrafficInfoTitle, a
                // blank line here is still passed to the format.
                if (line == null) {
                    return resources.getString(R.string.TrainContext_DisruptedLine_NoLine);
                } else {
                    return resources.getString(R.string.Line_Perturbed_Message, line);
                }

            case STOP_MODIFIED:
                return resources.getString(R.string.Stop_Modified);

            case CANCELLED:
                // A TRAIN-scope cancellation names the transport type. Other scopes mean the
                // journey cannot be made.
                if (disruption.scope == DisruptionScopeType.TRAIN) {
                    return resources.getString(R.string.Transport_Status_Cancelled, ItineraryUtils.buildLabelTransportationType(context, transportationInfo));
                } else {
                    return resources.getString(R.string.Train_Status_Impossible);
                }

            default:
                if (TransportUtils.isTransilien(transportationInfo)) {
                    return resources.getString(R.string.Train_Status_Disrupted);
                } else {
                    return resources.getString(R.string.Common_Delayed_Potential);
                }
        }
    }

    @NonNull
    public static String getMessageForRoadMap(@NonNull final Context context, @NonNull final Disruption disruption, @Nullable final TrainContext trainContext, final boolean delayExists, final boolean disruptionAndSegmentOnSameTrain) {
        // Picks the delay side from the train context: a delayed departure reads the departure
        // delay, and every other case reads the arrival delay. The overload taking the delay value
        // then builds the wording.
        final DisruptionScopeType scopeDisruption = trainContext.isDepartureDelayed() ? DisruptionScopeType.DEPARTURE : DisruptionScopeType.ARRIVAL;
        final long delayDisruption = DisruptionUtils.getDelayDisruption(trainContext, scopeDisruption);

        return getMessageForRoadMap(context, disruption, delayExists, trainContext.getTransportationInfo(), delayDisruption, disruptionAndSegmentOnSameTrain);
    }

    @NonNull
    public static String getMessageForRoadMap(@NonNull final Context context,
                                              @NonNull final Disruption disruption,
                                              final boolean delayExists,
                                              TransportationInfo transportationInfo,
                                              long delayDisruption,
                                              final boolean disruptionAndSegmentOnSameTrain
    ) {
        final Resources resources = context.getResources();

        boolean isTransilien = false;
        String transportationNumber = null;
        String transportationString = null;

        if (transportationInfo != null) {
            isTransilien = TransportUtils.isTransilien(transportationInfo.type);
            transportationString = ItineraryUtils.buildLabelFromTransportationInfo(context, transportationInfo, false);
            transportationNumber = transportationInfo.line != null ? transportationInfo.line : null;
        }

        if (transportationString == null) {
            transportationString = context.getString(R.string.Common_Word_Train);
        }

        // A disruption with no type is worded from the delay alone. Types not listed also fall
        // back to the delay wording.
        if (disruption.type == null) {
            return getMessageForDisruptionDelayed(context, transportationInfo, delayDisruption, delayExists);
        }
        // Only the first detail's title is used as the custom message for work-line, strike,
        // crisis and traffic-info wordings.
        final String message = getFirstDetailTitle(disruption);
        DisruptionType type = disruption.type;
        switch (type) {
            case WORK:
                return resources.getString(R.string.Common_Word_Work);

            case TER_STATION:
                return resources.getString(R.string.TER_CMS_Station_Title);

            case TER_TRAIN:
                return resources.getString(R.string.TER_CMS_Train_Title);

            case INFO_TER_TRAIN:
            case INFO_TER_STATION:
            case INFO_LIGNE_TRAIN:
            case INFORMATION:
                return resources.getString(R.string.Common_Info_Message);

            case WORK_LINE:
                if (message != null) {
                    return resources.getString(R.string.Common_Word_Work) + " - " + message;
                }
                // An empty or missing line gives the bare work word rather than a format with an
                // empty line.
                if (TextUtils.isEmpty(transportationNumber)) {
                    return resources.getString(R.string.Common_Word_Work);
                }
                return resources.getString(R.string.Common_Work_On_Line_Format, transportationNumber);

            case STRIKE:
            case CRISIS:
                if (message != null) {
                    return message;
                }
                // Without a detail message, Transilien transport gets the changed-timetable strike
                // wording. Other transports get the generic disrupted-traffic wording.
                if (isTransilien) {
                    return resources.getString(R.string.Common_Roadmap_Transilien_Changed_Timetable_Strike_Message);
                }
                return resources.getString(R.string.Line_Status_Traffic_Disrupted);

            case CANCELLED:
                // Full cancellation wording needs both a known scope and a disruption on the same
                // train as the segment. Any other case, including a null scope, is worded as a
                // partial cancellation.
                if (disruption.scope != null && disruptionAndSegmentOnSameTrain) {
                    return resources.getString(R.string.Transport_Status_Cancelled, transportationString);
                } else {
                    return resources.getString(R.string.Transport_Status_Partially_Cancelled, transportationString);
                }

            case TRAFFIC_INFO:
                if (message != null) {
                    return message;
                }
                // With no detail message and no line, the "no line" wording is used.
                if (TextUtils.isEmpty(transportationNumber)) {
                    return resources.getString(R.string.TrainContext_DisruptedLine_NoLine);
                }
                return resources.getString(R.string.Roadmap_Perturbed_Line_Format, transportationNumber);
            case STOP_MODIFIED:
                return resources.getString(R.string.Journey_Traffic_Modified_Message);

            default:
                return getMessageForDisruptionDelayed(context, transportationInfo, delayDisruption, delayExists);
        }
    }
}

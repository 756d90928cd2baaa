package com.quavinia.fusion.feature.itinerary.util;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import com.google.android.gms.maps.model.Dot;
import com.google.android.gms.maps.model.Gap;
import com.google.android.gms.maps.model.PatternItem;
import com.quavinia.fusion.Logger;
import com.quavinia.fusion.R;
import com.quavinia.fusion.api.model.AutocompleteProposal;
import com.quavinia.fusion.api.model.Disruption;
import com.quavinia.fusion.api.model.DisruptionScopeType;
import com.quavinia.fusion.api.model.DisruptionType;
import com.quavinia.fusion.api.model.DoorToDoorCategory;
import com.quavinia.fusion.api.model.Itinerary;
import com.quavinia.fusion.api.model.ItineraryAssistantCategory;
import com.quavinia.fusion.api.model.ItineraryStep;
import com.quavinia.fusion.api.model.ItineraryStepType;
import com.quavinia.fusion.api.model.Location;
import com.quavinia.fusion.api.model.OnBoardService;
import com.quavinia.fusion.api.model.Passenger;
import com.quavinia.fusion.api.model.PolyLineStyleElement;
import com.quavinia.fusion.api.model.ReferentielType;
import com.quavinia.fusion.api.model.TERSaleEligibility;
import com.quavinia.fusion.api.model.TERSaleTransportationGroup;
import com.quavinia.fusion.api.model.TrainType;
import com.quavinia.fusion.api.model.TransportationInfo;
import com.quavinia.fusion.api.model.TransportationType;
import com.quavinia.fusion.common.card.bo.ItineraryCard;
import com.quavinia.fusion.common.card.bo.MaasOrderItineraryCard;
import com.quavinia.fusion.common.card.bo.OrderItineraryCard;
import com.quavinia.fusion.common.card.bo.TerOrderItineraryCard;
import com.quavinia.fusion.common.ui.component.transportationview.TransportationViewAdapter;
import com.quavinia.fusion.common.ui.viewmodel.itinerary.ItineraryContentsViewModel;
import com.quavinia.fusion.common.util.BooleanUtils;
import com.quavinia.fusion.common.util.CollectionUtils;
import com.quavinia.fusion.common.util.DurationUtils;
import com.quavinia.fusion.common.util.LocationUtils;
import com.quavinia.fusion.common.util.StringUtils;
import com.quavinia.fusion.common.util.TerItineraryUtils;
import com.quavinia.fusion.common.util.TimeUtils;
import com.quavinia.fusion.common.util.TransportUtils;
import com.quavinia.fusion.common.util.disruption.DisruptionUtils;
import com.quavinia.fusion.feature.itinerary.bo.ItineraryCardContext;
import com.quavinia.fusion.feature.itinerary.bo.TrainContext;
import com.quavinia.fusion.feature.itinerary.ui.routing.D2DResultsAdapter;
import com.velbemex.mmter.ui.common.Ter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.joda.time.DateTime;
import org.joda.time.Duration;
import org.joda.time.base.BaseDateTime;

/**
 * Static helpers over itineraries and their steps: date resolution, labels, spoken descriptions
 * and step lookups.
 */
public class ItineraryUtils {

    public static final String KEY_STROKE_COLOR = "fill";

    /**
     * shouldShowPlatform is true only when the first transportation step with info has one of
     * these types.
     */
    private static final List<TransportationType> PLATFORM_TYPES = Arrays.asList(
            TransportationType.RER,
            TransportationType.TRANSILIEN,
            TransportationType.TRAIN
    );

    private ItineraryUtils() {
    }

    /**
     * Null for an empty list or when the itinerary ends with a non-transport step; callers then
     * fall back to itinerary-level dates. The itinerary must be non-null.
     */
    @Nullable
    private static ItineraryStep getLastStepIfTransportation(final Itinerary itinerary) {

        if (CollectionUtils.isEmpty(itinerary.itinerarySteps))
            return null;

        final ItineraryStep lastStep = itinerary.itinerarySteps.get(itinerary.itinerarySteps.size() - 1);

        if (lastStep.type != ItineraryStepType.TRANSPORTATION)
            return null;
        else
            return lastStep;
    }

    /**
     * Null for an empty list or when the itinerary starts with a non-transport step; the itinerary
     * must be non-null.
     */
    @Nullable
    private static ItineraryStep getFirstStepIfTransportation(final Itinerary itinerary) {

        if (CollectionUtils.isEmpty(itinerary.itinerarySteps))
            return null;

        if (itinerary.itinerarySteps.get(0).type != ItineraryStepType.TRANSPORTATION)
            return null;
        else
            return itinerary.itinerarySteps.get(0);
    }

    /**
     * Origin, destination and the step list must be non-null.
     */
    @NonNull
    public static CharSequence buildItinerarySearchContentDescription(final Context context, final Itinerary itinerary) {
        final CharSequence departureTime = TimeUtils.formatTimeAsContentDescription(context, itinerary.departureDate);
        final CharSequence arrivalTime = TimeUtils.formatTimeAsContentDescription(context, itinerary.arrivalDate);
        final Duration duration = new Duration(itinerary.departureDate, itinerary.arrivalDate);
        final CharSequence durationStr = DurationUtils.formatDurationForContentDescription(context, duration.getMillis());

        String transportationTypeStr = "";
        final StringBuilder builder = new StringBuilder();
        for (ItineraryStep step : getTransportationSteps(itinerary)) {
            builder.append(buildLabelFromTransportationInfo(context, step.transportationInfo, false));
            // Each label is followed by a comma, including the last, e.g. "TER 1,TGV 2,".
            builder.append(',');
        }

        transportationTypeStr = builder.toString();

        String odLabel = context.getString(R.string.Accessibility_Itinerary_Summary_No_OD, departureTime, arrivalTime, transportationTypeStr, durationStr);
        // Appended with no separator after the summary.
        odLabel += context.getString(R.string.Accessibility_Itinerary_From_To, itinerary.origin.label, itinerary.destination.label);

        return odLabel;
    }

    /**
     * Returns the full label of the given TransportationInfo, or an empty string when there is none.
     */
    @NonNull
    public static String buildLabelFromTransportationInfo(@NonNull final Context context,
                                                          @Nullable final TransportationInfo transportationInfo,
                                                          final boolean showTrainLength) {

        // A null full label becomes "".
        final String label = TransportationViewAdapter.getFullLabel(context, transportationInfo, showTrainLength);

        if (label != null) {
            return label;
        }

        return "";
    }

    @NonNull
    public static String buildLabelTransportationType(@NonNull final Context context,
                                                      @Nullable final TransportationInfo transportationInfo) {
        // Falls back to the generic train label when no type label exists.
        final Integer labelId = TransportationViewAdapter.buildTypeLabel(transportationInfo);
        if (labelId == null)
            return context.getString(R.string.transporter_train);
        return context.getString(labelId);
    }

    /**
     * Prefixes the offer manager to the label, for example "X" and "TER 12" give "X TER 12". No
     * prefix is added when the offer manager contains "stif" in any case, equals the transport
     * type label ignoring case, or the train is a Eurostar.
     */
    @NonNull
    public static String buildLabelWithOfferManager(@NonNull final Context context,
                                                    @Nullable final TransportationInfo transportationInfo,
                                                    final boolean showTrainLength) {

        final String labelFromTransportationInfo = buildLabelFromTransportationInfo(context, transportationInfo, showTrainLength);
        // With null info the label is already "".
        if (transportationInfo == null) {
            return labelFromTransportationInfo;
        }

        final String transportationLabel = ItineraryUtils.buildLabelTransportationType(context, transportationInfo);

        if (transportationInfo.offerManager != null &&
                !transportationInfo.offerManager.toLowerCase().contains("stif") &&
                !transportationInfo.offerManager.equalsIgnoreCase(transportationLabel) &&
                !TrainType.EUROSTAR.equals(transportationInfo.trainType)) {

            return transportationInfo.offerManager + " " + labelFromTransportationInfo;
        }

        return labelFromTransportationInfo;
    }

    /**
     * Never null: empty unless context and both labels are non-empty.
     */
    @NonNull
    public static String buildSummary(@Nullable final Context context,
                                      @Nullable final String odLabel,
                                      @Nullable final String destinationLabel) {
        final StringBuilder odBuilder = new StringBuilder();

        if (context != null && !StringUtils.isNullOrEmpty(odLabel) && !StringUtils.isNullOrEmpty(destinationLabel)) {
            odBuilder.append(context.getString(R.string.Accessibility_Common_OD, odLabel, destinationLabel));
        }

        return odBuilder.toString();
    }

    /**
     * Order is O-D, then in-progress, then the touch hint. The result is empty when the itinerary
     * or either endpoint is missing. Empty labels drop only the O-D part and the other parts are
     * still appended.
     */
    @NonNull
    public static String buildSummaryContentDescription(@NonNull final Context context,
                                                        @Nullable final Itinerary itinerary,
                                                        final boolean isRunning) {

        final StringBuilder odBuilder = new StringBuilder();

        // Add O - D section and vocalize
        if (itinerary != null && itinerary.origin != null && itinerary.destination != null) {
            odBuilder.append(ItineraryUtils.buildSummary(context, itinerary.origin.label,
                    itinerary.destination.label));

            if (isRunning) {
                odBuilder.append(context.getString(R.string.Accessibility_Itinerary_In_Progress));
            }

            // Add the touch here information
            odBuilder.append(context.getString(R.string.Accessibility_Common_Touch_Here));
        }

        return odBuilder.toString();
    }

    /**
     * Unlike buildSummaryContentDescription, origin and destination must be non-null here. A null
     * itinerary gives an empty builder.
     */
    @NonNull
    public static CharSequence buildTrainSearchContentDescription(final Context context, final Itinerary itinerary) {
        StringBuilder builder = new StringBuilder();

        if (itinerary == null) {
            return builder;
        }

        String desc = context.getString(R.string.Accessibility_Itinerary_Summary,
                ItineraryUtils.buildSummary(context, itinerary.origin.label, itinerary.destination.label),
                TimeUtils.formatTimeAsContentDescription(context, itinerary.departureDate),
                TimeUtils.formatTimeAsContentDescription(context, itinerary.arrivalDate),
                DurationUtils.formatDurationForContentDescription(context, new Duration(itinerary.departureDate, itinerary.arrivalDate).getMillis())
        );
        builder.append(desc);

        // Example: three transportation steps give 2, which is pluralised and appended after ". ".
        final int connectionsNumber = ItineraryUtils.getConnectionsNumber(itinerary.itinerarySteps);
        if (connectionsNumber > 0) {
            String connectionDesc = context.getResources().getQuantityString(R.plurals.Accessibility_Common_Connections, connectionsNumber, connectionsNumber);
            builder.append(". ").append(context.getString(R.string.Accessibility_Common_With_Connections, connectionDesc));
        }

        return builder;
    }

    /**
     * The door-to-door variant has no O-D part and takes its duration from the routing item.
     */
    @NonNull
    public static CharSequence buildTrainSearchContentDescription(final Context context,
                                                                  final D2DResultsAdapter.D2DRoutingItem routingItem) {
        StringBuilder builder = new StringBuilder();

        if (routingItem == null) {
            return builder;
        }

        String desc = context.getString(R.string.Accessibility_D2D_Itinerary_Summary,
                TimeUtils.formatTimeAsContentDescription(context, routingItem.departure),
                TimeUtils.formatTimeAsContentDescription(context, routingItem.arrival),
                DurationUtils.formatDurationForContentDescription(context, routingItem.getRoutingDuration().getMillis())
        );
        builder.append(desc);

        final int connectionsNumber = ItineraryUtils.getConnectionsNumber(routingItem.steps);
        if (connectionsNumber > 0) {
            String connectionDesc = context.getResources().getQuantityString(R.plurals.Accessibility_Common_Connections, connectionsNumber, connectionsNumber);
            builder.append(". ").append(context.getString(R.string.Accessibility_Common_With_Connections, connectionDesc));
        }

        return builder;
    }

    private static boolean isOuiGoTransportation(TransportationInfo transportationInfo) {
        return transportationInfo != null && TransportUtils.isOUIGO(transportationInfo.trainType);
    }

    @Nullable
    public static Itinerary copy(@Nullable final Itinerary original) {
        if (original == null) {
            return null;
        } else {
            final Itinerary itinerary = new Itinerary();
            copyInto(original, itinerary);
            return itinerary;
        }
    }

    /**
     * This is a shallow copy. The step list is a new ArrayList, so adding or removing steps on the
     * target leaves the source list alone, but the steps and locations themselves are shared.
     * source.itinerarySteps must be non-null. Fields not assigned here, such as the PTA and actual
     * dates, terSaleEligibility and assistantCategory, keep the target's current values.
     */
    public static void copyInto(@NonNull final Itinerary source, @NonNull final Itinerary target) {
        target.origin = source.origin;
        target.destination = source.destination;
        target.itinerarySteps = new ArrayList<ItineraryStep>(source.itinerarySteps);
        target.co2 = source.co2;
        target.departureDate = source.departureDate;
        target.arrivalDate = source.arrivalDate;
        target.category = source.category;
        target.duration = source.duration;
        target.groupId = source.groupId;
        target.preferred = source.preferred;
        target.referentielType = source.referentielType;
    }

    /**
     * Matches on origin UIC, destination UIC and transport number only, so the same train on
     * another day matches. Both steps need non-null origin, destination and transportation info.
     */
    private static boolean isSameOdAndNumber(final ItineraryStep step, final ItineraryStep itiStep) {
        return StringUtils.equals(step.origin.uic, itiStep.origin.uic) &&
                StringUtils.equals(step.destination.uic, itiStep.destination.uic) &&
                StringUtils.equals(step.transportationInfo.number,
                        itiStep.transportationInfo.number);
    }

    /**
     * The title depends only on the first item. single means exactly one item. Returns null for a
     * null or empty list.
     */
    public static String findTitleForItinerary(@NonNull final Context context, List<ItineraryContentsViewModel> itineraryItems) {
        if (CollectionUtils.isEmpty(itineraryItems)) {
            return null;
        }

        final boolean single = itineraryItems.size() == 1;
        ItineraryContentsViewModel itineraryItem = itineraryItems.get(0);
        boolean hasTicket = false;
        hasTicket = itineraryItem.hasTickets();

        if (!itineraryItem.isTerOrder()) {
            if (itineraryItem.isPast()) {
                final String plural = hasTicket ? context.getString(R.string.tickets_passed_title) : context.getString(R.string.travels_passed_title);
                final String singular = hasTicket ? context.getString(R.string.tickets_passed_title_single) : context.getString(R.string.travels_passed_title_single);
                return single ? singular : plural;

            } else if (itineraryItem.hasStarted()) {
                return context.getString(single ? R.string.travels_inprogress_title_single : R.string.travels_inprogress_title);

            } else if (itineraryItem.isImminent()) {
                final String plural = hasTicket ? context.getString(R.string.tickets_futur_title) : context.getString(R.string.travels_imminent_title);
                final String singular = single ? context.getString(R.string.tickets_futur_title_single) : plural;
                return hasTicket ? singular : plural;

            } else {
                final String plural = single ? context.getString(R.string.travels_futur_title_single) : context.getString(R.string.travels_futur_title);
                final String plural2 = single ? context.getString(R.string.tickets_futur_title_single) : context.getString(R.string.tickets_futur_title);
                return hasTicket ? plural2 : plural;
            }

        } else if (itineraryItem.isTerOrder()) {
            // A TER order with an end date is titled as past or future tickets by
            // isTerOrderDatePassed; without one it gets the generic ticket title.
            if (itineraryItem.hasEndDate()) {
                final String plural = single ? context.getString(R.string.tickets_futur_title_single) : context.getString(R.string.tickets_futur_title);
                final String plural2 = single ? context.getString(R.string.tickets_passed_title_single) : context.getString(R.string.tickets_passed_title);
                return itineraryItem.isTerOrderDatePassed() ? plural2 : plural;
            } else {
                return context.getString(single ? R.string.common_ticket_single : R.string.common_ticket);
            }
        }
        return null;
    }

    /**
     * With a context and a transportation first step, the context decides. Otherwise the latest of
     * the itinerary's actual, PTA and scheduled departure is used, falling back to the first
     * step's PTA or scheduled date. Returns null for a null itinerary or an empty step list.
     */
    @Nullable
    public static DateTime getMostCoherentDepartureDate(final Itinerary itinerary, @Nullable ItineraryCardContext itineraryCardContext) {
        if (itinerary != null && !CollectionUtils.isEmpty(itinerary.itinerarySteps)) {

            final ItineraryStep firstStep = itinerary.itinerarySteps.get(0);
            if (firstStep.type.equals(ItineraryStepType.TRANSPORTATION) && itineraryCardContext != null) {
                return itineraryCardContext.getMostCoherentDepartureDate();
            } else {
                final DateTime actualDepartureDate = getActualDepartureDate(itinerary);
                if (actualDepartureDate != null) {
                    return actualDepartureDate;
                } else {
                    return getTheoricalDepartureDateForStep(firstStep);
                }
            }
        }

        return null;
    }

    // get the most coherent date from this step
    public static DateTime getMostCoherentDepartureDate(final ItineraryStep itineraryStep) {
        final DateTime pedestrianDepartureDate = itineraryStep.departureDate;
        DateTime mostCoherent = pedestrianDepartureDate;
        if (itineraryStep.ptaDepartureDate != null) {
            mostCoherent = itineraryStep.ptaDepartureDate;
        }
        if (itineraryStep.actualDepartureDate != null) {
            mostCoherent = itineraryStep.actualDepartureDate;
        }
        return mostCoherent;
    }

    @Nullable
    public static DateTime getMostCoherentArrivalDate(final Itinerary itinerary, @Nullable ItineraryCardContext itineraryCardContext) {
        if (itinerary != null && !CollectionUtils.isEmpty(itinerary.itinerarySteps)) {
            final ItineraryStep lastStep = itinerary.itinerarySteps.get(itinerary.itinerarySteps.size() - 1);
            if (lastStep.type.equals(ItineraryStepType.TRANSPORTATION) && itineraryCardContext != null) {
                return itineraryCardContext.getMostCoherentArrivalDate();
            } else {
                final DateTime actualArrivalDate = getActualArrivalDate(itinerary);
                if (actualArrivalDate != null) {
                    return actualArrivalDate;
                } else {
                    return getTheoricalArrivalDateForStep(lastStep);
                }
            }
        }

        return null;
    }

    /**
     * Precedence is actual, then PTA, then scheduled arrival; the result is null only when all
     * three are null.
     */
    public static DateTime getMostCoherentArrivalDate(final ItineraryStep itineraryStep) {
        final DateTime pedestrianArrivalDate = itineraryStep.arrivalDate;
        DateTime mostCoherent = pedestrianArrivalDate;
        if (itineraryStep.ptaArrivalDate != null) {
            mostCoherent = itineraryStep.ptaArrivalDate;
        }
        if (itineraryStep.actualArrivalDate != null) {
            mostCoherent = itineraryStep.actualArrivalDate;
        }
        return mostCoherent;
    }

    // Actual date first, then the PTA date, then the given date
    @Nullable
    public static DateTime getMostCoherentDate(@Nullable final DateTime departureDate,
                                               @Nullable final DateTime ptaDate,
                                               @Nullable final DateTime actualDate) {
        if (actualDate != null) {
            return actualDate;
        } else if (ptaDate != null) {
            return ptaDate;
        } else {
            return departureDate;
        }
    }

    /**
     * The step's actual date is never used here: only the context's pure theoretical date, or the
     * PTA and then the scheduled date of the first step.
     */
    @Nullable
    public static DateTime getTheoricalDepartureDate(final Itinerary itinerary, @Nullable ItineraryCardContext itineraryCardContext) {
        if (itinerary != null && !CollectionUtils.isEmpty(itinerary.itinerarySteps)) {
            final ItineraryStep firstStep = itinerary.itinerarySteps.get(0);
            if (firstStep.type.equals(ItineraryStepType.TRANSPORTATION) && itineraryCardContext != null) {
                return itineraryCardContext.getPureTheoricalDepartureDate();
            } else {
                return getTheoricalDepartureDateForStep(firstStep);
            }
        }

        return null;
    }

    @Nullable
    public static DateTime getTheoricalDepartureDateForStep(final ItineraryStep itineraryStep) {
        if (itineraryStep.ptaDepartureDate != null) {
            return itineraryStep.ptaDepartureDate;
        } else {
            return itineraryStep.departureDate;
        }
    }

    @Nullable
    public static DateTime getTheoricalArrivalDate(final Itinerary itinerary, @Nullable ItineraryCardContext itineraryCardContext) {
        if (itinerary != null && !CollectionUtils.isEmpty(itinerary.itinerarySteps)) {
            final ItineraryStep lastStep = itinerary.itinerarySteps.get(itinerary.itinerarySteps.size() - 1);
            if (lastStep.type.equals(ItineraryStepType.TRANSPORTATION) && itineraryCardContext != null) {
                return itineraryCardContext.getPureTheoricalArrivalDate();
            } else {
                return getTheoricalArrivalDateForStep(lastStep);
            }
        }

        return null;
    }

    @Nullable
    public static DateTime getTheoricalArrivalDateForStep(final ItineraryStep itineraryStep) {
        if (itineraryStep.ptaArrivalDate != null) {
            return itineraryStep.ptaArrivalDate;
        } else {
            return itineraryStep.arrivalDate;
        }
    }

    /**
     * Without a context, or when the last step is not a transportation step, only the step's
     * actual arrival is returned, with no fallback, so it can be null. With a context, the PTA
     * arrival is preferred over the countdown arrival.
     */
    @Nullable
    public static DateTime getActualArrivalDate(final Itinerary itinerary, @Nullable ItineraryCardContext itineraryCardContext) {
        if (itinerary != null && !CollectionUtils.isEmpty(itinerary.itinerarySteps)) {
            final ItineraryStep lastStep = itinerary.itinerarySteps.get(itinerary.itinerarySteps.size() - 1);
            if (lastStep.type.equals(ItineraryStepType.TRANSPORTATION) && itineraryCardContext != null) {
                final DateTime estimatedArrivalDate = itineraryCardContext.getPtaArrivalDate();
                if (estimatedArrivalDate == null) {
                    return itineraryCardContext.getCountdownArrivalDate();
                } else {
                    return estimatedArrivalDate;
                }
            } else {
                return lastStep.actualArrivalDate;
            }
        }

        return null;
    }

    /**
     * Without a context, or when the first step is not a transportation step, only the step's
     * actual departure is returned, with no fallback, so it can be null.
     */
    @Nullable
    public static DateTime getActualDepartureDate(final Itinerary itinerary, @Nullable ItineraryCardContext itineraryCardContext) {
        if (itinerary != null && !CollectionUtils.isEmpty(itinerary.itinerarySteps)) {
            final ItineraryStep firstStep = itinerary.itinerarySteps.get(0);
            if (firstStep.type.equals(ItineraryStepType.TRANSPORTATION) && itineraryCardContext != null) {
                final DateTime estimatedDepartureDate = itineraryCardContext.getPtaDepartureDate();
                if (estimatedDepartureDate == null) {
                    return itineraryCardContext.getCountdownDepartureDate();
                } else {
                    return estimatedDepartureDate;
                }
            } else {
                return firstStep.actualDepartureDate;
            }
        }

        return null;
    }

    /**
     * Unlike the two-argument overload, this takes the latest of the actual, PTA and scheduled
     * dates rather than the first one present. Example: scheduled 10:00, PTA 10:05, actual 09:58
     * gives 10:05, so the result is never earlier than the scheduled date. Itinerary-level fields
     * are used when the last step is not a transportation step or there are no steps. The
     * scheduled date is expected to be non-null.
     */
    public static DateTime getActualArrivalDate(final Itinerary itinerary) {
        final ItineraryStep lastStep = getLastStepIfTransportation(itinerary);

        if (lastStep == null) {
            final DateTime coherentDate = getCoherentDate(itinerary.ptaArrivalDate, itinerary.arrivalDate);
            return getCoherentDate(itinerary.actualArrivalDate, coherentDate);
        } else {
            final DateTime coherentDate = getCoherentDate(lastStep.ptaArrivalDate, lastStep.arrivalDate);
            return getCoherentDate(lastStep.actualArrivalDate, coherentDate);
        }
    }

    public static DateTime getActualDepartureDate(final Itinerary itinerary) {
        final ItineraryStep firstStep = getFirstStepIfTransportation(itinerary);

        if (firstStep == null) {
            final DateTime coherentDate = getCoherentDate(itinerary.ptaDepartureDate, itinerary.departureDate);
            return getCoherentDate(itinerary.actualDepartureDate, coherentDate);
        } else {
            final DateTime coherentDate = getCoherentDate(firstStep.ptaDepartureDate, firstStep.departureDate);
            return getCoherentDate(firstStep.actualDepartureDate, coherentDate);
        }
    }

    /**
     * Collects the origin of each motion step in step order and deduplicates by label, keeping the
     * first occurrence. The first origin of the itinerary is included, while the final destination
     * never is. Steps whose origin and destination labels are equal are skipped. Example: walk
     * A->B, train B->C, walk C->D gives A, B, C.
     */
    public static List<AutocompleteProposal> getAllIntermediaryProposals(final Itinerary itinerary) {
        final List<AutocompleteProposal> results = new ArrayList<>();

        final Set<String> labelSet = new HashSet<>(itinerary.itinerarySteps.size());
        for (final ItineraryStep step : itinerary.itinerarySteps) {
            switch (step.type) {
                case LANDING:
                case BOARDING:
                case WAITING:
                case TRANSIT:
                    break;
                default:
                    final String stationLabel = step.origin.label;
                    if (!StringUtils.equals(stationLabel, step.destination.label)) {
                        if (labelSet.add(stationLabel)) {
                            results.add(LocationUtils.toProposal(step.origin));
                        }
                    }
                    break;
            }
        }

        return results;
    }

    public static DateTime getArrivalDate(final Itinerary itinerary) {
        final ItineraryStep lastStep = getLastStepIfTransportation(itinerary);

        if (lastStep == null) {
            return getCoherentDate(itinerary.ptaArrivalDate, itinerary.arrivalDate);
        } else {
            return getCoherentDate(lastStep.ptaArrivalDate, lastStep.arrivalDate);
        }
    }

    /**
     * Returns the later of the two dates, and date when pta is null. Example: date 10:00 with pta
     * 10:07 gives 10:07, but with pta 09:55 gives 10:00, so a PTA earlier than the schedule is
     * ignored. Callers chain it to keep the latest of several candidates.
     */
    @VisibleForTesting
    public static DateTime getCoherentDate(@Nullable final DateTime pta, @NonNull final DateTime date) {
        return pta != null && pta.isAfter(date) ? pta : date;
    }

    /**
     * Counts transportation steps minus one, floored at zero. Walks and waits do not count.
     * Examples: 0 or 1 transportation step gives 0, and 3 gives 2.
     */
    public static int getConnectionsNumber(@Nullable final List<ItineraryStep> itinerarySteps) {
        int connectionsNumber = 0;
        if (itinerarySteps != null) {
            for (ItineraryStep step : itinerarySteps) {
                if (step.type == ItineraryStepType.TRANSPORTATION) {
                    connectionsNumber += 1;
                }
            }
        }

        if (connectionsNumber >= 1) {
            connectionsNumber -= 1;
        }

        return connectionsNumber;
    }

    /**
     * Each label is prefixed with ", " and lowercased, so a non-empty result starts with ", ",
     * e.g. ", tgv 1, ter 2".
     */
    public static String getContentDescription(Context context, Itinerary itinerary) {
        final StringBuilder builder = new StringBuilder();
        for (ItineraryStep step : itinerary.itinerarySteps) {
            if (step.type == ItineraryStepType.TRANSPORTATION) {
                builder.append(", ");
                builder.append(ItineraryUtils.buildLabelFromTransportationInfo(context, step.transportationInfo, false).toLowerCase());
            }
        }

        return builder.toString();
    }

    /**
     * The later of PTA and scheduled departure; the actual date is not considered.
     */
    public static DateTime getDepartureDate(final Itinerary itinerary) {
        final ItineraryStep firstStep = getFirstStepIfTransportation(itinerary);
        if (firstStep == null) {
            return getCoherentDate(itinerary.ptaDepartureDate, itinerary.departureDate);
        } else {
            return getCoherentDate(firstStep.ptaDepartureDate, firstStep.departureDate);
        }
    }

    /**
     * Returns the platform of the first transportation step, which need not be the first step.
     */
    @Nullable
    public static String getDeparturePlatform(final Itinerary iti) {
        final ItineraryStep transportationStep = getFirstTransportationStep(iti);

        if (transportationStep == null) {
            return null;
        }

        return transportationStep.platform;

    }

    /**
     * Returns null when the itinerary or its steps are missing, and an empty list when there are
     * no disruptions. Duplicates are kept in step order.
     */
    public static List<Disruption> getDisruptions(final Itinerary itinerary) {
        if (itinerary == null || itinerary.itinerarySteps == null) {
            return null;
        }

        List<Disruption> disruptions = new ArrayList<>();

        for (final ItineraryStep step : itinerary.itinerarySteps) {
            if (CollectionUtils.isNotEmpty(step.disruptionsList)) {
                disruptions.addAll(step.disruptionsList);
            }
        }

        return disruptions;
    }

    /**
     * Only TRAIN transports count, so coaches are excluded, unlike getFirstOuiSncfStep.
     */
    @Nullable
    public static ItineraryStep getFirstGLTrainStep(final Itinerary itinerary) {
        if (itinerary == null || itinerary.itinerarySteps == null)
            return null;

        for (ItineraryStep step : itinerary.itinerarySteps) {
            if (step.type == ItineraryStepType.TRANSPORTATION &&
                    step.transportationInfo != null &&
                    TransportationType.TRAIN.equals(step.transportationInfo.type)) {
                return step;
            }
        }

        return null;
    }

    @Nullable
    public static ItineraryStep getFirstOuiSncfStep(final Itinerary itinerary) {
        if (itinerary == null || itinerary.itinerarySteps == null)
            return null;

        for (ItineraryStep step : itinerary.itinerarySteps) {
            if (isOuiSncf(step)) {
                return step;
            }
        }

        return null;
    }

    /**
     * Either a PTA departure or a PTA arrival qualifies.
     */
    @Nullable
    public static ItineraryStep getFirstTrainStepWithPta(final Itinerary itinerary) {

        if (itinerary == null || itinerary.itinerarySteps == null)
            return null;

        for (ItineraryStep step : itinerary.itinerarySteps) {
            if (step.type == ItineraryStepType.TRANSPORTATION &&
                    (step.ptaDepartureDate != null || step.ptaArrivalDate != null)) {
                return step;
            }
        }

        return null;
    }

    @Nullable
    public static ItineraryStep getFirstTransportationStep(final Itinerary itinerary) {
        if (itinerary == null || itinerary.itinerarySteps == null)
            return null;

        for (ItineraryStep step : itinerary.itinerarySteps) {
            if (step.type == ItineraryStepType.TRANSPORTATION) {
                return step;
            }
        }

        return null;
    }

    @Nullable
    public static ItineraryStep getLastGLTrainStep(final Itinerary itinerary) {
        if (itinerary == null || itinerary.itinerarySteps == null)
            return null;

        for (int i = itinerary.itinerarySteps.size() - 1; i >= 0; i--) {
            final ItineraryStep step = itinerary.itinerarySteps.get(i);

            if (step.type == ItineraryStepType.TRANSPORTATION &&
                    step.transportationInfo != null &&
                    TransportationType.TRAIN.equals(step.transportationInfo.type)) {
                return step;
            }
        }

        return null;
    }

    @Nullable
    public static ItineraryStep getLastOuiSncfStep(final Itinerary itinerary) {
        if (itinerary == null || itinerary.itinerarySteps == null)
            return null;

        for (int i = itinerary.itinerarySteps.size() - 1; i >= 0; i--) {
            final ItineraryStep step = itinerary.itinerarySteps.get(i);
            if (isOuiSncf(step)) {
                return step;
            }
        }

        return null;
    }

    @Nullable
    public static ItineraryStep getLastTransportationStep(final Itinerary itinerary) {
        if (itinerary == null || itinerary.itinerarySteps == null || itinerary.itinerarySteps.isEmpty())
            return null;

        for (int i = itinerary.itinerarySteps.size() - 1; i >= 0; i--) {
            final ItineraryStep step = itinerary.itinerarySteps.get(i);
            if (step.type == ItineraryStepType.TRANSPORTATION) {
                return step;
            }
        }

        return null;
    }

    /**
     * The list overload always returns a new list; a null itinerary or step list throws.
     */
    @Nullable
    public static List<ItineraryStep> getMotionSteps(final Itinerary itinerary) {
        return getMotionSteps(itinerary.itinerarySteps);
    }

    /**
     * Uses the same exclusions as getAllIntermediaryProposals: TRANSIT, LANDING, BOARDING and
     * WAITING.
     */
    public static List<ItineraryStep> getMotionSteps(List<ItineraryStep> motionStep) {
        List<ItineraryStep> motionSteps = new ArrayList<>();

        for (final ItineraryStep step : motionStep) {
            final ItineraryStepType type = step.type;
            if (type != ItineraryStepType.TRANSIT
                    && type != ItineraryStepType.LANDING
                    && type != ItineraryStepType.BOARDING
                    && type != ItineraryStepType.WAITING) {
                motionSteps.add(step);
            }
        }

        return motionSteps;
    }

    /**
     * Only WAITING and WALK are dropped; transit, boarding and landing steps stay.
     */
    @NonNull
    public static List<ItineraryStep> getPayableItineraryStepsFrom(@NonNull final List<ItineraryStep> itinerarySteps) {
        return itineraryStepsFilterTypeNotIn(itinerarySteps, ItineraryStepType.WAITING, ItineraryStepType.WALK);
    }

    /**
     * Mapping: a null type with a TRAM, BUS or METRO transport gives SUM. CMI with an RER or
     * TRANSILIEN transport gives ODS, and CMI with anything else gives SIDH. Every other type is
     * returned unchanged. type must be non-null unless the transport is tram, bus or metro, and in
     * the CMI branch the transportation type must be non-null.
     */
    @Nullable
    public static ReferentielType getReferentielType(@Nullable final ReferentielType type, final TransportationInfo transportationInfo) {

        final ReferentielType result;

        if ((type == null) && transportationInfo != null &&
                (transportationInfo.type == TransportationType.TRAM ||
                        transportationInfo.type == TransportationType.BUS ||
                        transportationInfo.type == TransportationType.METRO)) {

            result = ReferentielType.SUM;
        }
        else if (type.equals(ReferentielType.CMI)) {
            if (transportationInfo != null &&
                    (transportationInfo.type.equals(TransportationType.RER) ||
                            transportationInfo.type.equals(TransportationType.TRANSILIEN))) {
                result = ReferentielType.ODS;
            } else {
                result = ReferentielType.SIDH;
            }

        } else {
            result = type;
        }

        return result;
    }

    /**
     * This is the non-round-trip case, so the result is always SIMPLE and the itinerary is not
     * inspected.
     */
    public static OrderItineraryCard.ItineraryStatus getStatusFromItinerary(final Itinerary outwardItinerary) {
        return getStatusFromItinerary(false, outwardItinerary);
    }

    /**
     * Selects the step whose most important disruption has the highest DisruptionType ordinal, so
     * the result depends on the enum's declaration order. The strict '>' keeps the earlier step on
     * a tie. Returns null when no step has disruptions.
     */
    @Deprecated
    public static ItineraryStep getStepWithMostImportantDisruptionWithoutContext(final Itinerary itinerary) {

        if (itinerary == null || itinerary.itinerarySteps == null)
            return null;

        ItineraryStep mostImportantItineraryStep = null;
        Disruption mostImportantDisruption = null;

        for (final ItineraryStep step : itinerary.itinerarySteps) {
            if (!CollectionUtils.isNotEmpty(step.disruptionsList)) {
                continue;
            }

            final Disruption disruption = DisruptionUtils.getMostImportantDisruption(step.disruptionsList, null);
            if (mostImportantDisruption == null || disruption.type.ordinal() > mostImportantDisruption.type.ordinal()) {
                mostImportantItineraryStep = step;
                mostImportantDisruption = disruption;
            }
        }

        return mostImportantItineraryStep;
    }

    /**
     * Only the first "border-style" element is read, and its value must be non-null for the string
     * switch. "dashed" gives a dot followed by a 5-pixel gap. Any other value, or no such element,
     * returns null.
     */
    @Nullable
    public static List<PatternItem> getStrokePatternForStyle(@Nullable final List<PolyLineStyleElement> style) {
        if (CollectionUtils.isNotEmpty(style)) {
            for (PolyLineStyleElement styleElement : style) {
                if (styleElement.styleKey.equals("border-style")) {

                    switch (styleElement.value) {
                        case "dashed":
                            return Arrays.asList(
                                    new Dot(), new Gap(5)
                            );
                    }

                    break;
                }
            }
        }

        return null;
    }

    /**
     * Only the first "stroke-width" element is read. Example: "8" gives 8, while "8px" fails to
     * parse, is logged, and gives the default 5. The default 5 also applies when the style is
     * absent or has no such element.
     */
    public static int getStrokeWidthForStyle(@Nullable final List<PolyLineStyleElement> style) {
        if (CollectionUtils.isNotEmpty(style)) {
            for (PolyLineStyleElement styleElement : style) {
                if (styleElement.styleKey.equals("stroke-width")) {
                    try {
                        return Integer.parseInt(styleElement.value);
                    } catch (Exception e) {
                        Logger.log(e);
                    }
                    break;
                }
            }
        }

        return 5;
    }

    /**
     * Looks up a string resource named "transportertype_" plus the lowercased enum name; for
     * example, EUROSTAR resolves "transportertype_eurostar". When no such resource exists (id 0),
     * the raw enum name is returned.
     */
    public static String getTrainTypeName(final Context context, @NonNull TrainType trainType) {

        String string = trainType.name();

        final int id = context.getResources().getIdentifier("transportertype_" + string.toLowerCase(), "string", context.getPackageName());

        if (id != 0)
            string = context.getString(id);

        return string;
    }

    /**
     * Null only for a missing itinerary or step list; otherwise the list may be empty.
     */
    @Nullable
    public static List<ItineraryStep> getTransportationSteps(final Itinerary itinerary) {

        if (itinerary == null || itinerary.itinerarySteps == null) {
            return null;
        }

        final List<ItineraryStep> transportationStep = new ArrayList<>();

        for (final ItineraryStep step : itinerary.itinerarySteps) {
            if (step.type == ItineraryStepType.TRANSPORTATION) {
                transportationStep.add(step);
            }
        }

        return transportationStep;
    }

    /**
     * Any CANCELLED disruption on any step counts, whatever its scope. Null disruptions and null
     * lists are skipped.
     */
    public static boolean hasCancellation(final Itinerary itinerary) {

        if (itinerary == null || itinerary.itinerarySteps == null)
            return false;

        for (final ItineraryStep step : itinerary.itinerarySteps) {
            if (step.disruptionsList == null)
                continue;

            for (final Disruption disruption : step.disruptionsList) {
                if (disruption != null && disruption.type != null && disruption.type.equals(DisruptionType.CANCELLED))
                    return true;
            }
        }

        return false;
    }

    /**
     * Equivalent to getConnectionsNumber(...) > 0. The size check only short-cuts lists with a
     * single step.
     */
    public static boolean hasConnection(final Itinerary itinerary) {

        if (itinerary == null || itinerary.itinerarySteps == null) {
            return false;
        } else if (itinerary.itinerarySteps.size() <= 1) {
            return false;
        }

        int transportations = 0;

        for (ItineraryStep step : itinerary.itinerarySteps) {
            if (step.type == ItineraryStepType.TRANSPORTATION) {
                transportations += 1;
            }
        }

        if (transportations > 1) {
            return true;
        }

        return false;
    }

    /**
     * True on the first non-null disruption of any type on any step.
     */
    public static boolean hasDisruption(final Itinerary itinerary) {

        if (itinerary == null || itinerary.itinerarySteps == null)
            return false;

        for (final ItineraryStep step : itinerary.itinerarySteps) {
            if (step.disruptionsList == null)
                continue;

            for (final Disruption disruption : step.disruptionsList) {
                if (disruption != null)
                    return true;
            }
        }

        return false;
    }

    public static boolean hasIDFItineraryStep(@Nullable final Itinerary itinerary) {
        if (itinerary != null && itinerary.itinerarySteps != null) {
            for (final ItineraryStep step : itinerary.itinerarySteps) {
                if (TransportUtils.isIDFTransporter(step)) {
                    return true;
                }
            }
        }

        return false;
    }

    /**
     * An id equal to the text "null" counts as absent.
     */
    public static boolean hasStepId(@Nullable final ItineraryStep step) {
        return step != null && step.id != null && !step.id.equals("null");
    }

    /**
     * Decided by card class alone.
     */
    public static boolean hasTickets(final @Nullable ItineraryCard card) {
        return card instanceof OrderItineraryCard
                || card instanceof TerOrderItineraryCard
                || card instanceof MaasOrderItineraryCard;
    }

    /**
     * True when any non-null passenger has voucherUrl set to true.
     */
    public static boolean hasVoucher(@Nullable final List<Passenger> passengers) {
        if (CollectionUtils.isEmpty(passengers)) {
            return false;
        } else {
            for (final Passenger passenger : passengers) {
                if (passenger != null && BooleanUtils.isTrue(passenger.voucherUrl)) {
                    return true;
                }
            }
        }

        return false;
    }

    /**
     * Builds a key from departure, arrival, origin and destination separated by ':'. When
     * transportation info is present, a fourth ':' and the concatenated transport fields follow.
     * Dates use ddMMyyyyHHmm, so steps differing only in seconds share a key. A step without
     * transportation info has exactly three ':' separators.
     */
    public static String hash(final ItineraryStep step) {
        final StringBuilder stringBuilder = new StringBuilder();

        if (step.departureDate != null) {
            stringBuilder.append(step.departureDate.toString("ddMMyyyyHHmm"));
        }
        stringBuilder.append(":");
        if (step.arrivalDate != null) {
            stringBuilder.append(step.arrivalDate.toString("ddMMyyyyHHmm"));
        }
        stringBuilder.append(":");
        if (step.origin != null) {
            final Location origin = step.origin;
            // The UIC takes precedence over the label, so two steps with the same UIC but
            // different labels give the same key.
            if (origin.uic != null) {
                stringBuilder.append(origin.uic);
            } else {
                stringBuilder.append(origin.label);
            }
        }
        stringBuilder.append(":");
        if (step.destination != null) {
            final Location destination = step.destination;
            if (destination.uic != null) {
                stringBuilder.append(destination.uic);
            } else {
                stringBuilder.append(destination.label);
            }
        }
        if (step.transportationInfo != null) {
            // The transport fields are joined without separators, and a null field is written as
            // "null" by StringBuilder.
            stringBuilder.append(":");
            stringBuilder.append(step.transportationInfo.line);
            stringBuilder.append(step.transportationInfo.missionCode);
            stringBuilder.append(step.transportationInfo.number);
            stringBuilder.append(step.transportationInfo.offerManager);
            stringBuilder.append(step.transportationInfo.trainType);
            stringBuilder.append(step.transportationInfo.type);
        }

        return stringBuilder.toString();
    }

    /**
     * The precedence here is PTA, then actual, then scheduled, which differs from
     * getMostCoherentArrivalDate, where actual comes first. At least one of the three must be set.
     * An arrival exactly now returns false.
     */
    public static boolean isArrivalAfterNow(@NonNull final ItineraryStep step) {
        BaseDateTime dateTimeToCompare = step.ptaArrivalDate;
        if (dateTimeToCompare == null) {
            dateTimeToCompare = step.actualArrivalDate;
            if (dateTimeToCompare == null) {
                dateTimeToCompare = step.arrivalDate;
            }
        }
        final long arrivalDateInMillis = dateTimeToCompare.getMillis();
        return arrivalDateInMillis - System.currentTimeMillis() > 0;
    }

    /**
     * Without a context, or when the last step is not a transportation step, a CANCELLED
     * disruption counts only with scope TRAIN, DEPARTURE_ARRIVAL or ARRIVAL.
     */
    public static boolean isArrivalCancelled(final Itinerary itinerary, @Nullable ItineraryCardContext itineraryCardContext) {
        if (itinerary != null && !CollectionUtils.isEmpty(itinerary.itinerarySteps)) {
            final ItineraryStep lastStep = itinerary.itinerarySteps.get(itinerary.itinerarySteps.size() - 1);
            if (lastStep.type.equals(ItineraryStepType.TRANSPORTATION) && itineraryCardContext != null) {
                return itineraryCardContext.isArrivalDateCancelled();
            } else {
                Disruption disruption = DisruptionUtils.getDisruptionFromType(lastStep.disruptionsList, DisruptionType.CANCELLED);
                if (disruption != null && (disruption.scope == DisruptionScopeType.TRAIN || disruption.scope == DisruptionScopeType.DEPARTURE_ARRIVAL || disruption.scope == DisruptionScopeType.ARRIVAL)) {
                    return true;
                }
            }
        }

        return false;
    }

    /**
     * True when the arrival from getActualArrivalDate exceeds the arrival from getArrivalDate by
     * more than two minutes. A delay already in the PTA is part of the baseline. Example:
     * scheduled 10:00, PTA 10:10, actual 10:11 is compared with 10:12 and gives false. With no
     * PTA, an actual of 10:02 gives false and 10:03 gives true.
     */
    public static boolean isArrivalDelayed(final Itinerary itinerary) {
        final DateTime theoricalDepartureDate = getActualArrivalDate(itinerary);
        final DateTime realDepartureDate = getArrivalDate(itinerary);

        if (theoricalDepartureDate != null && realDepartureDate != null) {
            return theoricalDepartureDate.isAfter(realDepartureDate.plusMinutes(2));
        }

        return false;
    }

    public static boolean isArrivalDisrupted(final Itinerary itinerary, @Nullable ItineraryCardContext itineraryCardContext) {
        if (itinerary != null && !CollectionUtils.isEmpty(itinerary.itinerarySteps)) {
            final ItineraryStep lastStep = itinerary.itinerarySteps.get(itinerary.itinerarySteps.size() - 1);
            if (lastStep.type.equals(ItineraryStepType.TRANSPORTATION) && itineraryCardContext != null) {
                return itineraryCardContext.isArrivalDateDisrupted();
            } else {
                return CollectionUtils.isNotEmpty(lastStep.disruptionsList);
            }
        }

        return false;
    }

    /**
     * Check to see if the arrival date is over 24 hours ago
     *
     * @param arrivalDate the arrival date to check
     */
    public static boolean isArrivedLongAgo(final DateTime arrivalDate) {
        // Joda minusDays subtracts a calendar day in the date's zone, so across a DST change the
        // window is 23 or 25 hours.
        final DateTime dayAgo = DateTime.now().minusDays(1);
        return dayAgo.isAfter(arrivalDate);
    }

    /**
     * Requires both a RESTAURANT_CAR service and an Intercité train type.
     */
    public static boolean isBarOrderInterciteEligible(@Nullable final ItineraryStep itineraryStep) {
        if (itineraryStep != null && itineraryStep.transportationInfo != null) {
            final boolean hasBar = !CollectionUtils.isEmpty(itineraryStep.transportationInfo.onboardServices) &&
                    itineraryStep.transportationInfo.onboardServices.contains(OnBoardService.RESTAURANT_CAR);
            final boolean isIntercite = TransportUtils.isIntercite(itineraryStep.transportationInfo.trainType);

            if (hasBar && isIntercite) {
                return true;
            }
        }

        return false;
    }

    /**
     * TGV eligibility is exactly isSncfTgv, with no onboard-service check, unlike Intercité.
     */
    public static boolean isBarOrderTGVEligible(@Nullable final ItineraryStep itineraryStep) {
        return isSncfTgv(itineraryStep);
    }

    /**
     * Reads only the cancelled flag, with null counting as false. Disruptions are not consulted.
     */
    public static boolean isCancelled(@NonNull final ItineraryStep step) {
        return BooleanUtils.isTrue(step.cancelled);
    }

    /**
     * Takes the PTA first, then the actual, then the scheduled departure; at least one of the
     * three must be set.
     */
    public static boolean isDepartureAfterNow(@NonNull final ItineraryStep step) {
        BaseDateTime dateTimeToCompare = step.ptaDepartureDate;
        if (dateTimeToCompare == null) {
            dateTimeToCompare = step.actualDepartureDate;
            if (dateTimeToCompare == null) {
                dateTimeToCompare = step.departureDate;
            }
        }
        final long departureDateInMillis = dateTimeToCompare.getMillis();
        return departureDateInMillis - System.currentTimeMillis() > 0;
    }

    /**
     * Without a context, or when the first step is not a transportation step, a CANCELLED
     * disruption counts only with scope TRAIN, DEPARTURE_ARRIVAL or DEPARTURE.
     */
    public static boolean isDepartureCancelled(final Itinerary itinerary, @Nullable ItineraryCardContext itineraryCardContext) {
        if (itinerary != null && !CollectionUtils.isEmpty(itinerary.itinerarySteps)) {
            final ItineraryStep firstStep = itinerary.itinerarySteps.get(0);
            if (firstStep.type.equals(ItineraryStepType.TRANSPORTATION) && itineraryCardContext != null) {
                return itineraryCardContext.isDepartureDateCancelled();
            } else {
                Disruption disruption = DisruptionUtils.getDisruptionFromType(firstStep.disruptionsList, DisruptionType.CANCELLED);
                if (disruption != null && (disruption.scope == DisruptionScopeType.TRAIN || disruption.scope == DisruptionScopeType.DEPARTURE_ARRIVAL || disruption.scope == DisruptionScopeType.DEPARTURE)) {
                    return true;
                }
            }
        }

        return false;
    }

    /**
     * The baseline is the later of PTA and scheduled departure, and the threshold is strictly more
     * than two minutes. Example: scheduled 08:00 with actual 08:02 is not delayed, and 08:03 is.
     */
    public static boolean isDepartureDelayed(final Itinerary itinerary) {
        final DateTime actualDepartureDate = getActualDepartureDate(itinerary);
        final DateTime theoreticalDepartureDate = getDepartureDate(itinerary);

        if (actualDepartureDate != null && theoreticalDepartureDate != null) {
            return actualDepartureDate.isAfter(theoreticalDepartureDate.plusMinutes(2));
        }

        return false;
    }

    /**
     * Looks at the first transportation step rather than the first step, unlike
     * isDepartureCancelled. That step is always of type TRANSPORTATION, so when a context is given
     * it decides.
     */
    public static boolean isDepartureDisrupted(final Itinerary itinerary, @Nullable ItineraryCardContext itineraryCardContext) {
        if (itinerary != null && !CollectionUtils.isEmpty(itinerary.itinerarySteps)) {
            final ItineraryStep firstStep = getFirstTransportationStep(itinerary);
            if (firstStep != null) {
                if (firstStep.type.equals(ItineraryStepType.TRANSPORTATION) && itineraryCardContext != null) {
                    return itineraryCardContext.isDepartureDateDisrupted();
                } else {
                    return CollectionUtils.isNotEmpty(firstStep.disruptionsList);
                }
            }
        }

        return false;
    }

    /**
     * Performs the same computation as isDepartureDelayed.
     */
    public static boolean isFirstStepTransporationDepartureDelayed(final Itinerary itinerary) {
        final DateTime actualDepartureDate = getActualDepartureDate(itinerary);
        final DateTime theoreticalDepartureDate = getDepartureDate(itinerary);

        if (actualDepartureDate != null && theoreticalDepartureDate != null) {
            return actualDepartureDate.isAfter(theoreticalDepartureDate.plusMinutes(2));
        }

        return false;
    }

    public static boolean isFirstStepTransportationStep(final Itinerary itinerary) {
        if (itinerary == null ||
                itinerary.itinerarySteps == null ||
                itinerary.itinerarySteps.isEmpty()) {
            return false;
        } else if (ItineraryStepType.TRANSPORTATION == itinerary.itinerarySteps.get(0).type) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Verifies if the provided step is the last transportation step of the itinerary
     *
     * @param step      the possible last step
     * @param itinerary the itinerary
     */
    public static boolean isLastStep(final ItineraryStep step, final Itinerary itinerary) {
        for (int i = itinerary.itinerarySteps.size() - 1; i >= 0; i--) {
            final ItineraryStep itStep = itinerary.itinerarySteps.get(i);
            if (itStep.type == ItineraryStepType.TRANSPORTATION) {
                return isSameOdAndNumber(step, itStep);
            }
        }

        return false;
    }

    public static boolean isLastStepTransportationStep(final Itinerary itinerary) {
        if (itinerary == null ||
                itinerary.itinerarySteps == null ||
                itinerary.itinerarySteps.isEmpty()) {
            return false;
        } else if (ItineraryStepType.TRANSPORTATION == itinerary.itinerarySteps.get(itinerary.itinerarySteps.size() - 1).type) {
            return true;
        } else {
            return false;
        }
    }

    public static boolean isOuiGo(TrainContext trainContext) {
        return trainContext != null && isOuiGoTransportation(trainContext.getTransportationInfo());
    }

    public static boolean isOuiGo(@Nullable final ItineraryStep itineraryStep) {
        return itineraryStep != null && isOuiGoTransportation(itineraryStep.transportationInfo);
    }

    public static boolean isOuiSncf(@NonNull final ItineraryStep step) {
        return step.type == ItineraryStepType.TRANSPORTATION
                && step.transportationInfo != null
                && (step.transportationInfo.type == TransportationType.TRAIN
                || step.transportationInfo.type == TransportationType.COACH);
    }

    /**
     * Stricter than hash: the departure and arrival DateTimes must be equal through Joda equals,
     * and every transport field must match. Steps lacking dates or transportation info are never
     * the same, even as each other.
     */
    public static boolean isSame(ItineraryStep step1, ItineraryStep step2) {
        return step1 != null && step2 != null
                && isSameOD(step1, step2) && step1.departureDate != null
                && step2.departureDate != null
                && step1.departureDate.equals(step2.departureDate)
                && step1.arrivalDate != null && step2.arrivalDate != null
                && step1.arrivalDate.equals(step2.arrivalDate)
                && step1.transportationInfo != null
                && step2.transportationInfo != null
                && TextUtils.equals(step1.transportationInfo.line,
                step2.transportationInfo.line)
                && TextUtils.equals(step1.transportationInfo.missionCode,
                step2.transportationInfo.missionCode)
                && TextUtils.equals(step1.transportationInfo.number,
                step2.transportationInfo.number)
                && TextUtils.equals(step1.transportationInfo.offerManager,
                step2.transportationInfo.offerManager)
                && step1.transportationInfo.trainType == step2.transportationInfo.trainType
                && step1.transportationInfo.type == step2.transportationInfo.type;
    }

    /**
     * Compares origin and destination by UIC only; labels are ignored.
     */
    public static boolean isSameOD(ItineraryStep step1, ItineraryStep step2) {
        return step1 != null && step2 != null
                && step1.origin != null && step2.origin != null
                && StringUtils.equals(step1.origin.uic, step2.origin.uic)
                && step1.destination != null && step2.destination != null
                && StringUtils.equals(step1.destination.uic, step2.destination.uic);
    }

    public static boolean isSncfTgv(@Nullable final ItineraryStep itineraryStep) {
        return itineraryStep != null
                && itineraryStep.transportationInfo != null
                && TransportUtils.isSNCFTGV(itineraryStep.transportationInfo.trainType);
    }

    public static boolean isSncfTgvOrOuiGo(ItineraryStep mStep) {
        return ItineraryUtils.isOuiGo(mStep) || ItineraryUtils.isSncfTgv(mStep);
    }

    public static boolean isTER(@Nullable final ItineraryStep itineraryStep) {
        return itineraryStep != null
                && itineraryStep.transportationInfo != null
                && TransportUtils.isTER(itineraryStep.transportationInfo.trainType);
    }

    /**
     * The TER conversion runs before the eligibility flag is read. Its segments are cast to
     * SegmentEntity, so any other element type throws. Eligibility requires the sale flag, at
     * least one segment, a first segment departing in the future, and no cancellation on any step.
     */
    public static boolean isTerEligible(@NonNull final Itinerary itinerary) {
        final Ter.Input.Itinerary terItinerary = TerItineraryUtils.toTerItinerary(itinerary, false);
        final TERSaleEligibility schedulableAndBookable = itinerary.terSaleEligibility;
        return schedulableAndBookable != null
                && schedulableAndBookable.eligible
                && CollectionUtils.isNotEmpty(terItinerary.getSegments())
                && terItinerary.getSegments().get(0).getDepartureDate().isAfterNow()
                && !hasCancellation(itinerary);
    }

    /**
     * Requires the MAIN door-to-door category, sale group B, and non-blank origin and destination
     * UICs; origin and destination must be non-null.
     */
    public static boolean isTerEligible(@NonNull final ItineraryStep itineraryStep) {
        return DoorToDoorCategory.MAIN.equals(itineraryStep.doorToDoorCategory)
                && TERSaleTransportationGroup.B == itineraryStep.terSaleTransportationGroup
                && !StringUtils.isBlank(itineraryStep.origin.uic)
                && !StringUtils.isBlank(itineraryStep.destination.uic);
    }

    /**
     * The cancelled flag alone is enough. Otherwise only a CANCELLED disruption scoped to the
     * whole TRAIN counts, and departure-only or arrival-only cancellations do not.
     */
    public static boolean isTrainCancelled(@NonNull final ItineraryStep itineraryStep) {
        if (BooleanUtils.isTrue(itineraryStep.cancelled)) {
            return true;

        } else if (CollectionUtils.isEmpty(itineraryStep.disruptionsList)) {
            return false;
        }

        for (Disruption disruption : itineraryStep.disruptionsList) {
            if (DisruptionType.CANCELLED.equals(disruption.type) && DisruptionScopeType.TRAIN.equals(disruption.scope)) {
                return true;
            }
        }
        return false;
    }

    public static boolean isTramTrain(@Nullable final ItineraryStep itineraryStep) {
        return itineraryStep != null
                && itineraryStep.transportationInfo != null
                && TransportUtils.isTramTrain(itineraryStep.transportationInfo.trainType);
    }

    /**
     * Includes VEHICLE and BICYCLE; isTransportationIsNotTrain is just that subset.
     */
    public static boolean isTransportation(@Nullable ItineraryStep itineraryStep) {
        return null != itineraryStep
                && (itineraryStep.type == ItineraryStepType.TRANSPORTATION
                || itineraryStep.type == ItineraryStepType.VEHICLE
                || itineraryStep.type == ItineraryStepType.BICYCLE);
    }

    public static boolean isTransportationIsNotTrain(@Nullable ItineraryStep itineraryStep) {
        return null != itineraryStep
                && (itineraryStep.type == ItineraryStepType.VEHICLE
                || itineraryStep.type == ItineraryStepType.BICYCLE);
    }

    public static boolean isWifiEligible(@Nullable final ItineraryStep itineraryStep) {
        return itineraryStep != null
                && itineraryStep.transportationInfo != null
                && (TransportUtils.isSNCFTGV(itineraryStep.transportationInfo.trainType)
                || TransportUtils.isIntercite(itineraryStep.transportationInfo.trainType));
    }

    /**
     * Keeps the input order and always returns a new list; with no types given it returns a full
     * copy.
     */
    @NonNull
    public static List<ItineraryStep> itineraryStepsFilterTypeNotIn(@NonNull final List<ItineraryStep> itinerarySteps,
                                                                    @NonNull final ItineraryStepType... types) {
        final List<ItineraryStep> result = new ArrayList<>();
        final List<ItineraryStepType> typeList = Arrays.asList(types);

        if (!itinerarySteps.isEmpty()) {
            for (final ItineraryStep itineraryStep : itinerarySteps) {
                if (!typeList.contains(itineraryStep.type)) {
                    result.add(itineraryStep);
                }
            }
        }

        return result;
    }

    /**
     * Compared ignoring case; the proposal must be non-null, and a null proposal label yields
     * true.
     */
    public static boolean shouldDisplayDestination(final Itinerary itinerary,
                                                   AutocompleteProposal autocompleteProposal) {
        if (itinerary.destination == null || itinerary.destination.label == null) {
            return false;
        }

        return !itinerary.destination.label
                .equalsIgnoreCase(autocompleteProposal.label);
    }

    public static boolean shouldDisplayOrigin(final Itinerary itinerary,
                                              AutocompleteProposal autocompleteProposal) {
        if (itinerary.origin == null || itinerary.origin.label == null) {
            return false;
        }

        return !itinerary.origin.label
                .equalsIgnoreCase(autocompleteProposal.label);
    }

    public static boolean shouldShowHealthPassMessage(@Nullable final ItineraryStep itineraryStep) {
        return itineraryStep != null
                && itineraryStep.transportationInfo != null
                && TransportUtils.shouldShowHealthPassMessage(itineraryStep.transportationInfo.trainType);
    }

    /**
     * Steps with null info are skipped; the first transportation step with info decides. Example:
     * RER then bus gives true.
     */
    public static boolean shouldShowPlatform(final Itinerary itinerary) {
        for (final ItineraryStep step : itinerary.itinerarySteps) {
            if (step.type == ItineraryStepType.TRANSPORTATION) {
                if (step.transportationInfo != null) {
                    return PLATFORM_TYPES.contains(step.transportationInfo.type);
                }
            }
        }

        return false;
    }

    /**
     * True as soon as one itinerary has category NONE; null or empty gives false.
     */
    public static boolean shouldSortByTime(@Nullable final List<Itinerary> itineraries) {
        if(!CollectionUtils.isNotEmpty(itineraries)){
            return false;
        }

        for(Itinerary tmp: itineraries){
            if(tmp.assistantCategory == ItineraryAssistantCategory.NONE){
                return true;
            }
        }

        return false;
    }

    /**
     * Round trip: a null outward itinerary gives ROUNDTRIP_OUTWARD, a non-TER-eligible outward
     * gives ROUNDTRIP_INWARD, and an eligible one gives ROUNDTRIP_OUTWARD_INWARD. Every other case
     * gives SIMPLE.
     */
    public static OrderItineraryCard.ItineraryStatus getStatusFromItinerary(final boolean isRoundTrip, final Itinerary outwardItinerary) {
        if (isRoundTrip) {
            if (outwardItinerary == null) {
                return OrderItineraryCard.ItineraryStatus.ROUNDTRIP_OUTWARD;
            }

            if (!ItineraryUtils.isTerEligible(outwardItinerary)) {
                return OrderItineraryCard.ItineraryStatus.ROUNDTRIP_INWARD;
            }

            return OrderItineraryCard.ItineraryStatus.ROUNDTRIP_OUTWARD_INWARD;
        }

        return OrderItineraryCard.ItineraryStatus.SIMPLE;
    }
}

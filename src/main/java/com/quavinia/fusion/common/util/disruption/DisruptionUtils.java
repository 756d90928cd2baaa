package com.quavinia.fusion.common.util.disruption;

import android.content.res.Resources;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;
import androidx.core.util.Pair;

import com.quavinia.fusion.R;
import com.quavinia.fusion.api.model.DetailedDisruptionType;
import com.quavinia.fusion.api.model.Disruption;
import com.quavinia.fusion.api.model.DisruptionDetails;
import com.quavinia.fusion.api.model.DisruptionScopeType;
import com.quavinia.fusion.api.model.DisruptionType;
import com.quavinia.fusion.api.model.Itinerary;
import com.quavinia.fusion.api.model.ItineraryStep;
import com.quavinia.fusion.api.model.RemovedDisruption;
import com.quavinia.fusion.api.model.TrainStop;
import com.quavinia.fusion.common.extension.DisruptionExtensionKt;
import com.quavinia.fusion.common.util.CollectionUtils;
import com.quavinia.fusion.common.util.StringUtils;
import com.quavinia.fusion.common.util.TimeUtils;
import com.quavinia.fusion.feature.itinerary.bo.TrainContext;
import com.quavinia.fusion.feature.itinerary.util.ItineraryUtils;
import com.quavinia.fusion.feature.trafficinfo.domain.DisruptionsSummary;
import com.quavinia.fusion.feature.travels.favorite.bo.NextDeparture;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.TreeSet;

import org.joda.time.DateTime;
import org.joda.time.base.AbstractInstant;

import timber.log.Timber;

public class DisruptionUtils {

    /**
     * Fixed-size list from Arrays.asList, used only for membership tests.
     */
    private static final List<DisruptionType> informativeDisruptionTypes = Arrays.asList(DisruptionType.INFO_LIGNE_TRAIN,
            DisruptionType.INFORMATION,
            DisruptionType.INFO_TER_STATION,
            DisruptionType.INFO_TER_TRAIN);

    /**
     * Equal types compare as 0, so any sorted collection built on this comparator treats two
     * disruptions of the same type as duplicates.
     */
    private static final Comparator<Disruption> disruptionComparator = (disruption, t1) -> compareDisruptions(disruption, t1);

    public static RemovedDisruption buildRemovedDisruption(String ID, String targetLine, DisruptionType type) {
        RemovedDisruption disruption = new RemovedDisruption();
        disruption.id = ID;
        disruption.line = targetLine;
        disruption.type = type;

        return disruption;
    }

    @VisibleForTesting
    static boolean isSameDisruption(Disruption disruption1, Disruption disruption2) {
        boolean isSameDisruption = disruption1.type == disruption2.type && StringUtils.equals(disruption1.description, disruption2.description);

        // Details count only if at least one side has them: a null list and an empty list are
        // different, and lists must match element by element in the same order. Two null types or
        // descriptions count as equal.
        if (isSameDisruption && (disruption1.details != null || disruption2.details != null)) {
            if (disruption1.details == null || disruption2.details == null || disruption1.details.size() != disruption2.details.size()) {
                isSameDisruption = false;

            } else {
                for (int i = 0; i < disruption1.details.size(); i++) {
                    if (!isSameDisruptionDetails(disruption1.details.get(i), disruption2.details.get(i))) {
                        isSameDisruption = false;
                        break;
                    }
                }
            }
        }
        return isSameDisruption;
    }


    public static boolean containsDisruptionFromType(final List<Disruption> disruptions, @NonNull final DisruptionType disruptionType) {
        return !CollectionUtils.isEmpty(disruptions) && getDisruptionFromType(disruptions, disruptionType) != null;
    }

    public static int countDisruptionDetails(@Nullable final Disruption disruption) {
        // A disruption without a type counts as 0 even when it has details.
        if (disruption == null || disruption.type == null || CollectionUtils.isEmpty(disruption.details)) {
            return 0;
        }

        return disruption.details.size();
    }

    /**
     * Returns the number of details of the first disruption with the given type, not the number of
     * disruptions of that type. A null type never matches.
     */
    public static int countDisruptionsByDisruptionType(@Nullable final DisruptionType disruptionType, @Nullable final List<Disruption> disruptions) {
        if (disruptions == null || CollectionUtils.isEmpty(disruptions)) return 0;

        Disruption mostImportant = null;
        for (Disruption disruption : disruptions) {
            if (disruption == null) continue;
            if (disruption.type != null && disruption.type == disruptionType) {
                mostImportant = disruption;
                break;
            }
        }

        if (mostImportant != null && mostImportant.details != null) {
            return mostImportant.details.size();
        } else {
            return 0;
        }
    }

    private static boolean isSameDisruptionDetails(DisruptionDetails details1, DisruptionDetails details2) {
        return StringUtils.equals(details1.title, details2.title) && StringUtils.equals(details1.content, details2.content);
    }

    /**
     * Returns null unless one disruption is DEPARTURE and the other ARRIVAL. The merge copies only
     * detailedType, description, type and details; the details list is shared, not copied, and
     * every other field keeps its default.
     */
    private static Disruption mergeDisruptions(Disruption beforeDisruption, Disruption afterDisruption) {
        if (beforeDisruption != null && afterDisruption != null) {
            if (beforeDisruption.scope == DisruptionScopeType.DEPARTURE || beforeDisruption.scope == DisruptionScopeType.ARRIVAL) {
                if (afterDisruption.scope == DisruptionScopeType.DEPARTURE || afterDisruption.scope == DisruptionScopeType.ARRIVAL) {
                    if (beforeDisruption.scope != afterDisruption.scope) {
                        Disruption mergedDisruption = new Disruption();
                        mergedDisruption.scope = DisruptionScopeType.DEPARTURE_ARRIVAL;

                        //This is when merging 2 similar disruptions, hence they have the same details, description, and type
                        //So we could have used any (before,after) merge, we chose before
                        mergedDisruption.detailedType = beforeDisruption.detailedType;
                        mergedDisruption.description = beforeDisruption.description;
                        mergedDisruption.type = beforeDisruption.type;
                        mergedDisruption.details = beforeDisruption.details;

                        return mergedDisruption;
                    }
                }
            }
        }

        return null;
    }

    private static final EnumSet<DisruptionScopeType> departureScopes = EnumSet.of(
            DisruptionScopeType.DEPARTURE,
            DisruptionScopeType.DEPARTURE_ARRIVAL,
            DisruptionScopeType.GLOBAL,
            DisruptionScopeType.LINE,
            DisruptionScopeType.TRAIN);

    private static final EnumSet<DisruptionScopeType> arrivalScopes = EnumSet.of(
            DisruptionScopeType.ARRIVAL,
            DisruptionScopeType.DEPARTURE_ARRIVAL,
            DisruptionScopeType.GLOBAL,
            DisruptionScopeType.LINE,
            DisruptionScopeType.TRAIN);

    private static final EnumSet<DisruptionScopeType> departureArrivalScopes = EnumSet.of(
            DisruptionScopeType.DEPARTURE,
            DisruptionScopeType.ARRIVAL,
            DisruptionScopeType.DEPARTURE_ARRIVAL,
            DisruptionScopeType.GLOBAL,
            DisruptionScopeType.LINE,
            DisruptionScopeType.TRAIN);

    /**
     * The DEPARTURE, ARRIVAL and DEPARTURE_ARRIVAL cases return the shared static sets, so callers
     * must not modify the result.
     */
    private static EnumSet<DisruptionScopeType> getScopesFor(@NonNull final DisruptionScopeType scopeType) {
        final EnumSet<DisruptionScopeType> scopeList;
        switch (scopeType) {
            case DEPARTURE:
                scopeList = departureScopes;
                break;
            case ARRIVAL:
                scopeList = arrivalScopes;
                break;
            case DEPARTURE_ARRIVAL:
                // GLOBAL, LINE and TRAIN affect all parts.
                scopeList = departureArrivalScopes;
                break;
            // In other cases, only the given scope matches.
            default:
                scopeList = EnumSet.of(scopeType);
        }
        return scopeList;
    }

    private static int getColorResourceId(@Nullable DisruptionType disruptionType, boolean isPastOrNow, boolean hasRealDelay) {
        int colorResId = R.color.iv_information;

        // Past or current always gives grey, before the type is even looked at. WORK, WORK_LINE
        // and a null type keep the information color.
        if (isPastOrNow) {
            colorResId = R.color.ds_silver_grey;
        } else if (disruptionType != null && disruptionType != DisruptionType.WORK && disruptionType != DisruptionType.WORK_LINE) {
            // CANCELLED is checked before the delay, so a cancelled train shows the cancelled
            // color even when it is also delayed. Other types show the disrupted color only with a
            // real delay.
            if (disruptionType == DisruptionType.CANCELLED) {
                colorResId = R.color.iv_line_cancelled;
            } else if (hasRealDelay) {
                colorResId = R.color.iv_line_disrupted;
            }
        }

        return colorResId;
    }

    public static int getColorByDisruption(Resources resources, NextDeparture next, int position) {
        if (next != null) {
            // WORK, WORK_LINE and a missing type fall back to the position colors: blue for
            // position 0, light grey for any other position.
            if (next.mostImportantDisruption != null && next.mostImportantDisruption.type != null
                    && next.mostImportantDisruption.type != DisruptionType.WORK
                    && next.mostImportantDisruption.type != DisruptionType.WORK_LINE) {
                return resources.getColor(getColorResourceId(next.mostImportantDisruption.type, TimeUtils.isPast(next.departureDate), ItineraryUtils.isFirstStepTransporationDepartureDelayed(next.itinerary)));
            } else {
                return position == 0
                        ? resources.getColor(R.color.ds_blue)
                        : resources.getColor(R.color.ds_light_grey);
            }
        } else {
            return position == 0
                    ? resources.getColor(R.color.ds_blue)
                    : resources.getColor(R.color.ds_light_grey);
        }
    }

    public static long getDelayDisruption(@Nullable final TrainContext trainContext) {
        if (trainContext == null) return -1L;
        return getDelayDisruption(trainContext, getTrainDelayScope(trainContext));
    }

    @Nullable
    public static Disruption getDisruptionFromType(final List<Disruption> disruptions, @NonNull final DisruptionType disruptionType) {
        if (CollectionUtils.isEmpty(disruptions)) return null;

        for (Disruption disruption : disruptions) {
            if (disruption.type != null && disruption.type.equals(disruptionType)) {
                return disruption;
            }
        }
        return null;
    }

    @Nullable
    public static Disruption getDisruptionFromTypeAndScope(final List<Disruption> disruptions,
                                                           @NonNull final DisruptionType disruptionType,
                                                           @NonNull final DisruptionScopeType scopeType) {
        if (CollectionUtils.isEmpty(disruptions)) return null;

        for (Disruption disruption : disruptions) {
            if (hasTypeAndScope(disruption, disruptionType, scopeType)) {
                return disruption;
            }
        }
        return null;
    }

    /**
     * Récupère la liste des disruptions pour le FDR.
     */
    @NonNull
    public static List<Disruption> getDisruptionListForScopeForFdr(@Nullable final List<Disruption> disruptions, DisruptionScopeType... scopes) {
        final List<Disruption> disruptionList = new ArrayList<>();
        // Returns a new list every time. It is empty for null or empty input, or when no scope is
        // given; disruptions with a null scope never match the listed scopes.
        if (disruptions != null && !disruptions.isEmpty() && scopes != null) {
            final HashSet<DisruptionScopeType> scopeEnumSet = new HashSet<>();
            Collections.addAll(scopeEnumSet, scopes);

            for (Disruption disruption : disruptions) {
                if (scopeEnumSet.contains(disruption.scope)) {
                    disruptionList.add(disruption);
                }
            }
        }
        return disruptionList;
    }

    public static List<Disruption> getDisruptions(Itinerary itinerary) {
        List<Disruption> disruptionList = new ArrayList<>();
        // itinerarySteps must not be null. Steps without disruptions are skipped, and the step
        // order is kept.
        for (ItineraryStep itineraryStep : itinerary.itinerarySteps) {
            if (!CollectionUtils.isEmpty(itineraryStep.disruptionsList)) {
                disruptionList.addAll(itineraryStep.disruptionsList);
            }
        }

        return disruptionList;
    }

    @Nullable
    public static List<Disruption> getDisruptionsFromType(final List<Disruption> disruptions, @NonNull final DisruptionType disruptionType) {
        // A null or empty input returns null, while a non-empty input with no match returns an
        // empty list; callers must handle both.
        if (CollectionUtils.isEmpty(disruptions)) return null;
        List<Disruption> disruptionList = new ArrayList<>();
        for (Disruption disruption : disruptions) {
            if (disruption.type != null && disruption.type.equals(disruptionType)) {
                disruptionList.add(disruption);
            }
        }
        return disruptionList;
    }

    public static DisruptionsSummary getDisruptionsSummaryFromItineraries(List<Itinerary> itineraryList) {
        final DisruptionsSummary disruptionsSummary = new DisruptionsSummary();

        // Steps are added itinerary by itinerary, in list order.
        for (Itinerary itinerary : itineraryList) {
            for (ItineraryStep itineraryStep : itinerary.itinerarySteps) {
                disruptionsSummary.addItineraryStep(itineraryStep);
            }
        }

        return disruptionsSummary;
    }

    public static List<Disruption> getMergedDisruptions(List<Disruption> disruptions) {
        List<Disruption> mergedDisruptions = new ArrayList<>();
        List<Disruption> beforeDisruptions = new ArrayList<>();
        List<Disruption> afterDisruptions = new ArrayList<>();

        // A DEPARTURE disruption is looked up only among unmatched ARRIVAL ones, and the reverse,
        // so mergeDisruptions always receives one of each and never returns null here. A merged
        // pair is appended at the end of the result, not where either half was.
        for (Disruption disruption : disruptions) {
            if (disruption.scope == DisruptionScopeType.DEPARTURE) {
                Disruption toMerge = findMatchingDisruption(disruption, afterDisruptions);
                if (toMerge != null) {
                    // List.remove removes the first element that equals toMerge.
                    mergedDisruptions.remove(toMerge);
                    mergedDisruptions.add(mergeDisruptions(disruption, toMerge));
                } else {
                    mergedDisruptions.add(disruption);
                    beforeDisruptions.add(disruption);
                }

            } else if (disruption.scope == DisruptionScopeType.ARRIVAL) {
                Disruption toMerge = findMatchingDisruption(disruption, beforeDisruptions);
                if (toMerge != null) {
                    mergedDisruptions.remove(toMerge);
                    mergedDisruptions.add(mergeDisruptions(disruption, toMerge));
                } else {
                    mergedDisruptions.add(disruption);
                    afterDisruptions.add(disruption);
                }
            } else {
                mergedDisruptions.add(disruption);
            }
        }

        return mergedDisruptions;
    }

    @Nullable
    public static Disruption getMostImportantDisruption(@NonNull final Collection<Disruption> disruptions) {
        return getMostImportantDisruption(disruptions, null);
    }

    @Nullable
    public static Pair<Disruption, ItineraryStep> getMostImportantDisruptionAndStep(Itinerary itinerary) {
        // Both maps use disruptionComparator, which compares only the type, so each map keeps a
        // single entry per type and firstEntry() is the entry with the lowest type ordinal; null
        // types sort last.
        final TreeMap<Disruption, ItineraryStep> pastDisruptionMap = new TreeMap<>(disruptionComparator);
        final TreeMap<Disruption, ItineraryStep> upcomingDisruptionMap = new TreeMap<>(disruptionComparator);

        if (CollectionUtils.isEmpty(itinerary.itinerarySteps)) {
            return null;
        }

        for (ItineraryStep step : itinerary.itinerarySteps) {
            if (CollectionUtils.isEmpty(step.disruptionsList)) {
                continue;
            }
            AbstractInstant departureTime = ItineraryUtils.getMostCoherentDepartureDate(step);
            AbstractInstant arrivalTime = ItineraryUtils.getMostCoherentArrivalDate(step);

            for (Disruption disruption : step.disruptionsList) {
                // A disruption counts as past if it is DEPARTURE scoped and the departure has
                // gone, or, whatever its scope, if the arrival has gone. Both times are
                // dereferenced without a null check.
                if ((disruption.scope == DisruptionScopeType.DEPARTURE && departureTime.isBeforeNow())
                        || arrivalTime.isBeforeNow()) {
                    pastDisruptionMap.put(disruption, step);
                } else {
                    upcomingDisruptionMap.put(disruption, step);
                }
            }
        }

        if (upcomingDisruptionMap.isEmpty() && pastDisruptionMap.isEmpty()) {
            return null;
        }

        final Map.Entry<Disruption, ItineraryStep> mostImportant;
        // Upcoming disruptions always win over past ones; past ones are used only when nothing
        // upcoming is left.
        if (upcomingDisruptionMap.isEmpty()) {
            mostImportant = pastDisruptionMap.firstEntry();
        } else {
            mostImportant = upcomingDisruptionMap.firstEntry();
        }

        return Pair.create(mostImportant.getKey(), mostImportant.getValue());
    }

    /**
     * Récupère le type de disruption le plus important pour le FDR.
     */
    @Nullable
    public static Disruption getMostImportantDisruptionForFdr(@NonNull final List<Disruption> disruptions) {
        // An empty list returns null, but a list holding only null elements gives an empty
        // grouping, and getMostImportantType then throws.
        if (CollectionUtils.isEmpty(disruptions)) return null;

        final HashMap<DisruptionType, List<Disruption>> orderedDisruptions = groupDisruptionsByType(disruptions);
        final DisruptionType disruptionType = getMostImportantType(orderedDisruptions);

        final List<Disruption> sameTypeDisruptions = orderedDisruptions.get(disruptionType);

        //For Strike/Crisis/Cancelled we show the first disruption of the type
        if (disruptionType == DisruptionType.STRIKE || disruptionType == DisruptionType.CRISIS || disruptionType == DisruptionType.CANCELLED) {
            return sameTypeDisruptions.get(0);
        }

        //For other types we prefer a disruption concerning both departure and arrival
        final List<Disruption> departureAndArrivalDisruptions = getDisruptionListForScopeForFdr(sameTypeDisruptions, DisruptionScopeType.DEPARTURE_ARRIVAL);
        if (!CollectionUtils.isEmpty(departureAndArrivalDisruptions)) {
            return departureAndArrivalDisruptions.get(0);
        }

        //Otherwise we take the first disruption in the list
        return sameTypeDisruptions.get(0);
    }

    /**
     * Returns the most important disruption among the types shown in train details, restricted to the
     * scopes matching the given train segment scope.
     *
     * Case:
     * When there is no disruption at all to show, we return null.
     *
     * @param disruptions  the disruption list
     * @param scopeForTrainSegment the scope of the train segment, or null to take the first disruption of the most important type
     * @return the most important disruption matching the scope, or null
     */
    @Nullable
    public static Disruption getMostImportantDisruptionForTrainDetails(List<Disruption> disruptions,
                                                                       @Nullable DisruptionScopeType scopeForTrainSegment) {
        if (disruptions.isEmpty()) {
            return null;
        }

        // Keep only the types shown in train details
        final List<Disruption> typeFiltered = new ArrayList<>();
        for (final Disruption disruption : disruptions) {
            // Disruptions without a type are dropped here, so the grouping below has no null key,
            // which getMostImportantType requires.
            if (disruption.type == null) {
                Timber.wtf("Disruption with empty type !!!");
                continue;
            }

            if (trainDetailsDisruptionTypes.contains(disruption.type)) {
                typeFiltered.add(disruption);
            }
        }

        if (typeFiltered.isEmpty()) {
            return null;
        }

        final HashMap<DisruptionType, List<Disruption>> orderedDisruptions = groupDisruptionsByType(typeFiltered);
        final DisruptionType disruptionType = getMostImportantType(orderedDisruptions);
        final List<Disruption> sameTypeDisruptions = orderedDisruptions.get(disruptionType);
        return getMostImportantDisruptionForScope(sameTypeDisruptions, scopeForTrainSegment);
    }

    @VisibleForTesting
    static Disruption getMostImportantDisruptionForScope(List<Disruption> disruptions,
                                                         @Nullable DisruptionScopeType scopeForTrainSegment) {
        if (disruptions == null || disruptions.isEmpty()) {
            return null;
        }

        // Without a segment scope, the first disruption is returned even when its scope is null.
        if (scopeForTrainSegment == null) {
            return disruptions.get(0);
        }

        final EnumSet<DisruptionScopeType> scopeTypes = getScopesFor(scopeForTrainSegment);

        // The first disruption whose scope falls in the expanded set wins, so input order decides
        // among disruptions of the same type. Disruptions without a scope never match.
        for (Disruption disruption : disruptions) {
            if (disruption.scope == null) {
                Timber.w("A disruption had no scope !!!%s", disruption);
                continue;
            }

            if (scopeTypes.contains(disruption.scope)) {
                return disruption;
            }
        }

        return null;
    }

    /**
     * Return the first disruption which have a scope
     * @param disruptions the disruption list to filter
     * @return the first disruption which have a scope
     */
    private static Disruption getFirstDisruptionWithScope(List<Disruption> disruptions) {
        if (disruptions == null || disruptions.isEmpty()) {
            return null;
        }

        for (Disruption disruption : disruptions) {
            if (disruption.scope == null) {
                Timber.w("A disruption had no scope !!! %s", disruption);
                continue;
            }

            return disruption;
        }

        return null;
    }

    /**
     * Returns the most important type
     * @param orderedDisruptions the disruption list with type as key
     * @return the most important disruption type
     */
    private static DisruptionType getMostImportantType(final HashMap<DisruptionType, List<Disruption>> orderedDisruptions) {
        // Lower ordinal means more important, so first() is the type declared earliest in
        // DisruptionType. The map must be non-empty, or first() throws NoSuchElementException, and
        // must have no null key, since compareTypeOrdinals dereferences both types.
        final TreeSet<DisruptionType> treeSet = new TreeSet<>((o1, o2) -> compareTypeOrdinals(o1, o2));

        treeSet.addAll(orderedDisruptions.keySet());

        return treeSet.first();
    }

    /**
     * Returns the most important disruption
     * @param disruptions a set of disruptions, at least one
     * @return Most important disruption reduce from the type. If there are several disruptions with the type,
     * The first scope available is returned.
     * Can return null if there is no scope available
     */
    @Nullable
    public static Disruption getMostImportantDisruptionNotification(@NonNull final Collection<Disruption> disruptions) {
        if (CollectionUtils.isEmpty(disruptions)) {
            return null;
        }

        // Must contain at least one non-null disruption. STRIKE, CRISIS and CANCELLED take the
        // first of their type whatever its scope; other types take the first with a non-null
        // scope, so the result can be null even when disruptions exist.
        final HashMap<DisruptionType, List<Disruption>> orderedDisruptions = groupDisruptionsByType(disruptions);
        final DisruptionType disruptionType = getMostImportantType(orderedDisruptions);
        final Disruption disruption;

        if (disruptionType == DisruptionType.STRIKE || disruptionType == DisruptionType.CRISIS || disruptionType == DisruptionType.CANCELLED) {
            disruption = orderedDisruptions.get(disruptionType).get(0);
        } else {
            disruption = getFirstDisruptionWithScope(orderedDisruptions.get(disruptionType));
        }

        return disruption;
    }


    /**
     * Group disruptions by type.
     * @param disruptions a set of disruptions, at least one
     */
    @NonNull
    @VisibleForTesting
    static HashMap<DisruptionType, List<Disruption>> groupDisruptionsByType(@NonNull final Collection<Disruption> disruptions) {
        final HashMap<DisruptionType, List<Disruption>> disruptionTypes = new HashMap<>();
        // Group disruption by type
        for (Disruption disruption : disruptions) {
            if (disruption != null) {
                List<Disruption> listDisruption;

                if (disruptionTypes.containsKey(disruption.type)) {
                    listDisruption = disruptionTypes.get(disruption.type);
                    listDisruption.add(disruption);
                    disruptionTypes.put(disruption.type, listDisruption);
                } else {
                    listDisruption = new ArrayList<>();
                    listDisruption.add(disruption);
                    disruptionTypes.put(disruption.type, listDisruption);
                }
            }
        }
        return disruptionTypes;
    }

    private static boolean hasDisruptionDetailsId(@Nullable Disruption disruption) {
        if (disruption == null || CollectionUtils.isEmpty(disruption.details)) {
            return false;
        }

        boolean hasDisruptionIdentifier = false;
        for (DisruptionDetails detail : disruption.details) {
            // True as soon as one detail has a non-blank id.
            if (!StringUtils.isBlank(detail.id)) {
                hasDisruptionIdentifier = true;
                break;
            }
        }
        return hasDisruptionIdentifier;
    }

    public static boolean hasDisruptionID(@Nullable List<Disruption> disruptions) {
        if (CollectionUtils.isEmpty(disruptions)) {
            return false;
        }

        boolean hasDisruptionIdentifier = false;
        for (Disruption disruption : disruptions) {
            if (hasDisruptionDetailsId(disruption)) {
                hasDisruptionIdentifier = true;
                break;
            }
        }
        return hasDisruptionIdentifier;
    }

    public static boolean hasDisruptionType(@Nullable final List<Disruption> disruptions, @Nullable final List<DisruptionType> disruptionTypes) {
        if (CollectionUtils.isEmpty(disruptions) || CollectionUtils.isEmpty(disruptionTypes)) return false;

        for (DisruptionType disruptionType : disruptionTypes) {
            if (hasDisruptionType(disruptions, disruptionType)) {
                return true;
            }
        }

        return false;
    }

    public static boolean hasDisruptionType(@Nullable final List<Disruption> disruptions, @Nullable final DisruptionType disruptionType) {
        if (disruptions == null || disruptionType == null) return false;

        for (Disruption disruption : disruptions) {
            if (disruption.type == disruptionType) {
                return true;
            }
        }

        return false;
    }

    public static boolean hasStrikeOrCrisisDisruption(List<Disruption> disruptions) {
        if (disruptions == null) {
            return false;
        }

        for (Disruption disruption : disruptions) {
            if (disruption.type == DisruptionType.STRIKE || disruption.type == DisruptionType.CRISIS) {
                return true;
            }
        }

        return false;
    }

    public static boolean hasTypeAndScope(final Disruption disruption,
                                          @NonNull final DisruptionType disruptionType,
                                          @NonNull final DisruptionScopeType scopeType) {
        return disruption.type != null && disruption.type.equals(disruptionType) &&
                disruption.scope != null && disruption.scope.equals(scopeType);
    }

    public static boolean isClickableDisruption(@Nullable final List<Disruption> disruptions) {
        if (disruptions != null) {
            for (Disruption disruption : disruptions) {
                if (isClickableDisruption(disruption)) {
                    return true;
                }
            }
        }
        return false;
    }

    public static boolean isDepartureCancelled(@Nullable final List<Disruption> disruptions) {
        if (CollectionUtils.isNotEmpty(disruptions)) {
            for (Disruption disruption : disruptions) {
                if (disruption.type == DisruptionType.CANCELLED
                        && (disruption.scope == DisruptionScopeType.DEPARTURE || disruption.scope == DisruptionScopeType.DEPARTURE_ARRIVAL)) {
                    return true;
                }
            }
        }

        return false;
    }

    public static boolean isArrivalCancelled(@Nullable final List<Disruption> disruptions) {
        if (CollectionUtils.isNotEmpty(disruptions)) {
            for (Disruption disruption : disruptions) {
                if (disruption.type == DisruptionType.CANCELLED
                        && (disruption.scope == DisruptionScopeType.ARRIVAL || disruption.scope == DisruptionScopeType.DEPARTURE_ARRIVAL)) {
                    return true;
                }
            }
        }

        return false;
    }

    public static boolean isTrainCancelled(@Nullable final List<Disruption> disruptions) {
        // Needs a cancellation on the departure side and one on the arrival side, from one
        // DEPARTURE_ARRIVAL disruption or from two separate ones. Unlike the single-disruption
        // overload, a TRAIN scope does not count here.
        return isDepartureCancelled(disruptions) && isArrivalCancelled(disruptions);
    }

    /**
     * True when the train is considered as a cancelled one for a delay report:
     * either totally cancelled or partially cancelled.
     */
    public static boolean isTrainCancelledForDelayReport(@Nullable Disruption disruption) {
        if (disruption == null) return false;
        // PARTIAL_CANCELLATION counts whatever the disruption type.
        return isTrainCancelled(disruption)
                || disruption.detailedType == DetailedDisruptionType.PARTIAL_CANCELLATION;
    }

    public static boolean isDisplayableInDetail(final Disruption it) {
        return it.type != DisruptionType.STOP_MODIFIED;
    }

    public static boolean isInformativeDisruption(final Disruption disruption) {
        return informativeDisruptionTypes.contains(disruption.type);
    }

    /**
     * Sorts disruptions in order of disruption types. Unfiltered disruptions keep the same order.
     *
     * @param disruptionsTypeOrders list of disruption types to sort disruptions
     * @param disruptions list of disruptions
     * @return Disruptions sorted in the order of given types in disruptionsTypeOrders
     */
    @NonNull
    public static ArrayList<Disruption> sortDisruptionsByDisruptionTypes(@Nullable final List<DisruptionType> disruptionsTypeOrders, @Nullable final List<Disruption> disruptions) {
        // Only disruptions whose type appears in the order list are returned, grouped by type in
        // list order, with input order kept within each type. A type listed twice adds its
        // disruptions twice.
        ArrayList<Disruption> sortedDisruptions = new ArrayList<>();

        if (!CollectionUtils.isEmpty(disruptionsTypeOrders) && !CollectionUtils.isEmpty(disruptions)) {

            for (DisruptionType t : disruptionsTypeOrders) {
                sortedDisruptions.addAll(getDisruptionsOfType(t, disruptions));
            }
        }

        return sortedDisruptions;
    }


    private static int compareTypeOrdinals(DisruptionType type1, DisruptionType type2) {
        // Ordinals are small and non-negative, so the subtraction cannot overflow.
        return type1.ordinal() - type2.ordinal();
    }


    /**
     * Compares disruption by their priority. This allows to take only the most important one when
     * we got several.
     *
     * @param disruption1 First disruption to compare (cannot be null)
     * @param disruption2 Second disruption to compare (cannot be null)
     * @return the result of the comparison
     */
    private static int compareDisruptions(Disruption disruption1, Disruption disruption2) {
        // Disruptions without a type sort after every typed one. Otherwise the order follows the
        // enum ordinal, the same rule as compareTypeOrdinals.
        if (disruption1.type == null && disruption2.type == null) {
            return 0;
        } else if (disruption1.type == null) {
            return 1;
        } else if (disruption2.type == null) {
            return -1;
        }

        return disruption1.type.compareTo(disruption2.type);
    }


    /**
     * Returns all disruptions of a given type.
     *
     * @param type type of disruptions searched
     * @param disruptions list of disruptions
     * @return Every disruption in {@param disruptions} with the matching (non-null) type.<br/>
     *         <b>Empty list</b> otherwise
     */
    @NonNull
    private static List<Disruption> getDisruptionsOfType(@Nullable final DisruptionType type, @Nullable final List<Disruption> disruptions) {
        List<Disruption> result = new ArrayList<>();
        if (type == null || CollectionUtils.isEmpty(disruptions)) {
            return result;
        }

        for (Disruption d : disruptions) {
            if (d == null) continue;
            if (d.type != null && d.type == type) {
                result.add(d);
            }
        }

        return result;
    }


    private static Disruption findMatchingDisruption(Disruption disruptionToFind, List<Disruption> disruptions) {
        for (Disruption disruption : disruptions) {
            if (isSameDisruption(disruption, disruptionToFind)) {
                return disruption;
            }
        }

        return null;
    }


    /**
     * Get the most important disruption for the train context.
     *
     * @param disruptions The list of all disruption that should be observed.
     * @param scope       The scope in which to search the disruption. If the scope is null, the
     *                    first found disruption based on its priority is return. If a scope is filled,
     *                    every disruption that do not belong to the scope are ignore.
     * @return The most important disruption for the train context
     */
    @Nullable
    public static Disruption getMostImportantDisruption(@NonNull final Collection<Disruption> disruptions, DisruptionScopeType scope) {
        if (disruptions.isEmpty()) {
            return null;
        }

        final HashMap<DisruptionType, List<Disruption>> orderedDisruptions = groupDisruptionsByType(disruptions);
        final DisruptionType vip = getMostImportantType(orderedDisruptions);

        List<Disruption> disruptionOfType = orderedDisruptions.get(vip);

        if (disruptionOfType == null) {
            return null;
        }

        final Disruption disruption;
        // STRIKE and CRISIS ignore scope. CANCELLED prefers a TOTAL_CANCELLATION and falls back to
        // the first cancellation, also ignoring scope. Other types are filtered by scope and may
        // give null.
        if (vip == DisruptionType.STRIKE || vip == DisruptionType.CRISIS) {
            disruption = disruptionOfType.get(0);
        } else if (vip == DisruptionType.CANCELLED) {
            final Disruption totalCancellation = DisruptionExtensionKt.getFirstDisruptionByType(disruptionOfType, DetailedDisruptionType.TOTAL_CANCELLATION);
            disruption = totalCancellation != null ? totalCancellation : disruptionOfType.get(0);
        } else {
            disruption = getMostImportantDisruptionForScope(disruptionOfType, scope);
        }

        return disruption;
    }


    @VisibleForTesting
    static DisruptionScopeType getTrainDelayScope(
            @NonNull final TrainContext trainContext) {
        // The DEPARTURE scope is used only while the delayed departure is still ahead. Once the
        // train has left, the delay is measured on the arrival.
        return ((trainContext.isDepartureDelayed() && trainContext.getMostCoherentDepartureDate().isAfterNow()))
                ? DisruptionScopeType.DEPARTURE
                // The arrival scope is used unless the departure is delayed and still to come
                : DisruptionScopeType.ARRIVAL;
    }


    public static long getDelayDisruption(@Nullable final TrainContext trainContext, @NonNull DisruptionScopeType scopeType) {
        if (trainContext == null) return -1;

        DateTime currentDepartureDate = null;
        DateTime referenceDepartureDate = null;

        // Only DEPARTURE and ARRIVAL are measured; any other scope returns -1.
        if (scopeType == DisruptionScopeType.DEPARTURE) {
            currentDepartureDate = trainContext.getMostCoherentDepartureDate();
            referenceDepartureDate = trainContext.getTheoricalDepartureDate();

        } else if (scopeType == DisruptionScopeType.ARRIVAL) {
            currentDepartureDate = trainContext.getMostCoherentArrivalDate();
            referenceDepartureDate = trainContext.getTheoricalArrivalDate();
        }

        // -1 means no real delay, which includes a missing date and any case
        // TimeUtils.isDateRealDelayed rejects. Otherwise the result is current minus reference in
        // milliseconds.
        return currentDepartureDate != null && referenceDepartureDate != null
                && TimeUtils.isDateRealDelayed(currentDepartureDate, referenceDepartureDate) ? currentDepartureDate.getMillis() - referenceDepartureDate.getMillis() : -1;
    }

    public static boolean isClickableDisruption(@Nullable Disruption disruption) {
        // Clickable needs details or a non-blank description; STOP_MODIFIED disruptions are never
        // clickable.
        boolean clickable = disruption != null
                && (!CollectionUtils.isEmpty(disruption.details) || !StringUtils.isBlank(disruption.description));
        return clickable && disruption.type != DisruptionType.STOP_MODIFIED;
    }

    /**
     * The set is built once, when the class loads, together with the other static fields. Adding a
     * type here makes its disruptions eligible in getMostImportantDisruptionForTrainDetails.
     */
    private static final Set<DisruptionType> trainDetailsDisruptionTypes = Collections.unmodifiableSet(new HashSet<DisruptionType>() {
        {
            add(DisruptionType.WORK);
            add(DisruptionType.ACCIDENT);
            add(DisruptionType.INCIDENT);
            add(DisruptionType.CANCELLED);
            add(DisruptionType.STOP_MODIFIED);
            add(DisruptionType.TER_TRAIN);
            add(DisruptionType.TER_STATION);
            add(DisruptionType.INFO_LIGNE_TRAIN);
        }
    });


    public static boolean isTrainCancelled(@Nullable Disruption disruption) {
        if (disruption == null) {
            return false;
        }

        // Only CANCELLED disruptions qualify, and then only with TRAIN scope or a
        // TOTAL_CANCELLATION detailed type.
        if (disruption.type != DisruptionType.CANCELLED) {
            return false;
        }
        else if (disruption.scope == DisruptionScopeType.TRAIN) {
            return true;
        }
        else if (disruption.detailedType == DetailedDisruptionType.TOTAL_CANCELLATION) {
            return true;
        }

        return false;
    }

    /**
     * Get disruptions of all trainContexts.
     *
     * @param trainContexts The list of train context containing disruptions.
     * @return the list of disruptions for the given list of {@link TrainContext} .
     */
    @NonNull
    public static List<Disruption> getDisruptions(@Nullable final List<TrainContext> trainContexts) {
        final List<Disruption> disruptions = new ArrayList<>();

        if (CollectionUtils.isEmpty(trainContexts)) {
            return disruptions;
        }

        for (TrainContext trainContext : trainContexts) {
            // Contexts without disruptions add nothing; a null context in the list would throw.
            final List<Disruption> trainContextDisruptions = trainContext.getDisruptions();
            if (CollectionUtils.isNotEmpty(trainContextDisruptions)) {
                disruptions.addAll(trainContextDisruptions);
            }
        }

        return disruptions;
    }

    @Nullable
    public static Disruption getMostImportantDisruption(final Itinerary itinerary) {
        // Null when the itinerary has no steps or no disruptions.
        final Pair<Disruption, ItineraryStep> disruption = getMostImportantDisruptionAndStep(itinerary);
        return disruption == null ? null : disruption.first;
    }

    /**
     * Get the color resource based on the disruption type and whether it is past.
     *
     * @param disruptionType the disruption type to color.
     * @param isPastOrNow    true if past or now, false otherwise.
     * @return the color resource identifier.
     */
    public static int getColorByDisruption(@Nullable DisruptionType disruptionType, boolean isPastOrNow) {
        // hasRealDelay is false, so every type other than CANCELLED gets the information color
        // unless it is past.
        return getColorResourceId(disruptionType, isPastOrNow, false);
    }

    /**
     * Gets the delay in milliseconds, or -1 when there is no real delay.
     *
     * @param trainStop trainStop for which to get the delay.
     * @return the delay in milliseconds, or -1.
     */
    public static long getDelayDisruption(@Nullable final TrainStop trainStop) {
        if (trainStop == null) return -1;

        return getDelayDisruption(trainStop.departureDate, trainStop.ptaDepartureDate, trainStop.actualDepartureDate,
                trainStop.arrivalDate, trainStop.ptaArrivalDate, trainStop.actualArrivalDate);
    }

    /**
     * Gets the delay in milliseconds, or -1 when there is no real delay.
     *
     * @param itinerary itinerary for which to get the delay.
     * @return the delay in milliseconds, or -1.
     */
    public static long getDelayDisruption(@Nullable final Itinerary itinerary) {
        if (itinerary == null) return -1;

        return getDelayDisruption(itinerary.departureDate, itinerary.ptaDepartureDate, itinerary.actualDepartureDate,
                itinerary.arrivalDate, itinerary.ptaArrivalDate, itinerary.actualArrivalDate);
    }

    /**
     * Gets the delay in milliseconds, based on the departure dates if an actual departure date is known,
     * otherwise on the arrival dates.
     *
     * @param departureDate         requested date.
     * @param ptaDepartureDate      requested date.
     * @param actualDepartureDate   requested date.
     * @param arrivalDate           requested date.
     * @param ptaArrivalDate        requested date.
     * @param actualArrivalDate     requested date.
     * @return the delay in milliseconds, or -1.
     */
    public static long getDelayDisruption(@Nullable final DateTime departureDate,
                                          @Nullable final DateTime ptaDepartureDate,
                                          @Nullable final DateTime actualDepartureDate,
                                          @Nullable final DateTime arrivalDate,
                                          @Nullable final DateTime ptaArrivalDate,
                                          @Nullable final DateTime actualArrivalDate) {

        DateTime currentDepartureDate = null;
        DateTime referenceDepartureDate = null;

        // An actual departure takes precedence over an actual arrival. If it is set but both
        // departure references are null, the result is -1 and the arrival dates are not tried.
        if (actualDepartureDate != null) {
            currentDepartureDate = actualDepartureDate;
            // The pta date is preferred as the reference, with the plain date as fallback.
            // Example: actual 10:07 against pta 10:00 gives 420000 ms, provided isDateRealDelayed
            // accepts it.
            referenceDepartureDate = (ptaDepartureDate != null) ? ptaDepartureDate : departureDate;

        } else if (actualArrivalDate != null) {
            currentDepartureDate = actualArrivalDate;
            referenceDepartureDate = (ptaArrivalDate != null) ? ptaArrivalDate : arrivalDate;
        }

        return currentDepartureDate != null && referenceDepartureDate != null && TimeUtils.isDateRealDelayed(currentDepartureDate, referenceDepartureDate) ? currentDepartureDate.getMillis() - referenceDepartureDate.getMillis() : -1;
    }

}

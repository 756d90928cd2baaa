package com.quavinia.fusion.common.util;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quavinia.fusion.api.model.AutocompleteProposal;
import com.quavinia.fusion.api.model.DoorToDoorCategory;
import com.quavinia.fusion.api.model.Itinerary;
import com.quavinia.fusion.api.model.ItineraryStep;
import com.quavinia.fusion.api.model.ItineraryStepType;
import com.quavinia.fusion.api.model.Location;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Set;

import org.joda.time.Duration;

public class D2DUtils {
    /**
     * Wrapped as unmodifiable so callers cannot change which step types get trimmed.
     */
    public static final Set<ItineraryStepType> NON_TRANSIT_TYPES = Collections.unmodifiableSet(new HashSet<ItineraryStepType>() {{
        add(ItineraryStepType.BOARDING);
        add(ItineraryStepType.LANDING);
        add(ItineraryStepType.WAITING);
    }});

    /**
     * Build a fake Itinerary that contains only the steps of a specific category.
     */
    public static Itinerary buildFakeRoutingItinerary(final Itinerary wholeItinerary, DoorToDoorCategory category) {
        Itinerary fakeItinerary = new Itinerary();

        // Matching steps keep their original order, and the step objects are shared with the whole
        // itinerary, not copied.
        fakeItinerary.itinerarySteps = new ArrayList<>();
        for (ItineraryStep step : wholeItinerary.itinerarySteps) {
            if (step.doorToDoorCategory == category) {
                fakeItinerary.itinerarySteps.add(step);
            }
        }
        if (fakeItinerary.itinerarySteps.isEmpty()) {
            throw new IllegalStateException("Invalid itinerary had no step of category " + category);
        }

        // Trimming runs before the ends are read, so origin and dates come from transit steps. If
        // every matching step is boarding, landing or waiting, the list ends up empty and get(0)
        // throws.
        trimNonTransitSteps(fakeItinerary);

        ItineraryStep firstStep = fakeItinerary.itinerarySteps.get(0);
        ItineraryStep lastStep = fakeItinerary.itinerarySteps.get(fakeItinerary.itinerarySteps.size() - 1);

        fakeItinerary.origin = firstStep.origin;
        fakeItinerary.destination = lastStep.destination;
        fakeItinerary.departureDate = firstStep.departureDate;
        fakeItinerary.arrivalDate = lastStep.arrivalDate;
        // The duration is in whole minutes, truncated: 89 seconds gives 1.
        fakeItinerary.duration = (int) (new Duration(fakeItinerary.departureDate, fakeItinerary.arrivalDate)).getStandardMinutes();
        // CO2 is cleared because it is not computed for this subset of steps.
        fakeItinerary.co2 = null;
        fakeItinerary.referentielType = wholeItinerary.referentielType;

        return fakeItinerary;
    }

    /**
     * Trim the non transit steps from the begining and ending of the fake Itinerary.
     */
    private static void trimNonTransitSteps(Itinerary fakeItinerary) {
        // Trim from the begining
        for (Iterator<ItineraryStep> it = fakeItinerary.itinerarySteps.iterator(); it.hasNext(); ) {
            ItineraryStep step = it.next();
            if (!NON_TRANSIT_TYPES.contains(step.type)) {
                break;
            }
            it.remove();
        }

        // Trim from the end
        for (ListIterator<ItineraryStep> it = fakeItinerary.itinerarySteps.listIterator(fakeItinerary.itinerarySteps.size());
            it.hasPrevious(); ) {
            ItineraryStep step = it.previous();
            if (!NON_TRANSIT_TYPES.contains(step.type)) {
                break;
            }
            it.remove();
        }
    }

    /**
     * Find the current default proposal for a given D2D category from the itinerary.
     */
    public static AutocompleteProposal findCurrentDefaultProposal(Itinerary fullItinerary, DoorToDoorCategory d2dCategory) {
        Location location = null;

        // Only PRE and POST are handled. Any other category gives a null proposal.
        switch (d2dCategory) {
            case PRE:
                location = findPreOrigin(fullItinerary);
                break;
            case POST:
                location = findPostDestination(fullItinerary);
                break;
        }

        return location != null ? LocationUtils.toProposal(location) : null;
    }


    @Nullable
    private static Location findPreOrigin(final Itinerary fullItinerary) {
        if (fullItinerary != null && fullItinerary.itinerarySteps != null) {
            // Uses the origin of the first PRE step.
            for (ItineraryStep step : fullItinerary.itinerarySteps) {
                if (step.doorToDoorCategory == DoorToDoorCategory.PRE) {
                    return step.origin;
                }
            }
        }
        return null;
    }

    @Nullable
    private static Location findPostDestination(final Itinerary fullItinerary) {
        if (fullItinerary != null && fullItinerary.itinerarySteps != null) {
            // Scans backwards, so the destination comes from the last POST step.
            for (int i = fullItinerary.itinerarySteps.size() - 1; i >= 0; i--) {
                ItineraryStep step = fullItinerary.itinerarySteps.get(i);
                if (step.doorToDoorCategory == DoorToDoorCategory.POST) {
                    return step.destination;
                }
            }
        }
        return null;
    }


    /**
     * Returns the origin of the first MAIN step, or the itinerary origin if there is none.
     */
    @NonNull
    public static Location findPreRoutingDestination(@NonNull Itinerary finalItinerary) {
        for (ItineraryStep step : finalItinerary.itinerarySteps) {
            if (step.doorToDoorCategory == DoorToDoorCategory.MAIN) {
                return step.origin;
            }
        }

        return finalItinerary.origin;
    }

    @NonNull
    public static Location findPostRoutingOrigin(@NonNull Itinerary finalItinerary) {
        // Uses the destination of the last MAIN step, or the itinerary destination when there is
        // none.
        for (int i = finalItinerary.itinerarySteps.size() - 1; i >= 0; i--) {
            ItineraryStep step = finalItinerary.itinerarySteps.get(i);
            if (step.doorToDoorCategory == DoorToDoorCategory.MAIN) {
                return step.destination;
            }
        }

        return finalItinerary.destination;
    }


    /**
     * itinerarySteps must be non-null. A category with no steps gives false.
     */
    public static boolean alreadyHas(Itinerary itinerary, final DoorToDoorCategory d2dCategory) {
        for (ItineraryStep step : itinerary.itinerarySteps) {
            if (step.doorToDoorCategory == d2dCategory) {
                return true;
            }
        }
        return false;
    }

    private D2DUtils() {
    }

}

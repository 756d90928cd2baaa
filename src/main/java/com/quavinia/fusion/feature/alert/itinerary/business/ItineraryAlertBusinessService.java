package com.quavinia.fusion.feature.alert.itinerary.business;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import com.quavinia.fusion.R;
import com.quavinia.fusion.api.model.ItineraryAlerts;
import com.quavinia.fusion.api.model.Segment;
import com.quavinia.fusion.api.model.TrainAlert;
import com.quavinia.fusion.common.util.CollectionUtils;
import com.quavinia.fusion.feature.alert.ui.itinerary.ItineraryAlertsAdapter;

import java.util.ArrayList;
import java.util.List;

public class ItineraryAlertBusinessService {

    /**
     * Builds a flat list: one header that carries the first segment, then each segment followed by
     * its trains. Trains are left out in concise mode. With no matching segment the list is empty,
     * with no header. Example: two segments with 3 and 1 trains give 7 items, or 3 in concise
     * mode.
     */
    @NonNull
    @VisibleForTesting
    List<ItineraryAlertsAdapter.Item> buildItems(final ItineraryAlerts itineraryAlerts, final int header, final boolean isDirect, final boolean isConciseMode) {
        List<ItineraryAlertsAdapter.Item> result = new ArrayList<>();

        List<Segment> segments = filterSegments(itineraryAlerts, isDirect);

        if (!CollectionUtils.isEmpty(segments)) {
            // item types: 0 = header, 1 = segment, 2 = train alert
            result.add(new ItineraryAlertsAdapter.Item(0, header, segments.get(0), null));
            for (Segment segment : segments) {
                result.add(new ItineraryAlertsAdapter.Item(1, -1, segment, null));

                if (isConciseMode) {
                    continue;
                }

                // segment.trains is iterated without a null check here.
                for (TrainAlert train : segment.trains) {
                    result.add(new ItineraryAlertsAdapter.Item(2, -1, segment, train));
                }
            }
        }

        return result;
    }

    @NonNull
    @VisibleForTesting
    List<Segment> filterSegments(@Nullable final ItineraryAlerts ia, final boolean isDirect) {
        List<Segment> result = new ArrayList<>();

        // Null alerts or empty segments give an empty list, never null.
        if (ia == null || CollectionUtils.isEmpty(ia.segments)) {
            return result;
        }

        for (Segment s : ia.segments) {
            if (s.direct == isDirect) {
                result.add(s);
            }
        }

        return result;
    }

    @NonNull
    public List<ItineraryAlertsAdapter.Item> getViewModels(final ItineraryAlerts itineraryAlerts, final boolean isConciseMode) {
        List<ItineraryAlertsAdapter.Item> result = new ArrayList<>();

        if (itineraryAlerts == null) {
            return result;
        }

        // Direct segments are always built in full; concise mode only trims the connection group.
        // The direct group always comes first.
        List<ItineraryAlertsAdapter.Item> directResult = buildItems(itineraryAlerts, R.plurals.Alert_Direct_Travel, true, false);
        List<ItineraryAlertsAdapter.Item> indirectResult = buildItems(itineraryAlerts, R.string.Alerts_With_Correspondences, false, isConciseMode);

        if (!CollectionUtils.isEmpty(directResult)) {
            result.addAll(directResult);
        }

        if (!CollectionUtils.isEmpty(indirectResult)) {
            result.addAll(indirectResult);
        }

        return result;
    }

    /**
     * Returns true as soon as any train in any segment is active.
     */
    public boolean hasOneSegmentActive(@Nullable ItineraryAlerts itineraryAlerts) {
        if (itineraryAlerts == null || CollectionUtils.isEmpty(itineraryAlerts.segments)) {
            return false;
        }

        for (Segment segment : itineraryAlerts.segments) {
            for (TrainAlert trainAlert : segment.trains) {
                if (trainAlert.active) {
                    return true;
                }
            }
        }

        return false;
    }

    /**
     * Returns true when at least one segment is not direct.
     */
    public boolean hasOneSegmentConnection(@Nullable ItineraryAlerts itineraryAlerts) {
        if (itineraryAlerts == null || CollectionUtils.isEmpty(itineraryAlerts.segments)) {
            return false;
        }

        for (Segment segment : itineraryAlerts.segments) {
            if (!segment.direct) {
                return true;
            }
        }

        return false;
    }

}

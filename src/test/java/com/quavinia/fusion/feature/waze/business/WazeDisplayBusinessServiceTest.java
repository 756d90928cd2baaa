/*
 * Stores two stations and builds traffic-info rows from three traveller reports through the
 * traffic-info business service, then checks how they were merged. The two removed-train reports
 * at different stations must become one row counting both, and the delay report its own row. The
 * view holder's description helper, given a display service, must turn each row into text naming
 * its stations.
 */
package com.quavinia.fusion.feature.waze.business;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import androidx.test.core.app.ApplicationProvider;

import com.quavinia.fusion.R;
import com.quavinia.fusion.api.model.UserAlertType;
import com.quavinia.fusion.api.model.UserReport;
import com.quavinia.fusion.feature.station.bo.Station;
import com.quavinia.fusion.feature.station.dao.StationDao;
import com.quavinia.fusion.feature.trafficinfo.domain.TrafficInfoBusinessService;
import com.quavinia.fusion.feature.trafficinfo.ui.disruptiondetail.bo.TrafficInfoDisruptionListItem;
import com.quavinia.fusion.feature.trafficinfo.ui.disruptiondetail.bo.TrafficInfoDisruptionListWazeViewModel;
import com.quavinia.fusion.feature.trafficinfo.ui.disruptiondetail.viewholder.TrafficInfoDisruptionListUserReportViewHolder;

import java.util.Arrays;
import java.util.List;

import org.joda.time.DateTime;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job: travellers' reports show in traffic info, one row for each delay and one for all the removed trains, with the stations named. */
@RunWith(RobolectricTestRunner.class)
public class WazeDisplayBusinessServiceTest {

    /**
     * Builds a report of one kind at one station; the count also sets the minute of the most
     * recent report time, so the three reports get distinct times (minutes 2, 1 and 3).
     */
    private static UserReport report(final UserAlertType type, final String uic, final int count, final Integer delay) {
        final UserReport report = new UserReport();
        report.alertType = type;
        report.stationUIC = uic;
        report.count = count;
        report.meanDelay = delay;
        report.mostRecentReportDate = new DateTime(2026, 12, 14, 8, count);
        return report;
    }

    @Test
    public void reportsAreMergedByKindWithTheirStations() {
        final Context context = ApplicationProvider.getApplicationContext();
        // Stored first: the assertions expect these names for the UIC codes carried by the
        // reports.
        new StationDao(context).findOrUpdate(new Station("87391003", "Paris Montparnasse", 48.84, 2.32));
        new StationDao(context).findOrUpdate(new Station("87113001", "Paris Est", 48.87, 2.35));

        // Inputs: removed trains at two stations with counts 2 and 1, and a delay of 10 at one
        // station with count 3.
        final List<TrafficInfoDisruptionListItem> rows = new TrafficInfoBusinessService().generateWazeReportsVisualObjects(context,
                Arrays.asList(report(UserAlertType.NO_TRAIN, "87391003", 2, null), report(UserAlertType.NO_TRAIN, "87113001", 1, null),
                        report(UserAlertType.DELAY, "87391003", 3, 10)), false);

        // a title, one row for the removed trains, one for the delay, and the closing separator
        assertEquals(4, rows.size());
        final WazeDisplayBusinessService service = new WazeDisplayBusinessService();
        // subList(1, 3) takes the two rows between the title and the separator; their order is not
        // assumed, and each is checked by its type.
        for (final TrafficInfoDisruptionListItem row : rows.subList(1, 3)) {
            final TrafficInfoDisruptionListWazeViewModel reports = (TrafficInfoDisruptionListWazeViewModel) row;
            final String text = TrafficInfoDisruptionListUserReportViewHolder.getDescription(reports, context, service);
            if (reports.type == UserAlertType.NO_TRAIN) {
                // 2 + 1 = 3: the counts of the two removed-train reports add up in the merged row.
                assertEquals(3, reports.totalReportCount);
                assertTrue(text, text.startsWith(context.getString(R.string.Disruption_Report_Suppression_Message)));
                assertTrue(text, text.contains("Paris Montparnasse") && text.contains("Paris Est"));
            } else {
                assertEquals(Integer.valueOf(10), reports.delayDuration);
                // The delay text ends with the one station where the delay was reported.
                assertTrue(text, text.endsWith("Paris Montparnasse"));
            }
        }
    }
}

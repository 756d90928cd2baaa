/*
 * Checks how AutoCompletionLoader flattens AutoCompletionResults into adapter items, with section
 * headers interleaved between their entries. The loader is subclassed so that getBusinessService()
 * returns a service whose origin suggestion method hands back fixed results: one calendar event
 * and one station, with no network call. Calendar read permission is granted and calendar import
 * is turned on before loading. loadInBackground() then runs on the test thread, and the first four
 * items must be the calendar header, the event, the stations header and the station.
 */
package com.quavinia.fusion.feature.autocompletion.loader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.location.Location;

import androidx.test.core.app.ApplicationProvider;

import com.quavinia.fusion.api.model.AutocompleteProposal;
import com.quavinia.fusion.feature.autocompletion.AutoCompletionAdapter;
import com.quavinia.fusion.feature.autocompletion.bo.AutoCompletionResults;
import com.quavinia.fusion.feature.autocompletion.business.AutoCompletionBusinessService;
import com.quavinia.fusion.feature.calendar.bo.CalendarEvent;
import com.quavinia.fusion.feature.calendar.business.CalendarEventBusinessService;

import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job: the origin field's list puts each proposal under the header of its own section. */
@RunWith(RobolectricTestRunner.class)
public class AutoCompletionLoaderTest {

    @Test
    public void stationsFollowTheirOwnHeaderAfterTheCalendarEvents() {
        final Application app = ApplicationProvider.getApplicationContext();
        shadowOf(app).grantPermissions(Manifest.permission.READ_CALENDAR);
        new CalendarEventBusinessService().setCalendarImport(true);
        final AutocompleteProposal station = new AutocompleteProposal();
        station.type = "TRAINSTATION";
        station.label = "Lyon Part Dieu";
        final CalendarEvent event = new CalendarEvent();
        event.label = "Reunion";
        event.location = "10 place Bellecour, Lyon";
        final AutoCompletionResults results = new AutoCompletionResults();
        results.trainStations = Collections.singletonList(station);
        results.calendarEvents = Collections.singletonList(event);
        // The override of getBusinessService carries no access modifier, which compiles only if
        // the loader declares it package-private; that is why this test sits in the loader's
        // package.
        final AutoCompletionLoader loader = new AutoCompletionLoader(app, "lyon", null, false, null, true, false, false) {
            @Override
            AutoCompletionBusinessService getBusinessService() {
                return new AutoCompletionBusinessService() {
                    // Every argument is ignored and the same results object is returned, so the
                    // items depend only on what the test put into results.
                    @Override
                    public AutoCompletionResults getOriginSuggestionWithConstraint(Context context, String destinationLabel,
                                                                                   String constraint, boolean isGpsActive, Location location) {
                        return results;
                    }
                };
            }
        };

        // Called directly on the test thread rather than through a LoaderManager, so the list is
        // available at once.
        final List<AutoCompletionAdapter.Item> items = loader.loadInBackground();

        // The calendar header comes first even though the stations were set first on results, so
        // the position comes from the loader's own section order.
        assertEquals(AutoCompletionAdapter.HEADER_CALENDAR_EVENT, items.get(0).headerType);
        assertSame(event, items.get(1).event);
        assertEquals(AutoCompletionAdapter.HEADER_STATIONS, items.get(2).headerType);
        // assertSame checks that the items wrap the very objects from the results.
        assertSame(station, items.get(3).proposal);
    }
}

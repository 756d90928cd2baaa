/*
 * Runs StationInfoTopLoader.doInBackground directly against the Backend rule's local server. It
 * checks that a station's services answer becomes a flat list of header, text and group items, and
 * that a station with no answer maps to the loader's not-found error code.
 */
package com.quavinia.fusion.feature.station.loader;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import androidx.test.core.app.ApplicationProvider;

import com.quavinia.fusion.R;
import com.quavinia.fusion.common.loader.LoaderResult;
import com.quavinia.fusion.feature.station.Backend;
import com.quavinia.fusion.feature.station.bo.Station;
import com.quavinia.fusion.feature.station.ui.info.StationInfoTopAdapter.Item;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class StationInfoTopLoaderTest {

    @Rule
    public final Backend backend = new Backend();

    @Test
    public void stationServicesComeInSectionsAndAStationWithoutDataSaysSo() {
        // Only this station's path is answered. Any other path gets the Backend's 404 with code
        // Error.NotFound, which the second station relies on.
        backend.answer("/servicesEnGare/87391003", "{\"stationInfo\":{\"address\":\"17 boulevard de Vaugirard\"},"
                + "\"services\":[{\"groupName\":\"Restauration\",\"groupId\":\"R\",\"services\":[{\"name\":\"Café\"}]}],"
                + "\"accessibilityServices\":[\"Rampe d'accès\"]}");
        final Context context = ApplicationProvider.getApplicationContext();

        final LoaderResult<List<Item>> result = new StationInfoTopLoader(context)
                .doInBackground(new Station("87391003", "Paris Montparnasse", 48.84, 2.32));

        final List<Item> items = result.getResult();
        // Six items: the information header, the address, the services header, the Restauration
        // group at index 3, an unchecked item at index 4, and the accessibility entry at index 5.
        assertEquals(6, items.size());
        assertEquals(context.getString(R.string.Common_Station_Information), items.get(0).text);
        assertEquals("17 boulevard de Vaugirard", items.get(1).text);
        assertEquals(context.getString(R.string.Station_Services), items.get(2).text);
        assertEquals("Restauration", items.get(3).group.groupName);
        assertEquals("Rampe d'accès", items.get(5).text);

        final LoaderResult<List<Item>> unknown = new StationInfoTopLoader(context)
                .doInBackground(new Station("87000000", "Inconnue", 48.0, 2.0));
        // No answer is registered for 87000000, so its request falls to the 404 and the loader
        // reports ERROR_CODE_NOT_FOUND instead of a list.
        assertEquals(StationInfoTopLoader.ERROR_CODE_NOT_FOUND, unknown.getErrorCode());
    }
}

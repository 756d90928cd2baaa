package com.quavinia.fusion.feature.station.ui.info;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.test.core.app.ApplicationProvider;

import com.quavinia.fusion.R;
import com.quavinia.fusion.api.model.Location;
import com.quavinia.fusion.api.model.LocationType;
import com.quavinia.fusion.api.model.Phone;
import com.quavinia.fusion.api.model.StationService;
import com.quavinia.fusion.feature.station.Backend;
import com.quavinia.fusion.feature.station.bo.Station;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Job: a station's information lists its services; a service's page shows its phone, which calls it. */
@RunWith(RobolectricTestRunner.class)
public class StationInfoActivityTest {

    @Rule
    public final Backend backend = new Backend();

    @Test
    public void aServicesPageCallsItsPhone() throws Exception {
        final Location location = new Location();
        location.uic = "87686006";
        location.label = "Paris Gare de Lyon";
        location.type = LocationType.trainStation;
        final StationInfoActivity screen = Robolectric.buildActivity(StationInfoActivity.class,
                StationInfoActivity.navigate(ApplicationProvider.getApplicationContext(), new Station(location))).setup().get();
        final StationService service = new StationService();
        service.name = "Accueil";
        service.phone = new Phone();
        service.phone.label = "Appeler l'accueil";
        service.phone.number = "0102030405";

        // as the services list does when a service's row is tapped
        final View row = new View(screen);
        row.setTransitionName("service_row");
        screen.onPressService(row, service);
        shadowOf(Looper.getMainLooper()).idle();
        Backend.await(() -> Backend.texts(screen).contains("Appeler l'accueil"));
        screen.findViewById(R.id.service_phone).performClick();

        assertEquals(Intent.ACTION_DIAL, shadowOf(screen).getNextStartedActivity().getAction());
    }
}

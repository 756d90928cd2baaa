package com.quavinia.fusion.feature.train.ui;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import androidx.test.core.app.ApplicationProvider;

import com.quavinia.fusion.R;
import com.quavinia.fusion.api.model.ReferentielType;
import com.quavinia.fusion.api.model.TransportationInfo;
import com.quavinia.fusion.api.model.TransportationType;
import com.quavinia.fusion.feature.station.Backend;

import org.joda.time.DateTime;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Job: a train's details show its stops in order and the composition the backend gives for its coaches. */
@RunWith(RobolectricTestRunner.class)
public class TrainDetailsActivityTest {

    @Rule
    public final Backend backend = new Backend();

    @Test
    public void theTrainScreenShowsItsStopsAndItsComposition() throws Exception {
        backend.answer("/train/stops", "{\"trainLocation\":{\"fromUic\":\"87393009\"},\"stops\":["
                + "{\"stationUic\":\"87391003\",\"stationLabel\":\"Paris Montparnasse\",\"departureDate\":\"2030-01-01T10:00:00+01:00\","
                + "\"composition\":{\"elements\":[{\"affectationNumber\":\"A1\"},{\"affectationNumber\":\"A2\"}]}},"
                + "{\"stationUic\":\"87393009\",\"stationLabel\":\"Versailles\",\"arrivalDate\":\"2030-01-01T10:15:00+01:00\",\"departureDate\":\"2030-01-01T10:16:00+01:00\"},"
                + "{\"stationUic\":\"87394007\",\"stationLabel\":\"Chartres\",\"arrivalDate\":\"2030-01-01T11:00:00+01:00\"}]}");
        backend.answer("/train/composition", "{\"trainLength\":\"LONG\",\"components\":["
                + "{\"affectationNumber\":\"A1\",\"commercialName\":\"Regio2N\",\"coaches\":6,\"passengersCapacity\":500,\"trainComponentType\":\"DAILY\"},"
                + "{\"affectationNumber\":\"A2\",\"commercialName\":\"Regio2N\",\"coaches\":6,\"passengersCapacity\":500,\"trainComponentType\":\"DAILY\"}]}");
        final Context context = ApplicationProvider.getApplicationContext();
        final TransportationInfo info = new TransportationInfo();
        info.number = "16755";
        info.type = TransportationType.TRAIN;

        final TrainDetailsActivity screen = Robolectric.buildActivity(TrainDetailsActivity.class, TrainDetailsActivity.navigateFromAnywhere(context,
                "87391003", "87394007", info, new DateTime(2030, 1, 1, 10, 0), null, null, ReferentielType.SUM, true, false)).setup().get();

        Backend.await(() -> {
            final String texts = Backend.texts(screen);
            return texts.indexOf("Paris Montparnasse") >= 0 && texts.indexOf("Paris Montparnasse") < texts.indexOf("Versailles")
                    && texts.indexOf("Versailles") < texts.indexOf("Chartres") && screen.findViewById(R.id.train_composition_layout) != null;
        });
        assertEquals("16755", backend.take("/train/stops").getRequestUrl().queryParameter("trainNumber"));
        assertEquals("A1,A2", backend.take("/train/composition").getRequestUrl().queryParameter("affectationnumbers"));
    }
}

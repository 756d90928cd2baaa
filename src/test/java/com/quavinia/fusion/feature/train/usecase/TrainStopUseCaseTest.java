/*
 * Runs TrainStopUseCase against canned train-stop answers from the Backend rule and checks the
 * view models it builds for a train's route. Each test asks getTrainStops for train 16755, which
 * makes the request the backend answers. It then passes the response to getViewModels, with or
 * without a journey's origin and destination codes, and inspects the list it gets back by type.
 * One test checks route order and where the train indicator sits; the other checks that a journey
 * ending at a suppressed stop gets no between-stops item.
 */
package com.quavinia.fusion.feature.train.usecase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import androidx.test.core.app.ApplicationProvider;

import com.quavinia.fusion.api.model.ReferentielType;
import com.quavinia.fusion.api.model.TrainStopsResponse;
import com.quavinia.fusion.api.model.TransportationInfo;
import com.quavinia.fusion.api.model.TransportationType;
import com.quavinia.fusion.common.ui.viewmodel.BindableViewModel;
import com.quavinia.fusion.feature.station.Backend;
import com.quavinia.fusion.feature.train.domain.TrainStopRepositoryImpl;
import com.quavinia.fusion.feature.train.ui.TrainBetweenStopsViewModel;
import com.quavinia.fusion.feature.train.ui.TrainStopViewModel;

import org.joda.time.DateTime;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class TrainStopUseCaseTest {

    @Rule
    public final Backend backend = new Backend();

    @Test
    public void aTrainsStopsComeInRouteOrderWithTheTrainShownAtItsStop() throws Exception {
        // trainLocation.fromUic 87393009 matches the Versailles stop, the second of three, so that
        // stop alone is expected to carry the train indicator.
        backend.answer("/train/stops", "{\"trainLocation\":{\"fromUic\":\"87393009\"},\"stops\":["
                + "{\"stationUic\":\"87391003\",\"stationLabel\":\"Paris Montparnasse\",\"departureDate\":\"2030-01-01T10:00:00+01:00\"},"
                + "{\"stationUic\":\"87393009\",\"stationLabel\":\"Versailles\",\"arrivalDate\":\"2030-01-01T10:15:00+01:00\",\"departureDate\":\"2030-01-01T10:16:00+01:00\"},"
                + "{\"stationUic\":\"87394007\",\"stationLabel\":\"Chartres\",\"arrivalDate\":\"2030-01-01T11:00:00+01:00\"}]}");
        final Context context = ApplicationProvider.getApplicationContext();
        final TransportationInfo info = new TransportationInfo();
        info.number = "16755";
        info.type = TransportationType.TRAIN;
        final DateTime departure = new DateTime(2030, 1, 1, 10, 0);
        final TrainStopUseCase useCase = new TrainStopUseCase(new TrainStopRepositoryImpl());

        final TrainStopsResponse response = useCase.getTrainStops("16755", departure, ReferentielType.SUM, null, null, null, null, null, false);
        final List<String> stops = new ArrayList<>();
        final List<String> trainAt = new ArrayList<>();
        // No origin or destination codes are passed, and all three stops are expected. Only
        // TrainStopViewModel items are kept; every other item kind in the list is skipped.
        for (BindableViewModel<?> viewModel : useCase.getViewModels(context, response, null, null, departure, info, false, null)) {
            if (viewModel instanceof TrainStopViewModel) {
                final TrainStopViewModel stop = (TrainStopViewModel) viewModel;
                stops.add(stop.getTrainStop().stationLabel);
                if (stop.hasTrainIndicator()) {
                    trainAt.add(stop.getTrainStop().stationLabel);
                }
            }
        }

        // take returns the recorded request, so its query shows which train number the use case
        // asked for.
        assertEquals("16755", backend.take("/train/stops").getRequestUrl().queryParameter("trainNumber"));
        assertEquals(java.util.Arrays.asList("Paris Montparnasse", "Versailles", "Chartres"), stops);
        // A singleton list: the indicator must appear at exactly one stop, the one matching
        // fromUic.
        assertEquals(java.util.Collections.singletonList("Versailles"), trainAt);
    }

    @Test
    public void aSuppressedStopAtTheJourneysArrivalHidesTheTrainBetweenStops() throws Exception {
        // The train is placed between Paris Montparnasse and Versailles (fromUic to toUic), and
        // Rambouillet has status SUP.
        backend.answer("/train/stops", "{\"trainLocation\":{\"fromUic\":\"87391003\",\"toUic\":\"87393009\"},\"stops\":["
                + "{\"stationUic\":\"87391003\",\"stationLabel\":\"Paris Montparnasse\",\"departureDate\":\"2030-01-01T10:00:00+01:00\"},"
                + "{\"stationUic\":\"87393009\",\"stationLabel\":\"Versailles\",\"arrivalDate\":\"2030-01-01T10:15:00+01:00\",\"departureDate\":\"2030-01-01T10:16:00+01:00\"},"
                + "{\"stationUic\":\"87393579\",\"stationLabel\":\"Rambouillet\",\"status\":\"SUP\",\"arrivalDate\":\"2030-01-01T10:40:00+01:00\",\"departureDate\":\"2030-01-01T10:41:00+01:00\"},"
                + "{\"stationUic\":\"87394007\",\"stationLabel\":\"Chartres\",\"arrivalDate\":\"2030-01-01T11:00:00+01:00\"}]}");
        final TransportationInfo info = new TransportationInfo();
        info.number = "16755";
        info.type = TransportationType.TRAIN;
        final DateTime departure = new DateTime(2030, 1, 1, 10, 0);
        final TrainStopUseCase useCase = new TrainStopUseCase(new TrainStopRepositoryImpl());

        final TrainStopsResponse response = useCase.getTrainStops("16755", departure, ReferentielType.SUM, null, null, null, null, null, false);
        final List<String> kinds = new ArrayList<>();
        // The journey runs from 87391003, Paris Montparnasse, to 87393579, the suppressed
        // Rambouillet stop, so the journey's arrival is the suppressed stop.
        for (BindableViewModel<?> viewModel : useCase.getViewModels(ApplicationProvider.getApplicationContext(), response,
                "87391003", "87393579", departure, info, false, null)) {
            kinds.add(viewModel.getClass().getSimpleName());
        }
        // The list of class names is the failure message, so a failing run shows every item kind
        // that was built. Stop items must still be present while the between-stops item is absent.
        assertTrue(kinds.toString(), kinds.contains(TrainStopViewModel.class.getSimpleName()));
        assertFalse(kinds.toString(), kinds.contains(TrainBetweenStopsViewModel.class.getSimpleName()));
    }
}

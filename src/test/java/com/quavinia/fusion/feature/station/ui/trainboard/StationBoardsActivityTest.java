/*
 * Three screen-level checks around StationBoardsActivity. A bus-stop Location opens the screen,
 * which must show the direction from the next-departures answer and send the stop's id as stopId.
 * For a train station, the boards are filled by running the update service's onHandleWork. The
 * report card at the list's end then starts a chain of dialog sheets (line, question, answer,
 * mail, validate) that sheet finds and lays out one by one, ending in a feedback request that
 * holds what was typed. Finally, a substitute train's row must take the works colour.
 */
package com.quavinia.fusion.feature.station.ui.trainboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.quavinia.fusion.R;
import com.quavinia.fusion.api.model.Location;
import com.quavinia.fusion.api.model.LocationType;
import com.quavinia.fusion.api.model.TrainBoardTrain;
import com.quavinia.fusion.api.model.TransportationInfo;
import com.quavinia.fusion.api.model.TransportationType;
import com.quavinia.fusion.feature.station.Backend;
import com.quavinia.fusion.feature.station.bo.Station;
import com.quavinia.fusion.feature.station.service.StationsUpdateService;
import com.quavinia.fusion.feature.station.ui.trainboard.iv.answer.ReportTrainBoardAnswerFragment;
import com.quavinia.fusion.feature.station.ui.trainboard.iv.line.ReportTrainBoardChooseLineFragment;
import com.quavinia.fusion.feature.station.ui.trainboard.iv.mail.ReportTrainBoardMailFragment;
import com.quavinia.fusion.feature.station.ui.trainboard.iv.question.ReportTrainBoardChooseQuestionFragment;
import com.quavinia.fusion.feature.station.ui.trainboard.iv.validate.ReportTrainBoardValidateFragment;

import java.lang.reflect.Method;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A bus stop has no train boards: its screen shows the next departures by line that the backend gives; a train line's problem report goes from the boards to sending. */
@RunWith(RobolectricTestRunner.class)
public class StationBoardsActivityTest {

    @Rule
    public final Backend backend = new Backend();

    @Test
    public void aBusStopShowsItsNextDeparturesByLine() throws Exception {
        backend.answer("/ratp/nextDeparturesByLine", "{\"stopId\":\"STIF:StopArea:SP:1234\",\"nextDepartures\":["
                + "{\"line\":\"38\",\"direction\":\"Porte d'Orleans\",\"arrivalTimes\":[\"2030-01-01T10:05:00+01:00\"],\"realtime\":true}]}");
        final Context context = ApplicationProvider.getApplicationContext();
        final Location location = new Location();
        location.uic = "STIF:StopArea:SP:1234";
        location.label = "Luxembourg";
        location.latitude = 48.84;
        location.longitude = 2.34;
        location.type = LocationType.busStation;

        final StationBoardsActivity screen = Robolectric.buildActivity(StationBoardsActivity.class,
                StationBoardsActivity.navigate(context, new Station(location), null, false)).setup().get();

        Backend.await(() -> Backend.texts(screen).contains("Porte d'Orleans"));
        // The request is checked after the text appears. Its stopId must be the Location's uic
        // exactly as given.
        assertEquals("STIF:StopArea:SP:1234", backend.take("/ratp/nextDeparturesByLine").getRequestUrl().queryParameter("stopId"));
    }

    /**
     * Polls the fragment manager for the first fragment of the given class whose dialog has been
     * created, because sheets appear only after their transaction runs. found is a one-slot array
     * because the lambda can only capture effectively final locals. The cast assumes every kind
     * passed is a DialogFragment.
     */
    private static View sheet(final StationBoardsActivity screen, final Class<?> kind) throws InterruptedException {
        final Fragment[] found = new Fragment[1];
        Backend.await(() -> {
            found[0] = screen.getSupportFragmentManager().getFragments().stream().filter(kind::isInstance).findFirst().orElse(null);
            return found[0] != null && ((DialogFragment) found[0]).getDialog() != null;
        });
        final View root = ((DialogFragment) found[0]).getDialog().getWindow().getDecorView();
        // The dialog's decor view is measured and laid out at a fixed 1080 by 1920, so that the
        // RecyclerViews inside it create child rows that getChildAt can return.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        return root;
    }

    @Test
    public void aTrainLinesProblemReportReachesSending() throws Exception {
        backend.answer("/station/trainBoards/bulk", "{\"boards\":[{\"uic\":\"87391003\",\"boards\":{\"stationUIC\":\"87391003\",\"gl\":{"
                + "\"departures\":{\"board\":[{\"destinationStationName\":\"Nantes\",\"platform\":\"3\",\"trainDate\":\"2030-01-01T10:00:00+01:00\","
                + "\"transportationInfo\":{\"number\":\"8801\",\"type\":\"TRAIN\",\"trainType\":\"TGV\"}},"
                + "{\"destinationStationName\":\"Chartres\",\"platform\":\"5\",\"trainDate\":\"2030-01-01T10:05:00+01:00\","
                + "\"transportationInfo\":{\"number\":\"16755\",\"type\":\"TRAIN\",\"trainType\":\"TER\"}}]}}}}]}");
        backend.answer("/feedback", "{\"zendeskId\":\"42\"}");
        final Context context = ApplicationProvider.getApplicationContext();
        final Location location = new Location();
        location.uic = "87391003";
        location.label = "Paris Montparnasse";
        location.latitude = 48.84;
        location.longitude = 2.32;
        location.type = LocationType.trainStation;
        final StationBoardsActivity screen = Robolectric.buildActivity(StationBoardsActivity.class,
                StationBoardsActivity.navigate(context, new Station(location), null, false)).setup().get();
        // the system's job scheduler runs the boards' update job
        final StationsUpdateService service = Robolectric.buildService(StationsUpdateService.class).create().get();
        // onHandleWork is reached by reflection and run with this station's uic, which fills the
        // boards the screen then waits on.
        final Method onHandleWork = StationsUpdateService.class.getDeclaredMethod("onHandleWork", Intent.class);
        onHandleWork.setAccessible(true);
        onHandleWork.invoke(service, StationsUpdateService.getStationsUpdateIntent(context, "87391003"));
        Backend.await(() -> Backend.texts(screen).contains("Chartres"));
        // the report card closes the boards' list
        final RecyclerView boards = screen.findViewById(R.id.recycler);
        // Scrolling to the last adapter position makes the list lay out its final rows, where the
        // report button is looked for.
        boards.scrollToPosition(boards.getAdapter().getItemCount() - 1);
        final View[] report = new View[1];
        Backend.await(() -> {
            Backend.texts(screen);
            // Each attached row is searched for the card button, and only a button with a click
            // listener counts. A later match replaces an earlier one, so the loop keeps the last
            // such button.
            for (int i = 0; i < boards.getChildCount(); i++) {
                final View button = boards.getChildAt(i).findViewById(R.id.simone_card_button);
                report[0] = button != null && button.hasOnClickListeners() ? button : report[0];
            }
            return report[0] != null;
        });
        report[0].performClick();

        // two lines: the TGV is chosen, then its first question, an answer and an address
        ((RecyclerView) sheet(screen, ReportTrainBoardChooseLineFragment.class).findViewById(R.id.problem_iv_line)).getChildAt(0).performClick();
        ((RecyclerView) sheet(screen, ReportTrainBoardChooseQuestionFragment.class).findViewById(R.id.problem_iv_questions)).getChildAt(0).performClick();
        // Each sheet call waits for the next step's dialog, so the steps run in order and a step
        // that never opens stops the test there.
        View step = sheet(screen, ReportTrainBoardAnswerFragment.class);
        ((EditText) step.findViewById(R.id.problem_iv_answer)).setText("Voie 4");
        // send_answer is the id of the send button on both the answer sheet and the mail sheet.
        step.findViewById(R.id.send_answer).performClick();
        step = sheet(screen, ReportTrainBoardMailFragment.class);
        ((EditText) step.findViewById(R.id.problem_iv_mail)).setText("a@example.org");
        step.findViewById(R.id.send_answer).performClick();

        // Reaching the validate sheet marks the end of the flow; only then is the recorded
        // feedback request taken.
        sheet(screen, ReportTrainBoardValidateFragment.class);
        final String body = backend.take("/feedback").getBody().readUtf8();
        // The body must hold the typed answer, the mail, and the question picked at row 0, which
        // is expected to be the first entry of question_gl.
        assertTrue(body, body.contains("Voie 4") && body.contains("a@example.org") && body.contains(context.getResources().getStringArray(R.array.question_gl)[0]));
    }

    @Test
    public void aSubstituteTrainsDescriptionTakesTheWorksColour() {
        final Context context = ApplicationProvider.getApplicationContext();
        final TrainBoardTrain train = new TrainBoardTrain();
        train.destinationStationName = "Chartres";
        train.transportationInfo = new TransportationInfo();
        train.transportationInfo.number = "16755";
        train.transportationInfo.type = TransportationType.TRAIN;
        train.transportationInfo.isSubstitute = true;
        // The row is built on the application context alone, with no activity, and setData is
        // called on it directly.
        final TrainBoardSimpleTableRow row = new TrainBoardSimpleTableRow(context);

        row.setData(train, TrainBoardType.GL_DEPARTURES, null);

        // isSubstitute is the only flag set on this train, so the description's text colour must
        // be iv_work_on_line.
        assertEquals(ContextCompat.getColor(context, R.color.iv_work_on_line), row.description.getCurrentTextColor());
    }
}

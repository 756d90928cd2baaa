/*
 * Tests SatisfactionSurveyActivity and how the dashboard opens it. The first test points the app
 * at a local server through EnvBackendBusinessService and sets the launch count so the next
 * dashboard start asks /survey/send. It waits until the preferences record the enabled survey,
 * expects the following start to launch the survey, then builds the survey and moves it from home
 * to the category step. The other tests build the survey directly and check the category and
 * reason steps, the finish screen, and the state kept across recreate and back.
 */
package com.quavinia.fusion.feature.satisfactionsurvey.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.quavinia.fusion.R;
import com.quavinia.fusion.feature.dashboard.ui.DashBoardActivity;
import com.quavinia.fusion.feature.debugpanel.business.EnvBackendBusinessService;
import com.quavinia.fusion.feature.satisfactionsurvey.data.SatisfactionSurveyPreferences;
import com.quavinia.fusion.feature.satisfactionsurvey.ui.finish.SatisfactionSurveyFinishFragment;
import com.quavinia.fusion.feature.satisfactionsurvey.ui.home.SatisfactionSurveyHomeFragment;
import com.quavinia.fusion.feature.satisfactionsurvey.ui.survey.SatisfactionSurveyCategoryFragment;
import com.quavinia.fusion.feature.satisfactionsurvey.ui.survey.SatisfactionSurveyReasonsFragment;

import java.net.InetAddress;
import java.util.concurrent.Executors;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** On the start after the one where /survey/send answered enabled, the dashboard opens the survey at its first step. */
@RunWith(RobolectricTestRunner.class)
public class SatisfactionSurveyActivityTest {

    /**
     * The application context from Robolectric, used by the helpers and the first test.
     */
    private final Context context = ApplicationProvider.getApplicationContext();

    /** Starts the dashboard and returns the survey intent it started, or null. */
    private Intent startDashboard() {
        final DashBoardActivity dashboard = Robolectric.buildActivity(DashBoardActivity.class, DashBoardActivity.navigate(context)).setup().get();
        Intent started;
        // Reads every intent the dashboard started and returns the first aimed at
        // SatisfactionSurveyActivity, skipping the others.
        while ((started = shadowOf(dashboard).getNextStartedActivity()) != null) {
            if (SatisfactionSurveyActivity.class.getName().equals(started.getComponent().getClassName())) {
                return started;
            }
        }
        return null;
    }

    @Test
    public void sixthStartOpensTheSurveyAtItsFirstStep() throws Exception {
        final MockWebServer server = new MockWebServer();
        // The dispatcher answers by path instead of from a queue. /survey/send always gets enabled
        // true and anything else gets a 404, so other dashboard requests can come in any number
        // and order.
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(final RecordedRequest request) {
                return "/survey/send".equals(request.getPath())
                        ? new MockResponse().setHeader("Content-Type", "application/json").setBody("{\"enabled\":true}")
                        : new MockResponse().setResponseCode(404);
            }
        });
        server.start(InetAddress.getByName("127.0.0.1"), 0);
        try {
            final EnvBackendBusinessService environments = new EnvBackendBusinessService(context);
            // get blocks until the backend is added and selected, so the dashboard starts against
            // the local server.
            Executors.newSingleThreadExecutor().submit(() ->
                    environments.selectEnvBackend(environments.addEnvBackend("127.0.0.1:" + server.getPort(), false))).get();
            final SatisfactionSurveyPreferences preferences = new SatisfactionSurveyPreferences(context);
            // Starting from 4, the first startDashboard below is the fifth start and the second is
            // the sixth, the one the test name refers to.
            preferences.setLaunchCount(4);

            // the fifth start asks the server, which enables the survey
            startDashboard();
            // Up to 600 rounds of 100 ms, a minute in all, until the preferences hold the enabled
            // flag from the answer.
            for (int i = 0; i < 600 && !preferences.isSurveyEnabled(); i++) {
                Thread.sleep(100);
                shadowOf(Looper.getMainLooper()).idle();
            }
            // The enabled flag is now stored, so this start must launch the survey.
            final Intent survey = startDashboard();

            final SatisfactionSurveyActivity activity = Robolectric.buildActivity(SatisfactionSurveyActivity.class, survey).setup().get();
            final TextView title = activity.findViewById(R.id.title);
            assertTrue(title.isShown());
            assertEquals(activity.getString(R.string.feat1_survey_home_title), title.getText().toString());

            activity.findViewById(R.id.satisfaction_survey_unhappy).performClick();
            // Choosing unhappy replaces the home step with the category step, and the stepper and
            // back control become shown.
            assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.fragment_placeholder) instanceof SatisfactionSurveyCategoryFragment);
            assertTrue(activity.findViewById(R.id.stepper).isShown() && activity.findViewById(R.id.back).isShown());
        } finally {
            server.shutdown();
        }
    }

    /** Clicks the first row of the step's list (for an unhappy answer: traffic info, then its first reason). */
    private static void clickFirstRow(final SatisfactionSurveyActivity activity, final int listId) {
        final RecyclerView list = activity.findViewById(listId);
        // measure(0, 0) passes UNSPECIFIED specs, and layout at 1000 by 1000 then creates the
        // first row so getChildAt(0) is not null.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 1000);
        final View row = list.getChildAt(0);
        // A row holding an inner view with id item is clicked on that view; any other row is
        // clicked on itself.
        final View item = row.findViewById(R.id.item);
        (item != null ? item : row).performClick();
        // Idling runs the work posted by the click, such as a fragment change, before the caller
        // checks the current step.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void aCategoryChosenAfterRecreationOpensItsReasons() {
        final ActivityController<SatisfactionSurveyActivity> controller = Robolectric.buildActivity(SatisfactionSurveyActivity.class).setup();
        controller.get().findViewById(R.id.satisfaction_survey_unhappy).performClick();
        // recreate destroys and rebuilds the activity while the category step is showing, to check
        // that the restored step still reacts to clicks.
        controller.recreate();

        clickFirstRow(controller.get(), R.id.recyclerView);
        assertTrue(controller.get().getSupportFragmentManager().findFragmentById(R.id.fragment_placeholder) instanceof SatisfactionSurveyReasonsFragment);
    }

    @Test
    public void finishingAnUnhappySurveyClosesIt() {
        final SatisfactionSurveyActivity activity = Robolectric.buildActivity(SatisfactionSurveyActivity.class).setup().get();
        activity.findViewById(R.id.satisfaction_survey_unhappy).performClick();
        clickFirstRow(activity, R.id.recyclerView);
        // The two steps use different list ids: recyclerView for categories, as the previous test
        // shows, then recycler_view for reasons.
        clickFirstRow(activity, R.id.recycler_view);
        activity.findViewById(R.id.submit_button).performClick();
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.fragment_placeholder) instanceof SatisfactionSurveyFinishFragment);

        // The finish step's button has the id submitButton, unlike the reasons step's
        // submit_button, and clicking it closes the activity.
        activity.findViewById(R.id.submitButton).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void backAfterRecreationReturnsToThePreviousStep() {
        final ActivityController<SatisfactionSurveyActivity> controller = Robolectric.buildActivity(SatisfactionSurveyActivity.class).setup();
        controller.get().findViewById(R.id.satisfaction_survey_unhappy).performClick();
        controller.recreate();
        assertTrue(controller.get().findViewById(R.id.stepper).isShown());

        // Back from the restored category step must return to the home step instead of finishing
        // the activity.
        controller.get().onBackPressed();
        assertFalse(controller.get().isFinishing());
        assertTrue(controller.get().getSupportFragmentManager().findFragmentById(R.id.fragment_placeholder) instanceof SatisfactionSurveyHomeFragment);
    }
}

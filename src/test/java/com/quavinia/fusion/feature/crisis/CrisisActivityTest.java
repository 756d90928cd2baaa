/*
 * Drives the two crisis screens from stored crisis messages. Each test stores a message through
 * its business service, then builds the screen from that service's navigate intent and reads the
 * texts it shows. The plain crisis test also clicks the first link row and expects an activity to
 * be started. The Transilien test checks that the title and the marked-up content come out as one
 * plain text.
 */
package com.quavinia.fusion.feature.crisis;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.view.ViewGroup;

import androidx.test.core.app.ApplicationProvider;

import com.quavinia.fusion.R;
import com.quavinia.fusion.api.model.CrisisInformationMessage;
import com.quavinia.fusion.api.model.CrisisInformationPayload;
import com.quavinia.fusion.api.model.Link;
import com.quavinia.fusion.api.model.TransilienCrisisInformationMessage;
import com.quavinia.fusion.api.model.TransilienCrisisInformationPayload;
import com.quavinia.fusion.feature.crisis.business.CrisisBusinessService;
import com.quavinia.fusion.feature.crisis.business.TransilienCrisisBusinessService;
import com.quavinia.fusion.feature.station.Backend;

import java.util.Collections;

import org.joda.time.DateTime;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Job: the realtime crisis messages open as the crisis screens; the crisis screen's link rows open the link. */
@RunWith(RobolectricTestRunner.class)
public class CrisisActivityTest {

    /**
     * Stores a crisis with a single link, opens the crisis screen, and clicks that link row.
     */
    @Test
    public void theCrisisScreenShowsTheStoredCrisisAndOpensItsLink() throws Exception {
        final Context context = ApplicationProvider.getApplicationContext();
        final CrisisInformationMessage message = new CrisisInformationMessage();
        // Dated now with a ttl of 3600, the message still counts as current when the screen reads
        // it.
        message.date = DateTime.now();
        message.ttl = 3600;
        message.payload = new CrisisInformationPayload();
        message.payload.crisisTitle = "Grève nationale";
        message.payload.crisisContent = "Trafic très perturbé";
        final Link link = new Link();
        link.title = "Plan de transport";
        link.url = "https://127.0.0.1/plan";
        message.payload.crisisLinks = Collections.singletonList(link);
        // The screen gets its content only from this stored message.
        new CrisisBusinessService(context).storeCrisis(message, context);

        // setup takes the activity through create, start and resume, using the intent that
        // CrisisActivity.navigate builds.
        final CrisisActivity screen = Robolectric.buildActivity(CrisisActivity.class, CrisisActivity.navigate(context)).setup().get();

        // The title is awaited rather than asserted at once, so the screen can fill its texts
        // after setup. Only after that is the link title checked.
        Backend.await(() -> Backend.texts(screen).contains("Grève nationale"));
        assertTrue(Backend.texts(screen).contains("Plan de transport"));
        ((ViewGroup) screen.findViewById(R.id.Crisis_Links_Items)).getChildAt(0).performClick();
        // Only checks that the click started some activity. It does not check which one or with
        // which URL.
        assertNotNull(shadowOf(screen).getNextStartedActivity());
    }

    /**
     * Stores a Transilien crisis whose content holds bold markup and checks the text the
     * Transilien screen shows.
     */
    @Test
    public void theTransilienCrisisScreenShowsTheStoredCrisis() throws Exception {
        final Context context = ApplicationProvider.getApplicationContext();
        final TransilienCrisisInformationMessage message = new TransilienCrisisInformationMessage();
        message.date = DateTime.now();
        message.ttl = 3600;
        message.payload = new TransilienCrisisInformationPayload();
        message.payload.crisisTitle = "Ligne B interrompue";
        message.payload.crisisContent = "Reprise <b>prévue</b> à 18h";
        new TransilienCrisisBusinessService(context).storeCrisis(message);

        final TransilienCrisisActivity screen = Robolectric.buildActivity(TransilienCrisisActivity.class, TransilienCrisisActivity.navigate(context)).setup().get();

        // The expected text is the title, a newline, then the content with its bold tags removed.
        // So the screen shows both in one text view and renders the markup rather than printing
        // it.
        Backend.await(() -> Backend.texts(screen).contains("Ligne B interrompue\nReprise prévue à 18h"));
    }
}

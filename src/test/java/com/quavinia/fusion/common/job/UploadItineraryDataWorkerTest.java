/*
 * Runs UploadItineraryDataWorker once against a local MockWebServer. A searched journey is stored,
 * the worker authenticates and posts the stored journeys to the bulk endpoint, and afterwards the
 * local data is gone. The backend switch, the database writes and the final read all go through
 * one single-thread executor, which also serves as the worker's executor. WorkerParameters is
 * built by hand with that executor and the app's WorkManager worker factory, so startWork can be
 * called directly.
 */
package com.quavinia.fusion.common.job;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import androidx.test.core.app.ApplicationProvider;
import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor;

import com.quavinia.fusion.MainApplication;
import com.quavinia.fusion.api.model.AutocompleteProposal;
import com.quavinia.fusion.api.model.JourneyLogType;
import com.quavinia.fusion.feature.debugpanel.business.EnvBackendBusinessService;
import com.quavinia.fusion.feature.travels.favorite.business.ItineraryDataHabitsBusinessService;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/** The weekly upload of the searched journeys: sent to /journey/log/bulk, then removed from the device. */
@RunWith(RobolectricTestRunner.class)
public class UploadItineraryDataWorkerTest {
    /**
     * The server is started inside the test itself and shut down after it.
     */
    private final MockWebServer server = new MockWebServer();

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    @Test
    public void storedJourneysAreUploadedThenCleared() throws Exception {
        server.start(java.net.InetAddress.getByName("127.0.0.1"), 0);
        // The answers are served in order: first the authentication, then the upload.
        server.enqueue(new MockResponse().setBody("{\"token\":\"t1\",\"secret\":\"s1\"}"));
        server.enqueue(new MockResponse().setBody("{}"));
        MainApplication app = ApplicationProvider.getApplicationContext();
        ExecutorService worker = Executors.newSingleThreadExecutor();
        ItineraryDataHabitsBusinessService habits = new ItineraryDataHabitsBusinessService();
        // get() waits until the backend is switched and the journey is saved, so the worker sees
        // both.
        worker.submit(() -> {
            EnvBackendBusinessService envs = new EnvBackendBusinessService(app);
            envs.selectEnvBackend(envs.addEnvBackend("127.0.0.1:" + server.getPort(), true));
            habits.addUserItineraryToDB(place("87686006", "Paris Gare de Lyon"), place("87722025", "Lyon Part-Dieu"), JourneyLogType.SEARCHED_JOURNEY);
        }).get();

        WorkerParameters parameters = new WorkerParameters(UUID.randomUUID(), Data.EMPTY, Collections.emptyList(),
                new WorkerParameters.RuntimeExtras(), 0, worker, new WorkManagerTaskExecutor(worker),
                app.getWorkManagerConfiguration().getWorkerFactory(), null, null);
        // startWork returns a future; the 60-second bound keeps a stuck upload from hanging the
        // test.
        ListenableWorker.Result result = new UploadItineraryDataWorker(app, parameters).startWork().get(60, TimeUnit.SECONDS);

        assertEquals(ListenableWorker.Result.success(), result);
        // The first request must be the authentication and the second the upload.
        assertEquals("/authenticate", server.takeRequest().getPath());
        RecordedRequest upload = server.takeRequest();
        // The whole request line is compared, so the method, the path and the protocol must all
        // match.
        assertEquals("POST /journey/log/bulk HTTP/1.1", upload.getRequestLine());
        String body = upload.getBody().readUtf8();
        // The uploaded body must carry both station labels of the stored journey.
        assertTrue(body, body.contains("Paris Gare de Lyon") && body.contains("Lyon Part-Dieu"));
        // After a successful upload the habits query returns null; it runs on the same executor
        // thread as the writes.
        assertNull(worker.submit(habits::getUserItineraryDataHabits).get());
        worker.shutdown();
    }

    /**
     * Builds a station proposal with only its id, label and type set.
     */
    private static AutocompleteProposal place(String id, String label) {
        AutocompleteProposal proposal = new AutocompleteProposal();
        proposal.id = id;
        proposal.label = label;
        proposal.type = "station";
        return proposal;
    }
}

/*
 * Plays the server side of the realtime websocket with a MockWebServer Dispatcher and checks
 * RealtimeServiceClient through the whole handshake. The dispatcher answers /authenticate with a
 * token and secret and upgrades /realtime/websocket; once the socket opens, it resends an
 * AUTH_REQUIRED challenge every 500 ms until the app answers with AUTH. Every text the app sends
 * is parsed and queued in fromApp. The test checks the Mac-signed answer, sends AUTH_SUCCESS and
 * expects the push registration, then sends dynamic settings and a train disruption and checks the
 * ack, the feature flag, the stored train context and the listener callback. next() pumps the main
 * looper while it polls.
 */
package com.quavinia.fusion.common.realtime;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.test.core.app.ApplicationProvider;

import com.quavinia.fusion.MainApplication;
import com.quavinia.fusion.api.model.IncomingMessage;
import com.quavinia.fusion.api.model.DisruptionType;
import com.quavinia.fusion.api.model.TrainDisruptionMessage;
import com.quavinia.fusion.api.model.TransportationType;
import com.quavinia.fusion.common.auth.AuthRetryBusinessService;
import com.quavinia.fusion.common.auth.AuthenticationBusinessService;
import com.quavinia.fusion.common.util.HashUtils;
import com.quavinia.fusion.common.util.IFeatureFlags;
import com.quavinia.fusion.common.util.PersistedFeatureFlags;
import com.quavinia.fusion.feature.itinerary.dao.TrainContextDao;
import com.quavinia.fusion.feature.debugpanel.business.EnvBackendBusinessService;

import org.joda.time.DateTime;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/** The realtime websocket: authenticate, answer the challenge, register, then take settings and a train disruption into the model. */
@RunWith(RobolectricTestRunner.class)
public class RealtimeServiceTest {
    /**
     * Every message the app sends, parsed, in arrival order; the server's listener adds to it and
     * next() takes from it.
     */
    private final BlockingQueue<JSONObject> fromApp = new LinkedBlockingQueue<>();
    /**
     * The server-side socket, handed over from onOpen so the test can send messages to the app.
     */
    private final BlockingQueue<WebSocket> sockets = new LinkedBlockingQueue<>();
    /**
     * Resends the challenge until the app's AUTH arrives, and is shut down then and again in
     * tearDown.
     */
    private final ScheduledExecutorService challenger = Executors.newSingleThreadScheduledExecutor();
    private MockWebServer server;

    @Before
    public void setUp() throws Exception {
        server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @NonNull
            @Override
            public MockResponse dispatch(@NonNull RecordedRequest request) {
                // Matching uses the full request path; any path not matched here gets a 404.
                if ("/authenticate".equals(request.getPath())) {
                    return new MockResponse().setBody("{\"token\":\"t1\",\"secret\":\"s1\"}");
                }
                if ("/realtime/websocket".equals(request.getPath())) {
                    return new MockResponse().withWebSocketUpgrade(new WebSocketListener() {
                        @Override
                        public void onOpen(@NonNull WebSocket webSocket, @NonNull Response response) {
                            sockets.add(webSocket);
                            // The app listens to its socket only once its connect call returns, so a
                            // challenge sent at once may come before; it is sent again until answered.
                            challenger.scheduleWithFixedDelay(() -> webSocket.send(
                                    "{\"type\":\"AUTH_REQUIRED\",\"payload\":{\"challenge\":\"c1\"}}"), 0, 500, TimeUnit.MILLISECONDS);
                        }

                        @Override
                        public void onMessage(@NonNull WebSocket webSocket, @NonNull String text) {
                            try {
                                // The app's AUTH stops the resends; the message is still queued so
                                // that next("AUTH") finds it.
                                if ("AUTH".equals(new JSONObject(text).optString("type"))) {
                                    challenger.shutdownNow();
                                }
                                fromApp.add(new JSONObject(text));
                            } catch (Exception e) {
                                // A text that is not JSON throws an AssertionError that carries
                                // the text.
                                throw new AssertionError(text, e);
                            }
                        }
                    });
                }
                return new MockResponse().setResponseCode(404);
            }
        });
        server.start(java.net.InetAddress.getByName("127.0.0.1"), 0);
        MainApplication app = ApplicationProvider.getApplicationContext();
        EnvBackendBusinessService envs = new EnvBackendBusinessService(app);
        ExecutorService worker = Executors.newSingleThreadExecutor();
        // The backend switch runs off this thread, which is the app's main thread, and is awaited
        // before the client connects.
        worker.submit(() -> envs.selectEnvBackend(envs.addEnvBackend("127.0.0.1:" + server.getPort(), true))).get();
        worker.shutdown();
        // The shared retry counter is reset so that attempts left by other tests cannot stop this
        // one from authenticating.
        AuthRetryBusinessService.INSTANCE.reset();
        // The id saved here is the one expected later as deviceToken in the registration message.
        AuthenticationBusinessService.saveFcmRegistrationId(app, "fcm1");
    }

    @After
    public void tearDown() throws Exception {
        challenger.shutdownNow();
        server.shutdown();
    }

    @Test
    public void clientAuthenticatesRegistersAndReceivesATrainDisruption() throws Exception {
        // A copy-on-write list lets the final loop iterate while callbacks may still be adding to
        // it.
        List<IncomingMessage> received = new CopyOnWriteArrayList<>();
        RealtimeServiceClient client = RealtimeServiceClient.newInstance(new RealtimeServiceClient.WebSocketServiceClientListener() {
            @Override
            public void afterMessageProcessed(IncomingMessage message) {
                received.add(message);
            }

            @Override
            public void onSocketClosed() {
            }

            @Override
            public void onSocketConnected() {
            }
        });
        client.connect();

        // The challenge is answered on the socket, signed with the secret from /authenticate.
        JSONObject auth = next("AUTH").getJSONObject("payload");
        assertEquals("Mac", auth.getString("scheme"));
        assertEquals("t1", auth.getString("token"));
        // Expected mac: HmacSHA256 keyed by s1 over "appun:t1:s1:", then ts, nonce and the
        // challenge c1 joined by colons, computed with the app's own HashUtils.
        assertEquals(HashUtils.hashWithHmacSha256("appun:t1:s1:" + auth.getString("ts") + ":" + auth.getString("nonce") + ":c1", "s1"),
                auth.getString("mac"));

        // The socket is already queued, since onOpen ran before the app could answer the challenge
        // on it.
        WebSocket socket = sockets.poll(60, TimeUnit.SECONDS);
        // Only after AUTH_SUCCESS does the app send its push registration, which the next line
        // waits for.
        socket.send("{\"type\":\"AUTH_SUCCESS\"}");
        assertEquals("fcm1", next("DEVICE_PUSH_NOTIFICATION_REGISTRATION").getJSONObject("payload").getString("deviceToken"));
        assertTrue(client.isConnected());

        // Server settings switch the app's feature flags (taken in order, before the disruption below).
        socket.send("{\"type\":\"APP_DYNAMIC_SETTINGS\",\"payload\":{\"terPricingEnabled\":true}}");
        // The departure is truncated to the minute, and the same value is used for the database
        // lookup below.
        DateTime departure = DateTime.now().plusHours(1).withSecondOfMinute(0).withMillisOfSecond(0);
        socket.send("{\"type\":\"TRAIN_DISRUPTION\",\"uid\":\"m1\",\"date\":\"" + DateTime.now() + "\",\"payload\":{"
                + "\"trainIdentifier\":\"8641\",\"disruptionScope\":\"DEPARTURE\",\"originId\":\"OCE87686006\","
                + "\"departureDate\":\"" + departure + "\",\"disruptions\":[{\"type\":\"WORK\"}]}}");
        // The ack names the disruption message by its uid in replyTo.
        assertEquals("m1", next("MESSAGE_ACK").getJSONObject("replyTo").getString("uid"));
        // Idling lets work queued on the main looper for the settings and the disruption finish
        // before the flag and the database are checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(PersistedFeatureFlags.INSTANCE.isEnabled(IFeatureFlags.FeatureFlag.TER_PRICING));
        // A lookup with a null second identifier and the payload's originId as station finds the
        // context that the disruption created.
        assertEquals(DisruptionType.WORK, new TrainContextDao(ApplicationProvider.getApplicationContext())
                .getTrainDepartureContext("8641", TransportationType.TRAIN, null, "OCE87686006", departure)
                .getDisruptions().get(0).type);
        // Any TrainDisruptionMessage among the processed messages counts; settings and other
        // messages are ignored.
        boolean delivered = false;
        for (IncomingMessage message : received) {
            delivered |= message instanceof TrainDisruptionMessage;
        }
        assertTrue(received.toString(), delivered);
        client.disconnect();
    }

    /**
     * The next message the app sent with this type, skipping the others. The main looper keeps running
     * meanwhile (this thread is the app's main thread), as it does on a device.
     */
    private JSONObject next(String type) throws Exception {
        // The deadline is 60 s from the first call; when it passes, the test fails naming the
        // awaited type.
        final long end = System.currentTimeMillis() + 60_000;
        while (true) {
            // Each loop runs the main looper first, so app callbacks posted there get the chance
            // to send their messages.
            shadowOf(Looper.getMainLooper()).idle();
            // The short poll keeps the loop turning the looper while it waits.
            JSONObject message = fromApp.poll(100, TimeUnit.MILLISECONDS);
            if (message == null) {
                assertTrue("no " + type + " message from the app", System.currentTimeMillis() < end);
            } else if (type.equals(message.optString("type"))) {
                return message;
            }
        }
    }
}

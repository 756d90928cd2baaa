/*
 * Exercises the setup wizard's screens one at a time under Robolectric, each started from its own
 * Companion.intent and judged by the next intent it starts. Before each test, DependencyInjector
 * gets an SE module whose agent is a dynamic proxy that answers calls by method name, and NFC is
 * made present and enabled. After each test the injector is reset so no test sees another's agent.
 * The proxy reads agentInstalled at call time, so a test can turn the agent off and on mid-run.
 * One test drops the proxy and answers the eligibility web service from a local MockWebServer.
 */
package com.quavinia.sdknfccommon.installation.ui.setup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.nfc.NfcAdapter;
import android.os.Bundle;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.melrodex.nfclib.Callback;
import com.melrodex.nfclib.listener.MelrodexListener;
import com.melrodex.nfclib.receiver.CardletOperation;
import com.melrodex.nfclib.receiver.CardletOperationListener;
import com.melrodex.nfclib.response.ApduResponse;
import com.melrodex.nfclib.response.EligibilityCode;
import com.melrodex.nfclib.response.EligibilityResponse;
import com.melrodex.nfclib.response.MelrodexError;
import com.melrodex.nfclib.response.ServiceNfcInstanceStatus;
import com.melrodex.nfclib.ws.MelrodexServiceHolder;
import com.quavinia.fusion.MainApplication;
import com.quavinia.nfc.box.client.core.dto.NfcTicketingData;
import com.quavinia.nfc.box.client.core.enums.NfcAidEnum;
import com.quavinia.nfc.box.client.nfclib.di.DependencyInjector;
import com.quavinia.nfc.box.client.nfclib.service.InstallationService;
import com.quavinia.nfc.box.di.module.SeModule;
import com.quavinia.nfc.box.melrodex.plugin.agentmanager.IMelrodex;
import com.quavinia.nfc.parser.format.header.StartupInformation;
import com.quavinia.sdkcommon.core.ui.webview.WebViewActivity;
import com.quavinia.sdknfccommon.installation.R;
import com.quavinia.sdknfccommon.installation.ui.setup.checkagent.NfcSetupCheckAgentActivity;
import com.quavinia.sdknfccommon.installation.ui.setup.checkeligibility.NfcSetupCheckEligibilityActivity;
import com.quavinia.sdknfccommon.installation.ui.setup.description.NfcSetupDescriptionActivity;
import com.quavinia.sdknfccommon.installation.ui.setup.installservice.NfcSetupInstallServiceActivity;
import com.velbemex.mmter.domain.v2.itineraries.models.ItineraryEntity;
import com.velbemex.mmter.domain.v2.offers.models.LocalityEntity;
import com.velbemex.mmter.ui.common.TerActivity;
import com.velbemex.mmter.ui.nfc.NfcSetupConfigMmtImpl;

import fr.devnied.bitlib.BytesUtils;

import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.time.Duration;
import java.util.Collections;
import java.util.concurrent.TimeUnit;
import java.util.function.Supplier;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import org.joda.time.DateTime;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowNfcAdapter;

/** Job 1, the wizard's steps as the app injects them: terms, eligibility check, agent check, service installation on the SIM, back to the offers. */
@RunWith(RobolectricTestRunner.class)
public class NfcSetupWizardTest {

    private final Application application = ApplicationProvider.getApplicationContext();
    /**
     * volatile so that a write on the test thread is seen by proxy calls made on other threads.
     */
    private volatile boolean agentInstalled = true;

    /** Runs the main looper until the screen's background work gives a value (up to about 20 s on a loaded machine). */
    private static <T> T until(Supplier<T> value) throws InterruptedException {
        // 800 rounds with 25 ms sleeps, about 20 s plus looper time. Each round idles the main
        // looper before reading, and a null value means keep waiting.
        for (int i = 0; i < 800; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            T found = value.get();
            if (found != null) return found;
            Thread.sleep(25);
        }
        throw new AssertionError("nothing came");
    }

    /** The SIM's ticketing application as the agent selects it: its FCI. */
    private static byte[] fci() {
        // Startup information for TRIANGLE_2 with the serial 0000000012345678 and fixed header
        // values.
        StartupInformation info = new StartupInformation();
        info.setAid(NfcAidEnum.TRIANGLE_2.getStringValue());
        info.setCalypsoSerialNumber("0000000012345678");
        info.setMaxSessionModifications(6);
        info.setPlatform(0x3C);
        info.setApplicationType(0x20);
        info.setApplicationSubType(0x0A);
        info.setSoftwareIssuer(0x01);
        info.setSoftwareVersion(0x01);
        info.setSoftwareRevision(0x01);
        // generate() gives the header bytes. They are turned into hex, the APDU success status
        // word 9000 is appended, and the string is parsed back. The result is the header followed
        // by the two status bytes.
        return BytesUtils.fromString(BytesUtils.bytesToStringNoSpace(info.generate()) + "9000");
    }

    @Before
    public void setUp() {
        // The NFC agent (installed unless a test says not), bound: the device is eligible, the service not yet on the SIM; an install makes it active.
        final IMelrodex agent = (IMelrodex) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] {IMelrodex.class}, (proxy, method, args) -> {
                    // Dispatches on the method name alone, so overloads that share a name get the
                    // same answer.
                    switch (method.getName()) {
                        case "isNfcAgentInstalled":
                            return agentInstalled;
                        case "bind":
                            // bind reports through the listener passed as the first argument: an
                            // error callback when the agent is absent, otherwise connected. It
                            // also returns the same flag.
                            if (!agentInstalled) ((MelrodexListener) args[0]).onMelrodexError(MelrodexError.NFC_AGENT_NOT_INSTALLED);
                            else ((MelrodexListener) args[0]).onMelrodexConnected(true);
                            return agentInstalled;
                        case "isConnected":
                        case "isAuthenticated":
                            return true;
                        case "getNfcAgentVersion":
                            return "1.0";
                        case "checkEligibility":
                        case "checkEligibilityViaNfcLib":
                            // onSuccess is fetched by reflection and made accessible before it is
                            // invoked. The answer is ELIGIBLE with the service not deployed, and
                            // it is delivered synchronously on the calling thread.
                            Method onSuccess = Callback.class.getDeclaredMethod("onSuccess", Object.class);
                            onSuccess.setAccessible(true);
                            onSuccess.invoke(args[0], new EligibilityResponse(EligibilityCode.ELIGIBLE, ServiceNfcInstanceStatus.NOT_DEPLOYED));
                            return null;
                        case "requestInstall":
                            ((CardletOperationListener) args[4]).onCardletOperation(CardletOperation.INSTALL, (Integer) args[0], ServiceNfcInstanceStatus.ACTIVE);
                            return null;
                        case "sendApdu":
                            // Every APDU gets the same FCI answer, whatever command was sent.
                            return new ApduResponse(Collections.singletonList(fci()));
                        default:
                            // Any other method returns false if its return type is primitive
                            // boolean, and null otherwise. Methods returning any other primitive
                            // type therefore need their own case, because a null cannot be
                            // unboxed.
                            return method.getReturnType() == boolean.class ? false : null;
                    }
                });
        // The module is swapped before the app's initialisation is forced at the end of setUp. Its
        // ticketing data carries only the package name.
        DependencyInjector.setSeModule(new SeModule(application, new NfcTicketingData.Builder().packageName(application.getPackageName()).build()) {
            @Override
            public IMelrodex provideMelrodex() {
                return agent;
            }
        });
        // NFC is made present and enabled so the screens' NFC checks pass.
        shadowOf(application.getPackageManager()).setSystemFeature(PackageManager.FEATURE_NFC, true);
        ShadowNfcAdapter.setNfcHardwareExists(true);
        shadowOf(NfcAdapter.getDefaultAdapter(application)).setEnabled(true);
        ((MainApplication) application).forceInitMMT();
    }

    @After
    public void tearDown() {
        // Clears the replaced module so the proxy and its flag do not reach later tests.
        DependencyInjector.reset();
    }

    @Test
    public void theTermsLinkOpensTheTermsAndInstallGoesOnToTheEligibilityCheck() throws Exception {
        NfcSetupDescriptionActivity terms = Robolectric.buildActivity(NfcSetupDescriptionActivity.class,
                NfcSetupDescriptionActivity.Companion.intent(application, Bundle.EMPTY)).setup().get();

        TextView links = terms.findViewById(R.id.nfc_cgv_cgu_view);
        ((Spanned) links.getText()).getSpans(0, links.length(), ClickableSpan.class)[0].onClick(links);
        // The first clickable span in the terms text must open the web view activity.
        Intent web = until(() -> shadowOf(terms).getNextStartedActivity());
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());

        // The web view intent has already been taken from the queue, so the next poll only sees
        // intents started after the install click.
        terms.findViewById(R.id.nfc_product_desc_subhead_install_button).performClick();
        Intent next = until(() -> shadowOf(terms).getNextStartedActivity());
        assertEquals(NfcSetupCheckEligibilityActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void anEligibleDeviceGoesOnToTheAgentCheck() throws Exception {
        // The phone-state permission is granted before the screen starts.
        shadowOf(application).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        NfcSetupCheckEligibilityActivity eligibility = Robolectric.buildActivity(NfcSetupCheckEligibilityActivity.class,
                NfcSetupCheckEligibilityActivity.Companion.intent(application, Bundle.EMPTY)).setup().get();

        // The proxy answers the eligibility check with ELIGIBLE at once, so the next screen must
        // be the agent check.
        eligibility.findViewById(R.id.view_nfc_setup_action_button).performClick();
        Intent next = until(() -> shadowOf(eligibility).getNextStartedActivity());
        assertEquals(NfcSetupCheckAgentActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void withoutTheAgentTheLibraryAsksTheEligibilityServiceThenTheAgentCheckFollows() throws Exception {
        // the app's own library wiring (no agent on this device) and the eligibility web service on this machine
        DependencyInjector.reset();
        ((MainApplication) application).initMmt();
        // The server answers one request with errorCode 0 and eligibility true. The library's web
        // service base URL is pointed at it.
        MockWebServer server = new MockWebServer();
        server.enqueue(new MockResponse().setBody("{\"errorCode\":0,\"serviceNfcInstanceStatus\":2011,\"response\":{\"eligibility\":true}}"));
        server.start();
        MelrodexServiceHolder.setBaseUrl(server.url("/").toString());
        shadowOf(application).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        NfcSetupCheckEligibilityActivity eligibility = Robolectric.buildActivity(NfcSetupCheckEligibilityActivity.class,
                NfcSetupCheckEligibilityActivity.Companion.intent(application, Bundle.EMPTY)).setup().get();

        eligibility.findViewById(R.id.view_nfc_setup_action_button).performClick();
        Intent next = until(() -> shadowOf(eligibility).getNextStartedActivity());
        assertEquals(NfcSetupCheckAgentActivity.class.getName(), next.getComponent().getClassName());
        // takeRequest waits up to 5 s for the request the library sent, and its serviceNfcId query
        // parameter must be 10001.
        assertEquals("10001", server.takeRequest(5, TimeUnit.SECONDS).getRequestUrl().queryParameter("serviceNfcId"));
        server.shutdown();
    }

    @Test
    public void aMissingAgentIsFetchedFromTheStoreAndOnceAddedTheServiceInstallFollows() throws Exception {
        // With the flag off, the proxy reports the agent missing and bind fails with
        // NFC_AGENT_NOT_INSTALLED.
        agentInstalled = false;
        NfcSetupCheckAgentActivity check = Robolectric.buildActivity(NfcSetupCheckAgentActivity.class,
                NfcSetupCheckAgentActivity.Companion.intent(application, Bundle.EMPTY)).setup().get();
        TextView description = check.findViewById(R.id.view_nfc_setup_description_textview);
        // Waits until the description shows the to-install text. Returning the view only serves to
        // stop the loop.
        until(() -> application.getString(R.string.nfc_setup_check_agent_description_to_install_mmt).contentEquals(description.getText()) ? description : null);

        check.findViewById(R.id.view_nfc_setup_action_button).performClick();
        // The store intent is started from the application context and must open the market link.
        assertEquals("market://details?id=com.melrodex.nfcagent", until(() -> shadowOf(application).getNextStartedActivity()).getDataString());

        // The flag is flipped before the broadcast, so any check the package-added broadcast
        // triggers finds the agent.
        agentInstalled = true;
        application.sendBroadcast(new Intent(Intent.ACTION_PACKAGE_ADDED, Uri.parse("package:com.melrodex.nfcagent")));
        // Advances the main looper's clock by one second, running delayed work posted within that
        // window.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // Drains started activities until the service-install screen appears, skipping any others.
        // until fails after its limit if that screen never comes.
        until(() -> {
            for (Intent intent; (intent = shadowOf(application).getNextStartedActivity()) != null; ) {
                if (NfcSetupInstallServiceActivity.class.getName().equals(intent.getComponent().getClassName())) return intent;
            }
            return null;
        });
    }

    @Test
    public void installingTheServiceShowsItInstalledAndHandsTheTripBackToTheOffers() throws Exception {
        // the bundle NfcCheckActivity gives the wizard: the trip whose offers follow the setup
        LocalityEntity lyon = new LocalityEntity("87723197", "Lyon Part-Dieu", null, null, null);
        LocalityEntity grenoble = new LocalityEntity("87747006", "Grenoble", null, null, null);
        DateTime departure = DateTime.now().plusDays(1);
        // The itinerary is built from two times an hour apart, a duration of 3600 s and the two
        // localities. It only needs to survive the wizard as a Serializable.
        ItineraryEntity outward = new ItineraryEntity(null, departure.plusHours(1), departure, 3600L, lyon, grenoble,
                Collections.emptyList(), 1, "A01");
        Bundle trip = new Bundle();
        // Put under the key of NfcSetupConfigMmtImpl. The same object is expected back on the
        // offers intent.
        trip.putSerializable(NfcSetupConfigMmtImpl.EXTRA_OUTWARD_ITINERARY_KEY, outward);
        NfcSetupInstallServiceActivity install = Robolectric.buildActivity(NfcSetupInstallServiceActivity.class,
                NfcSetupInstallServiceActivity.Companion.intent(application, trip)).setup().get();

        // The first click starts the install. Robolectric only records started services and does
        // not run them, so the service is started by hand below.
        install.findViewById(R.id.view_nfc_setup_action_button).performClick();
        // the library's installation (the app may start services of its own)
        Intent started = until(() -> {
            // Drains started services, skipping any others, until the InstallationService intent
            // appears.
            for (Intent intent; (intent = shadowOf(application).getNextStartedService()) != null; ) {
                if (InstallationService.class.getName().equals(intent.getComponent().getClassName())) return intent;
            }
            return null;
        });
        // Runs the service with the captured intent: create, then one start command with flags 0
        // and start id 1. The proxy's requestInstall then reports ACTIVE synchronously.
        Robolectric.buildService(InstallationService.class, started).create().startCommand(0, 1);

        TextView title = install.findViewById(R.id.view_nfc_setup_title_textview);
        // Waits for the installed title, which must appear once the install result reaches the
        // screen.
        until(() -> application.getString(R.string.nfc_setup_install_service_title_installed).contentEquals(title.getText()) ? title : null);

        // The same action button, now in its installed state, must lead to the offers.
        install.findViewById(R.id.view_nfc_setup_action_button).performClick();
        Intent offers = until(() -> shadowOf(install).getNextStartedActivity());
        assertEquals(TerActivity.class.getName(), offers.getComponent().getClassName());
        // The itinerary read from the offers intent must equal the one in the starting bundle, so
        // the trip is carried through the wizard.
        assertEquals(outward, TerActivity.Input.from(offers).getOutwardItinerary());
        // The install screen must finish after handing over to the offers.
        assertTrue(install.isFinishing());
    }
}

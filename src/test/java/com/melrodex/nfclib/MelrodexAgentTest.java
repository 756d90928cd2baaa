/*
 * Drives the library against an in-process agent under Robolectric. setUp seeds the agent's applet
 * and command tables, and installAgent registers the agent package and its binder for the bind
 * intent. The binding tests then build a Melrodex object, bind with a listener that writes its
 * callbacks into events, and check what sendApdu returns. Binding reports through the main looper,
 * so those tests idle it after bind and before reading events or sending. The receiver test calls
 * onReceive by hand, and the last test swaps the installed agent version between two checks of the
 * notification count.
 */
package com.melrodex.nfclib;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import com.melrodex.nfcagent.Apdu;
import com.melrodex.nfcagent.INFCAgentInterface;
import com.melrodex.nfcagent.SendApduResponse;
import com.melrodex.nfclib.listener.MelrodexListener;
import com.melrodex.nfclib.receiver.CardletOperation;
import com.melrodex.nfclib.receiver.CardletOperationListener;
import com.melrodex.nfclib.receiver.CardletOperationReceiver;
import com.melrodex.nfclib.response.ServiceNfcInstanceStatus;
import com.melrodex.nfclib.response.ApduResponse;
import com.melrodex.nfclib.response.MelrodexError;

import fr.devnied.bitlib.BytesUtils;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The library binds the NFC agent app and exchanges APDUs with the SIM through it. */
@RunWith(RobolectricTestRunner.class)
public class MelrodexAgentTest {

    /**
     * Used both as the installed package name and as the target package of the bind intent, so the
     * two registrations in installAgent only line up while they share this value.
     */
    private static final String AGENT_PACKAGE = "com.melrodex.nfcagent";

    /**
     * The NFC agent app: answers each command from a SIM card image, after the answer to the selection of the
     * applet (AID to FCI), the way the agent reports an exchange. An unknown applet is refused with error 6.
     */
    static final class FakeAgent {
        /**
         * Keyed by the hex text bytesToStringNoSpace makes of the select AID, so a key written in
         * setUp must match that spelling exactly or the applet counts as unknown.
         */
        final Map<String, String> fciByAid = new HashMap<>();
        /**
         * Maps a command's hex text to its full reply text, status word included; a command with
         * no entry gets the fixed fallback reply in sendApdu.
         */
        final Map<String, String> answers = new HashMap<>();
        /**
         * Handed to Robolectric as the bound service's binder, so the library's calls land on
         * these methods.
         */
        final INFCAgentInterface.Stub binder = new INFCAgentInterface.Stub() {
            @Override
            public int hasIccCard() {
                return 2;
            }

            @Override
            public SendApduResponse sendApdu(int serviceId, String dfName, Apdu aid, List<Apdu> apdus, boolean async) {
                String fci = fciByAid.get(BytesUtils.bytesToStringNoSpace(aid.getByteArray()));
                // An unregistered AID gets a reply carrying only an error code and no APDU list,
                // which the error test reads back as NO_SE_FOUND with null APDUs.
                if (fci == null) {
                    return new SendApduResponse(MelrodexError.NO_SE_FOUND.getCode());
                }
                List<Apdu> responses = new ArrayList<>();
                responses.add(new Apdu(BytesUtils.fromString(fci)));
                for (Apdu command : apdus) {
                    String answer = answers.get(BytesUtils.bytesToStringNoSpace(command.getByteArray()));
                    // A command without an entry still yields one reply, "6D00", so the list
                    // length stays one plus the number of commands.
                    responses.add(new Apdu(BytesUtils.fromString(answer == null ? "6D00" : answer)));
                }
                return new SendApduResponse(responses);
            }

            @Override
            public java.util.List<com.melrodex.nfcagent.model.NfcServiceInstance> getInstancesForService(int id) {
                return null;
            }
            // The Stub is abstract: every other call answers as the Default does.
            @Override public String getVersion() { return "1.0"; }
            @Override public void setSeId(String seId) { }
            @Override public int shouldCheckEligibility(int id) { return 0; }
            @Override public boolean isAuthenticated(int id) { return false; }
            @Override public com.melrodex.nfcagent.model.NfcServiceInstance getDefaultInstanceForService(int id) { return null; }
            @Override public int setDefaultInstanceForService(int id, com.melrodex.nfcagent.model.NfcServiceInstance i) { return 0; }
            @Override public void getServiceNfcInstanceStatus(com.melrodex.nfcagent.INFCAgentCallback c, long r, int id, String t) { }
            @Override public void addServiceInstancesListener(com.melrodex.nfcagent.INFCAgentCallback c, long r) { }
            @Override public void sendApduAsync(com.melrodex.nfcagent.INFCAgentCallback c, long r, int id, String a, Apdu h, List<Apdu> l, boolean b) { }
            @Override public void sendApduToInstance(com.melrodex.nfcagent.INFCAgentCallback c, long r, com.melrodex.nfcagent.model.NfcServiceInstance i, List<Apdu> l, boolean b) { }
            @Override public void sseRefreshToken(com.melrodex.nfcagent.INFCAgentCallback c, long r, com.melrodex.nfcagent.model.NfcServiceInstance i) { }
            @Override public void sseReloadSignedData(com.melrodex.nfcagent.INFCAgentCallback c, long r, com.melrodex.nfcagent.model.NfcServiceInstance i, String a, String b, String d) { }
            @Override public void delete(com.melrodex.nfcagent.INFCAgentCallback c, long r, int id, com.melrodex.nfcagent.model.NfcServiceInstance i) { }
            @Override public void upgradePackage(com.melrodex.nfcagent.INFCAgentCallback c, long r, int id, com.melrodex.nfcagent.model.NfcServiceInstance i) { }
            @Override public void install(com.melrodex.nfcagent.INFCAgentCallback c, long r, int id, com.melrodex.nfcagent.FormEntity f) { }
            @Override public void declareActiveService(com.melrodex.nfcagent.INFCAgentCallback c, long r, int id, String a, com.melrodex.nfcagent.ActiveServiceEntity d) { }
            @Override public long getHceInstanceExpirationTimestamp(com.melrodex.nfcagent.model.NfcServiceInstance i) { return 0L; }
            @Override public void requestUpgrade(int id, String d, com.melrodex.nfcagent.FormEntity f) { }
            @Override public void requestInstall(int id, String d, Apdu a, com.melrodex.nfcagent.FormEntity f) { }
            @Override public void requestDelete(int id, String d) { }
            @Override public void sendForm(com.melrodex.nfcagent.INFCAgentCallback c, long r, int id, String d, com.melrodex.nfcagent.FormEntity f) { }
            @Override public String getServicesInfos(String h) { return null; }
            @Override public void authenticateAgent(com.melrodex.nfcagent.INFCAgentCallback c, long r, int id, String t) { }
            @Override public void getIdentityCard(com.melrodex.nfcagent.INFCAgentCallback c, long r) { }
            @Override public void checkEligibility(com.melrodex.nfcagent.INFCAgentCallback c, long r, int id, String d) { }
            @Override public void requestAgentNFCVersion(com.melrodex.nfcagent.INFCAgentCallback c, long r, int id) { }
            @Override public void isBlacklisted(com.melrodex.nfcagent.INFCAgentCallback c, long r, int id) { }
        };
    }

    private Context context;
    private FakeAgent agent;
    /**
     * Listener callbacks in arrival order; JUnit builds a fresh test object per test method, so
     * each test starts with an empty list.
     */
    private final List<String> events = new ArrayList<>();

    /**
     * Writes "connected" whatever isReconnection says, and each error as its enum name, so tests
     * compare events with name() strings.
     */
    private final MelrodexListener listener = new MelrodexListener() {
        @Override
        public void onMelrodexConnected(boolean isReconnection) {
            events.add("connected");
        }

        @Override
        public void onMelrodexDisconnected() {
            events.add("disconnected");
        }

        @Override
        public void onMelrodexError(MelrodexError error) {
            events.add(error.name());
        }
    };

    @Before
    public void setUp() {
        context = ApplicationProvider.getApplicationContext();
        shadowOf(context.getPackageManager()).setSystemFeature(PackageManager.FEATURE_NFC, true);

        agent = new FakeAgent();
        // The applet and FCI the first test selects; any other AID reaches the unknown-applet
        // branch.
        agent.fciByAid.put("A0000004040125090101", "6F1755FC3466302246BD95D04087C4AB6A2B7BC2B8CD7F53B42DA778A4F7C35F");
        // The single command with a known answer; its reply ends in 9000 and is compared byte for
        // byte in the first test.
        agent.answers.put("00B2013C1D", "0123456789ABCDEF01234567890123456789ABCDEF0123456789ABCDEF9000");
    }

    /**
     * Installs the agent package and maps an intent whose action is the interface class name and
     * whose package is the agent's to a component and agent.binder, so a bindService call with an
     * equal intent gets this binder. It has to run before the library binds.
     */
    private void installAgent() {
        PackageInfo info = new PackageInfo();
        info.packageName = AGENT_PACKAGE;
        shadowOf(context.getPackageManager()).installPackage(info);
        Intent intent = new Intent(INFCAgentInterface.class.getName()).setPackage(AGENT_PACKAGE);
        shadowOf((Application) context).setComponentNameAndServiceForBindServiceForIntent(intent,
                new ComponentName(AGENT_PACKAGE, AGENT_PACKAGE + ".MainService"), agent.binder);
    }

    /**
     * Full path: bind returns true, the connection callback arrives once the looper idles, then
     * one command goes out through the selected applet and its answer comes back at index 1, after
     * the FCI.
     */
    @Test
    public void bindsTheAgentAndReadsARecordOfTheSimApplet() {
        installAgent();
        Melrodex melrodex = new Melrodex(context);

        assertTrue(melrodex.bind(listener));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList("connected"), events);

        ApduResponse response = melrodex.sendApdu(12345, context.getPackageName(),
                BytesUtils.fromString("A0000004040125090101"),
                new ArrayList<>(Arrays.asList(BytesUtils.fromString("00B2013C1D"))), false);

        assertNull(response.getMelrodexError());
        assertEquals(2, response.getApdus().size());
        assertArrayEquals(BytesUtils.fromString("0123456789ABCDEF01234567890123456789ABCDEF0123456789ABCDEF9000"),
                response.getApdus().get(1));
    }

    /**
     * Without installAgent the package manager has no agent, so bind reports
     * NFC_AGENT_NOT_INSTALLED through the listener, its return value is left unchecked, and a
     * later sendApdu returns NFC_AGENT_NOT_BOUND instead of reaching a binder.
     */
    @Test
    public void anAbsentAgentIsReportedAndNoApduIsSent() {
        Melrodex melrodex = new Melrodex(context);

        melrodex.bind(listener);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList(MelrodexError.NFC_AGENT_NOT_INSTALLED.name()), events);
        ApduResponse response = melrodex.sendApdu(12345, context.getPackageName(),
                BytesUtils.fromString("A0000004040125090101"), new ArrayList<byte[]>(), false);
        assertEquals(MelrodexError.NFC_AGENT_NOT_BOUND, response.getMelrodexError());
    }

    /**
     * The AID here is absent from fciByAid, so the agent answers with the NO_SE_FOUND code alone;
     * the library turns that code back into the same enum and leaves the APDU list null.
     */
    @Test
    public void anAgentErrorCodeComesBackAsTheLibraryError() {
        installAgent();
        Melrodex melrodex = new Melrodex(context);
        melrodex.bind(listener);
        shadowOf(Looper.getMainLooper()).idle();

        ApduResponse response = melrodex.sendApdu(12345, context.getPackageName(),
                BytesUtils.fromString("A000000404FFFFFFFF"), new ArrayList<byte[]>(), false);

        assertEquals(MelrodexError.NO_SE_FOUND, response.getMelrodexError());
        assertNull(response.getApdus());
    }

    /**
     * onReceive is called directly with the failure action, a service id and an error code but no
     * operation extra; the error must still reach onCardletError with 12345 and INTERNAL_ERROR.
     */
    @Test
    public void aFailedOperationWithoutItsNameStillReachesTheListener() {
        List<String> errors = new ArrayList<>();
        CardletOperationReceiver receiver = new CardletOperationReceiver(context, new CardletOperationListener() {
            @Override
            public void onCardletOperation(CardletOperation operation, int serviceNfcId, ServiceNfcInstanceStatus status) {
            }

            @Override
            public void onCardletError(CardletOperation operation, int serviceNfcId, MelrodexError error) {
                errors.add(serviceNfcId + " " + error.name());
            }
        }, "se-1");

        receiver.onReceive(context, new Intent(CardletOperationReceiver.ACTION_OPERATION_FAILED)
                .putExtra(CardletOperationReceiver.EXTRA_SERVICE_NFC_ID, 12345)
                .putExtra(CardletOperationReceiver.EXTRA_ERROR, MelrodexError.INTERNAL_ERROR.getCode()));

        assertEquals(Arrays.asList("12345 INTERNAL_ERROR"), errors);
    }

    /**
     * With agent version 50 installed the manager posts no notification; after version 102
     * replaces it and the main looper advances one second, exactly one notification is shown, so
     * the version the manager accepts lies above 50 and at most 102.
     */
    @Test
    public void theUserIsToldToGoOnOnlyOnceACompatibleAgentIsInstalled() {
        PackageInfo old = new PackageInfo();
        old.packageName = AGENT_PACKAGE;
        old.setLongVersionCode(50);
        shadowOf(context.getPackageManager()).installPackage(old);
        NotificationManager notifications = context.getSystemService(NotificationManager.class);

        new MelrodexServiceManager(context, 12345, false).installMelrodexAgentThenNotify(
                PendingIntent.getActivity(context, 0, new Intent(), PendingIntent.FLAG_IMMUTABLE), "Go on");
        assertEquals(0, shadowOf(notifications).size());

        PackageInfo updated = new PackageInfo();
        updated.packageName = AGENT_PACKAGE;
        updated.setLongVersionCode(102);
        shadowOf(context.getPackageManager()).installPackage(updated);
        // Runs whatever the manager scheduled on the main looper during the next second, by which
        // time version 102 is in place.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(1, shadowOf(notifications).size());
    }
}

/*
 * Drives the library's SIM operations end to end against two fakes. The first is a proxied NFC
 * agent whose sendApdu passes each command to the Sim card image. The second is a MockWebServer
 * whose dispatcher plays the Box server, turning each request into the APDUs to replay on the
 * card. setUp builds the card's startup information and environment record, starts the server and
 * installs an SeModule that gives the library the proxy agent. Each test calls an NfcTicketing or
 * use-case operation, then checks the card records after the replay, the lines gathered in
 * confirmed, and error codes or broadcast extras. The proxy reads bound and writes deleted while a
 * test runs.
 */
package com.quavinia.nfc.box.client.nfclib.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import com.melrodex.nfclib.Callback;
import com.melrodex.nfclib.receiver.CardletOperation;
import com.melrodex.nfclib.receiver.CardletOperationListener;
import com.melrodex.nfclib.response.ApduResponse;
import com.melrodex.nfclib.response.EligibilityCode;
import com.melrodex.nfclib.response.EligibilityResponse;
import com.melrodex.nfclib.response.ServiceNfcInstanceStatus;
import com.quavinia.nfc.box.client.core.dto.CancellationResponseDto;
import com.quavinia.nfc.box.client.core.dto.NfcTicketingData;
import com.quavinia.nfc.box.client.core.dto.out.NfcQuotation;
import com.quavinia.nfc.box.client.core.dto.out.NfcQuotationContainer;
import com.quavinia.nfc.box.client.core.dto.out.NfcTicketingSupport;
import com.quavinia.nfc.box.client.core.dto.out.NfcValidationResult;
import com.quavinia.nfc.box.client.core.enums.NfcAidEnum;
import com.quavinia.nfc.box.client.core.enums.ProductCategoryEnum;
import com.quavinia.nfc.box.client.core.exceptions.TicketingException;
import com.quavinia.nfc.box.client.nfclib.NfcTicketing;
import com.quavinia.nfc.box.client.nfclib.di.DependencyInjector;
import com.quavinia.nfc.box.client.nfclib.service.UninstallService;
import com.quavinia.nfc.box.client.nfclib.utils.IntentConstants;
import com.quavinia.nfc.box.di.module.SeModule;
import com.quavinia.nfc.box.melrodex.plugin.agentmanager.IMelrodex;
import com.quavinia.nfc.parser.format.header.StartupInformation;
import com.quavinia.sdknfccommon.core.data.NfcBoxConfigDefaultImpl;
import com.quavinia.sdknfccommon.core.domain.aid.NfcGetAidUseCase;
import com.quavinia.sdknfccommon.core.domain.correlationid.NfcCorrelationIdRepository;
import com.quavinia.sdknfccommon.core.domain.correlationid.NfcGetCorrelationIdUseCase;
import com.quavinia.sdknfccommon.core.domain.materialize.NfcMaterializeTicketsUseCase;
import com.quavinia.sdknfccommon.core.domain.materialize.model.MaterializedTicketsDto;

import fr.devnied.bitlib.BitUtils;
import fr.devnied.bitlib.BytesUtils;

import io.reactivex.observers.TestObserver;

import java.io.ByteArrayOutputStream;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The library's operations on the SIM through the NFC agent: materialisation (the Box server's APDUs replayed), quotation, validation, refund, uninstall. */
@RunWith(RobolectricTestRunner.class)
public class MaterializationServiceTest {

    /** The SIM's ticketing applet, answering from its card image (29-byte records by SFI). */
    static final class Sim {
        /**
         * Records are keyed by SFI times 256 plus record number, so SFI 7 record 1 is 1793; tests
         * build the same key wherever they seed or read a record.
         */
        final Map<Integer, byte[]> records = new HashMap<>();
        /**
         * Returned as it stands for a 0xCA command and put first in every sendApdu response; it
         * already ends in 9000, and tests that change the startup information must regenerate it.
         */
        byte[] fci;

        /**
         * A record never written reads as 29 zero bytes, which is how the tests present empty
         * contract, counter and usage records.
         */
        byte[] record(int sfi, int rec) {
            byte[] data = records.get(sfi * 256 + rec);
            return data == null ? new byte[29] : data;
        }

        /**
         * Dispatches on INS, builds the response data and appends status 9000 to every handled
         * command, except 0xCA, which returns the FCI alone; unknown instructions get 6D00 with no
         * data.
         */
        byte[] answer(byte[] apdu) {
            int ins = apdu[1] & 0xFF, p1 = apdu[2] & 0xFF, p2 = apdu[3] & 0xFF;
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            if (ins == 0xCA) {
                return fci;
            } else if (ins == 0xB2 && (p2 & 7) == 4) {
                byte[] data = record(p2 >> 3, p1);
                out.write(data, 0, data.length);
            } else if (ins == 0xB2 && (p2 & 7) == 5) {
                // Multi-record read: an Le of 0 means 256, and each record takes 31 bytes (its
                // number, a length of 29, then the data), so Le 0 returns records P1 to P1+7 and
                // Le 62 returns two.
                int le = apdu[4] == 0 ? 256 : apdu[4] & 0xFF;
                for (int rec = p1; rec < p1 + le / 31; rec++) {
                    out.write(rec);
                    out.write(29);
                    out.write(record(p2 >> 3, rec), 0, 29);
                }
            } else if (ins == 0xDC) {
                // Stores Lc bytes taken after the 5-byte header under the SFI in P2; for example
                // 00DC014C1D followed by 29 bytes writes record 1 of SFI 9, since 0x4C shifted
                // right by 3 is 9.
                records.put((p2 >> 3) * 256 + p1, Arrays.copyOfRange(apdu, 5, 5 + apdu[4]));
            } else if (ins == 0x8A || ins == 0x8E) {
                // Both session commands answer four fixed bytes, so the answer to a 0x8E command
                // is always 112233449000, the text the confirm assertions expect.
                out.write(new byte[] {0x11, 0x22, 0x33, 0x44}, 0, 4);
            } else {
                return new byte[] {0x6D, 0x00};
            }
            out.write(0x90);
            out.write(0);
            return out.toByteArray();
        }
    }

    private Application application;
    private final Sim sim = new Sim();
    private final StartupInformation info = new StartupInformation();
    private final MockWebServer box = new MockWebServer();
    /**
     * Ordered log of what the confirm, quotation and cancellation endpoints received, compared
     * whole by the tests.
     */
    private final List<String> confirmed = new ArrayList<>();
    /**
     * Read by the proxy on every isConnected and isNfcAgentInstalled call, so a test must set it
     * before starting an operation.
     */
    private boolean bound = true;
    /**
     * Service ids the proxy received through requestDelete.
     */
    private final List<Integer> deleted = new ArrayList<>();

    /** The Box server: the tickets go into the first free contract record the card content shows. */
    private final Dispatcher boxDispatcher = new Dispatcher() {
        @Override
        public MockResponse dispatch(RecordedRequest request) throws InterruptedException {
            try {
                String path = request.getPath();
                // Every handled path reads a JSON body; a body that is not JSON, or that lacks a
                // field a branch reads, ends in the catch and gets a 400.
                JSONObject body = new JSONObject(request.getBody().readUtf8());
                if (path.equals("/box/rest/mobile/v1/materialization")) {
                    JSONArray sets = body.getJSONObject("ablContent").getJSONArray("contractSets");
                    int free = 0;
                    // Scanning from the last set down leaves free at the first set, in array
                    // order, whose contract is null; when there is no such set it stays 0.
                    for (int i = sets.length() - 1; i >= 0; i--) {
                        if (sets.getJSONObject(i).isNull("contract")) free = sets.getJSONObject(i).getInt("record");
                    }
                    // An Update Record of the free record in SFI 9 (P2 0x4C) with Lc 29, carrying
                    // 11 followed by the 56 zero digits, which make 28 zero bytes.
                    String update = String.format("00DC%02X4C1D11%056d", free, 0);
                    // The first APDU is a 0x8A command that the Sim answers with its four fixed
                    // bytes; the partner ticket id echoes the correlation header, so corr-1
                    // becomes corr-1-T1.
                    return json("{\"moreTicketsToMaterialize\":false,\"sessionInfo\":{\"apdus\":[\"008A0B4904AABBCCDD00\",\"" + update
                            + "\"],\"ticketsInfos\":[{\"record\":" + free + ",\"id\":41,\"partnerTicketId\":\""
                            + request.getHeader("X-CORRELATION-ID") + "-T1\",\"serialNumber\":7001,\"type\":3}]}}");
                } else if (path.equals("/box/rest/mobile/v1/materialization/digest")) {
                    // The close command's four data bytes hold the number of response APDUs the
                    // library reported, written as eight hex digits.
                    return json("{\"closeSecureSessionApdu\":\"008E800004"
                            + String.format("%08X", body.getJSONArray("responseApdus").length()) + "00\"}");
                } else if (path.equals("/box/rest/mobile/v1/materialization/confirm")) {
                    confirmed.add(body.getJSONArray("ticketsIds").toString());
                    return new MockResponse();
                } else if (path.equals("/box/rest/mobile/v1/cancellation")) {
                    // The refunded contract's record is blanked.
                    String erase = String.format("00DC%02X4C1D%058d", body.getInt("record"), 0);
                    return json("{\"apdus\":[\"008A0B4904AABBCCDD00\",\"" + erase + "\"],\"secureSessionInitDate\":1,\"lastExchangeDate\":2}");
                } else if (path.equals("/box/rest/mobile/v1/cancellation/digest")) {
                    return json("{\"apdus\":[\"008E80000400000000\"],\"secureSessionInitDate\":1,\"lastExchangeDate\":2}");
                } else if (path.equals("/box/rest/mobile/v1/cancellation/confirm")) {
                    // Records the first APDU of the confirm body, which the refund test expects to
                    // be the Sim's answer to the close command.
                    confirmed.add("cancellation " + body.getJSONArray("apdus").getString(0));
                    return new MockResponse();
                } else if (path.equals("/box/rest/mobile/v1/quotation/init")) {
                    // Logs the CSN header and the environment holder bytes, so the quotation test
                    // can compare them with the card's environment record.
                    confirmed.add("quotation " + request.getHeader("X-CSN") + " " + body.getJSONObject("ablEnvironmentHolder").getString("bytes"));
                    return new MockResponse();
                } else if (path.equals("/box/rest/mobile/v1/validation")) {
                    // The validation event goes into the usage record of the contract the request names.
                    String usage = String.format("00DC%02X5C1D22%056d", body.getInt("recordNumber"), 0);
                    // P2 0x5C points at SFI 0x0B, which the T2 validation test reads back to find
                    // the leading 22.
                    return json("{\"apdus\":[\"008A0B4904AABBCCDD00\",\"" + usage + "\"],\"secureSessionInitDate\":1,\"lastExchangeDate\":2}");
                } else if (path.equals("/box/rest/mobile/v1/validation/digest")) {
                    return json("{\"apdus\":[\"008E800004" + String.format("%08X", body.getJSONArray("apdus").length())
                            + "00\"],\"secureSessionInitDate\":1,\"lastExchangeDate\":2}");
                } else if (path.equals("/box/rest/mobile/v1/validation/confirm")) {
                    confirmed.add("validation " + body.getString("closeSessionApdu"));
                    return new MockResponse();
                }
            } catch (Exception e) {
                return new MockResponse().setResponseCode(400);
            }
            // Reached only by a JSON body on a path none of the branches serve.
            return new MockResponse().setResponseCode(404);
        }
    };

    private static MockResponse json(String body) {
        return new MockResponse().setHeader("Content-Type", "application/json").setBody(body);
    }

    @Before
    public void setUp() throws Exception {
        application = ApplicationProvider.getApplicationContext();
        // Startup information of a card with application subtype 0x06; t2CardWithAContract
        // switches the subtype and regenerates the FCI.
        info.setAid(NfcAidEnum.ABL_IDF.getStringValue());
        info.setCalypsoSerialNumber("0000000012345678");
        info.setMaxSessionModifications(6);
        info.setPlatform(0x3C);
        info.setApplicationType(0x20);
        info.setApplicationSubType(0x06);
        info.setSoftwareIssuer(0x01);
        info.setSoftwareVersion(0x01);
        info.setSoftwareRevision(0x01);
        sim.fci = fci();
        // Environment record: a 6-bit version of 32, a 7-bit bitmap of 1 and the 24-bit network id
        // 250502, packed from the first bit of 29 bytes and stored at SFI 7 record 1.
        BitUtils environment = new BitUtils(29 * 8);
        environment.setNextInteger(32, 6);
        environment.setNextInteger(0x01, 7);
        environment.setNextHexaString("250502", 24);
        sim.records.put(0x07 * 256 + 1, environment.getData());
        box.setDispatcher(boxDispatcher);
        box.start();

        // The NFC agent library, bound to an agent whose SIM answers from the card image.
        final IMelrodex agent = (IMelrodex) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] {IMelrodex.class}, (proxy, method, args) -> {
                    // Answers are chosen by method name only, so any overloads of a name share an
                    // answer.
                    switch (method.getName()) {
                        case "isConnected":
                        case "isNfcAgentInstalled":
                            return bound;
                        case "getNfcAgentVersion":
                            return "1.0";
                        case "checkEligibility":
                            // Eligibility is reported through the callback given as the first
                            // argument; getDeclaredMethod with setAccessible reaches onSuccess
                            // whatever its access.
                            Method onSuccess = Callback.class.getDeclaredMethod("onSuccess", Object.class);
                            onSuccess.setAccessible(true);
                            onSuccess.invoke(args[0], new EligibilityResponse(EligibilityCode.ELIGIBLE, ServiceNfcInstanceStatus.ACTIVE));
                            return null;
                        case "requestDelete":
                            // Records the service id, then reports a DELETE with status DELETED to
                            // the listener in the third argument, which the uninstall test reads
                            // back from the broadcast.
                            deleted.add((Integer) args[0]);
                            ((CardletOperationListener) args[2]).onCardletOperation(CardletOperation.DELETE, (Integer) args[0], ServiceNfcInstanceStatus.DELETED);
                            return null;
                        case "sendApdu":
                            // The response list starts with the FCI, followed by one Sim answer
                            // per command in the fourth argument, in order; a null command list
                            // yields the FCI alone.
                            List<byte[]> responses = new ArrayList<>(Arrays.asList(sim.fci));
                            if (args[3] != null) {
                                for (Object apdu : (List<?>) args[3]) responses.add(sim.answer((byte[]) apdu));
                            }
                            return new ApduResponse(responses);
                        default:
                            // Boolean methods get false, because a proxy handler that returns null
                            // for a primitive return type makes the call throw
                            // NullPointerException.
                            return method.getReturnType() == boolean.class ? false : null;
                    }
                });
        NfcTicketingData data = new NfcTicketingData.Builder().packageName(application.getPackageName()).build();
        // The injector hands the library this module, which differs only in giving it the proxy
        // agent; tearDown resets the injector.
        DependencyInjector.setSeModule(new SeModule(application, data) {
            @Override
            public IMelrodex provideMelrodex() {
                return agent;
            }
        });
    }

    @After
    public void tearDown() throws Exception {
        DependencyInjector.reset();
        box.shutdown();
    }

    private byte[] fci() {
        return BytesUtils.fromString(BytesUtils.bytesToStringNoSpace(info.generate()) + "9000");
    }

    /** A card whose ticketing application holds the T2 structure A, with a contract in record 1. */
    private void t2CardWithAContract() {
        info.setApplicationSubType(0x0A);
        sim.fci = fci();
        // Record 1 of SFI 9 starts with 11 and is otherwise zero, the same image the
        // materialisation update leaves, so the card holds one contract.
        sim.records.put(0x09 * 256 + 1, BytesUtils.fromString("11" + String.format("%056d", 0)));
    }

    private NfcTicketing nfcTicketing() {
        return new NfcTicketing.Builder(application)
                .boxUrl(box.url("/").toString())
                .username("user")
                .password("secret")
                .serviceNfcId(12345)
                .build();
    }

    /** The service of the given type the library started (the app may start services of its own). */
    private Intent started(Class<?> service) {
        // getNextStartedService consumes the queue, so intents for other services are dropped and
        // a second call for the same service returns null.
        for (Intent intent; (intent = shadowOf(application).getNextStartedService()) != null; ) {
            if (intent.getComponent() != null && intent.getComponent().getClassName().equals(service.getName())) return intent;
        }
        return null;
    }

    private Intent startedMaterialization() {
        return started(MaterializationService.class);
    }

    private NfcValidationResult validationResult() {
        // Takes the first validation broadcast; get() throws NoSuchElementException when none was
        // sent, so a missing broadcast fails the test here.
        Intent broadcast = shadowOf(application).getBroadcastIntents().stream().filter(intent ->
                intent.getAction().equals(IntentConstants.INSTANCE.getACTION_VALIDATION())).findFirst().get();
        return broadcast.getParcelableExtra(IntentConstants.INSTANCE.getEXTRA_VALIDATION());
    }

    private TestObserver<MaterializedTicketsDto> materialize() {
        NfcTicketing nfcTicketing = nfcTicketing();
        // The config fixes the AID to ABL_IDF, and the correlation repository always answers
        // corr-1 and ignores saves, which is why the dispatcher's ticket id becomes corr-1-T1.
        NfcBoxConfigDefaultImpl config = new NfcBoxConfigDefaultImpl() {
            @Override
            public NfcAidEnum getNfcAid() {
                return NfcAidEnum.ABL_IDF;
            }
        };
        NfcCorrelationIdRepository correlationIds = new NfcCorrelationIdRepository() {
            @Override
            public String getCorrelationId() {
                return "corr-1";
            }

            @Override
            public void saveCorrelationId(String correlationId) {
            }
        };
        // Subscribes straight away and returns the observer; the tests check its result only after
        // they have run the started service.
        return new NfcMaterializeTicketsUseCase(application, new NfcGetAidUseCase(config), nfcTicketing,
                new NfcGetCorrelationIdUseCase(correlationIds, config)).execute().test();
    }

    @Test
    public void writesTheBoughtTicketIntoTheFirstFreeRecordOfTheSim() {
        TestObserver<MaterializedTicketsDto> result = materialize();

        Intent started = startedMaterialization();
        // The service is created from the intent the use case started, and onHandleIntent is
        // called on the test thread; idling the main looper then runs whatever was posted there.
        MaterializationService service = Robolectric.buildService(MaterializationService.class, started).create().get();
        service.onHandleIntent(started);
        shadowOf(Looper.getMainLooper()).idle();

        result.assertNoErrors();
        assertEquals("corr-1-T1", result.values().get(0).getIssuedTicketsDto().get(0).getPartnerTicketId());
        assertEquals("7001", result.values().get(0).getIssuedTicketsDto().get(0).getTicketSerialNumber());
        // The server's update wrote 11 into record 1 of SFI 9, the first free record, since the
        // card image holds no contract.
        assertEquals("11", BytesUtils.bytesToStringNoSpace(sim.record(0x09, 1)).substring(0, 2));
        // A single confirm, carrying the ticket id 41 that the server returned.
        assertEquals(Arrays.asList("[41]"), confirmed);
    }

    @Test
    public void anUnboundAgentFailsWith12011AndStartsNothing() {
        // Makes the proxy report no connection and no installed agent.
        bound = false;
        TestObserver<MaterializedTicketsDto> result = materialize();
        shadowOf(Looper.getMainLooper()).idle();

        assertNull(startedMaterialization());
        assertEquals("12-011", ((TicketingException) result.errors().get(0)).getErrorDto().getErrorCode());
    }

    @Test
    public void aValidationWithoutAgentIsAnsweredWith12011() {
        bound = false;
        nfcTicketing().validateContract(NfcAidEnum.ABL_IDF, "corr-1", 2);

        assertNull(started(ValidationService.class));
        // With no agent, the failure comes back as a validation broadcast carrying the error code,
        // and no service is started.
        assertEquals("12-011", validationResult().getErrorDto().getErrorCode());
    }

    @Test
    public void aValidationOnAT2CardWritesTheServersEventIntoTheContractsUsage() {
        t2CardWithAContract();
        // the T2 environment (SFI 0x14, 32 bytes): a provider, and an authenticator KVC (byte 27) of 8 to 15
        BitUtils environment = new BitUtils(32 * 8);
        environment.setNextInteger(0xFEFE, 16);
        // Bit 216 is byte 27, where the 8-bit KVC of 0x0A goes; every other bit stays zero.
        environment.setCurrentBitIndex(216);
        environment.setNextInteger(0x0A, 8);
        sim.records.put(0x14 * 256 + 1, environment.getData());
        nfcTicketing().validateContract(NfcAidEnum.ABL_IDF, "corr-1", 1);

        Intent started = started(ValidationService.class);
        ValidationService service = Robolectric.buildService(ValidationService.class, started).create().get();
        service.onHandleIntent(started);

        assertEquals(null, validationResult().getErrorDto());
        assertEquals(true, validationResult().getValidatedSuccessFully());
        // The server's usage event landed in record 1 of SFI 0x0B, the record number the request
        // named.
        assertEquals("22", BytesUtils.bytesToStringNoSpace(sim.record(0x0B, 1)).substring(0, 2));
        // The confirm carries the Sim's answer to the close command: its four fixed bytes and
        // 9000.
        assertEquals(Arrays.asList("validation 112233449000"), confirmed);
    }

    @Test
    public void aRefundBlanksTheContractTheServerCancels() {
        t2CardWithAContract();
        TestObserver<CancellationResponseDto> refund = nfcTicketing()
                .requestTicketRefund(NfcAidEnum.ABL_IDF, 1, "T1", "corr-1").test();

        // Blocks until the refund completes or fails, so the assertions below see its final state.
        refund.awaitTerminalEvent();
        refund.assertNoErrors();
        assertEquals(true, refund.values().get(0).isCancellationSucceed());
        // The cancellation update wrote 29 zero bytes over the contract record.
        assertEquals("00", BytesUtils.bytesToStringNoSpace(sim.record(0x09, 1)).substring(0, 2));
        assertEquals(Arrays.asList("cancellation 112233449000"), confirmed);
    }

    @Test
    public void aRefundIsRefusedOnACardWithNoTriangleApplication() {
        TestObserver<CancellationResponseDto> refund = nfcTicketing()
                .requestTicketRefund(NfcAidEnum.ABL_IDF, 1, "T1", "corr-1").test();

        refund.awaitTerminalEvent();
        // On the default card with subtype 0x06 the refund fails with 12-001, and the server never
        // receives a request.
        assertEquals("12-001", ((TicketingException) refund.errors().get(0)).getErrorDto().getErrorCode());
        assertEquals(0, box.getRequestCount());
    }

    /** The holder after the environment: its data (bitmap 0x80) with a card status and a commercial id (bitmap 0x009). */
    private void holderWithCommercialId() {
        BitUtils environment = new BitUtils(sim.record(0x07, 1));
        // Bit 37 lies just past the environment's 6 + 7 + 24 bits, so the holder fields follow the
        // network id.
        environment.setCurrentBitIndex(37);
        environment.setNextInteger(0x80, 8);
        environment.setNextInteger(0x009, 12);
        environment.setNextInteger(0x01, 4);
        // After the 12-bit bitmap 0x009 come a 4-bit value of 1 and the 6-bit value 9, which the
        // quotation test reads back as the commercial id.
        environment.setNextInteger(0x09, 6);
        sim.records.put(0x07 * 256 + 1, environment.getData());
    }

    @Test
    public void aQuotationReadsTheCardAndChecksItsVersionWithTheBox() {
        holderWithCommercialId();
        TestObserver<NfcQuotation> quotation = nfcTicketing().getCardContentForQuotation(NfcAidEnum.ABL_IDF, "corr-1").test();

        quotation.awaitTerminalEvent();
        quotation.assertNoErrors();
        NfcQuotationContainer container = quotation.values().get(0).getListContainerDto().get(0);
        assertEquals("0000000012345678", container.getCalypsoSerialNumber());
        assertEquals(Integer.valueOf(0x09), container.getHolderDataCommercialId());
        // The server received the card's serial number in X-CSN and the whole 29-byte environment
        // record as hex.
        assertEquals(Arrays.asList("quotation 0000000012345678 " + BytesUtils.bytesToStringNoSpace(sim.record(0x07, 1))), confirmed);
    }

    @Test
    public void theCardContentListsTheContractsOfAnAblCard() {
        holderWithCommercialId();
        // one best contract (tariff type 00) pointing at record 1, whose contract has a provider, a tariff and a serial number
        BitUtils bestContracts = new BitUtils(29 * 8);
        // A 4-bit count of 1, then a 3-bit bitmap of 7 so that all three fields follow: the
        // network id, a 16-bit tariff of 1 and a 5-bit pointer to record 1.
        bestContracts.setNextInteger(1, 4);
        bestContracts.setNextInteger(0x07, 3);
        bestContracts.setNextHexaString("250502", 24);
        bestContracts.setNextInteger(0x0001, 16);
        bestContracts.setNextInteger(1, 5);
        sim.records.put(0x1E * 256 + 1, bestContracts.getData());
        BitUtils contract = new BitUtils(29 * 8);
        // The contract fields in the order written: a 7-bit 0x07, an 8-bit 0x10, a 16-bit 1 and a
        // 32-bit 4242, stored at SFI 9 record 1.
        contract.setNextInteger(0x07, 7);
        contract.setNextInteger(0x10, 8);
        contract.setNextInteger(0x0001, 16);
        contract.setNextInteger(4242, 32);
        sim.records.put(0x09 * 256 + 1, contract.getData());
        TestObserver<NfcTicketingSupport> content = nfcTicketing().getCardContent(NfcAidEnum.ABL_IDF).test();

        content.awaitTerminalEvent();
        content.assertNoErrors();
        assertEquals(1, content.values().get(0).getTickets().size());
        // no contract settings are installed: the card's contract is listed as an unknown product
        assertEquals(ProductCategoryEnum.INCONNU, content.values().get(0).getTickets().get(0).getCategory());
    }

    @Test
    public void uninstallingDeletesTheServiceFromTheSimAndSaysSo() throws Exception {
        nfcTicketing().uninstall(NfcAidEnum.ABL_IDF);
        // uninstall only starts UninstallService; the test builds that service from the started
        // intent and runs its start command itself.
        Robolectric.buildService(UninstallService.class, started(UninstallService.class)).create().startCommand(0, 1);

        // Polls for up to 2400 rounds of 25 ms, about a minute, idling the main looper each round
        // so posted work runs; if no uninstall broadcast arrives, findFirst().get() below throws
        // NoSuchElementException.
        for (int i = 0; i < 2400 && shadowOf(application).getBroadcastIntents().stream().noneMatch(intent ->
                IntentConstants.INSTANCE.getACTION_UNINSTALL().equals(intent.getAction())); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        Intent result = shadowOf(application).getBroadcastIntents().stream().filter(intent ->
                IntentConstants.INSTANCE.getACTION_UNINSTALL().equals(intent.getAction())).findFirst().get();
        assertTrue(result.getBooleanExtra(IntentConstants.INSTANCE.getEXTRA_UNINSTALL_SUCCESS(), false));
        assertEquals(ServiceNfcInstanceStatus.DELETED.name(), result.getStringExtra(IntentConstants.INSTANCE.getEXTRA_UNINSTALL_MESSAGE()));
        // The proxy saw a single delete, for the serviceNfcId 12345 the builder set.
        assertEquals(Arrays.asList(12345), deleted);
    }
}

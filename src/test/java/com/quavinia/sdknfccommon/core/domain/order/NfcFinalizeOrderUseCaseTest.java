/*
 * Runs NfcFinalizeOrderUseCase against a sale API served by MockWebServer and an NFC library built
 * as a dynamic proxy. finalizeOrder wires real account, session, order and settings repositories,
 * plus test repositories for card content and the correlation id, and turns on materialisation
 * after payment. It then subscribes to execute for the given order id and drains the main looper,
 * so the materialisation result sent by broadcast reaches the use case before anything is
 * asserted. A paid order emits the order result and then the materialisation result, calls the
 * library once with the correlation id and sends a log broadcast; an unpaid order fails with
 * OrderException and nothing is materialised.
 */
package com.quavinia.sdknfccommon.core.domain.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import com.quavinia.nfc.box.client.core.dto.out.NfcCardInfo;
import com.quavinia.nfc.box.client.core.dto.out.NfcQuotation;
import com.quavinia.nfc.box.client.core.dto.out.NfcQuotationContainer;
import com.quavinia.nfc.box.client.core.dto.out.NfcTicketingSupport;
import com.quavinia.nfc.box.client.core.enums.NfcAidEnum;
import com.quavinia.nfc.box.client.nfclib.INfcTicketing;
import com.quavinia.nfc.box.client.nfclib.dto.out.NfcParcelableMaterializationResult;
import com.quavinia.nfc.box.client.nfclib.utils.IntentConstants;
import com.quavinia.sdkcommon.core.extension.GsonExtensionsKt;
import com.quavinia.sdkcommon.mpd.data.account.MpdAccountIdRepositoryImpl;
import com.quavinia.sdkcommon.mpd.data.account.MpdAccountRepositoryImpl;
import com.quavinia.sdkcommon.mpd.data.api.MpdApiService;
import com.quavinia.sdkcommon.mpd.data.order.MpdOrderRepositoryImpl;
import com.quavinia.sdkcommon.mpd.data.session.MpdSessionRepositoryImpl;
import com.quavinia.sdkcommon.mpd.domain.account.MpdCreateAccountUseCase;
import com.quavinia.sdkcommon.mpd.domain.account.MpdGetAccountIdUseCase;
import com.quavinia.sdkcommon.mpd.domain.session.MpdSessionManager;
import com.quavinia.sdknfccommon.core.data.NfcBoxConfigDefaultImpl;
import com.quavinia.sdknfccommon.core.data.settings.NfcSettingsRepositoryImpl;
import com.quavinia.sdknfccommon.core.domain.aid.NfcGetAidUseCase;
import com.quavinia.sdknfccommon.core.domain.card.NfcCardRepository;
import com.quavinia.sdknfccommon.core.domain.card.NfcGetCardContentForQuotationUseCase;
import com.quavinia.sdknfccommon.core.domain.correlationid.NfcCorrelationIdRepository;
import com.quavinia.sdknfccommon.core.domain.correlationid.NfcGetCorrelationIdUseCase;
import com.quavinia.sdknfccommon.core.domain.error.exception.OrderException;
import com.quavinia.sdknfccommon.core.domain.materialize.NfcMaterializeTicketsUseCase;
import com.quavinia.sdknfccommon.core.domain.order.model.MaterializationResultDto;
import com.quavinia.sdknfccommon.core.domain.order.model.NfcFinalizeOrderResult;
import com.quavinia.sdknfccommon.core.domain.order.model.OrderResultDto;
import com.quavinia.sdknfccommon.core.domain.settings.NfcGetSettingNfcAutoMaterializeAfterPaymentEnabledUseCase;

import io.reactivex.Single;
import io.reactivex.observers.TestObserver;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/** A paid NFC order is finalised with the card content, then its tickets are written onto the SIM. */
@RunWith(RobolectricTestRunner.class)
public class NfcFinalizeOrderUseCaseTest {

    /**
     * Set in finalizeOrder before the proxy is built, because the proxy sends its broadcast
     * through it.
     */
    private Application application;
    /**
     * JUnit creates a new test instance for each test, so each test gets its own server; tearDown
     * shuts it down even when an assertion fails.
     */
    private final MockWebServer mpd = new MockWebServer();
    /**
     * Holds the second argument of each hasTicketOrRightToMaterialize call, which the paid test
     * expects to be the correlation id.
     */
    private final List<String> materializations = new ArrayList<>();

    @After
    public void tearDown() throws Exception {
        mpd.shutdown();
    }

    /**
     * Builds the whole graph, subscribes, and returns only after the main looper is idle, so
     * callers can assert on the observer at once.
     */
    private TestObserver<NfcFinalizeOrderResult> finalizeOrder(String orderId) throws Exception {
        application = ApplicationProvider.getApplicationContext();
        // The sale API: order 42 is paid, any other is refused.
        mpd.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                // Paid only when the path names order 42 and the body carries the card's serial
                // number; order 43, or order 42 without the serial number, gets the KO answer.
                boolean paid = request.getPath().equals("/finalisation/commandes/42/nfc")
                        && request.getBody().readUtf8().contains("0000000012345678");
                return new MockResponse().setBody(paid ? "{\"statut\":\"OK\"}" : "{\"statut\":\"KO\",\"raison\":\"unpaid\"}");
            }
        });
        mpd.start();
        MpdApiService api = new Retrofit.Builder().baseUrl(mpd.url("/"))
                .addConverterFactory(GsonConverterFactory.create(GsonExtensionsKt.getGson()))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build().create(MpdApiService.class);
        NfcBoxConfigDefaultImpl config = new NfcBoxConfigDefaultImpl() {
            @Override
            public NfcAidEnum getNfcAid() {
                return NfcAidEnum.ABL_IDF;
            }
        };
        // One container whose serial number is the one the dispatcher looks for in the
        // finalisation body.
        NfcCardRepository card = new NfcCardRepository() {
            @Override
            public Single<NfcQuotation> getCardContentForQuotation(NfcAidEnum nfcAid, String correlationId) {
                NfcQuotationContainer container = new NfcQuotationContainer();
                container.setCalypsoSerialNumber("0000000012345678");
                return Single.just(new NfcQuotation(Collections.singletonList(container)));
            }

            @Override
            public Single<NfcTicketingSupport> getCardContent(NfcAidEnum nfcAid) {
                return Single.never();
            }

            @Override
            public Single<NfcCardInfo> getCardInfo(NfcAidEnum nfcAid) {
                return Single.never();
            }
        };
        // Always returns "corr-1" and ignores saves, so every use case that asks for the id gets
        // the same value.
        NfcCorrelationIdRepository correlationIds = new NfcCorrelationIdRepository() {
            @Override
            public String getCorrelationId() {
                return "corr-1";
            }

            @Override
            public void saveCorrelationId(String correlationId) {
            }
        };
        // The NFC library: the materialisation result comes back by broadcast, as the library sends it.
        INfcTicketing nfcTicketing = (INfcTicketing) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] {INfcTicketing.class}, (proxy, method, args) -> {
                    // Only this method does anything: its first argument is the AID, and the
                    // result broadcast back carries that same AID with empty lists.
                    if (method.getName().equals("hasTicketOrRightToMaterialize")) {
                        materializations.add((String) args[1]);
                        // The broadcast is queued on the main looper rather than handled inside
                        // this call, which is why the looper is drained after subscribing.
                        application.sendBroadcast(new Intent(IntentConstants.INSTANCE.getACTION_MATERIALISATION())
                                .putExtra(IntentConstants.INSTANCE.getEXTRA_MATERIALISATION(), new NfcParcelableMaterializationResult(
                                        (NfcAidEnum) args[0], null, new ArrayList<>(), new ArrayList<>())));
                    }
                    // Every method returns null; the materialisation result reaches the use case
                    // by broadcast, not as a return value.
                    return null;
                });
        NfcSettingsRepositoryImpl settings = new NfcSettingsRepositoryImpl(application, config);
        // Without this setting, finalisation would stop after the order result and the library
        // would not be asked to materialise.
        settings.saveNfcAutoMaterializeAfterPaymentEnabled(true);
        NfcGetCorrelationIdUseCase correlationId = new NfcGetCorrelationIdUseCase(correlationIds, config);
        // The order repository uses the same mock API for the account and order calls, and keeps
        // its account id and session in the application's storage.
        MpdOrderRepositoryImpl orders = new MpdOrderRepositoryImpl(
                new MpdGetAccountIdUseCase(new MpdCreateAccountUseCase(new MpdAccountRepositoryImpl(api)),
                        new MpdAccountIdRepositoryImpl(application)),
                api, new MpdSessionManager(new MpdSessionRepositoryImpl(application)));

        TestObserver<NfcFinalizeOrderResult> result = new NfcFinalizeOrderUseCase(application,
                new NfcMaterializeTicketsUseCase(application, new NfcGetAidUseCase(config), nfcTicketing, correlationId),
                new NfcGetCardContentForQuotationUseCase(new NfcGetAidUseCase(config), card),
                new NfcGetSettingNfcAutoMaterializeAfterPaymentEnabledUseCase(settings), correlationId, orders)
                .execute(orderId).test();
        // Delivers the queued broadcasts, including the materialisation result the use case waits
        // for, before the observer is returned.
        shadowOf(Looper.getMainLooper()).idle();
        return result;
    }

    @Test
    public void aPaidOrderIsMaterialisedAndLogged() throws Exception {
        TestObserver<NfcFinalizeOrderResult> result = finalizeOrder("42");

        result.assertNoErrors();
        // Values arrive in order: index 0 is the order result from the API, index 1 the
        // materialisation result.
        assertTrue(((OrderResultDto) result.values().get(0)).getOrder().isValid());
        assertTrue(result.values().get(1) instanceof MaterializationResultDto);
        // Exactly one call to the library, and it carried the fixed correlation id.
        assertEquals(Collections.singletonList("corr-1"), materializations);
        // Robolectric's application shadow records every broadcast sent, so the log broadcast can
        // be found among them.
        assertTrue(shadowOf(application).getBroadcastIntents().stream().anyMatch(intent ->
                NfcFinalizeOrderUseCase.ACTION_LOG_MATERIALIZE.equals(intent.getAction())));
    }

    @Test
    public void anUnpaidOrderIsNotMaterialised() throws Exception {
        TestObserver<NfcFinalizeOrderResult> result = finalizeOrder("43");

        // The KO answer for order 43 turns into an OrderException as the first error.
        assertEquals(OrderException.class, result.errors().get(0).getClass());
        // The library proxy was never called, so the failure stopped the flow before
        // materialisation.
        assertTrue(materializations.isEmpty());
    }
}

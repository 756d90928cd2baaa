/*
 * Runs NfcGetOffersUseCase end to end against a sale API served by MockWebServer. The use case
 * reads the card content for quotation through the card repository, using the AID from the config
 * and a correlation id; it keeps the Calypso serial number in the Calypso repository and asks the
 * catalogue endpoint of the given region for offers. The server's answer names its single offer
 * after the region in the path and the serial number in the body, so the offer id shows that both
 * reached the request. The test also checks that the serial number was saved and that the
 * correlation id passed to the card read is the one the correlation repository holds afterwards.
 */
package com.quavinia.sdknfccommon.core.domain.offer;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import androidx.test.core.app.ApplicationProvider;

import com.quavinia.nfc.box.client.core.dto.out.NfcCardInfo;
import com.quavinia.nfc.box.client.core.dto.out.NfcQuotation;
import com.quavinia.nfc.box.client.core.dto.out.NfcQuotationContainer;
import com.quavinia.nfc.box.client.core.dto.out.NfcTicketingSupport;
import com.quavinia.nfc.box.client.core.enums.NfcAidEnum;
import com.quavinia.sdkcommon.core.extension.GsonExtensionsKt;
import com.quavinia.sdkcommon.mpd.data.api.MpdApiService;
import com.quavinia.sdkcommon.mpd.data.offer.MpdOfferRepositoryImpl;
import com.quavinia.sdkcommon.mpd.data.offer.model.MpdOffer;
import com.quavinia.sdknfccommon.core.data.NfcBoxConfigDefaultImpl;
import com.quavinia.sdknfccommon.core.data.calypso.NfcCalypsoRepositoryImpl;
import com.quavinia.sdknfccommon.core.domain.aid.NfcGetAidUseCase;
import com.quavinia.sdknfccommon.core.domain.calypso.NfcSaveCalypsoSerialNumberUseCase;
import com.quavinia.sdknfccommon.core.domain.card.NfcCardRepository;
import com.quavinia.sdknfccommon.core.domain.card.NfcGetCardContentForQuotationUseCase;
import com.quavinia.sdknfccommon.core.domain.correlationid.NfcCorrelationIdRepository;
import com.quavinia.sdknfccommon.core.domain.correlationid.NfcGetCorrelationIdUseCase;

import io.reactivex.Single;

import java.util.Collections;
import java.util.List;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/** The offers the sale API proposes for the content of the card. */
@RunWith(RobolectricTestRunner.class)
public class NfcGetOffersUseCaseTest {

    /**
     * Set by the test card repository when it is called, so the last assert can compare it with
     * the stored correlation id.
     */
    private String correlationIdAsked;

    @Test
    public void asksTheOffersForTheCardContentAndKeepsItsSerialNumber() throws Exception {
        Application application = ApplicationProvider.getApplicationContext();
        MockWebServer mpd = new MockWebServer();
        // The sale API: one ticket offer for the region, named after the card it was asked for.
        mpd.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                try {
                    // Takes the serial number of the first container at
                    // contexteBillettique.contexteNfc.listContainerDto[0] in the JSON body.
                    String csn = new JSONObject(request.getBody().readUtf8()).getJSONObject("contexteBillettique")
                            .getJSONObject("contexteNfc")
                            .getJSONArray("listContainerDto").getJSONObject(0).getString("calypsoSerialNumber");
                    // The region is whatever follows the catalogue prefix in the path;
                    // execute("idf") gives "idf", so the offer id becomes "idf-0000000012345678".
                    String region = request.getPath().substring("/propositions/catalogues/".length());
                    return new MockResponse().setBody("{\"propositions\":[{\"id\":\"" + region + "-" + csn
                            + "\",\"produit\":{},\"proposable\":true,\"quantiteMaxProposable\":3}]}");
                } catch (Exception e) {
                    // Any failure while reading the request, such as a missing JSON field or a
                    // path shorter than the prefix, gives a 400, so a malformed request fails the
                    // use case instead of yielding an offer.
                    return new MockResponse().setResponseCode(400);
                }
            }
        });
        mpd.start();
        // A Retrofit client on the mock server's root URL, using the Gson instance from
        // GsonExtensions and the RxJava2 call adapter so the API returns Singles.
        MpdApiService api = new Retrofit.Builder().baseUrl(mpd.url("/"))
                .addConverterFactory(GsonConverterFactory.create(GsonExtensionsKt.getGson()))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build().create(MpdApiService.class);
        // ABL_IDF is fixed as the AID; the card repository writes its string value into the
        // container it returns.
        NfcBoxConfigDefaultImpl config = new NfcBoxConfigDefaultImpl() {
            @Override
            public NfcAidEnum getNfcAid() {
                return NfcAidEnum.ABL_IDF;
            }
        };
        // Only the quotation read is expected here; the other two reads return Singles that never
        // emit, so a call to either would keep blockingGet from returning.
        NfcCardRepository card = new NfcCardRepository() {
            @Override
            public Single<NfcQuotation> getCardContentForQuotation(NfcAidEnum nfcAid, String correlationId) {
                correlationIdAsked = correlationId;
                NfcQuotationContainer container = new NfcQuotationContainer();
                container.setAid(nfcAid.getStringValue());
                // The serial number the server echoes into the offer id and the test expects to
                // find saved.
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
        // Starts with no id; whatever the use case saves here is what getCorrelationId returns at
        // the last assert.
        NfcCorrelationIdRepository correlationIds = new NfcCorrelationIdRepository() {
            private String id;

            @Override
            public String getCorrelationId() {
                return id;
            }

            @Override
            public void saveCorrelationId(String correlationId) {
                id = correlationId;
            }
        };
        // A real repository over the application's storage, so the saved serial number can be read
        // back after the call.
        NfcCalypsoRepositoryImpl calypso = new NfcCalypsoRepositoryImpl(application);

        // blockingGet waits for the whole chain, HTTP call included, before the server is shut
        // down.
        List<MpdOffer> offers = new NfcGetOffersUseCase(new MpdOfferRepositoryImpl(api),
                new NfcGetCardContentForQuotationUseCase(new NfcGetAidUseCase(config), card),
                new NfcSaveCalypsoSerialNumberUseCase(calypso),
                new NfcGetCorrelationIdUseCase(correlationIds, config)).execute("idf").blockingGet();
        mpd.shutdown();

        assertEquals(1, offers.size());
        assertEquals("idf-0000000012345678", offers.get(0).getId());
        assertEquals("0000000012345678", calypso.getCalypsoSerialNumber());
        // The id given to the card read must equal the one left in the repository after the use
        // case has run.
        assertEquals(correlationIds.getCorrelationId(), correlationIdAsked);
    }
}

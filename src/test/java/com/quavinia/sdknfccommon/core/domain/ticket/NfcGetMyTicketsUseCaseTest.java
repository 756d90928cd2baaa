/*
 * Checks NfcGetMyTicketsUseCase against hand-built card repositories, each answering
 * getCardContent with a scripted Single, while the AID comes from a default box config overridden
 * to ABL_IDF. Each test builds the use case from a serial-number saver backed by a Calypso
 * repository on the Robolectric application context, then runs execute(). The three paths are a
 * first read that fails with the busy code before succeeding, a card content whose ticket list is
 * null, and a composite error that carries an HTTP 503. getCardInfo and getCardContentForQuotation
 * return Single.never(), which never emits, so every result can only come from getCardContent.
 */
package com.quavinia.sdknfccommon.core.domain.ticket;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import androidx.test.core.app.ApplicationProvider;

import com.quavinia.nfc.box.client.core.dto.out.NfcCardInfo;
import com.quavinia.nfc.box.client.core.dto.out.NfcContainer;
import com.quavinia.nfc.box.client.core.dto.out.NfcQuotation;
import com.quavinia.nfc.box.client.core.dto.out.NfcTicket;
import com.quavinia.nfc.box.client.core.dto.out.NfcTicketingSupport;
import com.quavinia.nfc.box.client.core.enums.NfcAidEnum;
import com.quavinia.nfc.box.client.core.enums.ProductCategoryEnum;
import com.quavinia.nfc.box.client.core.exceptions.TicketingException;
import com.quavinia.nfc.box.client.core.utils.BoxMobileErrorCodes;
import com.quavinia.sdknfccommon.core.data.NfcBoxConfigDefaultImpl;
import com.quavinia.sdknfccommon.core.data.calypso.NfcCalypsoRepositoryImpl;
import com.quavinia.sdknfccommon.core.domain.aid.NfcGetAidUseCase;
import com.quavinia.sdknfccommon.core.domain.calypso.NfcSaveCalypsoSerialNumberUseCase;
import com.quavinia.sdknfccommon.core.domain.card.NfcCardRepository;
import com.quavinia.sdknfccommon.core.domain.error.MPDError;
import com.quavinia.sdknfccommon.core.domain.ticket.exception.NfcGetMyTicketsException;

import io.reactivex.Single;
import io.reactivex.exceptions.CompositeException;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;

import okhttp3.ResponseBody;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import retrofit2.HttpException;
import retrofit2.Response;

/** The tickets on the card, as the app lists them: a busy card is read again, erasable tickets are left out. */
@RunWith(RobolectricTestRunner.class)
public class NfcGetMyTicketsUseCaseTest {

    /**
     * Counts subscriptions to getCardContent in the first test. Single.defer runs its lambda on
     * each subscription, so this is the number of card reads. It starts at 0 because JUnit creates
     * a new instance for each test.
     */
    private int reads;

    /**
     * Builds a ticket with only the three fields the first test varies: label, erasable flag and
     * category.
     */
    private static NfcTicket ticket(String label, boolean erasable, ProductCategoryEnum category) {
        NfcTicket ticket = new NfcTicket();
        ticket.setLabel(label);
        ticket.setErasable(erasable);
        ticket.setCategory(category);
        return ticket;
    }

    @Test
    public void listsTheUsableTicketsByCategoryAndKeepsTheSerialNumber() {
        Application application = ApplicationProvider.getApplicationContext();
        // The card answers "busy" (12-009) once, then its content.
        NfcCardRepository card = new NfcCardRepository() {
            @Override
            public Single<NfcTicketingSupport> getCardContent(NfcAidEnum nfcAid) {
                // Defer makes the increment happen per subscription rather than once when
                // getCardContent is called. The first subscription sees reads == 1 and gets the
                // TicketingException. The second sees 2 and gets a container with serial
                // 0000000012345678 and three tickets, of which only Vieux is erasable.
                return Single.defer(() -> ++reads == 1
                        ? Single.error(new TicketingException(BoxMobileErrorCodes.buildError("12-009")))
                        : Single.just(new NfcTicketingSupport(new NfcContainer("0000000012345678"), Arrays.asList(
                                ticket("Billet", false, ProductCategoryEnum.BILLET),
                                ticket("Vieux", true, ProductCategoryEnum.ABONNEMENT),
                                ticket("Mois", false, ProductCategoryEnum.ABONNEMENT)))));
            }

            @Override
            public Single<NfcCardInfo> getCardInfo(NfcAidEnum nfcAid) {
                return Single.never();
            }

            @Override
            public Single<NfcQuotation> getCardContentForQuotation(NfcAidEnum nfcAid, String correlationId) {
                return Single.never();
            }
        };
        // Kept in a variable, unlike in the other tests, so the saved serial number can be read
        // back once execute() has finished.
        NfcCalypsoRepositoryImpl calypso = new NfcCalypsoRepositoryImpl(application);
        // The default config is subclassed only to fix the AID at ABL_IDF.
        NfcGetAidUseCase aid = new NfcGetAidUseCase(new NfcBoxConfigDefaultImpl() {
            @Override
            public NfcAidEnum getNfcAid() {
                return NfcAidEnum.ABL_IDF;
            }
        });

        // blockingGet subscribes and waits on the calling thread, so every read finishes before
        // the assertions run, including the one after the busy error.
        List<NfcTicket> tickets = new NfcGetMyTicketsUseCase(new NfcSaveCalypsoSerialNumberUseCase(calypso), aid, card)
                .execute().blockingGet();

        // Two reads: the busy answer must lead to exactly one more subscription, and no error may
        // reach the caller.
        assertEquals(2, reads);
        // Of the three tickets, the erasable Vieux is dropped, which leaves 2. Mois (ABONNEMENT)
        // must come before Billet (BILLET) even though Billet is listed first, so the card's own
        // order does not decide the result.
        assertEquals(2, tickets.size());
        assertEquals("Mois", tickets.get(0).getLabel());
        assertEquals("Billet", tickets.get(1).getLabel());
        // Listing the tickets must also store the container's serial number in the Calypso
        // repository.
        assertEquals("0000000012345678", calypso.getCalypsoSerialNumber());
    }

    @Test
    public void aCardWithNoTicketsGivesAnEmptyList() {
        Application application = ApplicationProvider.getApplicationContext();
        // The card holds no ticket: the Box sends no ticket list.
        NfcCardRepository card = new NfcCardRepository() {
            @Override
            public Single<NfcTicketingSupport> getCardContent(NfcAidEnum nfcAid) {
                // The ticket list is null, not empty, yet the use case must still succeed.
                return Single.just(new NfcTicketingSupport(new NfcContainer("0000000012345678"), null));
            }

            @Override
            public Single<NfcCardInfo> getCardInfo(NfcAidEnum nfcAid) {
                return Single.never();
            }

            @Override
            public Single<NfcQuotation> getCardContentForQuotation(NfcAidEnum nfcAid, String correlationId) {
                return Single.never();
            }
        };
        NfcGetAidUseCase aid = new NfcGetAidUseCase(new NfcBoxConfigDefaultImpl() {
            @Override
            public NfcAidEnum getNfcAid() {
                return NfcAidEnum.ABL_IDF;
            }
        });

        List<NfcTicket> tickets = new NfcGetMyTicketsUseCase(
                new NfcSaveCalypsoSerialNumberUseCase(new NfcCalypsoRepositoryImpl(application)), aid, card)
                .execute().blockingGet();

        // An empty list is expected, not an error or a null list.
        assertEquals(0, tickets.size());
    }

    @Test
    public void aServerRefusalWrappedWithOtherErrorsReachesTheCallerAsTheServersError() {
        Application application = ApplicationProvider.getApplicationContext();
        // The read fails with the server's 503 among other errors (a CompositeException).
        NfcCardRepository card = new NfcCardRepository() {
            @Override
            public Single<NfcTicketingSupport> getCardContent(NfcAidEnum nfcAid) {
                // CompositeException bundles the HTTP 503 with an unrelated IOException, and the
                // HTTP error comes first. The response body is empty and has a null media type.
                return Single.error(new CompositeException(
                        new HttpException(Response.error(503, ResponseBody.create(null, ""))), new IOException("closed")));
            }

            @Override
            public Single<NfcCardInfo> getCardInfo(NfcAidEnum nfcAid) {
                return Single.never();
            }

            @Override
            public Single<NfcQuotation> getCardContentForQuotation(NfcAidEnum nfcAid, String correlationId) {
                return Single.never();
            }
        };
        NfcGetAidUseCase aid = new NfcGetAidUseCase(new NfcBoxConfigDefaultImpl() {
            @Override
            public NfcAidEnum getNfcAid() {
                return NfcAidEnum.ABL_IDF;
            }
        });

        // test() subscribes with a TestObserver instead of blocking, so the error is collected
        // rather than thrown. errors().get(0) takes the first error it received.
        Throwable error = new NfcGetMyTicketsUseCase(
                new NfcSaveCalypsoSerialNumberUseCase(new NfcCalypsoRepositoryImpl(application)), aid, card)
                .execute().test().errors().get(0);

        // The caller must see an NfcGetMyTicketsException whose MPDError holds the status 503 as a
        // string and an empty second field, matching the empty body. The comparison uses
        // MPDError.equals against a newly built instance.
        assertEquals(new MPDError("503", ""), ((NfcGetMyTicketsException) error).getError());
    }
}

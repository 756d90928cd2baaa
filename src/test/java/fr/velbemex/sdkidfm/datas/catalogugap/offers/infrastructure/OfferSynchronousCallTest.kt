/*
 * Fetches the catalogue through OfferSynchronousCall against the SDK's mocked UGAP entry point,
 * then maps the answer with OfferResponseMapper. The checks cover the offer titles, their types
 * and the last offer's maximum quantity. The mocked entry point is built from an in-memory
 * settings object and six mocked response sources. runBlocking runs the suspending call on the
 * test thread. The UGAP offer type is imported under an alias so it does not clash with the SDK's
 * own OfferType used in the assertions.
 */
package fr.velbemex.sdkidfm.datas.catalogugap.offers.infrastructure

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.cysafen.sdk.ugap.common.entrypoint.OfferType as UgapOfferType
import com.cysafen.sdk.ugap.common.entrypoint.SourceType
import com.cysafen.sdk.ugap.retrieve.remote.offer.params.RetrieveRemoteOfferParameters
import fr.velbemex.sdkidfm.datas.catalogugap.offers.mapper.OfferResponseMapper
import fr.velbemex.sdkidfm.domains.catalog.model.OfferResult
import fr.velbemex.sdkidfm.domains.catalog.model.OfferType
import fr.velbemex.sdkidfm.libraries.logging.ugap.IdfmUgapRetrieveRemoteOfferError
import fr.velbemex.sdkidfm.libraries.mock.data.local.RetrievePendingOperationsMockedResponse
import fr.velbemex.sdkidfm.libraries.mock.data.local.RetrieveRefundableProductsMockedResponse
import fr.velbemex.sdkidfm.libraries.mock.data.local.RetrieveRemoteOfferMockedResponse
import fr.velbemex.sdkidfm.libraries.mock.data.local.StartDumpMockedResponse
import fr.velbemex.sdkidfm.libraries.mock.data.local.StartReadingMockedResponse
import fr.velbemex.sdkidfm.libraries.mock.data.local.VersionsMockedResponse
import fr.velbemex.sdkidfm.libraries.mock.domain.SettingsRepository
import fr.velbemex.sdkidfm.libraries.mock.domain.model.NfcMockSettings
import fr.velbemex.sdkidfm.libraries.mock.infrastructure.MockedUgapServiceEntryPoint
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Jobs 7 and 8: the catalogue is fetched through the SDK's offer call from its own UGAP mock and
 * mapped to the offers the catalogue screen lists.
 */
@RunWith(RobolectricTestRunner::class)
class OfferSynchronousCallTest {

    @Test
    fun theMockedCatalogueGivesItsOffers() {
        val application = ApplicationProvider.getApplicationContext<Application>()
        // The mock settings kept in memory (the stored JSON form is not what this test is about).
        val settings = object : SettingsRepository {
            override fun nfcSettings() = NfcMockSettings.defaultValue
            override fun saveNfcSettings(nfcSettings: NfcMockSettings) = Unit
        }
        // Each response source is passed in explicitly; only the remote-offer request is made in
        // this test.
        val entryPoint = MockedUgapServiceEntryPoint(
            settings,
            StartReadingMockedResponse(),
            RetrieveRemoteOfferMockedResponse(),
            RetrieveRefundableProductsMockedResponse(application),
            RetrievePendingOperationsMockedResponse(application),
            StartDumpMockedResponse(application),
            VersionsMockedResponse()
        )

        // execute suspends; runBlocking holds the test thread until it returns.
        val response = runBlocking {
            OfferSynchronousCall(IdfmUgapRetrieveRemoteOfferError())
                .execute(entryPoint, RetrieveRemoteOfferParameters(SourceType.SE, UgapOfferType.SALES_AND_SUBSCRIPTION))
        }
        // The cast fails the test if the mapper returns anything but Success.
        val offers = (OfferResponseMapper().toOfferResult(response) as OfferResult.Success).offers

        // The order matches the mocked catalogue answer, so the mapper keeps the order it
        // receives.
        assertEquals(listOf("Navigo Semaine", "Navigo Mois", "Ticket t+"), offers.map { it.title })
        assertEquals(listOf(OfferType.Week, OfferType.Month, OfferType.Ticket), offers.map { it.type })
        // The ticket offer, last in the list, carries a maximum quantity of 10.
        assertEquals(10, offers.last().quantity.quantityMax)
    }
}

/*
 * Reads a card through StartReadingSynchronousCall against the SDK's mocked UGAP entry point and
 * checks the contracts in the answer. The entry point shares one in-memory settings object with
 * the tests, so whatever a test saves before calling read() picks the mocked reading answer. The
 * defaults give one weekly contract with status OK; an EmptyReading answer gives no contracts.
 * read builds a new call each time and blocks until it returns.
 */
package fr.velbemex.sdkidfm.datas.catalogugap.offers.infrastructure

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.cysafen.sdk.ugap.common.entrypoint.SourceType
import com.cysafen.sdk.ugap.reading.card.params.ReadParameters
import fr.velbemex.sdkidfm.datas.catalogugap.offers.model.StartReadingResponse
import fr.velbemex.sdkidfm.libraries.logging.ugap.IdfmUgapStartReadingError
import fr.velbemex.sdkidfm.libraries.mock.data.local.RetrievePendingOperationsMockedResponse
import fr.velbemex.sdkidfm.libraries.mock.data.local.RetrieveRefundableProductsMockedResponse
import fr.velbemex.sdkidfm.libraries.mock.data.local.RetrieveRemoteOfferMockedResponse
import fr.velbemex.sdkidfm.libraries.mock.data.local.StartDumpMockedResponse
import fr.velbemex.sdkidfm.libraries.mock.data.local.StartReadingMockedResponse
import fr.velbemex.sdkidfm.libraries.mock.data.local.VersionsMockedResponse
import fr.velbemex.sdkidfm.libraries.mock.domain.model.MockedUgapServiceResponse
import fr.velbemex.sdkidfm.libraries.mock.domain.SettingsRepository
import fr.velbemex.sdkidfm.libraries.mock.domain.model.NfcMockSettings
import fr.velbemex.sdkidfm.libraries.mock.infrastructure.MockedUgapServiceEntryPoint
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Jobs 6 and 8: a card is read through the SDK's read call, answered by the SDK's own mock of the
 * UGAP entry point with the contracts its settings select.
 */
@RunWith(RobolectricTestRunner::class)
class StartReadingSynchronousCallTest {

    private val application = ApplicationProvider.getApplicationContext<Application>()
    // The mock settings kept in memory (the stored JSON form is not what these tests are about).
    private val settings = object : SettingsRepository {
        // Starts at null; JUnit creates a new test instance per test, so each test begins from
        // this empty state and saves its own settings first.
        private var current: NfcMockSettings? = null
        override fun nfcSettings() = current
        override fun saveNfcSettings(nfcSettings: NfcMockSettings) { current = nfcSettings }
    }
    /**
     * Holds the same settings object the tests write to, so a save made in a test is what the
     * entry point sees on the next read.
     */
    private val entryPoint = MockedUgapServiceEntryPoint(
        settings,
        StartReadingMockedResponse(),
        RetrieveRemoteOfferMockedResponse(),
        RetrieveRefundableProductsMockedResponse(application),
        RetrievePendingOperationsMockedResponse(application),
        StartDumpMockedResponse(application),
        VersionsMockedResponse()
    )

    /**
     * runBlocking waits for the suspending execute; the read asks for the SE source.
     */
    private fun read() = runBlocking {
        StartReadingSynchronousCall(IdfmUgapStartReadingError()).execute(entryPoint, ReadParameters(SourceType.SE))
    }

    @Test
    fun theMockedCardGivesItsWeeklyPass() {
        settings.saveNfcSettings(NfcMockSettings.defaultValue)

        val response = read()

        // Checked before the cast so that a wrong answer is reported by this assertion rather than
        // by a ClassCastException.
        assertTrue(response is StartReadingResponse.Success)
        val contracts = (response as StartReadingResponse.Success).tickets.contracts
        assertEquals(1, contracts.size)
        // The title is read from the fr entry of the descriptions map.
        assertEquals("Navigo Semaine", contracts.first().contractDescriptionsMap.fr.title)
        assertEquals("OK", contracts.first().contractStatus)
    }

    @Test
    fun anEmptyCardGivesNoContract() {
        // copy replaces only the startReading answer, so every other mocked answer keeps its
        // default.
        settings.saveNfcSettings(
            NfcMockSettings.defaultValue.copy(
                startReading = MockedUgapServiceResponse(StartReadingMockedResponse.ReadingType.EmptyReading)
            )
        )

        // A direct cast here: any answer other than Success fails the test with a cast error.
        val response = read() as StartReadingResponse.Success

        assertTrue(response.tickets.contracts.isEmpty())
    }
}

/*
 * Sends each next-departure model through a Bundle that is itself written to and read back from a
 * Parcel, then compares it with the original using equals, so every field must round-trip.
 * throughBundle is shared by all three tests. The third test nests StationNextDepartureByLine
 * items inside a response, one of them with a null list of times.
 */
package org.openapitools.client.models

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.threeten.bp.ZoneOffset
import org.threeten.bp.ZonedDateTime

/** Next departures put in a bundle (intents, saved state) come back whole from its parcel. */
@RunWith(RobolectricTestRunner::class)
class StationNextDepartureParcelTest {
    /**
     * One fixed time at +01:00 is reused; the by-line model also gets the same time 8 minutes
     * later, so a list of times is checked.
     */
    private val time = ZonedDateTime.of(2027, 3, 15, 14, 30, 0, 0, ZoneOffset.ofHours(1))

    private fun <T : Parcelable> throughBundle(value: T): T? {
        val parcel = Parcel.obtain()
        // Going through writeBundle and readBundle forces the bundle to be flattened, which a
        // bundle kept only in memory would skip.
        parcel.writeBundle(Bundle().apply { putParcelable("value", value) })
        parcel.setDataPosition(0)
        // The test's class loader is passed so the bundle can find the model classes when it
        // unparcels them.
        val bundle = parcel.readBundle(javaClass.classLoader)!!
        parcel.recycle()
        // getParcelable gives null when the key is missing, hence the nullable return type.
        return bundle.getParcelable("value")
    }

    @Test
    fun aDepartureComesBackFromABundle() {
        val departure = StationNextDeparture("RER B", "Massy", null, time, true)
        assertEquals(departure, throughBundle(departure))
    }

    @Test
    fun aDepartureByLineComesBackFromABundle() {
        val departure = StationNextDepartureByLine("91", "Montparnasse", "Gare Montparnasse", listOf(time, time.plusMinutes(8)), true)
        assertEquals(departure, throughBundle(departure))
    }

    @Test
    fun aStopsDeparturesByLineComeBackFromABundle() {
        val response = StationNextDeparturesByLineResponse("stop-1", listOf(
            StationNextDepartureByLine("91", "Montparnasse", null, listOf(time), false),
            StationNextDepartureByLine("38", "Porte d'Orléans", null, null, true)))
        assertEquals(response, throughBundle(response))
    }
}

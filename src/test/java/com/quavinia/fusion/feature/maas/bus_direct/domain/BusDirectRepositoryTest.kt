/*
 * Builds the repository over its local line data and checks that line "L2" comes back as number 2,
 * with its logo drawable and an airport stop at the head of its stop list.
 */
package com.quavinia.fusion.feature.maas.bus_direct.domain

import com.quavinia.fusion.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BusDirectRepositoryTest {

    @Test
    fun lineNameGivesThatLineWithItsLogoAndAirportStopsFirst() {
        val line = BusDirectRepository(LocalBusDirectLinesDataSource()).getLine("L2")
        assertEquals(2, line.number)
        assertEquals(R.drawable.atomes_icones_transports_description_busdirect_ligne2, line.logo)
        assertTrue(line.stops.first().airport)
    }
}

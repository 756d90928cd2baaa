/*
 * Round-trips a Journey holding nested lists of models through an Android Parcel. It writes the
 * object, rewinds the parcel, reads it back with Journey.CREATOR and checks each field, including
 * that trainStationExclusion and filteredLines come back null.
 */
package org.openapitools.client.models

import android.os.Parcel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A saved journey goes through a Parcel (intents, saved state) and comes back whole. */
@RunWith(RobolectricTestRunner::class)
class JourneyParcelTest {

    @Test
    fun journeyReadsBackTheNestedParcelizeModelsItWrote() {
        val journey = Journey.defaultTestsConstructor(
            origin = AutocompleteProposal.defaultTestsConstructor(label = "Paris"),
            destination = AutocompleteProposal.defaultTestsConstructor(label = "Lyon"),
            exclusions = listOf(Exclusion.defaultTestsConstructor(line = "RER B")),
            urbanStationExclusions = listOf(StationExclusion.defaultTestsConstructor(id = "s1"), StationExclusion.defaultTestsConstructor(id = "s2")),
            directItinerary = false,
            choosenLines = listOf("L1")
        )
        // Parcel.obtain takes a parcel from the platform pool; recycle below returns it, so it
        // must not be touched after that.
        val parcel = Parcel.obtain()
        journey.writeToParcel(parcel, 0)
        // Reading starts at the current position, so it is reset to 0 after writing; otherwise the
        // read would start at the end of the data.
        parcel.setDataPosition(0)

        val read = Journey.CREATOR.createFromParcel(parcel)
        parcel.recycle()

        assertEquals("Paris", read.origin.label)
        assertEquals("Lyon", read.destination.label)
        assertEquals("RER B", read.exclusions!!.single().line)
        assertNull(read.trainStationExclusion)
        // Two urban exclusions check that both the size and the order of the list survive.
        assertEquals(listOf("s1", "s2"), read.urbanStationExclusions!!.map { it.id })
        assertEquals(false, read.directItinerary)
        assertEquals(listOf("L1"), read.choosenLines)
        assertNull(read.filteredLines)
    }
}

/*
 * Checks that LocalTravelerRepositoryV2, built over the SharedPreferences traveler repository from
 * its generated factory, returns no travelers after cleanUp, even when one was saved just before.
 */
package com.velbemex.mmter.data.v2.travelers

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.velbemex.mmter.data.local.SharedPreferences_Factory
import org.joda.time.LocalDate
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LocalTravelerRepositoryV2Test {
    private val app: Application = ApplicationProvider.getApplicationContext()

    /** After the clean-up (log-out), the saved travelers are gone from the reads too. */
    @Test
    fun cleanUpForgetsTheSavedTravelers() {
        val travelers = LocalTravelerRepositoryV2(
            SharedPreferencesTravelerRepositoryV2_Factory.newInstance(app, SharedPreferences_Factory.newInstance(app)))
        travelers.save(travelers.defaultTraveler(null, null).copy(firstName = "Marie", lastName = "Martin", birthDate = LocalDate(1990, 5, 17)))

        travelers.cleanUp()

        // emptyList<Any>() equals an empty list of any element type, because list equality
        // compares only the elements.
        assertEquals(emptyList<Any>(), travelers.findAll())
    }
}

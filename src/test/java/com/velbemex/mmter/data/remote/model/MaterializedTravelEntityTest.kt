package com.velbemex.mmter.data.remote.model

import com.google.gson.Gson
import org.junit.Assert.assertFalse
import org.junit.Test

class MaterializedTravelEntityTest {

    /** One passenger's round trip holds one outward and one inward ticket: not a multi-passenger travel. */
    @Test
    fun aRoundTripOfOnePassengerIsNotMultiPax() {
        val travel = Gson().fromJson("""{"id":"V1","type":"ITINERAIRES","montantTotal":2000,
            "titresAller":[{"id":"T1"}],"titresRetour":[{"id":"T2"}]}""", MaterializedTravelEntity::class.java)
        assertFalse(travel.isMultiPax())
    }
}

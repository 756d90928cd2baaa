/*
 * Plain JUnit tests, with no Robolectric runner, for two parts of the train composition code.
 * TrainCompositionUtils.getTrainNumbers turns head and tail coach numbers into labels per
 * component. TrainCompositionBindableViewModel.from builds the view model from a composition reply
 * and a stops reply.
 */
package com.quavinia.fusion.feature.train.ui

import com.quavinia.fusion.api.model.TrainStopCompositionElement
import com.quavinia.fusion.api.model.TrainStopsResponse
import com.quavinia.fusion.feature.train.ui.traincomposition.TrainCompositionUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.openapitools.client.models.TrainCompositionResponse
import org.openapitools.client.models.TrainLength

/** A train's composition: the coach numbers drawn under each component, and a composition the backend sends empty. */
class TrainCompositionTest {

    @Test
    fun coachesNumberedNineToTenAreShownInThatOrder() {
        val element = TrainStopCompositionElement()
        element.headCoachNumber = "9"
        element.tailCoachNumber = "10"

        // One component of 2 coaches, from head 9 to tail 10, gives one list of two labels; single
        // digits are padded to two characters, so 9 becomes 09.
        assertEquals(listOf(listOf("09", "10")), TrainCompositionUtils.getTrainNumbers(listOf(2), listOf(element)))
    }

    @Test
    fun aCompositionWithoutComponentsIsNotShown() {
        // A LONG composition with no components and an empty stops reply gives null, so no view
        // model is built.
        assertNull(TrainCompositionBindableViewModel.from(TrainCompositionResponse(TrainLength.LONG, emptyList()), TrainStopsResponse()))
    }
}

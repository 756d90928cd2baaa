package com.velbemex.mmter.ui.passenger

import com.velbemex.mmter.domain.model.Epic
import java.io.Serializable

/**
 * Passed to the errors tracker when the regions fetch fails.
 */
data class PassengerViewMetaData(
        val isFirstConnection: Boolean,
        val epic: Epic?
) : Serializable

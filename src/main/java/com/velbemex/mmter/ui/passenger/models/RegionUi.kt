package com.velbemex.mmter.ui.passenger.models

import java.io.Serializable

/**
 * regionTrigram may be null while regionLabel is always present.
 */
data class RegionUi(val regionLabel: String, val regionTrigram: String?) : Serializable

package com.velbemex.mmter.ui.common.tracking.model

/**
 * Price defaults to 0.0 rather than null; the text fields stay optional.
 */
data class TrackedProduct(val id: String? = null,
                          val name: String? = null,
                          val category: String? = null,
                          val brand: String? = null,
                          val price: Double = 0.0)

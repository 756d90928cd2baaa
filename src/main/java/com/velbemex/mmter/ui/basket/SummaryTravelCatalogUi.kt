package com.velbemex.mmter.ui.basket

import org.joda.time.DateTime
import java.io.Serializable

/**
 * Destination, label and both dates may be null, while origin and the other fields are required.
 */
data class SummaryTravelCatalogUi(val isSubscription: Boolean,
                                  val productLabel: String?,
                                  val startDate: DateTime?,
                                  val endDate: DateTime?,
                                  override val orderItemId: String,
                                  override val propositionId: String,
                                  override val price: String,
                                  override val origin: String,
                                  override val destination: String?,
                                  override val travelerInfos: String) : SummaryTravelUi, Serializable {
    /**
     * Always false for catalog entries, whether or not isSubscription is set.
     */
    override val isTravelProduct: Boolean
        get() = false
}

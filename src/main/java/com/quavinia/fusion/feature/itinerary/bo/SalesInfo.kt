package com.quavinia.fusion.feature.itinerary.bo

import com.quavinia.fusion.common.util.ExcludeFromProguard
import java.io.Serializable

/**
 * Price defaults to null and isCertain to false; the partner must always be given.
 */
@ExcludeFromProguard
data class SalesInfo @JvmOverloads constructor(val price: Int? = null, val isCertain: Boolean = false, val partner: SalesPartner): Serializable

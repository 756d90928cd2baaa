@file:JvmName("BindableViewModelExtensionsKt")

package com.quavinia.fusion.feature.itinerarysearch.business

import com.quavinia.fusion.common.ui.viewmodel.itinerary.ItineraryResultAdBlockFirstViewModel
import com.quavinia.fusion.common.ui.viewmodel.itinerary.ItineraryResultAdBlockSecondViewModel

/**
 * A null list counts as containing no ad block.
 */
fun List<Any?>?.containsAdBlockFirstView(): Boolean = this?.any { it is ItineraryResultAdBlockFirstViewModel } ?: false

/**
 * A null list counts as containing no ad block.
 */
fun List<Any?>?.containsAdBlockSecondView(): Boolean = this?.any { it is ItineraryResultAdBlockSecondViewModel } ?: false

@file:JvmName("VtcGetterExtensions")

package com.quavinia.fusion.common.extension

import org.openapitools.client.models.VTCAttributes
import org.openapitools.client.models.VTCOfferManager

// Function forms of the VTC extension properties, for the callers that use the getter name. They
// sit in their own file so their JVM names do not clash with the properties' getters.

fun VTCAttributes.getTransportTypeLabel(): Int = transportTypeLabel

fun VTCAttributes.getTransportTypeImage(): Int = transportTypeImage

fun VTCAttributes.getFuelTypeLabel(): Int? = fuelTypeLabel

fun VTCOfferManager.getLogo(): Int? = logo

@JvmName("transportTypeLabelOf")
fun getTransportTypeLabel(carAttributes: VTCAttributes): Int = carAttributes.transportTypeLabel

@JvmName("transportTypeImageOf")
fun getTransportTypeImage(carAttributes: VTCAttributes): Int = carAttributes.transportTypeImage

@JvmName("logoOf")
fun getLogo(vtcOffer: VTCOfferManager): Int? = vtcOffer.logo

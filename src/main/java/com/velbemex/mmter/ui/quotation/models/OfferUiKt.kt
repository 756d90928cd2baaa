@file:JvmName("OfferUiKt")

package com.velbemex.mmter.ui.quotation.models

import com.velbemex.mmter.domain.v2.offers.models.ServiceClassEnum

fun List<OfferUi>.containsFirstClass() = any { it.serviceClass == ServiceClassEnum.first }

fun List<OfferUi>.containsSecondClass() = any { it.serviceClass == ServiceClassEnum.second }

/**
 * Both filters keep list order, and an offer whose class is neither first nor second lands in
 * neither.
 */
fun List<OfferUi>.firstClass() = filter { it.serviceClass == ServiceClassEnum.first }

fun List<OfferUi>.secondClass() = filter { it.serviceClass == ServiceClassEnum.second }

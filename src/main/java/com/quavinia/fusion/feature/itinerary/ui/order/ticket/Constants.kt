package com.quavinia.fusion.feature.itinerary.ui.order.ticket

object Constants {
  @JvmField
  val UIC_PARIS = listOf("87686006","87391003","87271007","87113001")
  @JvmField
  val UIC_LYON = listOf("87722025","87723197")
  @JvmField
  val ID_FARES_BUSINESS_PREMIERE = "FA11"
}

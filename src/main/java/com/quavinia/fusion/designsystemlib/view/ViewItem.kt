package com.quavinia.fusion.designsystemlib.view

import com.quavinia.fusion.designsystemlib.utils.IconData

/**
 * Represents an item to show in [TransportationView].
 */
sealed class ViewItem {
  /**
   * Two stacked texts; only the top one takes an optional colour, given as a hex string.
   */
  data class VerticalLinearLayout(
    val textTop: String,
    val textBottom: String,
    val textTopHexColor: String?,
  ) : ViewItem()

  data class Icon(
    val iconData: IconData,
    val contentDescription: String? = null,
  ) : ViewItem()

  data class Text(val value: String) : ViewItem()
}

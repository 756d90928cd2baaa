package com.quavinia.fusion.designsystemlib.view

/**
 * Represents a segment in [TransportationView].
 *
 * Retrieved data depends on the selected [Format].
 * You should provide enough data in order to handle the 3 formats gracefully.
 */
interface TransportationSegment {
  /**
   * Implementations may return different items for each format.
   */
  fun getViewItems(format: Format): List<ViewItem>
}

package com.velbemex.mmter.domain.model

import org.joda.time.DateTime
import java.io.Serializable

data class SearchItinerariesWishes(
    val outwardStation: Station?,
    val inwardStation: Station?,
    val outwardDate: DateTime?,
    val inwardDate: DateTime?
) : Serializable {

  /**
   * A return trip is needed only when inwardDate is set; an inwardStation without a date does not
   * count.
   */
  fun needInwardItinerary() = inwardDate != null

  /**
   * Copies all four fields so a caller can change one and build a new instance; this instance
   * stays unchanged.
   */
  fun toBuilder(): SearchItinerariesWishesBuilder {
    return builder()
        .outwardStation(outwardStation)
        .outwardDate(outwardDate)
        .inwardStation(inwardStation)
        .inwardDate(inwardDate)
  }

  /**
   * Fields start null, so build() with no setters called gives wishes with every field null.
   */
  class SearchItinerariesWishesBuilder internal constructor() {
    private var outwardStation: Station? = null
    private var inwardStation: Station? = null
    private var outwardDate: DateTime? = null
    private var inwardDate: DateTime? = null

    fun outwardStation(outwardStation: Station?): SearchItinerariesWishesBuilder {
      this.outwardStation = outwardStation
      return this
    }

    fun inwardStation(inwardStation: Station?): SearchItinerariesWishesBuilder {
      this.inwardStation = inwardStation
      return this
    }

    fun outwardDate(outwardDate: DateTime?): SearchItinerariesWishesBuilder {
      this.outwardDate = outwardDate
      return this
    }

    fun inwardDate(inwardDate: DateTime?): SearchItinerariesWishesBuilder {
      this.inwardDate = inwardDate
      return this
    }

    fun build(): SearchItinerariesWishes {
      return SearchItinerariesWishes(outwardStation, inwardStation, outwardDate, inwardDate)
    }

  }

  companion object {

    /**
     * Lets Java callers write SearchItinerariesWishes.builder() without going through Companion.
     */
    @JvmStatic
    fun builder(): SearchItinerariesWishesBuilder = SearchItinerariesWishesBuilder()
  }
}

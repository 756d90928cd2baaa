package fr.velbemex.sdkidfm.datas.catalogugap

import fr.velbemex.sdkidfm.domains.catalog.model.Offer
import fr.velbemex.sdkidfm.domains.catalog.model.OfferZone
import fr.velbemex.sdkidfm.domains.catalog.repository.OfferTotalPriceRepository
import javax.inject.Inject

class OfferTotalPriceRepositoryImpl @Inject constructor() : OfferTotalPriceRepository {

  companion object {
    private const val PRICE_DENOMINATOR = 100.0f
  }

  override suspend fun getUnitPrice(offerZone: OfferZone?, offer: Offer): Int =
    offerZone?.unitPrice ?: offer.unitPrice

  override suspend fun getTotalPrice(unitPrice: Int, quantity: Int): Int =
    quantity * unitPrice

  /**
   * Null, zero and negative prices all become 0.0f.
   */
  override fun getTotalPrice(price: Int?): Float =
    if (price != null && price > 0) {
      // For example, 1250 divided by 100 gives 12.5f.
      price / PRICE_DENOMINATOR
    } else {
      0.0f
    }
}

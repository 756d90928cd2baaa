package fr.velbemex.sdkidfm.datas.catalogugap

import fr.velbemex.sdkidfm.domains.catalog.model.Offer
import fr.velbemex.sdkidfm.domains.catalog.repository.SelectedOfferRepository
import javax.inject.Inject

class SelectedOfferRepositoryImpl @Inject constructor(
  private val selectedOfferDataSource: SelectedOfferDataSource
) : SelectedOfferRepository {

  override suspend fun getSelectedOffer(): Offer? =
    selectedOfferDataSource.get()

  override suspend fun saveSelectedOffer(offer: Offer) {
    selectedOfferDataSource.put(offer)
  }

  /**
   * The quantity and price are left saved, so the next read still returns them.
   */
  override suspend fun deleteSelectedOffer() {
    selectedOfferDataSource.delete()
  }

  override suspend fun saveQuantityOffer(quantity: Int) {
    selectedOfferDataSource.putQuantity(quantity)
  }

  /**
   * This never returns null, because the data source defaults to 1.
   */
  override suspend fun getQuantityOffer(): Int =
    selectedOfferDataSource.getQuantity()

  override suspend fun savePriceOffer(price: Int) {
    selectedOfferDataSource.putPrice(price)
  }

  override suspend fun getPriceOffer(): Int =
    selectedOfferDataSource.getPrice()
}

package fr.velbemex.sdkidfm.datas.catalogugap

import android.app.Application
import fr.velbemex.sdkidfm.domains.catalog.model.Offer
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.extensions.deleteInSharedPreference
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.extensions.getInSharedPreference
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.extensions.moshi
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.extensions.putInSharedPreference
import javax.inject.Inject

class SelectedOfferDataSource @Inject constructor(
  private val application: Application
) {

  private fun getSharedPrefName(): String =
    application.getString(R.string.shared_pref_name_data_catalog)

  /**
   * fromJson can return null, and so can a missing key.
   */
  fun get(): Offer? {
    val sharedPref = application.getInSharedPreference(getSharedPrefName(), SELECTED_OFFER_KEY)
    return sharedPref?.let {
      moshi.adapter(Offer::class.java).fromJson(it)
    }
  }

  fun put(offer: Offer) =
    application.putInSharedPreference(
      getSharedPrefName(),
      SELECTED_OFFER_KEY,
      moshi.adapter(Offer::class.java).indent("  ").toJson(offer)
    )

  fun putQuantity(quantity: Int) =
    application.putInSharedPreference(getSharedPrefName(), QUANTITY_OFFER_KEY, quantity.toString())

  fun getQuantity(): Int {
    // Values are stored as strings and fall back to "1" when the key is absent. A stored value
    // that is not a number makes toInt() throw NumberFormatException.
    val quantity = application.getInSharedPreference(getSharedPrefName(), QUANTITY_OFFER_KEY, QUANTITY_OFFER_VALUE)
    return quantity?.toInt() ?: 1
  }

  fun putPrice(price: Int) =
    application.putInSharedPreference(getSharedPrefName(), PRICE_OFFER_KEY, price.toString())

  fun getPrice(): Int {
    val price = application.getInSharedPreference(getSharedPrefName(), PRICE_OFFER_KEY, PRICE_OFFER_VALUE)
    return price?.toInt() ?: 1
  }

  /**
   * Only the offer is removed. The stored quantity and price stay.
   */
  fun delete() =
    application.deleteInSharedPreference(getSharedPrefName(), SELECTED_OFFER_KEY)

  companion object {
    private const val SELECTED_OFFER_KEY = "SELECTED_OFFER_KEY"
    private const val QUANTITY_OFFER_KEY = "QUANTITY_OFFER_KEY"
    private const val PRICE_OFFER_KEY = "PRICE_OFFER_KEY"

    private const val QUANTITY_OFFER_VALUE = "1"
    private const val PRICE_OFFER_VALUE = "1"
  }
}

package fr.velbemex.sdkidfm.domains.discovery.contract

import android.text.SpannableString
import java.util.Date

/**
 * Turns contract fields into display text; nullable inputs still return non-null strings.
 */
interface ContractDetailsRepository {
  fun getTitle(availableQuantity: Int?, title: String): SpannableString
  fun getZone(zonesLabel: String?): String
  fun getPurchasePrice(purchasePrice: Int): String
  fun getValidityDate(startDate: Date?, endDate: Date?): String
  fun getPurchaseDate(purchaseDate: Date?): String
}

package fr.velbemex.sdkidfm.domains.discovery.contract

import android.text.SpannableString
import java.util.Date
import javax.inject.Inject

/**
 * Delegates every call unchanged, so all formatting rules live in the injected
 * ContractDetailsRepository.
 */
class ContractDetailsUseCase @Inject constructor(
  private val repository: ContractDetailsRepository
) {
  fun getTitle(availableQuantity: Int?, title: String): SpannableString = repository.getTitle(availableQuantity, title)
  fun getZone(zonesLabel: String?): String = repository.getZone(zonesLabel)
  fun getPurchasePrice(purchasePrice: Int): String = repository.getPurchasePrice(purchasePrice)
  fun getValidityDate(startDate: Date?, endDate: Date?): String = repository.getValidityDate(startDate, endDate)
  fun getPurchaseDate(purchaseDate: Date?): String = repository.getPurchaseDate(purchaseDate)
}

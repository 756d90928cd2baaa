package fr.velbemex.sdkidfm.domains.sav.validation

import fr.velbemex.sdkidfm.domains.sav.SavCode
import fr.velbemex.sdkidfm.domains.sav.common.UgapSavRepository
import fr.velbemex.sdkidfm.domains.sav.validation.model.RefundableProductsResult
import javax.inject.Inject

class SavValidationUseCase @Inject constructor(
    private val ugapSavRepository: UgapSavRepository,
) {
    /**
     * This is a direct delegation with no error mapping. Any exception from the repository reaches
     * the caller.
     */
    suspend fun retrieveRefundableProducts(
        savCode: SavCode,
    ): RefundableProductsResult = ugapSavRepository.getRefundableProducts(savCode)
}

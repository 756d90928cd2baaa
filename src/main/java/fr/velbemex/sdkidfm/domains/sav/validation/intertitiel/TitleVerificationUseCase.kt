package fr.velbemex.sdkidfm.domains.sav.validation.intertitiel

import fr.velbemex.sdkidfm.domains.contracts.ContractsRepository
import fr.velbemex.sdkidfm.domains.contracts.model.ContractsResult
import fr.velbemex.sdkidfm.domains.sav.SavCode
import fr.velbemex.sdkidfm.domains.sav.validation.SavValidationUseCase
import fr.velbemex.sdkidfm.domains.sav.validation.model.RefundableProductsResult

import javax.inject.Inject

/**
 * Both calls pass straight through, so callers get the repository's and SAV validation's results,
 * failures included, unchanged.
 */
class TitleVerificationUseCase @Inject constructor(
    private val contractsRepository: ContractsRepository,
    private val savValidationUseCase: SavValidationUseCase
) {
    suspend fun getContracts(): ContractsResult {
        return contractsRepository.getDematContracts()
    }

    suspend fun getRefundableProductList(savCode: SavCode): RefundableProductsResult {
        return savValidationUseCase.retrieveRefundableProducts(savCode)
    }
}

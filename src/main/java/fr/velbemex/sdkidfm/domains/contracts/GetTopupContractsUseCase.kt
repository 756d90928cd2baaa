package fr.velbemex.sdkidfm.domains.contracts

import fr.velbemex.sdkidfm.domains.contracts.model.Contract
import fr.velbemex.sdkidfm.domains.contracts.model.ContractStatus
import fr.velbemex.sdkidfm.domains.contracts.model.ContractsResult
import java.util.Date
import javax.inject.Inject
import org.joda.time.LocalDate

class GetTopupContractsUseCase @Inject constructor(
    private val offerRepository: ContractsRepository,
    private val referenceDate: Date
) {

    /**
     * Only Success is filtered; a Failure is returned unchanged. The reference date is cut to a
     * calendar day in the default time zone.
     */
    suspend fun getContracts(): ContractsResult = when (val result = offerRepository.getTopupContracts()) {
        is ContractsResult.Success ->
            ContractsResult.Success(result.filterValids(LocalDate.fromDateFields(referenceDate)))
        else -> result
    }

    /**
     * Keeps Valid contracts that have a null or positive quantity and no end date or one not
     * before the reference day. With reference 10 March, an end date of 10 March is kept, 9 March
     * is dropped, and quantity 0 is dropped.
     */
    private fun ContractsResult.Success.filterValids(referenceDate: LocalDate): List<Contract> =
        contracts.filter { it.contractStatus == ContractStatus.Valid }
            .filter { it.availableQuantity?.let { availableTrips -> availableTrips > 0 } ?: true }
            .filter { contract -> contract.endDate?.let { date -> !referenceDate.isAfter(LocalDate.fromDateFields(date)) } ?: true }
}

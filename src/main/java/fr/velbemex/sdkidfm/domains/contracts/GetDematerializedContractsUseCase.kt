package fr.velbemex.sdkidfm.domains.contracts

import javax.inject.Inject

class GetDematerializedContractsUseCase @Inject constructor(
    private val offerRepository: ContractsRepository
) {

    /**
     * Returns the repository result as is, with none of the filtering the top-up use case applies.
     */
    suspend fun getContracts() = offerRepository.getDematContracts()
}

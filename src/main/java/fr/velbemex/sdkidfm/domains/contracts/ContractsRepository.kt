package fr.velbemex.sdkidfm.domains.contracts

import android.nfc.Tag
import fr.velbemex.sdkidfm.domains.contracts.model.ContractsResult
import fr.velbemex.sdkidfm.domains.contracts.model.StartReadingResult

interface ContractsRepository {

    suspend fun getDematContracts(): ContractsResult

    /**
     * The tag is optional; GetTopupContractsUseCase calls this without one.
     */
    suspend fun getTopupContracts(tag: Tag? = null): ContractsResult

    suspend fun getDematContractsRaw(): StartReadingResult
}

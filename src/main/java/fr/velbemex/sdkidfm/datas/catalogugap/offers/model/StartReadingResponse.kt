package fr.velbemex.sdkidfm.datas.catalogugap.offers.model

import fr.velbemex.sdkidfm.datas.catalogugap.contracts.model.MaterializedContractsDto

sealed class StartReadingResponse {
    data class Success(val tickets: MaterializedContractsDto) : StartReadingResponse()
    /**
     * This case is itself named Failure, so the SDK Failure type must be fully qualified.
     */
    data class Failure(val failure: com.cysafen.sdk.ugap.common.entrypoint.Failure, val message: String? = null) : StartReadingResponse()
}

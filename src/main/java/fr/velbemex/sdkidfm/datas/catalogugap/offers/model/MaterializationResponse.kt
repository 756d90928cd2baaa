package fr.velbemex.sdkidfm.datas.catalogugap.offers.model

import com.cysafen.sdk.ugap.common.entrypoint.Failure

/**
 * Outcome of a materialization. TimeOut is kept distinct from Error, which carries the failure and
 * an optional message.
 */
sealed class MaterializationResponse {

  object Success : MaterializationResponse()
  data class Error(val failure: Failure, val message: String?) : MaterializationResponse()
  object TimeOut : MaterializationResponse()
}

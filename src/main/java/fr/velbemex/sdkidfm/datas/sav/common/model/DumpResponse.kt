package fr.velbemex.sdkidfm.datas.sav.common.model

import com.cysafen.sdk.ugap.common.entrypoint.Failure

/**
 * Sealed so mappers can branch on it exhaustively without an else.
 */
sealed class DumpResponse {
    data class Success(val dump: String) : DumpResponse()
    data class Error(val failure: Failure) : DumpResponse()
}

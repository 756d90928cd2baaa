package com.quavinia.fusion.common.domain.repository

/**
 * Runs exactly one callback; the sealed hierarchy makes the when exhaustive.
 */
sealed class ApiResponse<out SUCCESS, out ERROR> {
    data class Successful<out SUCCESS>(val successValue: SUCCESS) : ApiResponse<SUCCESS, Nothing>()
    data class Failure<out ERROR>(val errorValue: ERROR) : ApiResponse<Nothing, ERROR>()

    fun useResult(onSuccess: (SUCCESS) -> Unit, onFailure: (ERROR) -> Unit) {
        when (this) {
            is Successful -> onSuccess.invoke(successValue)
            is Failure -> onFailure.invoke(errorValue)
        }
    }
}

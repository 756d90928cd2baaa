package fr.velbemex.sdkidfm.libraries.connect.domain.common

/**
 * Only ApiErrors carries detail, as a list of descriptions.
 */
public sealed class ResultError {
    public object NoConnection : ResultError()
    public object ServerError : ResultError()
    public data class ApiErrors(val errorDescriptions: List<String>) : ResultError()
}

/*
 * Turns a Throwable from a backend call into a Failure. Retrofit HttpExceptions are mapped by
 * status code, timeouts and other I/O errors by type, and SIS answers by their body. getFailureSIS
 * unwraps causes one level at a time and falls back to getFailure.
 */
package core

import com.cysafen.sdk.ugap.common.entrypoint.Failure
import com.cysafen.sdk.ugap.common.http.service.SISException
import retrofit2.HttpException
import java.io.IOException
import java.net.SocketTimeoutException

/**
 * Failure reported for an error of a backend call.
 */
object FailureMapper {
    /**
     * Both properties return the object itself.
     */
    val instance: FailureMapper get() = this
    val mapper: FailureMapper get() = this

    fun getFailure(error: Throwable): Failure = when (error) {
        is HttpException -> when (val code = error.code()) {
            // Exact codes are checked before the ranges, so 404 gives PAGE_NOT_FOUND rather than
            // CLIENT_ERROR.
            301 -> Failure.BACKEND_MOVED_PERMANENTLY
            404 -> Failure.BACKEND_PAGE_NOT_FOUND
            407 -> Failure.BACKEND_PROXY_AUTHENTICATION_REQUIRED
            408 -> Failure.BACKEND_REQUEST_TIMEOUT
            503 -> Failure.BACKEND_SERVICE_UNAVAILABLE
            in 300..399 -> Failure.BACKEND_REDIRECTION_ERROR
            in 400..499 -> Failure.BACKEND_CLIENT_ERROR
            in 500..599 -> Failure.BACKEND_SERVER_ERROR
            else -> if (code == 200) Failure.OK else Failure.BACKEND_COMMUNICATION_ERROR
        }
        is SocketTimeoutException -> Failure.BACKEND_REQUEST_TIMEOUT
        is IOException -> Failure.BACKEND_COMMUNICATION_ERROR
        else -> Failure.BACKEND_COMMUNICATION_ERROR
    }

    /**
     * As getFailure, an error answer of the SIS itself giving SIS_ERROR (or
     * BACKEND_PENDING_OPERATION when it says an operation is already pending).
     */
    fun getFailureSIS(error: Throwable): Failure = when {
        // The body is searched as plain text, and this case must come before the plain
        // SISException case.
        error is SISException && error.body.contains("PENDING_OPERATION") -> Failure.BACKEND_PENDING_OPERATION
        error is SISException -> Failure.SIS_ERROR
        // Recurses into each cause in turn, so an SISException nested at any depth is found.
        error.cause is SISException -> getFailureSIS(error.cause!!)
        else -> getFailure(error)
    }
}

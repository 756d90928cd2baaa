package fr.velbemex.sdkidfm.libraries.mock.domain.model

import com.cysafen.sdk.ugap.common.entrypoint.Cause
import com.cysafen.sdk.ugap.common.entrypoint.Failure
import com.cysafen.sdk.ugap.common.entrypoint.StatusAndCause
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MockedUgapServiceResponse<out T : Any?>(
    @Json(name = "success") val success: T? = null,
    @Json(name = "error") val error: Failure? = null
) {
    /**
     * Depends only on error, so a response with both fields set counts as an error and toString
     * ignores success.
     */
    val isError
        get() = error != null

    override fun equals(other: Any?): Boolean {
        // equality is based on the textual representation
        return other?.let {
            if (it is MockedUgapServiceResponse<*>) {
                // Two values of different types with the same text are equal here.
                toString() == it.toString()
            } else {
                false
            }
        } ?: false
    }

    override fun hashCode(): Int {
        var result = success?.hashCode() ?: 0
        result = 31 * result + (error?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return if (isError) {
            "(E) $error"
        } else {
            when (success) {
                is StatusAndCause -> {
                    // NO_CAUSE is left out, so the text is just the status.
                    if (success.cause == Cause.NO_CAUSE) {
                        success.status.toString()
                    } else {
                        "${success.status} - ${success.cause}"
                    }
                }
                else -> {
                    success.toString()
                }
            }
        }
    }
}

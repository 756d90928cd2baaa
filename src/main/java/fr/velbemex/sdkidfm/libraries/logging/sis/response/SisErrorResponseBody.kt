package fr.velbemex.sdkidfm.libraries.logging.sis.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Both fields are nullable, so Gson leaves a missing "code" or "message" as null.
 */
data class SisErrorResponseBody(
    @SerializedName("code")
    @Expose
    val code: String?,

    @SerializedName("message")
    @Expose
    val message: String?
)

package fr.velbemex.sdkidfm.libraries.logging.navigoconnect.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Gson leaves a member null when its JSON key is missing, including errors.
 */
data class NavigoConnectErrorResponseBody(
    @Expose
    @SerializedName("error")
    val error: String?,
    @Expose
    @SerializedName("error_description")
    val error_description: String?,
    @Expose
    @SerializedName("errors")
    val errors: List<NavigoConnectError>?,
)

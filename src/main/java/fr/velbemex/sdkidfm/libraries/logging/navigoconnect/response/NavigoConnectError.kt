package fr.velbemex.sdkidfm.libraries.logging.navigoconnect.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * One entry of the errors list; any member may be null when absent.
 */
data class NavigoConnectError(
    @Expose
    @SerializedName("error")
    val error: String?,
    @Expose
    @SerializedName("error_description")
    val error_description: String?,
    @Expose
    @SerializedName("field")
    val field: String?,
)

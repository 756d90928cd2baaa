package fr.velbemex.sdkidfm.libraries.logging.sav.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Error body of the SAV API; a missing "message" stays null.
 */
data class SavErrorResponseBody(
    @SerializedName("message")
    @Expose
    val message: String?
)

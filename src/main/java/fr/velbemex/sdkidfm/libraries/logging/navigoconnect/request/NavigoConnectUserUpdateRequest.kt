package fr.velbemex.sdkidfm.libraries.logging.navigoconnect.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable. A default Gson omits null fields, so only the fields that are set get
 * sent unless serializeNulls is enabled.
 */
data class NavigoConnectUserUpdateRequest(

    @Expose @SerializedName("birthDate")
    var birthDate: String?,

    @Expose @SerializedName("firstName")
    var firstName: String?,

    @Expose @SerializedName("lastName")
    var lastName: String?,

    @Expose @SerializedName("email")
    var email: String?
)

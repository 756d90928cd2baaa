package fr.velbemex.sdkidfm.libraries.logging.navigoconnect.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class NavigoConnectUserSignupRequest(

    @Expose @SerializedName("email")
    var email: String,

    @Expose @SerializedName("lastName")
    var lastName: String,

    @Expose @SerializedName("firstName")
    var firstName: String,

    @Expose @SerializedName("password")
    var password: String,

    @SerializedName("password-confirm")
    var passwordConfirm: String,

    @Expose @SerializedName("birthDate")
    var birthDate: String,

    @Expose @SerializedName("datacheck")
    var dataCheck: String
)

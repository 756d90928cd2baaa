package fr.velbemex.sdkidfm.libraries.logging.navigoconnect.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class NavigoConnectUserResendActivateRequest(

    @Expose @SerializedName("email")
    var email: String,

    @Expose @SerializedName("password")
    var password: String
)

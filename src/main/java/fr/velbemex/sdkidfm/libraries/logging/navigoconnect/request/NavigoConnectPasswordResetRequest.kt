package fr.velbemex.sdkidfm.libraries.logging.navigoconnect.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class NavigoConnectPasswordResetRequest(
    @Expose @SerializedName("client_id")
    var cliendId: String,

    @Expose @SerializedName("key")
    var key: String,

    @Expose @SerializedName("password-new")
    var passwordNew : String,

    @Expose @SerializedName("password-confirm")
    var passwordConfirm : String
)

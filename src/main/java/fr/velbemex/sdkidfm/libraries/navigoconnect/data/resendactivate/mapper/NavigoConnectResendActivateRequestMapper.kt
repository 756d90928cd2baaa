package fr.velbemex.sdkidfm.libraries.navigoconnect.data.resendactivate.mapper

import fr.velbemex.sdkidfm.libraries.connect.domain.connection.model.UserCredentials
import fr.velbemex.sdkidfm.libraries.navigoconnect.data.resendactivate.model.NavigoConnectResendActivateRequest

import javax.inject.Inject

class NavigoConnectResendActivateRequestMapper @Inject constructor() {

    /**
     * The credentials' login is sent as the request's email field, and the password is passed
     * through unchanged.
     */
    fun fromUserCredentials(userCredentials: UserCredentials) =
        NavigoConnectResendActivateRequest(
            email = userCredentials.login,
            password = userCredentials.password
        )

}

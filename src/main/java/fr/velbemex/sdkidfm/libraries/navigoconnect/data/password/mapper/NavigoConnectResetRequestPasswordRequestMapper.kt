package fr.velbemex.sdkidfm.libraries.navigoconnect.data.password.mapper

import fr.velbemex.sdkidfm.libraries.connect.domain.resetpasswordrequest.model.ResetPasswordRequestEntity
import fr.velbemex.sdkidfm.libraries.navigoconnect.data.password.model.NavigoConnectPasswordResetRequest
import javax.inject.Inject

class NavigoConnectResetRequestPasswordRequestMapper @Inject constructor() {

    /**
     * Only username is copied into the request model.
     */
    fun fromResetRequestPasswordEntity(model: ResetPasswordRequestEntity):
            NavigoConnectPasswordResetRequest = NavigoConnectPasswordResetRequest(model.username)
}

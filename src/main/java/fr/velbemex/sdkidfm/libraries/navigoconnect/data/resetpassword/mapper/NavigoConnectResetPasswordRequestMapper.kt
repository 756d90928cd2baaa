package fr.velbemex.sdkidfm.libraries.navigoconnect.data.resetpassword.mapper

import fr.velbemex.sdkidfm.libraries.connect.domain.resetpassword.model.ResetPasswordFormEntity
import fr.velbemex.sdkidfm.libraries.navigoconnect.data.resetpassword.model.NavigoConnectResetPasswordRequest

import javax.inject.Inject

class NavigoConnectResetPasswordRequestMapper @Inject constructor() {

    /**
     * Field-for-field copy with no validation. Whether passwordNew and passwordConfirm match is
     * not checked here, and both are sent as given.
     */
    fun fromResetPasswordFormEntity(resetPasswordFormEntity: ResetPasswordFormEntity): NavigoConnectResetPasswordRequest {
        return with(resetPasswordFormEntity) {
            NavigoConnectResetPasswordRequest(
                cliendId = this.clientId,
                key = this.key,
                passwordNew = this.passwordNew,
                passwordConfirm = this.passwordConfirm)
        }
    }
}

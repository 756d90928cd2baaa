package fr.velbemex.sdkidfm.libraries.navigoconnect.data.register.mapper

import fr.velbemex.sdkidfm.libraries.connect.domain.register.model.RegisterFormEntity
import fr.velbemex.sdkidfm.libraries.navigoconnect.data.register.model.NavigoConnectRegisterRequest

import javax.inject.Inject

class NavigoConnectRegisterRequestMapper @Inject constructor() {
    /**
     * Copies each field one to one with no trimming or checks; passwordConfirm is passed as given
     * and never compared with password here.
     */
    fun fromRegisterFormEntity(model: RegisterFormEntity) = NavigoConnectRegisterRequest(
        email = model.email,
        lastName = model.lastName,
        firstName = model.firstName,
        password = model.password,
        passwordConfirm = model.passwordConfirm,
        birthDate = model.birthDate,
        dataCheck = model.dataCheck
    )
}

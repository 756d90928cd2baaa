package fr.velbemex.sdkidfm.libraries.connect.domain.register

import fr.velbemex.sdkidfm.libraries.connect.domain.register.model.RegisterFormEntity
import javax.inject.Inject

class RegisterUseCase @Inject constructor(
    private val registerRepository: RegisterRepository
) {
    /**
     * Delegates directly without calling validate, so callers run validation first.
     */
    suspend fun register(registerFormEntity: RegisterFormEntity) =
        registerRepository.register(registerFormEntity)

    /**
     * Only checks that five fields are non-empty; email and dataCheck are ignored, and password
     * and passwordConfirm are never compared.
     */
    fun validate(registerFormEntity: RegisterFormEntity) = (
            registerFormEntity.lastName.isNotEmpty() &&
                    registerFormEntity.firstName.isNotEmpty() &&
                    registerFormEntity.password.isNotEmpty() &&
                    registerFormEntity.passwordConfirm.isNotEmpty() &&
                    registerFormEntity.birthDate.isNotEmpty()
            )
}

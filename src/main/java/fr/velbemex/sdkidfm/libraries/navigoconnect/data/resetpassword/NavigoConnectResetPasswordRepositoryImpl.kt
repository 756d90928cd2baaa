package fr.velbemex.sdkidfm.libraries.navigoconnect.data.resetpassword

import fr.velbemex.sdkidfm.libraries.connect.domain.resetpassword.ResetPasswordRepository
import fr.velbemex.sdkidfm.libraries.connect.domain.resetpassword.model.ResetPasswordFormEntity
import fr.velbemex.sdkidfm.libraries.connect.domain.resetpassword.model.ResetPasswordResult
import fr.velbemex.sdkidfm.libraries.navigoconnect.data.common.NavigoConnectDataSource

import javax.inject.Inject

class NavigoConnectResetPasswordRepositoryImpl @Inject constructor(
    private val navigoConnectDataSource: NavigoConnectDataSource
) : ResetPasswordRepository {

    /**
     * Passes the form entity to the data source as is. The result, or any exception, comes back
     * unchanged with no mapping in this layer.
     */
    override suspend fun resetPassword(
        resetPasswordFormEntity: ResetPasswordFormEntity
    ): ResetPasswordResult = navigoConnectDataSource.resetPassword(resetPasswordFormEntity)

}

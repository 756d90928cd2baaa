package fr.velbemex.sdkidfm.libraries.navigoconnect.data.password

import fr.velbemex.sdkidfm.libraries.connect.domain.resetpasswordrequest.ResetPasswordRequestRepository
import fr.velbemex.sdkidfm.libraries.connect.domain.resetpasswordrequest.model.ResetPasswordRequestEntity
import fr.velbemex.sdkidfm.libraries.connect.domain.resetpasswordrequest.model.ResetPasswordRequestResult
import fr.velbemex.sdkidfm.libraries.navigoconnect.data.common.NavigoConnectDataSource
import javax.inject.Inject

/**
 * The entity is passed straight to the data source and its result is returned unchanged. No
 * mapping or error handling is done at this layer.
 */
class NavigoConnectResetRequestPasswordRepositoryImpl @Inject constructor(
    private val dataSource: NavigoConnectDataSource
) : ResetPasswordRequestRepository {

    override suspend fun resetPasswordRequest(
        resetPasswordRequestEntity: ResetPasswordRequestEntity
    ): ResetPasswordRequestResult = dataSource.resetPasswordRequest(resetPasswordRequestEntity)
}

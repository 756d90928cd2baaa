package fr.velbemex.sdkidfm.libraries.navigoconnect.data.useractivate

import fr.velbemex.sdkidfm.libraries.connect.domain.deeplink.model.Token
import fr.velbemex.sdkidfm.libraries.connect.domain.useractivate.model.UserActivateStatus
import fr.velbemex.sdkidfm.libraries.navigoconnect.data.useractivate.model.NavigoConnectUserActivateRequest
import javax.inject.Inject
import retrofit2.Response

class NavigoConnectUserActivateRequestMapper @Inject constructor() {

    /**
     * Only the token's key is sent.
     */
    fun fromToken(token: Token) =
        NavigoConnectUserActivateRequest(token.key)

    /**
     * Only the HTTP status decides the result: any 2xx is success, and the Void body carries
     * nothing to read.
     */
    fun toUserActivateStatus(response: Response<Void>): UserActivateStatus {
        return UserActivateStatus(response.isSuccessful)
    }

}

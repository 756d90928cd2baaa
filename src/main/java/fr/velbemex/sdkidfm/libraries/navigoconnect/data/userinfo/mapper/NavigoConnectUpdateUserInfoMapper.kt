package fr.velbemex.sdkidfm.libraries.navigoconnect.data.userinfo.mapper

import fr.velbemex.sdkidfm.libraries.navigoconnect.data.userinfo.model.NavigoConnectUpdateUserInfoRequest
import fr.velbemex.sdkidfm.libraries.navigoconnect.data.userinfo.model.NavigoConnectUserInfoResponse
import fr.velbemex.sdkidfm.libraries.navigoconnect.data.userinfo.model.UserInfo

import javax.inject.Inject

/**
 * Converts between UserInfo and the NavigoConnect request and response bodies by copying email,
 * firstName, lastName and birthDate field for field.
 */
class NavigoConnectUpdateUserInfoMapper @Inject constructor() {

    /**
     * Builds the update request body from a UserInfo.
     */
    fun fromUserInfo(model: UserInfo): NavigoConnectUpdateUserInfoRequest =
        NavigoConnectUpdateUserInfoRequest(
            email = model.email,
            firstName = model.firstName,
            lastName = model.lastName,
            birthDate = model.birthDate
        )

    /**
     * Only birthDate may be null in the response, so UserInfo receives a null birth date when the
     * response has none.
     */
    fun toUserInfo(navigoConnectUserInfoResponse: NavigoConnectUserInfoResponse): UserInfo =
        UserInfo(
            email = navigoConnectUserInfoResponse.email,
            firstName = navigoConnectUserInfoResponse.firstName,
            lastName = navigoConnectUserInfoResponse.lastName,
            birthDate = navigoConnectUserInfoResponse.birthDate,
        )
}

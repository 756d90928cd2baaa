package fr.velbemex.sdkidfm.libraries.navigoconnect.data.common

import fr.velbemex.sdkidfm.libraries.navigoconnect.data.connection.model.NavigoConnectConnectionResponse
import fr.velbemex.sdkidfm.libraries.navigoconnect.data.password.model.NavigoConnectPasswordResetRequest
import fr.velbemex.sdkidfm.libraries.navigoconnect.data.register.model.NavigoConnectRegisterRequest
import fr.velbemex.sdkidfm.libraries.navigoconnect.data.resendactivate.model.NavigoConnectResendActivateRequest
import fr.velbemex.sdkidfm.libraries.navigoconnect.data.resetpassword.model.NavigoConnectResetPasswordRequest
import fr.velbemex.sdkidfm.libraries.navigoconnect.data.useractivate.model.NavigoConnectUserActivateRequest
import fr.velbemex.sdkidfm.libraries.navigoconnect.data.userinfo.model.NavigoConnectUpdateUserInfoRequest
import fr.velbemex.sdkidfm.libraries.navigoconnect.data.userinfo.model.NavigoConnectUserInfoResponse

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST

@Suppress("ConstructorParameterNaming")
interface NavigoConnectService {

    @Headers(
        "Content-Type:application/json"
    )
    /**
     * Response<Void> carries only status and headers, with no body. Callers judge success from the
     * status code and read failures from errorBody().
     */
    @POST("user/signup")
    suspend fun register(
        @Body user: NavigoConnectRegisterRequest
    ): Response<Void>

    @Headers(
        "Content-Type:application/json"
    )
    @POST("user/activate")
    suspend fun userValidate(
        @Body navigoConnectUserActivateRequest: NavigoConnectUserActivateRequest
    ): Response<Void>

    @Headers(
        "Content-Type:application/json"
    )
    @POST("user/resend_activate")
    suspend fun resendActivate(
        @Body navigoConnectResendActivateRequest: NavigoConnectResendActivateRequest
    ): Response<Void>

    /**
     * The OpenID Connect token endpoint takes form-encoded fields, not JSON. Each map entry is
     * sent as one form field, so the keys must be the protocol's parameter names.
     */
    @FormUrlEncoded
    @POST("protocol/openid-connect/token")
    suspend fun connect(@FieldMap requestParam: Map<String, String>): Response<NavigoConnectConnectionResponse>

    /**
     * Logout is form-encoded like the token call, so it takes the same kind of field map.
     */
    @FormUrlEncoded
    @POST("protocol/openid-connect/logout")
    suspend fun disconnect(@FieldMap requestParam: Map<String, String>): Response<Void>

    @Headers(
        "Content-Type:application/json"
    )
    @POST("password/reset_request")
    suspend fun passwordResetRequest(
        @Body requestResetResetRequest: NavigoConnectPasswordResetRequest
    ): Response<Void>

    @GET("user")
    suspend fun userInfo(): Response<NavigoConnectUserInfoResponse>

    @Headers(
        "Content-Type:application/json"
    )
    @POST("user/update")
    suspend fun updateUserInfo(
        @Body userInfoRequest: NavigoConnectUpdateUserInfoRequest
    ): Response<Void>

    @Headers(
        "Content-Type:application/json"
    )
    @POST("password/reset")
    suspend fun resetPassword(
        @Body passwords: NavigoConnectResetPasswordRequest
    ): Response<Void>
}

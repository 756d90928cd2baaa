package fr.velbemex.sdkidfm.libraries.logging.navigoconnect

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonSyntaxException
import fr.velbemex.sdkidfm.libraries.logging.HttpLogger
import fr.velbemex.sdkidfm.libraries.logging.encryptEmail
import fr.velbemex.sdkidfm.libraries.logging.encryptId
import fr.velbemex.sdkidfm.libraries.logging.navigoconnect.error.IdfmNavigoConnectPasswordReset4XX
import fr.velbemex.sdkidfm.libraries.logging.navigoconnect.error.IdfmNavigoConnectPasswordReset5XX
import fr.velbemex.sdkidfm.libraries.logging.navigoconnect.error.IdfmNavigoConnectPasswordResetRequest4XX
import fr.velbemex.sdkidfm.libraries.logging.navigoconnect.error.IdfmNavigoConnectPasswordResetRequest5XX
import fr.velbemex.sdkidfm.libraries.logging.navigoconnect.error.IdfmNavigoConnectProtocolOpenIdConnectLogout4XX
import fr.velbemex.sdkidfm.libraries.logging.navigoconnect.error.IdfmNavigoConnectProtocolOpenIdConnectToken4XX
import fr.velbemex.sdkidfm.libraries.logging.navigoconnect.error.IdfmNavigoConnectProtocolOpenIdConnectToken5XX
import fr.velbemex.sdkidfm.libraries.logging.navigoconnect.error.IdfmNavigoConnectProtocolOpenIdConnectlogout5XX
import fr.velbemex.sdkidfm.libraries.logging.navigoconnect.error.IdfmNavigoConnectUser4XX
import fr.velbemex.sdkidfm.libraries.logging.navigoconnect.error.IdfmNavigoConnectUser5XX
import fr.velbemex.sdkidfm.libraries.logging.navigoconnect.error.IdfmNavigoConnectUserActivate4XX
import fr.velbemex.sdkidfm.libraries.logging.navigoconnect.error.IdfmNavigoConnectUserActivate5XX
import fr.velbemex.sdkidfm.libraries.logging.navigoconnect.error.IdfmNavigoConnectUserResendActivate4XX
import fr.velbemex.sdkidfm.libraries.logging.navigoconnect.error.IdfmNavigoConnectUserResendActivate5XX
import fr.velbemex.sdkidfm.libraries.logging.navigoconnect.error.IdfmNavigoConnectUserSignup4XX
import fr.velbemex.sdkidfm.libraries.logging.navigoconnect.error.IdfmNavigoConnectUserSignup5XX
import fr.velbemex.sdkidfm.libraries.logging.navigoconnect.error.IdfmNavigoConnectUserUpdate4XX
import fr.velbemex.sdkidfm.libraries.logging.navigoconnect.error.IdfmNavigoConnectUserUpdate5XX
import fr.velbemex.sdkidfm.libraries.logging.navigoconnect.request.NavigoConnectPasswordResetRequest
import fr.velbemex.sdkidfm.libraries.logging.navigoconnect.request.NavigoConnectUserResendActivateRequest
import fr.velbemex.sdkidfm.libraries.logging.navigoconnect.request.NavigoConnectUserSignupRequest
import fr.velbemex.sdkidfm.libraries.logging.navigoconnect.request.NavigoConnectUserUpdateRequest
import fr.velbemex.sdkidfm.libraries.logging.navigoconnect.response.NavigoConnectError
import fr.velbemex.sdkidfm.libraries.logging.navigoconnect.response.NavigoConnectErrorResponseBody
import okhttp3.Response
import java.io.IOException
import java.net.URI
import java.net.URLDecoder
import javax.inject.Inject

/**
 * One injected reporter per endpoint and status class. logError picks the reporter from the URL
 * suffix and the status code.
 */
open class NavigoConnectLogger @Inject constructor(
    private val idfmNavigoConnectPasswordReset4XX: IdfmNavigoConnectPasswordReset4XX,
    private val idfmNavigoConnectPasswordReset5XX: IdfmNavigoConnectPasswordReset5XX,
    private val idfmNavigoConnectPasswordResetRequest4XX: IdfmNavigoConnectPasswordResetRequest4XX,
    private val idfmNavigoConnectPasswordResetRequest5XX: IdfmNavigoConnectPasswordResetRequest5XX,
    private val idfmNavigoConnectProtocolOpenIdConnectLogout4XX: IdfmNavigoConnectProtocolOpenIdConnectLogout4XX,
    private val idfmNavigoConnectProtocolOpenIdConnectlogout5XX: IdfmNavigoConnectProtocolOpenIdConnectlogout5XX,
    private val idfmNavigoConnectProtocolOpenIdConnectToken4XX: IdfmNavigoConnectProtocolOpenIdConnectToken4XX,
    private val idfmNavigoConnectProtocolOpenIdConnectToken5XX: IdfmNavigoConnectProtocolOpenIdConnectToken5XX,
    private val idfmNavigoConnectUser4XX: IdfmNavigoConnectUser4XX,
    private val idfmNavigoConnectUser5XX: IdfmNavigoConnectUser5XX,
    private val idfmNavigoConnectUserActivate4XX: IdfmNavigoConnectUserActivate4XX,
    private val idfmNavigoConnectUserActivate5XX: IdfmNavigoConnectUserActivate5XX,
    private val idfmNavigoConnectUserResendActivate4XX: IdfmNavigoConnectUserResendActivate4XX,
    private val idfmNavigoConnectUserResendActivate5XX: IdfmNavigoConnectUserResendActivate5XX,
    private val idfmNavigoConnectUserSignup4XX: IdfmNavigoConnectUserSignup4XX,
    private val idfmNavigoConnectUserSignup5XX: IdfmNavigoConnectUserSignup5XX,
    private val idfmNavigoConnectUserUpdate4XX: IdfmNavigoConnectUserUpdate4XX,
    private val idfmNavigoConnectUserUpdate5XX: IdfmNavigoConnectUserUpdate5XX
) : HttpLogger() {

    enum class NavigoConnectUrl(
        val path: String
    ) {
        USER_SIGNUP("user/signup"),
        PROTOCOL_OPENID_CONNECT_TOKEN("protocol/openid-connect/token"),
        PROTOCOL_OPENID_CONNECT_LOGOUT("protocol/openid-connect/logout"),
        PASSWORD_RESET_REQUEST("password/reset_request"),
        PASSWORD_RESET("password/reset"),
        USER_RESEND_ACTIVATE("user/resend_activate"),
        USER_ACTIVATE("user/activate"),
        USER("user"),
        USER_UPDATE("user/update");

        companion object {
            fun fromUrl(url: String): NavigoConnectUrl? {
                NavigoConnectUrl.values().forEach {
                    // First match in declaration order wins, so a path ending in another entry's
                    // path could be taken by the earlier entry. The query string is not part of
                    // URI.path, so "…/user/update?x=1" still matches USER_UPDATE. A malformed URL
                    // makes URI throw.
                    if (URI(url).path.endsWith(it.path)) {
                        return it
                    }
                }
                return null
            }
        }
    }

    // Sets Crashlytics custom keys describing a failed call, then forwards it to the 4xx or 5xx
    // reporter for its endpoint. @Throws exposes IOException to Java callers.
    @Throws(IOException::class)
    fun logError(response: Response) {
        val infoCall = getInfoCall(response)

        var errorResponseBody: NavigoConnectErrorResponseBody? = null
        try {
            // A malformed body is ignored and leaves errorResponseBody null, so the keys below
            // still get set from whatever is available.
            errorResponseBody = Gson().fromJson(
                infoCall.responseBody,
                NavigoConnectErrorResponseBody::class.java
            )
        } catch (ex: JsonSyntaxException) {
        }
        // Additional infos
        FirebaseCrashlytics.getInstance().setCustomKey("httpStatusCode", infoCall.httpStatusCode)
        // Placeholder value. The branches below replace the "request" key with a masked request,
        // but USER and unmatched URLs keep this response body.
        FirebaseCrashlytics.getInstance().setCustomKey("request", infoCall.responseBody.orEmpty())
        // If the body failed to parse or had no errors array, a new list is used. The top-level
        // error is inserted at index 0, so it is logged as n°1 and field errors start at n°2.
        val listErrors = errorResponseBody?.errors?.toMutableList() ?: mutableListOf()
        // The inserted entry always has a null field. When nothing was parsed, its error and
        // description are null too, so it sets no keys.
        listErrors.add(
            0, NavigoConnectError(
                errorResponseBody?.error, errorResponseBody?.error_description, null
            )
        )
        listErrors.forEachIndexed { index, error ->
            error.error?.let {
                // The index is 1-based to match the "n°" labels.
                FirebaseCrashlytics.getInstance().setCustomKey("error n°${index + 1}", it)
            }
            error.error_description?.let {
                FirebaseCrashlytics.getInstance().setCustomKey("error_description n°${index + 1}", it)
            }
            error.field?.let {
                FirebaseCrashlytics.getInstance().setCustomKey("field n°${index + 1}", it)
            }
        }

        val url = NavigoConnectUrl.fromUrl(infoCall.url)
        when (url) {
            NavigoConnectUrl.USER_SIGNUP -> {
                // Parsing is not wrapped here, so a JsonSyntaxException from the request body
                // propagates to the caller.
                val request = Gson().fromJson(
                    infoCall.requestBody,
                    NavigoConnectUserSignupRequest::class.java
                )
                request.email = request.email.encryptEmail()
                request.password = "******"
                request.passwordConfirm = "******"

                FirebaseCrashlytics.getInstance()
                    .setCustomKey("request", Gson().toJson(request).toString())

                // Only 4xx and 5xx codes reach a reporter. Other codes leave just the custom keys
                // set.
                when (infoCall.httpStatusCode) {
                    in 400..499 -> idfmNavigoConnectUserSignup4XX.logHttp(infoCall.url)
                    in 500..599 -> idfmNavigoConnectUserSignup5XX.logHttp(infoCall.url)
                    else -> {
                    }
                }
            }
            NavigoConnectUrl.PROTOCOL_OPENID_CONNECT_TOKEN -> {
                // Form-encoded body: each "k=v" pair becomes k to v. Only the first and last
                // segments are kept, so "k=a=b" gives k to "b", and a pair with no "=" maps the
                // key to itself. With duplicate keys, toMap keeps the last one.
                val requestBody = infoCall.requestBody.split("&").map {
                    val splitBody = it.split("=")
                    splitBody.first() to splitBody.last()
                }.toMap().toMutableMap()
                var username = ""
                if (requestBody.containsKey("username")) {
                    username = requestBody["username"] ?: ""
                    username = URLDecoder.decode(username, "UTF-8")
                    username = username.encryptEmail()
                }
                // Runs even when the body had no username, which puts an empty "username" entry
                // into the logged map.
                requestBody["username"] = username
                requestBody["client_secret"] = "******"
                // Unlike client_secret, password is only overwritten when present, so no password
                // key is added to bodies that lack one.
                if (requestBody.containsKey("password")) {
                    requestBody["password"] = "******"
                }
                if (requestBody.containsKey("refresh_token")) {
                    requestBody["refresh_token"] = "******"
                }

                FirebaseCrashlytics.getInstance().setCustomKey(
                    "request", requestBody.toString()
                )

                when (infoCall.httpStatusCode) {
                    in 400..499 -> idfmNavigoConnectProtocolOpenIdConnectToken4XX.logHttp(infoCall.url)
                    in 500..599 -> idfmNavigoConnectProtocolOpenIdConnectToken5XX.logHttp(infoCall.url)
                    else -> {
                    }
                }
            }
            NavigoConnectUrl.PROTOCOL_OPENID_CONNECT_LOGOUT -> {
                val requestBody = infoCall.requestBody.split("&").map {
                    val splitBody = it.split("=")
                    splitBody.first() to splitBody.last()
                }.toMap().toMutableMap()
                requestBody["client_secret"] = "******"
                if (requestBody.containsKey("refresh_token")) {
                    requestBody["refresh_token"] = "******"
                }

                FirebaseCrashlytics.getInstance().setCustomKey(
                    "request", requestBody.toString()
                )

                when (infoCall.httpStatusCode) {
                    in 400..499 -> idfmNavigoConnectProtocolOpenIdConnectLogout4XX.logHttp(infoCall.url)
                    in 500..599 -> idfmNavigoConnectProtocolOpenIdConnectlogout5XX.logHttp(infoCall.url)
                    else -> {
                    }
                }
            }
            NavigoConnectUrl.PASSWORD_RESET_REQUEST -> {
                // The body is {"username": email}; the email is masked like the other branches do.
                val request = Gson().fromJson(infoCall.requestBody, JsonObject::class.java)
                request.addProperty("username", request.get("username").asString.encryptEmail())

                FirebaseCrashlytics.getInstance().setCustomKey(
                    "request", Gson().toJson(request).toString()
                )

                when (infoCall.httpStatusCode) {
                    in 400..499 -> idfmNavigoConnectPasswordResetRequest4XX.logHttp(infoCall.url)
                    in 500..599 -> idfmNavigoConnectPasswordResetRequest5XX.logHttp(infoCall.url)
                    else -> {
                    }
                }
            }
            NavigoConnectUrl.PASSWORD_RESET -> {
                val request = Gson().fromJson(
                    infoCall.requestBody,
                    NavigoConnectPasswordResetRequest::class.java
                )
                request.cliendId = request.cliendId.encryptId()
                request.passwordNew = "******"
                request.passwordConfirm = "******"

                FirebaseCrashlytics.getInstance()
                    .setCustomKey("request", Gson().toJson(request).toString())

                when (infoCall.httpStatusCode) {
                    in 400..499 -> idfmNavigoConnectPasswordReset4XX.logHttp(infoCall.url)
                    in 500..599 -> idfmNavigoConnectPasswordReset5XX.logHttp(infoCall.url)
                    else -> {
                    }
                }
            }
            NavigoConnectUrl.USER_RESEND_ACTIVATE -> {
                val request = Gson().fromJson(
                    infoCall.requestBody,
                    NavigoConnectUserResendActivateRequest::class.java
                )
                request.email = request.email.encryptEmail()
                request.password = "******"

                FirebaseCrashlytics.getInstance()
                    .setCustomKey("request", Gson().toJson(request).toString())

                when (infoCall.httpStatusCode) {
                    in 400..499 -> idfmNavigoConnectUserResendActivate4XX.logHttp(infoCall.url)
                    in 500..599 -> idfmNavigoConnectUserResendActivate5XX.logHttp(infoCall.url)
                    else -> {
                    }
                }
            }
            NavigoConnectUrl.USER_ACTIVATE -> {
                // The raw request body is stored as is, with no masking.
                FirebaseCrashlytics.getInstance().setCustomKey(
                    "request", infoCall.requestBody
                )

                when (infoCall.httpStatusCode) {
                    in 400..499 -> idfmNavigoConnectUserActivate4XX.logHttp(infoCall.url)
                    in 500..599 -> idfmNavigoConnectUserActivate5XX.logHttp(infoCall.url)
                    else -> {
                    }
                }
            }
            // No "request" override here, so the key set from the response body stays.
            NavigoConnectUrl.USER ->
                when (infoCall.httpStatusCode) {
                    in 400..499 -> idfmNavigoConnectUser4XX.logHttp(infoCall.url)
                    in 500..599 -> idfmNavigoConnectUser5XX.logHttp(infoCall.url)
                    else -> {
                    }
                }
            NavigoConnectUrl.USER_UPDATE -> {
                val request = Gson().fromJson(
                    infoCall.requestBody,
                    NavigoConnectUserUpdateRequest::class.java
                )
                // The email may be null in this request, and a null email is logged as "".
                request.email = request.email?.encryptEmail() ?: ""

                FirebaseCrashlytics.getInstance()
                    .setCustomKey("request", Gson().toJson(request).toString())

                when (infoCall.httpStatusCode) {
                    in 400..499 -> idfmNavigoConnectUserUpdate4XX.logHttp(infoCall.url)
                    in 500..599 -> idfmNavigoConnectUserUpdate5XX.logHttp(infoCall.url)
                    else -> {
                    }
                }
            }
            else -> {
            }
        }
    }
}

package com.quavinia.fusion.feature.connect.helper

import android.app.Activity
import android.app.PendingIntent
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.Base64
import android.view.View
import android.widget.Toast
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.lifecycleScope
import com.quavinia.fusion.Logger
import com.quavinia.fusion.R
import com.quavinia.fusion.common.auth.AuthSharedPreferences
import com.quavinia.fusion.common.extension.launchSafely
import com.quavinia.fusion.common.firebase.RemoteConfig
import com.quavinia.fusion.common.firebase.RemoteKey
import com.quavinia.fusion.common.language.LanguageBusinessService
import com.quavinia.fusion.common.tracking.Action
import com.quavinia.fusion.common.tracking.ScreenName
import com.quavinia.fusion.common.tracking.helpers.AccountAnalyticsTracker
import com.quavinia.fusion.common.util.AppExecutors
import com.quavinia.fusion.common.util.ConnectivityUtils
import com.quavinia.fusion.feature.connect.model.ObtainTokenResponse
import com.quavinia.fusion.feature.connect.repository.local.LocalConnectRepository
import com.quavinia.fusion.feature.connect.repository.remote.WsConnectRepository
import com.quavinia.fusion.feature.connect.rules.AUTHORIZATION_ENDPOINT
import com.quavinia.fusion.feature.connect.rules.LOGOUT_ENDPOINT
import com.quavinia.fusion.feature.connect.rules.TOKEN_ENDPOINT
import com.quavinia.fusion.feature.connect.sharedpreference.ConnectPrefs.Companion.ConnectCorrelationIDPrefsKey
import com.quavinia.fusion.feature.connect.ui.activity.ConnectAuthChooserActivity
import com.quavinia.fusion.feature.connect.usecase.ConnectUseCase
import java.lang.ref.WeakReference
import java.net.URLEncoder
import java.nio.charset.StandardCharsets
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import net.openid.appauth.AppAuthConfiguration
import net.openid.appauth.AuthState
import net.openid.appauth.AuthorizationException
import net.openid.appauth.AuthorizationRequest
import net.openid.appauth.AuthorizationResponse
import net.openid.appauth.AuthorizationService
import net.openid.appauth.AuthorizationServiceConfiguration
import net.openid.appauth.ClientSecretBasic
import net.openid.appauth.ResponseTypeValues
import net.openid.appauth.connectivity.DefaultConnectionBuilder
import timber.log.Timber

class OAuthHelper @JvmOverloads constructor(val lifecycle: Lifecycle? = null) : LifecycleObserver {

    init {
        // Lifecycle observers must be added on the main thread.
        AppExecutors.runOnMainThread { lifecycle?.addObserver(this) }
    }

    private var authServiceRef = WeakReference<AuthorizationService?>(null)
    private val connectUseCase: ConnectUseCase = ConnectUseCase(WsConnectRepository(), LocalConnectRepository())

    companion object {
        @JvmStatic
        fun getConnectIdToken(context: Context) = AuthStateManager.getInstance(context).authState.idToken

        @JvmStatic
        fun isConnectedToConnect(context: Context) = AuthStateManager.getInstance(context).authState.isAuthorized

        fun clearState(context: Context) {
            AuthStateManager.getInstance(context).reset()
        }

        fun getAuthorizationHeader(clientID: String, clientSecret: String): Pair<String, String> {
            // Client ID and secret are URL-encoded before joining, as HTTP Basic client
            // authentication in OAuth 2.0 expects. For example, "a b" and "s:c" become
            // "a+b:s%3Ac".
            val credentials = "${URLEncoder.encode(clientID, StandardCharsets.UTF_8.name())}:${URLEncoder.encode(clientSecret, StandardCharsets.UTF_8.name())}"
            // Base64.DEFAULT inserts line breaks every 76 characters, and they are removed so the
            // header value is a single line.
            val encodedCredentials = Base64.encodeToString(credentials.toByteArray(StandardCharsets.UTF_8), Base64.DEFAULT).replace("\n", "")
            return "Authorization" to "Basic $encodedCredentials"
        }

        private val loginMutex = Mutex() // only one getFreshAuthState at a time
    }

    private fun buildAuthorizationRequest(context: Context, clientId: String, emailAddress: String?, correlationID: String?): AuthorizationRequest {
        val serviceConfig = AuthorizationServiceConfiguration(
                Uri.parse(AUTHORIZATION_ENDPOINT),
                Uri.parse(TOKEN_ENDPOINT))
        Timber.d("AuthorizationServiceConfiguration is ${serviceConfig.toJsonString()}")
        // Starting a login replaces the stored AuthState with an empty one for this configuration,
        // which drops any previous tokens.
        AuthStateManager.getInstance(context).replace(AuthState(serviceConfig))
        // correlationID may be null.
        val additionalParameters = mapOf(
                "correlation_id" to correlationID
        )

        return AuthorizationRequest.Builder(
                serviceConfig,
                clientId,
                ResponseTypeValues.CODE,
                Uri.parse("appun://sncf.connect/auth"))
                .setScope("openid")
                .setAdditionalParameters(additionalParameters)
                .setLoginHint(emailAddress)
                .build()
    }

    /**
     * The service is reused while something still references it. It is built on the application
     * context, so it never holds an activity.
     */
    internal fun getAuthorizationService2(context: Context): AuthorizationService {
        var authService = authServiceRef.get()
        if (authService == null) {
            authService = createAuthorizationService(context.applicationContext)
        }
        authServiceRef = WeakReference(authService)
        return authService
    }

    private suspend fun handleRefreshFailure(context: Context, authState: AuthState, ex: Exception, refreshToken: String?) {
        try {
            logRefreshFailure(ex, refreshToken)
            // A failure here is swallowed. The refresh correlation ID is still cleared in finally.
            connectUseCase.unRegisterTokens(context, authState)
        } catch (ex: Exception) {
            //this is an attempt to unregister tokens from Web
            Timber.d("Attempt to logout from WADL failed, which is totally normal")
        } finally {
            connectUseCase.clearConnectCorrelationID(context, ConnectCorrelationIDPrefsKey.REFRESH)
        }
    }

    private fun isRefreshFailure(exception: AuthorizationException): Boolean = connectUseCase.isRefreshTokensError(exception)

    private fun createAuthorizationService(context: Context): AuthorizationService {
        val authorizationServiceConfiguration = AppAuthConfiguration.Builder()
            .setConnectionBuilder(DefaultConnectionBuilder.INSTANCE)
            .build()

        return AuthorizationService(context, authorizationServiceConfiguration)
    }

    private fun exchangeCodeForTokens(context: Context, response: AuthorizationResponse, obtainTokensLiveData: MutableLiveData<ObtainTokenResponse>) {

        RemoteConfig.getSafely(RemoteKey.CONNECT_CLIENT_SECRET,
                {
                    val authService = getAuthorizationService2(context)
                    val clientAuthentication = ClientSecretBasic(it)

                    val tokenRequest = response.createTokenExchangeRequest()

                    authService.performTokenRequest(tokenRequest, clientAuthentication) { tokenResponse, ex ->
                        if (tokenResponse != null || ex != null) {
                            val authStateManager = AuthStateManager.getInstance(context)
                            authStateManager.updateAfterTokenResponse(tokenResponse, ex)
                        }
                        if (tokenResponse != null) {
                            Timber.d("Get token succeeded")

                            AccountAnalyticsTracker.trackActionAccount(Action.EVENT_ACTION_ACCOUNT_CONNECTION_SUCCESS)
                            // Freshly obtained tokens are marked as not yet registered in the back
                            // end.
                            connectUseCase.setTokensRegisteredInBackEnd(context, false)
                            // postValue is safe from any thread.
                            obtainTokensLiveData.postValue(ObtainTokenResponse(
                                    true
                            ))
                        } else {
                            val msg = "Get token failed: " + (ex ?: "")
                            Timber.d(msg)
                            obtainTokensLiveData.postValue(ObtainTokenResponse(
                                    false,
                                    ex
                            ))
                        }
                    }
                },
                {
                    // When the client secret cannot be obtained, nothing is posted to the
                    // LiveData.
                    Toast.makeText(context, R.string.finalization_title_timeout, Toast.LENGTH_LONG).show()
                })

    }


    /**
     * The continuation has to be resumed exactly once on every path, including the remote config
     * failure. Otherwise getFreshAuthState would stay suspended inside runBlocking while still
     * holding loginMutex.
     */
    private suspend fun refreshAuthState(context: Context, authState: AuthState): AuthState = suspendCoroutine { continuation ->

        RemoteConfig.getSafely(RemoteKey.CONNECT_CLIENT_SECRET,
                {
                    val request = authState.createTokenRefreshRequest()
                    val clientAuthentication = ClientSecretBasic(it)

                    val authorizationService = getAuthorizationService2(context)

                    authorizationService.performTokenRequest(request, clientAuthentication) { tokenResponse, authorizationException ->

                        if (tokenResponse != null) {
                            Timber.d("Refresh connect token succeeded")
                            val authStateManager = AuthStateManager.getInstance(context)
                            val newAuthState = authStateManager.updateAfterTokenResponse(tokenResponse, authorizationException)
                            continuation.resume(newAuthState)
                        } else {
                            val msg = "Refresh connect token failed: " + (authorizationException
                                    ?: "")
                            Timber.e(msg)
                            // Without an AuthorizationException, a plain Exception is thrown.
                            // getFreshAuthState then returns null through its generic catch, and
                            // no unregistration happens.
                            continuation.resumeWithException(authorizationException ?: Exception("Échec de connexion"))
                        }
                    }
                },
                {
                    Toast.makeText(context, R.string.finalization_title_timeout, Toast.LENGTH_LONG).show()
                    // Both failure paths resume with an exception, so the suspended caller never
                    // waits forever.
                    continuation.resumeWithException(Exception("Échec de connexion"))
                })
    }


    private suspend fun logRefreshFailure(ex: Exception, refreshToken: String?) {
        try {
            Timber.w("Unable to refresh Connect AuthState, remove current local authState")
            val excode = "KO code ${(ex as? AuthorizationException)?.code}"
            // At most the first 9 characters of the refresh token are logged. A 40-character token
            // logs 9 characters, and a token of 10 characters or fewer logs "null".
            val excause = "${(ex as? AuthorizationException)?.errorDescription ?: "refreshConnectTokens has failed"} / refresh token is : ${if (refreshToken != null && refreshToken.length>10){refreshToken.substring(0,9)} else {"null"}} "
            connectUseCase.logConnectEvents("SncfConnect", "refreshConnectTokens", excode, excause, false, ConnectCorrelationIDPrefsKey.REFRESH)
        } catch (ex: Exception) {
            Timber.d("Could not send Logs")
        }
    }

    suspend fun launchLoginFlow(
            activity: Activity,
            email: String?,
            clientId: String) {
        // Work runs on Dispatchers.Default. An exception from performAuthorizationRequest still
        // runs the finally block, then propagates to the caller.
        return withContext(Dispatchers.Default) {

            val context = activity.applicationContext
            // Login builds its own service instead of the cached one. The finally block disposes
            // it once the request has been handed off.
            val authorizationService = createAuthorizationService(activity)

            try {

                //try getting email address if it has been submitted before
                val reloadedMail: String? = email ?: AuthSharedPreferences(activity).connectLastSubmittedEmail

                val correlationId = connectUseCase.getConnectCorrelationID(context, ConnectCorrelationIDPrefsKey.LOGIN)

                val authRequest = buildAuthorizationRequest(context, clientId, reloadedMail, correlationId)

                val customTabsIntent = authorizationService.createCustomTabsIntentBuilder(authRequest.toUri())
                        .setShowTitle(true)
                        .build()

                val headers = Bundle()
                headers.putString("Accept-language", LanguageBusinessService(activity).language)
                // This Bundle extra asks the browser to send the listed HTTP headers with the
                // request.
                customTabsIntent.intent.putExtra("com.android.browser.headers", headers)

                val completionIntent: PendingIntent
                val cancelIntent: PendingIntent
                // From Android 12, every PendingIntent must declare its mutability. It is mutable
                // here so the completion intent can receive the response extras.
                val flags = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
                    0
                } else {
                    PendingIntent.FLAG_MUTABLE
                }
                // The distinct request codes 100 and 101 keep the two PendingIntents apart. Their
                // Intents are otherwise equal, and the system would treat them as one.
                completionIntent = PendingIntent.getActivity(context, 100, Intent(context, ConnectAuthChooserActivity::class.java), flags)
                cancelIntent = PendingIntent.getActivity(context, 101, Intent(context, ConnectAuthChooserActivity::class.java), flags)

                authorizationService.performAuthorizationRequest(authRequest, completionIntent, cancelIntent, customTabsIntent)
            } finally {
                try {
                    authorizationService.dispose()
                } catch (ex: Exception) {
                    Timber.e("AuthorizationService dispose called but Service is not registered")
                }

                AccountAnalyticsTracker.trackPageConnect(activity, ScreenName.CONNECT_LOGIN)
            }
        }
    }

    fun disposeAuthorizationService() {
        authServiceRef.get()?.dispose()
        authServiceRef = WeakReference<AuthorizationService?>(null)
    }

    /**
     * Blocking function which returns a fresh authState
     */
    fun getFreshAuthState(context: Context,
                          registerTokensIfNeeded: Boolean = true,
                          unregisterTokensIfConnectCannotRefreshTokens: Boolean = true): AuthState? = runBlocking<AuthState?> {

        // The mutex lives in the companion, so refreshes are serialized across every OAuthHelper
        // instance. runBlocking holds the calling thread until the lock is released and the
        // refresh has finished.
        loginMutex.withLock {
            if (!isConnectedToConnect(context)) {
                return@runBlocking null
            }

            // This is reassigned with the refreshed state when a refresh is needed.
            var currentAuthState: AuthState = AuthStateManager.getInstance(context).authState
            return@runBlocking try {
                if (currentAuthState.needsTokenRefresh) {
                    // The registered flag is cleared before the refresh runs, so it is already
                    // false when the tokens change, even if the refresh later fails.
                    connectUseCase.setTokensRegisteredInBackEnd(context, false)
                    currentAuthState = refreshAuthState(context, currentAuthState)
                }

                if (registerTokensIfNeeded) {
                    connectUseCase.registerTokens(context, currentAuthState, ConnectCorrelationIDPrefsKey.REFRESH)
                }

                currentAuthState
            } catch (ex: AuthorizationException) {
                if (isRefreshFailure(ex) && unregisterTokensIfConnectCannotRefreshTokens) {
                    // currentAuthState is still the pre-refresh state here, because the assignment
                    // never completed when refreshAuthState threw.
                    handleRefreshFailure(context, currentAuthState, ex, currentAuthState.refreshToken)
                }
                null
            } catch (ex: Exception) {
                null
            }
        }
    }

    fun getFreshTokens(context: Context): Pair<String?, String?> {
        // Both values are null when not connected or when the refresh fails.
        val authState = getFreshAuthState(context)
        return (authState?.idToken to authState?.accessToken)
    }

    fun loadTokensFromAuthorizationCode(
            context: Context,
            intent: Intent): LiveData<ObtainTokenResponse> {

        val authorizationResponse = AuthorizationResponse.fromIntent(intent)
        val authorizationManagerException = AuthorizationException.fromIntent(intent)

        val obtainTokensLiveData = MutableLiveData<ObtainTokenResponse>()

        if (authorizationResponse != null || authorizationManagerException != null) {
            val authStateManager = AuthStateManager.getInstance(context)
            // The stored state is updated only when the intent carries either a response or an
            // error.
            authStateManager.updateAfterAuthorization(authorizationResponse, authorizationManagerException)
        }

        if (authorizationResponse != null) {
            exchangeCodeForTokens(context, authorizationResponse, obtainTokensLiveData)
            // authorization code exchange is required
        } else {
            val msg = "Authorization failed: $authorizationManagerException"
            Timber.d(msg)
            obtainTokensLiveData.postValue(ObtainTokenResponse(false, authorizationManagerException))
        }

        return obtainTokensLiveData
    }

    suspend fun logoutSilently(
            activity: Activity,
            clientId: String) {

        // This blocks the caller while a refresh runs, so id_token_hint carries a current token.
        // It is an empty string when not connected or when the refresh fails.
        val authState = getFreshAuthState(activity)
        val idToken = authState?.idToken ?: ""
        val correlationId =  connectUseCase.getConnectCorrelationID(activity, ConnectCorrelationIDPrefsKey.LOGOUT)

        val uri = Uri.parse(LOGOUT_ENDPOINT).buildUpon()
                .appendQueryParameter("id_token_hint", idToken)
                .appendQueryParameter("client_id", clientId)
                .appendQueryParameter("post_logout_redirect_uri", "appun://sncf.connect/logout")
                .appendQueryParameter("correlation_id", correlationId)
                .build()

        val intentBuilder = getAuthorizationService2(activity)
                .createCustomTabsIntentBuilder(uri)
        val customTabIntent = intentBuilder.build().intent

        // A value of 0 hides the tab title. NO_HISTORY keeps the logout tab out of the back stack.
        customTabIntent.putExtra("android.support.customtabs.extra.TITLE_VISIBILITY", 0)
        customTabIntent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)
        customTabIntent.data = uri

        activity.startActivity(customTabIntent)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        lifecycle?.removeObserver(this)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onPause() {
        // The cached service is released on every pause. The next call to getAuthorizationService2
        // then creates a new one.
        disposeAuthorizationService()
    }

    fun showLoginScreen(activity: FragmentActivity, email: String? = null) {
        val context = activity.applicationContext
        RemoteConfig.getSafely(RemoteKey.CONNECT_CLIENT_ID,
                { clientId ->
                    activity.lifecycleScope.launchSafely(context = Dispatchers.Main,
                            onError = { ex ->
                                if (ex is ActivityNotFoundException) {
                                    val rootView = activity.findViewById<View>(android.R.id.content)
                                    ConnectivityUtils.showWebBrowserMandatorySnackBar(activity, rootView)
                                    Logger.log(ex, "Cannot show login scree")
                                }
                            }) {
                        launchLoginFlow(activity, email, clientId)
                    }
                },
                {
                    Toast.makeText(context, R.string.finalization_title_timeout, Toast.LENGTH_LONG).show()
                })

    }
}

package com.quavinia.fusion.feature.splashscreen.viewmodel

import android.content.Context
import android.net.Uri
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quavinia.fusion.Logger
import com.quavinia.fusion.MainApplication
import com.quavinia.fusion.api.api.FidApi
import com.quavinia.fusion.api.client.ApiException
import com.quavinia.fusion.common.auth.AuthenticationBusinessService
import com.quavinia.fusion.common.extension.launchSafely
import com.quavinia.fusion.common.firebase.RemoteConfig
import com.quavinia.fusion.common.firebase.RemoteKey
import com.quavinia.fusion.common.language.LanguageBusinessService
import com.quavinia.fusion.common.realtime.RealtimeServiceAnalytics
import com.quavinia.fusion.common.tracking.helpers.TechnicalKPIAnalyticsTracker
import com.quavinia.fusion.common.ui.GlideApp
import com.quavinia.fusion.common.util.LocationManagerClient
import com.quavinia.fusion.common.util.LocationUtils
import com.quavinia.fusion.feature.autocompletion.business.AutoCompletionBusinessService
import com.quavinia.fusion.feature.autocompletion.sharedpreference.AutoCompletionPrefs
import com.quavinia.fusion.feature.connect.usecase.ConnectUseCase
import com.quavinia.fusion.feature.dashboard.business.DashBoardBusinessService
import com.quavinia.fusion.feature.fid.dao.FidCardDao
import com.quavinia.fusion.feature.fid.service.FidService
import com.quavinia.fusion.feature.fid.sharedpreference.FidPrefs
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout
import timber.log.Timber

class PreProcessingViewModel(
    private val connectUseCase: ConnectUseCase
) : ViewModel() {

    companion object {
        /** Warning : this is the maximum time for waiting for APIs */
        private const val PRE_PROCESSING_TIMEOUT_MILLIS = 6000L
    }

    fun loadPreProcessing(context: Context): MutableLiveData<Unit> {
        val preProcessingLiveData = MutableLiveData<Unit>()

        // Both callbacks post Unit, so the observer is notified whether the block completes or
        // fails.
        viewModelScope.launchSafely(
            onError = { preProcessingLiveData.value = Unit },
            onSuccess = { preProcessingLiveData.value = Unit }
        ) {

            // These four tasks start at once and run concurrently as children of this coroutine.
            val jobs = listOf(
                launchSafely { refreshLanguage(context) },
                launchSafely { RemoteConfig.fetchData() },
                launchSafely { warmUpLocation(context) },
                launchSafely { connectUseCase.getUser(context, freshData = false) }
            )

            // If the four tasks take longer than 6 s, withTimeout throws and the line after it is
            // skipped, so the screen is released through onError instead.
            withTimeout(PRE_PROCESSING_TIMEOUT_MILLIS) {
                // Wait for all verifications to end before getting to the main activity
                jobs.joinAll()
            }

            preProcessingLiveData.value = Unit
        }

        // Put here the pre-processing tasks to execute in background
        GlobalScope.launchSafely{
            // The application context keeps long-running work from holding the Activity.
            val applicationContext = context.applicationContext

            // These steps run one after another, so an uncaught failure in one skips the ones
            // after it.
            registerFirebaseToken(applicationContext)
            cleanupRecentSearches(applicationContext)
            trackAppLaunch(applicationContext)
            disconnectFidIfCardMatches(applicationContext)
            if (DashBoardBusinessService().shouldShowBannerCard()) {
                GlideApp.with(context)
                    .load(Uri.parse(RemoteConfig.get(RemoteKey.BANNER_IMAGE_URL)?.trim() ?: ""))
            }
        }

        return preProcessingLiveData
    }

    /**
     * Disconnects the FID account when the connected user's card number
     * matches the locally stored FID information.
     */
    private suspend fun disconnectFidIfCardMatches(context: Context) = withContext(Dispatchers.IO){
        val user = connectUseCase.getUser(context, freshData = false)
        val accountFidData = user?.connectUserFidData
        if (accountFidData != null) {
            val fidCard = accountFidData.cardNumber
            val fidHomeData = FidPrefs(context).userFidInformation
            if (fidCard == fidHomeData?.fidNumber) {
                // Only ApiException is caught. If the API call throws, the stored card is not
                // removed.
                try {
                    FidService.getInstance().disconnectUserFid()
                    FidApi(MainApplication.instance.realtimeApiConfig).disconnect()
                    FidCardDao().removeFidCard()
                } catch (e: ApiException) {
                    Timber.e(e, "Error while calling FidApi.connect")
                }
            }
        }
    }

    internal suspend fun warmUpLocation(context: Context) = withContext(Dispatchers.Main) {
        // Without foreground location permission, no warm-up happens.
        if (LocationUtils.checkForegroundLocationPermission(context)) {
            LocationManagerClient
                .getInstance(context)
                .warmUpLocation()
        }
    }

    private suspend fun cleanupRecentSearches(context: Context) = withContext(Dispatchers.IO){
        AutoCompletionBusinessService().cleanupRecentSearches()

        val autoCompletionPrefs = AutoCompletionPrefs(context)
        // This cleanup runs once. The flag is set only after it finishes, so a failure retries it
        // on the next launch.
        if (!autoCompletionPrefs.isFlushWithoutComma) {
            AutoCompletionBusinessService().cleanupRecentSearchesWithoutComma()
            autoCompletionPrefs.setFlushWithoutComma()
        }
    }

    internal suspend fun refreshLanguage(context: Context) = withContext(Dispatchers.IO){
        LanguageBusinessService(context).refreshLanguageConfiguration(context)
    }

    /**
     * Every exception is logged and swallowed here, so the later background steps still run.
     */
    private suspend fun registerFirebaseToken(context: Context) = withContext(Dispatchers.IO) {
        try {
            // fetch and save FirebaseToken
            AuthenticationBusinessService.fetchAndSaveFcmRegistrationId(context) {
                Timber.d("Firebase token received")
            }
        } catch (e: Exception) {
            Logger.log(e, "Error with firebase")
        }
    }

    private suspend fun trackAppLaunch(context: Context) = withContext(Dispatchers.IO) {
        //lifecycle analytics
        TechnicalKPIAnalyticsTracker.appStartLogs(context)
        RealtimeServiceAnalytics.sendApplicationLaunchedEvent(context)
    }
}

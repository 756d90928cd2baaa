package com.cysafen.sdk.ugap.states

import core.AppComponents
import core.ApiConfig
import core.ApplicationContextHolder
import core.AppLogger
import core.ConditionalStep
import core.DeviceInfo
import core.SecureStorage
import core.StorageKey

import android.content.Context
import android.os.RemoteException

import com.cysafen.sdk.ugap.StateManager
import com.cysafen.sdk.ugap.common.entrypoint.Cause
import com.cysafen.sdk.ugap.common.entrypoint.Failure
import com.cysafen.sdk.ugap.common.flow.step.CheckApplicationCertificateValid
import com.cysafen.sdk.ugap.common.flow.step.CheckNetworkAvailable
import com.cysafen.sdk.ugap.common.flow.step.CheckSdkInitFileExists
import com.cysafen.sdk.ugap.common.util.SingletonHolder
import com.cysafen.sdk.ugap.events.sdk.config.EventConfig
import com.cysafen.sdk.ugap.info.get.callback.GetInfoCallback
import com.cysafen.sdk.ugap.info.get.params.GetInfoParameters
import com.cysafen.sdk.ugap.reading.card.callback.ReadCallback
import com.cysafen.sdk.ugap.reading.card.params.ReadParameters
import com.cysafen.sdk.ugap.retrieve.remote.offer.params.RetrieveRemoteOfferParameters
import com.cysafen.sdk.ugap.start.operation.card.callback.OperationCallback
import com.cysafen.sdk.ugap.start.operation.card.callback.RetrieveRemoteOfferCallback
import com.cysafen.sdk.ugap.start.operation.card.params.OperationParameters
import com.cysafen.sdk.ugap.states.callback.Callback
import com.cysafen.sdk.ugap.states.card.StateHCEReady
import com.cysafen.sdk.ugap.states.card.StateSEReady
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import com.google.firebase.messaging.FirebaseMessaging
import com.snappydb.SnappydbException

import java.util.concurrent.TimeUnit
import java.util.concurrent.locks.Condition
import java.util.concurrent.locks.ReentrantLock

import kotlin.concurrent.withLock

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

import sdk.internal.SdkFileLocation
import sdk.internal.SdkFileName

open class StateSDKInitializing
    private constructor(stateManager: StateManager) : AbstractState() {

    // This pairs the Firebase token callback with the wait in initEnvironment; signal and await
    // must both hold contextLock.
    private val contextLock: ReentrantLock = ReentrantLock()
    private val contextSignal: Condition = contextLock.newCondition()
    private var tokenSignalled: Boolean = false

    init {
        this.stateManager = stateManager
    }

    // The constructor is private, so instances come only through the companion's getInstance.
    companion object :
            SingletonHolder<StateSDKInitializing, StateManager>(::StateSDKInitializing)

    // Waits up to 3000 ms for the readiness listener to be set, then reports the failure on a
    // background coroutine so the calling step is not blocked.
    private fun awaitAndNotifyListener(failure: Failure) {
        GlobalScope.launch {
            ApplicationContextHolder.lock.withLock {
                AppLogger.info("Awaiting signal from onSdkReady Listener setter")
                // Condition.await returns false when the timeout passes first, so elapsed is true
                // only when no listener is set yet and no setter signalled within 3 s; the listener
                // is then never notified.
                val elapsed = ApplicationContextHolder.sdkReadinessListener == null &&
                        !ApplicationContextHolder.conditionReadinessListenerSet.await(
                    3000,
                    TimeUnit.MILLISECONDS)
                AppLogger.info("Signaled onSdkReady Listener setter, elapsed : $elapsed")
                if (elapsed) {
                    throw IllegalStateException(
                        "SDK Readiness listener should be set since version 2.5.0, " +
                                "current failure was $failure")
                }
            }
            AppLogger.info("SDK Init notifies $failure")
            ApplicationContextHolder.sdkReadinessListener?.onSdkReady(null, failure)
        }
    }


    private fun initEventLogger() {
        val url = ApiConfig.baseUrl
        EventConfig.getInstance(
                ApplicationContextHolder.applicationContext,
                DeviceInfo.androidID)
                .enableSDK(true)
                .enableLogs(true)
                .changeOkHttpClient(AppComponents.okHttpClient())
                .changeBackendEndpoint("${url}event/sdk/")
                .apply()

    }

    // A SnappydbException here means an empty store, so initialization goes on.
    private fun preloadDb() {
        try {
            SecureStorage.preload()
        } catch (e: SnappydbException) {
            AppLogger.info("==== nothing in db to preload")
        }
    }

    override fun onUpdateFirebaseToken(token: String?) {}

    @Throws(RemoteException::class)
    override fun startRemoteOperation(
            operationParameters: OperationParameters,
            callback: OperationCallback,
            savCode: String?) {
        // Operations are refused with UNAUTHORIZED_OPERATION and ILLEGAL_STATE until
        // initialization leaves this state.
        callback.onError(Failure.UNAUTHORIZED_OPERATION, Cause.ILLEGAL_STATE)
    }

    @Throws(RemoteException::class)
    override fun startLocalOperation(params: ReadParameters, callback: ReadCallback) {
        println("Local operation not available in that state")
        callback.onError(Failure.UNAUTHORIZED_OPERATION, Cause.ILLEGAL_STATE)
    }


    override fun retrieveRemoteContent(
            params: RetrieveRemoteOfferParameters,
            callback: RetrieveRemoteOfferCallback) {
        println("Remote operation not available in that state")
    }

    // Discovering HCE while initializing moves straight to the HCE card-ready state, skipping
    // StateSDKReady.
    override fun onHCEDiscovered() {
        stateManager.currentState = StateHCEReady.getInstance(stateManager)
    }

    override fun onSEDiscovered() {
        stateManager.currentState = StateSEReady.getInstance(stateManager)
    }

    override fun getInfos(params: GetInfoParameters, callback: GetInfoCallback) {
        println("Service SDK : $stateManager")
    }

    override fun onEligibilityPerformed(eligibilityMap: Map<Any, Any>?) {}

    override fun userSelectsSE(callback: Callback) {
        println("Local operation not available in that state")
    }

    override fun userSelectsHCE(callback: Callback) {
        println("Local operation not available in that state")
    }

    override fun enter() {
        super.enter()
        initEventLogger()
        // The checks run in order: network, then application certificate, then the conditional
        // step. Any failure drops back to StateSDKBoot and reports that failure to the readiness
        // listener.
        CheckNetworkAvailable({
                                  CheckApplicationCertificateValid({
                                                                       ConditionalStep({
                                                                                           val context =
                                                                                               ApplicationContextHolder.applicationContext
                                                                                           // With no application context, neither branch
                                                                                           // changes state and the SDK stays in this state.
                                                                                           context?.let {
                                                                                               initEnvironment(
                                                                                                       context
                                                                                               ) {
                                                                                                   // The deferred result is never awaited, so the
                                                                                                   // init-file check runs alongside the switch to
                                                                                                   // StateSDKReady.
                                                                                                   GlobalScope.async {
                                                                                                       CheckSdkInitFileExists(
                                                                                                               SdkFileLocation,
                                                                                                               SdkFileName)
                                                                                                   }
                                                                                                   ApplicationContextHolder
                                                                                                       .sdkStateManager
                                                                                                       .updateCurrentState(
                                                                                                               StateSDKReady.getInstance(
                                                                                                                       stateManager))
                                                                                               }
                                                                                           }
                                                                                       },
                                                                                       { failure ->
                                                                                           ApplicationContextHolder
                                                                                               .sdkStateManager
                                                                                               .updateCurrentState(
                                                                                                       StateSDKBoot.getInstance(
                                                                                                               stateManager))
                                                                                           awaitAndNotifyListener(
                                                                                                   failure)
                                                                                       })

                                                                   }, { failure ->
                                                                        ApplicationContextHolder
                                                                            .sdkStateManager
                                                                            .updateCurrentState(
                                                                                    StateSDKBoot.getInstance(
                                                                                            stateManager))
                                                                        awaitAndNotifyListener(
                                                                                failure)
                                                                    })
                              }, { failure ->
                                   ApplicationContextHolder.sdkStateManager
                                       .updateCurrentState(
                                               StateSDKBoot.getInstance(
                                                       stateManager))
                                   awaitAndNotifyListener(failure)
                               })
    }

    private fun grabFirebaseToken(done: () -> Unit) {
        AppLogger.info("Firebase Token recover...")
        val firebaseMessaging = FirebaseMessaging.getInstance()
        firebaseMessaging.token.addOnCompleteListener { task ->
            if (!task.isSuccessful) {
                AppLogger.info("Firebase Token recovery failed ${task.exception}")
                // On failure the waiting coroutine is released and the start goes on without a
                // token, which is then left out of the requests.
                contextLock.withLock {
                    tokenSignalled = true
                    contextSignal.signal()
                    AppLogger.info("Context lock triggered")
                }
                done()
                return@addOnCompleteListener
            }

            // Get new FCM registration token
            val firebaseToken = task.result
            AppLogger.info("Firebase Token recovery completed : $firebaseToken")

            // The flag counts as false when nothing is stored, so by default the fresh token
            // overwrites the held one.
            val isRehabilitate = SecureStorage.getObject(
                    StorageKey.REHABILITATE_FLAG.name,
                    Boolean::class.java,
                    false)

            if (!isRehabilitate) ApplicationContextHolder.fireBaseToken = firebaseToken

            if (ApplicationContextHolder.fireBaseToken.equals("") ||
                    ApplicationContextHolder.fireBaseToken != firebaseToken) {
                ApplicationContextHolder.fireBaseToken = firebaseToken
            }
            contextLock.withLock {
                tokenSignalled = true
                contextSignal.signal()
                AppLogger.info("Context lock triggered")
            }
            done()
        }
    }

    fun initEnvironment(
            context: Context,
            finished: () -> Unit) {
        // A repeat call reports Failure.OK to any listener and runs finished at once, without
        // touching Firebase again.
        if (ApplicationContextHolder.isInitialized) {
            AppLogger.info("already init in initEnvironment")
            if (ApplicationContextHolder.sdkReadinessListener != null)
                ApplicationContextHolder.sdkReadinessListener?.onSdkReady(
                        null,
                        Failure.OK
                )
            finished()
            return
        }

        val apps = FirebaseApp.getApps(context)
        // This return exits initEnvironment itself, not just the loop, when the named Firebase app
        // already exists.
        apps.forEach { app ->
            if (app.name == "[UGAP_SDK_SERVICE_ONLY]") {
                // already loaded
                return
            }
        }

        GlobalScope.async {
            AppLogger.info("in initEnvironment")
            // The context is stored before Firebase setup so later steps in this coroutine can
            // read it from ApplicationContextHolder.
            ApplicationContextHolder.applicationContext = context
            if (!ApplicationContextHolder.isInitialized) {
                val options = FirebaseOptions.Builder()
                    .setApiKey("YOUR_FIREBASE_API_KEY")
                    .setApplicationId("YOUR_FIREBASE_APPLICATION_ID")
                    .setGcmSenderId("YOUR_GCM_SENDER_ID").build()
                // A named app keeps the SDK's Firebase instance apart from the host app's default
                // one.
                FirebaseApp.initializeApp(
                    context, options,
                    "[UGAP_SDK_SERVICE_ONLY]")
                preloadDb()
                grabFirebaseToken {
                    AppLogger.info("initEnvironment finished")
                    finished()
                }
                // This blocks the coroutine until grabFirebaseToken signals, on success or
                // failure, so isInitialized is set only after the token attempt ends.
                contextLock.withLock {
                    AppLogger.info("Context lock acquired")
                    while (!tokenSignalled) contextSignal.await()
                    AppLogger.info("Context lock released")
                }
            }
            ApplicationContextHolder.isInitialized = true
        }
    }
}

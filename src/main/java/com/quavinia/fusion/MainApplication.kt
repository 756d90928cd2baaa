package com.quavinia.fusion

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.preference.PreferenceManager
import androidx.work.Configuration
import co.ixbenia.sdk.IxbeNiaInterceptor
import co.ixbenia.sdk.IxbeNiaSDK
import co.ixbenia.sdk.IxbeNiaSDKListener
import com.batch.android.Batch
import com.solraren.android.Solraren
import com.google.android.gms.analytics.GoogleAnalytics
import com.google.firebase.FirebaseApp
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.jakewharton.threetenabp.AndroidThreeTen
import com.quavinia.fusion.common.config.RealtimeApiConfig
import com.quavinia.fusion.common.db.MainRoomDatabase
import com.quavinia.fusion.common.extension.launchSafely
import com.quavinia.fusion.common.openapi.OpenApiHeadersInterceptor
import com.quavinia.fusion.common.receiver.ContactlessAppBroadcastReceiver
import com.quavinia.fusion.common.receiver.LogBroadcastReceiver
import com.quavinia.fusion.common.receiver.TerOrderFinalizedBroadcastReceiver
import com.quavinia.fusion.common.tracking.Action
import com.quavinia.fusion.common.tracking.AnalyticsTracker
import com.quavinia.fusion.common.tracking.Category
import com.quavinia.fusion.common.tracking.Label
import com.quavinia.fusion.common.tracking.ScreenName
import com.quavinia.fusion.common.util.AppExecutors
import com.quavinia.fusion.common.util.Intents
import com.quavinia.fusion.common.util.NetworkMonitor
import com.quavinia.fusion.common.util.applyMMTFlags
import com.quavinia.fusion.feature.batch.BatchUtils
import com.quavinia.fusion.feature.cad.CADBusinessService
import com.quavinia.fusion.feature.crashreportenhancer.CrashReportEnhancerBusinessService
import com.quavinia.fusion.feature.debugpanel.business.EnvBackendBusinessService
import com.quavinia.fusion.feature.debugpanel.dao.EnvBackendDao
import com.quavinia.fusion.feature.notification.config.NotificationChannelConfig
import com.quavinia.fusion.feature.travels.tickets.mytickets.NfcFinalizationStatusRepository
import com.quavinia.fusion.feature.travels.tickets.mytickets.NfcOrderFinalizedBroadcastReceiver
import com.quavinia.sdkcommon.core.analytics.StatSender
import com.quavinia.sdkcommon.core.analytics.toBundle
import com.velbemex.mmter.ui.common.MmtConfigurable
import com.velbemex.mmter.ui.common.utils.ImplicitIntents
import dagger.android.AndroidInjector
import dagger.android.HasAndroidInjector
import dagger.hilt.android.HiltAndroidApp
import io.didomi.sdk.Didomi
import io.didomi.sdk.events.ConsentChangedEvent
import io.didomi.sdk.events.EventListener
import io.didomi.sdk.events.NoticeClickAgreeEvent
import io.didomi.sdk.events.NoticeClickDisagreeEvent
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.runBlocking
import org.openapitools.client.infrastructure.ApiClient
import timber.log.Timber

@HiltAndroidApp
class MainApplication : Hilt_MainApplication(), HasAndroidInjector, StatSender, Batch.Messaging.LifecycleListener, Configuration.Provider, MmtConfigurable {

    /**
     * instance is set at construction, before onCreate. The private setter keeps other code from
     * replacing it.
     */
    init {
        instance = this
    }

    lateinit var androidInjector: AndroidInjector<Any>

    lateinit var appExecutors: AppExecutors
    lateinit var database: MainRoomDatabase

    lateinit var ixbenia: IxbeNiaSDK.Builder

    lateinit var realtimeMaasApiConfig: RealtimeApiConfig
    lateinit var realtimeApiConfig: RealtimeApiConfig
    lateinit var realtimeAuthenticationApiConfig: RealtimeApiConfig
    lateinit var geolocApiConfig: RealtimeApiConfig

    private val ixbeNiaListener = object : IxbeNiaSDKListener() {
        override fun onError(errorCode: Int, message: String?) {
        }

        override fun onCaptchaSuccess() {
            super.onCaptchaSuccess()
            // After a solved captcha the app is relaunched through its launch intent.
            startActivity(Intents.launchApp(this@MainApplication, packageName))
        }
    }

    companion object {
        @JvmStatic
        lateinit var instance: MainApplication
            private set

        @JvmStatic
        val appContext: Context
            get() {
                return instance.applicationContext
            }
    }

    /**
     * Statistics from the shared SDK are forwarded to Firebase Analytics, with params converted to
     * a Bundle.
     */
    override fun sendStat(event: String, params: List<StatSender.Param>) {
        FirebaseAnalytics.getInstance(this).logEvent(event, params.toBundle())
    }

    override fun onCreate() {
        super.onCreate()
        // The analytics opt-in stored by an earlier run applies before any screen is tracked.
        Solraren.init(this)
        // onCreate returns only after every task listed here has finished, so the lateinit fields
        // they set are assigned before any activity or service is created. Only the work inside
        // initLateServices runs on past that point.
        runBlocking {
            listOf(
                launchSafely {
                    initDidomi()
                },
                launchSafely {
                    initIxbeNia()
                },
                launchSafely {
                    createNotificationChannels()
                },
                launchSafely {
                    // runCoreInit waits for all of its own tasks, so initLateServices starts only
                    // once the injector, executors, database and API configs are in place.
                    runCoreInit()
                    // Subsequent work can start in a fire and forget way, as the other setup requires it to be already done.
                    initLateServices()
                },
                launchSafely {
                    registerReceivers()
                },
                launchSafely {
                    launchCadWorkers()
                },
                launchSafely {
                    instance.applyMMTFlags()
                }
            ).joinAll()
        }
    }

    private fun initDidomi() {
        try {
            Didomi.getInstance().initialize(
                this,
                "YOUR_DIDOMI_API_KEY",
                null,
                null,
                null,
                false,
                null,
                "YOUR_DIDOMI_NOTICE_ID"
            )
            // Listeners and the notice check wait until the SDK reports ready, because consent
            // status and notice visibility are only read from there.
            Didomi.getInstance().onReady {
                setupDidomiListeners()
            }
        } catch (e: Exception) {
            // Failures are logged and swallowed, so a consent SDK error does not stop the rest of
            // startup.
            Timber.d("Error while initializing the Didomi SDK ${e.printStackTrace()}")
        }
    }

    private fun setupDidomiListeners() {

        // The popup page is tracked only if the notice is actually shown at ready time.
        if (Didomi.getInstance().isNoticeVisible) {
            AnalyticsTracker.trackPage(ScreenName.DIDOMI_POPUP)
        }

        Didomi.getInstance().addEventListener(object : EventListener() {
            override fun consentChanged(event: ConsentChangedEvent) {
                // When a consent status changes, apply it to the matching external SDK.
                val vendorIds = (Didomi.getInstance().enabledVendorIds + Didomi.getInstance().disabledVendorIds)
                for (vendorId in vendorIds) {
                    val hasConsent = Didomi.getInstance()
                        .getUserConsentStatusForVendorAndRequiredPurposes(vendorId)

                    when (vendorId) {
                        "google" -> {
                            // The property is stored as the string "true" or "false".
                            FirebaseAnalytics.getInstance(this@MainApplication)
                                .setUserProperty("allow_personalized_ads", hasConsent.toString())
                        }
                        "c:googleana-WxwAbtDH" -> {
                            // The analytics vendor controls both the Firebase and the Google
                            // Analytics collection, and the two are kept in step.
                            FirebaseAnalytics.getInstance(this@MainApplication).setAnalyticsCollectionEnabled(hasConsent)
                            GoogleAnalytics.getInstance(this@MainApplication).setAppOptOut(!hasConsent)
                        }
                        "c:solraren" -> {
                            if (hasConsent) Solraren.optIn(this@MainApplication) else Solraren.optOut(this@MainApplication)
                        }
                    }
                }
            }

            override fun noticeClickAgree(event: NoticeClickAgreeEvent?) {
                super.noticeClickAgree(event)
                AnalyticsTracker.trackAction(
                    Category.ONBOARDING,
                    Action.EVENT_ACTION_DIDOMI,
                    Label.EVENT_LABEL_DIDOMI_ACCEPT_AND_CONTINUE
                )
            }

            override fun noticeClickDisagree(event: NoticeClickDisagreeEvent?) {
                super.noticeClickDisagree(event)
                AnalyticsTracker.trackAction(
                    Category.ONBOARDING,
                    Action.EVENT_ACTION_DIDOMI,
                    Label.EVENT_LABEL_DIDOMI_CONTINUE_WITHOUT_ACCEPTING
                )
            }

            // The stored consent is applied once when the listener is created. This covers
            // sessions where consentChanged never fires.
            init {
                val vendorId = "c:googleana-WxwAbtDH"
                val hasConsent: Boolean = Didomi.getInstance()
                    .getUserConsentStatusForVendorAndRequiredPurposes(vendorId)
                GoogleAnalytics.getInstance(this@MainApplication).setAppOptOut(!hasConsent)
            }
        })
    }

    private fun createNotificationChannels() {
        NotificationChannelConfig.createNotificationChannels(this)
    }

    private fun initIxbeNia() {
        ixbenia = IxbeNiaSDK
            .with(
                this,
                "YOUR_IXBENIA_CLIENT_KEY",
                "10.226.0"
            )
            .listener(ixbeNiaListener)
    }

    private fun runCoreInit() {
        runBlocking {
            val coreInitTasks = listOf(
                launchSafely {
                    androidInjector = AndroidInjectorHub(this@MainApplication)
                },
                launchSafely {
                    // AppExecutor
                    appExecutors = AppExecutors()
                },
                launchSafely {
                    // Database init, depends on AppExecutor
                    database = MainRoomDatabase.getInstance(this@MainApplication, appExecutors)
                },
                launchSafely {
                    EnvBackendBusinessService(this@MainApplication).initDefaultEnvironments()
                    geolocApiConfig = RealtimeApiConfig(
                        this@MainApplication
                    )
                    realtimeApiConfig = RealtimeApiConfig(
                        this@MainApplication
                    )
                    realtimeMaasApiConfig = RealtimeApiConfig(
                        this@MainApplication,
                        true,
                        true
                    )
                    realtimeAuthenticationApiConfig = RealtimeApiConfig(
                        this@MainApplication,
                        false
                    )
                    // The backend chosen in the debug panel stays in force from one start to the next
                    EnvBackendDao(this@MainApplication).selectedEnvBackend?.let { env ->
                        realtimeApiConfig.setServerEnvironment(env)
                        realtimeMaasApiConfig.setServerEnvironment(env)
                        realtimeAuthenticationApiConfig.setServerEnvironment(env)
                    }
                    ApiClient.builder.addInterceptor(OpenApiHeadersInterceptor())
                    // ixbenia must already be assigned by initIxbeNia, or this throws
                    // UninitializedPropertyAccessException. Interceptors run in the order they are
                    // added, so the OpenAPI headers are applied before the IxbeNia interceptor
                    // sees the request.
                    ApiClient.builder.addInterceptor(
                        IxbeNiaInterceptor(
                            instance,
                            ixbenia
                        )
                    )
                    ApiClient.builder.cookieJar(PersistedCookieJar(this@MainApplication))
                }
            )
            coreInitTasks.joinAll()
        }
    }

    private fun launchCadWorkers() {
        CADBusinessService(this).launchCadWorkersIfEnabled()
    }

    private fun initLateServices() {
        // Firebase init
        FirebaseApp.initializeApp(this)
        // Now that core parts are initialized, we can init the rest
        GlobalScope.launchSafely {
            val initTasks = listOf(
                launchSafely {
                },
                launchSafely {
                    // Crashlytics init
                    FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(true)
                    CrashReportEnhancerBusinessService().init(this@MainApplication)
                },
                launchSafely {
                    // ThreeTen init
                    AndroidThreeTen.init(this@MainApplication)
                },
                launchSafely {
                    // Intercept Batch deeplinks, then init the Batch SDK
                    BatchUtils.interceptBatchDeeplinks()
                    BatchUtils.initBatchSDK(this@MainApplication, this@MainApplication)
                }
            )
            initTasks.joinAll()
        }
    }

    private fun registerReceivers() {
        // Register internal Receiver (to receive broadcast intents in current process).
        val manager = LocalBroadcastManager.getInstance(this)
        manager.registerReceiver(
            TerOrderFinalizedBroadcastReceiver(),
            IntentFilter(ImplicitIntents.finalizedOrderEvent(this))
        )

        val nfcFinalizationStatusRepository = NfcFinalizationStatusRepository(
            PreferenceManager.getDefaultSharedPreferences(this)
        )
        // Both local receivers share the same finalized-order filter, so one broadcast reaches TER
        // handling and updates the NFC finalization status.
        manager.registerReceiver(
            NfcOrderFinalizedBroadcastReceiver(
                nfcFinalizationStatusRepository
            ),
            IntentFilter(ImplicitIntents.finalizedOrderEvent(this))
        )

        // These receivers are registered on the Context, not LocalBroadcastManager, so they can
        // receive broadcasts sent from outside this process.
        registerReceiver(LogBroadcastReceiver(), IntentFilter().apply {
            addAction("com.quavinia.fusion.action.LOG_CONTACLESS_APP_VERSION_NAME")
            addAction("com.quavinia.fusion.action.LOG_MATERIALIZE")
            addAction("com.quavinia.fusion.action.LOG_CALYPSO_SERIAL_NUMBER")
            addAction("com.quavinia.fusion.action.LOG_ERROR")
        })

        registerReceiver(ContactlessAppBroadcastReceiver(), IntentFilter().apply {
            addAction(Intent.ACTION_PACKAGE_ADDED)
            // PACKAGE_ADDED intents carry a package: data URI. A filter without this scheme would
            // not match them.
            addDataScheme("package")
        })
        NetworkMonitor.setNetworkChangeListener(this)
    }

    override fun androidInjector(): AndroidInjector<Any> {
        return androidInjector
    }

    /**
     * The cast holds only because runCoreInit assigns an AndroidInjectorHub. Calling this before
     * that assignment throws.
     */
    fun forceInitMMT() {
        (androidInjector as AndroidInjectorHub).forceInitMMT()
    }

    /** The ticket-sale SDK's settings screen asks for this after an environment change: its injector is built anew. */
    override fun initMmt() {
        (androidInjector as AndroidInjectorHub).resetTER()
        forceInitMMT()
    }

    /**
     * WorkManager reads this configuration on demand. Only messages at INFO level and above are
     * logged.
     */
    override fun getWorkManagerConfiguration(): Configuration {
        return Configuration.Builder()
            .setMinimumLoggingLevel(android.util.Log.INFO)
            .build()
    }

    override fun onBatchMessageCancelledByAutoclose(messageIdentifier: String?) {
        BatchUtils.onBatchMessageCancelledByAutoclose()
    }

    override fun onBatchMessageCancelledByUser(messageIdentifier: String?) {
        BatchUtils.onBatchMessageCancelledByUser()
    }

    override fun onBatchMessageClosed(messageIdentifier: String?) {
        BatchUtils.onBatchMessageClosed()
    }

    override fun onBatchMessageShown(identifier: String?) {
        BatchUtils.onBatchMessageShown()
    }
}

package core

import android.content.Context
import com.cysafen.sdk.ugap.StateManager
import com.cysafen.sdk.ugap.initialisation.SdkReadinessListener
import java.util.concurrent.locks.Condition
import java.util.concurrent.locks.ReentrantLock

/**
 * Process-wide state of the SDK: the application context, the state machine, the readiness
 * listener and the lock its setter signals. Reached as ApplicationContextHolder.x and
 * ApplicationContextHolder.instance.x (and as ContextProvider / SdkContext).
 */
object ApplicationContextHolder {

    val instance: ApplicationContextHolder get() = this

    @get:JvmName("applicationContextValue")
    @set:JvmName("applicationContextValue")
    var applicationContext: Context? = null

    val context: Context get() = applicationContext!!

    val application: Context get() = applicationContext!!

    fun getApplicationContext(): Context? = applicationContext

    var sdkStateManager: StateManager = StateManager.instance

    var sdkReadinessListener: SdkReadinessListener? = null

    val lock = ReentrantLock()

    val conditionReadinessListenerSet: Condition = lock.newCondition()

    var fireBaseToken: String? = ""

    @get:JvmName("isInitializedFlag")
    @set:JvmName("isInitializedFlag")
    var isInitialized: Boolean = false

    fun isInitialized(): Boolean = isInitialized
}

typealias ContextProvider = ApplicationContextHolder

typealias SdkContext = ApplicationContextHolder

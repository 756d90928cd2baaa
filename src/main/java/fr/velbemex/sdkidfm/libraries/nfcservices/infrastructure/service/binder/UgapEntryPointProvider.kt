package fr.velbemex.sdkidfm.libraries.nfcservices.infrastructure.service.binder

import android.util.Log

import com.cysafen.sdk.ugap.IServiceEntryPoint

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/**
 * Provides the [IServiceEntryPoint] once the bound service is fully connected.
 *
 * Binds to the underlying Service using [UgapBinder] and exposes the resulting `IServiceEntryPoint`
 * through a suspending accessor. Internally waits for the service to signal
 * that it is ready before providing the entry point, ensuring that only
 * a fully initialized instance is externally retrievable.
 *
 * This class abstracts the binding and readiness lifecycle so consumers
 * can simply call [getInstance] to obtain a connected UGAP entry point.
 *
 */
@ExperimentalCoroutinesApi
@Singleton
class UgapEntryPointProvider @Inject constructor(
    private val binder : UgapBinder,
    internal val readinessListener: UgapSdkReadinessListener

) {
    /**
     * Only a non-null result is cached, and a lost service drops it. After a null result, the
     * next call binds again.
     */
    @Volatile
    private var entryPoint : IServiceEntryPoint? = null

    /** Holds each binding for as long as its service stays connected. */
    private val bindingScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)


    /**
     * Creates [IServiceEntryPoint] instance.
     * Once the service is connected, waits for a ready signal before creating the entry point.
     *
     * @return a fully initialized [IServiceEntryPoint], or `null` if the binding completes without providing one.
     */
    internal suspend fun createInstance() : IServiceEntryPoint? {
        val entryPointFlow = binder.bindAndGetUgapServiceEntryPointAsync()
        Log.d("NfcServiceBinder", "UgapEntryPointProvider getInstance(), readyEntryPoint : $entryPoint")
        // The binder flow is collected in the provider's scope, so the service stays bound while
        // its entry point is cached. The null sent on disconnect drops the cache, and a disconnect
        // before connection yields null. Each entry point waits for its first readiness signal.
        val ready = CompletableDeferred<IServiceEntryPoint?>()
        bindingScope.launch {
            runCatching {
                entryPointFlow.collect { bound ->
                    entryPoint = bound?.let { readinessListener.getEntryPointReady(it).first() }
                    ready.complete(entryPoint)
                }
            }.onFailure { ready.completeExceptionally(it) }
            ready.complete(null)
        }
        return ready.await()
    }

    /**
     * Returns the cached entry point without rebinding. If nothing is cached, it runs a new
     * bind-and-wait.
     */
    suspend fun getInstance() : IServiceEntryPoint? {
        return if (entryPoint != null) {
            Log.d("NfcServiceBinder", "UgapEntryPointProvider getInstance(), entryPoint available")
            entryPoint
        } else {
            createInstance()
        }
    }
}

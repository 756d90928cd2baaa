package fr.velbemex.sdkidfm.libraries.nfcservices.infrastructure.service.binder

import android.util.Log

import com.cysafen.sdk.ugap.IServiceEntryPoint

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.map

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
     * Only a non-null result is cached. After a null result, the next call binds again.
     */
    private var entryPoint : IServiceEntryPoint? = null


    /**
     * Creates [IServiceEntryPoint] instance.
     * Once the service is connected, waits for a ready signal before creating the entry point.
     *
     * @return a fully initialized [IServiceEntryPoint], or `null` if the binding completes without providing one.
     */
    internal suspend fun createInstance() : IServiceEntryPoint? {
        val entryPointFlow = binder.bindAndGetUgapServiceEntryPointAsync()
        Log.d("NfcServiceBinder", "UgapEntryPointProvider getInstance(), readyEntryPoint : $entryPoint")
        // filterNotNull drops the null sent on disconnect, so a disconnect before connection
        // yields null. Each entry point waits for its first readiness signal. firstOrNull then
        // cancels the binder flow, which unbinds.
        entryPoint = entryPointFlow.filterNotNull().map { entryPoint ->
            readinessListener.getEntryPointReady(entryPoint).first()
        }.firstOrNull()
        return entryPoint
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

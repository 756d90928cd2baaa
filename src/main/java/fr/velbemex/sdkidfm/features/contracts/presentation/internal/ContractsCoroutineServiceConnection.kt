package fr.velbemex.sdkidfm.features.contracts.presentation.internal

import android.content.ComponentName
import android.content.ServiceConnection
import android.os.IBinder
import fr.velbemex.sdkidfm.features.contracts.presentation.ContractsServiceBinder
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

/**
 * Implement [ServiceConnection] to be able to support coroutines
 */
class ContractsCoroutineServiceConnection(
    private val continuation: Continuation<ContractsServiceBinder?>
) : ServiceConnection {

    override fun onServiceConnected(
        componentName: ComponentName?,
        service: IBinder?
    ) {
        // A binder that is not a ContractsServiceBinder throws ClassCastException here. A
        // continuation may be resumed only once, so a later disconnect resumes it a second time.
        continuation.resume(service as ContractsServiceBinder?)
    }

    override fun onServiceDisconnected(componentName: ComponentName?) {
        continuation.resume(null)
    }
}

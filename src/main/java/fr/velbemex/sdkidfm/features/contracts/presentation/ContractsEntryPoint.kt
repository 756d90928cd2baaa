package fr.velbemex.sdkidfm.features.contracts.presentation

import android.app.Application
import fr.velbemex.sdkidfm.features.contracts.presentation.internal.ContractsServiceBinderProvider
import fr.velbemex.sdkidfm.features.contracts.presentation.model.MaterializedContracts
import fr.velbemex.sdkidfm.features.contracts.presentation.model.exception.MissingReadPhonePermissionException
import fr.velbemex.sdkidfm.features.contracts.presentation.model.exception.NotInitializedException
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.firstOrNull

@ExperimentalCoroutinesApi
class ContractsEntryPoint @Inject constructor(private val application: Application) {

    @Throws(
        MissingReadPhonePermissionException::class,
        NotInitializedException::class
    )
    /**
     * Suspends until bindAndGetAsync yields a non-null binder, then returns its contracts. Returns
     * null only when the flow completes without emitting one. Exceptions from
     * getMaterializedContracts propagate to the caller.
     */
    suspend fun getContracts(): MaterializedContracts? {
        return ContractsServiceBinderProvider(application).run {
            bindAndGetAsync()
            .filterNotNull()
            .firstOrNull()
            ?.getMaterializedContracts()
        }
    }
}

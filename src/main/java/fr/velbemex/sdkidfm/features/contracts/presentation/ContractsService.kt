package fr.velbemex.sdkidfm.features.contracts.presentation

import android.app.Service
import android.content.Intent
import android.os.IBinder
import dagger.android.AndroidInjection
import javax.inject.Inject

/**
 * Service used to get the user's contracts.
 * Binding to it returns the injected [ContractsServiceBinder].
 */
public class ContractsService : Service() {

    @Inject
    lateinit var contractsServiceBinder: ContractsServiceBinder

    override fun onBind(intent: Intent?): IBinder {
        return contractsServiceBinder
    }

    override fun onCreate() {
        // Android calls onCreate before onBind, so injecting here sets the lateinit binder before
        // it is returned.
        AndroidInjection.inject(this)
        super.onCreate()
    }
}

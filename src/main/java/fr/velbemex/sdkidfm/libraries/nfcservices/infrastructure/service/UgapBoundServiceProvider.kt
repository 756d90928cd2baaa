package fr.velbemex.sdkidfm.libraries.nfcservices.infrastructure.service

import android.os.IBinder
import android.util.Log

import com.cysafen.sdk.ugap.IServiceEntryPoint
import com.cysafen.sdk.ugap.common.entrypoint.ServiceEntryPoint

import fr.velbemex.sdkidfm.libraries.nfcservices.domain.BoundServiceProvider

import javax.inject.Inject

class UgapBoundServiceProvider @Inject constructor(): BoundServiceProvider {
    override val serviceClass: Class<ServiceEntryPoint> = ServiceEntryPoint::class.java

    override fun getServiceEntryPoint(binder: IBinder): IServiceEntryPoint {
        Log.d("NfcServiceBinder", "Ugap ServiceEntryPoint bound successfully, binder : $binder")
        // A binder that is not a ServiceEntryPoint.LocalBinder gives null from the safe cast, and
        // the cast to the non-null type then throws.
        return (binder as? ServiceEntryPoint.LocalBinder)?.service as IServiceEntryPoint
    }
}

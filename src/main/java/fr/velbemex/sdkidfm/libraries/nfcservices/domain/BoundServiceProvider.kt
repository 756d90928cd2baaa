package fr.velbemex.sdkidfm.libraries.nfcservices.domain

import android.app.Service
import android.os.IBinder
import com.cysafen.sdk.ugap.IServiceEntryPoint

interface BoundServiceProvider {
    /**
     * Turns the binder obtained by binding serviceClass into the entry point.
     */
    fun getServiceEntryPoint(binder: IBinder): IServiceEntryPoint
    val serviceClass: Class<out Service>
}

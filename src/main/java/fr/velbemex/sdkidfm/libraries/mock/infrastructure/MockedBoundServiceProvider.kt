package fr.velbemex.sdkidfm.libraries.mock.infrastructure

import android.os.IBinder
import android.util.Log
import com.cysafen.sdk.ugap.IServiceEntryPoint
import fr.velbemex.sdkidfm.libraries.nfcservices.domain.BoundServiceProvider
import javax.inject.Inject

class MockedBoundServiceProvider @Inject constructor(): BoundServiceProvider {

    override val serviceClass: Class<MockedEntryPointService> = MockedEntryPointService::class.java

    override fun getServiceEntryPoint(binder: IBinder): IServiceEntryPoint {
        Log.d("NfcServiceBinder", "Ugap MockedEntryPointService bound successfully, binder : $binder")
        // A plain cast rather than a lookup, so this throws ClassCastException unless the binder
        // object itself implements IServiceEntryPoint.
        return binder as IServiceEntryPoint
    }
}

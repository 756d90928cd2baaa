package fr.velbemex.sdkidfm.libraries.mock.infrastructure

import android.app.Service
import android.content.Intent
import android.os.IBinder
import dagger.android.AndroidInjection
import javax.inject.Inject

class MockedEntryPointService : Service() {

    @Inject
    lateinit var mockedUgapServiceEntryPoint: MockedUgapServiceEntryPoint

    override fun onCreate() {
        // Injection runs first so the lateinit field is set before onBind reads it; otherwise
        // access throws UninitializedPropertyAccessException.
        AndroidInjection.inject(this)
        super.onCreate()
    }

    override fun onBind(intent: Intent?): IBinder {
        return mockedUgapServiceEntryPoint.asBinder()
    }
}

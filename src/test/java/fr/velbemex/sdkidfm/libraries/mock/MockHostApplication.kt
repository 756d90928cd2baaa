package fr.velbemex.sdkidfm.libraries.mock

import android.app.Application
import dagger.android.AndroidInjector
import dagger.android.HasAndroidInjector
import fr.velbemex.sdkidfm.libraries.di.mock.DaggerMockedApplicationComponent
import fr.velbemex.sdkidfm.libraries.mock.ui.settings.SdkIdfmSettingsInterface

/**
 * Plays the host application's part for the tests: it hands the SDK's own mock graph
 * (MockedApplicationComponent) to every SDK screen, and drops it when the mock settings change.
 */
class MockHostApplication : Application(), HasAndroidInjector, SdkIdfmSettingsInterface {

    private var injector: AndroidInjector<Any>? = null

    override fun androidInjector(): AndroidInjector<Any> = injector
        ?: DaggerMockedApplicationComponent.builder()
            .application(this)
            .idfmTrackingListener(null)
            .build()
            .androidInjector()
            .also { injector = it }

    override fun onSdkIdfmSettingsChanged() {
        injector = null
    }
}

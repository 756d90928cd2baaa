package fr.velbemex.sdkidfm.libraries.mock

import android.app.Application
import android.content.res.Resources
import dagger.android.AndroidInjector
import dagger.android.HasAndroidInjector
import fr.velbemex.sdkidfm.libraries.di.mock.DaggerMockedApplicationComponent
import fr.velbemex.sdkidfm.libraries.mock.ui.settings.SdkIdfmSettingsInterface

/**
 * Plays the host application's part for the tests: it hands the SDK's own mock graph
 * (MockedApplicationComponent) to every SDK screen, and drops it when the mock settings change.
 * The SDK reads its server base URLs from the application's resources; a test that runs its own
 * server on a free port puts that server's URL in [serverUrls] under the setting's id.
 */
class MockHostApplication : Application(), HasAndroidInjector, SdkIdfmSettingsInterface {

    private var injector: AndroidInjector<Any>? = null

    val serverUrls = mutableMapOf<Int, String>()

    private val hostResources by lazy {
        val base = super.getResources()
        @Suppress("DEPRECATION")
        object : Resources(base.assets, base.displayMetrics, base.configuration) {
            override fun getString(id: Int): String = serverUrls[id] ?: super.getString(id)
        }
    }

    override fun getResources(): Resources = if (serverUrls.isEmpty()) super.getResources() else hostResources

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

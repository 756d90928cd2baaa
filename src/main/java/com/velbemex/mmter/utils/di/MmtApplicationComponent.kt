package com.velbemex.mmter.utils.di

import android.app.Application
import com.quavinia.sdknfccommon.installation.di.NfcConfigComponent
import com.quavinia.sdknfccommon.installation.di.NfcInstallationModule
import com.velbemex.mmter.domain.BestFaresProvider
import com.velbemex.mmter.domain.SessionManager
import dagger.BindsInstance
import dagger.Component
import dagger.android.DispatchingAndroidInjector
import javax.inject.Singleton

/**
 * Singleton scope matches the singleton providers in its modules; the NFC config bindings come
 * from NfcConfigComponent.
 */
@Singleton
@Component(modules = [TerModule::class, NfcInstallationModule::class], dependencies = [NfcConfigComponent::class])
interface MmtApplicationComponent {

    fun androidInjector(): DispatchingAndroidInjector<Any>

    fun bestFaresProvider(): BestFaresProvider

    fun sessionManagerProvider(): SessionManager

    @Component.Builder
    interface Builder {
        /**
         * Dagger's build() fails unless both nfcConfigComponent and application have been set.
         */
        fun nfcConfigComponent(nfcConfigComponent: NfcConfigComponent): Builder

        @BindsInstance
        fun application(application: Application): Builder

        fun build(): MmtApplicationComponent
    }

    companion object {
        /**
         * Each call creates a new component with its own singletons, so callers should keep a
         * single instance.
         */
        fun getInstance(application: Application): MmtApplicationComponent {
            val builder = DaggerMmtApplicationComponent.builder()
                    .application(application)
                    .nfcConfigComponent(DaggerNfcMmtConfigComponent.create())
            return builder.build()
        }
    }
}

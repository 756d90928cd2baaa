package fr.velbemex.sdkidfm.libraries.di

import android.app.Application

import dagger.BindsInstance
import dagger.Component
import dagger.android.DispatchingAndroidInjector

import fr.velbemex.sdkidfm.libraries.di.sdk.SdkIdfmModule
import fr.velbemex.sdkidfm.libraries.tracking.domain.IdfmTrackingListener

import javax.inject.Singleton

@Singleton
@Component(modules = [SdkIdfmModule::class])
interface ApplicationComponent {
    fun androidInjector(): DispatchingAndroidInjector<Any>

    @Component.Builder
    interface Builder {
        // The parameter is nullable, so the host may build the component without a tracking
        // listener, and consumers must handle null.
        @BindsInstance
        fun idfmTrackingListener(idfmTrackingListener: IdfmTrackingListener?): Builder

        @BindsInstance fun application(application: Application): Builder

        fun build(): ApplicationComponent
    }
}

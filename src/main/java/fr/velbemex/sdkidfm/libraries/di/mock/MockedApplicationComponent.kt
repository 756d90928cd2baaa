package fr.velbemex.sdkidfm.libraries.di.mock

import android.app.Application

import dagger.BindsInstance
import dagger.Component
import dagger.android.DispatchingAndroidInjector

import fr.velbemex.sdkidfm.libraries.di.mock.sdk.MockedSdkIdfmModule
import fr.velbemex.sdkidfm.libraries.tracking.domain.IdfmTrackingListener

import javax.inject.Singleton

@Singleton
@Component(
    modules = [MockedSdkIdfmModule::class],
)
interface MockedApplicationComponent {
  fun androidInjector(): DispatchingAndroidInjector<Any>

  @Component.Builder
  interface Builder {
    fun build(): MockedApplicationComponent

    // Required: build() throws IllegalStateException if this was not called.
    @BindsInstance
    fun application(
        application: Application,
    ): Builder

    // Nullable, so every injection site must also declare the listener nullable.
    @BindsInstance
    fun idfmTrackingListener(idfmTrackingListener: IdfmTrackingListener?): Builder
  }
}

package fr.velbemex.sdkidfm.libraries.di.mock

import dagger.Module
import dagger.android.ContributesAndroidInjector

import fr.velbemex.sdkidfm.libraries.mock.infrastructure.MockedEntryPointService

@Module
internal abstract class MockedServiceModule {
  @ContributesAndroidInjector
  abstract fun bindMockedServiceEntryPoint(): MockedEntryPointService
}

package fr.velbemex.sdkidfm.libraries.di.mock

import dagger.Module
import dagger.android.ContributesAndroidInjector

import fr.velbemex.sdkidfm.libraries.mock.infrastructure.MockedEntryPointService

@Module
abstract class MockedServiceModule {
  @ContributesAndroidInjector
  abstract fun bindMockedServiceEntryPoint(): MockedEntryPointService
}

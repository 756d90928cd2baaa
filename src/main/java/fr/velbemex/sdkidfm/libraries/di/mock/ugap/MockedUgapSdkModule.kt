package fr.velbemex.sdkidfm.libraries.di.mock.ugap

import dagger.Module
import dagger.Provides

import fr.velbemex.sdkidfm.libraries.mock.infrastructure.MockedBoundServiceProvider
import fr.velbemex.sdkidfm.libraries.nfcservices.domain.BoundServiceProvider

import javax.inject.Singleton

@Module
class MockedUgapSdkModule {

    /**
     * The stubbed bound services replace the real provider wherever BoundServiceProvider is
     * injected in this graph.
     */
    @Provides
    @Singleton
    fun provideBoundServices(mockedBoundServiceProvider: MockedBoundServiceProvider):
        BoundServiceProvider = mockedBoundServiceProvider
}

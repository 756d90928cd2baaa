package fr.velbemex.sdkidfm.libraries.di.connect

import dagger.Module
import dagger.Provides

import fr.velbemex.sdkidfm.libraries.connect.domain.connection.ConnectionRepository
import fr.velbemex.sdkidfm.libraries.connect.domain.userphoto.UserPhotoRepository
import fr.velbemex.sdkidfm.libraries.navigoconnect.data.connection.NavigoConnectConnectionRepository
import fr.velbemex.sdkidfm.libraries.navigoconnect.data.userphoto.UserPhotoRepositoryImpl

import javax.inject.Singleton

@Module
class FeatureConnectModule {

    /**
     * Connection goes through the Navigo Connect implementation. Callers depend only on the
     * ConnectionRepository interface.
     */
    @Provides
    @Singleton
    fun provideConnectionRepository(navigoConnectConnectionRepository: NavigoConnectConnectionRepository): ConnectionRepository {
        return navigoConnectConnectionRepository
    }

    /**
     * Scoped, so every consumer of user photos shares one instance.
     */
    @Provides
    @Singleton
    fun providePhotoRepository(userPhotoRepositoryImpl: UserPhotoRepositoryImpl): UserPhotoRepository {
        return userPhotoRepositoryImpl
    }
}

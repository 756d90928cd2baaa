package fr.velbemex.sdkidfm.libraries.di.tracking

import android.app.Application

import com.google.firebase.analytics.FirebaseAnalytics

import dagger.Module
import dagger.Provides

import fr.velbemex.sdkidfm.libraries.tracking.data.FirebaseTrackingDataSourceImpl
import fr.velbemex.sdkidfm.libraries.tracking.data.TrackingDataSource
import fr.velbemex.sdkidfm.libraries.tracking.data.TrackingRepositoryImpl
import fr.velbemex.sdkidfm.libraries.tracking.domain.TrackingRepository

import javax.inject.Singleton

@Module
class TrackingModule {

    /**
     * Uses the Application's base context. The scope means every consumer receives the same
     * FirebaseAnalytics instance.
     */
    @Provides @Singleton
    fun provideFirebaseAnalytics(application: Application): FirebaseAnalytics {
        return FirebaseAnalytics.getInstance(application.baseContext)
    }

    @Provides @Singleton
    fun provideTrackingRepository(trackingDataSource: TrackingDataSource): TrackingRepository {
        return TrackingRepositoryImpl(
            trackingDataSource
        )
    }

    /**
     * TrackingRepositoryImpl depends only on the TrackingDataSource interface, so changing the
     * tracking backend only needs this binding changed.
     */
    @Provides @Singleton
    fun provideTrackingDataSource(firebaseTrackingDataSourceImpl: FirebaseTrackingDataSourceImpl): TrackingDataSource {
        return firebaseTrackingDataSourceImpl
    }

}

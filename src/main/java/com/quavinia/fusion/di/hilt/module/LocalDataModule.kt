package com.quavinia.fusion.di.hilt.module

import android.content.Context
import com.quavinia.fusion.feature.edenred.EdenredPreferences
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
class LocalDataModule {

    /**
     * Unscoped, so each injection builds a new EdenredPreferences, always from the application
     * context rather than an activity.
     */
    @Provides
    fun provideEdenredPreferences(
        @ApplicationContext appContext: Context
    ): EdenredPreferences = EdenredPreferences(appContext)
}

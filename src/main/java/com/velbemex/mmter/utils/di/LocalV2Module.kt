package com.velbemex.mmter.utils.di

import com.velbemex.mmter.data.local.SharedPreferences
import com.velbemex.mmter.data.migrator.SharedPreferencesV1
import com.velbemex.mmter.data.v2.travelers.LocalTravelerRepositoryV2
import com.velbemex.mmter.data.v2.travelers.SharedPreferencesTravelerRepositoryV2
import com.velbemex.mmter.domain.v2.TravelerRepositoryV2
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class LocalV2Module {

    /**
     * Requests for TravelerRepositoryV2 get a LocalTravelerRepositoryV2 over the
     * shared-preferences repository, one instance per component.
     */
    @Provides
    @Singleton
    @JvmName("provideLocalTravelerRepository\$ter_release")
    internal fun provideLocalTravelerRepository(sharedPreferencesTravelerRepository: SharedPreferencesTravelerRepositoryV2): TravelerRepositoryV2 {
        return LocalTravelerRepositoryV2(sharedPreferencesTravelerRepository)
    }

    /**
     * Wraps the injected SharedPreferences; singleton scope keeps one wrapper per component.
     */
    @Provides
    @Singleton
    @JvmName("provideSharedPreferencesV1\$ter_release")
    internal fun provideSharedPreferencesV1(sharedPreferences: SharedPreferences): SharedPreferencesV1 {
        return SharedPreferencesV1(sharedPreferences)
    }

}

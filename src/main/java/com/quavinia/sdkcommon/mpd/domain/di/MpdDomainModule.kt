package com.quavinia.sdkcommon.mpd.domain.di

import com.quavinia.sdkcommon.mpd.domain.session.MpdSessionManager
import com.quavinia.sdkcommon.mpd.domain.session.MpdSessionRepository

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

/**
 * Including this module also brings in every use case from MpdUseCaseModule.
 */
@Module(includes = [(MpdUseCaseModule::class)])
internal class MpdDomainModule {
    /**
     * Singleton, so the component shares one session manager.
     */
    @Provides
    @Singleton
    fun provideMpdSessionManager(mpdSessionRepository: MpdSessionRepository) = MpdSessionManager(mpdSessionRepository)
}

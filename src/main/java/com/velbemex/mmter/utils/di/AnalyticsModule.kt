package com.velbemex.mmter.utils.di

import com.quavinia.sdkcommon.core.analytics.StatSender
import com.velbemex.mmter.ui.common.tracking.helpers.TrackingAnalyticsHelper
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class AnalyticsModule {

    /**
     * One helper per component, built on the injected StatSender.
     */
    @Provides
    @Singleton
    @JvmName("provideTrackingHelper\$ter_release")
    internal fun provideTrackingHelper(statSender: StatSender): TrackingAnalyticsHelper {
        return TrackingAnalyticsHelper(statSender)
    }
}

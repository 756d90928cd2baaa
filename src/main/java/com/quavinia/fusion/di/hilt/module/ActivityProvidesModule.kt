package com.quavinia.fusion.di.hilt.module

import com.quavinia.fusion.common.tracking.AnalyticsTracker
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent

/**
 * AnalyticsTracker is an object, so every injection receives the same single instance even without
 * a scope annotation.
 */
@Module
@InstallIn(ActivityComponent::class)
object ActivityProvidesModule {
    // This module is used to provide classes when their constructors can't be annotated with @Inject.
    // Tip: use non-abstract functions annotated with @Provides to provide fully constructed classes.
    @Provides
    fun provideAnalyticsTracker(): AnalyticsTracker = AnalyticsTracker
}

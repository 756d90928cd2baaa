package com.quavinia.fusion.di.hilt.module

import com.quavinia.fusion.feature.itinerary.repository.details.FusionItineraryFavoriteTransportModeFilterRepository
import com.quavinia.fusion.feature.itinerary.repository.details.FusionSaveItineraryRepository
import com.quavinia.fusion.feature.itinerary.repository.details.ItineraryFavoriteTransportModeFilterRepository
import com.quavinia.fusion.feature.itinerary.repository.details.SaveItineraryRepository
import com.quavinia.fusion.feature.satisfactionsurvey.data.SatisfactionSurveyRepositoryImpl
import com.quavinia.fusion.feature.satisfactionsurvey.domain.SatisfactionSurveyRepository
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent

/**
 * Despite its name, this module is installed in ViewModelComponent, so these bindings resolve only
 * for ViewModels and what they inject, not for activities or fragments.
 */
@Module
@InstallIn(ViewModelComponent::class)
abstract class ActivityBindingModule {
    // This module is used to bind interfaces to their implementations.
    // Tip: use abstract functions annotated with @Binds to bind an interface to a concrete implementation.

    @Binds
    abstract fun bindItineraryFavoriteTransportModeFilterRepository(
        itineraryFavoriteTransportModeFilterRepositoryImpl: FusionItineraryFavoriteTransportModeFilterRepository
    ): ItineraryFavoriteTransportModeFilterRepository

    @Binds
    abstract fun bindSatisfactionSurveyRepository(
        satisfactionSurveyRepositoryImpl: SatisfactionSurveyRepositoryImpl
    ): SatisfactionSurveyRepository

    /**
     * Unscoped, so each injection site gets a new FusionSaveItineraryRepository unless that class
     * declares its own scope.
     */
    @Binds
    abstract fun bindSaveItineraryRepository(
        saveItineraryRepositoryImpl: FusionSaveItineraryRepository
    ): SaveItineraryRepository
}

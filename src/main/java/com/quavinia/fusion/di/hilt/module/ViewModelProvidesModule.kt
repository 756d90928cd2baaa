package com.quavinia.fusion.di.hilt.module

import com.quavinia.fusion.MainApplication
import com.quavinia.fusion.api.api.SurveyApi
import com.quavinia.fusion.common.config.RealtimeApiConfig
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent
import dagger.hilt.android.scopes.ViewModelScoped
import org.openapitools.client.apis.LineApi

/**
 * Both providers read MainApplication.instance when requested, so the application must already
 * exist. LineApi is built once per ViewModel and keeps the base URL read at that moment; SurveyApi
 * is unscoped, so each injection gets a new instance.
 */
@Module
@InstallIn(ViewModelComponent::class)
object ViewModelProvidesModule {
    // This module is used to provide classes when their constructors can't be annotated with @Inject.
    // Tip: use non-abstract functions annotated with @Provides to provide fully constructed classes.

    /**
     * Provides an instance of [LineApi] for dependency injection.
     *
     * The LineApi instance is configured with the base URL from the [MainApplication] and is scoped to the ViewModel lifecycle.
     *
     * @return A scoped instance of [LineApi] for use in ViewModels.
     * @see ViewModelScoped
     */
    @Provides
    @ViewModelScoped
    fun provideLineApi() = LineApi(MainApplication.instance.realtimeApiConfig.baseUrl)

    /**
     * Provides an instance of [SurveyApi] for dependency injection.
     *
     * The SurveyApi instance is configured with the [RealtimeApiConfig] from the [MainApplication].
     *
     * @return An instance of [SurveyApi] for use in ViewModels.
     */
    @Provides
    fun provideSurveyApi(): SurveyApi = SurveyApi(MainApplication.instance.realtimeApiConfig)
}

package com.quavinia.sdknfccommon.installation.domain.di

import android.app.Application

import com.quavinia.sdkcommon.core.analytics.StatSender
import com.quavinia.sdkcommon.core.settings.AppHostSettingsRepository
import com.quavinia.sdknfccommon.core.domain.calypso.NfcGetCalypsoSerialNumberUseCase
import com.quavinia.sdknfccommon.core.domain.correlationid.NfcGetCorrelationIdUseCase
import com.quavinia.sdknfccommon.installation.domain.tracking.NfcAnalyticsTracker
import com.quavinia.sdknfccommon.installation.domain.tracking.NfcGoogleAnalyticsTracker

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

/**
 * Including NfcInstallationUseCaseModule means any component that installs this module also gets
 * the installation use cases, without listing that module separately.
 */
@Module(
 includes = [
  NfcInstallationUseCaseModule::class
 ]
)
internal class NfcInstallationDomainModule {

 @Singleton
 @Provides
 fun provideNfcAnalyticsTracker(statSender: StatSender): NfcAnalyticsTracker =
  NfcAnalyticsTracker(statSender)

 /**
  * Singleton scope, so every caller in the component shares one tracker built from these four
  * dependencies.
  */
 @Singleton
 @Provides
 fun provideNfcGoogleAnalyticsTracker(
  application: Application,
  appHostSettingsRepository: AppHostSettingsRepository,
  nfcGetCorrelationIdUseCase: NfcGetCorrelationIdUseCase,
  nfcGetCalypsoSerialNumberUseCase: NfcGetCalypsoSerialNumberUseCase
 ): NfcGoogleAnalyticsTracker =
  NfcGoogleAnalyticsTracker(
   application = application,
   appHostSettingsRepository = appHostSettingsRepository,
   nfcGetCorrelationIdUseCase = nfcGetCorrelationIdUseCase,
   nfcGetCalypsoSerialNumberUseCase = nfcGetCalypsoSerialNumberUseCase
  )
}

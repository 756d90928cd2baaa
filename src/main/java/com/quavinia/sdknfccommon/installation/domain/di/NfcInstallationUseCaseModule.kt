package com.quavinia.sdknfccommon.installation.domain.di

import android.app.Application

import com.quavinia.sdknfccommon.core.domain.agent.NfcBindToAgentUseCase
import com.quavinia.sdknfccommon.core.domain.eligibility.NfcCheckNfcEligibilityUseCase
import com.quavinia.sdknfccommon.installation.domain.agent.NfcCheckAgentInstallationUseCase
import com.quavinia.sdknfccommon.installation.domain.eligibility.NfcCheckDeviceEligibilityUseCase
import com.quavinia.sdknfccommon.installation.domain.installation.NfcAbandonInstallationUseCase
import com.quavinia.sdknfccommon.installation.domain.installation.NfcGetAbandonInstallationCountUseCase
import com.quavinia.sdknfccommon.installation.domain.installation.NfcGetRejectInstallationCountUseCase
import com.quavinia.sdknfccommon.installation.domain.installation.NfcInstallationRepository
import com.quavinia.sdknfccommon.installation.domain.installation.NfcRejectInstallationUseCase

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
internal class NfcInstallationUseCaseModule {

 @Singleton
 @Provides
 fun provideNfcAbandonInstallationUseCase(nfcInstallationRepository: NfcInstallationRepository): NfcAbandonInstallationUseCase =
  NfcAbandonInstallationUseCase(nfcInstallationRepository)

 /**
  * Depends only on Application, unlike the other use cases here, which all take
  * NfcInstallationRepository.
  */
 @Singleton
 @Provides
 fun provideNfcCheckAgentInstallationUseCase(application: Application): NfcCheckAgentInstallationUseCase =
  NfcCheckAgentInstallationUseCase(application)

 /**
  * Also needs NfcBindToAgentUseCase because execute binds to the agent before running the
  * eligibility check.
  */
 @Singleton
 @Provides
 fun provideNfcCheckDeviceEligibilityUseCase(
  application: Application,
  nfcCheckNfcEligibilityUseCase: NfcCheckNfcEligibilityUseCase,
  nfcInstallationRepository: NfcInstallationRepository,
  nfcBindToAgentUseCase: NfcBindToAgentUseCase
 ): NfcCheckDeviceEligibilityUseCase =
  NfcCheckDeviceEligibilityUseCase(
   application = application,
   nfcCheckNfcEligibilityUseCase = nfcCheckNfcEligibilityUseCase,
   nfcInstallationRepository = nfcInstallationRepository,
   nfcBindToAgentUseCase = nfcBindToAgentUseCase
  )

 @Singleton
 @Provides
 fun provideNfcGetAbandonInstallationCountUseCase(nfcInstallationRepository: NfcInstallationRepository): NfcGetAbandonInstallationCountUseCase =
  NfcGetAbandonInstallationCountUseCase(nfcInstallationRepository)

 @Singleton
 @Provides
 fun provideNfcGetRejectInstallationCountUseCase(nfcInstallationRepository: NfcInstallationRepository): NfcGetRejectInstallationCountUseCase =
  NfcGetRejectInstallationCountUseCase(nfcInstallationRepository)

 @Singleton
 @Provides
 fun provideNfcRejectInstallationUseCase(nfcInstallationRepository: NfcInstallationRepository): NfcRejectInstallationUseCase =
  NfcRejectInstallationUseCase(nfcInstallationRepository)
}

package com.quavinia.sdknfccommon.core.domain.di

import dagger.Module

/**
 * Including this module also brings in every binding from NfcCoreUseCaseModule.
 */
@Module(includes = [NfcCoreUseCaseModule::class])
internal class NfcCoreDomainModule

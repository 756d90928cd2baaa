package com.quavinia.sdknfccommon.installation.data.di

import dagger.Module

/**
 * Declares no bindings of its own; it only pulls in the repository module.
 */
@Suppress("unused")
@Module(includes = [NfcInstallationRepositoryModule::class])
internal class NfcInstallationDataModule

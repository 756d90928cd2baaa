package com.velbemex.mmter.utils.di

import com.quavinia.sdknfccommon.installation.di.NfcConfigComponent
import dagger.Component
import javax.inject.Singleton

/**
 * Supplies this app's NFC config bindings to MmtApplicationComponent's NfcConfigComponent
 * dependency.
 */
@Singleton
@Component(modules = [NfcMmtConfigModule::class])
interface NfcMmtConfigComponent : NfcConfigComponent

package com.quavinia.sdknfccommon.installation.di

import dagger.Component

/**
 * [NfcDefaultConfigComponent] returns the default implementations of the NFC box, error and setup configurations.
 */
@Component(modules = [NfcDefaultConfigModule::class])
interface NfcDefaultConfigComponent : NfcConfigComponent

package com.quavinia.sdknfccommon.installation.di

import com.quavinia.sdknfccommon.core.data.NfcBoxConfig
import com.quavinia.sdknfccommon.installation.ui.error.NfcErrorConfig
import com.quavinia.sdknfccommon.installation.ui.setup.NfcSetupConfig

/**
 * Exposes the three configurations; NfcDefaultConfigComponent supplies the default bindings.
 */
interface NfcConfigComponent {

    fun nfcBoxConfig(): NfcBoxConfig

    fun nfcErrorConfig(): NfcErrorConfig

    fun nfcSetupConfig(): NfcSetupConfig
}

package com.velbemex.mmter.domain.nfc.checknfc

import com.quavinia.sdkcommon.core.error.Error

interface NfcCheckDeviceCompatibilityUseCase {
    fun execute(result: (result: CheckDeviceCompatibilityResult) -> Unit)

    sealed class CheckDeviceCompatibilityResult {
        object CheckDeviceCompatibilityResultSuccess: CheckDeviceCompatibilityResult()
        // error defaults to null, as for failures decided by local checks, which have no library
        // error to carry.
        class CheckDeviceCompatibilityResultFailure(
            val type: CheckDeviceCompatibilityResultFailureType,
            val error: Error? = null
        ): CheckDeviceCompatibilityResult()
    }

    enum class CheckDeviceCompatibilityResultFailureType {
        REJECTED_OR_ABANDONED_SETUP,
        AGENT_OUTDATED,
        NEED_SETUP,
        INCOMPATIBLE,
        BIND_ERROR,
        CARD_INFO_ERROR,
        ERROR
    }
}

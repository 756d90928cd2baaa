package fr.velbemex.sdkidfm.domains.initialization

import fr.velbemex.sdkidfm.libraries.nfcservices.domain.model.NfcError
import fr.velbemex.sdkidfm.libraries.nfcservices.domain.model.NfcSupportType
import java.io.Serializable

sealed class NfcInitialisationState : Serializable {
    data class ReadyToUse(val nfcSupportType: NfcSupportType) : NfcInitialisationState()
    object Unknown : NfcInitialisationState() {
        override fun toString(): String = "Unknown"
    }

    object InitialisationRequired : NfcInitialisationState()
    data class Error(val error: NfcError) : NfcInitialisationState() {
        /**
         * super resolves to the parent override, so this yields "Error" directly followed by the
         * error, with no separator.
         */
        override fun toString(): String = super.toString() + error
    }

    override fun toString(): String = javaClass.simpleName
}

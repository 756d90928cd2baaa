package fr.velbemex.sdkidfm.domains.initialization

import fr.velbemex.sdkidfm.libraries.nfcservices.domain.model.NfcError
import java.io.Serializable

sealed class InitialisationState : Serializable {
    data class Success(
        val seState: NfcInitialisationState = NfcInitialisationState.Unknown,
        val externalCardState: NfcInitialisationState = NfcInitialisationState.Unknown
    ) : InitialisationState()
    data class Error(val error: NfcError) : InitialisationState() {
        /**
         * Prefixes the error with the inherited Any.toString output, which is the class name and
         * hash code.
         */
        override fun toString(): String = super.toString() + error
    }
}

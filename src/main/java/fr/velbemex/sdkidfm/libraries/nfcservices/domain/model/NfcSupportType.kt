package fr.velbemex.sdkidfm.libraries.nfcservices.domain.model

import java.io.Serializable

sealed class NfcSupportType : Serializable {
    data class Se(val seSupportType: SeSupportType) : NfcSupportType()

    object ExternalCard : NfcSupportType() {
        /**
         * Without this override, the object would print its class name and identity hash.
         */
        override fun toString(): String {
            return "ExternalCard"
        }
    }
}

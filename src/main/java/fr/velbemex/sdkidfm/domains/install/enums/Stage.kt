package fr.velbemex.sdkidfm.domains.install.enums

import java.io.Serializable

/**
 * The stages are objects, but Java deserialization creates new instances. Compare them with `is`,
 * not `===`.
 */
sealed class Stage : Serializable {
    sealed class Success : Stage() {
        object OnBoarding : Success()
        object Secure : Success()
        object SecureUpdate : Success()
        object Secured : Success()
        object Loading : Success()
        object Finish : Success()
    }

    sealed class Error : Stage() {
        object ReadPhonePermissionMissing : Error()
        object RootedDevice : Error()
        object ConnectionProblem : Error()
        object Generic : Error()
        object Sim : Error()
        object Subscription : Error()
        object SimMissing : Error()
        object Phone : Error()
        object Eligibility : Error()
        object Partner : Error()
    }
}

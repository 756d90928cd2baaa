package fr.velbemex.sdkidfm.libraries.tracking.domain.model

/**
 * Sealed, so a when over these actions can be exhaustive without an else branch. Adding an object
 * makes such whens fail to compile until it is handled.
 */
sealed class TrackingAction {

    /**
     * Each nested sealed class groups one feature's actions. Every action is an object, so each is
     * a single shared instance.
     */
    sealed class CatalogAction : TrackingAction() {
        object Intro : CatalogAction()
        object Purchase : CatalogAction()
    }

    sealed class NavigoConnectAction : TrackingAction() {
        object Intro : NavigoConnectAction()
        object SendMailRegister : NavigoConnectAction()
        object SendMailResetPassword : NavigoConnectAction()
        object Register : NavigoConnectAction()
        object Connection : NavigoConnectAction()
        object PopupPhoto : NavigoConnectAction()
        object PopupPhotoLimitReached : NavigoConnectAction()
        object UserAccount : NavigoConnectAction()
        object MyInformation : NavigoConnectAction()
    }

    sealed class SavAction : TrackingAction() {
        object Intro : SavAction()
        object ValidationProblem : SavAction()
        object InstallationProblem : SavAction()
        object SecondContact : SavAction()
        object AnotherRequest : SavAction()
        object PurchaseProof : SavAction()
    }

    sealed class NfcIdfmAction : TrackingAction() {
        object OnBoarding : NfcIdfmAction()
        object Explanation : NfcIdfmAction()
        object SupportChoice : NfcIdfmAction()
        object NotCompatibleCardError : NfcIdfmAction()
        object Buy : NfcIdfmAction()
        object ClickPopinAuthorization : NfcIdfmAction()
        object ErrorDiscovering : NfcIdfmAction()
        object TopupMaterializationError : NfcIdfmAction()
        object EligibilityError : NfcIdfmAction()
        object GenericError : NfcIdfmAction()
        object PopinCache : NfcIdfmAction()
        object ClickPopinActivateNfcIdfm : NfcIdfmAction()
        object DiscoveryGenericError : NfcIdfmAction()
    }
}

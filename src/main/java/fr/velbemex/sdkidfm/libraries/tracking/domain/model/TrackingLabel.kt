package fr.velbemex.sdkidfm.libraries.tracking.domain.model

/**
 * Sealed root, so a `when` over TrackingLabel without an else branch must cover every nested
 * object. Adding a label makes any such `when` fail to compile until it is handled.
 */
sealed class TrackingLabel {

    /**
     * Each group is itself sealed, so `is NfcIdfmLabel` matches the whole group in one branch.
     */
    sealed class NfcIdfmLabel : TrackingLabel() {
        /**
         * Labels are stateless singletons that are compared by identity.
         */
        object Accept : NfcIdfmLabel()
        object Refuse : NfcIdfmLabel()
        object UserAccount : NfcIdfmLabel()
        object UserAccountConnection : NfcIdfmLabel()
        object SdkExplanation : NfcIdfmLabel()
        object CheckCompatibility : NfcIdfmLabel()
        object DematInstall : NfcIdfmLabel()
        object DematBuy : NfcIdfmLabel()
        object Topup : NfcIdfmLabel()
        object TopupAnotherPass : NfcIdfmLabel()
        object ServiceClient : NfcIdfmLabel()
        object Retry : NfcIdfmLabel()
        object PopinCacheUnderstood : NfcIdfmLabel()
        object GoBackToHome : NfcIdfmLabel()
        object MoreInfo : NfcIdfmLabel()
        object RefusNfc : NfcIdfmLabel()
    }

    sealed class NavigoConnectLabel : TrackingLabel() {
        object Understood : NavigoConnectLabel()
        object Connection : NavigoConnectLabel()
        object CreateAccount : NavigoConnectLabel()
        object EmailAccess : NavigoConnectLabel()
        object ResendMail : NavigoConnectLabel()
        object TakePhoto : NavigoConnectLabel()
        object Validate : NavigoConnectLabel()
        /**
         * These are separate objects from NfcIdfmLabel.Accept and NfcIdfmLabel.Refuse and never
         * equal them, so references must be qualified by the group.
         */
        object Accept : NavigoConnectLabel()
        object Refuse : NavigoConnectLabel()
        object UserProof : NavigoConnectLabel()
        object DeleteAccount : NavigoConnectLabel()
        object Disconnect : NavigoConnectLabel()
    }

    sealed class CatalogLabel : TrackingLabel() {
        object FaqConsult : CatalogLabel()
        object NetworkPlan : CatalogLabel()
        object Interrogation : CatalogLabel()
        object Offer : CatalogLabel()
        object OfferCgu : CatalogLabel()
        object OfferValidate : CatalogLabel()
        object OfferPaymentFailure : CatalogLabel()
        object SisError : CatalogLabel()
        object PaylineError : CatalogLabel()
    }

    sealed class SavLabel : TrackingLabel() {
        object InstallationProblem : SavLabel()
        object OtherRequest : SavLabel()
        object DifficultyToTopup : SavLabel()
        object ValidationProblem : SavLabel()
        object Proof : SavLabel()
        object RefundForfait : SavLabel()
        object ValidationProblemContactUs : SavLabel()
        object InstallationProblemUnderstood : SavLabel()
        object InstallationProblemSuccessBuy : SavLabel()
        object ValidationRefundRequest : SavLabel()
        object Yes : SavLabel()
        object No : SavLabel()
        object DumpFailRetry : SavLabel()
        object DumpFailContinue : SavLabel()
        object AnotherRequestSend : SavLabel()
    }
}

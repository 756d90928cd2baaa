package fr.velbemex.sdkidfm.libraries.tracking.domain.model

/**
 * Being sealed, every subtype lives in this file, so a `when` over it can be exhaustive, and
 * adding an object breaks each exhaustive `when` until that object gets a branch.
 */
sealed class TrackingScreenName {

    /**
     * Each nested sealed group can be matched as a whole with `is`, as well as object by object.
     */
    sealed class NfcIdfmScreenName : TrackingScreenName() {
        /**
         * These are plain `object`s with no fields, so each screen is a single instance compared
         * by identity and carries no parameters. Without `data object`, toString is the default
         * class name plus a hash.
         */
        object Explanation : NfcIdfmScreenName()
        object Interstitial : NfcIdfmScreenName()
        object PopinInstallation : NfcIdfmScreenName()
        object PopinAuthorization : NfcIdfmScreenName()
        object IntroTestCompatibility : NfcIdfmScreenName()
        object SupportChoice : NfcIdfmScreenName()
    }
    /**
     * Catalog through Materialization repeat names from the Topup group, but they are distinct
     * types. A branch for one never matches the other, so references must be qualified with the
     * group.
     */
    sealed class NfcIdfmDematScreenName : TrackingScreenName() {
        object IntroInstallation : NfcIdfmDematScreenName()
        object IntroSecuring : NfcIdfmDematScreenName()
        object InstallationSuccessMelrodex : NfcIdfmDematScreenName()
        object IntroConfigurationSansContact : NfcIdfmDematScreenName()
        object InstallationValidation : NfcIdfmDematScreenName()
        object Update : NfcIdfmDematScreenName()
        object ErrorEligibility : NfcIdfmDematScreenName()
        object ErrorGeneric : NfcIdfmDematScreenName()
        object ErrorCompatibility : NfcIdfmDematScreenName()
        object ErrorSimMissing : NfcIdfmDematScreenName()
        object ErrorSim : NfcIdfmDematScreenName()
        object ErrorSubscription : NfcIdfmDematScreenName()
        object ErrorInsufficientConnection : NfcIdfmDematScreenName()
        object Catalog : NfcIdfmDematScreenName()
        object CatalogDisplayed : NfcIdfmDematScreenName()
        object PartnerError : NfcIdfmDematScreenName()
        object Offer : NfcIdfmDematScreenName()
        object Payment : NfcIdfmDematScreenName()
        object PaymentSuccess : NfcIdfmDematScreenName()
        object Materialization : NfcIdfmDematScreenName()
    }
    sealed class NfcIdfmTopupScreenName : TrackingScreenName() {
        /**
         * This is not the same object as NfcIdfmScreenName.Interstitial, and importing both simple
         * names clashes.
         */
        object Interstitial : NfcIdfmTopupScreenName()
        object Discovery : NfcIdfmTopupScreenName()
        object DiscoveryPassFound : NfcIdfmTopupScreenName()
        object DiscoveryReadSuccess : NfcIdfmTopupScreenName()
        object NotCompatibleCardError : NfcIdfmTopupScreenName()
        object ErrorDiscovering : NfcIdfmTopupScreenName()
        object DiscoveryGenericError : NfcIdfmTopupScreenName()
        /**
         * The same name also exists under SavScreenName, where it is a separate object.
         */
        object AutoRefundError : NfcIdfmTopupScreenName()
        object PopinCache : NfcIdfmTopupScreenName()
        object ErrorGeneric : NfcIdfmTopupScreenName()
        object ErrorEligibility : NfcIdfmTopupScreenName()
        object DiscoveryMaterialization : NfcIdfmTopupScreenName()
        object DiscoveryMaterializationPassFound : NfcIdfmTopupScreenName()
        object DiscoveryMaterializationSuccess : NfcIdfmTopupScreenName()
        object DiscoveryMaterializationPostRecoverySuccess : NfcIdfmTopupScreenName()
        object TopupMaterializationError : NfcIdfmTopupScreenName()
        object Catalog : NfcIdfmTopupScreenName()
        object CatalogDisplayed : NfcIdfmTopupScreenName()
        object PartnerError : NfcIdfmTopupScreenName()
        object Offer : NfcIdfmTopupScreenName()
        object Payment : NfcIdfmTopupScreenName()
        object PaymentSuccess : NfcIdfmTopupScreenName()
        object Materialization : NfcIdfmTopupScreenName()
    }

    /**
     * Screenview names
     */
    sealed class NavigoConnectScreenName : TrackingScreenName() {

        object Connection : NavigoConnectScreenName()

        object RegisterValidationSuccess : NavigoConnectScreenName()

        object Explanation : NavigoConnectScreenName()
        object ForgottenPassword : NavigoConnectScreenName()

        object Register : NavigoConnectScreenName()
        object ResendMailRegister : NavigoConnectScreenName()
        object ResendMailResetPassword : NavigoConnectScreenName()
        object ResetPassword : NavigoConnectScreenName()
        object SendMailRegister : NavigoConnectScreenName()
        object SendMailResetPassword : NavigoConnectScreenName()
        object PhotoDisclaimer : NavigoConnectScreenName()
        object PhotoPermission : NavigoConnectScreenName()
        object UserAccount : NavigoConnectScreenName()
        object PhotoLimitReached : NavigoConnectScreenName()
    }

    /**
     * Screen name for sav app
     */
    sealed class SavScreenName : TrackingScreenName() {

        object Intro : SavScreenName()

        object InstallationProblem : SavScreenName()
        object InstallationProblemSuccess : SavScreenName()
        object Proof : SavScreenName()
        object OtherRequest : SavScreenName()
        object OtherRequestWithDump : SavScreenName()
        object RequestSubmitSuccess : SavScreenName()
        object RequestSubmitFail : SavScreenName()
        object AutoRefundError : SavScreenName()
        object ValidateRefundAskQuestion : SavScreenName()
        object InstallationProblemError : SavScreenName()
        object NoTitleFound : SavScreenName()
        object NoTitleAvailableForRefund : SavScreenName()
        object VerificationSupport : SavScreenName()
        object GenericError : SavScreenName()
        /**
         * PartnerError exists in three groups, and each is matched on its own.
         */
        object PartnerError : SavScreenName()
        object Refund : SavScreenName()
        object DumpDetection : SavScreenName()
        object DumpInProgress : SavScreenName()
        object DumpFinish : SavScreenName()
        object DumpFail : SavScreenName()
    }
}

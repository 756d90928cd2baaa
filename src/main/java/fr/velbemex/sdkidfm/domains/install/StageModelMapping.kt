package fr.velbemex.sdkidfm.domains.install

import fr.velbemex.sdkidfm.domains.install.enums.Stage
import fr.velbemex.sdkidfm.libraries.nfcservices.domain.model.EligibilityErrorType
import fr.velbemex.sdkidfm.libraries.nfcservices.domain.model.NfcError
import fr.velbemex.sdkidfm.libraries.nfcservices.domain.model.NfcInitializeDemat
import fr.velbemex.sdkidfm.libraries.nfcservices.domain.model.NfcInitializeDematResult

private fun mapErrorToStage(error: NfcInitializeDematResult.Error): Stage.Error {
    return when (val nfcError = error.error) {
        NfcError.MissingReadPhonePermission -> Stage.Error.ReadPhonePermissionMissing
        NfcError.NoConnection -> Stage.Error.ConnectionProblem
        is NfcError.PartnerError -> Stage.Error.Partner
        // EligibilityError branches match the whole value by equality, not by type. An
        // EligibilityError equal to none of these falls through to Generic.
        NfcError.EligibilityError(EligibilityErrorType.SE) -> Stage.Error.Sim
        NfcError.EligibilityError(EligibilityErrorType.MNO) -> Stage.Error.Subscription
        NfcError.EligibilityError(EligibilityErrorType.ROOTED_DEVICE) -> Stage.Error.RootedDevice
        NfcError.EligibilityError(EligibilityErrorType.BLACKLISTED_DEVICE) -> Stage.Error.Phone
        NfcError.EligibilityError(EligibilityErrorType.UNKNOWN) -> Stage.Error.Eligibility
        is NfcError.SimMissing -> Stage.Error.SimMissing
        else -> Stage.Error.Generic
    }
}

/**
 * A success payload other than the three listed still yields Stage.Error.Generic.
 */
private fun mapSuccessToStage(success: NfcInitializeDematResult.Success): Stage {
    return when (success.success) {
        is NfcInitializeDemat.AgentNotUpToDate -> Stage.Success.SecureUpdate
        is NfcInitializeDemat.AgentNotInstalled -> Stage.Success.Secure
        is NfcInitializeDemat.InitializationDone -> Stage.Success.Finish
        else -> Stage.Error.Generic
    }
}

/**
 * There is no else branch, so a new result subtype breaks compilation until it is mapped here.
 */
fun NfcInitializeDematResult.toStage(): Stage = when (this) {
    is NfcInitializeDematResult.Success -> mapSuccessToStage(this)
    is NfcInitializeDematResult.Error -> mapErrorToStage(this)
}

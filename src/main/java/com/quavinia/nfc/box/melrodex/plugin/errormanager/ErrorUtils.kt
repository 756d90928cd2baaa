package com.quavinia.nfc.box.melrodex.plugin.errormanager

import com.quavinia.nfc.box.client.core.dto.ErrorDto
import com.quavinia.nfc.box.client.core.utils.BoxMobileErrorCodes
import com.melrodex.nfclib.response.ApduResponse
import com.melrodex.nfclib.response.EligibilityCode
import com.melrodex.nfclib.response.MelrodexError
import timber.log.Timber

object ErrorUtils {


    /**
     * Returns null only for a non-null, successful response. A null response and a failure without
     * a MelrodexError both become 12-001.
     */
    fun checkForError(pApduResponse: ApduResponse?): ErrorDto? {
        if (pApduResponse != null) {
            if (!pApduResponse.isSuccessful && pApduResponse.getMelrodexError() == null) {
                return BoxMobileErrorCodes.buildError("12-001")
            }
            else if (!pApduResponse.isSuccessful && pApduResponse.getMelrodexError() != null) {
                // A failure that carries a MelrodexError gets the specific code from the mapping
                // below.
                return mapMelrodexErrorToBoxMobileError(pApduResponse.getMelrodexError())
            }
        } else {
            Timber.e("Sim error: response null")

           return BoxMobileErrorCodes.buildError("12-001")
        }
        return null
    }


    // Installation and uninstallation error
    fun mapInstallUninstallErrorToBoxMobileError(pMelrodexError: MelrodexError?): ErrorDto {

        val errorDto: ErrorDto = mapMelrodexErrorToBoxMobileError(pMelrodexError)

        // Only four codes pass through: agent not bound (12-011), network (12-014), server
        // (13-001) and no SE found (12-013). Every other code collapses to 12-001. For example,
        // NFC_AGENT_BAD_VERSION maps to 12-010 and then becomes 12-001 here.
        return if ("12-011" != errorDto.errorCode &&
                "12-014" != errorDto.errorCode &&
                "13-001" != errorDto.errorCode &&
                "12-013" != errorDto.errorCode) {
            BoxMobileErrorCodes.buildError("12-001")
        } else {
            errorDto
        }

    }

    fun mapMelrodexEligibilityErrorToBoxMobileError(pEligibilityCode: EligibilityCode): ErrorDto {

        Timber.e("EligibilityCode: ${pEligibilityCode.code} ${pEligibilityCode.name}")

        // Eligibility codes not listed here fall back to 12-002. Melrodex errors fall back to
        // 12-001.
        val errorDto: ErrorDto = BoxMobileErrorCodes.buildError(when (pEligibilityCode) {
            EligibilityCode.SE_CAPABILITY -> {
                /* Security element is not compliant with the technology used in the Service NFC */
                "12-019"
            }
            EligibilityCode.DEVICE_CAPABILITY,
            EligibilityCode.OPEN_MOBILE_API_UNSUPPORTED,
            EligibilityCode.NFC_UNAVAILABLE -> {
                /* Mobile phone is not compliant with the technology used in the Service NFC */
                "12-020"
            }
            EligibilityCode.MOBILE_SUBSCRIPTION_ELIGIBILITY,
            EligibilityCode.INCOMPATIBLE_SE ->{
                "12-021"
            }
            EligibilityCode.BLACK_LISTED -> {
                "12-024"
            }
            EligibilityCode.MULTIPLE_AVAILABLE_SE -> {
                /* mobile has multiple SE available */
                "12-025"
            }
            else -> { "12-002"
            }
        })
        // The raw code and name are kept in the detail message because several eligibility codes
        // share one box code.
        val detailMessage = String.format("melrodex.checkEligibility - EligibilityCode: %s:%s", pEligibilityCode.code, pEligibilityCode.name)

        return errorDto.addDetailMessage(detailMessage)
    }


    fun mapMelrodexErrorToBoxMobileError(pMelrodexError: MelrodexError?): ErrorDto {
        Timber.e("MelroDex Error: %s", pMelrodexError)

        // A null error matches no enum branch and falls to else, which gives 12-001.
        return  when (pMelrodexError) {
            MelrodexError.NFC_AGENT_NOT_INSTALLED -> {
                BoxMobileErrorCodes.buildError("12-005")
            }
            MelrodexError.SERVER_ERROR -> {
                BoxMobileErrorCodes.buildError("13-001")
            }
            MelrodexError.NFC_AGENT_BAD_VERSION -> {
                BoxMobileErrorCodes.buildError("12-010")
            }
            MelrodexError.NFC_AGENT_NOT_BOUND -> {
                BoxMobileErrorCodes.buildError("12-011")
            }
            MelrodexError.NETWORK_ERROR,
            MelrodexError.GSM_NOT_CONNECTED,
            MelrodexError.DATA_NOT_CONNECTED -> {
                BoxMobileErrorCodes.buildError("12-014")
            }
            MelrodexError.ELIGIBILITY_ERROR -> {
                BoxMobileErrorCodes.buildError("12-020")
            }
            MelrodexError.ANDROID_VERSION_INCOMPATIBLE -> {
                BoxMobileErrorCodes.buildError("12-017")
            }
            MelrodexError.NO_SE_FOUND -> {
                BoxMobileErrorCodes.buildError("12-013")
            }
            MelrodexError.MISSING_PERMISSION -> {
                BoxMobileErrorCodes.buildError("12-012")
            }
            // This case and OPEN_CHANNEL_ERROR both give 12-007.
            MelrodexError.SERVICE_NFC_INSTANCE_STATUS_INCORRECT -> {
                BoxMobileErrorCodes.buildError("12-007")
            }
            MelrodexError.OPEN_CHANNEL_ERROR -> {
                BoxMobileErrorCodes.buildError("12-007")
            }
            // These platform errors are listed explicitly but give the same 12-001 as the default
            // branch.
            MelrodexError.PF_SERVICE_NFC_UNAVAILABLE,
            MelrodexError.PF_SERVICE_NFC_INSTANCE_UNAVAILABLE,
            MelrodexError.PF_SERVICE_NFC_DEACTIVATED,
            MelrodexError.PF_MMI_UNAVAILABLE,
            MelrodexError.PF_BAD_CERTIFICATE,
            MelrodexError.PF_BAD_SIGNATURE,
            MelrodexError.PF_ACTION_NOT_AUTHORIZED,
            MelrodexError.PF_INTERNAL_SERVER_ERROR,
            MelrodexError.PF_MMI_DEACTIVATED -> {
                BoxMobileErrorCodes.buildError("12-001")
            }

            else ->
                BoxMobileErrorCodes.buildError("12-001")

        }
    }
}

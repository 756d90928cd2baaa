package fr.velbemex.sdkidfm.libraries.mock.data.local

import fr.velbemex.sdkidfm.datas.sav.common.SavApi
import fr.velbemex.sdkidfm.domains.sav.SavCode
import fr.velbemex.sdkidfm.libraries.mock.domain.SettingsRepository
import javax.inject.Inject
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.ResponseBody.Companion.toResponseBody
import retrofit2.Response

class MockSavApi @Inject constructor(
    private val settingsRepository: SettingsRepository
) : SavApi {

    /**
     * True gives a 200 success with a null body. False gives a 500 whose JSON body says the form
     * was not created, so callers take their error path.
     */
    private fun buildResponse(settingsResponse: Boolean): Response<Void> {
        return if (settingsResponse) {
            Response.success(null)
        } else {
            Response.error(
                500,
                "{\"created\":[\"false\"]}".toResponseBody("application/json".toMediaTypeOrNull())
            )
        }
    }

    /**
     * Each SavCode reads its own settings flag, so every form type can be made to pass or fail on
     * its own. The when is an expression over SavCode and must cover every value, so a new code
     * needs a branch here and in the overload below.
     */
    override suspend fun sendFormRequest(
        data: Map<String, String>,
        fileList: List<MultipartBody.Part>,
        savCode: SavCode
    ): Response<Void> {
        settingsRepository.nfcSettings()?.let { settings ->
            val response = when (savCode) {
                SavCode.INSTALLATION -> buildResponse(settings.installation)
                SavCode.LOST_OR_STOLEN -> buildResponse(settings.lostOrStolen)
                SavCode.VALIDATION_MALFUNCTION_NO_OFFER_ON_DEVICE -> buildResponse(settings.validationMalfunctionNoOfferOnDevice)
                SavCode.VALIDATION_MALFUNCTION_AUTO_REFUND_SUCCESS -> buildResponse(settings.validationMalfunctionAutoRefundSuccess)
                SavCode.VALIDATION_MALFUNCTION_AUTO_REFUND_FAIL -> buildResponse(settings.validationMalfunctionAutoRefundFail)
                SavCode.VALIDATION_MALFUNCTION_REFUNDABLE_OFFER -> buildResponse(settings.validationMalfunctionRefundableOffer)
                SavCode.SIM_CHANGE -> buildResponse(settings.simChange)
                SavCode.REFUND_PASS_NO_OFFER_ON_DEVICE -> buildResponse(settings.refundPassNoOfferOnDevice)
                SavCode.REFUND_PASS_AUTO_REFUND_SUCCESS -> buildResponse(settings.refundPassAutoRefundSuccess)
                SavCode.REFUND_PASS_AUTO_REFUND_FAIL -> buildResponse(settings.refundPassAutoRefundFail)
                SavCode.REFUND_PASS_REFUNDABLE_OFFER -> buildResponse(settings.refundPassRefundableOffer)
                SavCode.PURCHASE_PROOF -> buildResponse(settings.purchaseProof)
                SavCode.OTHER -> buildResponse(settings.other)
                SavCode.SECOND_CONTACT -> buildResponse(settings.secondContact)
                SavCode.ACCOUNT_DELETION -> buildResponse(settings.accountDeletion)
            }
            return response
        }
        // With no NFC settings, every form send succeeds.
        return buildResponse(true)
    }

    /**
     * This overload has no attached files but uses the same code-to-flag mapping and the same
     * default. Keep the two overloads in step, or a code will behave differently depending on
     * whether files are attached.
     */
    override suspend fun sendFormRequest(data: Map<String, String>, savCode: SavCode): Response<Void> {
        settingsRepository.nfcSettings()?.let { settings ->
            val response = when (savCode) {
                SavCode.INSTALLATION -> buildResponse(settings.installation)
                SavCode.LOST_OR_STOLEN -> buildResponse(settings.lostOrStolen)
                SavCode.VALIDATION_MALFUNCTION_NO_OFFER_ON_DEVICE -> buildResponse(settings.validationMalfunctionNoOfferOnDevice)
                SavCode.VALIDATION_MALFUNCTION_AUTO_REFUND_SUCCESS -> buildResponse(settings.validationMalfunctionAutoRefundSuccess)
                SavCode.VALIDATION_MALFUNCTION_AUTO_REFUND_FAIL -> buildResponse(settings.validationMalfunctionAutoRefundFail)
                SavCode.VALIDATION_MALFUNCTION_REFUNDABLE_OFFER -> buildResponse(settings.validationMalfunctionRefundableOffer)
                SavCode.SIM_CHANGE -> buildResponse(settings.simChange)
                SavCode.REFUND_PASS_NO_OFFER_ON_DEVICE -> buildResponse(settings.refundPassNoOfferOnDevice)
                SavCode.REFUND_PASS_AUTO_REFUND_SUCCESS -> buildResponse(settings.refundPassAutoRefundSuccess)
                SavCode.REFUND_PASS_AUTO_REFUND_FAIL -> buildResponse(settings.refundPassAutoRefundFail)
                SavCode.REFUND_PASS_REFUNDABLE_OFFER -> buildResponse(settings.refundPassRefundableOffer)
                SavCode.PURCHASE_PROOF -> buildResponse(settings.purchaseProof)
                SavCode.OTHER -> buildResponse(settings.other)
                SavCode.SECOND_CONTACT -> buildResponse(settings.secondContact)
                SavCode.ACCOUNT_DELETION -> buildResponse(settings.accountDeletion)
            }
            return response
        }
        return buildResponse(true)
    }
}

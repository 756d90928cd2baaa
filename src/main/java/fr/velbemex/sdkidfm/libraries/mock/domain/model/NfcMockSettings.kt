package fr.velbemex.sdkidfm.libraries.mock.domain.model

import com.cysafen.sdk.ugap.common.entrypoint.Cause
import com.cysafen.sdk.ugap.common.entrypoint.Status
import com.cysafen.sdk.ugap.common.entrypoint.StatusAndCause
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import fr.velbemex.sdkidfm.libraries.mock.data.local.MockSisConfirmPaymentRepository
import fr.velbemex.sdkidfm.libraries.mock.data.local.MockSisPurchaseOfferRepository
import fr.velbemex.sdkidfm.libraries.mock.data.local.MockSisRefundRepository
import fr.velbemex.sdkidfm.libraries.mock.data.local.RetrievePendingOperationsMockedResponse
import fr.velbemex.sdkidfm.libraries.mock.data.local.RetrieveRefundableProductsMockedResponse
import fr.velbemex.sdkidfm.libraries.mock.data.local.RetrieveRemoteOfferMockedResponse
import fr.velbemex.sdkidfm.libraries.mock.data.local.StartDumpMockedResponse
import fr.velbemex.sdkidfm.libraries.mock.data.local.StartOperationMockedResponse
import fr.velbemex.sdkidfm.libraries.mock.data.local.StartOperationRefundMockedResponse
import fr.velbemex.sdkidfm.libraries.mock.data.local.StartReadingMockedResponse
import fr.velbemex.sdkidfm.libraries.mock.data.local.VersionsMockedResponse
import fr.velbemex.sdkidfm.libraries.nfcservices.domain.model.SeSupportType

@JsonClass(generateAdapter = true)
data class NfcMockSettings(
  @Json(name = "mockEnabled") val mockEnabled: Boolean,
  @Json(name = "eligibilityCounter") val eligibilityCounter: Int,
  @Json(name = "containerType") val seSupportType: SeSupportType,
  @Json(name = "getStatusSe") val getStatusSe: MockedUgapServiceResponse<StatusAndCause>,
  @Json(name = "checkEligibilitySe") val checkEligibilitySe: MockedUgapServiceResponse<StatusAndCause>,
  @Json(name = "initializeSe") val initializeSe: MockedUgapServiceResponse<StatusAndCause>,
  @Json(name = "getStatusEc") val getStatusEc: MockedUgapServiceResponse<StatusAndCause>,
  @Json(name = "checkEligibilityEc") val checkEligibilityEc: MockedUgapServiceResponse<StatusAndCause>,
  @Json(name = "initializeEc") val initializeEc: MockedUgapServiceResponse<StatusAndCause>,
  @Json(name = "getVersions") val getVersions: MockedUgapServiceResponse<VersionsMockedResponse.InfoType>,
  @Json(name = "retrieveRemoteOffer") val retrieveRemoteOffer: MockedUgapServiceResponse<RetrieveRemoteOfferMockedResponse.CatalogType>,
  @Json(name = "startOperation") val startOperation: MockedUgapServiceResponse<StartOperationMockedResponse.StartOperationType>,
  @Json(name = "retrieveRefundableProducts")
  val retrieveRefundableProducts: MockedUgapServiceResponse<RetrieveRefundableProductsMockedResponse.RefundableProductType>,
  @Json(name = "startOperationRefund")
  val startOperationRefund: MockedUgapServiceResponse<StartOperationRefundMockedResponse.StartOperationRefundType>,
  @Json(name = "startReading") val startReading: MockedUgapServiceResponse<StartReadingMockedResponse.ReadingType>,
  @Json(name = "startDump") val startDump: MockedUgapServiceResponse<StartDumpMockedResponse.DumpType>,
  @Json(name = "retrievePendingOperations")
  val retrievePendingOperations: MockedUgapServiceResponse<RetrievePendingOperationsMockedResponse.PendingOperationsType>,
  @Json(name = "installation") val installation: Boolean,
  @Json(name = "lostOrStolen") val lostOrStolen: Boolean,
  @Json(name = "validationMalfunctionNoOfferOnDevice")
  val validationMalfunctionNoOfferOnDevice: Boolean,
  @Json(name = "validationMalfunctionAutoRefundSuccess")
  val validationMalfunctionAutoRefundSuccess: Boolean,
  @Json(name = "validationMalfunctionAutoRefundFail")
  val validationMalfunctionAutoRefundFail: Boolean,
  @Json(name = "validationMalfunctionRefundableOffer")
  val validationMalfunctionRefundableOffer: Boolean,
  @Json(name = "simChange") val simChange: Boolean,
  @Json(name = "refundPassNoOfferOnDevice") val refundPassNoOfferOnDevice: Boolean,
  @Json(name = "refundPassAutoRefundSuccess") val refundPassAutoRefundSuccess: Boolean,
  @Json(name = "refundPassAutoRefundFail") val refundPassAutoRefundFail: Boolean,
  @Json(name = "refundPassRefundableOffer") val refundPassRefundableOffer: Boolean,
  @Json(name = "purchaseProof") val purchaseProof: Boolean,
  @Json(name = "other") val other: Boolean,
  @Json(name = "secondContact") val secondContact: Boolean,
  @Json(name = "accountDeletion") val accountDeletion: Boolean,
  @Json(name = "refundResult") val refundResult: MockSisRefundRepository.MockRefundResult,
  @Json(name = "purchaseOfferResult")
  val purchaseOfferResult: MockSisPurchaseOfferRepository.MockPurchaseOfferResult,
  @Json(name = "confirmPaymentResult")
  val confirmPaymentResult: MockSisConfirmPaymentRepository.MockConfirmPaymentResult,
) {
  companion object {
    /**
     * This is the baseline used when no settings are given, and variants are made from it with
     * copy(). mockEnabled is false, so the values below take effect only once that flag is
     * switched on. The secure-element answers report INITIALIZED_UICC, which fits seSupportType
     * SIM. The external-card answers report INITIALIZED_EXTERNAL_CARD, and every Cause is
     * NO_CAUSE. eligibilityCounter starts at 0. Every Boolean scenario flag from installation to
     * accountDeletion is true, and each mocked result picks its success variant. Because the
     * constructor has no defaults, this list has to name every property, so it fails to compile
     * when a property is added and left out here.
     */
    val defaultValue: NfcMockSettings = NfcMockSettings(
      mockEnabled = false,
      eligibilityCounter = 0,
      seSupportType = SeSupportType.SIM,
      getStatusSe = MockedUgapServiceResponse(
        StatusAndCause(
          Status.INITIALIZED_UICC,
          Cause.NO_CAUSE
        ),
      ),
      checkEligibilitySe = MockedUgapServiceResponse(
        StatusAndCause(
          Status.ELIGIBLE,
          Cause.NO_CAUSE
        ),
      ),
      initializeSe = MockedUgapServiceResponse(
        StatusAndCause(
          Status.INITIALIZED_UICC,
          Cause.NO_CAUSE
        ),
      ),
      getStatusEc = MockedUgapServiceResponse(
        StatusAndCause(
          Status.INITIALIZED_EXTERNAL_CARD,
          Cause.NO_CAUSE
        ),
      ),
      checkEligibilityEc = MockedUgapServiceResponse(
        StatusAndCause(
          Status.ELIGIBLE,
          Cause.NO_CAUSE
        ),
      ),
      initializeEc = MockedUgapServiceResponse(
        StatusAndCause(
          Status.INITIALIZED_EXTERNAL_CARD,
          Cause.NO_CAUSE
        ),
      ),
      getVersions = MockedUgapServiceResponse(
        VersionsMockedResponse.InfoType.V248
      ),
      retrieveRemoteOffer = MockedUgapServiceResponse(
        RetrieveRemoteOfferMockedResponse.CatalogType.FullCatalog
      ),
      startOperation = MockedUgapServiceResponse(
        StartOperationMockedResponse.StartOperationType.Success
      ),
      retrieveRefundableProducts = MockedUgapServiceResponse(
        RetrieveRefundableProductsMockedResponse.RefundableProductType.FullProducts
      ),
      startOperationRefund = MockedUgapServiceResponse(
        StartOperationRefundMockedResponse.StartOperationRefundType.Success
      ),
      startReading = MockedUgapServiceResponse(
        StartReadingMockedResponse.ReadingType.FullReading
      ),
      startDump = MockedUgapServiceResponse(
        StartDumpMockedResponse.DumpType.FullDump
      ),
      retrievePendingOperations = MockedUgapServiceResponse(
        RetrievePendingOperationsMockedResponse.PendingOperationsType.SaleContractOperation
      ),
      installation = true,
      lostOrStolen = true,
      validationMalfunctionNoOfferOnDevice = true,
      validationMalfunctionAutoRefundSuccess = true,
      validationMalfunctionAutoRefundFail = true,
      validationMalfunctionRefundableOffer = true,
      simChange = true,
      refundPassNoOfferOnDevice = true,
      refundPassAutoRefundSuccess = true,
      refundPassAutoRefundFail = true,
      refundPassRefundableOffer = true,
      purchaseProof = true,
      other = true,
      secondContact = true,
      accountDeletion = true,
      refundResult = MockSisRefundRepository.MockRefundResult.SUCCESS,
      purchaseOfferResult = MockSisPurchaseOfferRepository.MockPurchaseOfferResult.SUCCESS_URL,
      confirmPaymentResult = MockSisConfirmPaymentRepository.MockConfirmPaymentResult.SUCCESS,
    )
  }
}

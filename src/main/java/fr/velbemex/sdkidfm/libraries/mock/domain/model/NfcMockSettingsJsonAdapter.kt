package fr.velbemex.sdkidfm.libraries.mock.domain.model

import com.cysafen.sdk.ugap.common.entrypoint.StatusAndCause
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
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

class NfcMockSettingsJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<NfcMockSettings>() {

  /**
   * The position of each name in this list is the index that selectName returns, and fromJson's
   * when branches are keyed on those indices: "mockEnabled" is 0, "containerType" is 2, and
   * "confirmPaymentResult" is 34. Inserting, removing or reordering a name shifts every later
   * branch onto the wrong property, so this list and the branches must be changed together.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("mockEnabled",
      "eligibilityCounter", "containerType", "getStatusSe", "checkEligibilitySe",
      "initializeSe", "getStatusEc", "checkEligibilityEc", "initializeEc", "getVersions",
      "retrieveRemoteOffer", "startOperation", "retrieveRefundableProducts",
      "startOperationRefund", "startReading", "startDump", "retrievePendingOperations",
      "installation", "lostOrStolen", "validationMalfunctionNoOfferOnDevice",
      "validationMalfunctionAutoRefundSuccess", "validationMalfunctionAutoRefundFail",
      "validationMalfunctionRefundableOffer", "simChange", "refundPassNoOfferOnDevice",
      "refundPassAutoRefundSuccess", "refundPassAutoRefundFail", "refundPassRefundableOffer",
      "purchaseProof", "other", "secondContact", "accountDeletion", "refundResult",
      "purchaseOfferResult", "confirmPaymentResult")

  /**
   * This adapter is shared by mockEnabled and the sixteen flag properties from installation to
   * accountDeletion. The "mockEnabled" label is only the name reported if the lookup fails.
   */
  private val booleanAdapter: JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.java, emptySet<Annotation>(), "mockEnabled")

  /**
   * Int::class.java resolves to the primitive int type. The adapter may return null on a JSON
   * null, which branch 1 turns into an error instead of storing a default of 0.
   */
  private val intAdapter: JsonAdapter<Int> =
      moshi.adapter(Int::class.java, emptySet<Annotation>(), "eligibilityCounter")

  /**
   * The label "seSupportType" is the property name, not the "containerType" key used in the JSON.
   */
  private val seSupportTypeAdapter: JsonAdapter<SeSupportType> =
      moshi.adapter(SeSupportType::class.java, emptySet<Annotation>(), "seSupportType")

  /**
   * This one adapter serves all six StatusAndCause properties, from getStatusSe through
   * initializeEc. The "getStatusSe" label passed here therefore appears in lookup errors for all
   * six, not just the first.
   */
  private val mockedUgapServiceResponseOfStatusAndCauseAdapter: JsonAdapter<MockedUgapServiceResponse<StatusAndCause>> =
      moshi.adapter(Types.newParameterizedType(MockedUgapServiceResponse::class.java,
          StatusAndCause::class.java), emptySet<Annotation>(), "getStatusSe")

  /**
   * Each MockedUgapServiceResponse adapter from here to retrievePendingOperations is built for one
   * concrete type argument. A property whose payload type changes needs its own
   * Types.newParameterizedType entry, or it would be read with the wrong element adapter.
   */
  private val mockedUgapServiceResponseOfInfoTypeAdapter: JsonAdapter<MockedUgapServiceResponse<VersionsMockedResponse.InfoType>> =
      moshi.adapter(Types.newParameterizedType(MockedUgapServiceResponse::class.java,
          VersionsMockedResponse.InfoType::class.java), emptySet<Annotation>(), "getVersions")

  private val mockedUgapServiceResponseOfCatalogTypeAdapter: JsonAdapter<MockedUgapServiceResponse<RetrieveRemoteOfferMockedResponse.CatalogType>> =
      moshi.adapter(Types.newParameterizedType(MockedUgapServiceResponse::class.java,
          RetrieveRemoteOfferMockedResponse.CatalogType::class.java), emptySet(),
          "retrieveRemoteOffer")

  private val mockedUgapServiceResponseOfStartOperationTypeAdapter: JsonAdapter<MockedUgapServiceResponse<StartOperationMockedResponse.StartOperationType>> =
      moshi.adapter(Types.newParameterizedType(MockedUgapServiceResponse::class.java,
          StartOperationMockedResponse.StartOperationType::class.java), emptySet(),
          "startOperation")

  private val mockedUgapServiceResponseOfRefundableProductTypeAdapter: JsonAdapter<MockedUgapServiceResponse<RetrieveRefundableProductsMockedResponse.RefundableProductType>> =
      moshi.adapter(Types.newParameterizedType(MockedUgapServiceResponse::class.java,
          RetrieveRefundableProductsMockedResponse.RefundableProductType::class.java), emptySet(),
          "retrieveRefundableProducts")

  private val mockedUgapServiceResponseOfStartOperationRefundTypeAdapter: JsonAdapter<MockedUgapServiceResponse<StartOperationRefundMockedResponse.StartOperationRefundType>> =
      moshi.adapter(Types.newParameterizedType(MockedUgapServiceResponse::class.java,
          StartOperationRefundMockedResponse.StartOperationRefundType::class.java), emptySet(),
          "startOperationRefund")

  private val mockedUgapServiceResponseOfReadingTypeAdapter: JsonAdapter<MockedUgapServiceResponse<StartReadingMockedResponse.ReadingType>> =
      moshi.adapter(Types.newParameterizedType(MockedUgapServiceResponse::class.java,
          StartReadingMockedResponse.ReadingType::class.java), emptySet<Annotation>(), "startReading")

  private val mockedUgapServiceResponseOfDumpTypeAdapter: JsonAdapter<MockedUgapServiceResponse<StartDumpMockedResponse.DumpType>> =
      moshi.adapter(Types.newParameterizedType(MockedUgapServiceResponse::class.java,
          StartDumpMockedResponse.DumpType::class.java), emptySet<Annotation>(), "startDump")

  private val mockedUgapServiceResponseOfPendingOperationsTypeAdapter: JsonAdapter<MockedUgapServiceResponse<RetrievePendingOperationsMockedResponse.PendingOperationsType>> =
      moshi.adapter(Types.newParameterizedType(MockedUgapServiceResponse::class.java,
          RetrievePendingOperationsMockedResponse.PendingOperationsType::class.java), emptySet(),
          "retrievePendingOperations")

  /**
   * The last three adapters have no other users. Each feeds exactly one property, refundResult,
   * purchaseOfferResult or confirmPaymentResult, at indices 32 to 34.
   */
  private val mockRefundResultAdapter: JsonAdapter<MockSisRefundRepository.MockRefundResult> =
      moshi.adapter(MockSisRefundRepository.MockRefundResult::class.java, emptySet<Annotation>(), "refundResult")

  private val mockPurchaseOfferResultAdapter: JsonAdapter<MockSisPurchaseOfferRepository.MockPurchaseOfferResult> =
      moshi.adapter(MockSisPurchaseOfferRepository.MockPurchaseOfferResult::class.java, emptySet(),
          "purchaseOfferResult")

  private val mockConfirmPaymentResultAdapter: JsonAdapter<MockSisConfirmPaymentRepository.MockConfirmPaymentResult> =
      moshi.adapter(MockSisConfirmPaymentRepository.MockConfirmPaymentResult::class.java,
          emptySet<Annotation>(), "confirmPaymentResult")

  /**
   * The capacity 37 is the exact length of the result: "GeneratedJsonAdapter(" has 21 characters,
   * "NfcMockSettings" has 15, and ")" has 1.
   */
  override fun toString(): String = buildString(37) {
    append("GeneratedJsonAdapter(").append("NfcMockSettings").append(')') }

  override fun fromJson(reader: JsonReader): NfcMockSettings {
    // Each local starts as null, and null means "not seen yet". The JSON value itself can never be
    // null because each branch rejects it, so the null check at construction time detects only
    // absent keys.
    var mockEnabled: Boolean? = null
    var eligibilityCounter: Int? = null
    var seSupportType: SeSupportType? = null
    var getStatusSe: MockedUgapServiceResponse<StatusAndCause>? = null
    var checkEligibilitySe: MockedUgapServiceResponse<StatusAndCause>? = null
    var initializeSe: MockedUgapServiceResponse<StatusAndCause>? = null
    var getStatusEc: MockedUgapServiceResponse<StatusAndCause>? = null
    var checkEligibilityEc: MockedUgapServiceResponse<StatusAndCause>? = null
    var initializeEc: MockedUgapServiceResponse<StatusAndCause>? = null
    var getVersions: MockedUgapServiceResponse<VersionsMockedResponse.InfoType>? = null
    var retrieveRemoteOffer:
        MockedUgapServiceResponse<RetrieveRemoteOfferMockedResponse.CatalogType>? = null
    var startOperation:
        MockedUgapServiceResponse<StartOperationMockedResponse.StartOperationType>? = null
    var retrieveRefundableProducts:
        MockedUgapServiceResponse<RetrieveRefundableProductsMockedResponse.RefundableProductType>? =
        null
    var startOperationRefund :
        MockedUgapServiceResponse<StartOperationRefundMockedResponse.StartOperationRefundType>? =
        null
    var startReading : MockedUgapServiceResponse<StartReadingMockedResponse.ReadingType>? = null
    var startDump : MockedUgapServiceResponse<StartDumpMockedResponse.DumpType>? = null
    var retrievePendingOperations:
        MockedUgapServiceResponse<RetrievePendingOperationsMockedResponse.PendingOperationsType>? =
        null
    var installation: Boolean? = null
    var lostOrStolen: Boolean? = null
    var validationMalfunctionNoOfferOnDevice: Boolean? = null
    var validationMalfunctionAutoRefundSuccess: Boolean? = null
    var validationMalfunctionAutoRefundFail: Boolean? = null
    var validationMalfunctionRefundableOffer: Boolean? = null
    var simChange: Boolean? = null
    var refundPassNoOfferOnDevice: Boolean? = null
    var refundPassAutoRefundSuccess: Boolean? = null
    var refundPassAutoRefundFail: Boolean? = null
    var refundPassRefundableOffer: Boolean? = null
    var purchaseProof: Boolean? = null
    var other: Boolean? = null
    var secondContact: Boolean? = null
    var accountDeletion: Boolean? = null
    var refundResult: MockSisRefundRepository.MockRefundResult? = null
    var purchaseOfferResult: MockSisPurchaseOfferRepository.MockPurchaseOfferResult? = null
    var confirmPaymentResult: MockSisConfirmPaymentRepository.MockConfirmPaymentResult? = null
    // The input must be a JSON object. An array, string or other top-level token makes beginObject
    // throw before any field is read.
    reader.beginObject()
    while (reader.hasNext()) {
      // A key that appears twice is parsed each time, and the later value replaces the earlier
      // one. A JSON null is never stored here, because every branch throws on it.
      when (reader.selectName(this.options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // An explicit JSON null throws at once through unexpectedNull. A null can therefore
          // never reach the missing-property checks below and be mistaken for an absent key.
          mockEnabled = this.booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "mockEnabled", "mockEnabled", reader)
        }
        1 -> {
          // A value that is not a JSON number fails inside the Int adapter rather than here, so
          // this branch only has to handle the null case.
          eligibilityCounter = this.intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "eligibilityCounter", "eligibilityCounter", reader)
        }
        2 -> {
          // The JSON key here is "containerType" while the property is seSupportType. The error
          // names both, property first and JSON key second, so a message about "containerType"
          // points at this field.
          seSupportType = this.seSupportTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "seSupportType", "containerType", reader)
        }
        3 -> {
          // For MockedUgapServiceResponse values, only a JSON null is caught here. Errors inside
          // the nested object come from the parameterized adapter and carry its own path.
          getStatusSe = this.mockedUgapServiceResponseOfStatusAndCauseAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("getStatusSe", "getStatusSe", reader)
        }
        4 -> {
          checkEligibilitySe =
              this.mockedUgapServiceResponseOfStatusAndCauseAdapter.fromJson(reader) ?:
                  throw Util.unexpectedNull("checkEligibilitySe", "checkEligibilitySe", reader)
        }
        5 -> {
          initializeSe = this.mockedUgapServiceResponseOfStatusAndCauseAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("initializeSe", "initializeSe", reader)
        }
        6 -> {
          getStatusEc = this.mockedUgapServiceResponseOfStatusAndCauseAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("getStatusEc", "getStatusEc", reader)
        }
        7 -> {
          checkEligibilityEc =
              this.mockedUgapServiceResponseOfStatusAndCauseAdapter.fromJson(reader) ?:
                  throw Util.unexpectedNull("checkEligibilityEc", "checkEligibilityEc", reader)
        }
        8 -> {
          initializeEc = this.mockedUgapServiceResponseOfStatusAndCauseAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("initializeEc", "initializeEc", reader)
        }
        9 -> {
          getVersions = this.mockedUgapServiceResponseOfInfoTypeAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("getVersions", "getVersions", reader)
        }
        10 -> {
          retrieveRemoteOffer = this.mockedUgapServiceResponseOfCatalogTypeAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("retrieveRemoteOffer", "retrieveRemoteOffer", reader)
        }
        11 -> {
          startOperation = this.mockedUgapServiceResponseOfStartOperationTypeAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("startOperation", "startOperation", reader)
        }
        12 -> {
          retrieveRefundableProducts =
              this.mockedUgapServiceResponseOfRefundableProductTypeAdapter.fromJson(reader)
                  ?: throw Util.unexpectedNull("retrieveRefundableProducts",
                      "retrieveRefundableProducts", reader)
        }
        13 -> {
          startOperationRefund =
              this.mockedUgapServiceResponseOfStartOperationRefundTypeAdapter.fromJson(reader)
                  ?: throw Util.unexpectedNull("startOperationRefund", "startOperationRefund",
                      reader)
        }
        14 -> {
          startReading = this.mockedUgapServiceResponseOfReadingTypeAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("startReading", "startReading", reader)
        }
        15 -> {
          startDump = this.mockedUgapServiceResponseOfDumpTypeAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("startDump", "startDump", reader)
        }
        16 -> {
          retrievePendingOperations =
              this.mockedUgapServiceResponseOfPendingOperationsTypeAdapter.fromJson(reader) ?:
                  throw Util.unexpectedNull("retrievePendingOperations", "retrievePendingOperations",
                      reader)
        }
        17 -> {
          installation = this.booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "installation", "installation", reader)
        }
        18 -> {
          lostOrStolen = this.booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "lostOrStolen", "lostOrStolen", reader)
        }
        19 -> {
          validationMalfunctionNoOfferOnDevice =
              this.booleanAdapter.fromJson(reader) ?: throw
                  Util.unexpectedNull("validationMalfunctionNoOfferOnDevice",
                      "validationMalfunctionNoOfferOnDevice", reader)
        }
        20 -> {
          validationMalfunctionAutoRefundSuccess =
              this.booleanAdapter.fromJson(reader) ?: throw
                  Util.unexpectedNull("validationMalfunctionAutoRefundSuccess",
                      "validationMalfunctionAutoRefundSuccess", reader)
        }
        21 -> {
          validationMalfunctionAutoRefundFail =
              this.booleanAdapter.fromJson(reader) ?: throw
                  Util.unexpectedNull("validationMalfunctionAutoRefundFail",
                      "validationMalfunctionAutoRefundFail", reader)
        }
        22 -> {
          validationMalfunctionRefundableOffer =
              this.booleanAdapter.fromJson(reader) ?: throw
                  Util.unexpectedNull("validationMalfunctionRefundableOffer",
                      "validationMalfunctionRefundableOffer", reader)
        }
        23 -> {
          simChange = this.booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "simChange", "simChange", reader)
        }
        24 -> {
          refundPassNoOfferOnDevice =
              this.booleanAdapter.fromJson(reader) ?: throw
                  Util.unexpectedNull("refundPassNoOfferOnDevice", "refundPassNoOfferOnDevice",
                      reader)
        }
        25 -> {
          refundPassAutoRefundSuccess =
              this.booleanAdapter.fromJson(reader) ?: throw
                  Util.unexpectedNull("refundPassAutoRefundSuccess", "refundPassAutoRefundSuccess",
                      reader)
        }
        26 -> {
          refundPassAutoRefundFail =
              this.booleanAdapter.fromJson(reader) ?: throw
                  Util.unexpectedNull("refundPassAutoRefundFail", "refundPassAutoRefundFail",
                      reader)
        }
        27 -> {
          refundPassRefundableOffer =
              this.booleanAdapter.fromJson(reader) ?: throw
                  Util.unexpectedNull("refundPassRefundableOffer", "refundPassRefundableOffer",
                      reader)
        }
        28 -> {
          purchaseProof = this.booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "purchaseProof", "purchaseProof", reader)
        }
        29 -> {
          // The key is literally "other". It is handled like every other flag: required, non-null,
          // and stored only in the property of the same name.
          other = this.booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("other",
              "other", reader)
        }
        30 -> {
          secondContact = this.booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "secondContact", "secondContact", reader)
        }
        31 -> {
          accountDeletion = this.booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "accountDeletion", "accountDeletion", reader)
        }
        32 -> {
          // Any value the result adapter cannot parse fails inside that adapter. Only a JSON null
          // is reported from this branch.
          refundResult = this.mockRefundResultAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("refundResult", "refundResult", reader)
        }
        33 -> {
          purchaseOfferResult = this.mockPurchaseOfferResultAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("purchaseOfferResult", "purchaseOfferResult", reader)
        }
        34 -> {
          confirmPaymentResult = this.mockConfirmPaymentResultAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("confirmPaymentResult", "confirmPaymentResult", reader)
        }
      }
    }
    // The closing brace is consumed before any required-field check runs. A missing key is
    // therefore reported only after the whole object has been read, and the reader is left past
    // this object on success.
    reader.endObject()
    // Every one of the 35 properties is required, and none has a default. An absent key throws
    // through missingProperty, which names the property and its JSON key, as with "seSupportType"
    // and "containerType". An empty object fails on mockEnabled, the first argument checked.
    return NfcMockSettings(
        mockEnabled = mockEnabled ?: throw Util.missingProperty("mockEnabled", "mockEnabled",
            reader),
        eligibilityCounter = eligibilityCounter ?: throw
            Util.missingProperty("eligibilityCounter", "eligibilityCounter", reader),
        seSupportType = seSupportType ?: throw Util.missingProperty("seSupportType",
            "containerType", reader),
        getStatusSe = getStatusSe ?: throw Util.missingProperty("getStatusSe", "getStatusSe",
            reader),
        checkEligibilitySe = checkEligibilitySe ?: throw
            Util.missingProperty("checkEligibilitySe", "checkEligibilitySe", reader),
        initializeSe = initializeSe ?: throw Util.missingProperty("initializeSe", "initializeSe",
            reader),
        getStatusEc = getStatusEc ?: throw Util.missingProperty("getStatusEc", "getStatusEc",
            reader),
        checkEligibilityEc = checkEligibilityEc ?: throw
            Util.missingProperty("checkEligibilityEc", "checkEligibilityEc", reader),
        initializeEc = initializeEc ?: throw Util.missingProperty("initializeEc", "initializeEc",
            reader),
        getVersions = getVersions ?: throw Util.missingProperty("getVersions", "getVersions",
            reader),
        retrieveRemoteOffer = retrieveRemoteOffer ?: throw
            Util.missingProperty("retrieveRemoteOffer", "retrieveRemoteOffer", reader),
        startOperation = startOperation ?: throw Util.missingProperty("startOperation",
            "startOperation", reader),
        retrieveRefundableProducts = retrieveRefundableProducts ?: throw
            Util.missingProperty("retrieveRefundableProducts", "retrieveRefundableProducts",
                reader),
        startOperationRefund = startOperationRefund ?: throw
            Util.missingProperty("startOperationRefund", "startOperationRefund", reader),
        startReading = startReading ?: throw Util.missingProperty("startReading", "startReading",
            reader),
        startDump = startDump ?: throw Util.missingProperty("startDump", "startDump", reader),
        retrievePendingOperations = retrievePendingOperations ?: throw
            Util.missingProperty("retrievePendingOperations", "retrievePendingOperations", reader),
        installation = installation ?: throw Util.missingProperty("installation", "installation",
            reader),
        lostOrStolen = lostOrStolen ?: throw Util.missingProperty("lostOrStolen", "lostOrStolen",
            reader),
        validationMalfunctionNoOfferOnDevice = validationMalfunctionNoOfferOnDevice ?: throw
            Util.missingProperty("validationMalfunctionNoOfferOnDevice",
                "validationMalfunctionNoOfferOnDevice", reader),
        validationMalfunctionAutoRefundSuccess = validationMalfunctionAutoRefundSuccess ?: throw
            Util.missingProperty("validationMalfunctionAutoRefundSuccess",
                "validationMalfunctionAutoRefundSuccess", reader),
        validationMalfunctionAutoRefundFail = validationMalfunctionAutoRefundFail ?: throw
            Util.missingProperty("validationMalfunctionAutoRefundFail",
                "validationMalfunctionAutoRefundFail", reader),
        validationMalfunctionRefundableOffer = validationMalfunctionRefundableOffer ?: throw
            Util.missingProperty("validationMalfunctionRefundableOffer",
                "validationMalfunctionRefundableOffer", reader),
        simChange = simChange ?: throw Util.missingProperty("simChange", "simChange", reader),
        refundPassNoOfferOnDevice = refundPassNoOfferOnDevice ?: throw
            Util.missingProperty("refundPassNoOfferOnDevice", "refundPassNoOfferOnDevice", reader),
        refundPassAutoRefundSuccess = refundPassAutoRefundSuccess ?: throw
            Util.missingProperty("refundPassAutoRefundSuccess", "refundPassAutoRefundSuccess",
                reader),
        refundPassAutoRefundFail = refundPassAutoRefundFail ?: throw
            Util.missingProperty("refundPassAutoRefundFail", "refundPassAutoRefundFail", reader),
        refundPassRefundableOffer = refundPassRefundableOffer ?: throw
            Util.missingProperty("refundPassRefundableOffer", "refundPassRefundableOffer", reader),
        purchaseProof = purchaseProof ?: throw Util.missingProperty("purchaseProof",
            "purchaseProof", reader),
        other = other ?: throw Util.missingProperty("other", "other", reader),
        secondContact = secondContact ?: throw Util.missingProperty("secondContact",
            "secondContact", reader),
        accountDeletion = accountDeletion ?: throw Util.missingProperty("accountDeletion",
            "accountDeletion", reader),
        refundResult = refundResult ?: throw Util.missingProperty("refundResult", "refundResult",
            reader),
        purchaseOfferResult = purchaseOfferResult ?: throw
            Util.missingProperty("purchaseOfferResult", "purchaseOfferResult", reader),
        confirmPaymentResult = confirmPaymentResult ?: throw
            Util.missingProperty("confirmPaymentResult", "confirmPaymentResult", reader),
    )
  }

  /**
   * This adapter is not null-safe by itself. Callers that may pass null must wrap it with
   * nullSafe(), or this throws before anything is written.
   */
  override fun toJson(writer: JsonWriter, value: NfcMockSettings?) {
    if (value == null) {
      // The NullPointerException is thrown before beginObject. A null value therefore leaves the
      // writer untouched, with no half-open object.
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every property is written on every call, in the same order as the options list. There is no
    // omission of false flags or a zero counter, so the output always contains all 35 keys that
    // fromJson requires.
    writer.beginObject()
    writer.name("mockEnabled")
    // Kotlin boxes value.mockEnabled to satisfy the JsonAdapter<Boolean> signature. The same holds
    // for each flag below and for the Int counter.
    this.booleanAdapter.toJson(writer, value.mockEnabled)
    writer.name("eligibilityCounter")
    this.intAdapter.toJson(writer, value.eligibilityCounter)
    // This writes "containerType" rather than the property name, so output read back through
    // fromJson lands in branch 2 and round-trips to the same seSupportType.
    writer.name("containerType")
    this.seSupportTypeAdapter.toJson(writer, value.seSupportType)
    writer.name("getStatusSe")
    // The six StatusAndCause properties go through the same shared adapter, and only the preceding
    // name call distinguishes them in the output.
    this.mockedUgapServiceResponseOfStatusAndCauseAdapter.toJson(writer, value.getStatusSe)
    writer.name("checkEligibilitySe")
    this.mockedUgapServiceResponseOfStatusAndCauseAdapter.toJson(writer, value.checkEligibilitySe)
    writer.name("initializeSe")
    this.mockedUgapServiceResponseOfStatusAndCauseAdapter.toJson(writer, value.initializeSe)
    writer.name("getStatusEc")
    this.mockedUgapServiceResponseOfStatusAndCauseAdapter.toJson(writer, value.getStatusEc)
    writer.name("checkEligibilityEc")
    this.mockedUgapServiceResponseOfStatusAndCauseAdapter.toJson(writer, value.checkEligibilityEc)
    writer.name("initializeEc")
    this.mockedUgapServiceResponseOfStatusAndCauseAdapter.toJson(writer, value.initializeEc)
    writer.name("getVersions")
    this.mockedUgapServiceResponseOfInfoTypeAdapter.toJson(writer, value.getVersions)
    writer.name("retrieveRemoteOffer")
    this.mockedUgapServiceResponseOfCatalogTypeAdapter.toJson(writer,
        value.retrieveRemoteOffer)
    writer.name("startOperation")
    this.mockedUgapServiceResponseOfStartOperationTypeAdapter.toJson(writer,
        value.startOperation)
    writer.name("retrieveRefundableProducts")
    this.mockedUgapServiceResponseOfRefundableProductTypeAdapter.toJson(writer,
        value.retrieveRefundableProducts)
    writer.name("startOperationRefund")
    this.mockedUgapServiceResponseOfStartOperationRefundTypeAdapter.toJson(writer,
        value.startOperationRefund)
    writer.name("startReading")
    this.mockedUgapServiceResponseOfReadingTypeAdapter.toJson(writer, value.startReading)
    writer.name("startDump")
    this.mockedUgapServiceResponseOfDumpTypeAdapter.toJson(writer, value.startDump)
    writer.name("retrievePendingOperations")
    this.mockedUgapServiceResponseOfPendingOperationsTypeAdapter.toJson(writer,
        value.retrievePendingOperations)
    writer.name("installation")
    this.booleanAdapter.toJson(writer, value.installation)
    writer.name("lostOrStolen")
    this.booleanAdapter.toJson(writer, value.lostOrStolen)
    writer.name("validationMalfunctionNoOfferOnDevice")
    this.booleanAdapter.toJson(writer, value.validationMalfunctionNoOfferOnDevice)
    writer.name("validationMalfunctionAutoRefundSuccess")
    this.booleanAdapter.toJson(writer, value.validationMalfunctionAutoRefundSuccess)
    writer.name("validationMalfunctionAutoRefundFail")
    this.booleanAdapter.toJson(writer, value.validationMalfunctionAutoRefundFail)
    writer.name("validationMalfunctionRefundableOffer")
    this.booleanAdapter.toJson(writer, value.validationMalfunctionRefundableOffer)
    writer.name("simChange")
    this.booleanAdapter.toJson(writer, value.simChange)
    writer.name("refundPassNoOfferOnDevice")
    this.booleanAdapter.toJson(writer, value.refundPassNoOfferOnDevice)
    writer.name("refundPassAutoRefundSuccess")
    this.booleanAdapter.toJson(writer, value.refundPassAutoRefundSuccess)
    writer.name("refundPassAutoRefundFail")
    this.booleanAdapter.toJson(writer, value.refundPassAutoRefundFail)
    writer.name("refundPassRefundableOffer")
    this.booleanAdapter.toJson(writer, value.refundPassRefundableOffer)
    writer.name("purchaseProof")
    this.booleanAdapter.toJson(writer, value.purchaseProof)
    writer.name("other")
    this.booleanAdapter.toJson(writer, value.other)
    writer.name("secondContact")
    this.booleanAdapter.toJson(writer, value.secondContact)
    writer.name("accountDeletion")
    this.booleanAdapter.toJson(writer, value.accountDeletion)
    writer.name("refundResult")
    this.mockRefundResultAdapter.toJson(writer, value.refundResult)
    writer.name("purchaseOfferResult")
    this.mockPurchaseOfferResultAdapter.toJson(writer, value.purchaseOfferResult)
    writer.name("confirmPaymentResult")
    this.mockConfirmPaymentResultAdapter.toJson(writer, value.confirmPaymentResult)
    // The object is closed only after the last property is written. An exception from any inner
    // adapter leaves the writer inside an open object.
    writer.endObject()
  }
}

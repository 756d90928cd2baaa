package fr.velbemex.sdkidfm.libraries.mock.ui.settings

import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Spinner
import android.widget.Switch
import android.widget.TextView
import com.cysafen.sdk.ugap.common.entrypoint.Cause
import com.cysafen.sdk.ugap.common.entrypoint.Failure
import com.cysafen.sdk.ugap.common.entrypoint.Status
import com.cysafen.sdk.ugap.common.entrypoint.StatusAndCause
import fr.velbemex.sdkidfm.datas.catalogugap.contracts.mapper.StartReadingResponseMapper
import fr.velbemex.sdkidfm.datas.catalogugap.offers.mapper.MaterializationResponseMapper
import fr.velbemex.sdkidfm.datas.catalogugap.offers.mapper.OfferResponseMapper
import fr.velbemex.sdkidfm.datas.catalogugap.offers.mapper.PendingOperationResponseMapper
import fr.velbemex.sdkidfm.datas.sav.common.mapper.StartDumpResponseMapper
import fr.velbemex.sdkidfm.datas.sav.validation.mapper.RefundProductResponseMapper
import fr.velbemex.sdkidfm.datas.sav.validation.mapper.StartOperationRefundMapper
import fr.velbemex.sdkidfm.libraries.mock.R
import fr.velbemex.sdkidfm.libraries.mock.data.local.MockSisConfirmPaymentRepository
import fr.velbemex.sdkidfm.libraries.mock.data.local.MockSisPurchaseOfferRepository
import fr.velbemex.sdkidfm.libraries.mock.data.local.MockSisRefundRepository
import fr.velbemex.sdkidfm.libraries.mock.data.local.RetrievePendingOperationsMockedResponse
import fr.velbemex.sdkidfm.libraries.mock.data.local.RetrieveRefundableProductsMockedResponse
import fr.velbemex.sdkidfm.libraries.mock.data.local.RetrieveRemoteOfferMockedResponse
import fr.velbemex.sdkidfm.libraries.mock.data.local.SettingsRepositoryImpl
import fr.velbemex.sdkidfm.libraries.mock.data.local.StartDumpMockedResponse
import fr.velbemex.sdkidfm.libraries.mock.data.local.StartOperationMockedResponse
import fr.velbemex.sdkidfm.libraries.mock.data.local.StartOperationRefundMockedResponse
import fr.velbemex.sdkidfm.libraries.mock.data.local.StartReadingMockedResponse
import fr.velbemex.sdkidfm.libraries.mock.data.local.VersionsMockedResponse
import fr.velbemex.sdkidfm.libraries.mock.domain.SettingsRepository
import fr.velbemex.sdkidfm.libraries.mock.domain.model.MockedUgapServiceResponse
import fr.velbemex.sdkidfm.libraries.mock.domain.model.NfcMockSettings
import fr.velbemex.sdkidfm.libraries.nfcservices.domain.model.SeSupportType
import fr.velbemex.sdkidfm.libraries.nfcservices.infrastructure.service.common.versions.TechnicalInfoResultMapper
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.BaseActivity

class SettingsActivity : BaseActivity() {

  /**
   * Both fields are assigned in initializeSettings, called from onCreate, before any listener can
   * read them.
   */
  private lateinit var settingsRepository: SettingsRepository
  private lateinit var nfcMockSettings: NfcMockSettings

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(R.layout.activity_settings)
    // Show the Up button in the action bar.
    supportActionBar?.setDisplayHomeAsUpEnabled(true)
    initializeSettings()
  }

  /**
   * Up goes back to the previous screen. Returning true marks the navigation as handled.
   */
  override fun onSupportNavigateUp(): Boolean {
    onBackPressed()
    return true
  }

  /**
   * The application object must implement SdkIdfmSettingsInterface, or this cast throws
   * ClassCastException. The notification is sent each time the screen leaves the foreground, even
   * if no setting changed, so listeners see the saved values once the user leaves.
   */
  override fun onPause() {
    super.onPause()
    (application as SdkIdfmSettingsInterface).onSdkIdfmSettingsChanged()
  }

  /**
   * Shows or hides every label and spinner together with the mock switch. A setting row added to
   * the layout must also be listed here, or it stays visible while mocking is off.
   */
  private fun setLabelsVisibility(isMockEnabled: Boolean) {
    val visibility = if (isMockEnabled) View.VISIBLE else View.GONE
    findViewById<TextView>(R.id.container_type_label).visibility = visibility
    findViewById<TextView>(R.id.eligibility_counter_label).visibility = visibility
    findViewById<TextView>(R.id.get_status_label).visibility = visibility
    findViewById<TextView>(R.id.eligibility_label).visibility = visibility
    findViewById<TextView>(R.id.initialize_label).visibility = visibility

    findViewById<TextView>(R.id.get_status_ec_label).visibility = visibility
    findViewById<TextView>(R.id.eligibility_ec_label).visibility = visibility
    findViewById<TextView>(R.id.initialize_ec_label).visibility = visibility

    findViewById<TextView>(R.id.retrieve_remote_offer_label).visibility = visibility
    findViewById<TextView>(R.id.get_versions_label).visibility = visibility
    findViewById<TextView>(R.id.retrieve_refundable_products_label).visibility = visibility
    findViewById<TextView>(R.id.start_operation_refund_label).visibility = visibility
    findViewById<TextView>(R.id.start_reading_label).visibility = visibility
    findViewById<TextView>(R.id.start_dump_label).visibility = visibility
    findViewById<TextView>(R.id.start_operation_label).visibility = visibility
    findViewById<TextView>(R.id.retrieve_pending_operations_label).visibility = visibility
    findViewById<TextView>(R.id.installation_label).visibility = visibility
    findViewById<TextView>(R.id.lost_or_stolen_label).visibility = visibility
    findViewById<TextView>(R.id.validation_malfunction_no_offer_on_device_label).visibility =
        visibility

    findViewById<TextView>(R.id.validation_malfunction_auto_refund_success_label).visibility =
        visibility

    findViewById<TextView>(R.id.validation_malfunction_auto_refund_fail_label).visibility =
        visibility

    findViewById<TextView>(R.id.validation_malfunction_refundable_offer_label).visibility =
        visibility

    findViewById<TextView>(R.id.sim_change_label).visibility = visibility
    findViewById<TextView>(R.id.refund_pass_no_offer_on_device_label).visibility = visibility
    findViewById<TextView>(R.id.refund_pass_auto_refund_success_label).visibility = visibility
    findViewById<TextView>(R.id.refund_pass_auto_refund_fail_label).visibility = visibility
    findViewById<TextView>(R.id.refund_pass_refundable_offer_label).visibility = visibility
    findViewById<TextView>(R.id.purchase_proof_label).visibility = visibility
    findViewById<TextView>(R.id.other_label).visibility = visibility
    findViewById<TextView>(R.id.second_contact_label).visibility = visibility
    findViewById<TextView>(R.id.account_deletion_label).visibility = visibility
    findViewById<TextView>(R.id.refund_result_label).visibility = visibility
    findViewById<TextView>(R.id.purchase_offer_result_label).visibility = visibility
    findViewById<TextView>(R.id.confirm_payment_result_label).visibility = visibility

    // The spinners follow the same order as the labels above, one for each label.
    findViewById<Spinner>(R.id.container_type_spinner).visibility = visibility
    findViewById<Spinner>(R.id.eligibility_counter_spinner).visibility = visibility
    findViewById<Spinner>(R.id.get_status_spinner).visibility = visibility
    findViewById<Spinner>(R.id.eligibility_spinner).visibility = visibility
    findViewById<Spinner>(R.id.initialize_spinner).visibility = visibility

    findViewById<Spinner>(R.id.get_status_ec_spinner).visibility = visibility
    findViewById<Spinner>(R.id.eligibility_ec_spinner).visibility = visibility
    findViewById<Spinner>(R.id.initialize_ec_spinner).visibility = visibility

    findViewById<Spinner>(R.id.retrieve_remote_offer_spinner).visibility = visibility
    findViewById<Spinner>(R.id.get_versions_spinner).visibility = visibility
    findViewById<Spinner>(R.id.retrieve_refundable_products_spinner).visibility = visibility
    findViewById<Spinner>(R.id.start_operation_refund_spinner).visibility = visibility
    findViewById<Spinner>(R.id.start_reading_spinner).visibility = visibility
    findViewById<Spinner>(R.id.start_dump_spinner).visibility = visibility
    findViewById<Spinner>(R.id.start_operation_spinner).visibility = visibility
    findViewById<Spinner>(R.id.retrieve_pending_operations_spinner).visibility = visibility
    findViewById<Spinner>(R.id.installation_spinner).visibility = visibility
    findViewById<Spinner>(R.id.lost_or_stolen_spinner).visibility = visibility
    findViewById<Spinner>(R.id.validation_malfunction_no_offer_on_device_spinner).visibility =
        visibility

    findViewById<Spinner>(R.id.validation_malfunction_auto_refund_success_spinner).visibility =
        visibility

    findViewById<Spinner>(R.id.validation_malfunction_auto_refund_fail_spinner).visibility =
        visibility

    findViewById<Spinner>(R.id.validation_malfunction_refundable_offer_spinner).visibility =
        visibility

    findViewById<Spinner>(R.id.sim_change_spinner).visibility = visibility
    findViewById<Spinner>(R.id.refund_pass_no_offer_on_device_spinner).visibility = visibility
    findViewById<Spinner>(R.id.refund_pass_auto_refund_success_spinner).visibility = visibility
    findViewById<Spinner>(R.id.refund_pass_auto_refund_fail_spinner).visibility = visibility
    findViewById<Spinner>(R.id.refund_pass_refundable_offer_spinner).visibility = visibility
    findViewById<Spinner>(R.id.purchase_proof_spinner).visibility = visibility
    findViewById<Spinner>(R.id.other_spinner).visibility = visibility
    findViewById<Spinner>(R.id.second_contact_spinner).visibility = visibility
    findViewById<Spinner>(R.id.account_deletion_spinner).visibility = visibility
    findViewById<Spinner>(R.id.refund_result_spinner).visibility = visibility
    findViewById<Spinner>(R.id.purchase_offer_result_spinner).visibility = visibility
    findViewById<Spinner>(R.id.confirm_payment_result_spinner).visibility = visibility
  }

  /**
   * Loads the stored settings, falling back to the defaults when none are saved, then binds every
   * control. Each control keeps nfcMockSettings as the single current copy and saves the whole
   * object after each change. So the last write always holds every field, not just the one that
   * changed.
   */
  private fun initializeSettings() {
    // This must run before any listener below fires, because every listener saves through
    // settingsRepository.
    settingsRepository = SettingsRepositoryImpl(application)
    nfcMockSettings = settingsRepository.nfcSettings() ?: NfcMockSettings.defaultValue

    findViewById<Switch>(R.id.switch_mock_nfc).apply {
      // The checked state and visibility are set before the listener is attached. Restoring the
      // stored state therefore does not trigger a save.
      isChecked = nfcMockSettings.mockEnabled
      setLabelsVisibility(nfcMockSettings.mockEnabled)
      setOnCheckedChangeListener { _, isMockEnabled ->
        setLabelsVisibility(isMockEnabled)
        nfcMockSettings = nfcMockSettings.copy(mockEnabled = isMockEnabled)
        settingsRepository.saveNfcSettings(nfcMockSettings)
      }
    }

    val spinnerValues = SeSupportType.values()
    val arrayAdapter = ArrayAdapter(
        this,
        android.R.layout.simple_dropdown_item_1line,
        spinnerValues
    )
    findViewById<Spinner>(R.id.container_type_spinner).apply {
      adapter = arrayAdapter
      // The preselection uses the enum ordinal. This only lines up because the adapter lists
      // SeSupportType.values() in declaration order.
      setSelection(nfcMockSettings.seSupportType.ordinal)
      onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
        override fun onItemSelected(
            adapterView: AdapterView<*>,
            view: View?,
            originalDefaultPosition: Int,
            id: Long
        ) {
          arrayAdapter.getItem(originalDefaultPosition)?.let {
            // Skips the write when the item equals the stored type, such as the event fired when
            // the spinner is first laid out.
            if (nfcMockSettings.seSupportType != it) {
              nfcMockSettings = nfcMockSettings.copy(seSupportType = it)
              settingsRepository.saveNfcSettings(nfcMockSettings)
            }
          }
        }

        override fun onNothingSelected(adapterView: AdapterView<*>) {}
      }
    }

    // Offers counts 0 through 10. Position and value are the same number, so position 3 holds 3.
    val spinnerCountValues = (0 until 11).toList()
    val arrayCountAdapter = ArrayAdapter(
        this,
        android.R.layout.simple_dropdown_item_1line,
        spinnerCountValues
    )
    findViewById<Spinner>(R.id.eligibility_counter_spinner).apply {
      adapter = arrayCountAdapter
      // The stored counter is used directly as the position, which assumes it falls in 0..10.
      setSelection(nfcMockSettings.eligibilityCounter)
      onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
        override fun onItemSelected(
            adapterView: AdapterView<*>,
            view: View?,
            originalDefaultPosition: Int,
            id: Long
        ) {
          arrayCountAdapter.getItem(originalDefaultPosition)?.let {
            // Only a different count is saved, so the initial selection event writes nothing.
            if (nfcMockSettings.eligibilityCounter != it) {
              nfcMockSettings = nfcMockSettings.copy(eligibilityCounter = it)
              settingsRepository.saveNfcSettings(nfcMockSettings)
            }
          }
        }

        override fun onNothingSelected(adapterView: AdapterView<*>) {}
      }
    }

    // Statuses that carry a cause are offered once per cause
    val statusSpinnerValues =
        Status.values().flatMap {
          // Each of these four statuses yields one entry per Cause value. For example, with 5
          // causes that is 20 entries, while every other status gets a single entry with NO_CAUSE.
          when (it) {
            Status.NOT_ELIGIBLE,
            Status.NOT_INITIALIZED,
            Status.INITIALIZATION_ERROR,
            Status.SDK_NOT_INITIALIZED -> Cause.values().map { cause ->
              MockedUgapServiceResponse<StatusAndCause>(
                  success = StatusAndCause(it, cause)
              )
            }
            else -> listOf(
                MockedUgapServiceResponse(
                    success = StatusAndCause(
                        it,
                        Cause.NO_CAUSE
                    )
                )
            )
          }
        }
    // Failure entries come after all success entries, so the index of a success entry does not
    // depend on how many failures exist.
    val errorStatusSpinnerValues = Failure.values()
        .map { MockedUgapServiceResponse<StatusAndCause>(error = it) }
    val statusSpinnerValuesWithError = statusSpinnerValues.plus(errorStatusSpinnerValues)
    // The same combined list backs all six status spinners, so adding a Status or Cause changes
    // every one of them.
    setUpSpinner(
        statusSpinnerValuesWithError,
        nfcMockSettings.getStatusSe,
        findViewById(R.id.get_status_spinner)
    ) {
      nfcMockSettings.copy(getStatusSe = it)
    }

    setUpSpinner(
        statusSpinnerValuesWithError,
        nfcMockSettings.getStatusEc,
        findViewById(R.id.get_status_ec_spinner)
    ) {
      nfcMockSettings.copy(getStatusEc = it)
    }

    setUpSpinner(
        statusSpinnerValuesWithError,
        nfcMockSettings.checkEligibilitySe,
        findViewById(R.id.eligibility_spinner)
    ) {
      nfcMockSettings.copy(checkEligibilitySe = it)
    }

    setUpSpinner(
        statusSpinnerValuesWithError,
        nfcMockSettings.checkEligibilityEc,
        findViewById(R.id.eligibility_ec_spinner)
    ) {
      nfcMockSettings.copy(checkEligibilityEc = it)
    }

    setUpSpinner(
        statusSpinnerValuesWithError,
        nfcMockSettings.initializeSe,
        findViewById(R.id.initialize_spinner)
    ) {
      nfcMockSettings.copy(initializeSe = it)
    }

    setUpSpinner(
        statusSpinnerValuesWithError,
        nfcMockSettings.initializeEc,
        findViewById(R.id.initialize_ec_spinner)
    ) {
      nfcMockSettings.copy(initializeEc = it)
    }

    val retrieveCatalogSpinnerValues =
        RetrieveRemoteOfferMockedResponse.CatalogType.values()
            .map { MockedUgapServiceResponse<RetrieveRemoteOfferMockedResponse.CatalogType>(success = it) }
    // Only failures that OfferResponseMapper has a mapping for are offered, so every mocked
    // failure can be mapped back.
    val errorRetrieveCatalogSpinnerValues = OfferResponseMapper.availableFailureMap.keys
        .map { MockedUgapServiceResponse<RetrieveRemoteOfferMockedResponse.CatalogType>(error = it) }
    val retrieveCatalogSpinnerValuesWithError =
        retrieveCatalogSpinnerValues.plus(errorRetrieveCatalogSpinnerValues)

    setUpSpinner(
        retrieveCatalogSpinnerValuesWithError,
        nfcMockSettings.retrieveRemoteOffer,
        findViewById(R.id.retrieve_remote_offer_spinner)
    ) {
      nfcMockSettings.copy(retrieveRemoteOffer = it)
    }

    val startOperationSpinnerValues =
        StartOperationMockedResponse.StartOperationType.values()
            .map { MockedUgapServiceResponse<StartOperationMockedResponse.StartOperationType>(success = it) }
    // Failure choices are limited to the keys MaterializationResponseMapper maps.
    val errorStartOperationSpinnerValues = MaterializationResponseMapper.availableFailureMap.keys
        .map { MockedUgapServiceResponse<StartOperationMockedResponse.StartOperationType>(error = it) }
    val startOperationSpinnerValuesWithError =
        startOperationSpinnerValues.plus(errorStartOperationSpinnerValues)

    setUpSpinner(
        startOperationSpinnerValuesWithError,
        nfcMockSettings.startOperation,
        findViewById(R.id.start_operation_spinner)
    ) {
      nfcMockSettings.copy(startOperation = it)
    }

    val getVersionsSpinnerValues =
        VersionsMockedResponse.InfoType.values()
            .map { MockedUgapServiceResponse<VersionsMockedResponse.InfoType>(success = it) }
    // Failure choices are limited to the keys TechnicalInfoResultMapper maps.
    val errorGetVersionsSpinnerValues =
        TechnicalInfoResultMapper.getAvailableFailureMap().keys.map {
          MockedUgapServiceResponse<VersionsMockedResponse.InfoType>(
              error = it
          )
        }
    val getVersionsSpinnerValuesWithError =
        getVersionsSpinnerValues.plus(errorGetVersionsSpinnerValues)

    setUpSpinner(
        getVersionsSpinnerValuesWithError,
        nfcMockSettings.getVersions,
        findViewById(R.id.get_versions_spinner)
    ) {
      nfcMockSettings.copy(getVersions = it)
    }

    val retrieveRefundableProductsSpinnerValues =
        RetrieveRefundableProductsMockedResponse.RefundableProductType.values()
            .map { MockedUgapServiceResponse<RetrieveRefundableProductsMockedResponse.RefundableProductType>(success = it) }
    // Failure choices are limited to the keys RefundProductResponseMapper maps.
    val errorRetrieveRefundableProductsSpinnerValues =
        RefundProductResponseMapper.availableFailureMap.keys.map {
          MockedUgapServiceResponse<RetrieveRefundableProductsMockedResponse.RefundableProductType>(
              error = it
          )
        }
    val retrieveRefundableProductsSpinnerValuesWithError =
        retrieveRefundableProductsSpinnerValues.plus(
            errorRetrieveRefundableProductsSpinnerValues
        )

    setUpSpinner(
        retrieveRefundableProductsSpinnerValuesWithError,
        nfcMockSettings.retrieveRefundableProducts,
        findViewById(R.id.retrieve_refundable_products_spinner)
    ) {
      nfcMockSettings.copy(retrieveRefundableProducts = it)
    }

    val startOperationRefundSpinnerValues =
        StartOperationRefundMockedResponse.StartOperationRefundType.values()
            .map { MockedUgapServiceResponse<StartOperationRefundMockedResponse.StartOperationRefundType>(success = it) }
    // Failure choices are limited to the keys StartOperationRefundMapper maps.
    val errorStartOperationRefundSpinnerValues =
        StartOperationRefundMapper.availableFailureMap.keys.map {
          MockedUgapServiceResponse<StartOperationRefundMockedResponse.StartOperationRefundType>(
              error = it
          )
        }

    setUpSpinner(
        startOperationRefundSpinnerValues.plus(errorStartOperationRefundSpinnerValues),
        nfcMockSettings.startOperationRefund,
        findViewById(R.id.start_operation_refund_spinner)
    ) {
      nfcMockSettings.copy(startOperationRefund = it)
    }

    val startReadingSpinnerValues =
        StartReadingMockedResponse.ReadingType.values()
            .map { MockedUgapServiceResponse<StartReadingMockedResponse.ReadingType>(success = it) }
    // Failure choices are limited to the keys StartReadingResponseMapper maps.
    val errorReadingSpinnerValues = StartReadingResponseMapper.availableFailureMap.keys
        .map {
          MockedUgapServiceResponse<StartReadingMockedResponse.ReadingType>(
              error = it
          )
        }

    setUpSpinner(
        startReadingSpinnerValues.plus(errorReadingSpinnerValues),
        nfcMockSettings.startReading,
        findViewById(R.id.start_reading_spinner)
    ) {
      nfcMockSettings.copy(startReading = it)
    }

    val startDumpSpinnerValues =
        StartDumpMockedResponse.DumpType.values()
            .map { MockedUgapServiceResponse<StartDumpMockedResponse.DumpType>(success = it) }
    // Failure choices are limited to the keys StartDumpResponseMapper maps.
    val errorStartDumpSpinnerValues = StartDumpResponseMapper.availableFailureMap.keys
        .map { MockedUgapServiceResponse<StartDumpMockedResponse.DumpType>(error = it) }

    setUpSpinner(
        startDumpSpinnerValues.plus(errorStartDumpSpinnerValues),
        nfcMockSettings.startDump,
        findViewById(R.id.start_dump_spinner)
    ) {
      nfcMockSettings.copy(startDump = it)
    }

    val retrievePendingOperationsSpinnerValues =
        RetrievePendingOperationsMockedResponse.PendingOperationsType.values()
            .map { MockedUgapServiceResponse<RetrievePendingOperationsMockedResponse.PendingOperationsType>(success = it) }
    // Failure choices are limited to the keys PendingOperationResponseMapper maps.
    val errorRetrievePendingOperationsSpinnerValues =
        PendingOperationResponseMapper.availableFailureMap.keys.map {
          MockedUgapServiceResponse<RetrievePendingOperationsMockedResponse.PendingOperationsType>(
              error = it
          )
        }

    setUpSpinner(
        retrievePendingOperationsSpinnerValues.plus(
            errorRetrievePendingOperationsSpinnerValues
        ),
        nfcMockSettings.retrievePendingOperations,
        findViewById(R.id.retrieve_pending_operations_spinner)
    ) {
      nfcMockSettings.copy(retrievePendingOperations = it)
    }

    // true is listed first, so it sits at position 0 in every boolean spinner below.
    val booleanSpinnerValues = listOf(true, false)

    setUpSpinner(
        booleanSpinnerValues,
        nfcMockSettings.installation,
        findViewById(R.id.installation_spinner)
    ) {
      nfcMockSettings.copy(installation = it)
    }

    setUpSpinner(
        booleanSpinnerValues,
        nfcMockSettings.lostOrStolen,
        findViewById(R.id.lost_or_stolen_spinner)
    ) {
      nfcMockSettings.copy(lostOrStolen = it)
    }

    setUpSpinner(
        booleanSpinnerValues,
        nfcMockSettings.validationMalfunctionNoOfferOnDevice,
        findViewById(R.id.validation_malfunction_no_offer_on_device_spinner)
    ) {
      nfcMockSettings.copy(validationMalfunctionNoOfferOnDevice = it)
    }

    setUpSpinner(
        booleanSpinnerValues,
        nfcMockSettings.validationMalfunctionAutoRefundSuccess,
        findViewById(R.id.validation_malfunction_auto_refund_success_spinner)
    ) {
      nfcMockSettings.copy(validationMalfunctionAutoRefundSuccess = it)
    }

    setUpSpinner(
        booleanSpinnerValues,
        nfcMockSettings.validationMalfunctionAutoRefundFail,
        findViewById(R.id.validation_malfunction_auto_refund_fail_spinner)
    ) {
      nfcMockSettings.copy(validationMalfunctionAutoRefundFail = it)
    }

    setUpSpinner(
        booleanSpinnerValues,
        nfcMockSettings.validationMalfunctionRefundableOffer,
        findViewById(R.id.validation_malfunction_refundable_offer_spinner)
    ) {
      nfcMockSettings.copy(validationMalfunctionRefundableOffer = it)
    }

    setUpSpinner(
        booleanSpinnerValues,
        nfcMockSettings.simChange,
        findViewById(R.id.sim_change_spinner)
    ) {
      nfcMockSettings.copy(simChange = it)
    }

    setUpSpinner(
        booleanSpinnerValues,
        nfcMockSettings.refundPassNoOfferOnDevice,
        findViewById(R.id.refund_pass_no_offer_on_device_spinner)
    ) {
      nfcMockSettings.copy(refundPassNoOfferOnDevice = it)
    }

    setUpSpinner(
        booleanSpinnerValues,
        nfcMockSettings.refundPassAutoRefundSuccess,
        findViewById(R.id.refund_pass_auto_refund_success_spinner)
    ) {
      nfcMockSettings.copy(refundPassAutoRefundSuccess = it)
    }

    setUpSpinner(
        booleanSpinnerValues,
        nfcMockSettings.refundPassAutoRefundFail,
        findViewById(R.id.refund_pass_auto_refund_fail_spinner)
    ) {
      nfcMockSettings.copy(refundPassAutoRefundFail = it)
    }

    setUpSpinner(
        booleanSpinnerValues,
        nfcMockSettings.refundPassRefundableOffer,
        findViewById(R.id.refund_pass_refundable_offer_spinner)
    ) {
      nfcMockSettings.copy(refundPassRefundableOffer = it)
    }

    setUpSpinner(
        booleanSpinnerValues,
        nfcMockSettings.purchaseProof,
        findViewById(R.id.purchase_proof_spinner)
    ) {
      nfcMockSettings.copy(purchaseProof = it)
    }

    setUpSpinner(
        booleanSpinnerValues,
        nfcMockSettings.other,
        findViewById(R.id.other_spinner)
    ) {
      nfcMockSettings.copy(other = it)
    }

    setUpSpinner(
        booleanSpinnerValues,
        nfcMockSettings.secondContact,
        findViewById(R.id.second_contact_spinner)
    ) {
      nfcMockSettings.copy(secondContact = it)
    }

    setUpSpinner(
        booleanSpinnerValues,
        nfcMockSettings.accountDeletion,
        findViewById(R.id.account_deletion_spinner)
    ) {
      nfcMockSettings.copy(accountDeletion = it)
    }

    // The spinner lists the results in enum declaration order.
    val refundResultValues = MockSisRefundRepository.MockRefundResult.values().toList()

    setUpSpinner(
        refundResultValues,
        nfcMockSettings.refundResult,
        findViewById(R.id.refund_result_spinner)
    ) {
      nfcMockSettings.copy(refundResult = it)
    }

    val purchaseOfferResultValues =
        MockSisPurchaseOfferRepository.MockPurchaseOfferResult.values().toList()

    setUpSpinner(
        purchaseOfferResultValues,
        nfcMockSettings.purchaseOfferResult,
        findViewById(R.id.purchase_offer_result_spinner)
    ) {
      nfcMockSettings.copy(purchaseOfferResult = it)
    }

    val confirmPaymentResultValues =
        MockSisConfirmPaymentRepository.MockConfirmPaymentResult.values().toList()

    setUpSpinner(
        confirmPaymentResultValues,
        nfcMockSettings.confirmPaymentResult,
        findViewById(R.id.confirm_payment_result_spinner)
    ) {
      nfcMockSettings.copy(confirmPaymentResult = it)
    }
  }

  /**
   * Binds one setting to a spinner. The values order is the display order, and currentValue is
   * preselected by its position in that list. The callback gets the picked item and returns the
   * whole settings object to store. It is invoked when the item is picked, so it reads the latest
   * nfcMockSettings field and keeps changes already made through other spinners.
   */
  private fun <T> setUpSpinner(
      values: List<T>,
      currentValue: T,
      spinner: Spinner,
      callback: (T) -> NfcMockSettings
  ) {
    val arrayAdapter = ArrayAdapter(
        this,
        android.R.layout.simple_spinner_dropdown_item,
        values.toList()
    )
    spinner.let {
      it.adapter = arrayAdapter
      // With no values there is no position to select, so the stored value is left unselected.
      if (!it.adapter.isEmpty) {
        // indexOf matches by equals(), so a stored value is only preselected when it equals one of
        // the list entries.
        spinner.setSelection(values.indexOf(currentValue))
      }
      // The listener is attached after the initial selection. Android can still deliver
      // onItemSelected once for that selection when the spinner is laid out.
      it.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
        override fun onItemSelected(
            adapterView: AdapterView<*>,
            view: View?,
            originalDefaultPosition: Int,
            id: Long
        ) {
          // This saves on every selection event, even when the item equals the stored one. The
          // first event fired after layout therefore rewrites the current value unchanged.
          arrayAdapter.getItem(originalDefaultPosition)?.let { selectedItem ->
            nfcMockSettings = callback(selectedItem)
            settingsRepository.saveNfcSettings(nfcMockSettings)
          }
        }

        override fun onNothingSelected(adapterView: AdapterView<*>) {}
      }
    }
  }
}

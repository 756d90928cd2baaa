package com.quavinia.nfc.box.client.nfclib.services

import android.app.IntentService
import android.content.Intent

import com.quavinia.nfc.box.client.core.data.mapper.ValidationMapper
import com.quavinia.nfc.box.client.core.dto.ValidationResponseDto
import com.quavinia.nfc.box.client.core.enums.NfcAidEnum
import com.quavinia.nfc.box.client.core.exceptions.TicketingException
import com.quavinia.nfc.box.client.core.interactor.FciInteractor
import com.quavinia.nfc.box.client.core.interactor.ValidationInteractor
import com.quavinia.nfc.box.client.nfclib.data.mapper.NfcValidationMapper
import com.quavinia.nfc.box.client.nfclib.di.DependencyInjector
import com.quavinia.nfc.box.client.nfclib.utils.IntentConstants

import javax.inject.Inject

import timber.log.Timber

/**
 * [IntentService] that will handle a validation
 */
class ValidationService : IntentService(workerName) {

    @Inject
    lateinit var fciInteractor: FciInteractor
    @Inject
    lateinit var validationInteractor: ValidationInteractor

    override fun onCreate() {
        super.onCreate()
        // Injection has to finish before onHandleIntent uses the interactors.
        DependencyInjector.applicationComponent().inject(this)
    }

    override fun onHandleIntent(intent: Intent?) {
        // A null intent aborts the worker call with an exception instead of being ignored.
        if (intent == null) throw NullPointerException()

        if (intent.hasExtra(IntentConstants.EXTRA_VALIDATION_AID)) {
            val aid = NfcAidEnum.findEnum(intent.getStringExtra(IntentConstants.EXTRA_VALIDATION_AID))
            val isContactless = intent.getBooleanExtra(IntentConstants.EXTRA_VALIDATION_IS_CONTACTLESS, false)
            if (aid != null) {
                val correlationId = intent.getStringExtra(IntentConstants.EXTRA_VALIDATION_CORRELATION_ID)
                // A missing record number is sent to the interactor as 0.
                val currentBoxId = intent.getIntExtra(IntentConstants.EXTRA_VALIDATION_RECORD_NUMBER, 0)

                // The FCI is read first because validation needs it as input.
                try {
                    val fci = fciInteractor.execute(FciInteractor.Params(aid.toAidEnum(), isContactless))
                    val validationParams = ValidationInteractor.Params(fci, aid.toAidEnum(), correlationId, currentBoxId)
                    val validationResponseDto = validationInteractor.execute(validationParams)

                    broadcastValidationResult(validationResponseDto)
                } catch (e: TicketingException) {
                    Timber.e(e)

                    // The error result carries the AID and the error; its other constructor
                    // arguments are fixed values.
                    val errorResult = ValidationResponseDto(aid, null, false, 0)
                    errorResult.errorDto = e.errorDto
                    broadcastValidationResult(errorResult)
                }

            }
        }


    }

    private fun broadcastValidationResult(validationResponseDto: ValidationResponseDto) {
        val validation = ValidationMapper.mapValidationResult(validationResponseDto) // as Broadcast can only receive a Parcelable
        val parcelableValidation = NfcValidationMapper.mapToNfcParcelableValidationResult(validation) // so we need a parcelable version of object
        val intent = Intent(IntentConstants.ACTION_VALIDATION)
        intent.putExtra(IntentConstants.EXTRA_VALIDATION, parcelableValidation)
        // Limits delivery to receivers in this app's own package.
        intent.setPackage(packageName)
        sendBroadcast(intent)
    }

    companion object {
        private val workerName = ValidationService::class.java.simpleName
    }

}

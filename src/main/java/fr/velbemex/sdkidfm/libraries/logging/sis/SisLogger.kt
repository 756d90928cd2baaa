/*
 * Classifies a failed SIS HTTP response and hands its URL to one of nine per-case loggers.
 * logError parses the response body for a code and message and stores them, with status and raw
 * body, as Crashlytics custom keys. It then chooses the call kind from the raw request text: a
 * basket key means ask payment, a contractId key means invalidation, anything else means
 * confirmation. Status 400–499 or 500–599 then selects the logger.
 */
package fr.velbemex.sdkidfm.libraries.logging.sis

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import fr.velbemex.sdkidfm.libraries.logging.HttpLogger
import fr.velbemex.sdkidfm.libraries.logging.encryptEmail
import fr.velbemex.sdkidfm.libraries.logging.encryptId
import fr.velbemex.sdkidfm.libraries.logging.sis.error.IdfmSisAskPayment4XX
import fr.velbemex.sdkidfm.libraries.logging.sis.error.IdfmSisAskPayment5XX
import fr.velbemex.sdkidfm.libraries.logging.sis.error.IdfmSisConfirmation4XX
import fr.velbemex.sdkidfm.libraries.logging.sis.error.IdfmSisConfirmation4XXCanceled
import fr.velbemex.sdkidfm.libraries.logging.sis.error.IdfmSisConfirmation4XXError
import fr.velbemex.sdkidfm.libraries.logging.sis.error.IdfmSisConfirmation4XXRefused
import fr.velbemex.sdkidfm.libraries.logging.sis.error.IdfmSisConfirmation5XX
import fr.velbemex.sdkidfm.libraries.logging.sis.error.IdfmSisContractInvalidation4XX
import fr.velbemex.sdkidfm.libraries.logging.sis.error.IdfmSisContractInvalidation5XX
import fr.velbemex.sdkidfm.libraries.logging.sis.request.SisAskPaymentRequestBody
import fr.velbemex.sdkidfm.libraries.logging.sis.request.SisContractInvalidationRequestBody
import fr.velbemex.sdkidfm.libraries.logging.sis.response.SisErrorMessage
import fr.velbemex.sdkidfm.libraries.logging.sis.response.SisErrorResponseBody
import okhttp3.Response
import java.io.IOException
import javax.inject.Inject

/**
 * Reports a failed SIS call (ask payment, payment confirmation, contract invalidation) to
 * Crashlytics, with the identifiers and e-mail of the request masked.
 */
open class SisLogger @Inject constructor(
    private val askPayment4XX: IdfmSisAskPayment4XX,
    private val askPayment5XX: IdfmSisAskPayment5XX,
    private val confirmation4XX: IdfmSisConfirmation4XX,
    private val confirmation4XXCanceled: IdfmSisConfirmation4XXCanceled,
    private val confirmation4XXError: IdfmSisConfirmation4XXError,
    private val confirmation4XXRefused: IdfmSisConfirmation4XXRefused,
    private val confirmation5XX: IdfmSisConfirmation5XX,
    private val contractInvalidation4XX: IdfmSisContractInvalidation4XX,
    private val contractInvalidation5XX: IdfmSisContractInvalidation5XX,
) : HttpLogger() {

    /**
     * Declared so that Java callers must catch or declare IOException.
     */
    @Throws(IOException::class)
    fun logError(response: Response) {
        val infoCall = getInfoCall(response)

        // Stays null for a missing or malformed body, which drops the code and message keys and
        // sends a confirmation 4XX to the generic logger.
        var errorBody: SisErrorResponseBody? = null
        try {
            // Malformed JSON raises JsonSyntaxException, swallowed below, so a bad body does not
            // stop the rest of the logging.
            errorBody = Gson().fromJson(infoCall.responseBody, SisErrorResponseBody::class.java)
        } catch (exception: JsonSyntaxException) {
        }
        FirebaseCrashlytics.getInstance().setCustomKey(HTTP_STATUS_CODE, infoCall.httpStatusCode)
        // A missing response body is stored as an empty string.
        FirebaseCrashlytics.getInstance().setCustomKey("response", infoCall.responseBody ?: "")
        errorBody?.code?.let { FirebaseCrashlytics.getInstance().setCustomKey("code", it) }
        errorBody?.message?.let { FirebaseCrashlytics.getInstance().setCustomKey("message", it) }

        // A code outside 400..599, for example 302, matches no inner branch below, so no per-case
        // logger runs although the keys above are set.
        val code = infoCall.httpStatusCode
        // Basket is tested first, so request text holding both quoted keys is handled as ask
        // payment.
        when {
            // The ask-payment body carries the basket.
            infoCall.requestBody.contains(KEY_BASKET) -> {
                try {
                    Gson().fromJson(infoCall.requestBody, SisAskPaymentRequestBody::class.java)?.let { request ->
                        request.cardId = request.cardId.encryptId()
                        // Masked values overwrite the parsed ones before serializing, so REQUEST
                        // holds only the masked copy; fields absent from the request class are
                        // lost in the round trip.
                        request.email = request.email.encryptEmail()
                        FirebaseCrashlytics.getInstance().setCustomKey(REQUEST, Gson().toJson(request))
                    }
                } catch (exception: JsonSyntaxException) {
                }
                when (code) {
                    in 400..499 -> askPayment4XX.logHttp(infoCall.url)
                    in 500..599 -> askPayment5XX.logHttp(infoCall.url)
                }
            }
            // The invalidation body names the contract.
            infoCall.requestBody.contains(KEY_CONTRACT_ID) -> {
                try {
                    Gson().fromJson(infoCall.requestBody, SisContractInvalidationRequestBody::class.java)?.let { request ->
                        request.cardId = request.cardId.encryptId()
                        FirebaseCrashlytics.getInstance().setCustomKey(REQUEST, Gson().toJson(request))
                    }
                } catch (exception: JsonSyntaxException) {
                }
                when (code) {
                    in 400..499 -> contractInvalidation4XX.logHttp(infoCall.url)
                    in 500..599 -> contractInvalidation5XX.logHttp(infoCall.url)
                }
            }
            // The confirmation has no body; its 4XX is told apart by the message SIS returns.
            else -> when (code) {
                in 400..499 -> when (SisErrorMessage.values().firstOrNull { it.name == errorBody?.message }) {
                    // Matching uses the exact enum name: a message of CANCELED lands here, while
                    // canceled matches no value and goes to the generic 4XX logger.
                    SisErrorMessage.CANCELED -> confirmation4XXCanceled.logHttp(infoCall.url)
                    SisErrorMessage.REFUSED -> confirmation4XXRefused.logHttp(infoCall.url)
                    SisErrorMessage.ERROR -> confirmation4XXError.logHttp(infoCall.url)
                    // Reached when errorBody is null, has no message, or names no SisErrorMessage
                    // value.
                    null -> confirmation4XX.logHttp(infoCall.url)
                }
                in 500..599 -> confirmation5XX.logHttp(infoCall.url)
            }
        }
    }

    companion object {
        /**
         * The quotes make this a whole-key match: the text "basketId" does not contain it.
         */
        const val KEY_BASKET = "\"basket\""
        const val KEY_CONTRACT_ID = "\"contractId\""
    }
}

package com.quavinia.fusion.feature.purchase.maas.domain

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import org.openapitools.client.models.Error
import org.openapitools.client.models.NotFound

@Parcelize
enum class MaasServiceReturnCode : Parcelable {
    /**
     * Constant names must match the server's code strings exactly, because valueOf maps them by
     * name. Renaming a constant turns that code into UNKNOWN_ERROR.
     */
    ILLEGAL_ARGUMENT,
    INVALID_PHONE_NUMBER,
    INVALID_TICKET_VALIDATION_ADDITIONAL_DATA,
    NON_CANCELLABLE_ORDER,
    CUSTOMER_PHONE_NUMBER_NOT_ACTIVATED,
    ANOTHER_FFV_PRESTATION_IN_PROGRESS_ERROR,
    INVALID_ACTIVATION_CODE,
    SIMULTANEOUS_ORDERS_FORBIDDEN,
    PROPOSAL_NOT_FOUND,
    CUSTOMER_NOT_FOUND,
    CARD_NOT_FOUND,
    ORDER_NOT_FOUND,
    MAX_CARD_NUMBER_REACHED,
    PHONE_NUMBER_ALREADY_ACTIVATED,
    PROPOSAL_EXPIRED,
    CUSTOMER_HAS_PENDING_ORDER,
    ORDER_FAILED,
    PAYMENT_FAILED,
    PAYMENT_REFUSED,
    NO_DRIVER_AVAILABLE,
    SERVER_ERROR,
    UNKNOWN_ERROR,
    PAYMENT_3DS_REQUESTED,

    CLIENT_NETWORK_ERROR,
    CLIENT_UNKNOWN_ERROR,

    OK;
    companion object {
        /**
         * Any type other than Error or NotFound, or a code with no matching constant, yields
         * UNKNOWN_ERROR rather than throwing.
         */
        fun getFromOpenApiError(error: Any): MaasServiceReturnCode = try {
            when (error) {
                is Error -> error.code
                is NotFound -> error.code
                else -> UNKNOWN_ERROR.name
            }.let { valueOf(it) }
        } catch (ex: Exception) {
            UNKNOWN_ERROR
        }
    }
}

package com.quavinia.fusion.feature.purchase.maas.domain

import org.openapitools.client.apis.OrdersApi
import org.openapitools.client.apis.TicketsApi
import org.openapitools.client.apis.UsersApi
import org.openapitools.client.apis.VtcApi
import org.openapitools.client.infrastructure.ClientException
import org.openapitools.client.infrastructure.ServerException
import org.openapitools.client.models.Payment3dSecureStatus

/**
 * A null exception means success. ClientException maps to CLIENT_NETWORK_ERROR and ServerException
 * to CLIENT_UNKNOWN_ERROR. Each API's HttpResponseStatus carries the server's own code.
 */
fun Exception?.toMaasServiceError(): MaasServiceReturnCode =
    when {
        this == null -> MaasServiceReturnCode.OK
        this is ClientException -> MaasServiceReturnCode.CLIENT_NETWORK_ERROR
        this is ServerException -> MaasServiceReturnCode.CLIENT_UNKNOWN_ERROR

        this is OrdersApi.HttpResponseStatus -> MaasServiceReturnCode.getFromOpenApiError(this.error)
        this is UsersApi.HttpResponseStatus -> MaasServiceReturnCode.getFromOpenApiError(this.error)
        this is VtcApi.HttpResponseStatus -> MaasServiceReturnCode.getFromOpenApiError(this.error)
        this is TicketsApi.HttpResponseStatus -> MaasServiceReturnCode.getFromOpenApiError(this.error)

        else -> MaasServiceReturnCode.UNKNOWN_ERROR
    }

/**
 * Null, no 3DS, and verified 3DS all count as OK. Only PAYMENT_3DS_REQUESTED passes through, and
 * any other status gives UNKNOWN_ERROR.
 */
fun Payment3dSecureStatus?.toMaasServiceError(): MaasServiceReturnCode =
    when (this) {
        null -> MaasServiceReturnCode.OK
        Payment3dSecureStatus.NO_PAYMENT_3DS -> MaasServiceReturnCode.OK
        Payment3dSecureStatus.PAYMENT_3DS_VERIFIED -> MaasServiceReturnCode.OK
        Payment3dSecureStatus.PAYMENT_3DS_REQUESTED -> MaasServiceReturnCode.PAYMENT_3DS_REQUESTED
        else -> MaasServiceReturnCode.UNKNOWN_ERROR
    }

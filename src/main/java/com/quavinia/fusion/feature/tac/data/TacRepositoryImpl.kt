package com.quavinia.fusion.feature.tac.data

import com.quavinia.fusion.common.util.StringUtils
import com.quavinia.fusion.feature.tac.TacSharedPreferences
import com.quavinia.fusion.feature.tac.domain.TacBookingResponse
import com.quavinia.fusion.feature.tac.domain.TacContextResponse
import com.quavinia.fusion.feature.tac.domain.TacContextStatus
import com.quavinia.fusion.feature.tac.domain.TacRepository
import com.quavinia.fusion.feature.tac.domain.TacStatusResponse
import org.openapitools.client.apis.TacApi
import org.openapitools.client.infrastructure.ClientException
import org.openapitools.client.infrastructure.ServerException
import org.openapitools.client.models.BookingTrainRequest
import org.openapitools.client.models.BookingTrainResponse
import timber.log.Timber

class TacRepositoryImpl(
    private val api: TacApi,
    private val sharedPreferences: TacSharedPreferences
) : TacRepository {
    companion object {
        const val ERR_TRAIN_NOT_AVAILABLE = "ERR_TRAIN_NOT_AVAILABLE"
    }

    /**
     * Only TacApi.HttpResponseStatus is caught here; any other exception reaches the caller.
     */
    override fun bookingTrain(trainNumber: String): TacBookingResponse? {
        val bookingTrainRequest = BookingTrainRequest(getTacTokenId(), trainNumber)
        var bookingTrainResponse: BookingTrainResponse? = null
        var tacStatusResponse: TacStatusResponse = TacStatusResponse.FAILURE
        try {
            bookingTrainResponse = api.bookingTrain(bookingTrainRequest)
            tacStatusResponse = TacStatusResponse.SUCCESS
            // BOOKED is saved only after the API call returns without throwing.
            sharedPreferences.setTacContextStatus(TacContextStatus.BOOKED.name)
        } catch (exception: TacApi.HttpResponseStatus) {
            Timber.e(exception)
            // Any other HTTP error leaves the status at FAILURE and the response null.
            if (ERR_TRAIN_NOT_AVAILABLE.equals(exception.error)) {
                tacStatusResponse = TacStatusResponse.ERR_TRAIN_NOT_AVAILABLE
            }
        }
        return TacBookingResponse(bookingTrainResponse, tacStatusResponse)
    }

    override fun consumeToken() {
        sharedPreferences.setTacTokenAlreadyUsed(true)
    }

    /**
     * False when the deep link token is blank or was already consumed.
     */
    override fun tokenAvailable(): Boolean {
        val tokenId = sharedPreferences.getTacTokenId()
        val tokenAlreadyUsed = sharedPreferences.getTacTokenAlreadyUsed()
        return !StringUtils.isBlank(tokenId) && !tokenAlreadyUsed
    }

    /**
     * Get TAC context.
     */
    override fun getContext(): TacContextResponse {
        val tacTokenId = getTacTokenId()

        @Suppress("TooGenericExceptionCaught", "SwallowedException")
        return try {
            TacContextResponse(api.context(tokenId = tacTokenId), TacContextResponse.Status.OK)
        } catch (exception: Exception) {
            // Server errors map to SERVER_ERROR; client errors mean there is no TAC context for
            // this token.
            val status = when (exception) {
                is ServerException -> TacContextResponse.Status.SERVER_ERROR
                is ClientException -> TacContextResponse.Status.NO_TAC_CONTEXT
                else -> TacContextResponse.Status.OK
            }
            TacContextResponse(contextTac = null, exception = status)
        }
    }

    /**
     * Returns TAC deeplink context token id.
     */
    override fun getTacTokenId(): String {
        // The deep link token wins; otherwise fall back to the token saved with the eligibility
        // context, or "" if none was saved.
        return if (StringUtils.isNotBlank(sharedPreferences.getTacTokenId())) {
            sharedPreferences.getTacTokenId() ?: ""
        } else {
            sharedPreferences.getContextInfoForEligibilityUse().tokenId
        }
    }
}

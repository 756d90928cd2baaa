package com.velbemex.mmter.ui.refund.domain

import com.velbemex.mmter.data.remote.model.MaterializedTravelEntity
import com.velbemex.mmter.data.remote.model.TravelData
import com.velbemex.mmter.ui.refund.RefundRemoteError

import io.reactivex.Single

interface RefreshRefundableOrderUsecases {

    /**
     * Both fields are nullable and default to null, so consumers must null-check each one.
     */
    data class Output(val travel: MaterializedTravelEntity? = null, val error: RefundRemoteError? = null)

    fun execute(
        travelData: TravelData,
        refundMode: Boolean
    ): Single<Output>
}

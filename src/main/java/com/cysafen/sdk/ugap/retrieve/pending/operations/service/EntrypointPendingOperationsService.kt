package com.cysafen.sdk.ugap.retrieve.pending.operations.service

import core.SdkContext

import com.cysafen.sdk.ugap.common.entrypoint.Cause
import com.cysafen.sdk.ugap.common.flow.step.CheckNetworkAvailable
import com.cysafen.sdk.ugap.retrieve.pending.operations.callback.RetrievePendingOperationsCallback
import com.cysafen.sdk.ugap.retrieve.pending.operations.params.RetrievePendingOperationsParameters

object EntrypointPendingOperationsService {

    fun retrievePendingOperations(
        params: RetrievePendingOperationsParameters,
        callback: RetrievePendingOperationsCallback
    ) {
        // The current state is reached only when the network check passes. Otherwise the callback
        // gets that failure with NO_CAUSE.
        CheckNetworkAvailable(
            {
                SdkContext.sdkStateManager.currentState.retrievePendingOperations(
                    params,
                    callback
                )
            },
            {
                callback.onError(it, Cause.NO_CAUSE)
            }
        )
    }
}

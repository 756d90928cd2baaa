package com.quavinia.fusion.feature.travels.cancellation.domain

interface VtcCancelReasonRepository {
    /**
     * Returns the root list; nested entries form the whole reason tree.
     */
    fun getCancelReasons(): VtcCancelReason.VtcCancelReasonList
}

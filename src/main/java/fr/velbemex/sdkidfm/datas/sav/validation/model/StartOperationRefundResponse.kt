package fr.velbemex.sdkidfm.datas.sav.validation.model

import com.cysafen.sdk.ugap.common.entrypoint.Failure

/**
 * Model describes start refund operation response possibility.
 * Possibility are:
 * <ul>
 * <li> SUCCESS.
 * <li> ERROR with its {@link Failure}
 * </ul>
 * */
sealed class StartOperationRefundResponse {
    /**
     * Success carries no data, so one shared object instance stands for every successful start.
     */
    object Success : StartOperationRefundResponse()
    data class Error(val failure: Failure, val message: String?) : StartOperationRefundResponse()
}

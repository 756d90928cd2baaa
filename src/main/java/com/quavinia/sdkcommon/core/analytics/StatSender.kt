package com.quavinia.sdkcommon.core.analytics

interface StatSender {

    /**
     * A null value is left out of the Bundle built by toBundle.
     */
    data class Param(val name: String, val value: String?)

    fun sendStat(event: String, params: List<Param> = NO_PARAMS)
}

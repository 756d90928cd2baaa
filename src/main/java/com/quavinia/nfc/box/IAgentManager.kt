package com.quavinia.nfc.box

import io.reactivex.Single

/**
 * Both results are plain strings that the caller parses.
 */
interface IAgentManager {

    /**
     * Checks eligibility.
     */
    fun checkEligibility(): Single<String>

    /**
     * Retrieves services information.
     */
    fun getServicesInfo(): Single<String>
}

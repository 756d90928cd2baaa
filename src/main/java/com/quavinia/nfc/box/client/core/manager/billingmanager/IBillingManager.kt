package com.quavinia.nfc.box.client.core.manager.billingmanager

import java.util.ArrayList
import java.util.Date

import kotlin.Pair

/**
 * The interface for Billing manager
 *
 */
interface IBillingManager {

    /**
     * Declare active services.
     *
     * @param csn : card CSN
     * @param listCategories : list of category according for tariff
     */
    fun declareActiveService(csn: String,listCategories:ArrayList<Pair<Date, Int>>)
}

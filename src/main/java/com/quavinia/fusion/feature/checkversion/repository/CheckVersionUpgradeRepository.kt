package com.quavinia.fusion.feature.checkversion.repository

import java.util.Date
import org.openapitools.client.models.UpgradeInfoResponse

interface CheckVersionUpgradeRepository {
    /**
     * Null until a popup display date has been saved.
     */
    val lastDisplayCheckVersionUpgradeDate: Date?
    fun saveLastDisplayCheckVersionUpgradeDate(date: Date)
    /**
     * Suspends for a network round trip to the version check service.
     */
    suspend fun getUpgradeInfoResponse() : UpgradeInfoResponse
}

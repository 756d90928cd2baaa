package com.quavinia.fusion.common.realtime.handler

import com.quavinia.fusion.api.model.DynamicSettingsMessage
import com.quavinia.fusion.common.util.IFeatureFlags
import com.quavinia.fusion.common.util.PersistedFeatureFlags

/**
 * Manage application feature flags
 */
class DynamicSettingsHandler : WebSocketMessageHandler<DynamicSettingsMessage> {

    val featureFlags: IFeatureFlags = PersistedFeatureFlags

    override fun processWebSocketMessage(message: DynamicSettingsMessage) {
        // A message without a payload leaves every flag unchanged.
        message.payload?.let { payload ->
            with(featureFlags) {
                // Each listed flag is overwritten from the payload on every message. Flags not
                // listed here are never touched by this handler.
                updateFlag(IFeatureFlags.FeatureFlag.TER_PRICING, payload.terPricingEnabled)
                updateFlag(IFeatureFlags.FeatureFlag.TER_NFC_BUY_AND_SEARCH, payload.nfcTerBuyAndSearchEnabled)
                updateFlag(IFeatureFlags.FeatureFlag.BOT_ENABLED, payload.chatbotEnabled)
                updateFlag(IFeatureFlags.FeatureFlag.CONNECT_ENABLED, payload.connectEnabled)
                updateFlag(IFeatureFlags.FeatureFlag.NFC_IDFM_ENABLED, payload.androidNfcIdfmEnabled)
                updateFlag(IFeatureFlags.FeatureFlag.NFC_IDFM_DEMAT_ENABLED, payload.androidNfcIdfmDematEnabled)
                updateFlag(IFeatureFlags.FeatureFlag.NFC_IDFM_TOPUP_ENABLED, payload.androidNfcIdfmTopupEnabled)
                updateFlag(IFeatureFlags.FeatureFlag.TORROLIX_VIEW, payload.torrolixViewFullEnabled)
                updateFlag(IFeatureFlags.FeatureFlag.CARPOOLING_ENABLED, payload.carpoolingDistributionEnabled)
                updateFlag(IFeatureFlags.FeatureFlag.SOFT_MOBILITY_ENABLED, payload.softMobilityDistributionEnabled)
            }
        }
    }
}

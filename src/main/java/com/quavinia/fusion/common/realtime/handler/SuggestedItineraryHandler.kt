package com.quavinia.fusion.common.realtime.handler

import com.quavinia.fusion.api.model.SuggestedItineraryMessage
import com.quavinia.fusion.common.util.JsonUtil
import com.quavinia.fusion.feature.travels.favorite.business.SuggestedItineraryBusinessService

/**
 * A JsonException from saving goes to the caller. The !! throws if the save returns null.
 */
class SuggestedItineraryHandler : AckableMessageHandler(), WebSocketMessageHandler<SuggestedItineraryMessage> {
    @Throws(JsonUtil.JsonException::class)
    override fun processWebSocketMessage(message: SuggestedItineraryMessage) {
        SuggestedItineraryBusinessService().saveSuggestedItineraryToDb(message)!!
    }
}

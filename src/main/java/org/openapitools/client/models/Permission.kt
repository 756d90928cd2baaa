package org.openapitools.client.models

import com.squareup.moshi.Json

/**
* 
* Values: SUBSCRIBE,UNSUBSCRIBE,UPDATE_INVALIDATED_PHOTO,UPDATE_PHOTO,RESUBSCRIBE_WITH_UPDATE,RESUBSCRIBE_WITHOUT_UPDATE
*/
enum class Permission(val value: kotlin.String) {

    @Json(name = "SUBSCRIBE") SUBSCRIBE("SUBSCRIBE"),
    @Json(name = "UNSUBSCRIBE") UNSUBSCRIBE("UNSUBSCRIBE"),
    @Json(name = "UPDATE_INVALIDATED_PHOTO") UPDATE_INVALIDATED_PHOTO("UPDATE_INVALIDATED_PHOTO"),
    @Json(name = "UPDATE_PHOTO") UPDATE_PHOTO("UPDATE_PHOTO"),
    @Json(name = "RESUBSCRIBE_WITH_UPDATE") RESUBSCRIBE_WITH_UPDATE("RESUBSCRIBE_WITH_UPDATE"),
    @Json(name = "RESUBSCRIBE_WITHOUT_UPDATE") RESUBSCRIBE_WITHOUT_UPDATE("RESUBSCRIBE_WITHOUT_UPDATE"),
    ;

    companion object {
        /**
         * Tests get SUBSCRIBE, the first constant.
         */
        fun defaultTestsConstructor(): Permission = SUBSCRIBE
    }
}

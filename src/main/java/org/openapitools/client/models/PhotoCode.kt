package org.openapitools.client.models

import com.squareup.moshi.Json

/**
* 
* Values: SUCCESS,ALREADY_SUBSCRIBED,ERROR_NSD_MAIL
*/
enum class PhotoCode(val value: kotlin.String) {

    @Json(name = "SUCCESS") SUCCESS("SUCCESS"),
    @Json(name = "ALREADY_SUBSCRIBED") ALREADY_SUBSCRIBED("ALREADY_SUBSCRIBED"),
    @Json(name = "ERROR_NSD_MAIL") ERROR_NSD_MAIL("ERROR_NSD_MAIL"),
    ;

    companion object {
        fun defaultTestsConstructor(): PhotoCode = SUCCESS
    }
}

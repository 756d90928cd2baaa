package fr.velbemex.sdkidfm.datas.catalogugap.contracts.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

//Cette classe est en réalité une data class en Dto

@JsonClass(generateAdapter = true)
data class EventDto(
    @Json(name = "event")
    val eventDetails: EventDetailsDto,
    @Json(name = "eventDate")
    val eventDate: String,
    @Json(name = "eventTime")
    val eventTime: String
)

package com.quavinia.nfc.ticketing.services.mobile.hsm.dto.t2.binary

/**
 * Like the picture attributes, it has no record field.
 */
data class T2PictureDataBinaryDto(
    val pictureData: String
)

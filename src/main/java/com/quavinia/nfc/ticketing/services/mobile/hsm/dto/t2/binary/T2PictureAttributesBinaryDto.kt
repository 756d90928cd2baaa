package com.quavinia.nfc.ticketing.services.mobile.hsm.dto.t2.binary

/**
 * Holds no record number because it does not extend T2RecordFileBinaryDto.
 */
data class T2PictureAttributesBinaryDto(
    val pictureAttributes: String
)

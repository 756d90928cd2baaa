package com.quavinia.nfc.box.client.core.rest.api.dto.t2.binaries

import com.quavinia.nfc.box.client.core.rest.api.dto.GenericDto

/**
 * T2PictureDataBinaryDto.
 *
 * The data transfer object for picture data (binary format).
 *
 * @property pictureData The picture data as a binary string.
 */
data class T2PictureDataBinaryDto(val pictureData: String) : GenericDto()

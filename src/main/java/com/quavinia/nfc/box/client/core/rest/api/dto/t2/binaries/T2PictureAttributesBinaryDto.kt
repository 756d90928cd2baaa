package com.quavinia.nfc.box.client.core.rest.api.dto.t2.binaries

import com.quavinia.nfc.box.client.core.rest.api.dto.GenericDto

/**
 * T2PictureAttributesBinaryDto.
 *
 * The data transfer object for picture attributes (binary format).
 *
 * @property pictureAttributes The picture attributes as a binary string.
 */
data class T2PictureAttributesBinaryDto(val pictureAttributes: String) : GenericDto()

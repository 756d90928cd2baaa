package com.quavinia.nfc.box.client.core.rest.api.dto.t2.binaries

import com.quavinia.nfc.box.client.core.rest.api.dto.GenericDto

/**
 * T2RecordFileBinaryDto.
 *
 * The data transfer object for any T2 record file (binary format).
 *
 * @property record The record number (0 by default).
 */
open class T2RecordFileBinaryDto(open var record: Int? = 0) : GenericDto()

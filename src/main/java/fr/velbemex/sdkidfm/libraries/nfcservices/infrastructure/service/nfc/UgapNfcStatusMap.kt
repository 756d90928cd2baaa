package fr.velbemex.sdkidfm.libraries.nfcservices.infrastructure.service.nfc

import com.cysafen.sdk.ugap.common.entrypoint.SourceType
import com.cysafen.sdk.ugap.common.entrypoint.StatusAndCause

/**
 * Same shape as the Success map, but visible only inside this module.
 */
internal typealias UgapNfcStatusMap = Map<SourceType, StatusAndCause>

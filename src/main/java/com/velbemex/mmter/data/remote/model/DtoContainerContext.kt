package com.velbemex.mmter.data.remote.model

import com.google.gson.annotations.SerializedName
import com.quavinia.nfc.box.client.core.dto.out.NfcQuotationContainer

/**
 * Gson reads this from key "listContainerDto"; it bypasses Kotlin null checks, so a missing key
 * leaves the list null.
 */
data class DtoContainerContext(
    @SerializedName("listContainerDto")
    val dtoContainers: List<NfcQuotationContainer>
)

package com.velbemex.mmter.domain.v2.offers.models

import com.google.gson.annotations.SerializedName
import com.velbemex.mmter.domain.model.AutoCompleteItem
import java.io.Serializable

data class ZonesCombinationEntity(
    @SerializedName("idCombinaisonZones") val zonesCombinationId: String,
    @SerializedName("libelleCombinaisonZones") private val zonesCombinationLabel: String
) : Serializable, AutoCompleteItem {
    /**
     * Autocomplete shows the zones combination label, never the id.
     */
    override fun getLabel() = zonesCombinationLabel
}

package com.velbemex.mmter.domain.v2.offers.models

import com.google.gson.annotations.SerializedName
import com.velbemex.mmter.domain.model.AutoCompleteItem

import java.io.Serializable

data class LocalityEntity(
    @SerializedName("uic")
    val uic: String,

    @SerializedName("libelle")
    private val label: String,

    @SerializedName("codeRegion")
    val regionCode: String? = null,

    @SerializedName("libelleRegion")
    val regionLabel: String? = null,

    @SerializedName("rrCode")
    val resaRailCode: String? = null,
) : Serializable, AutoCompleteItem {
    /**
     * label is private so its generated getter doesn't clash with this AutoCompleteItem override.
     */
    override fun getLabel(): String = label

    /**
     * Returns a copy; the receiver keeps its old code.
     */
    fun copyRrCode(rrCode: String): LocalityEntity = copy(resaRailCode = rrCode)
}

package com.velbemex.mmter.ui.catalog.viewmodel

import com.google.gson.annotations.SerializedName
import com.velbemex.mmter.domain.model.CatalogProductReference
import java.io.Serializable

data class ButtonViewModel(
    val title: String? = null,
    val products: List<CatalogProductReference>? = null,
    @SerializedName("notPublished") private val _notPublished: Boolean? = null
): Serializable {

    /**
     * The flag is false when the JSON leaves out "notPublished" or sets it to null.
     */
    val isNotPublished: Boolean
        get() = _notPublished ?: false
}

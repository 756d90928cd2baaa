package com.velbemex.mmter.ui.catalog.viewmodel

import com.google.gson.annotations.SerializedName
import com.velbemex.mmter.domain.model.CatalogPageId
import java.io.Serializable

data class ListItemViewModel(val title: String? = null,
                             val linkTo: CatalogPageId? = null,
                             @SerializedName("notPublished")
                             private val _notPublished: Boolean? = null) : Serializable {

    /**
     * A null or absent notPublished value from JSON yields false, so the item counts as published.
     */
    val isNotPublished: Boolean
        get() = _notPublished ?: false
}

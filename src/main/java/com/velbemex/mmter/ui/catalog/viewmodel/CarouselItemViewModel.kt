package com.velbemex.mmter.ui.catalog.viewmodel

import com.google.gson.annotations.SerializedName
import com.velbemex.mmter.domain.model.CatalogPageId
import java.io.Serializable

data class CarouselItemViewModel(
    val imageUrl: String? = null,
    val imageAlt: String? = null,
    val title: String? = null,
    val description: String? = null,
    val linkTo: CatalogPageId? = null,
    @SerializedName("notPublished") private val _notPublished: Boolean? = null
): Serializable {

    /**
     * A carousel item missing the "notPublished" field reads as published, because a null flag
     * becomes false.
     */
    val isNotPublished: Boolean
        get() = _notPublished ?: false
}

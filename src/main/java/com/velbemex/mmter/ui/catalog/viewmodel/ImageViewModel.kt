package com.velbemex.mmter.ui.catalog.viewmodel

import com.google.gson.annotations.SerializedName
import com.velbemex.mmter.domain.model.CatalogPageId
import java.io.Serializable

data class ImageViewModel(val imageUrl: String? = null,
                          val imageAlt: String? = null,
                          val linkTo: CatalogPageId? = null,
                          @SerializedName("notPublished")
                          private val _notPublished: Boolean? = null) : Serializable {

    /**
     * Only an explicit true makes this unpublished; a missing or null notPublished key reads as
     * false.
     */
    val isNotPublished: Boolean
        get() = _notPublished ?: false
}

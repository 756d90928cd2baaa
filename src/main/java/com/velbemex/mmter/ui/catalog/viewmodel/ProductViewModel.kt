package com.velbemex.mmter.ui.catalog.viewmodel

import com.google.gson.annotations.SerializedName
import com.velbemex.mmter.domain.model.CatalogPageId
import java.io.Serializable

/**
 * All parameters have defaults, giving a no-argument constructor; an absent notPublished stays
 * null and isNotPublished returns false.
 */
data class ProductViewModel(val title: String? = null,
                            val description: String? = null,
                            val imageUrlLeft: String? = null,
                            val imageAlt: String? = null,
                            val linkTo: CatalogPageId? = null,
                            @SerializedName("notPublished")
                            private val _notPublished: Boolean? = null) : Serializable {

    val isNotPublished: Boolean
        get() = _notPublished ?: false
}

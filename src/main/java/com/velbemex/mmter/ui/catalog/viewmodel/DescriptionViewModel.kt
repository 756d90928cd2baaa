package com.velbemex.mmter.ui.catalog.viewmodel

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class DescriptionViewModel(
    val description: String? = null,
    @SerializedName("notPublished") private val _notPublished: Boolean? = null
): Serializable {

    /**
     * Reading the flag never yields null; a missing value counts as published.
     */
    val isNotPublished: Boolean
        get() = _notPublished ?: false
}

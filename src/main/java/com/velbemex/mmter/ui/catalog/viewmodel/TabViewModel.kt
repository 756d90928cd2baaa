package com.velbemex.mmter.ui.catalog.viewmodel

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class TabViewModel(val title: String,
                        val description: String,
                        val imageUrl: String,
                        @SerializedName("notPublished")
                        private val _notPublished: Boolean? = null) : Serializable {

    /**
     * False unless the notPublished value is explicitly true; null or absent counts as published.
     */
    val isNotPublished: Boolean
        get() = _notPublished ?: false
}

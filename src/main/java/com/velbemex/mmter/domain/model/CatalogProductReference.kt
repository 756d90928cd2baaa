package com.velbemex.mmter.domain.model

import java.io.Serializable

/**
 * Serializable, so any added property must also be serializable; label may be null.
 */
data class CatalogProductReference(
    val id: String,
    val label: String?,
    val regionCode: String,
) : Serializable

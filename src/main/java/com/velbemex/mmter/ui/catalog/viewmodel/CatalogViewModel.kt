package com.velbemex.mmter.ui.catalog.viewmodel

import java.util.HashMap

/**
 * Both fields may be null, so callers must handle a catalog without a root or page map.
 */
data class CatalogViewModel(
    val root: String? = null,
    val pageIdMap: HashMap<String, PageViewModel>? = null
)

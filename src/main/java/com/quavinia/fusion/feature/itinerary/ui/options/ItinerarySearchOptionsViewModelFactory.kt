package com.quavinia.fusion.feature.itinerary.ui.options

import android.os.Bundle
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.savedstate.SavedStateRegistryOwner
import com.quavinia.fusion.feature.itinerarysearch.repository.FilterExclusionsRepository

class ItinerarySearchOptionsViewModelFactory @JvmOverloads constructor(
    owner: SavedStateRegistryOwner,
    localRepository: FilterExclusionsRepository,
    defaultArgs: Bundle? = null
) : AbstractSavedStateViewModelFactory(owner, defaultArgs) {

    private val filterExclusionsRepository: FilterExclusionsRepository = localRepository

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(
        key: String,
        modelClass: Class<T>,
        handle: SavedStateHandle
    ): T {
        // Key and modelClass are ignored, so every request yields ItinerarySearchOptionsViewModel,
        // with handle carrying its saved state.
        return ItinerarySearchOptionsViewModel(handle, filterExclusionsRepository) as T
    }
}

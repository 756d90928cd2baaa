package fr.velbemex.sdkidfm.libraries.sdkcore.utils

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject

/**
 * Factory for [ViewModel].
 */
class ViewModelFactory<T : ViewModel> @Inject constructor(
    private val viewModel: T
) : ViewModelProvider.Factory {
    /**
     * Always returns the injected instance, whatever class is asked for; the cast is unchecked.
     */
    @Suppress("PARAMETER_NAME_CHANGED_ON_OVERRIDE")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = viewModel as T
}

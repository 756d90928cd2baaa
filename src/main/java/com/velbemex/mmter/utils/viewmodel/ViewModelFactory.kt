package com.velbemex.mmter.utils.viewmodel

import javax.inject.Inject

open class ViewModelFactory<U> @Inject constructor(provider: BaseViewModel.ViewModelProvider<Any, U>) : AbstractViewModelFactory<Any, U>(provider) {
    init {
        // Runs at factory construction, giving every created view model a fresh placeholder object
        // as params.
        provider.paramsFactory = { Any() }
    }
}

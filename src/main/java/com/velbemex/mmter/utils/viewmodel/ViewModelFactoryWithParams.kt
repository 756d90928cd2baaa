package com.velbemex.mmter.utils.viewmodel

import javax.inject.Inject

class ViewModelFactoryWithParams<P, U> @Inject constructor(private val provider: BaseViewModel.ViewModelProvider<P, U>) : AbstractViewModelFactory<P, U>(provider) {
    /**
     * Writes params onto the shared provider and returns this for chaining. Call it before the
     * view model is first requested.
     */
    fun set(params: P): ViewModelFactoryWithParams<P, U> {
        provider.paramsFactory = { params }
        return this
    }
}

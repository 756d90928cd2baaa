package com.velbemex.mmter.utils.viewmodel

import androidx.lifecycle.ViewModel
import javax.inject.Inject

abstract class BaseViewModel<P, U>(provider: ViewModelProvider<P, U>) : ViewModel() {
    protected val params: P
    protected val usesCases: U

    /**
     * paramsFactory is lateinit, so a factory must assign it before the view model is built, or
     * this throws.
     */
    init {
        params = provider.paramsFactory()
        usesCases = provider.usesCases
    }

    open class ViewModelProvider<P, U> @Inject constructor(val usesCases: U) {
        lateinit var paramsFactory: () -> P
    }
}

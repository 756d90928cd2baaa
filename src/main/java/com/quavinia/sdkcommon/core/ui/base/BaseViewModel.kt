package com.quavinia.sdkcommon.core.ui.base

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.quavinia.sdkcommon.core.ui.mvvm.SingleLiveEvent
import javax.inject.Inject

abstract class BaseViewModel<P, UC, VS, VA>(provider: ViewModelProvider<P, UC>) : ViewModel() {

    val viewState by lazy { MutableLiveData<VS>() }
    val viewAction by lazy { SingleLiveEvent<VA>() }
    /**
     * Params must be assigned on the provider before this view model is built, or construction
     * throws.
     */
    val params: P = provider.params ?: throw IllegalArgumentException("You must set Params to ViewModelFactory")
    val usesCases: UC = provider.usesCases

    /**
     * Dagger supplies the use cases. Params are assigned by hand afterwards.
     */
    class ViewModelProvider<P, UC> @Inject constructor(val usesCases: UC) {
        var params: P? = null
    }
}

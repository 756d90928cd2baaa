package com.velbemex.mmter.ui.common

import android.os.Bundle
import androidx.annotation.CallSuper
import androidx.lifecycle.ViewModelProvider
import com.quavinia.sdkcommon.core.ui.base.BaseViewModel
import com.quavinia.sdkcommon.core.ui.mvvm.observeData
import com.quavinia.sdkcommon.core.ui.mvvm.observeEvent
import javax.inject.Inject

/**
 *  Base Activity for VM design pattern.
 *  Extended classes provide their view model through [provideViewModel].
 */
abstract class BaseVMActivity<
        VMF : ViewModelProvider.Factory,
        VM : BaseViewModel<P, UC, VS, VA>,
        P,
        UC,
        VS : Any,
        VA : Any
> : BaseActivity() {

    // --------------------------------
    // VARIABLES
    // --------------------------------

    @Inject
    lateinit var viewModelFactory: VMF

    // Lazy because viewModelFactory is only injected during onCreate, so creating the model
    // earlier would fail.
    protected val viewModel: VM by lazy { provideViewModel() }

    // --------------------------------
    // LIFE CYCLE
    // --------------------------------

    @CallSuper
    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        // Observe update view model
        observeData(this, viewModel.viewState, ::onViewStateChanged)
        observeEvent(this, viewModel.viewAction, ::onViewActionFired)
    }

    // --------------------------------
    // METHODS
    // --------------------------------

    protected abstract fun provideViewModel(): VM

    protected abstract fun onViewStateChanged(viewState: VS)

    protected abstract fun onViewActionFired(viewAction: VA)
}

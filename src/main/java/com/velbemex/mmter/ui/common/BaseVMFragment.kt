package com.velbemex.mmter.ui.common

import android.os.Bundle
import android.view.View
import androidx.annotation.CallSuper
import androidx.lifecycle.ViewModelProvider
import com.quavinia.sdkcommon.core.ui.base.BaseViewModel
import com.quavinia.sdkcommon.core.ui.mvvm.observeData
import com.quavinia.sdkcommon.core.ui.mvvm.observeEvent
import javax.inject.Inject

/**
 * Base Fragment for MVVM view model design pattern.
 */
abstract class BaseVMFragment<
        VMF : ViewModelProvider.Factory,
        VM : BaseViewModel<P, UC, VS, VA>,
        P,
        UC,
        VS : Any,
        VA : Any
> : BaseFragment() {

    @Inject
    lateinit var viewModelFactory: VMF
    // Created on first access, after injection. The latest first access is onViewCreated.
    val viewModel: VM by lazy { provideViewModel() }

    // --------------------------------
    // LIFE CYCLE
    // --------------------------------

    @CallSuper
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Observe update view model
        observeData(viewLifecycleOwner, viewModel.viewState, ::onViewStateChanged)
        // Registered before super.onViewCreated runs, with the view lifecycle as the lifecycle
        // owner.
        observeEvent(viewLifecycleOwner, viewModel.viewAction, ::onViewActionFired)
        super.onViewCreated(view, savedInstanceState)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    // --------------------------------
    // ABSTRACT METHODS
    // --------------------------------

    protected abstract fun provideViewModel(): VM

    protected abstract fun onViewStateChanged(viewState: VS)
    protected abstract fun onViewActionFired(viewAction: VA)
}

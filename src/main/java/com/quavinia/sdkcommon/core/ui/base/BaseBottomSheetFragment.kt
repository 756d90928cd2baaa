package com.quavinia.sdkcommon.core.ui.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.quavinia.sdkcommon.core.ui.mvvm.observeData
import com.quavinia.sdkcommon.core.ui.mvvm.observeEvent
import javax.inject.Inject

abstract class BaseBottomSheetFragment<VMF : ViewModelProvider.Factory, VM : BaseViewModel<P, UC, VS, VA>, P, UC, VS, VA> :
    DaggerBottomSheetFragment() {

    @Inject
    lateinit var viewModelFactory: VMF

    /**
     * Lazy, so provideViewModel runs only after onAttach has injected viewModelFactory.
     */
    protected val viewModel by lazy { provideViewModel() }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Runs on every onCreateView, so each time the view is recreated it subscribes again.
        // Subclasses must call super to get these subscriptions.
        observeData(viewModel.viewState) { onViewStateChanged(it) }
        observeEvent(viewModel.viewAction) { onViewActionFired(it) }
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    protected abstract fun provideViewModel() : VM
    protected abstract fun onViewStateChanged(viewState: VS)
    protected abstract fun onViewActionFired(viewAction: VA)
}

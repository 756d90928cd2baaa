package com.quavinia.sdkcommon.core.ui.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.quavinia.sdkcommon.core.ui.mvvm.observeData
import com.quavinia.sdkcommon.core.ui.mvvm.observeEvent
import dagger.android.support.DaggerFragment
import javax.inject.Inject

abstract class BaseFragment<VMF : ViewModelProvider.Factory, VM: BaseViewModel<P,UC,VS,VA>, P, UC, VS, VA> : DaggerFragment() {

    @Inject
    lateinit var viewModelFactory: VMF

    /**
     * Lazy, so provideViewModel runs only after DaggerFragment has injected viewModelFactory in
     * onAttach.
     */
    protected val viewModel by lazy { provideViewModel() }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Subscribes each time the view is created. Subclasses overriding onCreateView must call
        // super to keep these subscriptions.
        observeData(viewModel.viewState){onViewStateChanged(it)}
        observeEvent(viewModel.viewAction){onViewActionFired(it)}
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onDestroyView() {
        super.onDestroyView()

    }

    protected abstract fun provideViewModel(): VM
    protected abstract fun onViewStateChanged(viewState: VS)
    protected abstract fun onViewActionFired(viewAction: VA)
}

package com.quavinia.sdkcommon.core.ui.base

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.quavinia.sdkcommon.core.ui.mvvm.observeData
import com.quavinia.sdkcommon.core.ui.mvvm.observeEvent
import dagger.android.support.DaggerAppCompatActivity
import javax.inject.Inject

abstract class BaseActivity<VMF : ViewModelProvider.Factory, VM : BaseViewModel<P, UC, VS, VA>, P, UC, VS, VA> : DaggerAppCompatActivity() {

    @Inject
    lateinit var viewModelFactory: VMF

    /**
     * Do not read this before super.onCreate has injected viewModelFactory, since provideViewModel
     * may need it.
     */
    val viewModel : VM by lazy { provideViewModel() }

    /**
     * Observation starts only after onCreate has finished, so subclasses can set up views before
     * any state or action arrives.
     */
    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        observeData(viewModel.viewState) { onViewStateChanged(it) }
        observeEvent(viewModel.viewAction) { onViewActionFired(it) }
    }

    protected abstract fun provideViewModel() : VM
    protected abstract fun onViewStateChanged(viewState: VS)
    protected abstract fun onViewActionFired(viewAction: VA)
}

@file:JvmName("ViewModelFactoryKt")

package com.velbemex.mmter.utils.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.quavinia.sdkcommon.core.ui.base.BaseViewModel
import com.velbemex.mmter.ui.common.BaseActivity
import com.velbemex.mmter.ui.common.BaseFragment
import com.velbemex.mmter.ui.common.BaseVMActivity
import com.velbemex.mmter.ui.common.BaseVMFragment

/**
 * Returns the instance already held for this fragment; the factory runs only when none of type T
 * exists yet.
 */
inline fun <reified T : ViewModel> BaseFragment.getViewModel(viewModelFactory: ViewModelProvider.Factory): T {
    val provider = ViewModelProviders.of(this, viewModelFactory)
    return provider[T::class.java]
}

inline fun <reified T : ViewModel> BaseActivity.getViewModel(viewModelFactory: ViewModelProvider.Factory): T {
    val provider = ViewModelProviders.of(this, viewModelFactory)
    return provider[T::class.java]
}

/**
 * BaseViewModel here is the four-parameter type from the imported package, not the one in this
 * package. VM is reified so its class is known at the call site.
 */
inline fun <VMF : ViewModelProvider.Factory, reified VM : BaseViewModel<P, UC, VS, VA>, P, UC, VS : Any, VA : Any> BaseVMActivity<VMF, VM, P, UC, VS, VA>.getViewModel(viewModelFactory: ViewModelProvider.Factory): VM {
    val provider = ViewModelProviders.of(this, viewModelFactory)
    return provider[VM::class.java]
}

inline fun <VMF : ViewModelProvider.Factory, reified VM : BaseViewModel<P, UC, VS, VA>, P, UC, VS : Any, VA : Any> BaseVMFragment<VMF, VM, P, UC, VS, VA>.getViewModel(viewModelFactory: ViewModelProvider.Factory): VM {
    val provider = ViewModelProviders.of(this, viewModelFactory)
    return provider[VM::class.java]
}

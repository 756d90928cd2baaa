package com.quavinia.sdkcommon.core.ui.base

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import java.lang.reflect.InvocationTargetException
import javax.inject.Inject

/**
 * Builds a [BaseViewModel] through its constructor taking one [BaseViewModel.ViewModelProvider],
 * which carries the use cases injected by Dagger and the params given to [set].
 */
class ViewModelFactory<P, UC> @Inject constructor(private val provider: BaseViewModel.ViewModelProvider<P, UC>) :
    ViewModelProvider.Factory {

    /**
     * Sets the params the next view model gets; call it before the view model is first requested.
     */
    fun set(params: P): ViewModelFactory<P, UC> {
        provider.params = params
        return this
    }

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (!BaseViewModel::class.java.isAssignableFrom(modelClass)) {
            throw IllegalArgumentException("Unavailable ViewModel class $modelClass")
        }
        try {
            return modelClass.getConstructor(BaseViewModel.ViewModelProvider::class.java).newInstance(provider) as T
        } catch (exception: NoSuchMethodException) {
            throw RuntimeException("Cannot create an instance of $modelClass", exception)
        } catch (exception: IllegalAccessException) {
            throw RuntimeException("Cannot create an instance of $modelClass", exception)
        } catch (exception: InstantiationException) {
            throw RuntimeException("Cannot create an instance of $modelClass", exception)
        } catch (exception: InvocationTargetException) {
            throw RuntimeException("Cannot create an instance of $modelClass", exception)
        }
    }
}

package com.velbemex.mmter.utils.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import java.lang.reflect.InvocationTargetException

abstract class AbstractViewModelFactory<P, U>(private val provider: BaseViewModel.ViewModelProvider<P, U>)
    : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Only BaseViewModel subclasses are built; any other class is rejected with
        // IllegalArgumentException instead of being instantiated.
        if (BaseViewModel::class.java.isAssignableFrom(modelClass)) {
            try {
                // The class needs a public constructor taking exactly one ViewModelProvider. Every
                // reflective failure is rethrown as a RuntimeException that keeps the original
                // cause.
                return modelClass.getConstructor(BaseViewModel.ViewModelProvider::class.java).newInstance(provider) as T
            } catch (exception: NoSuchMethodException) {
                throw RuntimeException("NoSuchMethodException : cannot create an instance of $modelClass", exception)
            } catch (illegalAccessException: IllegalAccessException) {
                throw RuntimeException("IllegalAccessException : cannot create an instance of $modelClass", illegalAccessException)
            } catch (instantiationException: InstantiationException) {
                throw RuntimeException("InstantiationException : cannot create an instance of $modelClass", instantiationException)
            } catch (invocationTargetException: InvocationTargetException) {
                throw RuntimeException("InvocationTargetException : cannot create an instance of $modelClass", invocationTargetException)
            }
        } else {
            throw IllegalArgumentException("Unvailable ViewModel class")
        }
    }
}

package com.quavinia.fusion.common.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

open class BaseViewModel(private val state: SavedStateHandle? = null): ViewModel() {

    /**
     * Collection is tied to viewModelScope's job, so it is cancelled when the ViewModel is
     * cleared.
     */
    protected fun <E> Flow<E>.asViewModelScopeLiveData(): LiveData<E> = this
            .asLiveData(context = viewModelScope.coroutineContext)

    /**
     * The key is the constant's name, so renaming a constant orphans values saved under the old
     * name.
     */
    protected fun <T: Enum<T>, E> MutableStateFlow<E>.updateWithSavedState(enum: T, value: E) {
        updateWithSavedState(enum.name, value)
    }

    fun <E> MutableStateFlow<E>.updateWithSavedState(key: String, value: E) {
        // With no SavedStateHandle, the value only reaches the flow. Otherwise it is saved before
        // being emitted.
        state?.set(key, value)
        this.value = value
    }
}

/*
 * Shorthands that fetch view models through the no-argument factory. The Fragment overload scopes
 * to the host activity, so fragments asking for the same key share one instance that outlives each
 * fragment.
 */
package fr.torrolix.mticketsdk.ui.redux

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/**
 * Uses the default class-based key, so it returns the same instance as a direct ViewModelProvider
 * get on this activity.
 */
inline fun <reified VM : ViewModel> FragmentActivity.getViewModel(): VM {
    return ViewModelProvider(
            this,
            BaseReducerVM.Factory
    ).get(VM::class.java)
}

/**
 * Each distinct id gives a separate instance of the same class within the activity.
 */
inline fun <reified VM : ViewModel> FragmentActivity.getViewModel(id: String): VM {
    return ViewModelProvider(
            this,
            BaseReducerVM.Factory
    ).get(id, VM::class.java)
}

inline fun <reified VM : ViewModel> Fragment.getViewModel(id: String): VM {
    return ViewModelProvider(
            requireActivity(),
            BaseReducerVM.Factory
    ).get(id, VM::class.java)
}

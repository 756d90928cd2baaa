/*
 * Shared Fragment base; its onDestroyView override only calls the parent.
 */
package fr.torrolix.mticketsdk.ui.redux

import androidx.fragment.app.Fragment

open class BaseFragment
    : Fragment() {

    override fun onDestroyView() {
        super.onDestroyView()
    }
}

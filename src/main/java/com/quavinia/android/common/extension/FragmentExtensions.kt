package com.quavinia.android.common.extension

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

/**
 * Dismiss safely a fragment if it exists.
 * @param tag the name of the fragment to search with
 */
fun FragmentManager.safeDismissByTag(tag: String) {
    // Does nothing when no fragment carries this tag.
    findFragmentByTag(tag)?.let { fragment ->
        beginTransaction().remove(fragment).commit()
    }
}

/**
 * Dismiss safely and show a dialog fragment.
 * @see DialogFragment.show
 * @param fragmentManager the FragmentManager to use
 * @param tag the name of the fragment with which to show
 */
fun DialogFragment.safeShow(fragmentManager: FragmentManager, tag: String) {
    // Any fragment already under this tag is removed first, so showing again replaces it instead
    // of adding a second one.
    fragmentManager.safeDismissByTag(tag)
    show(fragmentManager, tag)
}

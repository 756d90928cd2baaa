package com.quavinia.fusion.feature.connect.ui.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.quavinia.fusion.feature.connect.rules.SignUpStepConnect
import com.quavinia.fusion.feature.connect.ui.fragment.ConnectSignUpStepFragment
import com.quavinia.fusion.feature.connect.ui.fragment.Refreshable
import java.lang.ref.WeakReference
import java.util.HashMap

/**
 * Adapter for [ViewPager].
 */
class ConnectStepAdapter(fragmentManager: FragmentManager) : FragmentStatePagerAdapter(fragmentManager) {
    /**
     * Weak references let the pager destroy page fragments without this map keeping them alive.
     * Entries stay keyed by page position.
     */
    private val refreshableRefs: MutableMap<Int, WeakReference<Refreshable>> = HashMap()

    override fun getCount(): Int = SignUpStepConnect.values().size

    override fun getPageTitle(position: Int): CharSequence? = position.toString()

    override fun getItem(position: Int): Fragment {
        val step = getStep(position)
        return ConnectSignUpStepFragment.newInstance(step).also {
            // Only fragments built here are registered. Pages the pager restores from saved state
            // skip getItem and are not in this map.
            refreshableRefs[position] = WeakReference(it)
        }
    }

    fun getStep(position: Int) = SignUpStepConnect.values()[position]

    /**
     * Evaluates to null, and refreshes nothing, when no fragment is registered for the position or
     * it has been collected.
     */
    fun refresh(position: Int) = refreshableRefs[position]?.get()?.refresh()
}

package com.quavinia.fusion.feature.connect.ui.fragment

/**
 * A [Fragment] impl. the [Refreshable] interface can be post a refresh event by the associated [ViewPager] !
 */
interface Refreshable{

    /**
     * Invoked through ConnectStepAdapter.refresh for the page at a given position.
     */
    fun refresh()
}

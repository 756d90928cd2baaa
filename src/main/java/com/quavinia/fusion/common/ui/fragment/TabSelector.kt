package com.quavinia.fusion.common.ui.fragment

/**
 * Selects the tab at tabPosition; range checking is left to each implementation.
 */
interface TabSelector {

    fun selectTab(tabPosition : Int)
}

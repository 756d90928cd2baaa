package com.quavinia.fusion.feature.travels.tickets.business

import com.quavinia.fusion.MainApplication
import com.quavinia.fusion.feature.travels.sharedpreference.TicketsPrefs

class TicketsBusinessService private constructor() {

    /**
     * Built on first use, so the application instance must exist before any getter or setter runs.
     */
    private val prefsLazy: TicketsPrefs by lazy {
        TicketsPrefs(MainApplication.instance)
    }

    companion object {
        @JvmStatic
        fun getInstance(): TicketsBusinessService {
            // Each call builds a fresh service, so nothing is shared between callers.
            return TicketsBusinessService()
        }
    }

    private fun getPrefs(): TicketsPrefs = prefsLazy

    fun getLastTicketsTabSelected(): String? {
        return getPrefs().lastTicketsTabSelected
    }

    fun getLastTicketsTypeTabSelected(): String? {
        return getPrefs().lastTicketsTypeTabSelected
    }

    fun setLastTicketsTabSelected(fragmentTag: String?) {
        getPrefs().lastTicketsTabSelected = fragmentTag
    }

    fun setLastTicketsTypeTabSelected(fragmentTag: String?) {
        getPrefs().lastTicketsTypeTabSelected = fragmentTag
    }

}

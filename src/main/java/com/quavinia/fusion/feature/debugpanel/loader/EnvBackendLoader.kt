package com.quavinia.fusion.feature.debugpanel.loader

import android.content.Context

import com.quavinia.fusion.common.loader.BaseLoader
import com.quavinia.fusion.feature.debugpanel.bo.EnvBackendModel
import com.quavinia.fusion.feature.debugpanel.business.EnvBackendBusinessService

/**
 * Loads the backend environment list off the main thread for the debug panel.
 */
class EnvBackendLoader(context: Context) : BaseLoader<ArrayList<EnvBackendModel>>(context) {

    private val businessService = EnvBackendBusinessService(context)

    override fun loadInBackground(): ArrayList<EnvBackendModel> = businessService.getEnvBackends()

}

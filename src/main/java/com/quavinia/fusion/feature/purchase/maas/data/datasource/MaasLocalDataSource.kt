package com.quavinia.fusion.feature.purchase.maas.data.datasource

import android.content.Context
import com.quavinia.fusion.common.util.NfcUtils
import com.quavinia.fusion.feature.purchase.maas.domain.MaaSNetworkInfo

class MaasLocalDataSource(
        val context: Context,
        val nfcUtils: NfcUtils
) {
    /**
     * Returns a new empty list on every call, so callers may mutate it freely.
     */
    fun getLocalNetworks(): MutableList<MaaSNetworkInfo> {
        val localNetworks = mutableListOf<MaaSNetworkInfo>()

        return localNetworks
    }
}

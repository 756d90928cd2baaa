package com.quavinia.nfc.box.melrodex.plugin.agentmanager

import android.content.Context

import com.melrodex.nfcagent.ActiveServiceEntity
import com.melrodex.nfcagent.FormEntity
import com.melrodex.nfclib.Callback
import com.melrodex.nfclib.Melrodex
import com.melrodex.nfclib.listener.MelrodexListener
import com.melrodex.nfclib.receiver.CardletOperationListener
import com.melrodex.nfclib.response.ApduResponse
import com.melrodex.nfclib.response.EligibilityCode
import com.melrodex.nfclib.response.EligibilityResponse
import com.melrodex.nfclib.response.MmiAuthenticationResponse
import com.melrodex.nfclib.response.ServiceNfcInstanceStatus

/**
 * Thin delegate over one Melrodex library instance created with the given Context; open so it can be
 * subclassed.
 */
open class MelrodexImpl(val context: Context, isDebugMode: Boolean): IMelrodex {
    private val melrodex = Melrodex(context)

    init {
        // Set in init, so debug mode applies before any bind or other call on this instance.
        melrodex.setDebugMode(isDebugMode)
    }

    override fun bind(melrodexListener: MelrodexListener): Boolean = melrodex.bind(melrodexListener)

    override fun unbind() { melrodex.unbind() }

    override fun isNfcAgentInstalled(): Boolean = melrodex.isNfcAgentInstalled

    override fun isAuthenticated(serviceNfcId: Int): Boolean = melrodex.isAuthenticated(serviceNfcId)

    override fun isConnected(): Boolean = melrodex.isConnected

    override fun getNfcAgentVersion(): String? = melrodex.nfcAgentVersion

    /**
     * Has no override, so it is not part of IMelrodex and is only reachable through a MelrodexImpl
     * reference.
     */
    fun hasIccCard(): Boolean = melrodex.hasIccCard()

    override fun authenticate(
            callback: Callback<MmiAuthenticationResponse>,
            serviceNfcId: Int,
            packageName: String) {
        melrodex.authenticate(callback, serviceNfcId, packageName)
    }

    override fun requestInstall(serviceNfcId: Int, packageName: String, aid: ByteArray, entity: FormEntity, listener: CardletOperationListener) {
        melrodex.requestInstall(serviceNfcId, packageName, aid, entity, listener)
    }

    override fun requestDelete(serviceNfcId: Int, packageName: String, listener: CardletOperationListener) {
        melrodex.requestDelete(serviceNfcId, packageName, listener)
    }

    override fun declareActiveService(callback: Callback<*>, serviceNfcId: Int, packageName: String, entity: ActiveServiceEntity) {
        melrodex.declareActiveService(callback, serviceNfcId, packageName, entity)
    }

    /**
     * apdus may be null and is passed through unchanged along with closeSession.
     */
    override fun sendApdu(
            serviceNfcId: Int,
            packageName: String,
            aid: ByteArray,
            apdus: MutableList<ByteArray>?,
            closeSession: Boolean): ApduResponse =
            melrodex.sendApdu(serviceNfcId, packageName, aid, apdus , closeSession)

    override fun getServiceNfcInstanceStatus(callback: Callback<ServiceNfcInstanceStatus>, serviceNfcId: Int, packageName: String
    ) {
        melrodex.getServiceNfcInstanceStatus(callback, serviceNfcId, packageName)
    }

    /**
     * Always queries with this app's own package name, unlike the other calls, which take
     * packageName from the caller.
     */
    override fun getServicesInfos(): String = melrodex.getServicesInfos(context.packageName)

    override fun checkEligibility(callback: Callback<EligibilityResponse>, serviceNfcId: Int, packageName: String) {
        melrodex.checkEligibility(callback, serviceNfcId, packageName)
    }

    override fun checkEligibilityViaNfcLib(callback: Callback<EligibilityResponse>, serviceNfcId: Int, packageName: String) {
        melrodex.checkEligibilityViaNfcLib(callback, serviceNfcId, packageName)
    }

    override fun checkLocalEligibility(callback: Callback<EligibilityCode?>) {
        melrodex.checkLocalEligibility(callback)
    }

    /**
     * The name's spelling must match IMelrodex; it forwards to the library's shouldCheckEligibility.
     */
    override fun shouldCheckElibility(serviceNfcId: Int): Boolean {
        return melrodex.shouldCheckEligibility(serviceNfcId)
    }
}

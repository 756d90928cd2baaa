package com.quavinia.nfc.box.client.nfclib

import com.quavinia.nfc.box.client.core.INfcTicketingCore
import com.quavinia.nfc.box.client.core.enums.NfcAidEnum
import com.quavinia.nfc.box.client.core.exceptions.TicketingException
import com.quavinia.nfc.procedures.setting.DatabaseData
import io.reactivex.Completable
import io.reactivex.Single

/**
 * Defines the expected methods to enable the NFC Ticketing procedures.
 *
 * @see [INfcTicketingCore] for more information.
 */
interface INfcTicketing : INfcTicketingCore {
    /**
     * Checks if the NFC Ticketing Agent is installed.
     */
    fun isNfcAgentInstalled(): Boolean

    /**
     * Install the NFC Ticketing Agent.
     *
     * @param nfcAidEnum     Enumerate the possible AIDs to install the agent.
     */
    @Throws(TicketingException::class)
    fun install(nfcAidEnum: NfcAidEnum)

    /**
     * Checks if the NFC Ticketing Agent is bound.
     */
    fun isNfcAgentBound(): Boolean

    /**
     * Bind the NFC Ticketing Agent.
     *
     * @param activity     optional parameter.
     */
    fun bindToNfcAgent(activity: Any? = null): Completable

    /**
     * Gets the services information.
     */
    fun getServicesInfo(): Single<String>

    /**
     * Checks the eligibility to the procedures provided by this class.
     */
    fun checkEligibility(): Single<String>

    /**
     * Synchronize the database data.
     */
    fun synchDatabaseData(): Single<Int>

    /**
     * Gets the database data.
     */
    fun getDatabaseData(): Single<DatabaseData>
}

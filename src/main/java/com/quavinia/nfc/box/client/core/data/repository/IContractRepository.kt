package com.quavinia.nfc.box.client.core.data.repository

import com.quavinia.nfc.box.client.core.exceptions.TicketingException
import com.quavinia.nfc.procedures.setting.Contract
import com.quavinia.nfc.procedures.setting.ContractKey
import com.quavinia.nfc.procedures.setting.DatabaseData
import com.quavinia.nfc.procedures.setting.DatabaseInfo
import com.quavinia.nfc.procedures.setting.Place
import com.quavinia.nfc.procedures.setting.PlaceKey
import com.quavinia.nfc.procedures.setting.Provider
import com.quavinia.nfc.procedures.setting.ProviderKey
import com.quavinia.nfc.ticketing.services.exceptions.ServerUnavailableException
import java.io.IOException

/**
 * Most lookups return nullable values, so a missing entry shows up as null rather than as an
 * exception.
 */
interface IContractRepository {
    @Throws(TicketingException::class)
    fun getContractWithKey(key: ContractKey): Contract?
    @Throws(TicketingException::class)
    fun getAllContracts(): List<Contract>?
    @Throws(TicketingException::class)
    fun getPlaceWithKey(key: PlaceKey): Place?
    @Throws(IOException::class, TicketingException::class)
    fun getProviderWithKey(key: ProviderKey): Provider?
    @Throws(TicketingException::class, ServerUnavailableException::class)
    fun fetchDatabaseData(libMobVersion: String?): DatabaseData?
    @Throws(TicketingException::class)
    fun getDatabaseData(): DatabaseData?
    @Throws(TicketingException::class)
    fun getDatabaseInfo(): DatabaseInfo?
    @Throws(IOException::class)
    fun exportDatabaseAsRaw()
}

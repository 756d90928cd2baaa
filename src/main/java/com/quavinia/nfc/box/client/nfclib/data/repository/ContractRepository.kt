package com.quavinia.nfc.box.client.nfclib.data.repository

import com.couchbase.lite.CouchbaseLiteException
import com.couchbase.lite.Database
import com.couchbase.lite.MutableDocument
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.quavinia.nfc.box.client.core.data.repository.IBoxApiRepository
import com.quavinia.nfc.box.client.core.data.repository.IContractRepository
import com.quavinia.nfc.box.client.core.exceptions.TicketingException
import com.quavinia.nfc.box.client.core.exceptions.buildTicketingException
import com.quavinia.nfc.box.client.core.utils.BoxMobileErrorCodes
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
import org.joda.time.LocalDateTime
import timber.log.Timber

internal const val ASSET_DATABASE_NAME: String = "boxdatabase.zip"
/**
 * The asset archive must unzip to a folder with this name under filesDir.
 */
internal const val DATABASE_NAME = "boxdatabase"
internal const val DATABASE_INFO_DOC_KEY = "database_info"

/** Document holding the whole data fetched from the Box server so far, as JSON. */
private const val DATABASE_DATA_DOC_KEY = "database_data"
private const val JSON_PROPERTY = "json"
private const val DATE_PROPERTY = "dateOfLastUpdate"

/**
 * Contracts, places and providers of the ticketing offer, kept in the local database: one document a setting,
 * under its key, plus the whole data of the last synchronisation and its date. The database comes first from the
 * bundled asset, then from the Box server ([fetchDatabaseData]).
 */
class ContractRepository(private val database: Database, private val boxApiRepository: IBoxApiRepository) :
    IContractRepository {

    private val gson: Gson = GsonBuilder()
        .registerTypeAdapter(LocalDateTime::class.java, ContractRepositoryGsonSerializer())
        .registerTypeAdapter(LocalDateTime::class.java, ContractRepositoryGsonDeserializer())
        .create()

    private fun <T> read(id: String, type: Class<T>): T? =
        database.getDocument(id)?.getString(JSON_PROPERTY)?.let { gson.fromJson(it, type) }

    @Throws(TicketingException::class)
    private fun write(id: String, value: Any) {
        try {
            database.save(MutableDocument(id).setString(JSON_PROPERTY, gson.toJson(value)))
        } catch (e: CouchbaseLiteException) {
            Timber.e(e)
            throw buildTicketingException("14-002")
        }
    }

    @Throws(TicketingException::class)
    override fun getContractWithKey(key: ContractKey): Contract? = read(key.computeKeyAsString(), Contract::class.java)

    @Throws(TicketingException::class)
    override fun getAllContracts(): List<Contract>? = getDatabaseData()?.contracts?.toList()

    @Throws(TicketingException::class)
    override fun getPlaceWithKey(key: PlaceKey): Place? = read(key.computeKeyAsString(), Place::class.java)

    @Throws(IOException::class, TicketingException::class)
    override fun getProviderWithKey(key: ProviderKey): Provider? = read(key.computeKeyAsString(), Provider::class.java)

    /**
     * Fetches from the Box server what changed since the last synchronisation and stores it. Null when the
     * server answers without data.
     */
    @Throws(TicketingException::class, ServerUnavailableException::class)
    override fun fetchDatabaseData(libMobileVersion: String?): DatabaseData? {
        val lastSync = getDatabaseInfo()?.dateOfLastUpdate?.toDateTime()?.millis ?: 0L
        val response = try {
            boxApiRepository.fetchDatabaseData(lastSync, libMobileVersion ?: "")
        } catch (e: IOException) {
            throw ServerUnavailableException("catch IOException, thrown by boxApiRepository.fetchDatabaseData(...)")
        }
        if (!response.isSuccessful) {
            throw TicketingException(response.errorError ?: BoxMobileErrorCodes.buildError("12-001"))
        }
        val databaseData = response.response ?: return null
        databaseData.contracts?.forEach { write(it.contractKey.computeKeyAsString(), it) }
        databaseData.places?.forEach { write(it.placeKey.computeKeyAsString(), it) }
        databaseData.providers?.forEach { write(it.providerKey.computeKeyAsString(), it) }
        // The server sends only what changed: the stored whole data takes it in, by key.
        write(DATABASE_DATA_DOC_KEY, getDatabaseData()?.let { old ->
            databaseData.copy(contracts = merge(old.contracts, databaseData.contracts) { it.contractKey },
                places = merge(old.places, databaseData.places) { it.placeKey },
                providers = merge(old.providers, databaseData.providers) { it.providerKey },
                simpleRights = merge(old.simpleRights, databaseData.simpleRights) { it.simpleRightKey },
                cardTypes = merge(old.cardTypes, databaseData.cardTypes) { it.cardTypeKey })
        } ?: databaseData)
        try {
            database.save(MutableDocument(DATABASE_INFO_DOC_KEY)
                .setString(DATE_PROPERTY, gson.toJson(databaseData.dateOfLastUpdate)))
        } catch (e: CouchbaseLiteException) {
            Timber.e(e)
            throw buildTicketingException("14-002")
        }
        return databaseData
    }

    private fun <T> merge(old: Set<T>?, changed: Set<T>?, key: (T) -> Any): Set<T>? =
        if (old == null) changed else (old.associateBy(key) + changed.orEmpty().associateBy(key)).values.toSet()

    @Throws(TicketingException::class)
    override fun getDatabaseData(): DatabaseData? = read(DATABASE_DATA_DOC_KEY, DatabaseData::class.java)

    @Throws(TicketingException::class)
    override fun getDatabaseInfo(): DatabaseInfo? =
        database.getDocument(DATABASE_INFO_DOC_KEY)?.getString(DATE_PROPERTY)?.let {
            DatabaseInfo(DATABASE_INFO_DOC_KEY, gson.fromJson(it, LocalDateTime::class.java))
        }

    /** Writes the stored data, as JSON, to the log. */
    @Throws(IOException::class)
    override fun exportDatabaseAsRaw() {
        Timber.d(database.getDocument(DATABASE_DATA_DOC_KEY)?.getString(JSON_PROPERTY))
    }
}

package com.quavinia.nfc.box.client.nfclib.di.module

import android.content.Context
import android.net.ConnectivityManager
import android.preference.PreferenceManager
import com.couchbase.lite.CouchbaseLite
import com.couchbase.lite.CouchbaseLiteException
import com.couchbase.lite.Database
import com.couchbase.lite.DatabaseConfiguration
import com.couchbase.lite.LogDomain
import com.couchbase.lite.LogLevel
import com.quavinia.nfc.box.client.core.dto.NfcTicketingData
import com.quavinia.nfc.box.client.core.exceptions.TicketingException
import com.quavinia.nfc.box.client.core.exceptions.buildTicketingException
import com.quavinia.nfc.box.client.core.logger.Logger
import com.quavinia.nfc.box.client.nfclib.BuildConfig
import com.quavinia.nfc.box.client.nfclib.data.repository.ASSET_DATABASE_NAME
import com.quavinia.nfc.box.client.nfclib.data.repository.DATABASE_NAME
import com.quavinia.nfc.box.client.nfclib.utils.FileUtils
import dagger.Module
import dagger.Provides
import java.io.File
import javax.inject.Inject
import javax.inject.Singleton
import org.joda.time.DateTime
import timber.log.Timber

const val DEBUG_BUILD_TYPE = "debug"

@Module
class DatabaseModule {
    /**
     * True once the last sync is more than 24 hours old. With no stored time, 0 (the epoch) is
     * used, so it is always true.
     */
    private fun areHoursElapsedSinceLastSync(context: Context): Boolean {
        val previousSyncTime = PreferenceManager.getDefaultSharedPreferences(context).getLong(LAST_SYNC_PREF_KEY, 0)
        return DateTime.now()
            .minusHours(24)
            .isAfter(previousSyncTime)
    }

    /**
     * Copy database from assets into private folder
     */
    @Throws(TicketingException::class)
    private fun copyDatabaseFromAssets(databaseConfiguration: DatabaseConfiguration, context: Context) {
        // The existing database is removed first so that the copy replaces it rather than meeting
        // it.
        try {
            //Delete current database and copy from assets a new one
            deleteCurrentDatabaseIfNecessary(databaseConfiguration, context)

            val databaseAssetAsStream = context.assets.open(ASSET_DATABASE_NAME)
            val destDirectory = context.filesDir
            FileUtils.unzip(databaseAssetAsStream, destDirectory)

            // The unzipped folder is the copy source. The archive must contain a folder named
            // DATABASE_NAME at its root.
            val dbFolder = File(context.filesDir, DATABASE_NAME)
            Database.copy(dbFolder, DATABASE_NAME, databaseConfiguration)
        }
        catch(couchbaseLiteException: CouchbaseLiteException) {
            Timber.e(couchbaseLiteException)
            throw buildTicketingException("14-003")
        }
        catch (exception: Exception) {
            Timber.e(exception)
            throw buildTicketingException("12-001")
        }
    }

    /**
     * Delete current database if necessary
     */
    @Throws(TicketingException::class)
    private fun deleteCurrentDatabaseIfNecessary(databaseConfiguration: DatabaseConfiguration, context: Context) {

        try {
            // Checked first because constructing a Database creates an empty one when none exists,
            // only to delete it.
            if (Database.exists(DATABASE_NAME, context.filesDir)) {
                val databaseToDelete = Database(DATABASE_NAME, databaseConfiguration)
                databaseToDelete.delete()
            }
        }
        catch(couchbaseLiteException: CouchbaseLiteException) {
            Logger.getInstance()?.e(couchbaseLiteException)
            throw buildTicketingException("14-001")
        }
        catch (exception: Exception) {
            Logger.getInstance()?.e(exception)
            throw buildTicketingException("12-001")
        }
    }

    private fun isNetworkAvailable(context: Context): Boolean {
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
        return connectivityManager?.activeNetworkInfo?.isConnected ?: false
    }

    private fun Context.broadcastInitDatabaseError(error: Throwable) {
    }

    /**
     * Provide database instance
     */
    @Provides
    @Inject
    @Singleton
    @JvmName("provideDatabaseInstance\$nfc_ticketing_lib_melrodexRelease")
    internal fun provideDatabaseInstance(context: Context, nfcTicketingData : NfcTicketingData): Database {
        // Must run before any DatabaseConfiguration or Database is created.
        CouchbaseLite.init(context)
        val databaseConfiguration = DatabaseConfiguration()

        try {
            val sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context)
            val sharedPreferencesVersion = sharedPreferences.getLong(STORED_PARAM_VERSION, 0)
            val version = nfcTicketingData.paramVersion.toLong()

            // The bundled database is reinstalled only when the param version rises. An equal or
            // lower version keeps the existing one. With nothing stored (0), any positive version
            // triggers a copy.
            if (version > sharedPreferencesVersion) {
                copyDatabaseFromAssets(databaseConfiguration, context)

                // Stored only after the copy succeeds, so a failed copy is retried on the next
                // provide.
                sharedPreferences.edit().putLong(STORED_PARAM_VERSION, version).apply()
            }

            val database = Database(DATABASE_NAME, databaseConfiguration)
            // Verbose logging for all domains is enabled only in the debug build type.
            if (BuildConfig.BUILD_TYPE == DEBUG_BUILD_TYPE) {
                Database.setLogLevel(
                    LogDomain.ALL,
                    LogLevel.DEBUG
                )
            }
            return database
        }
        catch(couchbaseLiteException: CouchbaseLiteException) {
            Timber.e(couchbaseLiteException)
            throw buildTicketingException("14-004")
        }
        catch (exception: Exception) {
            Timber.e(exception)
            throw buildTicketingException("12-001")
        }

    }

    companion object {
        private val TAG = DatabaseModule::class.java.simpleName
        private val LAST_SYNC_PREF_KEY = "LAST_SYNC";
        private val STORED_PARAM_VERSION ="STORED_PARAM_VERSION"
    }
}

package com.quavinia.fusion.common.db

import android.content.Context
import androidx.annotation.VisibleForTesting
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import androidx.sqlite.db.SupportSQLiteDatabase
import com.quavinia.fusion.common.util.AppExecutors
import com.quavinia.fusion.feature.applicationversionhistory.ApplicationVersion
import com.quavinia.fusion.feature.applicationversionhistory.ApplicationVersionDao
import com.quavinia.fusion.feature.connect.model.ConnectUser
import com.quavinia.fusion.feature.connect.model.DematCard
import com.quavinia.fusion.feature.connect.repository.local.ConnectUserDao
import com.quavinia.fusion.feature.connect.repository.local.DematCardDao
import com.quavinia.fusion.feature.itinerary.dao.ItineraryCardIndexRoom
import com.quavinia.fusion.feature.itinerary.dao.ItineraryCardIndexRoomDao
import com.quavinia.fusion.feature.itinerary.dao.SimpleItineraryCardRoom
import com.quavinia.fusion.feature.itinerary.dao.SimpleItineraryCardRoomDao

/**
 * Room compares this version with the one stored on the device and needs a path of migrations up
 * to 13. Without such a path, opening an older file fails. With exportSchema off, no schema JSON
 * is written for later checks.
 */
@Database(
    entities = arrayOf(
        SimpleItineraryCardRoom::class,
        ItineraryCardIndexRoom::class,
        ApplicationVersion::class,
        ConnectUser::class,
        DematCard::class
    ),
    version = 13,
    exportSchema = false
)
/**
 * Lets entities hold Date and DateTime fields, stored as epoch milliseconds.
 */
@TypeConverters(RoomConverters::class)
abstract class MainRoomDatabase : RoomDatabase() {

    companion object {
        // For Singleton instantiation
        @Volatile
        private lateinit var INSTANCE: MainRoomDatabase

        @JvmStatic
        fun getInstance(context: Context, executors: AppExecutors): MainRoomDatabase {
            // Once INSTANCE is set, calls return it without taking the lock.
            if (!::INSTANCE.isInitialized) {
                // The lock is the SimpleItineraryCardRoom class object, so any other code
                // synchronizing on that class shares this lock.
                synchronized(SimpleItineraryCardRoom::class) {
                    if (!::INSTANCE.isInitialized) INSTANCE = Room
                        .databaseBuilder(context.applicationContext, MainRoomDatabase::class.java, "appun_room")
                        .addMigrations(*MIGRATIONS)
                        // Callback executed only at creation
                        .addCallback(object : RoomDatabase.Callback() {
                            // Room calls this only when the database file is first created, not on
                            // upgrades, so the legacy copy runs once per install.
                            override fun onCreate(db: SupportSQLiteDatabase) {
                                super.onCreate(db)
                                // Deferred to the disk executor, so the copy runs after onCreate
                                // returns and after INSTANCE has been assigned.
                                executors.diskIO().execute {
                                    // Migrate data from legacy DB
                                    val database = MainDatabaseHelper.getInstance(context).readableDatabase

                                    // Migrate cards
                                    val cursorItinerary =
                                        database.query("itineraryCard", null, null, null, null, null, null)
                                    // This returns the INSTANCE already assigned above; no second
                                    // database is built.
                                    val oldCardDAO = getInstance(context, executors).simpleItineraryCardRoomDao()
                                    oldCardDAO?.insertItineraryList(
                                        SimpleItineraryCardRoom.cursorToRoomCardList(
                                            cursorItinerary
                                        )
                                    )
                                    cursorItinerary.close()

                                    // Migrate card index
                                    val cursorIndex = database.query("itineraryCardIndex", null, null, null, null, null, null)
                                    val oldCardIndexDAO = getInstance(context, executors).itineraryCardIndexRoomDao()
                                    oldCardIndexDAO?.insertItineraryCardIndexList(
                                        ItineraryCardIndexRoom.cursorToRoomCardIndexList(
                                            cursorIndex
                                        )
                                    )
                                    cursorIndex.close()

                                    // Empty legacy cards tables
                                    database.delete("itineraryCard", null, null)
                                    // Both legacy tables are emptied only after both copies
                                    // finish. An exception in a copy leaves the legacy rows in
                                    // place.
                                    database.delete("itineraryCardIndex", null, null)
                                }
                            }
                        }).build()
                }
            }
            return INSTANCE
        }
    }

    // Provide DAOs
    abstract fun simpleItineraryCardRoomDao(): SimpleItineraryCardRoomDao
    abstract fun itineraryCardIndexRoomDao(): ItineraryCardIndexRoomDao
    abstract fun getApplicationVersionDao(): ApplicationVersionDao
    abstract fun connectUserDao(): ConnectUserDao
    abstract fun dematCardDao(): DematCardDao

    /**
     * Closes the database when this instance is finalized.
     */
    @VisibleForTesting
    fun finalize() {
        super.close()
    }
}

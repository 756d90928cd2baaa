package com.quavinia.fusion.feature.itinerary.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.RawQuery
import androidx.room.Update
import androidx.sqlite.db.SupportSQLiteQuery

@Dao
interface SimpleItineraryCardRoomDao {
    @get:Query("SELECT * FROM itineraryCard")
    val all: List<SimpleItineraryCardRoom>

    /**
     * With REPLACE, a card whose _id already exists overwrites that row instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertItineraryList(itineraryList: List<SimpleItineraryCardRoom>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertItinerary(itinerary: SimpleItineraryCardRoom): Long

    @Delete
    fun deleteItinerary(itinerary: SimpleItineraryCardRoom)

    /**
     * Cards with a null serverUid exist only locally and are kept.
     */
    @Query("DELETE FROM itineraryCard WHERE serverUid IS NOT NULL")
    fun deleteServerCards()

    /**
     * Returns null when no card has that uid.
     */
    @Query("SELECT _id FROM itineraryCard WHERE serverUid = :serverUid")
    fun getCardDBIdForServerUid(serverUid: String): Long?

    @Update
    fun updateItinerary(itinerary: SimpleItineraryCardRoom)

    @Query("DELETE FROM itineraryCard WHERE _id = :cardId")
    fun deleteByCardId(cardId: Long)

    /**
     * Returns null both for an unknown id and for a card with no serverUid.
     */
    @Query("SELECT serverUid FROM itineraryCard WHERE _id = :cardId")
    fun getCardServerUid(cardId: Long): String?

    @RawQuery
    fun getCardId(query: SupportSQLiteQuery): Long?

    @Query("SELECT * FROM itineraryCard WHERE _id = :cardId OR serverUid = :serverUid")
    fun getCard(cardId: Long, serverUid: String?): SimpleItineraryCardRoom?

    @Query("UPDATE itineraryCard SET serverUid = :serverUid, " +
            "    creationDate = :creationDate WHERE _id = :cardId")
    /**
     * Writes both server fields in one statement.
     */
    fun updateCardServerData(cardId: Long, serverUid: String, creationDate: Long)
}

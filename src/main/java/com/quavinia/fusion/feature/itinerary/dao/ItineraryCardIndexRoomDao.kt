package com.quavinia.fusion.feature.itinerary.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

/**
 * COUNT(DISTINCT cardId) counts each card once, however many index rows it has. Rows with a null
 * cardId are not counted. REPLACE overwrites a row with the same primary key, and an id of 0 gets
 * a newly generated one.
 */
@Dao
interface ItineraryCardIndexRoomDao {

    /**
     * Count number of distinct train cards whose arrival is registered after timestamp.
     */
    @Query("SELECT COUNT(DISTINCT cardId) FROM itineraryCardIndex WHERE arrivalDate > :timeInMillis")
    fun countIncoming(timeInMillis: Long): Int

    /**
     * Insert card index in database.
     * If conflict the new one will replace the older.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertItineraryCardIndex(itineraryCardIndex: ItineraryCardIndexRoom): Long

    /**
     * Insert list of card indexes in database.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertItineraryCardIndexList(itineraryCardIndexList: List<ItineraryCardIndexRoom>)

    /**
     * Find card indexes
     * Whose train number is [trainNumber]
     * & Whose arrival datetime is between [begin] & [end]
     */
    @Query(
        "SELECT * " +
                "     FROM itineraryCardIndex " +
                "    WHERE " +
                "        trainNumber = :trainNumber " +
                "        AND arrivalDate >= :begin " +
                "        AND arrivalDate < :end " +
                "    ORDER BY " +
                "        departureDate ASC"
    )
    /**
     * The range is half-open: begin is included and end excluded. Adjacent windows such as [0,
     * 86_400_000) and [86_400_000, 172_800_000) never return the same row twice. Results are
     * sorted by departure, not arrival.
     */
    fun findByTrainNumberAndArrivalDate(
        trainNumber: String,
        begin: Long,
        end: Long,
    ): List<ItineraryCardIndexRoom>

    /**
     * Find card indexes
     * Whose train number is [trainNumber]
     * & Whose departure datetime is between [begin] & [end]
     */
    @Query(
        "SELECT * " +
                "     FROM itineraryCardIndex " +
                "    WHERE " +
                "        trainNumber = :trainNumber " +
                "        AND departureDate >= :begin " +
                "        AND departureDate < :end " +
                "    ORDER BY " +
                "        departureDate ASC"
    )
    /**
     * This uses the same half-open range as the arrival query, applied to departureDate.
     */
    fun findByTrainNumberAndDepartureDate(
        trainNumber: String,
        begin: Long,
        end: Long,
    ): List<ItineraryCardIndexRoom>

    /**
     * Delete card indexes whose has a card id.
     */
    @Query("DELETE FROM itineraryCardIndex WHERE cardId = :cardId")
    fun deleteByCardId(cardId: Long)

    /**
     * Delete all card indexes.
     */
    @Query("DELETE FROM itineraryCardIndex")
    fun deleteAll()
}

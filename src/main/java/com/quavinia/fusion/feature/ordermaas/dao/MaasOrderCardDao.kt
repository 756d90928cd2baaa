package com.quavinia.fusion.feature.ordermaas.dao

import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import androidx.annotation.WorkerThread
import com.quavinia.fusion.common.card.bo.MaasOrderItineraryCard
import com.quavinia.fusion.common.db.MainDatabaseHelper
import com.quavinia.fusion.common.extension.getMillis
import com.quavinia.fusion.common.util.DBUtils
import com.quavinia.fusion.common.util.JsonUtil
import org.openapitools.client.models.MaasOrderType
import timber.log.Timber

class MaasOrderCardDao(
    context: Context
) {

    private val databaseHelper = MainDatabaseHelper.getInstance(context)

    @WorkerThread
    private fun insertCard(card: MaasOrderItineraryCard): Long? {
        // Insert the new row, returning the primary key value of the new row
        val values = ContentValues()
        values.put(COLUMN_ORDER_ID, card.order.id)
        // Stored as epoch millis; the column is left null when the order has no booking date.
        values.put(COLUMN_CREATION_DATE, card.order.bookingDate?.getMillis())
        values.put(COLUMN_JSON, try {
            JsonUtil.toJson(card)
        } catch (e: Exception) {
            Timber.e(e, "Error while transforming to json")
            // A serialisation failure is rethrown unchecked, so no row is written and the caller
            // sees a RuntimeException.
            throw RuntimeException(e)
        })

        val db = databaseHelper.writableDatabase

        // Returns null when no writable database is available. Otherwise it returns SQLite's
        // result, which is -1 on a failed insert.
        return db?.insert(TABLE_NAME, null, values)
    }

    @WorkerThread
    private fun deleteCard(orderId: String) {
        databaseHelper.writableDatabase?.delete(TABLE_NAME, "orderId = ?", arrayOf(orderId))
    }

    @WorkerThread
    private fun readCard(cursor: Cursor): MaasOrderItineraryCard {
        // The column index comes from the query projection, and every query here selects
        // COLUMN_JSON.
        val orderCardValue = cursor.getString(cursor.getColumnIndex(COLUMN_JSON))
        return JsonUtil.fromJson(orderCardValue, MaasOrderItineraryCard::class.java)
    }

    @WorkerThread
    fun getCard(orderId: String): MaasOrderItineraryCard? {
        var result: MaasOrderItineraryCard? = null
        var cursor: Cursor? = null
        try {
            // With no readable database the lookup yields null, the same as a missing row.
            val db = databaseHelper.readableDatabase ?: return null
            cursor = db.query(TABLE_NAME, arrayOf(COLUMN_JSON), "$COLUMN_ORDER_ID=? ", arrayOf(orderId), null, null, null)
            // Only the first matching row is read. Any further rows with the same order id are
            // ignored.
            if (cursor.moveToNext()) {
                result = readCard(cursor)
            }
        } finally {
            DBUtils.safeClose(cursor)
        }

        return result
    }

    @WorkerThread
    fun getCards(): MutableList<MaasOrderItineraryCard> {
        val result = mutableListOf<MaasOrderItineraryCard>()
        val cursor = databaseHelper.readableDatabase?.query(TABLE_NAME, arrayOf(COLUMN_JSON), null, null, null, null, null)
        try {
            if (cursor != null) {
                // The sequence ends at the first null, which is when the cursor is exhausted.
                // Every element is the same cursor, so each row must be read before the next move.
                // The lazy map and toList() do that, and they finish before the finally block
                // closes the cursor.
                result.addAll(generateSequence { if (cursor.moveToNext()) cursor else null }
                    .mapNotNull { readCard(it) }
                    .toList())
            }
        } finally {
            DBUtils.safeClose(cursor)
        }

        return result
    }

    @WorkerThread
    fun getTransportCards(): List<MaasOrderItineraryCard> {
        return getCards().filter { it.order.type == MaasOrderType.TRANSPORT }
    }

    @WorkerThread
    fun removeAllCards() {
        val db = databaseHelper.writableDatabase
        db?.delete(TABLE_NAME, null, null)
    }

    @WorkerThread
    fun removeCard(card: MaasOrderItineraryCard) {
        deleteCard(card.serverId)
    }

    @WorkerThread
    fun updateCard(card: MaasOrderItineraryCard): Long? {

        // Replaces rather than updates: every row with this order id is deleted, then a new row is
        // inserted. The returned value is the new row id.
        deleteCard(card.serverId)

        return insertCard(card)
    }

    @WorkerThread
    fun getCard(dbId: Long): MaasOrderItineraryCard? {

        var result: MaasOrderItineraryCard? = null
        var cursor: Cursor? = null
        try {
            val db = databaseHelper.readableDatabase ?: return null
            // Looks the row up by its SQLite primary key, not by the order id.
            cursor = db.query(TABLE_NAME, arrayOf(COLUMN_JSON), "_id=? ", arrayOf(dbId.toString()), null, null, null)

            if (cursor.moveToNext()) {
                result = readCard(cursor)
            }
        } finally {
            DBUtils.safeClose(cursor)
        }

        return result
    }

    companion object {

        const val TABLE_NAME = "maasOrderCard"

        const val COLUMN_ORDER_ID = "orderId"
        const val COLUMN_CREATION_DATE = "creationDate"
        const val COLUMN_JSON = "jsonValue"

    }
}

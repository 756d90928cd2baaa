package com.quavinia.fusion.feature.maas.tickets.data

import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.provider.BaseColumns

import com.quavinia.fusion.common.db.MainDatabaseHelper
import com.quavinia.fusion.common.util.DBUtils
import com.quavinia.fusion.common.util.JsonUtil

import timber.log.Timber

class MaaSTicketDao(
    context: Context
) {
    private val databaseHelper: MainDatabaseHelper = MainDatabaseHelper.getInstance(context)

    /**
     * Removes only rows that match both this user and this product.
     */
    fun delete(userId: String, productId: String) {
        databaseHelper.writableDatabase.run {
            delete(
                TABLE_NAME,
                "${MaaSTicketDao.Columns.USER_ID} = ? AND ${MaaSTicketDao.Columns.PRODUCT_ID} = ?",
                arrayOf(userId, productId)
            )
        }
    }

    fun deleteAll(userId: String) {
        databaseHelper.writableDatabase.run {
            delete(
                TABLE_NAME,
                "${MaaSTicketDao.Columns.USER_ID}= ? ",
                arrayOf(userId)
            )
        }
    }

    fun getMaaSTickets(userId: String): List<MaaSTicketCard> {
        var cursor: Cursor? = null
        val response: MutableList<MaaSTicketCard> = mutableListOf()
        try {
            // Returns only this user's rows, in no set order.
            cursor = databaseHelper.readableDatabase.query(
                TABLE_NAME,
                arrayOf(
                    MaaSTicketDao.Columns.PRODUCT_ID,
                    MaaSTicketDao.Columns.USER_ID,
                    MaaSTicketDao.Columns.TICKET_MODEL
                ),
                "${MaaSTicketDao.Columns.USER_ID}= ? ",
                arrayOf(userId),
                null, null, null
            )

            val productIdColumnIndex = cursor.getColumnIndex(MaaSTicketDao.Columns.PRODUCT_ID)
            val userIdColumnIndex = cursor.getColumnIndex(MaaSTicketDao.Columns.USER_ID)
            val ticketModelColumnIndex = cursor.getColumnIndex(MaaSTicketDao.Columns.TICKET_MODEL)

            // A row whose JSON fails to parse is logged and skipped, so the list can hold fewer
            // cards than stored rows.
            while (cursor!!.moveToNext()) {
                val productId = cursor.getString(productIdColumnIndex)
                val storedUserId = cursor.getString(userIdColumnIndex)
                val ticketModelJson = cursor.getString(ticketModelColumnIndex)
                try {
                    val ticketModel = JsonUtil.fromJson<TicketModel>(
                        ticketModelJson,
                        TicketModel::class.java
                    )
                    // The card id is derived from the product id
                    response.add(MaaSTicketCard(productId.hashCode().toLong(), productId, storedUserId, ticketModel))
                } catch (e: Exception) {
                    Timber.e(e)
                }

            }
        } finally {
            // Runs even when the query throws, when cursor may still be null.
            DBUtils.safeClose(cursor)
        }
        return response
    }

    /**
     * Returns true on insert, false when insert reports -1, and null when no writable database is
     * returned.
     */
    fun saveMaaSTicket(userId: String, ticketModel: TicketModel): Boolean? {
        val contentValues = ContentValues()
        contentValues.put(MaaSTicketDao.Columns.PRODUCT_ID, ticketModel.productId)
        contentValues.put(MaaSTicketDao.Columns.USER_ID, userId)
        contentValues.put(MaaSTicketDao.Columns.TICKET_MODEL, JsonUtil.toJson(ticketModel))
        // The inner return leaves the whole function, not just the let block.
        return databaseHelper.writableDatabase?.let {
            return it.insert(TABLE_NAME, null, contentValues) != -1L
        }
    }

    interface Columns : BaseColumns {
        companion object {
            const val PRODUCT_ID = "productId"
            const val USER_ID = "userId"
            const val TICKET_MODEL = "ticketModel"
        }
    }

    companion object {
        const val TABLE_NAME = "MaaSTicketDao"
    }
}

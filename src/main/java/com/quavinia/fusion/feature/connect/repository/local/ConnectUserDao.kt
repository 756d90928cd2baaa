package com.quavinia.fusion.feature.connect.repository.local

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.quavinia.fusion.MainApplication
import com.quavinia.fusion.feature.connect.model.ConnectUser

@Dao
abstract  class ConnectUserDao {

    /**
     * REPLACE deletes and reinserts a row with the same key; the returned Long is the new row id.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertOrUpdateConnectUser(connectUser: ConnectUser): Long

    @Query("DELETE FROM ConnectUser")
    abstract fun deleteConnectUser()

    // Loads the stored user and attaches the stored dematerialized cards to it
    fun getConnectUser(): ConnectUser? {
        // Cards are read even when no user exists, and then dropped. getCardList may yield null,
        // which is copied as is.
        val dematCards = MainApplication.instance.database.dematCardDao().getCardList()
        val user: ConnectUser? = getConnectUserWithoutDemat()
        user?.dematCardList = dematCards
        return user
    }

    /**
     * The table is treated as single-user; with several rows, which one comes back is not defined.
     */
    @Query("SELECT * FROM ConnectUser LIMIT 1")
    protected abstract fun getConnectUserWithoutDemat(): ConnectUser?
}

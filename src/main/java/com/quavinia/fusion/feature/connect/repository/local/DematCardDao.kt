package com.quavinia.fusion.feature.connect.repository.local

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.quavinia.fusion.feature.connect.model.DematCard

@Dao
abstract class DematCardDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    protected abstract fun insertOrUpdateCard(dematCard: DematCard): Long

    @Query("DELETE FROM DematCard")
    abstract fun deleteAllDematCard()

    @Query("SELECT * FROM DematCard")
    abstract fun getCardList(): List<DematCard>?

    @Transaction
    open fun replaceCardList(newList: List<DematCard>) {
        deleteAllDematCard()
        for (dematCard in newList) {
            insertOrUpdateCard(dematCard)
        }
    }
}

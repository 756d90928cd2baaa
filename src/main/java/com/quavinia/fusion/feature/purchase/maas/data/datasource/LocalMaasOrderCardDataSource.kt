package com.quavinia.fusion.feature.purchase.maas.data.datasource

import com.quavinia.fusion.common.card.bo.MaasOrderItineraryCard
import com.quavinia.fusion.feature.ordermaas.dao.MaasOrderCardDao
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LocalMaasOrderCardDataSource(
        localDataSource: MaasOrderCardDao
) {
    private val cardDao: MaasOrderCardDao = localDataSource

    fun dispatcher(): CoroutineDispatcher = Dispatchers.IO

    /**
     * Each DAO call runs on the IO dispatcher, so callers need not switch threads themselves.
     */
    suspend fun getAll(): List<MaasOrderItineraryCard> = withContext(dispatcher()) {
        cardDao.getCards()
    }

    /**
     * Returns true only when updateCard gives back a non-null result.
     */
    suspend fun put(card: MaasOrderItineraryCard): Boolean = withContext(dispatcher()) {
        cardDao.updateCard(card) != null
    }

    suspend fun removeAll(): Unit = withContext(dispatcher()) {
        cardDao.removeAllCards()
    }
}

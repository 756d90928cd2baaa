package com.quavinia.fusion.feature.purchase.maas.usecase

import com.quavinia.fusion.common.card.bo.Card
import com.quavinia.fusion.feature.maas.tickets.domain.MaaSTicketsRepository
import com.quavinia.fusion.feature.maas.tickets.domain.TicketsRepository
import kotlinx.coroutines.runBlocking

class PersistMaasOrderUseCase(private val ticketsRepository: TicketsRepository) {

    /**
     * runBlocking holds the calling thread until the refresh returns; it serves callers outside
     * coroutines.
     */
    @Throws(InterruptedException::class)
    fun blockingRetrieveAndPersistTorrolixTicket() = runBlocking { retrieveAndPersistTorrolixTicket() }

    suspend fun retrieveAndPersistTorrolixTicket(): List<Card> {
        val result = mutableListOf<Card>()

        result.addAll(ticketsRepository.refreshMaasAndTorrolixTicket())

        return result
    }

    @Throws(InterruptedException::class)
    fun blockingRetrieveAndPersistMaasCustomerTicket() = runBlocking { retrieveAndPersistMaasCustomerTicket() }

    /**
     * TER tickets are refreshed and listed first, then MaaS and Torrolix ones; if the first refresh
     * throws, the second never runs.
     */
    suspend fun retrieveAndPersistMaasCustomerTicket(): List<Card> {
        val result = mutableListOf<Card>()

        result.addAll(ticketsRepository.refreshTERTicket())
        result.addAll(ticketsRepository.refreshMaasAndTorrolixTicket())

        return result
    }

    @Throws(InterruptedException::class)
    fun blockingRetrieveAndPersistTerTicket() = runBlocking { retrieveAndPersistTerTicket() }

    suspend fun retrieveAndPersistTerTicket(): List<Card> {
        val result = mutableListOf<Card>()

        result.addAll(ticketsRepository.refreshTERTicket())

        return result
    }

    companion object {
        /**
         * JvmStatic lets Java callers use create() as a static method.
         */
        @JvmStatic
        fun create(): PersistMaasOrderUseCase {
            return PersistMaasOrderUseCase(MaaSTicketsRepository.create())
        }
    }
}

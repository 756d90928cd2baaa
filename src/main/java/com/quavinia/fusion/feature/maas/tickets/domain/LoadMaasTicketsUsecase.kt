package com.quavinia.fusion.feature.maas.tickets.domain

import com.quavinia.fusion.feature.maas.tickets.data.MaaSTicketCard
import kotlinx.coroutines.runBlocking

class LoadMaasTicketsUsecase(
        private val maaSTicketsRepository: MaaSTicketsRepository
) {
    /**
     * Blocks the calling thread until the repository returns. Meant for callers that cannot
     * suspend.
     */
    fun blockingExecute(): List<MaaSTicketCard> {
        return runBlocking { execute() }
    }

    suspend fun execute(): List<MaaSTicketCard> {
        return maaSTicketsRepository.getMaasTickets()
    }

    companion object {
        @JvmStatic
        fun create(): LoadMaasTicketsUsecase {
            return LoadMaasTicketsUsecase(MaaSTicketsRepository.create())
        }
    }
}

package com.velbemex.mmter.domain

import com.quavinia.sdknfccommon.core.domain.agent.NfcBindToAgentUseCase
import com.quavinia.sdknfccommon.core.domain.agent.NfcIsAgentBoundUseCase
import com.quavinia.sdknfccommon.core.domain.materialize.NfcMaterializeTicketsUseCase
import com.quavinia.sdknfccommon.core.domain.materialize.model.MaterializedTicketsDto

import io.reactivex.Single

class MaterializeNfcTicketUseCase(
    private val nfcMaterializeTicketsUseCase: NfcMaterializeTicketsUseCase,
    private val nfcIsAgentBoundUseCase: NfcIsAgentBoundUseCase,
    private val nfcBindToAgentUseCase: NfcBindToAgentUseCase) {

    /**
     * Tickets can only be materialized on a bound agent. When it is not bound, binding runs first
     * and materialization is subscribed only after binding completes.
     */
    fun execute(): Single<MaterializedTicketsDto> = if (nfcIsAgentBoundUseCase.execute()) {
        nfcMaterializeTicketsUseCase.execute()
    } else {
        nfcBindToAgentUseCase.execute().andThen(nfcMaterializeTicketsUseCase.execute())
    }
}

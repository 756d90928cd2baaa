package com.quavinia.sdknfccommon.core.domain.order.model

import com.quavinia.sdknfccommon.core.domain.materialize.model.MaterializedTicketsDto

/**
 * The tickets may be null, so callers must handle a materialization result that carries none.
 */
data class MaterializationResultDto(
    val materializedTicketsDto: MaterializedTicketsDto?
) : NfcFinalizeOrderResult()

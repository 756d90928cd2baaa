package com.quavinia.sdknfccommon.core.domain.materialize.model

import java.io.Serializable

/**
 * Both lists are non-null; an outcome with no tickets of a kind holds an empty list.
 */
data class MaterializedTicketsDto(
    val issuedTicketsDto: List<IssuedTicket>,
    val cancelledTicketsDto: List<CancelledTicket>
) : Serializable

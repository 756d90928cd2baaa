package com.cysafen.sdk.ugap.start.operation.card.flow.strategy

/**
 * There are exactly two modes, so any code that switches on them must handle both.
 */
enum class ReadMode {
    BUILD,
    CONSULT
}

package com.cysafen.sdk.ugap.common.entrypoint

/**
 * Default time limit of each public call, in milliseconds (EntrypointParameters.timeOut).
 */
enum class EntrypointsTimeouts(private val millis: Int) {
    READ(30_000),
    START_OPERATION(60_000),
    GET_STATUS(30_000),
    INITIALIZE_SDK(60_000),
    GET_VERSIONS(15_000),
    CHECK_ELIGIBILITY(30_000);

    fun timeOut(): Int = millis
}

package com.cysafen.sdk.ugap.common.entrypoint

import android.nfc.Tag

/**
 * Base class for entry point parameters: holds the time-out and the common checks.
 *
 */
abstract class EntrypointParameters(
    entrypointsTimeouts: EntrypointsTimeouts
) {

    var timeOut: Int = 0

    abstract fun verifyEntryPoints(): Boolean

    /**
     * The time-out is read once at construction, so later changes to the timeouts source are not
     * seen.
     */
    init {
        timeOut = entrypointsTimeouts.timeOut()
    }

    protected fun verifyNFCTag(tag: Tag?): Boolean {
        return true
    }

    protected fun verifyOperationId(operationId: String?): Boolean {

        // Null, empty or up to 32 characters passes; 33 characters fails.
        if (operationId == null || operationId.isEmpty() || operationId.length <= 32)
            return true

        return false
    }

    protected fun verifySAVCode(savCode: String?): Boolean {

        if (savCode == null || savCode.isEmpty())
            return true

        // At most two characters that parse as an Int, e.g. "07" passes, while "123" and "7a"
        // fail.
        if (savCode.length > 2)
            return false
        try {
            Integer.parseInt(savCode)
        } catch (nfe: NumberFormatException) {
            return false
        }

        return true
    }

    protected fun verifySourceType(sourceType: SourceType): Boolean {

        return SourceType.values().contains(sourceType)
    }

    protected fun verifyTimeOut(): Boolean {

        // Zero is accepted.
        return timeOut >= 0
    }
}

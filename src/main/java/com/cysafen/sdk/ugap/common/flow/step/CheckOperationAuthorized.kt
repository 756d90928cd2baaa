package com.cysafen.sdk.ugap.common.flow.step

import core.CalypsoCardHolder
import core.SecureStorage
import core.StorageKey

import com.cysafen.sdk.ugap.common.entrypoint.Failure
import com.cysafen.sdk.ugap.common.entrypoint.SourceType
import com.cysafen.sdk.ugap.common.entrypoint.Status
import com.snappydb.SnappydbException

/**
 * Only error is invoked here; success is never called by this step.
 */
class CheckOperationAuthorized(sourceType: SourceType, success: () -> Unit, error: (Failure) -> Unit) {
    init {
        var connected = false

        try {
            // Source types other than SE and EXTERNAL_CARD leave connected false.
            when (sourceType) {
                SourceType.SE -> {
                    // A missing status defaults to NOT_INITIALIZED, which is not in the accepted
                    // list.
                    val sts = SecureStorage.getObject(
                            SourceType.SE.name, StorageKey.CARD_STATUS_INSTALLATION.name,
                            Status::class.java, Status.NOT_INITIALIZED)
                    connected = (sts in listOf(
                            Status.INITIALIZED_ESE, Status.INITIALIZED_UICC,
                            Status.INITIALIZED_MULTI_INSTANCES))
                }

                SourceType.EXTERNAL_CARD -> {
                    val sts = SecureStorage.getObject(
                            SourceType.EXTERNAL_CARD.name, StorageKey.CARD_STATUS_INSTALLATION.name,
                            Status::class.java, Status.NOT_INITIALIZED)
                    // An external card also needs card content already loaded in
                    // CalypsoCardHolder.
                    connected = (sts in listOf(
                            Status.INITIALIZED_EXTERNAL_CARD) && CalypsoCardHolder.calypsoCalypsoCardContent != null)
                }

                else -> {
                }
            }
        } catch (exc: SnappydbException) {
            // Ignore
        }

        // A storage read failure also leaves connected false and ends here in the error.
        if (!connected and !(connected)) {
            error.invoke(Failure.UNAUTHORIZED_OPERATION)
        }
    }
}

package com.quavinia.nfc.procedures.setting

import org.joda.time.LocalDateTime

/**
 * Instances built without a key all share the same default key.
 */
data class DatabaseInfo(
        val key: String = "database_info",
        val dateOfLastUpdate: LocalDateTime
)

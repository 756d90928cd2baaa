package com.quavinia.nfc.procedures.setting

import org.joda.time.LocalDateTime

/**
 * Each set is nullable, so null and empty must be handled separately.
 */
data class DatabaseData(
        val dateOfLastUpdate: LocalDateTime,
        val contracts: Set<Contract>?,
        val places: Set<Place>?,
        val providers: Set<Provider>?,
        val simpleRights: Set<SimpleRight>?,
        val cardTypes: Set<CardType>?
)

package com.quavinia.nfc.procedures.setting

import java.io.Serializable

/**
 * A null csmKeyGroups is not equal to an empty set here.
 */
data class T2Provider(
    val t2ProviderId: Int,
    val name: String,
    val csmKeyGroups: Set<Int>?
) : Serializable

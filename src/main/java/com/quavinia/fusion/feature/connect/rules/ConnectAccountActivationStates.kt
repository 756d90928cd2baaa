package com.quavinia.fusion.feature.connect.rules

import androidx.annotation.StringDef
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

/**
 * Représente tous les états possibles d'activation de compte Sncf.Connect.
 */
object ConnectAccountActivationStates {
    /**
     * These values are used as plain strings, so any stored or compared state must match them
     * exactly.
     */
    const val INIT_ACCOUNT: String = "INIT_ACCOUNT"
    const val SUCCESS: String = "SUCCESS"
    const val ERROR: String = "ERROR"
    const val ALREADY_EXIST: String = "ALREADY_EXIST"
    const val EXPIRED: String = "EXPIRED"

    /**
     * Lint limits parameters marked ConnectAccountActivation to these five constants. SOURCE
     * retention means there is no runtime check.
     */
    @StringDef(
        INIT_ACCOUNT,
        SUCCESS,
        ERROR,
        ALREADY_EXIST,
        EXPIRED
    )
    @Retention(AnnotationRetention.SOURCE)
    annotation class ConnectAccountActivation
}

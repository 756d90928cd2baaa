package fr.velbemex.sdkidfm.libraries.connect.domain.connection.model

import fr.velbemex.sdkidfm.libraries.connect.domain.common.ResultError

sealed class UserConnectionStatus {

    object ServerError : UserConnectionStatus()
    object NoConnection : UserConnectionStatus()
    object Connected : UserConnectionStatus()

    data class NotConnected(val error: UserConnectionError? = null) : UserConnectionStatus()

    /**
     * resultError is a var, so it can change after creation, which also changes equals and
     * hashCode.
     */
    data class NotDisconnected(var resultError: ResultError? = null) : UserConnectionStatus()

    sealed class UserConnectionError {
        object InvalidCredentials : UserConnectionError()
        object AccountNotYetValidated : UserConnectionError()
        object AccountDisabled : UserConnectionError()
        data class Unknown(val message: String? = null) : UserConnectionError() {
            /**
             * Appends message to the superclass toString (class name and hash code); a null
             * message appends "null".
             */
            override fun toString(): String {
                return super.toString() + message
            }
        }
    }
}

package com.cysafen.sdk.ugap.states.model

class Result {
    /**
     * Reading data before it has been assigned throws UninitializedPropertyAccessException.
     */
    lateinit var data: ByteArray
}

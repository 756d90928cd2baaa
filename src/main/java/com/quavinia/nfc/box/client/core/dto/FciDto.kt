package com.quavinia.nfc.box.client.core.dto

data class FciDto(
        val calypsoSerialNumber: String,
        val maxSessionModifications: Int,
        val applicationType: String,
        val fciResponse: ByteArray
) {

    /**
     * Equality and hash use only calypsoSerialNumber. Two instances with the same serial but
     * different fciResponse bytes count as equal, and so do sets and map keys built from them.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as FciDto

        if (calypsoSerialNumber != other.calypsoSerialNumber) return false

        return true
    }

    override fun hashCode(): Int {
        return calypsoSerialNumber.hashCode()
    }
}

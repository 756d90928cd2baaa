package com.quavinia.nfc.box.client.core.dto

data class PlaceDto (
        val codingId: Int,
        val uncodedPlaceId: String
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as PlaceDto

        if (codingId != other.codingId) return false
        if (uncodedPlaceId != other.uncodedPlaceId) return false

        return true
    }

    override fun hashCode(): Int {
        // For example, codingId 2 and uncodedPlaceId "A" (hash 65) give 31 * 2 + 65 = 127.
        var result = codingId
        result = 31 * result + uncodedPlaceId.hashCode()
        return result
    }
}

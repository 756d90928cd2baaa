package com.quavinia.nfc.box.client.core.dto.out

class NfcZone(
        var rank: Int? = null,
        var label: String? = null
) {

    // Equality requires the exact same runtime class
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as NfcZone

        if (rank != other.rank) return false
        if (label != other.label) return false

        return true
    }

    override fun hashCode(): Int {
        // A null rank hashes like rank 0, e.g. NfcZone(3, null) gives 3 * 31 + 0 = 93.
        var result = rank ?: 0
        result = 31 * result + (label?.hashCode() ?: 0)
        return result
    }
}

package com.quavinia.sdknfccommon.core.domain.blacklist.model

data class NfcDevice(
        val model: String,
        val brand: String
) {
    // Two devices are equal if they have the same brand, and :
    // their model is equal to the "Tous" keyword,
    // or at least one of them has the keyword "Tous" as their model,
    // or they have the same model
    override fun equals(other: Any?): Boolean {
        if (other == null || other !is NfcDevice) {
            return false
        }
        // Brand must match ignoring case first; the "Tous" wildcard is matched case-sensitively,
        // while two concrete models are compared ignoring case.
        return when {
            !brand.equals(other.brand, true) -> false
            model == ANY_DEVICE -> true
            other.model == ANY_DEVICE -> true
            model.equals(other.model, true) -> true
            else -> false
        }
    }

    override fun hashCode(): Int = brand.lowercase().hashCode()

    companion object {
        private const val ANY_DEVICE = "Tous"
    }
}

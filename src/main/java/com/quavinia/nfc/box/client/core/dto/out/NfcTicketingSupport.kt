package com.quavinia.nfc.box.client.core.dto.out

class NfcTicketingSupport(var container: NfcContainer? = null,
                          var tickets: List<NfcTicket>? = null
) {

    // Equality requires the exact same runtime class
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as NfcTicketingSupport

        if (container != other.container) return false
        // List equality checks element by element, in order, using NfcTicket.equals, and a null
        // list never equals an empty one.
        if (tickets != other.tickets) return false

        return true
    }

    override fun hashCode(): Int {
        var result = container?.hashCode() ?: 0
        result = 31 * result + (tickets?.hashCode() ?: 0)
        return result
    }
}

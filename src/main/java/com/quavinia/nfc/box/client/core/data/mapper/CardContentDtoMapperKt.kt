package com.quavinia.nfc.box.client.core.data.mapper

import com.quavinia.nfc.box.client.core.dto.TicketDto
import com.quavinia.nfc.box.client.core.extension.convertToBits
import com.quavinia.nfc.box.client.core.utils.DatabaseUtils

/**
 * The identifier is the network id, then the intercode and application versions as 3 bits each,
 * then the tariff parsed as hex and the provider parsed as decimal, both formatted by
 * DatabaseUtils. A non-numeric tariff or provider throws NumberFormatException.
 */
fun TicketDto.getContractIdentifier(): String {
    return this.contractNetworkId + this.contractIntercodeVersionNumber.convertToBits(3) + this.contractApplicationVersionNumber.convertToBits(
        3
    ) + DatabaseUtils.formatCacheKeyForContractTariff(this.contractTariff!!.toInt(16)) + DatabaseUtils.formatCacheKeyForContractProvider(
        this.contractProvider!!.toInt()
    )
}

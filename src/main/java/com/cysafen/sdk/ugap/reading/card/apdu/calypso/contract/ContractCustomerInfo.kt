package com.cysafen.sdk.ugap.reading.card.apdu.calypso.contract

import com.cysafen.sdk.ugap.reading.card.apdu.calypso.annotation.TypeFieldInt
import core.FieldInfo
import core.RecordInfo

@RecordInfo(id = 0x3d)
class ContractCustomerInfo {

    /**
     * 6 bits, so the customer profile ranges 0..63.
     */
    @FieldInfo(length = 6, position = 0, type = TypeFieldInt.INT)
    var contractCustomerProfile: Int? = null
        internal set

    @FieldInfo(length = 32, position = 1, type = TypeFieldInt.INT)
    var contractCustomerNumber: Int? = null
        internal set
}

package com.cysafen.sdk.ugap.get.aom.data.model.environment.holderData

import core.IdValue

class HolderDataCommercialId(id: String?, value: String?) : IdValue(id, value) {

    /**
     * The no-arg form passes empty strings to IdValue, not null.
     */
    constructor() : this("", "")

    override fun toString(): String {
        return "HolderDataCommercialID(id='$id', value='$value')"
    }


}

package com.cysafen.sdk.ugap.get.aom.data.model.environment

import core.IdValue

class EnvApplicationIssuerID(id: String?, value: String?) : IdValue(id, value) {

    /**
     * The no-arg form passes empty strings to IdValue, not null.
     */
    constructor() : this("", "")

    override fun toString(): String {
        return "EnvApplicationIssuerID(id='$id', value='$value')"
    }


}

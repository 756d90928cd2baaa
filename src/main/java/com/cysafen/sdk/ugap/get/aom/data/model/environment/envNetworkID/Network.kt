package com.cysafen.sdk.ugap.get.aom.data.model.environment.envNetworkID

import core.IdValue

class Network(id: String?, value: String?) : IdValue(id, value) {

    /**
     * The no-arg form passes empty strings to IdValue, not null.
     */
    constructor() : this("", "")

    override fun toString(): String {
        return "Network(id='$id', value='$value')"
    }

}

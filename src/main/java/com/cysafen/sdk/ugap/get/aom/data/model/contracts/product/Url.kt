package com.cysafen.sdk.ugap.get.aom.data.model.contracts.product

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * A resource of a product description (icon, image ...): its name or address and its kind.
 */
class Url() : Serializable {
    @SerializedName("url")
    var url: String? = null
        internal set
    @SerializedName("type")
    var type: String? = null
        internal set

    constructor(url: String, type: String) : this() {
        this.url = url
        this.type = type
    }

    /**
     * The backend sends resources already in their final form; nothing is rewritten here.
     */
    fun traduct() {}

    override fun toString(): String = "Url(url='$url', type='$type')"
}

package com.cysafen.sdk.ugap.get.aom.data.model.contracts.product

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Every field starts null, so a parsed product may lack any of them and callers must null-check.
 */
class Product() : Serializable {

    @SerializedName("productId")
    var productId: String? = null
    @SerializedName("description")
    var description: Map<String, Description>? = null
    @SerializedName("authUser")
    var authUser: ArrayList<AuthUser>? = null
    @SerializedName("customData")
    var customData: Map<String, String>? = null

    /**
     * Stores the given map and list references as they are.
     */
    constructor(
        productId: String,
        description: Map<String, Description>,
        authUser: ArrayList<AuthUser>,
        customData: Map<String, String>
    ) : this() {

        this.productId = productId
        this.description = description
        this.authUser = authUser
        this.customData = customData
    }


    override fun toString(): String {
        return "Product(productId='$productId', description='$description', authUser='$authUser', customData='$customData')"
    }

}

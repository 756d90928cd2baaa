package com.cysafen.sdk.ugap.get.aom.data.model.contracts.product

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * The no-arg constructor leaves holderDataCommercialId null until Gson or the other constructor
 * sets it.
 */
class AuthUser() : Serializable {

    @SerializedName("holderDataCommercialId")
    var holderDataCommercialId: String? = null

    constructor(
        holderDataCommercialId: String
    ) : this() {

        this.holderDataCommercialId = holderDataCommercialId
    }

    override fun toString(): String {
        return "AuthUser(holderDataCommercialId='$holderDataCommercialId')"
    }

}

package com.cysafen.sdk.ugap.get.aom.data.model.contracts

import core.ContractStatus2
import core.CustomerProfile

import com.cysafen.sdk.ugap.get.aom.data.model.contracts.product.Product
import com.google.gson.annotations.SerializedName

import java.io.Serializable

class ContractData : Serializable {

    /**
     * Each list stays null when its key is absent. The four-argument constructor stores the given
     * lists without copying.
     */
    @SerializedName("contractStatus")
    var contractStatus: ArrayList<ContractStatus2>? = null

    @SerializedName("products")
    var products: ArrayList<Product>? = null

    @SerializedName("contractCustomerProfile")
    var contractCustomerProfile: ArrayList<CustomerProfile>? = null

    @SerializedName("contractValidityZones")
    var contractValidityZones: ArrayList<ContractValidityZones>? = null

    constructor()


    constructor(contractStatus: ArrayList<ContractStatus2>, products: ArrayList<Product>, contractCustomerProfile: ArrayList<CustomerProfile>,contractValidityZones: ArrayList<ContractValidityZones>) {
        this.contractStatus = contractStatus
        this.products = products
        this.contractCustomerProfile = contractCustomerProfile
        this.contractValidityZones = contractValidityZones
    }


    /**
     * Only status and products appear here; customer profiles and validity zones are left out.
     */
    override fun toString(): String {
        return "ContractData(contractStatus='$contractStatus', products='$products')"
    }


}

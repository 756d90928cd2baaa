package com.quavinia.nfc.box.client.core.utils

import com.quavinia.nfc.procedures.setting.ContractKey
import com.quavinia.nfc.procedures.setting.Place

/**
 * Utility class that holds some contract information.
 */
class ContractInfo(networkId: Int, intercodeVersionNumber: Int, applicationVersionNumber: Int, contractProvider: Int, contractTariff: Int,
                   passengerClass: String?, placeOrigin: Place?, placeDestination: Place?,
                   contractKey: ContractKey?, customerProfile: String?) {
    /**
     * These defaults never survive construction, because init overwrites every property with the
     * constructor argument. All properties stay mutable afterwards.
     */
    var networkId: Int = 0
    var intercodeVersionNumber: Int = 0
    var applicationVersionNumber: Int = 0
    var contractProvider: Int = 0
    var contractTariff: Int = 0
    var passengerClass: String? = null
    var placeOrigin: Place? = null
    var placeDestination: Place? = null
    var contractKey: ContractKey? = null
    var customerProfile: String? = null

    /**
     * The constructor parameters are plain parameters, not properties, so each one is copied here
     * into the property of the same name.
     */
    init {

        this.networkId = networkId
        this.intercodeVersionNumber = intercodeVersionNumber
        this.applicationVersionNumber = applicationVersionNumber
        this.contractProvider = contractProvider
        this.contractTariff = contractTariff
        this.passengerClass = passengerClass
        this.placeOrigin = placeOrigin
        this.placeDestination = placeDestination
        this.contractKey = contractKey
        this.customerProfile = customerProfile
    }

    companion object {

        fun builder(): ContractInfoBuilder {
            return ContractInfoBuilder()
        }
    }

    /**
     * Any field never set keeps 0 or null, so build() succeeds even when nothing was configured.
     */
    class ContractInfoBuilder {
        private var networkId: Int = 0
        private var intercodeVersionNumber: Int = 0
        private var applicationVersionNumber: Int = 0
        private var contractProvider: Int = 0
        private var contractTariff: Int = 0
        private var passengerClass: String? = null
        private var placeOrigin: Place? = null
        private var placeDestination: Place? = null
        private var contractKey: ContractKey? = null
        private var customerProfile: String? = null

        fun networkId(networkId: Int): ContractInfoBuilder {
            this.networkId = networkId
            return this
        }

        fun intercodeVersionNumber(intercodeVersionNumber: Int): ContractInfoBuilder {
            this.intercodeVersionNumber = intercodeVersionNumber
            return this
        }

        fun applicationVersionNumber(applicationVersionNumber: Int): ContractInfoBuilder {
            this.applicationVersionNumber = applicationVersionNumber
            return this
        }

        fun contractProvider(contractProvider: Int): ContractInfoBuilder {
            this.contractProvider = contractProvider
            return this
        }

        fun contractTariff(contractTariff: Int): ContractInfoBuilder {
            this.contractTariff = contractTariff
            return this
        }

        fun placeOrigin(placeOrigin: Place?): ContractInfoBuilder {
            this.placeOrigin = placeOrigin
            return this
        }

        fun placeDestination(placeDestination: Place?): ContractInfoBuilder {
            this.placeDestination = placeDestination
            return this
        }

        fun contractKey(contractKey: ContractKey?): ContractInfoBuilder {
            this.contractKey = contractKey
            return this
        }

        fun customerProfile(customerProfile: String?): ContractInfoBuilder {
            this.customerProfile = customerProfile
            return this
        }

        fun passengerClass(passengerClass: String?): ContractInfoBuilder {
            this.passengerClass = passengerClass
            return this
        }

        /**
         * Each call returns a new ContractInfo built from the current field values. Setters called
         * afterwards do not change an instance that was already built.
         */
        fun build(): ContractInfo {
            return ContractInfo(networkId, intercodeVersionNumber, applicationVersionNumber, contractProvider, contractTariff, passengerClass
                    , placeOrigin, placeDestination, contractKey, customerProfile)
        }

        /**
         * This compares builder state field by field. ContractInfo itself keeps the default
         * identity equality, so two equal builders still produce unequal ContractInfo instances.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (javaClass != other?.javaClass) return false

            other as ContractInfoBuilder

            if (networkId != other.networkId) return false
            if (intercodeVersionNumber != other.intercodeVersionNumber) return false
            if (applicationVersionNumber != other.applicationVersionNumber) return false
            if (contractProvider != other.contractProvider) return false
            if (contractTariff != other.contractTariff) return false
            if (passengerClass != other.passengerClass) return false
            if (placeOrigin != other.placeOrigin) return false
            if (placeDestination != other.placeDestination) return false
            if (contractKey != other.contractKey) return false
            if (customerProfile != other.customerProfile) return false

            return true
        }

        /**
         * Uses the same fields as equals, with 0 for each null, so equal builders hash alike. A
         * builder with every field left at its default hashes to 0. Multiplying by 31 may overflow
         * and wrap, which is harmless here.
         */
        override fun hashCode(): Int {
            var result = networkId
            result = 31 * result + intercodeVersionNumber
            result = 31 * result + applicationVersionNumber
            result = 31 * result + contractProvider
            result = 31 * result + contractTariff
            result = 31 * result + (passengerClass?.hashCode() ?: 0)
            result = 31 * result + (placeOrigin?.hashCode() ?: 0)
            result = 31 * result + (placeDestination?.hashCode() ?: 0)
            result = 31 * result + (contractKey?.hashCode() ?: 0)
            result = 31 * result + (customerProfile?.hashCode() ?: 0)
            return result
        }

        /**
         * Every field is printed, including contractKey and customerProfile.
         */
        override fun toString(): String {
            return "ContractInfoBuilder(networkId=$networkId, intercodeVersionNumber=$intercodeVersionNumber, " +
                    "applicationVersionNumber=$applicationVersionNumber, contractProvider=$contractProvider, " +
                    "contractTariff=$contractTariff, passengerClass=$passengerClass, placeOrigin=$placeOrigin, " +
                    "placeDestination=$placeDestination, contractKey=$contractKey, customerProfile=$customerProfile)"
        }
    }
}

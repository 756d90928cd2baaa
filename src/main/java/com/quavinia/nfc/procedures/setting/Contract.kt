package com.quavinia.nfc.procedures.setting

import com.quavinia.nfc.transverse.enums.setting.contract.PassengerClassEnum
import com.quavinia.nfc.transverse.enums.setting.contract.TimeUnitEnum

import java.io.Serializable

import org.joda.time.LocalDateTime

data class Contract(val contractKey: ContractKey,
                    val partnerContractId: String,
                    val name: String,
                    val mask: String,
                    val networkCsmKeyGroupId: Int?,
                    val delayBeforeDeletion: Int?,
                    val priority: Int?,
                    val validityDurationUnit: TimeUnitEnum?,
                    val validityDurationRounded: Boolean?,
                    val validityDurationValue: Int?,
                    val validityPeriodUnit: TimeUnitEnum?,
                    val validityPeriodRounded: Boolean?,
                    val validityPeriodValue: Int?,
                    val connectionMaxDurationUnit: TimeUnitEnum?,
                    val connectionMaxDurationRounded: Boolean?,
                    val connectionMaxDurationValue: Int?,
                    val connectionMax: Int?,
                    val gracePeriodBefore: Int?,
                    val gracePeriodAfter: Int?,
                    val passengerClass: PassengerClassEnum?,
                    val autoValidable: Boolean?,
                    val multiValidable: Int?,
                    val vse: Boolean?,
                    val debit: Int?,
                    val calendarRestrictedDays: Calendar?,
                    val calendarDezone: Calendar?,
                    val multimodalArea: MultimodalArea?,
                    val rtInstanciation: Instanciation?,
                    val t2Instanciation: Instanciation?,
                    val issuedByT2Provider: T2Provider?,
                    val validForT2Providers: Set<T2Provider>?,
                    val events: Set<Event>?,
                    val customerProfiles: Set<CustomerProfile>?,
                    val services: Set<ContractService>?) : Serializable, SettingData {


    // Set after construction; reading it first throws UninitializedPropertyAccessException. Being
    // outside the constructor, it takes no part in equals, hashCode, toString or copy, so a copied
    // Contract starts without a version.
    override lateinit var version: LocalDateTime

    // These accessors read straight through to contractKey.
    fun applicationVersion(): String = contractKey.applicationVersion

    fun contractTariff(): String = contractKey.contractTariff

    fun intercodeVersion(): String = contractKey.intercodeVersion

    fun networkId(): String = contractKey.networkId

    fun providerId(): String = contractKey.providerId

    // Throws NullPointerException when validForT2Providers is null; an empty set gives an empty
    // set, and providers sharing a t2ProviderId collapse into one id.
    fun validForT2ProviderIds(): Set<Int> = validForT2Providers!!.map { it.t2ProviderId }.toHashSet()
}

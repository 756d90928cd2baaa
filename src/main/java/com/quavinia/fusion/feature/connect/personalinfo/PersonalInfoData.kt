package com.quavinia.fusion.feature.connect.personalinfo

import com.quavinia.fusion.feature.connect.model.ConnectUser
import org.openapitools.client.models.AddressDetails
import org.openapitools.client.models.Customer

/**
 * Connect user plus customer details; maas fields are null or empty without a customer.
 */
data class PersonalInfoData(
    val connectUser: ConnectUser,
    val maasCustomer: Customer?,
    val maasPhoneNumber: String,
    val maasPhoneValidationStatus: Boolean,
    val maasBillingAddress: AddressDetails?,
    val maasCustomerCreditCardsCount: Int?
)

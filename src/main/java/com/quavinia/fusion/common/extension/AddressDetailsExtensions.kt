package com.quavinia.fusion.common.extension

import org.openapitools.client.models.AddressDetails

val AddressDetails.displayableAddress: String?
    get() {
        // Null unless all four fields, country included, are non-empty, even though country is not
        // displayed.
        return if (isValid() == false) {
            null
        } else {
            "$address, $postalCode $city"
        }
    }

fun AddressDetails.isValid(): Boolean {
    return address.isNotEmpty() &&
            postalCode.isNotEmpty() &&
            city.isNotEmpty() &&
            country.isNotEmpty()
}

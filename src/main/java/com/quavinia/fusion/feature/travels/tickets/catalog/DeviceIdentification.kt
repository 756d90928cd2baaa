package com.quavinia.fusion.feature.travels.tickets.catalog

data class DeviceIdentification(val model: String, val brand: String) {

    // A model of "Tous" matches every model of the brand.
    fun matches(deviceModel: String, deviceBrand: String): Boolean {
        // The wildcard check is case-sensitive, unlike the brand and model comparisons.
        return brand.equals(deviceBrand, ignoreCase = true) &&
                (model == "Tous" || model.equals(deviceModel, ignoreCase = true))
    }

    companion object {}
}

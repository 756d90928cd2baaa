package fr.velbemex.sdkidfm.datas.initialization.model

data class DeviceIdentification(
    val model: String?,
    val brand: String?
) {
    /**
     * Two nulls count as equal, so a null configured brand matches a device that reports no brand.
     */
    private fun isBrandAllowed(brand: String?) = this.brand.equals(brand, ignoreCase = true)

    private fun isModelAllowed(model: String?) =
        this.model == INITIALIZATION_CONFIG_ANY_TEXT || this.model.equals(model, ignoreCase = true)

    fun matches(deviceModel: String?, deviceBrand: String?): Boolean {
        return isBrandAllowed(deviceBrand) && isModelAllowed(deviceModel)
    }

    companion object {
        private const val INITIALIZATION_CONFIG_ANY_TEXT = "Tous"
    }
}

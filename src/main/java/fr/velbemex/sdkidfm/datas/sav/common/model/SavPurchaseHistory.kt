package fr.velbemex.sdkidfm.datas.sav.common.model

data class SavPurchaseHistory(
    private val purchaseList : List<PurChaseInfo> = emptyList()
) : HashMap<String, String>() {

    init {
        // An empty list is stored as an empty string, not as "[]".
        putAll(
            mapOf(
                "purchaseList" to (if (purchaseList.isEmpty()) "" else purchaseList.toString())
            )
        )
    }

    companion object
}

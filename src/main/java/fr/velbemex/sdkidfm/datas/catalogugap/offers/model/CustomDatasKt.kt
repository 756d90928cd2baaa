package fr.velbemex.sdkidfm.datas.catalogugap.offers.model

/**
 * Keys other than customData1 to customData4 are dropped, and an absent key gives null.
 */
internal fun Map<String, String>.toCustomDatas(): CustomDatas =
    CustomDatas(
        customData1 = this["customData1"],
        customData2 = this["customData2"],
        customData3 = this["customData3"],
        customData4 = this["customData4"]
    )

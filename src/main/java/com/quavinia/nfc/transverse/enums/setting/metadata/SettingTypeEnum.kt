package com.quavinia.nfc.transverse.enums.setting.metadata

/**
 * Entries are ordered, so inserting one shifts the ordinal of every later entry.
 */
enum class SettingTypeEnum {
    CONTRACT,
    PARAMETER,
    CALYPSO_APPLICATION,
    CODE_TARIF,
    SEARCH_PATTERN,
}

package com.quavinia.nfc.procedures.setting

/**
 * Declares no members; T only ties a setting to its SettingKey type.
 */
interface AbstractSetting<T : SettingKey>

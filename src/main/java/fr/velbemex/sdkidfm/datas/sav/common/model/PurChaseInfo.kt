package fr.velbemex.sdkidfm.datas.sav.common.model

/**
 * Declares no properties, so it carries no data beyond its type.
 */
class PurChaseInfo

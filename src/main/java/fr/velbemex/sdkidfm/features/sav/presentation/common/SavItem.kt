package fr.velbemex.sdkidfm.features.sav.presentation.common

import fr.velbemex.sdkidfm.domains.sav.SavCode

/**
 * savCode is nullable, so click handlers must cope with items that have no code.
 */
data class SavItem (val title: String, val savCode: SavCode?)

package fr.velbemex.sdkidfm.domains.initialization

/**
 * One boolean query per feature; callers read each flag separately.
 */
interface FeatureFlagRepository {

    fun isIDFMEnabled(): Boolean

    fun isDematEnabled(): Boolean

    fun isTopupEnabled(): Boolean

    fun isSavOnlyEnabled(): Boolean

    fun isDarkModeEnabled(): Boolean
}

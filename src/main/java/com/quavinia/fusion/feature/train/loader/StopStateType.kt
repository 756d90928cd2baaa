package com.quavinia.fusion.feature.train.loader

import com.quavinia.fusion.common.util.ExcludeFromProguard

/**
 * Kept out of shrinking so the constant names stay exactly as written.
 */
@ExcludeFromProguard
enum class StopStateType(
    val bypass: Boolean = false,
    val departure: Boolean = false,
    val terminus: Boolean = false,
    val added: Boolean = false,
    val deleted: Boolean = false,
    val extension: Boolean = false,
    val reported: Boolean = false,
    val replaced: Boolean = false
) {
    NORMAL,
    NORMAL_ADDED(added = true),
    NORMAL_DELETED(deleted = true),
    NORMAL_DELETED_DEPARTURE(departure = true, deleted = true),
    NORMAL_DELETED_TERMINUS(terminus = true, deleted = true),
    NORMAL_DEPARTURE(departure = true),
    NORMAL_TERMINUS(terminus = true),
    NORMAL_ADDED_DEPARTURE(departure = true, added = true),
    NORMAL_ADDED_TERMINUS(terminus = true, added = true),
    NORMAL_ADDED_DEPARTURE_EXTENSION(departure = true, added = true, extension = true),
    NORMAL_ADDED_TERMINUS_EXTENSION(terminus = true, added = true, extension = true),
    /**
     * Reported and replaced variants also set deleted, so any deleted check covers them too.
     */
    NORMAL_REPORTED(deleted = true, reported = true),
    NORMAL_REPORTED_DEPARTURE(departure = true, deleted = true, reported = true),
    NORMAL_REPORTED_TERMINUS(terminus = true, deleted = true, reported = true),
    NORMAL_REPLACED(deleted = true, replaced = true),
    NORMAL_REPLACED_DEPARTURE(departure = true, deleted = true, replaced = true),
    NORMAL_REPLACED_TERMINUS(terminus = true, deleted = true, replaced = true),
    BYPASS_ADDED(bypass = true, added = true),
    BYPASS_ADDED_DEPARTURE(bypass = true, departure = true, added = true),
    BYPASS_ADDED_TERMINUS(bypass = true, terminus = true, added = true),
    BYPASS_REPORTED(bypass = true, deleted = true, reported = true),
    BYPASS_REPLACED(bypass = true, deleted = true, replaced = true),
    BYPASS_DELETED(bypass = true, deleted = true),
    ;

    /**
     * True for either end of the journey, whether added, deleted, reported or replaced.
     */
    val isOD = (departure || terminus)
    /**
     * NORMAL_ADDED_TERMINUS shows the address, but NORMAL_DELETED_TERMINUS does not, because it is
     * deleted.
     */
    val displayAddress = isOD && !deleted
}

package com.quavinia.fusion.common.extension

import android.annotation.SuppressLint
import android.content.Context
import com.quavinia.fusion.api.model.DetailedDisruptionType
import com.quavinia.fusion.api.model.Disruption
import com.quavinia.fusion.api.model.DisruptionDetails

/**
 * Contents are joined with no separator, and an empty list gives an empty string.
 */
fun getDisruptionDetailListContent(details: List<DisruptionDetails>): String =
    details.fold(StringBuilder()) { sb, disruptionDetails -> sb.append(disruptionDetails.content ?: "") }.toString()

/**
 * Return the first disruption matching the given detailed disruption type.
 *
 * @param type Detailed type of the disruption.
 * @return Disruption.
 */
fun List<Disruption>?.getFirstDisruptionByType(type: DetailedDisruptionType): Disruption? {
    // A null list is treated like a list with no match.
    if (this == null) return null

    for (disruption in this) {
        if (disruption.detailedType == type) return disruption
    }

    return null
}

/**
 * Retrieves a translated description for the given disruption. It uses the description code to retrieve a
 * language-specific description. The fallback description is used if there's no matching translation.
 *
 * @param context Android context.
 * @return Description for given language and defined in resources, or fallback description if not found.
 */
fun Disruption.getTranslatedDescription(context: Context): String? {
    // Empty, "NONE" and "UNKNOWN" codes have no translation, so they use the fallback description.
    if (descriptionCode != null &&
        (descriptionCode.isNullOrEmpty().not()) &&
        descriptionCode != "NONE" && descriptionCode != "UNKNOWN"
    ) {
        // For code "DELAY" this looks up the string resource disruption_content_delay.
        val resourceName = "disruption_content_" + descriptionCode!!.lowercase()

        // getIdentifier returns 0 when no string with that name exists in package com.quavinia.fusion.
        @SuppressLint("DiscouragedApi")
        val resourceId = context.resources.getIdentifier(resourceName, "string", "com.quavinia.fusion")

        return if (resourceId == 0) description else context.getString(resourceId)
    }

    return this.description
}

/**
 * Find if the are any disruptions from the given list matching the given detailed disruption type.
 *
 * @param type DetailedDisruptionType
 * @return Boolean.
 */
fun List<Disruption>?.hasDisruptionType(type: DetailedDisruptionType): Boolean {
    return this?.any { it.detailedType == type } ?: false
}

fun List<Disruption>.sortByScope(): List<Disruption> {
    // Sorts by scope ordinal, highest first, because o2 is compared to o1. compareValues ranks
    // null lowest, so disruptions without a scope end last. sortedWith is stable, so equal scopes
    // keep their input order.
    return this.sortedWith { o1, o2 -> compareValues(o2.scope?.ordinal, o1.scope?.ordinal) }
}

// DATACLASS
/**
 * Translate a [Disruption] to a [DisruptionDataClass].
 */
fun Disruption.toDataClass() = DisruptionDataClass(
    description,
    descriptionCode,
    scope,
    type,
    details?.map { it.toDataClass() },
    detailedType,
    categoryType
)

/**
 * Translate a [DisruptionDataClass] to a [Disruption].
 */
fun DisruptionDataClass.toDisruption(): Disruption {
    val disruption = Disruption()
    disruption.description = this.description
    disruption.descriptionCode = this.descriptionCode
    disruption.scope = this.scope
    disruption.type = this.type
    // Null details stay null and do not become an empty list.
    disruption.details = this.details?.map { it.toDisruptionDetails() }
    disruption.detailedType = this.detailedType
    disruption.categoryType = this.categoryType
    return disruption
}

/**
 * Translate a [DisruptionDetails] to a [DisruptionDetailsDataClass].
 */
fun DisruptionDetails.toDataClass() = DisruptionDetailsDataClass(
    id,
    title,
    summary,
    content,
    contentCode,
    url,
    date,
    updateDate
)

/**
 * Translate a [DisruptionDetailsDataClass] to a [DisruptionDetails].
 */
fun DisruptionDetailsDataClass.toDisruptionDetails(): DisruptionDetails {
    val disruptionDetails = DisruptionDetails()
    disruptionDetails.id = this.id
    disruptionDetails.title = this.title
    disruptionDetails.summary = this.summary
    disruptionDetails.content = this.content
    disruptionDetails.contentCode = this.contentCode
    disruptionDetails.url = this.url
    disruptionDetails.date = this.date
    disruptionDetails.updateDate = this.updateDate
    return disruptionDetails
}

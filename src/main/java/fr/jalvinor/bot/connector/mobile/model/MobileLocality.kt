package fr.jalvinor.bot.connector.mobile.model

import kotlinx.serialization.Serializable

@Serializable
data class MobileLocality(
    val uicCode: String? = null,
    val coordinates: MobileCoordinates = MobileCoordinates(0.0, 0.0),
    val label: String,
) {
    /**
     * Also used as choice text by toChoices.
     */
    override fun toString() = "$label (uic=$uicCode, coord=$coordinates)"
}

/**
 * Zero or one locality needs no choice.
 */
fun Set<MobileLocality>.needDisambiguation() = this.size > 1

fun Set<MobileLocality>.toChoices() = this.map { MobileChoice(it.toString(), it) }.toSet()

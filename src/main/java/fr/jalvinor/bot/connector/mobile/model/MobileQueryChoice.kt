package fr.jalvinor.bot.connector.mobile.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Représente une requête mobile de type choix, sérialisée sous le nom "QueryChoice".
 * @property intent String correspondant à l'information pour le bot.
 * @property step String optionnel indiquant l'étape associée au choix.
 * @property parameters Map de String. Ensemble des paramètres clés valeurs associé à la QueryChoice.
 * @property choiceType [QueryChoiceType] Type du choix, TEXT par défaut.
 * @property inputSource [InputSource] Source standard d'interaction de l'entrée utilisateur.
 */
@Serializable
@SerialName("QueryChoice")
data class MobileQueryChoice(
    val intent: String,
    val step: String? = null,
    val parameters: Map<String, String> = emptyMap(),
    val choiceType: QueryChoiceType? = QueryChoiceType.TEXT,
    override val inputSource: InputSource = InputSource.CLICK
) : MobileQuery() {
    /**
     * Replaces the generated data class text, so step, choiceType and inputSource never appear,
     * and choices differing only there print the same.
     */
    override fun toString(): String {
        // For example, intent "book" with parameters {date=1} gives "Choice book ({date=1})".
        return "Choice $intent ($parameters)"
    }
}

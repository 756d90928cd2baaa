package sncf.oui.bot.multiplatform.viewmodel

import fr.jalvinor.bot.connector.mobile.model.QuickReplyStyle
import kotlinx.serialization.Serializable
import sncf.oui.bot.multiplatform.model.DeepLink

/**
 * Quick Reply que lance l'ouverture d'un écran interne à l'application.
 * Les attributes [contentDescription] et [style]
 * sont optionnels. Si [contentDescription] n'est pas renseigné, sa valeur sera
 * mise par défaut à [name] (ce même texte apparaissant sur le bouton dans le chat).
 * Si [style] n'est pas renseigné, il prendra une valeur par défaut.
 */
@Serializable
data class DeepLinkViewModel(
    override val name: String,
    val deepLink: DeepLink,
    override val style: QuickReplyStyle? = QuickReplyStyle.SECONDARY,
    override val contentDescription: String,
    override var storable: Boolean = true,
    override var disposable: Boolean = true,
) : QuickReplyViewModel {

    /**
     * Fills contentDescription with name, because the primary constructor gives it no default.
     * Style stays SECONDARY and both flags stay true.
     */
    constructor(name: String, deepLink: DeepLink) : this(name, deepLink, contentDescription = name)

    /**
     * An explicit null style is kept as null, not replaced by SECONDARY.
     */
    constructor(name: String, deepLink: DeepLink, style: QuickReplyStyle?) : this(name, deepLink, style, name)

    override fun onStorage() {
        super.onStorage()
    }
}

package sncf.oui.bot.multiplatform.viewmodel

import fr.jalvinor.bot.connector.mobile.model.QuickReplyStyle
import kotlinx.serialization.Serializable

/**
 * Serialization uses the primary constructor only; contentDescription has no default, so
 * serialized input must supply it.
 */
@Serializable
data class QuickReplyUrlViewModel(
    override val name: String,
    val url: String,
    val mimeType: String = "text/html",
    override val disposable: Boolean = false,
    override val style: QuickReplyStyle? = QuickReplyStyle.SECONDARY,
    override val contentDescription: String,
    override var storable: Boolean = true
) : QuickReplyViewModel {

    // The convenience constructors reuse the name as the content description.
    constructor(name: String, url: String) :
        this(name, url, contentDescription = name)

    /**
     * Parameters left out keep their defaults: a text/html mime type and SECONDARY style.
     */
    constructor(name: String, url: String, disposable: Boolean) :
        this(name, url, disposable = disposable, contentDescription = name)

    constructor(name: String, url: String, style: QuickReplyStyle) :
        this(name, url, style = style, contentDescription = name)

    constructor(name: String, url: String, style: QuickReplyStyle, disposable: Boolean) :
        this(name, url, disposable = disposable, style = style, contentDescription = name)

    constructor(name: String, url: String, mimeType: String, style: QuickReplyStyle) :
        this(name, url, mimeType, style = style, contentDescription = name)

    /**
     * Positional call: the sixth argument fills contentDescription, and storable keeps its default
     * of true.
     */
    constructor(name: String, url: String, mimeType: String, style: QuickReplyStyle, disposable: Boolean) :
        this(name, url, mimeType, disposable, style, name)
}

package sncf.oui.bot.multiplatform.viewmodel

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * An animation that should be displayed.
 */
@Serializable
data class AnimationViewModel(
    @SerialName("animation_name")
    override val name: String? = null,
    @SerialName("animation_url")
    override val url: String? = null,
    @SerialName("animation_delay")
    override val delay: Long = 0,
    val onTouch: List<String>? = null,
    var played: Boolean = false,
    @SerialName("animation_storable")
    override var storable: Boolean = true
) : ImageViewModel(name, url, delay)

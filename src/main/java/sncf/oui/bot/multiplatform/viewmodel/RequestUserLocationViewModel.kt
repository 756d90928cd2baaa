package sncf.oui.bot.multiplatform.viewmodel

import kotlinx.serialization.Serializable

@Serializable
data class RequestUserLocationViewModel(
    val buttonText: String,
    val labelText: String?,
    override val delay: Long = 0L,
    override val contentDescription: String? = "",

    override var storable: Boolean = true,
) : TimelineItemViewModel, Delayable {
    /**
     * Only the TimelineItemViewModel default runs here; no other supertype's onStorage is called.
     */
    override fun onStorage() {
        super<TimelineItemViewModel>.onStorage() // call default implementation
    }
}

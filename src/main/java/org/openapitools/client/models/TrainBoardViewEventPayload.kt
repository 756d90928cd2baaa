package org.openapitools.client.models

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.android.parcel.Parcelize


/**
 * Parcelize builds the Parcel code from the four constructor properties, so any new property must
 * be a type Parcelize supports.
 */
@Parcelize
data class TrainBoardViewEventPayload(

    @Json(name = "uic")
    val uic: kotlin.String,

    @Json(name = "label")
    val label: kotlin.String,

    @Json(name = "displayedBlocks")
    val displayedBlocks: kotlin.collections.List<kotlin.String>?,

    @Json(name = "filteredTransilienDestinationUIC")
    val filteredTransilienDestinationUIC: kotlin.collections.List<kotlin.String>?

) : Parcelable {

    /**
     * Copy of this instance, any argument left out keeps the current value
     */
    @JvmOverloads
    fun copyGenerated(
        uic: kotlin.String = this.uic,
        label: kotlin.String = this.label,
        displayedBlocks: kotlin.collections.List<kotlin.String>? = this.displayedBlocks,
        filteredTransilienDestinationUIC: kotlin.collections.List<kotlin.String>? = this.filteredTransilienDestinationUIC
    ): TrainBoardViewEventPayload {
        // The lists are stored by reference, so the copy shares them with this instance. With
        // JvmOverloads, Java callers can leave out trailing arguments only.
        return TrainBoardViewEventPayload(
            uic = uic,
            label = label,
            displayedBlocks = displayedBlocks,
            filteredTransilienDestinationUIC = filteredTransilienDestinationUIC
        )
    }

    companion object {

        /**
        * Create a instance of TrainBoardViewEventPayload with default value
        */
        fun defaultTestsConstructor(
            uic: kotlin.String = "uic",
            label: kotlin.String = "label",
            displayedBlocks: kotlin.collections.List<kotlin.String>? = null,
            filteredTransilienDestinationUIC: kotlin.collections.List<kotlin.String>? = null
        ): TrainBoardViewEventPayload {
            // uic and label cannot be null, so tests get fixed placeholder text. Both lists
            // default to null, not to an empty list.
            return TrainBoardViewEventPayload(
                uic = uic,
                label = label,
                displayedBlocks = displayedBlocks,
                filteredTransilienDestinationUIC = filteredTransilienDestinationUIC
            )
        }
    }
}

@file:JvmName("PropertyGetterExtensions")

package com.quavinia.fusion.common.extension

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import com.quavinia.fusion.api.model.DisruptionDetails
import com.quavinia.fusion.api.model.Location
import org.openapitools.client.models.AddressDetails
import org.threeten.bp.ZonedDateTime

// Function forms of the extension properties, for the callers that use the getter name. They sit
// in their own file so their JVM names do not clash with the properties' getters.

fun AddressDetails.getDisplayableAddress(): String? = displayableAddress

fun ZonedDateTime.getMillis(): Long = millis

val RecyclerView.ViewHolder.context: Context
    get() = itemView.context

@JvmName("contextOf")
fun RecyclerView.ViewHolder.getContext(): Context = context

/**
 * The short label when there is one, else the full label; empty when the location or both labels
 * are missing.
 */
val Location?.bestAvailableLabel: String
    get() = this?.shortLabel ?: this?.label ?: ""

/**
 * A null list gives an empty string.
 */
val List<DisruptionDetails>?.disruptionDetailListContent: String
    get() = getDisruptionDetailListContent(this.orEmpty())

package org.openapitools.client.models

import android.os.Parcelable

import com.squareup.moshi.Json

import kotlinx.android.parcel.Parcelize

@Parcelize
data class VoiceIntent (
    
    @Json(name = "intent")
    val intent: Intent,
    
    @Json(name = "entities")
    val entities: Entities,
    
    @Json(name = "retainedQuery")
    val retainedQuery: kotlin.String
    ):Parcelable {
    
    /**
     *
     * Make a shallow copy of VoiceIntent with any of its properties replaced
     * @return VoiceIntent
     */
    @Suppress("NAME_SHADOWING")
    @JvmOverloads
    fun copyGenerated (
        intent: Intent = this.intent,
        entities: Entities = this.entities,
        retainedQuery: String = this.retainedQuery
    ): VoiceIntent {
        return VoiceIntent(
        intent = intent,
        entities = entities,
        retainedQuery = retainedQuery
        )
    }

    
    companion object {
        /**
         * This test fixture is built from the nested types' own fixtures, so their defaults flow
         * through here.
         */
        fun defaultTestsConstructor(
            intent: Intent = Intent.defaultTestsConstructor(),
            entities: Entities = Entities.defaultTestsConstructor(),
            retainedQuery: String = "retainedQuery"
        ): VoiceIntent {
            return VoiceIntent(
                intent = intent,
                entities = entities,
                retainedQuery = retainedQuery
            )
        }
    }
    
    /**
     * 0 means the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

}

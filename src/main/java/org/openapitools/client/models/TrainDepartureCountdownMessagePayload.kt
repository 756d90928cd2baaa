package org.openapitools.client.models

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlin.jvm.JvmOverloads
import kotlinx.android.parcel.Parcelize

@Parcelize
data class TrainDepartureCountdownMessagePayload (

    @Json(name = "payload")
    val payload: TrainCountdownPayload?
) : Parcelable {

    /**
     * With no argument this returns an equal instance holding the same payload reference.
     */
    @JvmOverloads
    fun copyGenerated(
        payload: TrainCountdownPayload? = this.payload
    ): TrainDepartureCountdownMessagePayload = 
       
        TrainDepartureCountdownMessagePayload(payload)
        
    

    /**
     * The test factory defaults payload to null, giving a wrapper with no countdown payload.
     */
    @OptIn(ExperimentalStdlibApi::class)
    companion object {

        /**
        * A factory method for testing which can have nullable parameters and default values.
        **/
        @Suppress("TestFunctionName")
        fun defaultTestsConstructor(
            payload: TrainCountdownPayload? = null
        ): TrainDepartureCountdownMessagePayload =
            TrainDepartureCountdownMessagePayload(payload)
        
    }
}

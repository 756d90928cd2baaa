package org.openapitools.client.models

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.android.parcel.Parcelize

/**
 * Both prices are nullable, so either the estimate or the calculated price may be missing.
 */
@Parcelize
data class MaasOrderPrices (

    /* prix estimé
     */
    @Json(name = "estimated")
    val estimated: MaasOrderPrice?,
    /* Prix calculé
     */
    @Json(name = "real")
    val real: MaasOrderPrice?

):Parcelable

{
    // Copy whose omitted arguments keep this instance's values
    @JvmOverloads
    fun copyGenerated(
        estimated: MaasOrderPrice? = this.estimated,
        real: MaasOrderPrice? = this.real): MaasOrderPrices = MaasOrderPrices(
        estimated = estimated,
        real = real
    )

    companion object{
        // Every field defaults to null, so calling this with no arguments gives an instance with
        // no prices at all.
        inline fun defaultTestsConstructor(
            estimated: MaasOrderPrice? = null,
            real: MaasOrderPrice? = null): MaasOrderPrices = MaasOrderPrices(
            estimated =  estimated,
                real =  real
            )   }
    }

package org.openapitools.client.models

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlin.jvm.JvmOverloads
import kotlinx.android.parcel.Parcelize

/**
 * Parcelize builds the Parcel code from the constructor properties, so BarCode must itself be
 * parcelable for this to compile.
 */
@Parcelize
data class MTicket(
        @Json(name  = "tcnNumber")
        val tcnNumber: String,
        @Json(name  = "passengerID")
        val passengerID: String,
        @Json(name  = "segmentsID")
        val segmentsID: List<String>?,
        @Json(name  = "pnrReference")
        val pnrReference: String,
        @Json(name  = "barcode")
        val barcode: BarCode?,
        @Json(name  = "barcodeImage")
        val barcodeImage: BarCode?,
        @Json(name  = "barcodeBase64")
        val barcodeBase64: BarCode?
): Parcelable
{
    // Java-callable copy; omitted arguments keep this instance's values
    @JvmOverloads
    fun copyGenerated(tcnNumber: String = this.tcnNumber, passengerID: String = this.passengerID, segmentsID: List<String>? = this.segmentsID, pnrReference: String = this.pnrReference, barcode: BarCode? = this.barcode, barcodeImage: BarCode? = this.barcodeImage, barcodeBase64: BarCode? = this.barcodeBase64): MTicket
    {
        // Arguments are positional and four are Strings, so a swapped order still compiles but
        // mixes up fields.
        return MTicket(tcnNumber,passengerID,segmentsID,pnrReference,barcode,barcodeImage,barcodeBase64)
    }

    companion object
    {
        // Placeholder strings repeat the field names and nullable fields default to null. Without
        // JvmStatic or JvmOverloads, Java must call this through Companion with all seven
        // arguments.
        fun defaultTestsConstructor(tcnNumber: String = "tcnNumber", passengerID: String = "passengerID", segmentsID: List<String>? = null, pnrReference: String = "pnrReference", barcode: BarCode? = null, barcodeImage: BarCode? = null, barcodeBase64: BarCode? = null): MTicket
        {
            return MTicket(tcnNumber,passengerID,segmentsID,pnrReference,barcode,barcodeImage,barcodeBase64)
        }
    }
}

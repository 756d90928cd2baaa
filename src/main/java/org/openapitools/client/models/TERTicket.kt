package org.openapitools.client.models

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.android.parcel.Parcelize
import org.threeten.bp.LocalDate
import org.threeten.bp.ZonedDateTime

/**
 * Parcelize generates the parcel code from the constructor properties, so any property added here
 * must be of a type it can write. The seven non-null properties (id, firstname, lastname,
 * birthDate, price, region, productId) have no defaults, while the nullable ones may be absent
 * from the JSON.
 */
@Parcelize
data class TERTicket (

    @Json(name = "id")
    val id: kotlin.String,

    @Json(name = "firstname")
    val firstname: kotlin.String,

    @Json(name = "lastname")
    val lastname: kotlin.String,

    @Json(name = "birthDate")
    val birthDate: LocalDate,

    @Json(name = "classe")
    val classe: kotlin.String?,

    @Json(name = "direction")
    val direction: Direction?,

    @Json(name = "validityPeriod")
    val validityPeriod: TerValidityPeriod?,

    @Json(name = "sellDate")
    val sellDate: ZonedDateTime?,

    @Json(name = "price")
    val price: kotlin.Int,

    @Json(name = "region")
    val region: kotlin.String,

    @Json(name = "productId")
    val productId: kotlin.String,

    @Json(name = "refundable")
    val refundable: kotlin.Boolean?,

    @Json(name = "proofAvailable")
    val proofAvailable: kotlin.Boolean?,

    @Json(name = "sellConditions")
    val sellConditions: kotlin.String?,

    @Json(name = "imagesZipUrl")
    val imagesZipUrl: kotlin.String?,

    @Json(name = "pdfTicketUrl")
    val pdfTicketUrl: kotlin.String?,

    @Json(name = "barCodeURL")
    val barCodeURL: kotlin.String?,

    @Json(name = "barCodeString")
    val barCodeString: kotlin.String?,

    @Json(name = "controlPhotoURL")
    val controlPhotoURL: kotlin.String?,

    @Json(name = "textData")
    val textData: TERTicketTextData?,

    @Json(name = "restriction")
    val restriction: RestrictionType?

) : Parcelable
{
    // Java-callable copy; omitted arguments keep this ticket's values
    @JvmOverloads
    fun copyGenerated(
        id: kotlin.String = this.id,
        firstname: kotlin.String = this.firstname,
        lastname: kotlin.String = this.lastname,
        birthDate: LocalDate = this.birthDate,
        classe: kotlin.String? = this.classe,
        direction: Direction? = this.direction,
        validityPeriod: TerValidityPeriod? = this.validityPeriod,
        sellDate: ZonedDateTime? = this.sellDate,
        price: kotlin.Int = this.price,
        region: kotlin.String = this.region,
        productId: kotlin.String = this.productId,
        refundable: kotlin.Boolean? = this.refundable,
        proofAvailable: kotlin.Boolean? = this.proofAvailable,
        sellConditions: kotlin.String? = this.sellConditions,
        imagesZipUrl: kotlin.String? = this.imagesZipUrl,
        pdfTicketUrl: kotlin.String? = this.pdfTicketUrl,
        barCodeURL: kotlin.String? = this.barCodeURL,
        barCodeString: kotlin.String? = this.barCodeString,
        controlPhotoURL: kotlin.String? = this.controlPhotoURL,
        textData: TERTicketTextData? = this.textData,
        restriction: RestrictionType? = this.restriction

    ): TERTicket {
        // The new ticket shares nested objects such as textData, validityPeriod and sellDate with
        // this one rather than cloning them. Only the fields passed in differ; every other field
        // keeps this ticket's reference.
        return TERTicket(
            id = id,
            firstname = firstname,
            lastname = lastname,
            birthDate = birthDate,
            classe = classe,
            direction = direction,
            validityPeriod = validityPeriod,
            sellDate = sellDate,
            price = price,
            region = region,
            productId = productId,
            refundable = refundable,
            proofAvailable = proofAvailable,
            sellConditions = sellConditions,
            imagesZipUrl = imagesZipUrl,
            pdfTicketUrl = pdfTicketUrl,
            barCodeURL = barCodeURL,
            barCodeString = barCodeString,
            controlPhotoURL = controlPhotoURL,
            textData = textData,
            restriction = restriction

        )
    }

    companion object {
        /**
         * Builds a ticket for tests from placeholder values: each required string defaults to its
         * own field name, price to 0, and every nullable field to null. birthDate defaults to
         * LocalDate.now(), so tickets built on different days compare unequal under data class
         * equality, even with all other arguments the same.
         */
        fun defaultTestsConstructor(
            id: kotlin.String = "id",
            firstname: kotlin.String = "firstname",
            lastname: kotlin.String = "lastname",
            birthDate: LocalDate = LocalDate.now(),
            classe: kotlin.String? = null,
            direction: Direction? = null,
            validityPeriod: TerValidityPeriod? = null,
            sellDate: ZonedDateTime? = null,
            price: kotlin.Int = 0,
            region: kotlin.String = "region",
            productId: kotlin.String = "productId",
            refundable: kotlin.Boolean? = null,
            proofAvailable: kotlin.Boolean? = null,
            sellConditions: kotlin.String? = null,
            imagesZipUrl: kotlin.String? = null,
            pdfTicketUrl: kotlin.String? = null,
            barCodeURL: kotlin.String? = null,
            barCodeString: kotlin.String? = null,
            controlPhotoURL: kotlin.String? = null,
            textData: TERTicketTextData? = null,
            restriction: RestrictionType? = null

        ): TERTicket {
            return TERTicket(
                id = id,
                firstname = firstname,
                lastname = lastname,
                birthDate = birthDate,
                classe = classe,
                direction = direction,
                validityPeriod = validityPeriod,
                sellDate = sellDate,
                price = price,
                region = region,
                productId = productId,
                refundable = refundable,
                proofAvailable = proofAvailable,
                sellConditions = sellConditions,
                imagesZipUrl = imagesZipUrl,
                pdfTicketUrl = pdfTicketUrl,
                barCodeURL = barCodeURL,
                barCodeString = barCodeString,
                controlPhotoURL = controlPhotoURL,
                textData = textData,
                restriction = restriction

            )
        }

    }
}

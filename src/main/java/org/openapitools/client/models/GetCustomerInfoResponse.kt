package org.openapitools.client.models

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.android.parcel.Parcelize
import org.threeten.bp.ZonedDateTime

@Parcelize 
data class GetCustomerInfoResponse (

    @Json(name = "email")
    val email: kotlin.String?,

    @Json(name = "firstname")
    val firstname: kotlin.String?,

    @Json(name = "lastname")
    val lastname: kotlin.String?,

    @Json(name = "phoneNumber")
    val phoneNumber: kotlin.String?,

    @Json(name = "birthDate")
    val birthDate: kotlin.String?,

    @Json(name = "civility")
    val civility: kotlin.String?,

    @Json(name = "pictureUrl")
    val pictureUrl: kotlin.String?,

    @Json(name = "pictureUpdateDate")
    val pictureUpdateDate: ZonedDateTime?,

    @Json(name = "loyaltyCard")
    val loyaltyCard: LoyaltyCardInfoResponse?,

    @Json(name = "dematState")
    val dematState: DematStateTypes?,

    @Json(name = "dematPasses")
    val dematPasses: kotlin.collections.List<DematPassInfoResponse>?,

    @Json(name = "qrCode")
    val qrCode: kotlin.String?

): Parcelable{
    companion object {

        @Suppress("UNUSED")
        fun defaultTestsConstructor(
            email: kotlin.String? = null,
            firstname: kotlin.String? = null,
            lastname: kotlin.String? = null,
            phoneNumber: kotlin.String? = null,
            birthDate: kotlin.String? = null,
            civility: kotlin.String? = null,
            pictureUrl: kotlin.String? = null,
            pictureUpdateDate: ZonedDateTime? = null,
            loyaltyCard: LoyaltyCardInfoResponse? = null,
            dematState: DematStateTypes? = null,
            dematPasses: kotlin.collections.List<DematPassInfoResponse>? = null,
            qrCode: kotlin.String? = null
        ) = kotlin.run {
            GetCustomerInfoResponse(
                email = email,
                firstname = firstname,
                lastname = lastname,
                phoneNumber = phoneNumber,
                birthDate = birthDate,
                civility = civility,
                pictureUrl = pictureUrl,
                pictureUpdateDate = pictureUpdateDate,
                loyaltyCard = loyaltyCard,
                dematState = dematState,
                dematPasses = dematPasses,
                qrCode = qrCode
            )
        }
    }

    @JvmOverloads
    fun copyGenerated(
        email: kotlin.String? = this.email,
        firstname: kotlin.String? = this.firstname,
        lastname: kotlin.String? = this.lastname,
        phoneNumber: kotlin.String? = this.phoneNumber,
        birthDate: kotlin.String? = this.birthDate,
        civility: kotlin.String? = this.civility,
        pictureUrl: kotlin.String? = this.pictureUrl,
        pictureUpdateDate: ZonedDateTime? = this.pictureUpdateDate,
        loyaltyCard: LoyaltyCardInfoResponse? = this.loyaltyCard,
        dematState: DematStateTypes? = this.dematState,
        dematPasses: kotlin.collections.List<DematPassInfoResponse>? = this.dematPasses,
        qrCode: kotlin.String? = this.qrCode
    ) = GetCustomerInfoResponse(
        email = email,
        firstname = firstname,
        lastname = lastname,
        phoneNumber = phoneNumber,
        birthDate = birthDate,
        civility = civility,
        pictureUrl = pictureUrl,
        pictureUpdateDate = pictureUpdateDate,
        loyaltyCard = loyaltyCard,
        dematState = dematState,
        dematPasses = dematPasses,
        qrCode = qrCode
    )

    /**
     * Zero declares that the parcelled contents carry no file descriptors.
     */
    override fun describeContents(): Int = 0
}

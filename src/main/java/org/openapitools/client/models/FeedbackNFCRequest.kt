package org.openapitools.client.models

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.android.parcel.Parcelize
import org.threeten.bp.ZonedDateTime

/**
 * Request body for NFC feedback, serialised by Moshi under the JSON names given and parcelable for
 * passing between Android components. Non-nullable fields must always be supplied, while the
 * nullable ones may be null. Both helpers below pass the fields to the constructor by position, so
 * if fields are reordered or one is inserted, their argument lists must follow the same order.
 * Otherwise two fields of the same type, such as city and line, would silently swap values.
 */
@Parcelize
data class FeedbackNFCRequest (
    @Json(name = "firstName")
    val firstName: String,
    @Json(name = "lastName")
    val lastName: String,
    @Json(name = "email")
    val email: String,
    @Json(name = "dualSim")
    val dualSim: Boolean?,
    @Json(name = "requestType")
    val requestType: FeedbackNFCCategory,
    @Json(name = "requestSubType")
    val requestSubType: FeedbackNFCSubCategory,
    @Json(name = "supportNumber")
    val supportNumber: String?,
    @Json(name = "city")
    val city: String?,
    @Json(name = "line")
    val line: String?,
    @Json(name = "station")
    val station: String?,
    @Json(name = "version")
    val version: String?,
    @Json(name = "bugDate")
    val bugDate: ZonedDateTime,
    @Json(name = "contactlessFrameworkVersion")
    val contactlessFrameworkVersion: String,
    @Json(name = "operator")
    val operator: String?,
    @Json(name = "phoneModel")
    val phoneModel: String,
    @Json(name = "nbSim")
    val nbSim: Int?,
    @Json(name = "errorCode")
    val errorCode: String?,
    @Json(name = "attachments")
    val attachments: List<FeedbackAttachment>?
) : Parcelable
{
    /**
     * Copy of this instance, callable from Java with any leading subset of the fields.
     */
    @JvmOverloads
    fun copyGenerated(
        firstName: String = this.firstName,
        lastName: String = this.lastName,
        email: String = this.email,
        dualSim: Boolean? = this.dualSim,
        requestType: FeedbackNFCCategory = this.requestType,
        requestSubType: FeedbackNFCSubCategory = this.requestSubType,
        supportNumber: String? = this.supportNumber,
        city: String? = this.city,
        line: String? = this.line,
        station: String? = this.station,
        version: String? = this.version,
        bugDate: ZonedDateTime = this.bugDate,
        contactlessFrameworkVersion: String = this.contactlessFrameworkVersion,
        operator: String? = this.operator,
        phoneModel: String = this.phoneModel,
        nbSim: Int? = this.nbSim,
        errorCode: String? = this.errorCode,
        attachments: List<FeedbackAttachment>? = this.attachments
    ): FeedbackNFCRequest = FeedbackNFCRequest(
        firstName,
        lastName,
        email,
        dualSim,
        requestType,
        requestSubType,
        supportNumber,
        city,
        line,
        station,
        version,
        bugDate,
        contactlessFrameworkVersion,
        operator,
        phoneModel,
        nbSim,
        errorCode,
        attachments
    )

    // In the test defaults every nullable field is null and each required string holds its own
    // field name. Because bugDate defaults to ZonedDateTime.now(), two instances built with
    // defaults at different moments are not equal. Pass a fixed bugDate when a test compares
    // instances.
    companion object {
        /**
         * Default constructor for this class, for tests only.
         */
        fun defaultTestsConstructor(
            firstName: String = "firstName",
            lastName: String = "lastName",
            email: String = "email",
            dualSim: Boolean? = null,
            requestType: FeedbackNFCCategory = FeedbackNFCCategory.defaultTestsConstructor(),
            requestSubType: FeedbackNFCSubCategory = FeedbackNFCSubCategory.defaultTestsConstructor(),
            supportNumber: String? = null,
            city: String? = null,
            line: String? = null,
            station: String? = null,
            version: String? = null,
            bugDate: ZonedDateTime = ZonedDateTime.now(),
            contactlessFrameworkVersion: String = "contactlessFrameworkVersion",
            operator: String? = null,
            phoneModel: String = "phoneModel",
            nbSim: Int? = null,
            errorCode: String? = null,
            attachments: List<FeedbackAttachment>? = null
        ) = FeedbackNFCRequest(
            firstName,
            lastName,
            email,
            dualSim,
            requestType,
            requestSubType,
            supportNumber,
            city,
            line,
            station,
            version,
            bugDate,
            contactlessFrameworkVersion,
            operator,
            phoneModel,
            nbSim,
            errorCode,
            attachments
        )
    }
}

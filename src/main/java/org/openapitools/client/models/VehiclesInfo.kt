package org.openapitools.client.models

import android.os.Parcelable

import com.squareup.moshi.Json

import kotlinx.android.parcel.Parcelize

@Parcelize
data class VehiclesInfo (
    
    @Json(name = "id")
    val id: kotlin.String,
    
    @Json(name = "name")
    val name: kotlin.String,
    
    @Json(name = "comment")
    val comment: kotlin.String?,
    
    @Json(name = "nbAvailableCars")
    val nbAvailableCars: kotlin.Int,
    
    @Json(name = "nbAvailableParkingSlots")
    val nbAvailableParkingSlots: kotlin.Int,
    
    @Json(name = "status")
    val status: VehiclesServiceStatus?,
    
    @Json(name = "rentalStatus")
    val rentalStatus: VehiclesServiceStatus,
    
    @Json(name = "subscriptionStatus")
    val subscriptionStatus: VehiclesServiceStatus
    ):Parcelable {
    
    /**
     *
     * Make a shallow copy of VehiclesInfo with any of its properties replaced
     * @return VehiclesInfo
     */
    @Suppress("NAME_SHADOWING")
    @JvmOverloads
    fun copyGenerated (
        id: String = this.id,
        name: String = this.name,
        comment: String? = this.comment,
        nbAvailableCars: Int = this.nbAvailableCars,
        nbAvailableParkingSlots: Int = this.nbAvailableParkingSlots,
        status: VehiclesServiceStatus? = this.status,
        rentalStatus: VehiclesServiceStatus = this.rentalStatus,
        subscriptionStatus: VehiclesServiceStatus = this.subscriptionStatus
    ): VehiclesInfo {
        // Only the returned object is new; each value is passed on as it is. Through
        // @JvmOverloads, Java callers get overloads that drop trailing arguments.
        return VehiclesInfo(
        id = id,
        name = name,
        comment = comment,
        nbAvailableCars = nbAvailableCars,
        nbAvailableParkingSlots = nbAvailableParkingSlots,
        status = status,
        rentalStatus = rentalStatus,
        subscriptionStatus = subscriptionStatus
        )
    }

    
    companion object {
        /**
         * This test fixture sets the counts to 0 and comment and status to null. Both required
         * statuses take the enum's first declared constant.
         */
        fun defaultTestsConstructor(
            id: String = "id",
            name: String = "name",
            comment: String? = null,
            nbAvailableCars: Int = 0,
            nbAvailableParkingSlots: Int = 0,
            status: VehiclesServiceStatus? = null,
            rentalStatus: VehiclesServiceStatus = VehiclesServiceStatus.defaultTestsConstructor(),
            subscriptionStatus: VehiclesServiceStatus = VehiclesServiceStatus.defaultTestsConstructor()
        ): VehiclesInfo {
            return VehiclesInfo(
                id = id,
                name = name,
                comment = comment,
                nbAvailableCars = nbAvailableCars,
                nbAvailableParkingSlots = nbAvailableParkingSlots,
                status = status,
                rentalStatus = rentalStatus,
                subscriptionStatus = subscriptionStatus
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

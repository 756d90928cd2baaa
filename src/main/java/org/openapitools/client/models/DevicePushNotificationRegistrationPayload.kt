package org.openapitools.client.models

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.android.parcel.Parcelize

@Parcelize
data class DevicePushNotificationRegistrationPayload (
    @Json(name = "deviceIdentifier")
    val deviceIdentifier: kotlin.String,
    @Json(name = "deviceType")
    val deviceType: DeviceType,
    @Json(name = "deviceToken")
    val deviceToken: kotlin.String,
    @Json(name = "devicePlatform")
    val devicePlatform: kotlin.String,
    @Json(name = "version")
    val version: kotlin.String?,
    @Json(name = "isBeta")
    val isBeta: kotlin.Boolean?,
    @Json(name = "deviceLocale")
    val deviceLocale: kotlin.String?,
    @Json(name = "otherPackages")
    val otherPackages: kotlin.collections.List<kotlin.String>?,
    @Json(name = "pushNotificationConfiguration")
    val pushNotificationConfiguration: ConfigureNotificationsPayload?,
    @Json(name = "pushServiceDeviceIdentifier")
    val pushServiceDeviceIdentifier: kotlin.String?
) : Parcelable
{
    /**
     * Returns a copy of this payload; omitted arguments keep the current values.
     */
    @JvmOverloads
    fun copyGenerated(
        deviceIdentifier: kotlin.String = this.deviceIdentifier,
        deviceType: DeviceType = this.deviceType,
        deviceToken: kotlin.String = this.deviceToken,
        devicePlatform: kotlin.String = this.devicePlatform,
        version: kotlin.String? = this.version,
        isBeta: kotlin.Boolean? = this.isBeta,
        deviceLocale: kotlin.String? = this.deviceLocale,
        otherPackages: kotlin.collections.List<kotlin.String>? = this.otherPackages,
        pushNotificationConfiguration: ConfigureNotificationsPayload? = this.pushNotificationConfiguration,
        pushServiceDeviceIdentifier: kotlin.String? = this.pushServiceDeviceIdentifier
    ): DevicePushNotificationRegistrationPayload = DevicePushNotificationRegistrationPayload(deviceIdentifier,deviceType,deviceToken,devicePlatform,version,isBeta,deviceLocale,otherPackages,pushNotificationConfiguration,pushServiceDeviceIdentifier)

    // Required strings default to their own property names. deviceType defaults to the first
    // DeviceType constant (IOS), and every nullable property defaults to null. For example,
    // defaultTestsConstructor(isBeta = true) changes only isBeta.
    companion object {
        /**
        * Returns a DevicePushNotificationRegistrationPayload
        * filled with default values.
        */
        fun defaultTestsConstructor(
            deviceIdentifier: kotlin.String = "deviceIdentifier",
            deviceType: DeviceType = DeviceType.defaultTestsConstructor(),
            deviceToken: kotlin.String = "deviceToken",
            devicePlatform: kotlin.String = "devicePlatform",
            version: kotlin.String? = null,
            isBeta: kotlin.Boolean? = null,
            deviceLocale: kotlin.String? = null,
            otherPackages: kotlin.collections.List<kotlin.String>? = null,
            pushNotificationConfiguration: ConfigureNotificationsPayload? = null,
            pushServiceDeviceIdentifier: kotlin.String? = null
        ) = DevicePushNotificationRegistrationPayload(deviceIdentifier,deviceType,deviceToken,devicePlatform,version,isBeta,deviceLocale,otherPackages,pushNotificationConfiguration,pushServiceDeviceIdentifier)
    }
}

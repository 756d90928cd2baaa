package com.cysafen.sdk.ugap.melrodex.uicc.model

import com.google.gson.annotations.SerializedName

data class UICCServiceInfo(
    @SerializedName("pfVersion") val pfVersion: String? = null,
    @SerializedName("services") val services: ArrayList<Service>? = null,
    @SerializedName("OMAPI Version") val OMAPIVersion: String? = null,
    @SerializedName("identity") val identities: ArrayList<Identity>? = null
) {
    /**
     * Lists compare element by element. Service and Identity keep default equals, so elements
     * match only when they are the same instance.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UICCServiceInfo) return false

        return (this.pfVersion == other.pfVersion &&
                this.services == other.services &&
                this.OMAPIVersion == other.OMAPIVersion &&
                this.identities == other.identities)
    }

    override fun hashCode(): Int {
        // Null fields hash to 0, so an all-null instance hashes to 0.
        var result = pfVersion?.hashCode() ?: 0
        result = 31 * result + (services?.hashCode() ?: 0)
        result = 31 * result + (OMAPIVersion?.hashCode() ?: 0)
        result = 31 * result + (identities?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "UICCServiceInfo(pfVersion=$pfVersion, services=$services, OMAPIVersion=$OMAPIVersion, identities=$identities)"
    }
}

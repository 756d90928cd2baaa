package org.openapitools.client.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

open class Journey (
    @Json(name = "origin")
    open val origin: org.openapitools.client.models.AutocompleteProposal,
    @Json(name = "destination")
    open val destination: org.openapitools.client.models.AutocompleteProposal,
    @Json(name = "filteredTransportTypes")
    open val filteredTransportTypes: List<org.openapitools.client.models.TransportType>?,
    @Json(name = "includedTransportTypes")
    open val includedTransportTypes: List<org.openapitools.client.models.TransportType>?,
    @Json(name = "exclusions")
    open val exclusions: List<org.openapitools.client.models.Exclusion>?,
    @Json(name = "trainStationExclusion")
    open val trainStationExclusion: org.openapitools.client.models.StationExclusion?,
    @Json(name = "urbanStationExclusions")
    open val urbanStationExclusions: List<org.openapitools.client.models.StationExclusion>?,
    @Json(name = "directItinerary")
    open val directItinerary: Boolean?,
    @Json(name = "choosenLines")
    open val choosenLines: List<String>?,
    @Json(name = "filteredLines")
    open val filteredLines: List<String>?
) : Parcelable {
    @JvmOverloads
    fun copyGenerated(
        origin: org.openapitools.client.models.AutocompleteProposal = this.origin,
        destination: org.openapitools.client.models.AutocompleteProposal = this.destination,
        filteredTransportTypes: List<org.openapitools.client.models.TransportType>? = this.filteredTransportTypes,
        includedTransportTypes: List<org.openapitools.client.models.TransportType>? = this.includedTransportTypes,
        exclusions: List<org.openapitools.client.models.Exclusion>? = this.exclusions,
        trainStationExclusion: org.openapitools.client.models.StationExclusion? = this.trainStationExclusion,
        urbanStationExclusions: List<org.openapitools.client.models.StationExclusion>? = this.urbanStationExclusions,
        directItinerary: Boolean? = this.directItinerary,
        choosenLines: List<String>? = this.choosenLines,
        filteredLines: List<String>? = this.filteredLines
    ): Journey = Journey(
        origin,
        destination,
        filteredTransportTypes,
        includedTransportTypes,
        exclusions,
        trainStationExclusion,
        urbanStationExclusions,
        directItinerary,
        choosenLines,
        filteredLines
    )

    /**
     * The field order and the 1/0 presence ints here must match Creator.createFromParcel exactly.
     * Reordering or adding a field shifts every later read. origin and destination are non-null,
     * so they are written without a presence int.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        origin.writeToParcel(parcel, 0)
        destination.writeToParcel(parcel, 0)
        // Copied to a local because an open val may be overridden, so Kotlin cannot smart-cast the
        // property itself after the null check.
        val filteredTransportTypes = this.filteredTransportTypes
        if (filteredTransportTypes != null) {
            parcel.writeInt(1)
            parcel.writeInt(filteredTransportTypes.size);
            for (elm in filteredTransportTypes) {
                // Enums are written by constant name. Renaming a TransportType constant makes
                // parcels written with the old name fail when read back.
                parcel.writeString(elm.name)
            }
        } else {
            parcel.writeInt(0)
        }
        val includedTransportTypes = this.includedTransportTypes
        if (includedTransportTypes != null) {
            parcel.writeInt(1)
            parcel.writeInt(includedTransportTypes.size);
            for (elm in includedTransportTypes) {
                parcel.writeString(elm.name)
            }
        } else {
            parcel.writeInt(0)
        }
        val exclusions = this.exclusions
        if (exclusions != null) {
            parcel.writeInt(1)
            parcel.writeInt(exclusions.size);
            for (elm in exclusions) {
                elm.writeToParcel(parcel, 0)
            }
        } else {
            parcel.writeInt(0)
        }
        val trainStationExclusion = this.trainStationExclusion
        if (trainStationExclusion != null) {
            parcel.writeInt(1)
            trainStationExclusion.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        val urbanStationExclusions = this.urbanStationExclusions
        if (urbanStationExclusions != null) {
            parcel.writeInt(1)
            parcel.writeInt(urbanStationExclusions.size);
            for (elm in urbanStationExclusions) {
                elm.writeToParcel(parcel, 0)
            }
        } else {
            parcel.writeInt(0)
        }
        // Two ints for a nullable Boolean. null writes [0], true writes [1, 1] and false writes
        // [1, 0].
        val directItinerary = this.directItinerary
        if (directItinerary != null) {
            parcel.writeInt(1)
            parcel.writeInt(if (directItinerary) 1 else 0)
        } else {
            parcel.writeInt(0)
        }
        // writeStringList stores a null list as length -1, and createStringArrayList reads that
        // back as null. That is why these two fields get no separate presence int.
        parcel.writeStringList(choosenLines)
        parcel.writeStringList(filteredLines)
    }

    class Creator : Parcelable.Creator<Journey> {
        /**
         * Reads fields in the same order writeToParcel wrote them. Each nullable field first
         * consumes its presence int, then its payload only when that int is non-zero.
         */
        override fun createFromParcel(parcel: Parcel): Journey = Journey(
            origin = kotlinx.parcelize.parcelableCreator<org.openapitools.client.models.AutocompleteProposal>().createFromParcel(parcel),
            destination = kotlinx.parcelize.parcelableCreator<org.openapitools.client.models.AutocompleteProposal>().createFromParcel(parcel),
            filteredTransportTypes = if (parcel.readInt() == 0) {
                null
            } else {
                val len = parcel.readInt()
                val list: ArrayList<org.openapitools.client.models.TransportType> = ArrayList(len)
                for (i in 0 until len) {
                    // valueOf throws IllegalArgumentException for a name with no matching
                    // constant. The !! throws if the string read is null.
                    list.add(org.openapitools.client.models.TransportType.valueOf(parcel.readString()!!))
                }
                list
            },
            includedTransportTypes = if (parcel.readInt() == 0) {
                null
            } else {
                val len = parcel.readInt()
                val list: ArrayList<org.openapitools.client.models.TransportType> = ArrayList(len)
                for (i in 0 until len) {
                    list.add(org.openapitools.client.models.TransportType.valueOf(parcel.readString()!!))
                }
                list
            },
            exclusions = if (parcel.readInt() == 0) {
                null
            } else {
                val len = parcel.readInt()
                val list: ArrayList<org.openapitools.client.models.Exclusion> = ArrayList(len)
                for (i in 0 until len) {
                    list.add(kotlinx.parcelize.parcelableCreator<org.openapitools.client.models.Exclusion>().createFromParcel(parcel))
                }
                list
            },
            trainStationExclusion = if (parcel.readInt() == 0) {
                null
            } else {
                kotlinx.parcelize.parcelableCreator<org.openapitools.client.models.StationExclusion>().createFromParcel(parcel)
            },
            urbanStationExclusions = if (parcel.readInt() == 0) {
                null
            } else {
                val len = parcel.readInt()
                val list: ArrayList<org.openapitools.client.models.StationExclusion> = ArrayList(len)
                for(i in 0 until len) {
                    list.add(
                        kotlinx.parcelize.parcelableCreator<org.openapitools.client.models.StationExclusion>().createFromParcel(
                            parcel
                        )
                    )
                }
                list
            },
            directItinerary = if (parcel.readInt() == 0) {
                null
            } else {
                parcel.readInt() != 0
            },
            choosenLines = parcel.createStringArrayList(),
            filteredLines = parcel.createStringArrayList()
        )

        override fun newArray(size: Int): Array<Journey?> = arrayOfNulls(size)
    }

    /**
     * 0 means the parcel carries no file descriptors.
     */
    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Journey> = Creator()

        /**
         * origin and destination come from AutocompleteProposal.defaultTestsConstructor, and every
         * optional field defaults to null.
         */
        fun defaultTestsConstructor(
            origin: org.openapitools.client.models.AutocompleteProposal = org.openapitools.client.models.AutocompleteProposal.defaultTestsConstructor(),
            destination: org.openapitools.client.models.AutocompleteProposal = org.openapitools.client.models.AutocompleteProposal.defaultTestsConstructor(),
            filteredTransportTypes: List<org.openapitools.client.models.TransportType>? = null,
            includedTransportTypes: List<org.openapitools.client.models.TransportType>? = null,
            exclusions: List<org.openapitools.client.models.Exclusion>? = null,
            trainStationExclusion: org.openapitools.client.models.StationExclusion? = null,
            urbanStationExclusions: List<org.openapitools.client.models.StationExclusion>? = null,
            directItinerary: Boolean? = null,
            choosenLines: List<String>? = null,
            filteredLines: List<String>? = null
        ): Journey = Journey(
            origin,
            destination,
            filteredTransportTypes,
            includedTransportTypes,
            exclusions,
            trainStationExclusion,
            urbanStationExclusions,
            directItinerary,
            choosenLines,
            filteredLines
        )
    }
}

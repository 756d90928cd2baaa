package com.cysafen.sdk.ugap.get.aom.data.model.contracts.product

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class Description() : Serializable {

    @SerializedName("title")
    var title: String? = null
        /**
         * Setters are internal, so code outside this module can read these fields but not change
         * them.
         */
        internal set
    @SerializedName("shortDesc")
    var shortDesc: String? = null
        internal set
    @SerializedName("longDesc")
    var longDesc: String? = null
        internal set
    @SerializedName("resources")
    var resources: ArrayList<Url>? = null
        internal set

    constructor(
        title: String,
        shortDesc: String,
        longDesc: String,
        resources: ArrayList<Url>
    ) : this() {

        this.title = title
        this.shortDesc = shortDesc
        this.longDesc = longDesc
        this.resources = resources
    }

    override fun toString(): String {
        return "Description(title='$title', shortDesc='$shortDesc', longDesc='$longDesc', resources='$resources')"
    }

    /**
     * Calls traduct on each resource in list order. It does nothing when resources is null, and
     * nothing for an empty list.
     */
    fun traduct() {
        val resources = this.resources
        if (resources != null) {
            for (url in resources) {
                url.traduct()
            }
        }
    }

}

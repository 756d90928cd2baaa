package com.quavinia.sdkcommon.mpd.data.account.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Reference to the account.
 * @param accountRef reference to the account
 */
data class MpdAccountRemote(

    @SerializedName("referenceExterne")
    val accountRef: String
) : Serializable

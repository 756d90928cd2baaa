package com.cysafen.sdk.ugap.get.aom.data.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

open class Version : Serializable{

    @SerializedName("id")
    var id = ""

    @SerializedName("comment")
    var comment = ""

    /**
     * Gson fills this instance through the no-arg constructor; absent keys keep "".
     */
    constructor()


    constructor(id: String, comment: String) {
        this.id = id
        this.comment = comment
    }



    override fun toString(): String {
        return "Version(id='$id', comment='$comment')"
    }


}

package com.velbemex.mmter.data.remote.v2

import com.google.gson.annotations.SerializedName

/**
 * Gson writes the value under the JSON key "email".
 */
data class ValidateEmailRequest(
    @SerializedName("email") var email: String,
)

package com.velbemex.mmter.data.remote.model

import com.google.gson.annotations.SerializedName

enum class ProductBeneficiaryTypology (code: String){
    @SerializedName("Adulte")
    adult("Adulte"),
    @SerializedName("Enfant")
    child("Enfant"),
    @SerializedName("Animal")
    animal("Animal")

}

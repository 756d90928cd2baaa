package com.velbemex.mmter.domain.model.enums;

import com.google.gson.annotations.SerializedName;

public enum Diffusion {
    /**
     * Each SerializedName matches its code, so Gson reads and writes the same string.
     */
    @SerializedName("HORAIRE") SCHEDULING("HORAIRE"),
    @SerializedName("PRODUIT") PRODUCT("PRODUIT");

    final String code;

    Diffusion(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }
}

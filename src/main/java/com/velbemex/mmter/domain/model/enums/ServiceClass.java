package com.velbemex.mmter.domain.model.enums;

import androidx.annotation.Nullable;

public enum ServiceClass {
    FIRST("PREMIERE"),
    SECOND("DEUXIEME"),
    /**
     * ALL has a null code, so callers must handle getCode returning null.
     */
    ALL(null);

    @Nullable
    final String code;

    ServiceClass(@Nullable String code) {
        this.code = code;
    }

    @Nullable
    public String getCode() {
        return code;
    }
}

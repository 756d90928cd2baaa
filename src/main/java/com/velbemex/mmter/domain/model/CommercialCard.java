package com.velbemex.mmter.domain.model;

import androidx.annotation.Nullable;

import com.velbemex.mmter.utils.ExcludeFromGsonSerialization;

import java.io.Serializable;

import lombok.Builder;
import lombok.Value;

@Builder
@Value
public class CommercialCard implements Serializable {

    private boolean droitNational;

    private String libelleCarte;

    @Nullable
    @ExcludeFromGsonSerialization
    private String codeCarte;

    public boolean isSameCode(String code) {
        // Null-safe code match: two nulls count as equal, and a null code never matches a non-null
        // one.
        return getCodeCarte() == null && code == null || getCodeCarte() != null && getCodeCarte().equals(code);
    }

}

package com.velbemex.mmter.domain.model.enums;

import com.velbemex.mmter.domain.model.ErrorCode;

import java.util.Collections;

public enum NetworkErrors {

    OTHER("001"),
    TIMEOUT("099");

    final public String code;

    NetworkErrors(String code) {
        this.code = code;
    }

    /**
     * Wraps the code in an ErrorCode of kind NETWORK. Codes such as "001" also appear in
     * AppErrors, so only the kind tells them apart.
     */
    public ErrorCode toErrorCode() {
        return ErrorCode.builder()
            .kind(ErrorCode.Kind.NETWORK)
            .codes(Collections.singletonList(code))
            .build();
    }
}

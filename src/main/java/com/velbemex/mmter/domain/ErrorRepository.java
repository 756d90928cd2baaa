package com.velbemex.mmter.domain;

import com.velbemex.mmter.domain.model.ErrorCode;

public interface ErrorRepository {
    /**
     * May return null for an unknown code. ErrorManager handles that case.
     */
    com.velbemex.mmter.domain.model.Error findErrorByCode(ErrorCode code);
}

package com.velbemex.mmter.domain;

import com.velbemex.mmter.domain.model.ErrorCode;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Resolves error codes to displayable errors and can start a new basket through the session.
 */
@Singleton
public class ErrorManager {
    private final ErrorRepository mErrorRepository;
    private final SessionManager mSessionManager;

    @Inject
    public ErrorManager(ErrorRepository errorRepository, SessionManager sessionManager) {
        mErrorRepository = errorRepository;
        mSessionManager = sessionManager;
    }

    /**
     * Falls back to the UNEXPECTED error when the code has no entry.
     */
    public com.velbemex.mmter.domain.model.Error findErrorByCode(ErrorCode code) {
        com.velbemex.mmter.domain.model.Error error = mErrorRepository.findErrorByCode(code);
        // The fallback is another repository lookup, so if UNEXPECTED is also missing this still
        // returns null.
        return error == null ? mErrorRepository.findErrorByCode(ErrorCode.builder()
                .kind(ErrorCode.Kind.UNEXPECTED)
                .build()) : error;
    }

    public void initNewBasket() {
        mSessionManager.initNewBasket();
    }
}

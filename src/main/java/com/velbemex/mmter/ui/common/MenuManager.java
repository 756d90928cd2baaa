package com.velbemex.mmter.ui.common;

import com.velbemex.mmter.domain.SessionManager;

import javax.inject.Inject;

public class MenuManager {
    private final SessionManager mSessionManager;

    @Inject
    public MenuManager(SessionManager sessionManager) {
        mSessionManager = sessionManager;
    }

    /**
     * Reads the order id from the session on every call, with no caching here.
     */
    public String orderId() {
        return mSessionManager.orderId();
    }
}

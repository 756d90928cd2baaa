package com.melrodex.nfclib.manager;

import android.content.Context;

import com.melrodex.nfcagent.IdentityCard;

/**
 * Authentication of the NFC agent app from the identity card it hands over.
 */
public final class AuthManager {

    private static final String AUTH_PREFS_NAME = "melrodex_auth";

    private AuthManager() {
    }

    /**
     * The agent is genuine only when its signature matches the agent publisher's certificate. That certificate is
     * not part of this build, so no identity card is accepted.
     */
    public static boolean authenticateNfcAgent(IdentityCard identityCard) {
        return false;
    }

    /** Forgets what was stored about the agent's authentication. */
    public static void clearAuthPrefs(Context context) {
        context.getSharedPreferences(AUTH_PREFS_NAME, Context.MODE_PRIVATE).edit().clear().apply();
    }
}

package com.melrodex.nfclib.listener;

import com.melrodex.nfclib.response.MelrodexError;

/**
 * State of the binding to the NFC agent.
 */
public interface MelrodexListener {
    void onMelrodexConnected(boolean isReconnection);

    void onMelrodexDisconnected();

    void onMelrodexError(MelrodexError error);
}

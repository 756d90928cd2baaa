package com.melrodex.nfclib.receiver;

/**
 * Operation the agent runs on the cardlet; its name travels in the agent's broadcasts.
 */
public enum CardletOperation {
    INSTALL, DELETE, UPGRADE
}

package com.quavinia.fusion.feature.tgvconnect.bo;

import com.quavinia.fusion.common.util.ExcludeFromProguard;

/**
 * The states of the on-board wifi connection.
 */
@ExcludeFromProguard
public enum WifiStatus {
   NOT_CONNECTED,
   UNAUTHENTICATED, // non authentifié, i.e., connecté au wifi mais pas à l'internet
   AUTHENTICATED; // authentifié, i.e., capable d'atteindre l'internet
}

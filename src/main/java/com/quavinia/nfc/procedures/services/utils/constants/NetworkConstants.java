package com.quavinia.nfc.procedures.services.utils.constants;

/**
 * This is an int, so a network ID held as text must be parsed before it can match.
 */
public final class NetworkConstants {
	/* Network ID for IDF */
	public static final int IDF = 2427137;

	private NetworkConstants() {
	}

}

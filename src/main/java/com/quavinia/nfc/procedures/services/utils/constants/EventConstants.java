package com.quavinia.nfc.procedures.services.utils.constants;

/**
 * Codes are strings, so "26" never equals the int 26 or "026".
 */
public final class EventConstants {
	public static final String CODE_CONNECTION = "26";
	public static final String CODE_FIRST_VALIDATION = "21";

	private EventConstants() {
	}

}

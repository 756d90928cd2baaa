package com.quavinia.nfc.apdu.enums;

/**
 * The Enum PsoVerifySignatureResponseEnum.
 */
public enum PsoVerifySignatureResponseEnum {

	/** The correct. */
	CORRECT,
	/** The incorrect. */
	INCORRECT,
	/** The not verified. */
	NOT_VERIFIED;

}

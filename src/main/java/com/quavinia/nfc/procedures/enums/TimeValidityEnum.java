package com.quavinia.nfc.procedures.enums;

/**
 * The first five values describe the validity period. NOT_VALIDATED and VALIDATED describe the
 * validation state instead.
 */
public enum TimeValidityEnum {
	/**
	 * Expirable ticket not yet validated (even not valid)
	 */
	TO_VALIDATE,
	
	/**
	 * Transport Validity not yet started
	 */
	NOT_YET_VALID,
	
	/**
	 * Transport Validity ended. Don't mix : with Canceled !
	 */
	EXPIRED,
	
	/**
	 * Transport Validity started and not yet ended / canceled
	 */
	VALID,
	
	/**
	 * Not valid. When a valid font is neither NOT_YET_VALID nor EXPIRED.
	 */
	INVALID,
	
	/**
	 * it has not yet been validated.
	 */
	NOT_VALIDATED,
	
	/**
	 * it is currently validated. 
	 */
	VALIDATED	
}

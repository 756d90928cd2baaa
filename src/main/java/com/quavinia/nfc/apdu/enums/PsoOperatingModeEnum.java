package com.quavinia.nfc.apdu.enums;

/**
 * The Enum PsoOperatingModeEnum.
 */
public enum PsoOperatingModeEnum {

	/** The normal. */
	NORMAL,
	/** The SA M_ traceabilit y_3 byte. */
	SAM_TRACEABILITY_3_BYTE,
	/** The SA M_ traceabilit y_4 byte. */
	SAM_TRACEABILITY_4_BYTE;

}

package com.quavinia.nfc.apdu.enums;

/**
 * The Enum CsmTypeEnum.
 */
public enum CsmTypeEnum {

	/** Sam S1E. */
	SAM_S1E,
	/** Sam S1D. */
	SAM_S1D,
	/** Sam C1. */
	SAM_C1,
	/** HSM. */
	HSM,
	/** No secure session. */
	NO_SECURE_SESSION;

}

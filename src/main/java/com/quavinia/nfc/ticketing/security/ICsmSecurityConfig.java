package com.quavinia.nfc.ticketing.security;

import com.quavinia.nfc.apdu.dto.CsmContextDto;
import com.quavinia.nfc.apdu.enums.KeyTypeEnum;

/**
 *
 * Security client interface.<br/>
 * This interface has to be implemented by the consumer of the library, defining the specific Points of Variation of the API.
 * 
 */
public interface ICsmSecurityConfig {
	/**
	 * Get the user CSM context.
	 *
	 * @return CSM context
	 */
	CsmContextDto getCsmContext();

	/**
	 * Get Kif according context
	 *
	 * @param pdsd
	 *            Selected PDSD
	 * @param baseKif
	 *            Key Identifier
	 * @param keyType
	 *            Key type to use to select KIF
	 * @param kvc
	 *            KVC for differentiate
	 *
	 * @return KIF Requested by context
	 */
	Byte getKif(String pdsd, int baseKif, KeyTypeEnum keyType, byte kvc);

	/**
	 * Get KVC according context
	 *
	 * @param pdsd
	 *            Selected PDSD
	 * @param baseKif
	 *            Key Identifier
	 *
	 * @return KVC Requested by context
	 */
	Byte getKvc(String pdsd, int baseKif);

	/**
	 * Check if kvc is authorized according context
	 *
	 * @param pdsd
	 *            Selected PDSD
	 * @param baseKif
	 *            Key Identifier
	 * @param kvc
	 *            Key version to challenged
	 *
	 * @return True if authorized
	 */
	boolean isKvcAuthorized(String pdsd, int baseKif, byte kvc);

	/**
	 * Get Validator mode
	 *
	 * @return True if validator
	 */
	boolean isValidator();
}

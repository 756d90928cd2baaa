package com.quavinia.nfc.ticketing.security.sam;

import com.quavinia.nfc.ticketing.security.ICsmSecurityConfig;
import com.quavinia.nfc.ticketing.security.SessionSmartCardProxy;

/**
 * Configuration for SamSecurityManager. Its constructor rejects a null SAM proxy or a null smart
 * card proxy.
 */
public interface ISamSecurityConfig extends ICsmSecurityConfig {


	/**
	 * <p>
	 * If null use
	 * {@link com.quavinia.nfc.apdu.utils.CsmApduUtils#digestUpdateMultiple(CsmContextDto, List)} . Else,
	 * use {@link com.quavinia.nfc.apdu.utils.CsmApduUtils#digestUpdateMultiple(CsmContextDto, List, int)}  instead.
	 * </p>
	 *
	 */
	Integer getDigestUpdateMultipleMaxApduLengthAccepted();

	/**
	 * Proxy used to exchange CSM apdu with the SAM.
	 */
	ISamProxy getSamProxy();

	/**
	 * Its recorded commands and responses are digested when the session closes.
	 */
	SessionSmartCardProxy getSmartCardProxy();
}

package com.quavinia.nfc.apdu.enums;

import fr.devnied.bitlib.BytesUtils;

import org.apache.commons.lang3.StringUtils;

/**
 * The Enum ResponseCodeEnum.
 */
public enum ResponseCodeEnum {

	/** The unknown. */
	UNKNOWN(0x00, 0x00),

	/** The success. */
	SUCCESS(0x90, 0x00),

	/** The memory error. */
	MEMORY_ERROR(0x9F, 0x00),

	/** The more. */
	MORE(0x62, 0x00),

	/** The too many modifications. */
	TOO_MANY_MODIFICATIONS(0x64, 0x00),

	/** The command length not supported. */
	COMMAND_LENGTH_NOT_SUPPORTED(0x67, 0x00),

	/** The security conditions not fulfilled. */
	SECURITY_CONDITIONS_NOT_FULFILLED(0x69, 0x82),

	/** The acces forbidden. */
	ACCES_FORBIDDEN(0x69, 0x85),

	/** The command not allowed. */
	COMMAND_NOT_ALLOWED(0x69, 0x86),

	/** The bad signature. */
	BAD_SIGNATURE(0x69, 0x88),

	/** The wrong ef file. */
	WRONG_EF_FILE(0x69, 0x81),

	/** The file not found. */
	FILE_NOT_FOUND(0x6A, 0x82),
	/** The Record Not Found */
	RECORD_NOT_FOUND(0x6A, 0x83),

	/** The p2 not supported. */
	P2_NOT_SUPPORTED(0x6B, 0x00),

	/** The command not available. */
	COMMAND_NOT_AVAILABLE(0x6D, 0x00),

	/** The incorrect class. */
	INCORRECT_CLASS(0x6E, 0x00),

	/** The invalidated df. */
	INVALIDATED_DF(0x62, 0x83);

	protected int sw1;
	protected int sw2;

	/**
	 * Instantiates a new response code enum.
	 *
	 * @param hexaSW1
	 *            the hexa sw1
	 * @param hexaSW2
	 *            the hexa sw2
	 */
	private ResponseCodeEnum(int hexaSW1, int hexaSW2) {
		this.sw1 = hexaSW1;
		this.sw2 = hexaSW2;
	}

	/**
	 * Gets the response code enum.
	 *
	 * @param sw1
	 *            the sw1
	 * @param sw2
	 *            the sw2
	 * @return the response code enum
	 */
	public static ResponseCodeEnum getResponseCodeEnum(int sw1, int sw2) {
		for (ResponseCodeEnum responseCode : ResponseCodeEnum.values()) {
			if (responseCode.sw1 == sw1 && responseCode.sw2 == sw2) {
				return responseCode;
			}
		}
		return ResponseCodeEnum.UNKNOWN;
	}

	/**
	 * Gets the sw1 sw2 value.
	 *
	 * @return the sw1 sw2 value
	 */
	public int getSW1SW2() {
		return (this.sw1 << 8) | this.sw2;
	}

	/**
	 * Gets the response code enum.
	 *
	 * @param hexaString
	 *            the hexa last sw1 sw2 response
	 * @return the response code enum
	 */
	public static ResponseCodeEnum getResponseCodeEnum(String hexaString) {
		ResponseCodeEnum response = ResponseCodeEnum.UNKNOWN;
		if (!StringUtils.isEmpty(hexaString) && hexaString.length() >= 4) {
			byte[] bytes;
			if (hexaString.length() == 4) {
				bytes = BytesUtils.fromString(hexaString);
			} else {
				bytes = BytesUtils.fromString(hexaString.substring(hexaString.length() - 4, hexaString.length()));
			}
			response = ResponseCodeEnum.getResponseCodeEnum(bytes[0] & 0xFF, bytes[1] & 0xFF);
		}
		return response;
	}
}

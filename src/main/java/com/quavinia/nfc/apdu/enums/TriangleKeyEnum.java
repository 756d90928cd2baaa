package com.quavinia.nfc.apdu.enums;

/**
 * The Enum TriangleKeyEnum.
 */
public enum TriangleKeyEnum implements ICalypsoKey {
	ISSUING_TDES((byte) 0x21, (byte) 0x0C, KeyTypeEnum.ISSUING),
	LOADING_TDES((byte) 0x27, (byte) 0x0C, KeyTypeEnum.LOADING),
	VALIDATION_TDES((byte) 0x30, (byte) 0x0C, KeyTypeEnum.VALIDATING),

	ISSUING_DESX((byte) 0x21, (byte) 0x0E, KeyTypeEnum.ISSUING),
	LOADING_DESX((byte) 0x27, (byte) 0x0E, KeyTypeEnum.LOADING),
	VALIDATION_DESX((byte) 0x30, (byte) 0x0E, KeyTypeEnum.VALIDATING);

	/** The kif. */
	private final byte kif;

	/** The kvc. */
	private final byte kvc;

	/** The key type. */
	private final KeyTypeEnum keyType;

	/**
	 * Instantiates a new triangle key enum.
	 *
	 * @param kif
	 *            the kif
	 * @param kvc
	 *            the kvc
	 * @param keyType
	 *            the key type
	 */
	private TriangleKeyEnum(byte kif, byte kvc, KeyTypeEnum keyType) {
		this.kif = kif;
		this.kvc = kvc;
		this.keyType = keyType;
	}

	/**
	 * Get the key type
	 *
	 * @return the keyType
	 */
	@Override
	public KeyTypeEnum getKeyType() {
		return this.keyType;
	}

	/**
	 * Get the KIF value of the CalypsoKEy
	 * 
	 * @return the kif
	 */
	@Override
	public byte getKif() {
		return this.kif;
	}

	/**
	 * Get the KIF + KVC values of the CalypsoKEy
	 * 
	 * @return
	 */
	@Override
	public String getKifKvc() {
		return String.format("", this.kif) + String.format("", this.kvc);
	}

	/**
	 * Get the KVC value of the CalypsoKEy
	 *
	 * @return the kvc
	 */
	@Override
	public byte getKvc() {
		return this.kvc;
	}

	/**
	 * Get the key associated to a kvc value
	 *
	 * @param kif
	 *            the kif
	 * @param kvc
	 *            the kvc
	 * @return the enum associated
	 */
	@Override
	public TriangleKeyEnum getValueOf(String kif, String kvc) {
		TriangleKeyEnum result = null;
		switch (kif) {
		case "21":
			result = "".equals(kvc) ? TriangleKeyEnum.ISSUING_TDES : TriangleKeyEnum.ISSUING_DESX;
			break;
		case "27":
			result = "".equals(kvc) ? TriangleKeyEnum.LOADING_TDES : TriangleKeyEnum.LOADING_DESX;
			break;
		case "30":
			result = "".equals(kvc) ? TriangleKeyEnum.VALIDATION_TDES : TriangleKeyEnum.VALIDATION_DESX;
			break;
		default:
			break;
		}

		return result;
	}
}

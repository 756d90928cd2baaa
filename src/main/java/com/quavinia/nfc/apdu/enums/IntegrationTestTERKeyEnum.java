package com.quavinia.nfc.apdu.enums;

/**
 * The Enum IntegrationTestTERKeyEnum.
 */
public enum IntegrationTestTERKeyEnum implements ICalypsoKey {
	ISSUING_DES((byte) 0x21, (byte) 0x41, KeyTypeEnum.ISSUING),
	LOADING_DES((byte) 0x27, (byte) 0x41, KeyTypeEnum.LOADING),
	VALIDATION_DES((byte) 0x30, (byte) 0x41, KeyTypeEnum.VALIDATING),

	ISSUING_DESX((byte) 0x21, (byte) 0x42, KeyTypeEnum.ISSUING),
	LOADING_DESX((byte) 0x27, (byte) 0x42, KeyTypeEnum.LOADING),
	VALIDATION_DESX((byte) 0x30, (byte) 0x42, KeyTypeEnum.VALIDATING),

	ISSUING_TDES((byte) 0x21, (byte) 0x4F, KeyTypeEnum.ISSUING),
	LOADING_TDES((byte) 0x27, (byte) 0x4F, KeyTypeEnum.LOADING),
	VALIDATION_TDES((byte) 0x30, (byte) 0x4F, KeyTypeEnum.VALIDATING);

	/** The kif. */
	private final byte kif;

	/** The kvc. */
	private final byte kvc;

	/** The key type. */
	private final KeyTypeEnum keyType;

	/**
	 * Instantiates a new integration test TER key enum.
	 *
	 * @param kif
	 *            the kif
	 * @param kvc
	 *            the kvc
	 * @param keyType
	 *            the key type
	 */
	private IntegrationTestTERKeyEnum(byte kif, byte kvc, KeyTypeEnum keyType) {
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
	 * No key lookup is supported for this key set.
	 *
	 * @param kif
	 *            the kif
	 * @param kvc
	 *            the kvc
	 * @return always null
	 */
	@Override
	public ICalypsoKey getValueOf(String kif, String kvc) {
		return null;
	}
}

package com.quavinia.nfc.apdu.enums;

/**
 * The Enum Navigo2013KeyEnum.
 */
public enum Navigo2013KeyEnum implements ICalypsoKey {

	/** The issuing desx. */
	ISSUING_DESX((byte) 0x21, (byte) 0x7E, KeyTypeEnum.ISSUING),
	/** The loading desx. */
	LOADING_DESX((byte) 0x27, (byte) 0x7E, KeyTypeEnum.LOADING),
	/** The validation desx. */
	VALIDATION_DESX((byte) 0x30, (byte) 0x7E, KeyTypeEnum.VALIDATING),

	RK_ISSUING_DESX((byte) 0x21, (byte) 0x7D, KeyTypeEnum.ISSUING),
	RK_LOADING_DESX((byte) 0x27, (byte) 0x7D, KeyTypeEnum.LOADING),
	RK_VALIDATION_DESX((byte) 0x30, (byte) 0x7D, KeyTypeEnum.VALIDATING),

	/** The rkp issuing desx. */
	RKP_ISSUING_DESX((byte) 0x21, (byte) 0x95, KeyTypeEnum.ISSUING),
	/** The rkp loading desx. */
	RKP_LOADING_DESX((byte) 0x27, (byte) 0x95, KeyTypeEnum.LOADING),
	/** The rkp validation desx. */
	RKP_VALIDATION_DESX((byte) 0x30, (byte) 0x95, KeyTypeEnum.VALIDATING),

	/** The UKD TRAC1 X. */
	UKD_TRAC1_X((byte) 0xEC, (byte) 0x15, KeyTypeEnum.OTHER_AUTHENTICATE),
	/** The UKD TRAC2 X. */
	UKD_TRAC2_X((byte) 0xEC, (byte) 0x95, KeyTypeEnum.OTHER_AUTHENTICATE);

	/** The kif. */
	private final byte kif;

	/** The kvc. */
	private final byte kvc;

	/** The key type. */
	private final KeyTypeEnum keyType;

	/**
	 * Instantiates a new navigo2013 key enum.
	 *
	 * @param kif
	 *            the kif
	 * @param kvc
	 *            the kvc
	 * @param keyType
	 *            the key type
	 */
	private Navigo2013KeyEnum(byte kif, byte kvc, KeyTypeEnum keyType) {
		this.kif = kif;
		this.kvc = kvc;
		this.keyType = keyType;
	}

	/*
	 * (non-Javadoc)
	 *
	 * @see com.quavinia.nfc.apdu.enums.ICalypsoKey#getKeyType()
	 */
	@Override
	public KeyTypeEnum getKeyType() {
		return this.keyType;
	}

	/*
	 * (non-Javadoc)
	 *
	 * @see com.quavinia.nfc.apdu.enums.ICalypsoKey#getKif()
	 */
	@Override
	public byte getKif() {
		return this.kif;
	}

	/*
	 * (non-Javadoc)
	 *
	 * @see com.quavinia.nfc.apdu.enums.ICalypsoKey#getKifKvc()
	 */
	@Override
	public String getKifKvc() {
		return String.format("", this.kif) + String.format("", this.kvc);
	}

	/*
	 * (non-Javadoc)
	 *
	 * @see com.quavinia.nfc.apdu.enums.ICalypsoKey#getKvc()
	 */
	@Override
	public byte getKvc() {
		return this.kvc;
	}

	/*
	 * (non-Javadoc)
	 *
	 * @see com.quavinia.nfc.apdu.enums.ICalypsoKey#getValueOf(java.lang.String,
	 * java.lang.String)
	 */
	@Override
	public ICalypsoKey getValueOf(String kif, String kvc) {
		Navigo2013KeyEnum result = null;
		switch (kvc) {
		case "7E":
			switch (kif) {
			case "21":
				result = Navigo2013KeyEnum.ISSUING_DESX;
				break;
			case "27":
				result = Navigo2013KeyEnum.LOADING_DESX;
				break;
			case "30":
				result = Navigo2013KeyEnum.VALIDATION_DESX;
				break;
			default:
				break;
			}
			break;
		case "7D":
			switch (kif) {
			case "21":
				result = Navigo2013KeyEnum.RK_ISSUING_DESX;
				break;
			case "27":
				result = Navigo2013KeyEnum.RK_LOADING_DESX;
				break;
			case "30":
				result = Navigo2013KeyEnum.RK_VALIDATION_DESX;
				break;
			default:
				break;
			}
			break;
		case "95":
			switch (kif) {
			case "21":
				result = Navigo2013KeyEnum.RKP_ISSUING_DESX;
				break;
			case "27":
				result = Navigo2013KeyEnum.RKP_LOADING_DESX;
				break;
			case "30":
				result = Navigo2013KeyEnum.RKP_VALIDATION_DESX;
				break;
			case "EC":
				result = Navigo2013KeyEnum.UKD_TRAC2_X;
				break;
			default:
				break;
			}
			break;
		case "15":
			if ("".equals(kif)) {
				result = Navigo2013KeyEnum.UKD_TRAC1_X;
			}
			break;
		default:
			break;
		}
		return result;
	}
}

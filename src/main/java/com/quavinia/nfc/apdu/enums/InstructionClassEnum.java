package com.quavinia.nfc.apdu.enums;

/**
 * The Enum InstructionClassEnum.
 */
public enum InstructionClassEnum {

	PORTABLE_OBJECT(0x00),
	SECURED_APPLICATION_MODULE(0x80),
	COMPATIBILITY_REV2(0x94);

	/** The class. */
	private final int cla;

	/**
	 * Class Instruction Enum
	 */
	private InstructionClassEnum(int cla) {
		this.cla = cla;
	}

	/**
	 * @return class
	 */
	public int getCla() {
		return cla;
	}

}

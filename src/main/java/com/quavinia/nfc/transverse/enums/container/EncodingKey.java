package com.quavinia.nfc.transverse.enums.container;

/**
 * These are the codes for EncodingFormatEnum keys, which uses literals for 0 to 9, so both must
 * stay equal. Codes 0x01 to 0x10 follow the ISO 8859 part number, e.g. 0x0a is part 10. UTF-8
 * jumps to 0x20, so 0x11 to 0x1f map to no encoding.
 */
public class EncodingKey
{
	private EncodingKey()
	{
	}

	/** Ignored */
	public static final int IGNORED_KEY = 0x00;
	/** ISO_8859_1 */
	public static final int ISO_8859_1_KEY = 0x01;
	/** ISO_8859_2 */
	public static final int ISO_8859_2_KEY = 0x02;
	/** ISO_8859_3 */
	public static final int ISO_8859_3_KEY = 0x03;
	/** ISO_8859_4 */
	public static final int ISO_8859_4_KEY = 0x04;
	/** ISO_8859_5 */
	public static final int ISO_8859_5_KEY = 0x05;
	/** ISO_8859_6 */
	public static final int ISO_8859_6_KEY = 0x06;
	/** ISO_8859_7 */
	public static final int ISO_8859_7_KEY = 0x07;
	/** ISO_8859_8 */
	public static final int ISO_8859_8_KEY = 0x08;
	/** ISO_8859_9 */
	public static final int ISO_8859_9_KEY = 0x09;
	/** ISO_8859_10 */
	public static final int ISO_8859_10_KEY = 0x0a;
	/** ISO_8859_11 */
	public static final int ISO_8859_11_KEY = 0x0b;
	/** ISO_8859_12 */
	public static final int ISO_8859_12_KEY = 0x0c;
	/** ISO_8859_13 */
	public static final int ISO_8859_13_KEY = 0x0d;
	/** ISO_8859_14 */
	public static final int ISO_8859_14_KEY = 0x0e;
	/** ISO_8859_15 */
	public static final int ISO_8859_15_KEY = 0x0f;
	/** ISO_8859_16 */
	public static final int ISO_8859_16_KEY = 0x10;
	/** UTF_8 */
	public static final int UTF_8_KEY = 0x20;
}

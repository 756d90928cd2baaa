package com.quavinia.nfc.transverse.enums.container;

import com.quavinia.nfc.transverse.enums.IKeyGenericEnum;

import java.nio.charset.Charset;

/**
 * Enum des format d'encodage de container
 */
public enum EncodingFormatEnum implements IKeyGenericEnum
{
	/**
	 * Ignored
	 */
	IGNORED(0, Charset.forName("UTF-8")),
	/**
	 * ISO/CEI 8859-1 (Latin-1)
	 */
	ISO_8859_1(1, Charset.forName("ISO_8859_1")),
	/**
	 * ISO/CEI 8859-2 (Latin-2)
	 */
	ISO_8859_2(2, Charset.forName("ISO-8859-2")),
	/**
	 * ISO/CEI 8859-3 (Latin-3)
	 */
	ISO_8859_3(3, Charset.forName("ISO-8859-3")),
	/**
	 * ISO/CEI 8859-4 (Latin-4)
	 */
	ISO_8859_4(4, Charset.forName("ISO-8859-4")),
	/**
	 * ISO/CEI 8859-5
	 */
	ISO_8859_5(5, Charset.forName("ISO-8859-5")),
	/**
	 * ISO/CEI 8859-6
	 */
	ISO_8859_6(6, Charset.forName("ISO-8859-6")),
	/**
	 * ISO/CEI 8859-7
	 */
	ISO_8859_7(7, Charset.forName("ISO-8859-7")),
	/**
	 * ISO/CEI 8859-8
	 */
	ISO_8859_8(8, Charset.forName("ISO-8859-8")),
	/**
	 * ISO/CEI 8859-9
	 */
	ISO_8859_9(9, Charset.forName("ISO-8859-9")),
	/**
	 * ISO/CEI 8859-10 (decoded as UTF-8)
	 */
	ISO_8859_10(EncodingKey.ISO_8859_10_KEY, Charset.forName("UTF-8")),
	/**
	 * ISO/CEI 8859-11
	 */
	ISO_8859_11(EncodingKey.ISO_8859_11_KEY, Charset.forName("ISO-8859-11")),
	/**
	 * ISO/CEI 8859-12 (decoded as UTF-8)
	 */
	ISO_8859_12(EncodingKey.ISO_8859_12_KEY, Charset.forName("UTF-8")),
	/**
	 * ISO/CEI 8859-13
	 */
	ISO_8859_13(EncodingKey.ISO_8859_13_KEY, Charset.forName("ISO-8859-13")),
	/**
	 * ISO/CEI 8859-14 (decoded as UTF-8)
	 */
	ISO_8859_14(EncodingKey.ISO_8859_14_KEY, Charset.forName("UTF-8")),
	/**
	 * ISO/CEI 8859-15
	 */
	ISO_8859_15(EncodingKey.ISO_8859_15_KEY, Charset.forName("ISO-8859-15")),
	/**
	 * ISO/CEI 8859-16 (decoded as UTF-8)
	 */
	ISO_8859_16(EncodingKey.ISO_8859_16_KEY, Charset.forName("UTF-8")),
	/**
	 * UTF-8
	 */
	UTF_8(EncodingKey.UTF_8_KEY, Charset.forName("UTF-8"));

	/**
	 * Key (Business)
	 */
	private final int key;

	/** charset */
	private transient final Charset charset;

	// CONSTRUCTOR

	EncodingFormatEnum(final int key, final Charset charset)
	{
		this.key = key;
		// Charset.forName runs when the enum class is initialized. A charset missing from the JVM
		// throws there, and the whole enum then fails to load; the JVM is required to provide only
		// UTF-8 and ISO-8859-1 among those used here. transient has no effect, because enums are
		// serialized by name.
		this.charset = charset;
	}

	// GETTER - SETTER

	/**
	 * Gets Charset
	 *
	 * @return charset
	 */
	public Charset getCharset()
	{
		// For IGNORED and ISO_8859_10, _12, _14 and _16, this returns UTF-8, not the named Latin
		// set.
		return charset;
	}

	@Override
	public int getKey()
	{
		return key;
	}
}

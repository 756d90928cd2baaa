package com.quavinia.nfc.apdu.enums;

/**
 * The Interface ICalypsoKey.
 */
public interface ICalypsoKey {

	/**
	 * Gets the key type.
	 *
	 * @return the key type
	 */
	public KeyTypeEnum getKeyType();

	/**
	 * Get the KIF value of the CalypsoKEy
	 *
	 * @return the kif
	 */
	public byte getKif();

	/**
	 * Gets the kif kvc.
	 *
	 * @return the kif kvc
	 */
	public String getKifKvc();

	/**
	 * Get the KVC value of the CalypsoKEy
	 *
	 * @return the kvc
	 */
	public byte getKvc();

	/**
	 * Gets the value of.
	 *
	 * @param kif            the kif
	 * @param kvc            the kvc
	 * @return the value of
	 */
	public ICalypsoKey getValueOf(String kif, String kvc);
}

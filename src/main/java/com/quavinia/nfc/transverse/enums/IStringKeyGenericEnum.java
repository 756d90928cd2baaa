package com.quavinia.nfc.transverse.enums;

/**
 * Generic interface pour les enums avec une clé en string
 */
public interface IStringKeyGenericEnum
{
	/**
	 * Gets key
	 *
	 * @return valeur de la clé
	 */
	String getKey();
}

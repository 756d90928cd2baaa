package com.quavinia.nfc.transverse.enums;

/**
 * Generic interface pour les enums avec une clé en short
 */
public interface IShortKeyGenericEnum
{
	/**
	 * Gets key
	 *
	 * @return valeur de la clé
	 */
	short getKey();
}

package com.quavinia.nfc.transverse.enums;

/**
 * Generic interface pour les enums avec une clé
 */
public interface IKeyGenericEnum
{
	/**
	 * Gets key
	 *
	 * @return valeur de la clé
	 */
	int getKey();

	/** @return le nom de l'enum */
	String name();
}

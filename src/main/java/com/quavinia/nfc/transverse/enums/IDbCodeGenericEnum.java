package com.quavinia.nfc.transverse.enums;

/**
 * Generic interface pour les enums avec une clé BDD
 */
public interface IDbCodeGenericEnum
{
	/**
	 * Gets Code (BDD)
	 *
	 * @return valeur de la clé
	 */
	String getDbCode();
}

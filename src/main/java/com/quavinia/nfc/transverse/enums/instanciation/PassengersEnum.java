package com.quavinia.nfc.transverse.enums.instanciation;

import com.quavinia.nfc.transverse.enums.IDbCodeGenericEnum;
import com.quavinia.nfc.transverse.enums.IKeyGenericEnum;

/**
 * Keys equal ordinals here (0 to 4), but convert through getKey so that reordering constants never
 * changes stored values.
 */
public enum PassengersEnum implements IKeyGenericEnum,IDbCodeGenericEnum {
	// @formatter:off
	/** Indéterminé : 0 */
	UNDEFINED (0, "UNDE"),
	/** Un seul Passager : 1 */
	SINGLE_PASSENGER(1, "SI_P"),
	/** Passagers Multiples de même type : 2 */
	MULTIPLE_PASSG_SAME_TYPE (2, "MPST"),
	/** Passagers Multiples de type différent : 3 */
	MULTIPLE_PASSG_MULT_TYPE (3, "MPMT"),
	/** Petit Groupe : 4 */
	SMALL_GROUP(4, "SMGP");
	// @formatter:on
	
	private final int key;
	private final String dbCode;
	
	PassengersEnum(int key, String dbCode) {
		this.key = key;
		this.dbCode = dbCode;
	}
	
	@Override
	public String getDbCode() {
		return dbCode;
	}
	
	@Override
	public int getKey() {
		return key;
	}
}

package com.quavinia.nfc.transverse.enums.instanciation;

import com.quavinia.nfc.transverse.enums.IDbCodeGenericEnum;
import com.quavinia.nfc.transverse.enums.IKeyGenericEnum;

/** Types d'instanciation SNCF (Ticket / Pass / ...) */
public enum TypeInstanciationEnum implements IKeyGenericEnum, IDbCodeGenericEnum {
	// @formatter:off
	/** Indéterminé : 0 */
	UNDETERMINED(0, "UNDE"),
	/** Pass : 1 */
	PASS(1, "PASS"),
	/** Ticket : 2 */
	TICKET(2, "TICK"),
	/** Valeur stockée : 3 */
	STORED_VALUE(3, "STVA"),
	/** Droit complexe : 4 */
	COMPLEX_RIGHT(4, "CPLE");
	// @formatter:on
	
	private final int key;
	/**
	 * Key 0 is UNDETERMINED. PassengersEnum also uses dbCode UNDE, so dbCode values are unique
	 * only within a single enum.
	 */
	private final String dbCode;
	
	TypeInstanciationEnum(int key, String dbCode) {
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

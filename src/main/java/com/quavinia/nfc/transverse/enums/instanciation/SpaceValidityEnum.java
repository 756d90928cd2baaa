package com.quavinia.nfc.transverse.enums.instanciation;

import com.quavinia.nfc.transverse.enums.IDbCodeGenericEnum;
import com.quavinia.nfc.transverse.enums.IKeyGenericEnum;

/**
 * Keys run 0 to 12 in declaration order. dbCode values are not derived from constant names, so
 * look them up through getDbCode.
 */
public enum SpaceValidityEnum implements IKeyGenericEnum,IDbCodeGenericEnum {
	// @formatter:off
	/** Aucun trajet type défini */
	NONE(0, "NONE"),
	/** A/R */
	F_T(1, "F_T"),
	/** A/R, Supplément entre origine ou destination */
	F_T_SUPPL_O_OR_D(2, "FOOD"),
	/** A/R, Supplément entre origine et destination */
	F_T_SUPPL_O_AND_D(3, "FSOD"),
	/** A/R, Via */
	F_T_VIA(4, "FT_V"),
	/** A/R, Supplément entre origine ou destination */
	F_T_THG_SUPPL_O_OR_D(5, "FTTS"),
	/** A/R, Supplément entre origine et destination */
	F_T_THG_SUPPL_O_ET_D(6, "FTOD"),
	/** Concentrique à l’origine */
	CONCENTRIC_ZONE(7, "COZO"),
	/** Alvéaire à l’origine */
	ALVEOLAR_ZONE(8, "ALZO"),
	/** Zone A/R */
	ZONE_F_T(9, "ZOFT"),
	/** Zone A/R, Supplément à destination */
	ZONE_F_T_SUPPL_D(10, "ZOSD"),
	/** Régional */
	REGIONAL(11, "REGI"),
	/** Ticket T+ */
	TICKET_T_PLUS(12, "T_TP"),
	/**
	 * The trailing comma before this semicolon lets constants be appended without editing the
	 * previous line.
	 */
	;
	// @formatter:on
	
	private final int key;
	private final String dbCode;
	
	SpaceValidityEnum(int key, String dbCode) {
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

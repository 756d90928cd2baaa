package com.quavinia.nfc.parser.format.intercode.v2.enums;

import com.quavinia.nfc.parser.format.intercode.commons.enums.IHolderCardStatusEnum;

/**
 * Etat de la carte
 *
 */
public enum HolderCardStatusEnumV2 implements IHolderCardStatusEnum {

	/**
	 * Etat Anonyme
	 */
	ANONYMOUS(0x00),

	/**
	 * Etat Identifié
	 */
	IDENTIFIED(0x01),

	/**
	 * Etat Personnalisé
	 */
	PERSONALISED(0x02),

	/**
	 * Spécifique fournisseur
	 */
	PROVIDER_SPECIFIC(0x03),

	/**
	 * Forfait annuel Navigo
	 */
	NAVIGO_ANNUAL(0x06),

	/**
	 * Imagine R
	 */
	IMAGINE_R(0x0E),

	/**
	 * Réservé pour des besoins de compatibilité en phase 1
	 */
	RESERVED_COMPATIBILITY_STEP_1(0x0F);

	private final int key;

	HolderCardStatusEnumV2(int key) {
		this.key = key;
	}

	/**
	 * All keys lie between 0x00 and 0x0F, which matches the 4-bit holderDataCardStatus field of
	 * IntercodeHolderV2. A status above 0x0F would not fit there.
	 */
	@Override
	public int getKey() {
		return this.key;
	}

}

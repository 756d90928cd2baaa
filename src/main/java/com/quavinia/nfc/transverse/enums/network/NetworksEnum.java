package com.quavinia.nfc.transverse.enums.network;

import com.quavinia.nfc.transverse.enums.IKeyGenericEnum;

/** Liste des réseaux */
public enum NetworksEnum implements IKeyGenericEnum {
	// @formatter:off
	SELECTION(0x0000),
	/**
	 * SELECTION above has key 0. The other constants are sorted by name, not by key, so
	 * declaration order says nothing about key order. Keys fit in 24 bits.
	 */
	AUV(0x250905),
	BNO(0x250906),
	BOU(0x250907),
	CAR(0x250909),
	COR(0x250910),
	CTS(0x250091),
	FCO(0x250911),
	LIM(0x250914),
	LRO(0x250913),
	MPI(0x250916),
	PCH(0x250919),
	PIC(0x250918),
	RECETTE_GENERIQUE(0x250991),
	RECETTE_GENERIQUE_2(0x250992),
	REGION_ALSACE(0x250904),
	REGION_AUVERGNE_RHONE_ALPES(0x250502),
	REGION_BOURGOGNE_FRANCHE_COMTE(0x250922),
	REGION_BRETAGNE(0x250908),
	REGION_CENTRE_VAL_DE_LOIRE(0x250072),
	REGION_GRAND_EST(0x250915),
	REGION_HAUTS_DE_FRANCE(0x250000),
	REGION_NORMANDIE(0x250912),
	REGION_NOUVELLE_AQUITAINE(0x250921),
	REGION_OCCITANIE(0x250924),
	REGION_PAYS_DE_LA_LOIRE(0x250917),
	REGION_PROVENCE_ALPES_COTE_D_AZUR(0x250920),
	RENNES(0x250903),
	RESEAU_SNCF(0xa00002),
	RNF(0x250999),
	STI(0x250901);
	// @formatter:on
	
	private final int key;
	
	NetworksEnum(final int key) {
		this.key = key;
	}
	
	@Override
	public int getKey() {
		return key;
	}
}

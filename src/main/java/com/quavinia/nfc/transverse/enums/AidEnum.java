package com.quavinia.nfc.transverse.enums;

import com.quavinia.nfc.transverse.enums.container.ContainerDomainEnum;

/**
 * Chaque environement (triangle, abl_X, ...) a un AID (Application IDentifier) particulier.<br/>
 * L'enum, sous forme de chaîne hexadécimale, est utilisé à l'initialisation de la lecture pour sélectionner l'Application Calypso correspondante.<br/>
 * Lorsque aucune AID ne correspond à l'application en cours (nominal), elle prend la valeur unknown.
 */
public enum AidEnum
{
	/** Inconnu */
	UNKNOWN(ContainerDomainEnum.OTHER, "00000000000000000000"),

	/** AID TRIANGLE_2 */
	TRIANGLE_2(ContainerDomainEnum.TICKETING, "A000000291A000000191"),

	/** AID ABL_ALSACE */
	ABL_ALSACE(ContainerDomainEnum.TICKETING, "A0000004040125090401"),
	/** AID ABL_AQUITAINE */
	ABL_AQUITAINE(ContainerDomainEnum.TICKETING, "A0000004040125092101"),
	/** AID ABL_AUVERGNE */
	ABL_AUVERGNE(ContainerDomainEnum.TICKETING, "A0000004040125090501"),
	/** AID ABL_BRETAGNE */
	ABL_BRETAGNE(ContainerDomainEnum.TICKETING, "A0000004040125090801"),
	/** AID ABL_CENTRE */
	ABL_CENTRE(ContainerDomainEnum.TICKETING, "A0000004040125007201"),
	/** AID ABL_HAUTS_DE_FRANCE */
	ABL_HAUTS_DE_FRANCE(ContainerDomainEnum.TICKETING, "A0000004040125000001"),
	/** AID ABL_IDF */
	ABL_IDF(ContainerDomainEnum.TICKETING, "A0000004040125090101"),
	/** AID ABL_LANGUEDOC_ROUSSILLON */
	ABL_LANGUEDOC_ROUSSILLON(ContainerDomainEnum.TICKETING, "A0000004040125091301"),
	/** AID ABL_LORRAINE */
	ABL_LORRAINE(ContainerDomainEnum.TICKETING, "A0000004040125091501"),
	/** AID ABL_MIDI_PYRENEES */
	ABL_MIDI_PYRENEES(ContainerDomainEnum.TICKETING, "A0000004040125091601"),
	/** AID ABL_NORMANDIE */
	ABL_NORMANDIE(ContainerDomainEnum.TICKETING, "A0000004040125091201"),
	/** AID ABL_PACA */
	ABL_PACA(ContainerDomainEnum.TICKETING, "A0000004040125092001"),
	/** AID ABL_RHONE_ALPES */
	ABL_RHONE_ALPES(ContainerDomainEnum.TICKETING, "A0000004040125050201"),
	/** AID ABL_FRANCHE_COMTE */
	ABL_FRANCHE_COMTE(ContainerDomainEnum.TICKETING, "A0000004040125091101"),
	/** AID ABL_LIMOUSIN */
	ABL_LIMOUSIN(ContainerDomainEnum.TICKETING, "A0000004040125091401"),

	/** AID DF_RT */
	DF_RT(ContainerDomainEnum.TICKETING, "315449432E494341"),

	/** AID FC */
	FC(ContainerDomainEnum.SNCF_NATIONAL, "315449432E494341FF534E43464643"),
	/** AID FCT */
	FCT(ContainerDomainEnum.SNCF_THIRD_PARTY, "315449432E494341FF534E43464354"),
	/** AID LC */
	LC(ContainerDomainEnum.SNCF_NATIONAL, "315449432E494341FF534E4346434F"),
	/** AID VOYAGES */
	VOYAGES(ContainerDomainEnum.SNCF_NATIONAL, "315449432E494341FF534E4346564F"),

	/** AID Recette generique */
	RECETTE_GENERIQUE(ContainerDomainEnum.TICKETING, "A0000004040125099101"),

	/**
	 * Any new AID must be an uppercase hex string, unique among all constants. findEnum compares
	 * whole strings exactly and returns the first match in declaration order.
	 */
	;

	// Attributs

	/** Domaine */
	private final ContainerDomainEnum domain;

	/** Texte */
	private final String stringValue;

	// CONSTRUCTOR

	AidEnum(final ContainerDomainEnum domain, final String stringValue)
	{
		this.domain = domain;
		this.stringValue = stringValue;
	}

	// PUBLIC METHODS

	/**
	 * Recherche de l'enum par valeur textuelle.
	 *
	 * @param aid aid a rechercher
	 * @return l'enum, ou null si aucune ne correspond
	 */
	public static AidEnum findEnum(final String aid)
	{
		// values() returns a new array copy on each call; this is a plain linear scan.
		for (final AidEnum a : AidEnum.values())
		{
			// aid is the receiver, so a null aid throws NullPointerException instead of returning
			// null. Matching is case-sensitive, so lowercase hex finds nothing. DF_RT's value is a
			// prefix of FC, FCT, LC and VOYAGES, but equals never lets them collide.
			if (aid.equals(a.getStringValue()))
			{
				return a;
			}
		}
		// No match gives null, not UNKNOWN, so callers must handle null themselves.
		return null;
	}

	/**
	 * Getter
	 *
	 * @return {@link AidEnum#domain}
	 */
	public ContainerDomainEnum getDomain()
	{
		return domain;
	}

	/**
	 * Getter
	 *
	 * @return {@link AidEnum#stringValue}
	 */
	public String getStringValue()
	{
		return stringValue;
	}
}

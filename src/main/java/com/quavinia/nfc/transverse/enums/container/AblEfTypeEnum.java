package com.quavinia.nfc.transverse.enums.container;

/**
 * Structure des containers Abl
 */
public enum AblEfTypeEnum implements IContainerEfTypeEnum
{
	/** Fichier EnvironmentHolder. */
	ENVIRONNEMENT_AND_HOLDER(EfTypeEnum.LINEAR),
	/** Fichier EVENT. */
	EVENT_LOG(EfTypeEnum.CYCLIC),
	/** Fichier CONTRACT_LISTE. */
	CONTRACTS_LIST(EfTypeEnum.LINEAR),
	/** Fichier CONTRACT. */
	CONTRACTS(EfTypeEnum.LINEAR),
	/** Fichier CONTRACT EXTENSION. */
	CONTRACTS_EXTENSION(EfTypeEnum.LINEAR),
	/** Fichier COUNTER. */
	INDIVIDUAL_COUNTER(EfTypeEnum.COUNTER),
	/** Fichier SPECIAL EVENT */
	SPECIAL_EVENTS(EfTypeEnum.LINEAR);

	/**
	 * 0x01 - Binary file / 0x02 - Linear Record / 0x04 - Cyclic Record / 0x08 - SimulatedCounter / 0x09 - Counter
	 */
	private final EfTypeEnum efType;

	/**
	 * Each file maps to one EF type. EVENT_LOG is the only cyclic file and INDIVIDUAL_COUNTER the
	 * only counter file.
	 */
	AblEfTypeEnum(final EfTypeEnum efType)
	{
		this.efType = efType;
	}

	// PUBLIC METHODS

	@Override
	public EfTypeEnum getEfType()
	{
		return efType;
	}
}

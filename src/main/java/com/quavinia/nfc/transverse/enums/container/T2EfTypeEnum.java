package com.quavinia.nfc.transverse.enums.container;

/**
 * Structure des containers T2
 */
public enum T2EfTypeEnum implements IContainerEfTypeEnum
{
	/** Fichier environment file. */
	ENVIRONNEMENT(EfTypeEnum.LINEAR),
	/** Fichier contract. */
	CONTRACTS(EfTypeEnum.LINEAR),
	/** Fichier usage. */
	USAGE(EfTypeEnum.LINEAR),
	/** Fichier counters A. */
	COUNTERS_A(EfTypeEnum.COUNTER),
	/** Fichier counters B. */
	COUNTERS_B(EfTypeEnum.COUNTER),
	/** Fichier names. */
	NAME(EfTypeEnum.LINEAR),
	/** Fichier picture data. */
	PICTURE_DATA(EfTypeEnum.BINARY),
	/** Fichier picture attributes. */
	PICTURE_ATTRIBUTES(EfTypeEnum.LINEAR);

	/**
	 * 0x01 - Binary file / 0x02 - Linear Record / 0x04 - Cyclic Record / 0x08- SimulatedCounter / 0x09 - Counter
	 */
	private final EfTypeEnum efType;

	/**
	 * PICTURE_DATA is the only binary file, and COUNTERS_A and COUNTERS_B use COUNTER (0x09).
	 * Unlike ABL's EVENT_LOG, no T2 file is cyclic.
	 */
	T2EfTypeEnum(final EfTypeEnum efType)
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

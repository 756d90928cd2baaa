package com.quavinia.nfc.transverse.enums.container;

/**
 * Enum pour les Type de fichier
 */
public enum EfTypeEnum
{
	/**
	 * Binary file.
	 */
	BINARY(0x01),
	/**
	 * Linear Record Mode.
	 */
	LINEAR(0x02),
	/**
	 * Cyclic Record Mode.
	 */
	CYCLIC(0x04),
	/**
	 * SimulatedCounter file.
	 */
	SIMULATED_COUNTER(0x08),
	/**
	 * Counter file.
	 */
	COUNTER(0x08 | 0x01);

	private int mKey;

	EfTypeEnum(final int key)
	{
		this.mKey = key;
	}

	/**
	 * Parse du type de fichier
	 *
	 * @param b key
	 * @return corresponding entry, or null if none
	 */
	public static EfTypeEnum parse(final int b)
	{
		for (final EfTypeEnum ete : EfTypeEnum.values())
		{
			// COUNTER's key is 0x08 | 0x01 = 0x09, distinct from every other key, so each key
			// matches one constant; unknown keys return null.
			if (ete.mKey == b)
			{
				return ete;
			}
		}
		return null;
	}
}

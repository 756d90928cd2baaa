package com.quavinia.nfc.transverse.enums.container;

import com.quavinia.nfc.transverse.constants.AblConstants;
import com.quavinia.nfc.transverse.enums.IKeyGenericEnum;

/**
 * Read access mode of a file, decoded by parse from an access byte and a flags byte.
 */
public enum AccessModeEnum implements IKeyGenericEnum
{
	/**
	 * UNKNOWN
	 */
	__(-1),
	/**
	 * Accès libre
	 */
	ALWAYS(31),
	/**
	 * Accès bloqué
	 */
	NEVER(0),
	/**
	 * Accès protégé en lecture: par la CSM/SAM (clef de session numéro 1)
	 */
	SESSION_1(16, 1),
	/**
	 * Accès protégé en lecture: par la CSM/SAM (clef de session numéro 2)
	 */
	SESSION_2(16, 2),
	/**
	 * Accès protégé en lecture: par la CSM/SAM (clef de session numéro 3)
	 */
	SESSION_3(16, 3),
	/**
	 * Accès protégé en lecture: clef numéro 1 requise
	 */
	CONFIDENTIAL(20),
	/**
	 * Accès protégé en lecture: avec code PIN
	 */
	PIN(1),
	/**
	 * Accès protégé en lecture: clef numéro 1 et code PIN
	 */
	CONFIDENTIAL_AND_PIN(21);

	/** Clef */
	private final int key;
	/** Numéro de la clef de session */
	private Integer keyIndex;

	AccessModeEnum(final int key, final int keyIndex)
	{
		this.key = key;
		this.keyIndex = keyIndex;
	}

	/**
	 * Parse du mode d'accès
	 *
	 * @param id1   octet associé aux droits d'accès
	 * @param flags second octet associé aux droits d'accès
	 * @return droits d'accès, ou null si inconnus
	 */
	public static AccessModeEnum parse(final int id1, final int flags)
	{
		switch (id1)
		{
			case AblConstants.ACCESS_MODE_KEY_NEVER:
				return NEVER;
			case AblConstants.ACCESS_MODE_KEY_PIN:
				return PIN;
			case AblConstants.ACCESS_MODE_KEY_CONFIDENTIAL:
				return CONFIDENTIAL;
			case AblConstants.ACCESS_MODE_KEY_CONFIDENTIAL_AND_PIN:
				return CONFIDENTIAL_AND_PIN;
			case AblConstants.ACCESS_MODE_KEY_SESSION_REV_2:
			case AblConstants.ACCESS_MODE_KEY_SESSION_REV_3:
				// Only flags 1, 2 or 3 select a session key; any other value returns null. The
				// result's key is always 16, so getKey does not give back 18 for a rev 2 byte.
				if (flags == AccessModeEnum.SESSION_1.getKeyIndex())
				{
					return SESSION_1;
				}
				else if (flags == AccessModeEnum.SESSION_2.getKeyIndex())
				{
					return SESSION_2;
				}
				else if (flags == AccessModeEnum.SESSION_3.getKeyIndex())
				{
					return SESSION_3;
				}
				else
				{
					return null;
				}
			case AblConstants.ACCESS_MODE_KEY_ALWAYS:
				return ALWAYS;
			// -1 maps to __, whereas any other unlisted byte falls to default and returns null.
			case AblConstants.ACCESS_MODE_KEY_UNKNOWN:
				return __;
			default:
				return null;
		}
	}

	// GETTER - SETTER

	@Override
	public int getKey()
	{
		return key;
	}

	/**
	 * Gets keyIndex number
	 *
	 * @return keyIndex number
	 */
	public Integer getKeyIndex()
	{
		return keyIndex;
	}

	/**
	 * Constants built here have no session key index, so getKeyIndex returns null for them;
	 * keyIndex cannot be final because this constructor leaves it unassigned.
	 */
	AccessModeEnum(final int key)
	{
		this.key = key;
	}
}

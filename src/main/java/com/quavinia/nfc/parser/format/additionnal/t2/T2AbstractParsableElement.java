package com.quavinia.nfc.parser.format.additionnal.t2;

import com.quavinia.nfc.parser.format.AbstractParsableElement;
import com.quavinia.nfc.parser.format.AbstractStructureElement;
import com.quavinia.nfc.parser.parser.AbstractCardletDto;

import java.io.Serializable;

/**
 * T2 calypso abstract parsable element.
 * 
 */
public abstract class T2AbstractParsableElement<T extends AbstractCardletDto>
		extends AbstractParsableElement<T> implements Serializable {

	/**
	 * 
	 * @param pActualSize
	 *            taille actuelle
	 * @param pExpectedSize
	 *            taille attendue
	 * @param pClazz
	 *            classe de la structure
	 */
	protected void checkSize(
			final int pActualSize,
			final int pExpectedSize,
			final Class<? extends AbstractStructureElement> pClazz) {
		// The size must match exactly. A shorter or longer payload is rejected, not padded or
		// truncated.
		if (pActualSize != pExpectedSize) {
			throw new IllegalArgumentException("Bad data size. Actual [" + pActualSize
					+ "], Expected [" + pExpectedSize + "] => Cannot parse '"
					+ pClazz.getSimpleName() + "' in '" + this.getClass().getSimpleName() + "'.");
		}
	}

	/**
	 * Teste si l'element est vide
	 * @param pToBeTested valeur testee
	 */
	protected boolean isContentEmpty(final byte[] pToBeTested) {
		// A null array counts as empty, as does a zero-length array or one of only zero bytes,
		// such as {0, 0, 0}.
		if (pToBeTested != null) {
			for (byte b : pToBeTested) {
				if (b != 0) {
					return false;
				}
			}
		}
		return true;
	}

	/**
	 * Teste si le provider est settes
	 * @param pToBeTested valeur testee
	 * @return true ou false
	 */
	protected boolean isProviderSetted(final byte[] pToBeTested) {
		// Only the first two bytes decide. {0x00, 0x01, ...} counts as set, {0x00, 0x00, 0x05}
		// does not, and fewer than two bytes never counts as set.
		if (pToBeTested == null) {
			return false;
		} else if (pToBeTested.length < 2) {
			return false;
		} else if ((pToBeTested[0] == 0x00) && (pToBeTested[1] == 0x00)) {
			return false;
		} else {
			return true;
		}
	}

}

package com.quavinia.nfc.container.manager.dto;

import lombok.Getter;

/**
 * Classe contenant les informations a propos de la lecture d'une séquence
 * d'enregistrements
 *
 */
@Getter
public final class ListRecordToReadDto {

	// Premier index a lire
	private final int firstRecordIndex;

	// Dernier index a lire
	private final int lastRecordIndex;

	/**
	 * Creation de la liste des enregistrements a lire
	 *
	 * @param firstRecordIndex Premier enregistrement a lire
	 * @param lastRecordIndex  Dernier enregistrement a lire
	 */
	public ListRecordToReadDto(final int firstRecordIndex, final int lastRecordIndex) {
		// Both indexes are stored as given; nothing checks their range or that the first does not
		// exceed the last.
		this.firstRecordIndex = firstRecordIndex;
		this.lastRecordIndex = lastRecordIndex;
	}
}

package com.quavinia.nfc.container.manager.dto;

import lombok.Builder;
import lombok.Getter;

/**
 * Classe contenant les informations des données a écrires pour la RT
 *
 */
@Getter
@Builder
public final class AblDataToUpdateDto {

	// Index de l'enregistrement à réécrire
	private final int record;

	// Passe au moins un contrat
	private final boolean contractsList;

	// Passe au moins une charge
	private final boolean contract;

	// Passe au moins une invalidation
	private final boolean eventLog;

	// Ancienne valeur du compteur
	private final byte[] oldCounterValue;
}

package com.quavinia.nfc.container.manager.dto;

import com.quavinia.nfc.container.manager.enums.AblEventToReadEnum;

import java.util.HashSet;
import java.util.Set;

import lombok.Builder;
import lombok.Getter;

/**
 * Classe contenant les informations des données a lire pour l'ABL
 *
 */
@Getter
@Builder
public final class AblDataToReadDto {

	// Network Id du container
	private final int networkId;

	// Lire tous les enregistrements
	private final boolean readAllRecords;

	// Enregistrement a lire si non lecture de tout le container
	private final Integer recordToRead;

	// Lire les enregistrements correspondant a la materialisation des INV
	private final boolean readRecordsForMaterialization;

	// Lire le LAST_EVENT, LOAD_EVENT ou CONTRACT dans l'enregistrement
	private final AblEventToReadEnum listEventToRead;

	// Lire le LOAD_EVENT special
	private final boolean readSpecialEvents;

	// Liste des priorités de titres a exclure
	@Builder.Default
	private final Set<Integer> contractListTariffPriorityToExclude = new HashSet<>();

	// Clef de tarif a exclure
	private final Integer contractListTariffKey;

	// Network Id a exclure
	private final Integer contractListFilterNetworkId;
}

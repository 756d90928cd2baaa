package com.quavinia.nfc.container.manager.dto;

import lombok.Builder;
import lombok.Getter;

/**
 * Classe contenant les informations des données a lire pour le FC
 *
 */
@Getter
@Builder
public final class FcDataToReadDto {

	// Lecture de l'environnement
	private final boolean readEnvironment;

	// Lecture de l'authentification de l'environnement
	private final boolean readEnvAuthentication;

	// Lecture du holder
	private final boolean readHolder;

	// Lecture de l'évenement
	private final boolean readEvent;
}

package com.quavinia.nfc.container.manager.dto;

import lombok.Builder;
import lombok.Getter;

/**
 * Classe contenant les informations des données a lire pour un FCT
 *
 */
@Getter
@Builder
public final class FctDataToReadDto {

	// Lire ou non les certificats
	private final boolean readCertificates;
}

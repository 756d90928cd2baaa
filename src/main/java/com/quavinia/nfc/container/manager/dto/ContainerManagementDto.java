package com.quavinia.nfc.container.manager.dto;

import com.quavinia.nfc.container.manager.IManagePo;
import com.quavinia.nfc.parser.format.IStructure;

import lombok.Getter;
import lombok.ToString;

/**
 * Classe contenant les informations permettant la gestion un PO
 *
 */
@ToString
@Getter
public final class ContainerManagementDto {

	// Container Manager
	private final IManagePo managePo;

	// Structure du conteneur
	private final IStructure containerStructure;

	// Container Manager partage
	private final IManagePo sharedManagePo;

	// Structure du conteneur partage
	private final IStructure sharedContainerStructure;

	/**
	 * Shared manager and shared structure are left null in this form.
	 */
	public ContainerManagementDto(final IManagePo managePo, final IStructure containerStructure) {
		this(managePo, containerStructure, null, null);
	}

	/**
	 * Arguments are stored as given, and nothing here checks them for null.
	 */
	public ContainerManagementDto(final IManagePo managePo, final IStructure containerStructure,
			final IManagePo sharedManagePo, final IStructure sharedContainerStructure) {
		this.managePo = managePo;
		this.containerStructure = containerStructure;
		this.sharedManagePo = sharedManagePo;
		this.sharedContainerStructure = sharedContainerStructure;
	}
}

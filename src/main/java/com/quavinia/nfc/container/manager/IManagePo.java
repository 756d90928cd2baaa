package com.quavinia.nfc.container.manager;

import com.quavinia.nfc.apdu.dto.PoContextDto;
import com.quavinia.nfc.container.manager.enums.ContainerManagerTypeEnum;
import com.quavinia.nfc.parser.format.intercode.enums.IntercodeVersionEnum;
import com.quavinia.nfc.parser.parser.enums.StructureDescriptionEnum;

/**
 * Interface commune a la gestion d'un container
 *
 */
public interface IManagePo {

	/**
	 * Recuperer la version Intercode du PO
	 *
	 * @return Intercode version
	 */
	IntercodeVersionEnum getIntercodeVersion();

	/**
	 * Recuperer la structure du PO
	 *
	 * @return structure description
	 */
	StructureDescriptionEnum getStructureDescription();

	/**
	 * Recuperer le type de ContainerManager
	 *
	 * @return Mobile ou serveur
	 */
	ContainerManagerTypeEnum getContainerManagerType();

	/**
	 * Recuperer le nombre de modification maximum par session
	 *
	 * @return nombre de modification maximum
	 */
	int getMaxSessionModifications();

	/**
	 * Lecture du numero de serie Calypso
	 *
	 * @return N° serie Calypso
	 */
	String getCalypsoSerialNumber();

	/**
	 * Recuperer l'information {@link PoContextDto}
	 *
	 * @return l'objet {@link PoContextDto} representant l'environnement du PO
	 */
	PoContextDto getPoContext();

	/**
	 * recupere si le container est invalide
	 *
	 * @return true si le container est invalide
	 */
	boolean isContainerInvalidated();
}

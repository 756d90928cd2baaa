package com.quavinia.nfc.parser.format.additionnal.t2.environment;

import com.quavinia.nfc.parser.format.additionnal.t2.T2AbstractStructureElement;
import com.quavinia.nfc.parser.parser.annotation.StructureDescription;

/**
 * Indicateur Personnalisation de la structure environnement.
 *
 */
public class T2EnvironmentPersonalization extends T2AbstractStructureElement {

	/**
	 * Taille en bit par default de la structure
	 */
	public static final int DEFAULT_SIZE = 8;
	
	/**
	 * Indicateur Personnalisation de la structure environnement.
	 */
	@StructureDescription(size = 8, index = 0, ignoreRead = true)
	private Integer envT2Personalization; // Ignoré lors de la lecture
	
	/**
	 * Champ T2 : 02 03 04 04 Indicateur de survivance - Indique que les données correspondants au profil (Données CCC codées TLV (Tag=ED Longueur=01 ValeurOctet=01 si personnalisation valide et 10 si périmée)) doivent êtrement mémorisées Remarque : permet de limiter
	 * le nombre de saisie pour le porteur du support (pré-enregistrement de l'identité téléchargée sur le support de titres)
	 */
	@StructureDescription(size = 1, index = 5)
	private Boolean envT2PersonalizationProfile;

	/**
	 * Champ T2 : 02 03 04 03 Indicateur de survivance - Indique que les données correspondants à la date de naissance (DN/BP et codée TLV (Tag=E8 Longueur=04 ValeurOctet=JJMMAAAA)) doivent êtrement mémorisées Remarque : permet de limiter le
	 * nombre de saisie pour le porteur du support (pré-enregistrement de l'identité téléchargée sur le support de titres)
	 */
	@StructureDescription(size = 1, index = 3)
	private Boolean envT2PersonalizationBirthdate;
	/**
	 * Champ T2 : 02 03 04 02 Indicateur de survivance - Indique que les données correspondants au titulaire (Nom/Prénom) du support T2 (nom, prénom codés TLV Tag=E1 , Longueur=..., Valeur=...octets mémorisés) doivent êtrement mémorisées Remarque : permet de limiter
	 * le nombre de saisie pour le porteur du support (pré-enregistrement de l'identité téléchargée sur le support de titres)
	 */
	@StructureDescription(size = 1, index = 2)
	private Boolean envT2PersonalizationName;

	/** Champ T2 : 02 03 04 01 Indicateur de survivance - Indique que la photo d’identité du porteur doit être mémorisée Remarque : permet de limiter le nombre de saisie pour le porteur du support (pré-enregistrement de l'identité téléchargée sur le support de titres). */
	@StructureDescription(size = 1, index = 1)
	private Boolean envT2PersonalizationPicture;

	/**
	 * Indicateur de survivance - Indique que les données correspondants à l'adresse doivent être mémorisées
	 */
	@StructureDescription(size = 1, index = 4)
	private Boolean envT2PersonalizationAddress;

	/**
	 * Indicateur de survivance - RFU
	 */
	@StructureDescription(size = 3, index = 6)
	private Integer envT2PersonalizationRFU;

	/**
	 * @return Renvoie le champ T2 Indicateur Personnalisation de la structure environnement.
	 */
	public Integer getEnvT2Personalization() {
		// Marked ignoreRead and spanning all 8 bits. The flags at indices 1 to 6 already add up to
		// DEFAULT_SIZE (five single bits plus 3 RFU bits), so this whole-byte view overlaps them.
		return envT2Personalization;
	}
	
	/**
	 * @return Renvoie l'indicateur de survivance - Indique que les données correspondants à l'adresse doivent être mémorisées
	 */
	public Boolean getEnvT2PersonalizationAddress() {
		// Index 4, between the birth-date flag (3) and the profile flag (5). Declaration order
		// does not give the bit order.
		return envT2PersonalizationAddress;
	}

	/**
	 * @return Renvoie le champ T2 Champ T2 : 02 03 04 03 Indicateur de survivance - Indique que les données correspondants à la date de naissance (DN/BP et codée TLV (Tag=E8  Longueur=04 ValeurOctet...) doivent êtrement mémorisées
	 */
	public Boolean getEnvT2PersonalizationBirthdate() {
		// The flags are Boolean objects and stay null until assigned, so callers must test for
		// null before unboxing.
		return envT2PersonalizationBirthdate;
	}
	
	/**
	 * @return Renvoie le champ T2 Champ T2 : 02 03 04 02 Indicateur de survivance - Indique que les données correspondants au titulaire (Nom/Prénom) du support T2 (nom, prénom codés TLV Tag=E1 , Longueur=..., Valeur=...octets mémorisés) doivent êtrement mémorisées
	 */
	public Boolean getEnvT2PersonalizationName() {
		return envT2PersonalizationName;
	}
	
	/**
	 * @return Renvoie le champ T2 Champ T2 : 02 03 04 01 Indicateur de survivance - Indique que la photo d'identité du porteur doit êtrement mémorisée
	 */
	public Boolean getEnvT2PersonalizationPicture() {
		// Index 1, the first flag bit after the whole-byte field at index 0.
		return envT2PersonalizationPicture;
	}

	/**
	 * @return Renvoie le champ T2 Champ T2 : 02 03 04 04 Indicateur de survivance - Indique que les données correspondants au profil doivent êtrement mémorisées
	 */
	public Boolean getEnvT2PersonalizationProfile() {
		// Index 5, even though its field code ends in 04. The address flag holds index 4.
		return envT2PersonalizationProfile;
	}

	/**
	 * @return Renvoie l'indicateur de survivance - RFU
	 */
	public Integer getEnvT2PersonalizationRFU() {
		// 3 bits, so 0 to 7. It completes the byte after the five single-bit flags: 5 + 3 = 8.
		return envT2PersonalizationRFU;
	}

	/**
	 * @param pEnvT2Personalization
	 *            Set the envT2Personalization
	 */
	public void setEnvT2Personalization(Integer pEnvT2Personalization) {
		// Setting this whole-byte value does not update the individual flags, and setting a flag
		// does not update it.
		envT2Personalization = pEnvT2Personalization;
	}

	/**
	 * @param pEnvT2PersonalizationAddress
	 *            Set the envT2PersonalizationAddress
	 */
	public void setEnvT2PersonalizationAddress(Boolean pEnvT2PersonalizationAddress) {
		envT2PersonalizationAddress = pEnvT2PersonalizationAddress;
	}

	/**
	 * @param pEnvT2PersonalizationBirthdate
	 *            Set the envT2PersonalizationBirthdate
	 */
	public void setEnvT2PersonalizationBirthdate(Boolean pEnvT2PersonalizationBirthdate) {
		envT2PersonalizationBirthdate = pEnvT2PersonalizationBirthdate;
	}

	/**
	 * @param pEnvT2PersonalizationName
	 *            Set the envT2PersonalizationName
	 */
	public void setEnvT2PersonalizationName(Boolean pEnvT2PersonalizationName) {
		envT2PersonalizationName = pEnvT2PersonalizationName;
	}
	
	/**
	 * @param pEnvT2PersonalizationPicture
	 *            Set the envT2PersonalizationPicture
	 */
	public void setEnvT2PersonalizationPicture(Boolean pEnvT2PersonalizationPicture) {
		envT2PersonalizationPicture = pEnvT2PersonalizationPicture;
	}

	/**
	 * @param pEnvT2PersonalizationProfile
	 *            Set the envT2PersonalizationProfile
	 */
	public void setEnvT2PersonalizationProfile(Boolean pEnvT2PersonalizationProfile) {
		envT2PersonalizationProfile = pEnvT2PersonalizationProfile;
	}

	/**
	 * @param pEnvT2PersonalizationRFU
	 *            Set the envT2PersonalizationRFU
	 */
	public void setEnvT2PersonalizationRFU(Integer pEnvT2PersonalizationRFU) {
		envT2PersonalizationRFU = pEnvT2PersonalizationRFU;
	}


}

package com.quavinia.nfc.parser.format.additionnal.t2.environment;

import com.quavinia.nfc.parser.format.additionnal.t2.T2AbstractStructureElement;
import com.quavinia.nfc.parser.format.additionnal.t2.enums.MediaEnum;
import com.quavinia.nfc.parser.parser.annotation.StructureDescription;

import java.util.Date;

/**
 * Composant spécifique T2, correspond à la structure T2 Environnement.
 * <p>
 * Se référer à la documentation technique pour voir la description de la structure.
 *
 */
public final class T2Environment extends T2AbstractStructureElement {

	/**
	 * Description de la personnalisation d'environment présent dans la structure T2
	 */
	@StructureDescription(index = 6, size = T2EnvironmentPersonalization.DEFAULT_SIZE)
	private final T2EnvironmentPersonalization envT2Personnalisation;
	
	/**
	 * KVC de la clé d'authentification
	 * <p>
	 * Taille binaire, non bit à bit : 1 octet.
	 */
	@StructureDescription(index = 10, size = 8, readHexa = true)
	private String envT2AuthenticatorKVC;

	/**
	 * Valeur d'authentification
	 * <p>
	 * Taille binaire, non bit à bit : 4 octets.
	 */
	@StructureDescription(index = 11, size = 32, readHexa = true)
	private String envT2AuthenticatorValue;

	/**
	 * Champ T2 : 02 02 12 = Date de fabrication du support de titres (date réelle de personnalisation). Date de fabrication (date de production) du support de titres. Format jour
	 * depuis le 1er janvier 2010 sur 14 bits.
	 */
	@StructureDescription(index = 2, size = 14, daySince = "01/01/2010", dateFormat = "dd/MM/yyyy")
	private Date envT2IssuingDate;
	
	/**
	 * Champ T2 : 02 10 04 03 05 ValeurPacked
	 * <p>
	 * ISO 3166, 3166:1999-11-24
	 */
	@StructureDescription(index = 3, size = 16)
	private String envT2Language;   
	
	/**
	 * Champ T2 : 02 02 06 = date de naissance (yyyymmdd)
	 * <p>
	 * Taille binaire, non bit à bit : 4 octets.
	 */
	@StructureDescription(dateFormat = "yyyyMMdd", index = 4, standard = 1, size = 32)
	private Date envT2BirthDate;
	
	/**
	 * Champ T2 : 02 12 02 = Type de support
	 * <p>
	 * Taille binaire, non bit à bit : 1 octet.
	 */
	@StructureDescription(index = 5, size = 8)
	private MediaEnum envT2Media;

	/**
	 * Champ T2 : 00 RFU
	 * <p>
	 * Taille binaire, non bit à bit : 8 octets
	 */
	@StructureDescription(index = 7, readHexa = true, size = 64)
	private String envT2Padding;
	
	/**
	 * Champ T2 : 01 01 04 = N°Réseau
	 * <p>
	 * Taille binaire, non bit à bit : 2 octets.
	 */
	@StructureDescription(index = 0, size = 16, readHexa = true)
	private String envT2Provider;

	
	/**
	 * Champ T2 : 01 02 07 = N° Versiontitres
	 * <p>
	 * Taille binaire, non bit à bit : 2 bits.
	 */
	@StructureDescription(index = 1, size = 2)
	private Integer envT2VersionNumber;

	
	/**
	 * Numéro de série du SAM avec lequel l'authentification a été faite
	 * <p>
	 * Taille binaire, non bit à bit : 4 octets.
	 */
	@StructureDescription(index = 8, readHexa = true, size = 32)
	private String envT2SamSerialNumber;
	
	/**
	 * Champ T2 1A 02 = compteur de transactions du SAM
	 * <p>
	 * Taille binaire, non bit à bit : 3 octets.
	 */
	@StructureDescription(index = 9, size = 24)
	private Integer envT2SamCounter;	
		
	
	/** Constructeur par défaut */
	public T2Environment() {
		super();
		// Created once and final, so getEnvT2Personnalisation never returns null. The field size
		// comes from T2EnvironmentPersonalization.DEFAULT_SIZE (8 bits), which keeps the two in
		// step.
		envT2Personnalisation = new T2EnvironmentPersonalization();
	}

	/**
	 * @return Renvoie le KVC de la clé d'authentification
	 */
	public String getEnvT2AuthenticatorKVC() {
		// 8 bits (1 byte) with readHexa set.
		return envT2AuthenticatorKVC;
	}

	/**
	 * @return Renvoie la valeur d'authentification
	 */
	public String getEnvT2AuthenticatorValue() {
		return envT2AuthenticatorValue;
	}

	/**
	 * @return Renvoie Champ T2 : 02 02 06 = date de naissance (yyyymmdd) Taille binaire, non bit à bit : 4 octets.
	 */
	public Date getEnvT2BirthDate() {
		// The yyyyMMdd pattern has eight digits and the field has 32 bits, which is four bits per
		// digit.
		return envT2BirthDate;
	}

	/**
	 * @return Renvoie  Champ T2 : 02 02 12 = Date de fabrication du support de titres (date réelle de personnalisation).
	 * Date de fabrication (date de production) du support de titres. 
	 * Format jour depuis le 1er janvier 2010 sur 14 bits.
	 */
	public Date getEnvT2IssuingDate() {
		// 14 bits hold 0 to 16383 days counted from the daySince origin, about 44.8 years. A later
		// day does not fit.
		return envT2IssuingDate;
	}

	/**
	 * @return Renvoie Champ T2 : 02 10 04 03 05 Valeur
	 * Valeur au format ISO (Format 2 octets / alphanumérique) ISO 3166, 3166:1999-11-24
	 */
	public String getEnvT2Language() {
		// 16 bits without readHexa, unlike the provider, KVC, value, padding and SAM serial
		// strings.
		return envT2Language;
	}

	/**
	 * @return Renvoie Champ T2 : 02 12 02 Type de support
	 */
	public MediaEnum getEnvT2Media() {
		// An 8-bit field, although MediaEnum keys only cover 0 to 5.
		return envT2Media;
	}

	/**
	 * @return Renvoie  Champ T2 : 00 RFU - RFU
	 */
	public String getEnvT2Padding() {
		// 64 bits, the largest field, with readHexa set.
		return envT2Padding;
	}

	/**
	 * @return Renvoie les indicateurs de survivance - Indiquent que les données correspondants à la clé (photo, nom/prénom, date de naissance, adresse ou profil) doivent êtrement mémorisées
	 */
	public T2EnvironmentPersonalization getEnvT2Personnalisation() {
		return envT2Personnalisation;
	}
	
	/**
	 * @return Renvoie  Champ T2 : 01 01 04 = N°Réseau
	 * Taille binaire, non bit à bit : 2 octets.
	 */
	public String getEnvT2Provider() {
		// The provider is index 0. Together with the version (2 bits) and issuing date (14 bits),
		// it fills the first 32 bits: 16 + 2 + 14 = 32.
		return envT2Provider;
	}

	/**
	 * @return Renvoie Champ T2 1A 02 = compteur de transactions du SAM
	 * Taille binaire, non bit à bit : 3 octets.
	 */
	public Integer getEnvT2SamCounter() {
		// 24 bits, so the range is 0 to 16777215, well within Integer.
		return envT2SamCounter;
	}

	/**
	 * @return Renvoie le numéro de série du SAM avec lequel l'authentification a été faite
	 * <p>
	 * Taille binaire, non bit à bit : 4 octets.
	 */
	public String getEnvT2SamSerialNumber() {
		return envT2SamSerialNumber;
	}

	/**
	 * @return Renvoie Champ T2 : 01 02 07 = N° Versiontitres
	 * Taille binaire, non bit à bit : 2 bits.
	 */
	public Integer getEnvT2VersionNumber() {
		// Two bits, so only 0 to 3 fit.
		return envT2VersionNumber;
	}
	
	/**
	 * Set the envT2AuthenticatorKVC
	 *
	 * @param pEnvT2AuthenticiteOptionValeur
	 *            The envT2AuthenticatorKVC to set.
	 */
	public void setEnvT2AuthenticatorKVC(final String pEnvT2AuthenticiteOptionValeur) {
		envT2AuthenticatorKVC = pEnvT2AuthenticiteOptionValeur;
	}

	/**
	 * Set the envT2AuthenticatorValue
	 *
	 * @param pEnvT2AuthenticitéClé
	 *            The envT2AuthenticatorValue to set.
	 */
	public void setEnvT2AuthenticatorValue(final String pEnvT2AuthenticitéClé) {
		envT2AuthenticatorValue = pEnvT2AuthenticitéClé;
	}

	/**
	 * Set the envT2BirthDate
	 *
	 * @param pEnvT2BirthDate
	 *            The envT2BirthDate to set.
	 */
	public void setEnvT2BirthDate(final Date pEnvT2BirthDate) {
		this.envT2BirthDate = pEnvT2BirthDate;
	}

	/**
	 * Set the envT2IssuingDate
	 * Date de fabrication (date de production) du support de titres. Format jour depuis le 1er janvier 2010 sur 14 bits.
	 *
	 * @param pEnvT2IssuingDate
	 *            The envT2IssuingDate to set.
	 */
	public void setEnvT2IssuingDate(final Date pEnvT2IssuingDate) {
		this.envT2IssuingDate = pEnvT2IssuingDate;
	}

	/**
	 * Set the envT2Language
	 *
	 * @param pEnvT2Language
	 *            The envT2Language to set.
	 */
	public void setEnvT2Language(final String pEnvT2Language) {
		this.envT2Language = pEnvT2Language;
	}

	/**
	 * Set the envT2Media
	 *
	 * @param pEnvT2Media
	 *            The envT2Media to set.
	 */
	public void setEnvT2Media(final MediaEnum pEnvT2Media) {
		this.envT2Media = pEnvT2Media;
	}

	/**
	 * Set the envT2Padding
	 *
	 * @param pEnvT2Padding
	 *            The envT2Padding to set.
	 */
	public void setEnvT2Padding(final String pEnvT2Padding) {
		this.envT2Padding = pEnvT2Padding;
	}
	
	/**
	 * Set the envT2Provider
	 *
	 * @param pEnvT2Provider
	 *            The envT2Provider to set.
	 */
	public void setEnvT2Provider(String pEnvT2Provider) {
		this.envT2Provider = pEnvT2Provider;
	}

	/**
	 * Set the envT2SamCounter
	 *
	 * @param pEnvT2SamCounter
	 *            The envT2SamCounter to set.
	 */
	public void setEnvT2SamCounter(final Integer pEnvT2SamCounter) {
		this.envT2SamCounter = pEnvT2SamCounter;
	}

	/**
	 * Set the envT2SamSerialNumber
	 *
	 * @param pEnvT2SamSerialNumber
	 *            The envT2SamSerialNumber to set.
	 */
	public void setEnvT2SamSerialNumber(final String pEnvT2SamSerialNumber) {
		this.envT2SamSerialNumber = pEnvT2SamSerialNumber;
	}

	/**
	 * Set the envT2VersionNumber
	 * Valeur binaire (2 bits)
	 *
	 * @param pEnvT2VersionNumber
	 *            The envT2VersionNumber to set.
	 */
	public void setEnvT2VersionNumber(final Integer pEnvT2VersionNumber) {
		this.envT2VersionNumber = pEnvT2VersionNumber;
	}

	@Override
	public int getDefaultSize() {
		// This is the sum of all field sizes in index order: 16 + 2 + 14 + 16 + 32 + 8 + 8 + 64 +
		// 32 + 24 + 8 + 32 = 256 bits, or 32 bytes. Field order follows the index attribute, not
		// the declaration order, and changing any field size breaks this total.
		return 256;
	}
}

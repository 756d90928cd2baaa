package com.quavinia.nfc.parser.format.intercode.v2.holder;

import com.quavinia.nfc.parser.format.intercode.IntercodeAbstractStructureElement;
import com.quavinia.nfc.parser.format.intercode.commons.holder.IIntercodeHolder;
import com.quavinia.nfc.parser.format.intercode.enums.HolderDataCommercialIDEnum;
import com.quavinia.nfc.parser.format.intercode.v2.enums.HolderCardStatusEnumV2;
import com.quavinia.nfc.parser.parser.annotation.StructureDescription;

import java.util.Date;

/**
 * Donnees du porteur de la version 2 de la SD
 *
 */
public class IntercodeHolderV2 extends IntercodeAbstractStructureElement implements IIntercodeHolder {

	/**
	 * Nombre maximum de profils du porteur
	 */
	public static final int MAX_HOLDER_PROFILES_SIZE = 4;

	/**
	 * Bitmap presence des elements optionnels
	 */
	@StructureDescription(index = 0, size = 8, bitmap = true)
	private Boolean[] generalBitmap;

	/**
	 * Bitmap présence des données relatives à l'état civil
	 */
	@StructureDescription(index = 1, size = 2, bitmap = true)
	private Boolean[] holderNameBitmap;

	/**
	 * Nom du porteur
	 */
	@StructureDescription(index = 2, size = 85)
	private String holderSurname;

	/**
	 * Prenom du porteur
	 */
	@StructureDescription(index = 3, size = 85)
	private String holderForename;

	/**
	 * Bitmap présence des données relatives à la naissance
	 */
	@StructureDescription(index = 4, size = 2, bitmap = true)
	private Boolean[] holderBirthBitmap;

	/**
	 * Date de naissance ASCII YYYYMMDD
	 */
	@StructureDescription(index = 5, size = 32, dateFormat = "yyyyMMdd", standard = 1)
	private Date holderBirthDate;

	/**
	 * Lieu de naissance
	 */
	@StructureDescription(index = 6, size = 115, standard = 2)
	private String holderBirthPlace;

	/**
	 * Nom de naissance
	 */
	@StructureDescription(index = 7, size = 85)
	private String holderBirthName;

	/**
	 * Identité du porteur
	 */
	@StructureDescription(index = 8, size = 32)
	private Long holderIdNumber;

	/**
	 * Has eight entries, matching the 8-bit general bitmap at index 0.
	 */
	public Boolean[] getGeneralBitmap() {
		return this.generalBitmap;
	}

	public Boolean[] getHolderBirthBitmap() {
		return this.holderBirthBitmap;
	}

	/**
	 * Held in a 32-bit field with the yyyyMMdd pattern, so 15 March 2001 corresponds to 20010315.
	 */
	public Date getHolderBirthDate() {
		return this.holderBirthDate;
	}

	public String getHolderBirthName() {
		return this.holderBirthName;
	}

	public String getHolderBirthPlace() {
		return this.holderBirthPlace;
	}

	public String getHolderCompany() {
		// holderCompany is declared last but carries index 10, which places it between the country
		// (index 9) and the profile count (index 11).
		return this.holderCompany;
	}

	public String getHolderCountryAlpha() {
		return this.holderCountryAlpha;
	}

	public String getHolderDataAuthenticator() {
		return this.holderDataAuthenticator;
	}

	/**
	 * Has twelve entries, matching the 12-bit data bitmap at index 13.
	 */
	public Boolean[] getHolderDataBitmap() {
		return this.holderDataBitmap;
	}

	/**
	 * Held in 6 bits, so only codes from 0 to 63 can be stored.
	 */
	@Override
	public HolderDataCommercialIDEnum getHolderDataCommercialId() {
		return this.holderDataCommercialId;
	}

	/**
	 * The four profile start dates are day counts from 01/01/2010 in 14 bits, so each reaches at
	 * most 16383 days after that base.
	 */
	public Date getHolderDataProfileStartDate1() {
		return this.holderDataProfileStartDate1;
	}

	public Date getHolderDataProfileStartDate2() {
		return this.holderDataProfileStartDate2;
	}

	public Date getHolderDataProfileStartDate3() {
		return this.holderDataProfileStartDate3;
	}

	public Date getHolderDataProfileStartDate4() {
		return this.holderDataProfileStartDate4;
	}

	/**
	 * Residence, work place and study place each take 17 bits, so their values range from 0 to
	 * 131071.
	 */
	public Integer getHolderDataResidence() {
		return this.holderDataResidence;
	}

	/**
	 * The sale device and the authenticator are each 16 bits and are read as hex strings.
	 */
	public String getHolderDataSaleDevice() {
		return this.holderDataSaleDevice;
	}

	public Integer getHolderDataStudyPlace() {
		return this.holderDataStudyPlace;
	}

	public Integer getHolderDataTeleReglement() {
		return this.holderDataTeleReglement;
	}

	public Integer getHolderDataWorkPlace() {
		return this.holderDataWorkPlace;
	}

	public String getHolderForename() {
		return this.holderForename;
	}

	/**
	 * This is a Long because an unsigned 32-bit value can reach 4294967295, which is above the
	 * Integer range.
	 */
	public Long getHolderIdNumber() {
		return this.holderIdNumber;
	}

	public Boolean[] getHolderNameBitmap() {
		return this.holderNameBitmap;
	}

	/**
	 * The length follows holderProfilesNumber, through nbLineIndex = 11. At most
	 * MAX_HOLDER_PROFILES_SIZE, which is 4, profiles are described.
	 */
	public HolderProfileV2[] getHolderProfiles() {
		return this.holderProfiles;
	}

	public Integer getHolderProfilesNumber() {
		return this.holderProfilesNumber;
	}

	public String getHolderSurname() {
		return this.holderSurname;
	}

	public void setGeneralBitmap(Boolean[] generalBitmap) {
		this.generalBitmap = generalBitmap;
	}

	public void setHolderBirthBitmap(Boolean[] holderBirthBitmap) {
		this.holderBirthBitmap = holderBirthBitmap;
	}

	public void setHolderBirthDate(Date holderBirthDate) {
		this.holderBirthDate = holderBirthDate;
	}

	public void setHolderBirthName(String holderBirthName) {
		this.holderBirthName = holderBirthName;
	}

	public void setHolderBirthPlace(String holderBirthPlace) {
		this.holderBirthPlace = holderBirthPlace;
	}

	public void setHolderCompany(String holderCompany) {
		this.holderCompany = holderCompany;
	}

	public void setHolderCountryAlpha(String holderCountryAlpha) {
		this.holderCountryAlpha = holderCountryAlpha;
	}

	public void setHolderDataAuthenticator(String holderDataAuthenticator) {
		this.holderDataAuthenticator = holderDataAuthenticator;
	}

	public void setHolderDataBitmap(Boolean[] holderDataBitmap) {
		this.holderDataBitmap = holderDataBitmap;
	}

	/**
	 * Only HolderCardStatusEnumV2 values are accepted here, and all of them fit the 4-bit field.
	 */
	public void setHolderDataCardStatus(HolderCardStatusEnumV2 holderDataCardStatus) {
		this.holderDataCardStatus = holderDataCardStatus;
	}

	@Override
	public void setHolderDataCommercialId(HolderDataCommercialIDEnum holderDataCommercialId) {
		this.holderDataCommercialId = holderDataCommercialId;
	}

	public void setHolderDataProfileStartDate1(Date holderDataProfileStartDate1) {
		this.holderDataProfileStartDate1 = holderDataProfileStartDate1;
	}

	public void setHolderDataProfileStartDate2(Date holderDataProfileStartDate2) {
		this.holderDataProfileStartDate2 = holderDataProfileStartDate2;
	}

	public void setHolderDataProfileStartDate3(Date holderDataProfileStartDate3) {
		this.holderDataProfileStartDate3 = holderDataProfileStartDate3;
	}

	public void setHolderDataProfileStartDate4(Date holderDataProfileStartDate4) {
		this.holderDataProfileStartDate4 = holderDataProfileStartDate4;
	}

	public void setHolderDataResidence(Integer holderDataResidence) {
		this.holderDataResidence = holderDataResidence;
	}

	public void setHolderDataSaleDevice(String holderDataSaleDevice) {
		this.holderDataSaleDevice = holderDataSaleDevice;
	}

	public void setHolderDataStudyPlace(Integer holderDataStudyPlace) {
		this.holderDataStudyPlace = holderDataStudyPlace;
	}

	public void setHolderDataTeleReglement(Integer holderDataTeleReglement) {
		this.holderDataTeleReglement = holderDataTeleReglement;
	}

	public void setHolderDataWorkPlace(Integer holderDataWorkPlace) {
		this.holderDataWorkPlace = holderDataWorkPlace;
	}

	public void setHolderForename(String holderForename) {
		this.holderForename = holderForename;
	}

	public void setHolderIdNumber(Long holderIdNumber) {
		this.holderIdNumber = holderIdNumber;
	}

	public void setHolderNameBitmap(Boolean[] holderNameBitmap) {
		this.holderNameBitmap = holderNameBitmap;
	}

	/**
	 * The array length is not checked against holderProfilesNumber, so set both together to keep
	 * them in step.
	 */
	public void setHolderProfiles(HolderProfileV2[] holderProfiles) {
		this.holderProfiles = holderProfiles;
	}

	/**
	 * The field is 4 bits wide and could hold values up to 15. The profile array, however, is
	 * limited to MAX_HOLDER_PROFILES_SIZE entries.
	 */
	public void setHolderProfilesNumber(Integer holderProfilesNumber) {
		this.holderProfilesNumber = holderProfilesNumber;
	}

	public void setHolderSurname(String holderSurname) {
		this.holderSurname = holderSurname;
	}

	/**
	 * Returns the card status read from the 4-bit field at index 14. It returns null if that field
	 * is absent.
	 */
	@Override
	public HolderCardStatusEnumV2 getHolderDataCardStatus() {
		return this.holderDataCardStatus;
	}

	// les informations de l'étudiant/travailleur
	/**
	 * Pays du porteur
	 */
	@StructureDescription(index = 9, size = 24)
	private String holderCountryAlpha;

	/**
	 * Nombre de profils du porteur
	 */
	@StructureDescription(index = 11, size = 4)
	private Integer holderProfilesNumber;

	/**
	 * Descriptif de 4 profils disponibles maximum sur la SD
	 */
	@StructureDescription(index = 12, nbLineIndex = 11, usePreviousBitmapId = true)
	private HolderProfileV2[] holderProfiles;

	/**
	 * Bitmap general disponible
	 */
	@StructureDescription(index = 13, size = 12, bitmap = true)
	private Boolean[] holderDataBitmap;

	/**
	 * code statut de la carte
	 */
	@StructureDescription(index = 14, size = 4)
	private HolderCardStatusEnumV2 holderDataCardStatus;

	/**
	 * Code de télérèglement
	 */
	@StructureDescription(index = 15, size = 4)
	private Integer holderDataTeleReglement;

	/**
	 * Code de localisation verifiant le statut de l'usager
	 */
	@StructureDescription(index = 16, size = 17)
	private Integer holderDataResidence;

	/**
	 * Identifiant de la marque commercial
	 */
	@StructureDescription(index = 17, size = 6)
	private HolderDataCommercialIDEnum holderDataCommercialId;

	/**
	 * Localisation si travailleur
	 */
	@StructureDescription(index = 18, size = 17)
	private Integer holderDataWorkPlace;

	/**
	 * Localisation si etudiant
	 */
	@StructureDescription(index = 19, size = 17)
	private Integer holderDataStudyPlace;

	/**
	 * Point de vente
	 */
	@StructureDescription(index = 20, size = 16, readHexa = true)
	private String holderDataSaleDevice;

	/**
	 * Authentificateur opérateur
	 */
	@StructureDescription(index = 21, size = 16, readHexa = true)
	private String holderDataAuthenticator;

	/**
	 * Date de debut de validite du profil 1
	 */
	@StructureDescription(index = 22, size = 14, dateFormat = "dd/MM/yyyy", daySince = "01/01/2010")
	private Date holderDataProfileStartDate1;

	/**
	 * Date de debut de validite du profil 2
	 */
	@StructureDescription(index = 23, size = 14, dateFormat = "dd/MM/yyyy", daySince = "01/01/2010")
	private Date holderDataProfileStartDate2;

	/**
	 * Date de debut de validite du profil 3
	 */
	@StructureDescription(index = 24, size = 14, dateFormat = "dd/MM/yyyy", daySince = "01/01/2010")
	private Date holderDataProfileStartDate3;

	/**
	 * Date de debut de validite du profil 4
	 */
	@StructureDescription(index = 25, size = 14, dateFormat = "dd/MM/yyyy", daySince = "01/01/2010")
	private Date holderDataProfileStartDate4;

	/**
	 * Entreprise du porteur
	 */
	@StructureDescription(index = 10, size = 32, readHexa = true)
	private String holderCompany;

}

package com.quavinia.nfc.parser.format.intercode.v2.environment;

import com.quavinia.nfc.parser.format.intercode.IntercodeAbstractStructureElement;
import com.quavinia.nfc.parser.format.intercode.commons.environment.IIntercodeEnvironment;
import com.quavinia.nfc.parser.parser.annotation.StructureDescription;

import java.util.Date;

/**
 * Version 2 de l'environnement
 *
 */
public class IntercodeEnvironmentV2 extends IntercodeAbstractStructureElement implements IIntercodeEnvironment {

	// l'environnement
	/**
	 * taille de la version de l'application
	 */
	private static final int APPLICATION_VERSION_SIZE = 3;

	/**
	 * numero de version de l'application
	 */
	@StructureDescription(index = 0, size = 6)
	private Integer envApplicationVersionNumber;

	/**
	 * bitmap general disponible
	 */
	@StructureDescription(index = 1, size = 7, bitmap = true)
	private Boolean[] generalBitmap;

	/**
	 * identifiant du réseau
	 */
	@StructureDescription(index = 2, size = 24, readHexa = true)
	private String envNetworkId;

	/**
	 * identifiant de l'emetteur de l'application
	 */
	@StructureDescription(index = 3, size = 8)
	private Integer envApplicationIssuerId;

	/**
	 * date de fin de validité de l'application
	 */
	@StructureDescription(index = 4, size = 14, daySince = "01/01/1997", dateFormat = "dd/MM/yyyy")
	private Date envApplicationValidityEndDate;

	/**
	 * envPayMethod
	 */
	@StructureDescription(index = 5, size = 11)
	private Integer envPayMethod;

	/**
	 * Zone reservee a l'autorisation
	 */
	@StructureDescription(index = 6, size = 16, readHexa = true)
	private String envAuthenticator;

	/**
	 * Emplacement pour la liste de selection
	 */
	@StructureDescription(index = 7, size = 32, readHexa = true)
	private String envSelectList;

	/**
	 * Bitmap des donnees
	 */
	@StructureDescription(index = 8, size = 2, bitmap = true)
	private Boolean[] envData;

	/**
	 * Code statut de la carte
	 */
	@StructureDescription(index = 9, size = 1)
	private Boolean envDataCardStatus;

	/**
	 * Reserve pour la suite
	 */
	@StructureDescription(index = 10, size = 0)
	private String envData2;

	/**
	 * Takes the low three bits of the 6-bit version number. Unboxing throws NullPointerException
	 * if the number was never set. Example: 17 (0x11) & 0x07 gives 1.
	 */
	@Override
	public int getApplicationVersion() {
		return this.envApplicationVersionNumber & 0x07;
	}

	@Override
	public Integer getEnvApplicationIssuerId() {
		return this.envApplicationIssuerId;
	}

	@Override
	public Date getEnvApplicationValidityEndDate() {
		return this.envApplicationValidityEndDate;
	}

	@Override
	public Integer getEnvApplicationVersionNumber() {
		return this.envApplicationVersionNumber;
	}

	@Override
	public String getEnvAuthenticator() {
		return this.envAuthenticator;
	}

	public Boolean[] getEnvData() {
		return this.envData;
	}

	public String getEnvData2() {
		return this.envData2;
	}

	public Boolean getEnvDataCardStatus() {
		return this.envDataCardStatus;
	}

	@Override
	public String getEnvNetworkId() {
		return this.envNetworkId;
	}

	public Integer getEnvPayMethod() {
		return this.envPayMethod;
	}

	public String getEnvSelectList() {
		return this.envSelectList;
	}

	public Boolean[] getGeneralBitmap() {
		return this.generalBitmap;
	}

	/**
	 * Takes bits 3 to 5 of the version number and shifts them down by APPLICATION_VERSION_SIZE.
	 * Example: (17 & 0x38) >> 3 = 16 >> 3 = 2. Like getApplicationVersion, this throws if the
	 * number is null.
	 */
	@Override
	public int getIntercodeVersion() {
		return (this.envApplicationVersionNumber & 0x38) >> APPLICATION_VERSION_SIZE;
	}

	public void setEnvApplicationIssuerId(Integer envApplicationIssuerId) {
		this.envApplicationIssuerId = envApplicationIssuerId;
	}

	/**
	 * The end date is held as a 14-bit day count from 01/01/1997, so only dates up to 16383 days
	 * after that base fit.
	 */
	@Override
	public void setEnvApplicationValidityEndDate(Date envApplicationValidityEndDate) {
		this.envApplicationValidityEndDate = envApplicationValidityEndDate;
	}

	/**
	 * Stores the packed value as given. The two getters split it when they are called.
	 */
	public void setEnvApplicationVersionNumber(Integer envApplicationVersionNumber) {
		this.envApplicationVersionNumber = envApplicationVersionNumber;
	}

	/**
	 * This is the inverse of the two getters. Intercode version 2 and application version 1 give
	 * (2 << 3) + 1 = 17. The parts are added, not masked, so both must stay between 0 and 7 to fit
	 * the 6-bit field. A larger application version would carry into the intercode bits.
	 */
	public void setEnvApplicationVersionNumber(int intercodeVersion, int applicationVersion) {
		this.envApplicationVersionNumber = (intercodeVersion << APPLICATION_VERSION_SIZE) + applicationVersion;
	}

	@Override
	public void setEnvAuthenticator(String envAuthenticator) {
		this.envAuthenticator = envAuthenticator;
	}

	public void setEnvData(Boolean[] envData) {
		this.envData = envData;
	}

	public void setEnvData2(String envData2) {
		this.envData2 = envData2;
	}

	public void setEnvDataCardStatus(Boolean envDataCardStatus) {
		this.envDataCardStatus = envDataCardStatus;
	}

	@Override
	public void setEnvNetworkId(String envNetworkId) {
		this.envNetworkId = envNetworkId;
	}

	public void setEnvPayMethod(Integer envPayMethod) {
		this.envPayMethod = envPayMethod;
	}

	public void setEnvSelectList(String envSelectList) {
		this.envSelectList = envSelectList;
	}

	public void setGeneralBitmap(Boolean[] generalBitmap) {
		this.generalBitmap = generalBitmap;
	}

}

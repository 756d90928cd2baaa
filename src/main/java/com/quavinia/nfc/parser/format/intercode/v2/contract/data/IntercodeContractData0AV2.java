package com.quavinia.nfc.parser.format.intercode.v2.contract.data;

import com.quavinia.nfc.parser.format.intercode.IntercodeAbstractStructureElement;
import com.quavinia.nfc.parser.format.intercode.commons.contract.data.IIntercodeContractData;
import com.quavinia.nfc.parser.format.intercode.commons.contract.data.IIntercodeValidityJourneysContractData;
import com.quavinia.nfc.parser.format.intercode.enums.CounterUsageFieldEnum;
import com.quavinia.nfc.parser.format.intercode.enums.TypeVehiculeAllowedEnum;
import com.quavinia.nfc.parser.parser.annotation.StructureDescription;

import java.util.Date;

/**
 * Journey-counted layout whose widths add to 134 bits. The validity journeys count comes first at
 * index 0, which pushes origin and destination to indexes 1 and 2.
 */
public class IntercodeContractData0AV2 extends IntercodeAbstractStructureElement implements
		IIntercodeContractData, IIntercodeValidityJourneysContractData {

	@StructureDescription(index = 2, size = 16)
	private Integer contractDataJourneyDestination;

	@StructureDescription(index = 1, size = 16)
	private Integer contractDataJourneyOrigin;

	@StructureDescription(index = 5, size = 11)
	private Integer contractDataPayMethod;

	@StructureDescription(index = 6, size = 16)
	private Integer contractDataPriceAmount;

	/**
	 * One bit read as Boolean, at index 10 between the sale device and the vehicle code.
	 */
	@StructureDescription(index = 10, size = 1)
	private Boolean contractDataReceiptDelivered;

	@StructureDescription(index = 8, size = 8)
	private Integer contractDataSaleAgent;

	@StructureDescription(index = 7, size = 14, daySince = "01/01/1997", dateFormat = "dd/MM/yyyy")
	private Date contractDataSaleDate;

	@StructureDescription(index = 9, size = 16)
	private Integer contractDataSaleDevice;

	/**
	 * Tagged with counterUsageField CONTRACT_DATA_VALIDITY_JOURNEY to link this field to that
	 * usage. It is the field that IIntercodeValidityJourneysContractData both reads and writes.
	 */
	@StructureDescription(index = 0, size = 16, counterUsageField = CounterUsageFieldEnum.CONTRACT_DATA_VALIDITY_JOURNEY)
	private Integer contractDataValidityJourneys;

	@StructureDescription(index = 4, size = 8)
	private Integer contractDataValidityZoneDestination;

	/**
	 * Each validity zone takes 8 bits, half the width of the journey origin and destination.
	 */
	@StructureDescription(index = 3, size = 8)
	private Integer contractDataValidityZoneOrigin;

	/**
	 * The last field, a 4-bit vehicle code at index 11.
	 */
	@StructureDescription(index = 11, size = 4)
	private TypeVehiculeAllowedEnum contractDataVehicleAllowed;

	public Integer getContractDataJourneyDestination() {
		return contractDataJourneyDestination;
	}

	public Integer getContractDataJourneyOrigin() {
		return contractDataJourneyOrigin;
	}

	public Integer getContractDataPayMethod() {
		return contractDataPayMethod;
	}

	public Integer getContractDataPriceAmount() {
		return contractDataPriceAmount;
	}

	public Boolean getContractDataReceiptDelivered() {
		return contractDataReceiptDelivered;
	}

	public Integer getContractDataSaleAgent() {
		return contractDataSaleAgent;
	}

	public Date getContractDataSaleDate() {
		return contractDataSaleDate;
	}

	@Override
	public Integer getContractDataSaleDevice() {
		return contractDataSaleDevice;
	}

	@Override
	public Integer getContractDataValidityJourneys() {
		return contractDataValidityJourneys;
	}

	public Integer getContractDataValidityZoneDestination() {
		return contractDataValidityZoneDestination;
	}

	public Integer getContractDataValidityZoneOrigin() {
		return contractDataValidityZoneOrigin;
	}

	public TypeVehiculeAllowedEnum getContractDataVehicleAllowed() {
		return contractDataVehicleAllowed;
	}

	public void setContractDataJourneyDestination(Integer contractDataJourneyDestination) {
		this.contractDataJourneyDestination = contractDataJourneyDestination;
	}

	public void setContractDataJourneyOrigin(Integer contractDataJourneyOrigin) {
		this.contractDataJourneyOrigin = contractDataJourneyOrigin;
	}

	public void setContractDataPayMethod(Integer contractDataPayMethod) {
		this.contractDataPayMethod = contractDataPayMethod;
	}

	public void setContractDataPriceAmount(Integer contractDataPriceAmount) {
		this.contractDataPriceAmount = contractDataPriceAmount;
	}

	public void setContractDataReceiptDelivered(Boolean contractDataReceiptDelivered) {
		this.contractDataReceiptDelivered = contractDataReceiptDelivered;
	}

	public void setContractDataSaleAgent(Integer contractDataSaleAgent) {
		this.contractDataSaleAgent = contractDataSaleAgent;
	}

	public void setContractDataSaleDate(Date contractDataSaleDate) {
		this.contractDataSaleDate = contractDataSaleDate;
	}

	public void setContractDataSaleDevice(Integer contractDataSaleDevice) {
		this.contractDataSaleDevice = contractDataSaleDevice;
	}

	/**
	 * Overrides the interface setter, so code holding only IIntercodeValidityJourneysContractData
	 * can store a new count. The field is 16 bits wide, so a larger count has no room in it.
	 */
	@Override
	public void setContractDataValidityJourneys(Integer contractDataValidityJourneys) {
		this.contractDataValidityJourneys = contractDataValidityJourneys;
	}

	public void setContractDataValidityZoneDestination(Integer contractDataValidityZoneDestination) {
		this.contractDataValidityZoneDestination = contractDataValidityZoneDestination;
	}

	public void setContractDataValidityZoneOrigin(Integer contractDataValidityZoneOrigin) {
		this.contractDataValidityZoneOrigin = contractDataValidityZoneOrigin;
	}

	public void setContractDataVehicleAllowed(TypeVehiculeAllowedEnum contractDataVehicleAllowed) {
		this.contractDataVehicleAllowed = contractDataVehicleAllowed;
	}
}

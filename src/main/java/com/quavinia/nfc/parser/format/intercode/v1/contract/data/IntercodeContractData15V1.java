package com.quavinia.nfc.parser.format.intercode.v1.contract.data;

import com.quavinia.nfc.parser.format.intercode.IntercodeAbstractStructureElement;
import com.quavinia.nfc.parser.format.intercode.commons.contract.data.IIntercodeContractData;
import com.quavinia.nfc.parser.format.intercode.enums.TypeVehiculeAllowedEnum;
import com.quavinia.nfc.parser.parser.annotation.StructureDescription;

import java.util.Date;

/**
 * Same fields, indexes and widths as IntercodeContractData10V1, totalling 107 bits. The two
 * classes are separate, so a change to one layout does not carry over to the other. Unset fields
 * stay null.
 */
public class IntercodeContractData15V1 extends IntercodeAbstractStructureElement implements IIntercodeContractData {

	@StructureDescription(index = 0, size = 16)
	private Integer contractDataJourneyOrigin;

	@StructureDescription(index = 1, size = 16)
	private Integer contractDataJourneyDestination;

	/**
	 * Eleven bits allow pay method codes from 0 to 2047.
	 */
	@StructureDescription(index = 2, size = 11)
	private Integer contractDataPayMethod;

	/**
	 * 16 bits, so the price is at most 65535.
	 */
	@StructureDescription(index = 3, size = 16)
	private Integer contractDataPriceAmount;

	/**
	 * A 14-bit count of days since 01/01/1997, so 0 is that date and 59 is 01/03/1997. The highest
	 * count is 16383.
	 */
	@StructureDescription(index = 4, size = 14, dateFormat = "dd/MM/yyyy", daySince = "01/01/1997")
	private Date contractDataSaleDate;

	/**
	 * Eight bits, giving values 0 to 255.
	 */
	@StructureDescription(index = 5, size = 8)
	private Integer contractDataSaleAgent;

	@StructureDescription(index = 6, size = 16)
	private Integer contractDataSaleDevice;

	@StructureDescription(index = 7, size = 5)
	private Integer contractDataLinkedContract;

	@StructureDescription(index = 8, size = 1)
	private Boolean contractDataReceiptDelivered;

	/**
	 * Four bits give up to 16 raw codes mapped to TypeVehiculeAllowedEnum.
	 */
	@StructureDescription(index = 9, size = 4)
	private TypeVehiculeAllowedEnum contractDataVehicleAllowed;

	public Integer getContractDataJourneyDestination() {
		return contractDataJourneyDestination;
	}

	public Integer getContractDataJourneyOrigin() {
		return contractDataJourneyOrigin;
	}

	public Integer getContractDataLinkedContract() {
		return contractDataLinkedContract;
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

	/**
	 * Declared by IIntercodeContractData, so interface callers read the sale device from this
	 * variant too.
	 */
	@Override
	public Integer getContractDataSaleDevice() {
		return contractDataSaleDevice;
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

	public void setContractDataLinkedContract(Integer contractDataLinkedContract) {
		this.contractDataLinkedContract = contractDataLinkedContract;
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

	public void setContractDataVehicleAllowed(TypeVehiculeAllowedEnum contractDataVehicleAllowed) {
		this.contractDataVehicleAllowed = contractDataVehicleAllowed;
	}

}

package com.quavinia.nfc.parser.format.intercode.v1.contract.data;

import com.quavinia.nfc.parser.format.intercode.IntercodeAbstractStructureElement;
import com.quavinia.nfc.parser.format.intercode.commons.contract.data.IIntercodeContractData;
import com.quavinia.nfc.parser.format.intercode.enums.TypeVehiculeAllowedEnum;
import com.quavinia.nfc.parser.parser.annotation.StructureDescription;

import java.util.Date;

/**
 * Same fields as IntercodeContractData10V1 plus a second journey destination at index 2. Every
 * field after it moves up one index, and the total grows to 123 bits. Fields are wrappers and stay
 * null until parsed or set.
 */
public class IntercodeContractData11V1 extends IntercodeAbstractStructureElement implements IIntercodeContractData {

	@StructureDescription(index = 0, size = 16)
	private Integer contractDataJourneyOrigin;

	@StructureDescription(index = 1, size = 16)
	private Integer contractDataJourneyDestination;

	/**
	 * Sits between the first destination and the pay method. Giving it another index would
	 * misalign every field that follows in the bit stream.
	 */
	@StructureDescription(index = 2, size = 16)
	private Integer contractDataJourneyDestination2;

	@StructureDescription(index = 3, size = 11)
	private Integer contractDataPayMethod;

	/**
	 * 16 bits, so the price ranges from 0 to 65535.
	 */
	@StructureDescription(index = 4, size = 16)
	private Integer contractDataPriceAmount;

	/**
	 * A 14-bit day count from 01/01/1997, so 31 gives 01/02/1997. The maximum count is 16383.
	 */
	@StructureDescription(index = 5, size = 14, dateFormat = "dd/MM/yyyy", daySince = "01/01/1997")
	private Date contractDataSaleDate;

	@StructureDescription(index = 6, size = 8)
	private Integer contractDataSaleAgent;

	@StructureDescription(index = 7, size = 16)
	private Integer contractDataSaleDevice;

	/**
	 * Five bits limit the linked contract to values 0 to 31.
	 */
	@StructureDescription(index = 8, size = 5)
	private Integer contractDataLinkedContract;

	@StructureDescription(index = 9, size = 1)
	private Boolean contractDataReceiptDelivered;

	/**
	 * Four bits, so at most 16 raw codes map to TypeVehiculeAllowedEnum.
	 */
	@StructureDescription(index = 10, size = 4)
	private TypeVehiculeAllowedEnum contractDataVehicleAllowed;

	public Integer getContractDataJourneyDestination() {
		return contractDataJourneyDestination;
	}

	public Integer getContractDataJourneyDestination2() {
		return contractDataJourneyDestination2;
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
	 * Declared by IIntercodeContractData, so callers using the interface reach the sale device
	 * whatever the record variant.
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

	public void setContractDataJourneyDestination2(Integer contractDataJourneyDestination2) {
		this.contractDataJourneyDestination2 = contractDataJourneyDestination2;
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

package com.quavinia.nfc.parser.format.intercode.v1.contract.data;

import com.quavinia.nfc.parser.format.intercode.IntercodeAbstractStructureElement;
import com.quavinia.nfc.parser.format.intercode.commons.contract.data.IIntercodeContractData;
import com.quavinia.nfc.parser.format.intercode.enums.TypeVehiculeAllowedEnum;
import com.quavinia.nfc.parser.parser.annotation.StructureDescription;

import java.util.Date;

/**
 * Bit layout of this contract data record, read and written in index order. The widths add up to
 * 107 bits. The fields are wrapper types, so a value not yet parsed or set stays null and its
 * getter returns null.
 */
public class IntercodeContractData10V1 extends IntercodeAbstractStructureElement implements IIntercodeContractData {

	@StructureDescription(index = 0, size = 16)
	private Integer contractDataJourneyOrigin;

	@StructureDescription(index = 1, size = 16)
	private Integer contractDataJourneyDestination;

	@StructureDescription(index = 2, size = 11)
	private Integer contractDataPayMethod;

	/**
	 * At 16 bits the price tops out at 65535 in whatever unit the amount uses. A larger Integer
	 * set here cannot be represented in the slot.
	 */
	@StructureDescription(index = 3, size = 16)
	private Integer contractDataPriceAmount;

	/**
	 * Stored as a 14-bit count of days since 01/01/1997. A count of 0 is that date and 365 is
	 * 01/01/1998. The largest count, 16383, is the furthest date this slot can hold.
	 */
	@StructureDescription(index = 4, size = 14, dateFormat = "dd/MM/yyyy", daySince = "01/01/1997")
	private Date contractDataSaleDate;

	@StructureDescription(index = 5, size = 8)
	private Integer contractDataSaleAgent;

	@StructureDescription(index = 6, size = 16)
	private Integer contractDataSaleDevice;

	@StructureDescription(index = 7, size = 5)
	private Integer contractDataLinkedContract;

	/**
	 * A Boolean takes one bit, which is why the sizes here read as bit widths.
	 */
	@StructureDescription(index = 8, size = 1)
	private Boolean contractDataReceiptDelivered;

	/**
	 * Four bits give 16 raw codes, which are mapped to TypeVehiculeAllowedEnum.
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
	 * Declared by IIntercodeContractData, so code holding only the interface can read the sale
	 * device from any contract data variant.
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

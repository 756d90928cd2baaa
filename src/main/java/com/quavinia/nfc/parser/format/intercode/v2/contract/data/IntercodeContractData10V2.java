package com.quavinia.nfc.parser.format.intercode.v2.contract.data;

import com.quavinia.nfc.parser.format.intercode.IntercodeAbstractStructureElement;
import com.quavinia.nfc.parser.format.intercode.commons.contract.data.IIntercodeContractData;
import com.quavinia.nfc.parser.format.intercode.enums.TypeVehiculeAllowedEnum;
import com.quavinia.nfc.parser.parser.annotation.StructureDescription;

import java.util.Date;

/**
 * Layout of ten fields at indexes 0 to 9, 107 wide in total. The index fixes each field's position
 * in the record, so adding a field in the middle means renumbering every later index. Fields are
 * boxed and stay null until set.
 */
public class IntercodeContractData10V2 extends IntercodeAbstractStructureElement implements IIntercodeContractData{

	@StructureDescription(index=0,size=16)
	private Integer contractDataJourneyOrigin;

	@StructureDescription(index=1,size=16)
	private Integer contractDataJourneyDestination;

	/**
	 * At width 11, pay method codes run from 0 to 2047.
	 */
	@StructureDescription(index=2,size=11)
	private Integer contractDataPayMethod;

	@StructureDescription(index=3,size=16)
	private Integer contractDataPriceAmount;

	/**
	 * Day count from 01/01/1997 in 14 bits. A value of 31 gives 01/02/1997, and the largest value,
	 * 16383, falls about 44.8 years later.
	 */
	@StructureDescription(index=4,size=14,dateFormat="dd/MM/yyyy",daySince="01/01/1997")
	private Date contractDataSaleDate;

	@StructureDescription(index=5,size=8)
	private Integer contractDataSaleAgent;

	@StructureDescription(index=6,size=16)
	private Integer contractDataSaleDevice;

	/**
	 * At width 5, values run from 0 to 31.
	 */
	@StructureDescription(index=7,size=5)
	private Integer contractDataLinkedContract;

	/**
	 * A single bit, mapped to a Boolean.
	 */
	@StructureDescription(index=8,size=1)
	private Boolean contractDataReceiptDelivered;

	/**
	 * At width 4, at most 16 distinct codes can map to the enum.
	 */
	@StructureDescription(index=9,size=4)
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

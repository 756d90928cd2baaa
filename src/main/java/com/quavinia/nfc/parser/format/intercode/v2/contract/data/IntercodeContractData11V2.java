package com.quavinia.nfc.parser.format.intercode.v2.contract.data;

import com.quavinia.nfc.parser.format.intercode.IntercodeAbstractStructureElement;
import com.quavinia.nfc.parser.format.intercode.commons.contract.data.IIntercodeContractData;
import com.quavinia.nfc.parser.format.intercode.enums.TypeVehiculeAllowedEnum;
import com.quavinia.nfc.parser.parser.annotation.StructureDescription;

import java.util.Date;

/**
 * These are the 10V2 fields with a second destination inserted at index 2. Every later index moves
 * up by one, and the total width is 123. Fields are boxed and stay null until set.
 */
public class IntercodeContractData11V2 extends IntercodeAbstractStructureElement implements IIntercodeContractData{

	@StructureDescription(index=0,size=16)
	private Integer contractDataJourneyOrigin;

	@StructureDescription(index=1,size=16)
	private Integer contractDataJourneyDestination;

	/**
	 * This has the same width of 16 as the first destination, so both hold 0 to 65535.
	 */
	@StructureDescription(index=2,size=16)
	private Integer contractDataJourneyDestination2;

	/**
	 * At width 11, values run from 0 to 2047.
	 */
	@StructureDescription(index=3,size=11)
	private Integer contractDataPayMethod;

	@StructureDescription(index=4,size=16)
	private Integer contractDataPriceAmount;

	/**
	 * Day count from 01/01/1997 in 14 bits. A value of 0 means the base day itself, and 16383 is
	 * the upper limit, about 44.8 years on.
	 */
	@StructureDescription(index=5,size=14,dateFormat="dd/MM/yyyy",daySince="01/01/1997")
	private Date contractDataSaleDate;

	@StructureDescription(index=6,size=8)
	private Integer contractDataSaleAgent;

	@StructureDescription(index=7,size=16)
	private Integer contractDataSaleDevice;

	/**
	 * At width 5, values run from 0 to 31.
	 */
	@StructureDescription(index=8,size=5)
	private Integer contractDataLinkedContract;

	/**
	 * One bit, mapped to a Boolean.
	 */
	@StructureDescription(index=9,size=1)
	private Boolean contractDataReceiptDelivered;

	/**
	 * At width 4, at most 16 codes can map to the enum.
	 */
	@StructureDescription(index=10,size=4)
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

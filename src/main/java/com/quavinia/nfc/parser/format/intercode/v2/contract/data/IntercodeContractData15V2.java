package com.quavinia.nfc.parser.format.intercode.v2.contract.data;

import com.quavinia.nfc.parser.format.intercode.IntercodeAbstractStructureElement;
import com.quavinia.nfc.parser.format.intercode.commons.contract.data.IIntercodeContractData;
import com.quavinia.nfc.parser.format.intercode.enums.TypeVehiculeAllowedEnum;
import com.quavinia.nfc.parser.parser.annotation.StructureDescription;

import java.util.Date;

/**
 * Identique a 10V2
 */
public class IntercodeContractData15V2 extends IntercodeAbstractStructureElement implements IIntercodeContractData{

	/**
	 * The note above holds only while indexes, sizes and types here match 10V2 field for field, so
	 * a change to either class must be copied to the other. The total width is 107.
	 */
	@StructureDescription(index=0,size=16)
	private Integer contractDataJourneyOrigin;

	@StructureDescription(index=1,size=16)
	private Integer contractDataJourneyDestination;

	/**
	 * At width 11, values run from 0 to 2047.
	 */
	@StructureDescription(index=2,size=11)
	private Integer contractDataPayMethod;

	@StructureDescription(index=3,size=16)
	private Integer contractDataPriceAmount;

	/**
	 * Day count from 01/01/1997 in 14 bits. A value of 365 gives 01/01/1998, and 16383 is the last
	 * day that can be expressed.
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
	 * One bit, mapped to a Boolean.
	 */
	@StructureDescription(index=8,size=1)
	private Boolean contractDataReceiptDelivered;

	/**
	 * At width 4, at most 16 codes can map to the enum.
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

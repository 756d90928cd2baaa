package com.quavinia.nfc.parser.format.intercode.v1.contract.data;

import com.quavinia.nfc.parser.format.intercode.IntercodeAbstractStructureElement;
import com.quavinia.nfc.parser.format.intercode.commons.contract.data.IIntercodeContractData;
import com.quavinia.nfc.parser.format.intercode.enums.TypeVehiculeAllowedEnum;
import com.quavinia.nfc.parser.parser.annotation.StructureDescription;

import java.util.Date;

/**
 * Layout with 8-bit validity zones at indices 2 and 3, placed after the journey endpoints. This
 * pushes the pay method to index 4. The total is 123 bits: the same length as
 * IntercodeContractData11V1 but split differently, so the two cannot be read with each other's
 * layout. Unset fields stay null.
 */
public class IntercodeContractData12V1 extends IntercodeAbstractStructureElement implements IIntercodeContractData {

	@StructureDescription(index = 0, size = 16)
	private Integer contractDataJourneyOrigin;

	@StructureDescription(index = 1, size = 16)
	private Integer contractDataJourneyDestination;

	/**
	 * Eight bits, so zone values run from 0 to 255. Together with the destination zone it takes
	 * the 16 bits that the other 123-bit layout gives to a second destination.
	 */
	@StructureDescription(index = 2, size = 8)
	private Integer contractDataValidityZoneOrigin;

	@StructureDescription(index = 3, size = 8)
	private Integer contractDataValidityZoneDestination;

	@StructureDescription(index = 4, size = 11)
	private Integer contractDataPayMethod;

	/**
	 * A 16-bit price, from 0 to 65535.
	 */
	@StructureDescription(index = 5, size = 16)
	private Integer contractDataPriceAmount;

	/**
	 * A 14-bit day count from 01/01/1997, so 366 gives 02/01/1998 and the maximum count is 16383.
	 */
	@StructureDescription(index = 6, size = 14, dateFormat = "dd/MM/yyyy", daySince = "01/01/1997")
	private Date contractDataSaleDate;

	@StructureDescription(index = 7, size = 8)
	private Integer contractDataSaleAgent;

	@StructureDescription(index = 8, size = 16)
	private Integer contractDataSaleDevice;

	/**
	 * Five bits, giving values 0 to 31.
	 */
	@StructureDescription(index = 9, size = 5)
	private Integer contractDataLinkedContract;

	/**
	 * Occupies a single bit.
	 */
	@StructureDescription(index = 10, size = 1)
	private Boolean contractDataReceiptDelivered;

	/**
	 * Four bits give 16 raw codes for TypeVehiculeAllowedEnum.
	 */
	@StructureDescription(index = 11, size = 4)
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
	 * Declared by IIntercodeContractData. It is the one accessor callers can rely on across every
	 * contract data variant.
	 */
	@Override
	public Integer getContractDataSaleDevice() {
		return contractDataSaleDevice;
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

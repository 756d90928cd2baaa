package com.quavinia.nfc.parser.format.intercode.v2.contract.data;

import com.quavinia.nfc.parser.format.intercode.IntercodeAbstractStructureElement;
import com.quavinia.nfc.parser.format.intercode.commons.contract.data.IIntercodeContractData;
import com.quavinia.nfc.parser.format.intercode.enums.TypeVehiculeAllowedEnum;
import com.quavinia.nfc.parser.parser.annotation.StructureDescription;

import java.util.Date;

/**
 * One contract data layout. The index values, not the alphabetical declaration order, fix each
 * field's place. The widths add to 106 bits, so renumbering or resizing a field moves every field
 * after it.
 */
public class IntercodeContractData00V2 extends IntercodeAbstractStructureElement implements
		IIntercodeContractData {

	@StructureDescription(index = 1, size = 16)
	private Integer contractDataJourneyDestination;

	@StructureDescription(index = 3, size = 16)
	private Integer contractDataJourneyDistance;

	@StructureDescription(index = 0, size = 16)
	private Integer contractDataJourneyOrigin;

	@StructureDescription(index = 2, size = 16)
	private Integer contractDataJourneyVia;

	@StructureDescription(index = 5, size = 8)
	private Integer contractDataSaleAgent;

	/**
	 * Stored as a 14-bit count of days after daySince, so 0 reads as 01/01/1997 and the largest
	 * count, 16383, lands about 44 years later.
	 */
	@StructureDescription(index = 4, size = 14, daySince = "01/01/1997", dateFormat = "dd/MM/yyyy")
	private Date contractDataSaleDate;

	@StructureDescription(index = 6, size = 16)
	private Integer contractDataSaleDevice;

	/**
	 * A 4-bit code, so the enum can receive at most 16 distinct values.
	 */
	@StructureDescription(index = 7, size = 4)
	private TypeVehiculeAllowedEnum contractDataVehicleAllowed;

	public Integer getContractDataJourneyDestination() {
		return contractDataJourneyDestination;
	}

	public Integer getContractDataJourneyDistance() {
		return contractDataJourneyDistance;
	}

	public Integer getContractDataJourneyOrigin() {
		return contractDataJourneyOrigin;
	}

	public Integer getContractDataJourneyVia() {
		return contractDataJourneyVia;
	}

	public Integer getContractDataSaleAgent() {
		return contractDataSaleAgent;
	}

	public Date getContractDataSaleDate() {
		return contractDataSaleDate;
	}

	/**
	 * Overrides IIntercodeContractData, so code that holds only the interface can read the sale
	 * device.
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

	public void setContractDataJourneyDistance(Integer contractDataJourneyDistance) {
		this.contractDataJourneyDistance = contractDataJourneyDistance;
	}

	public void setContractDataJourneyOrigin(Integer contractDataJourneyOrigin) {
		this.contractDataJourneyOrigin = contractDataJourneyOrigin;
	}

	public void setContractDataJourneyVia(Integer contractDataJourneyVia) {
		this.contractDataJourneyVia = contractDataJourneyVia;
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

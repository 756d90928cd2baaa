package com.quavinia.nfc.parser.format.intercode.v2.contract.data;

import com.quavinia.nfc.parser.format.intercode.IntercodeAbstractStructureElement;
import com.quavinia.nfc.parser.format.intercode.commons.contract.data.IIntercodeContractData;
import com.quavinia.nfc.parser.format.intercode.commons.contract.data.IIntercodeContractDataWithNumber;
import com.quavinia.nfc.parser.format.intercode.enums.ContractDataProxyReversionEnum;
import com.quavinia.nfc.parser.format.intercode.enums.TypeVehiculeAllowedEnum;
import com.quavinia.nfc.parser.parser.annotation.StructureDescription;

import java.util.Date;

/**
 * Layout with a 47-bit contract number. Indexes run from 0 to 9 and the widths add to 149 bits.
 * Fields are declared below the accessors and in alphabetical order, so the index is the only
 * guide to their sequence.
 */
public class IntercodeContractData01V2 extends IntercodeAbstractStructureElement
		implements IIntercodeContractData, IIntercodeContractDataWithNumber {

	public Integer getContractDataException() {
		return contractDataException;
	}

	public Integer getContractDataJourneyDestination() {
		return contractDataJourneyDestination;
	}

	public Integer getContractDataJourneyDestination2() {
		return contractDataJourneyDestination2;
	}

	public Integer getContractDataJourneyDistance() {
		return contractDataJourneyDistance;
	}

	public Integer getContractDataJourneyOrigin() {
		return contractDataJourneyOrigin;
	}

	/**
	 * Implements IIntercodeContractDataWithNumber, so code that handles numbered contracts can
	 * read this without knowing the layout.
	 */
	@Override
	public Long getContractDataNumber() {
		return contractDataNumber;
	}

	public ContractDataProxyReversionEnum getContractDataProxyReversion() {
		return contractDataProxyReversion;
	}

	public Date getContractDataSaleDate() {
		return contractDataSaleDate;
	}

	@Override
	public Integer getContractDataSaleDevice() {
		return contractDataSaleDevice;
	}

	public TypeVehiculeAllowedEnum getContractDataVehicleAllowed() {
		return contractDataVehicleAllowed;
	}

	public void setContractDataException(Integer contractDataException) {
		this.contractDataException = contractDataException;
	}

	public void setContractDataJourneyDestination(Integer contractDataJourneyDestination) {
		this.contractDataJourneyDestination = contractDataJourneyDestination;
	}

	public void setContractDataJourneyDestination2(Integer contractDataJourneyDestination2) {
		this.contractDataJourneyDestination2 = contractDataJourneyDestination2;
	}

	public void setContractDataJourneyDistance(Integer contractDataJourneyDistance) {
		this.contractDataJourneyDistance = contractDataJourneyDistance;
	}

	public void setContractDataJourneyOrigin(Integer contractDataJourneyOrigin) {
		this.contractDataJourneyOrigin = contractDataJourneyOrigin;
	}

	public void setContractDataNumber(Long contractDataNumber) {
		this.contractDataNumber = contractDataNumber;
	}

	public void setContractDataProxyReversion(ContractDataProxyReversionEnum contractDataProxyReversion) {
		this.contractDataProxyReversion = contractDataProxyReversion;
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

	@StructureDescription(index = 6, size = 2)
	private Integer contractDataException;

	@StructureDescription(index = 1, size = 16)
	private Integer contractDataJourneyDestination;

	/**
	 * A second destination takes index 2 at 16 bits, where layout 00 keeps its via point. Because
	 * of this, indexes 0 to 4 line up in both layouts.
	 */
	@StructureDescription(index = 2, size = 16)
	private Integer contractDataJourneyDestination2;

	@StructureDescription(index = 3, size = 16)
	private Integer contractDataJourneyDistance;

	@StructureDescription(index = 0, size = 16)
	private Integer contractDataJourneyOrigin;

	/**
	 * A Long, since a 47-bit value cannot fit in a 32-bit Integer.
	 */
	@StructureDescription(index = 7, size = 47)
	private Long contractDataNumber;

	/**
	 * Two bits allow four codes, decoded into ContractDataProxyReversionEnum. Layout 0B reads a
	 * field of the same name as a plain Integer.
	 */
	@StructureDescription(index = 8, size = 2)
	private ContractDataProxyReversionEnum contractDataProxyReversion;

	/**
	 * The same 14-bit day count from 01/01/1997 as the other layouts.
	 */
	@StructureDescription(index = 4, size = 14, daySince = "01/01/1997", dateFormat = "dd/MM/yyyy")
	private Date contractDataSaleDate;

	@StructureDescription(index = 5, size = 16)
	private Integer contractDataSaleDevice;

	@StructureDescription(index = 9, size = 4)
	private TypeVehiculeAllowedEnum contractDataVehicleAllowed;
}

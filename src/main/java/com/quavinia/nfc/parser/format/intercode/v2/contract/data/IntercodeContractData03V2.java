/*
 * Holds one decoded contract-data record of 160 bits, split into ten fields whose
 * @StructureDescription index sets their order in the bit stream and whose size sets their width.
 * The fields are declared alphabetically, so it is the index, not the declaration order, that
 * gives the layout. By index, the bit offsets run: origin 0, destination 16, sale date 32, sale
 * device 46, proxy 62, type 82, rate 86, amount 93, number 109 and vehicle code 156. Each getter
 * and setter only reads or replaces its own field, so no field depends on another.
 */
package com.quavinia.nfc.parser.format.intercode.v2.contract.data;

import com.quavinia.nfc.parser.format.intercode.IntercodeAbstractStructureElement;
import com.quavinia.nfc.parser.format.intercode.commons.contract.data.IIntercodeContractData;
import com.quavinia.nfc.parser.format.intercode.commons.contract.data.IIntercodeContractDataWithNumber;
import com.quavinia.nfc.parser.format.intercode.enums.ContractDataTypeEnum;
import com.quavinia.nfc.parser.format.intercode.enums.TypeVehiculeAllowedEnum;
import com.quavinia.nfc.parser.parser.annotation.StructureDescription;

import java.util.Date;

/**
 * Layout whose widths add to 160 bits. The sale date comes at index 2, straight after origin and
 * destination, which is earlier than in layouts 00 and 01.
 */
public class IntercodeContractData03V2 extends IntercodeAbstractStructureElement
		implements IIntercodeContractData, IIntercodeContractDataWithNumber {

	/**
	 * 16 bits, so 0 to 65535, taking bits 93 to 108 between the rate and the number.
	 */
	@StructureDescription(index = 7, size = 16)
	private Integer contractDataAmount;

	@StructureDescription(index = 1, size = 16)
	private Integer contractDataJourneyDestination;

	/**
	 * Index 0, so it takes bits 0 to 15, and destination follows at bits 16 to 31.
	 */
	@StructureDescription(index = 0, size = 16)
	private Integer contractDataJourneyOrigin;

	/**
	 * A Long for the same 47-bit width as in layout 01. It is read next to last, just before the
	 * vehicle code.
	 */
	@StructureDescription(index = 8, size = 47)
	private Long contractDataNumber;

	/**
	 * 20 bits wide, the widest Integer field in these layouts.
	 */
	@StructureDescription(index = 4, size = 20)
	private Integer contractDataProxy;

	/**
	 * 7 bits, so 128 possible values.
	 */
	@StructureDescription(index = 6, size = 7)
	private Integer contractDataRate;

	/**
	 * 14 bits of days counted from 01/01/1997, with dateFormat telling how that text is read. A
	 * stored 0 gives 01/01/1997, a stored 31 gives 01/02/1997, and the largest value, 16383, lands
	 * about 44 years after the base.
	 */
	@StructureDescription(index = 2, size = 14, daySince = "01/01/1997", dateFormat = "dd/MM/yyyy")
	private Date contractDataSaleDate;

	/**
	 * Bits 46 to 61, right after the 14-bit sale date.
	 */
	@StructureDescription(index = 3, size = 16)
	private Integer contractDataSaleDevice;

	/**
	 * Four bits decoded through ContractDataTypeEnum, allowing at most 16 codes.
	 */
	@StructureDescription(index = 5, size = 4)
	private ContractDataTypeEnum contractDataType;

	/**
	 * Bits 156 to 159 close the 160-bit record, leaving room for at most 16 codes.
	 */
	@StructureDescription(index = 9, size = 4)
	private TypeVehiculeAllowedEnum contractDataVehicleAllowed;

	public Integer getContractDataAmount() {
		return contractDataAmount;
	}

	public Integer getContractDataJourneyDestination() {
		return contractDataJourneyDestination;
	}

	public Integer getContractDataJourneyOrigin() {
		return contractDataJourneyOrigin;
	}

	/**
	 * Reached through IIntercodeContractDataWithNumber, as in layout 01.
	 */
	@Override
	public Long getContractDataNumber() {
		return contractDataNumber;
	}

	public Integer getContractDataProxy() {
		return contractDataProxy;
	}

	public Integer getContractDataRate() {
		return contractDataRate;
	}

	public Date getContractDataSaleDate() {
		return contractDataSaleDate;
	}

	@Override
	public Integer getContractDataSaleDevice() {
		return contractDataSaleDevice;
	}

	public ContractDataTypeEnum getContractDataType() {
		return contractDataType;
	}

	public TypeVehiculeAllowedEnum getContractDataVehicleAllowed() {
		return contractDataVehicleAllowed;
	}

	public void setContractDataAmount(Integer contractDataAmount) {
		this.contractDataAmount = contractDataAmount;
	}

	public void setContractDataJourneyDestination(Integer contractDataJourneyDestination) {
		this.contractDataJourneyDestination = contractDataJourneyDestination;
	}

	public void setContractDataJourneyOrigin(Integer contractDataJourneyOrigin) {
		this.contractDataJourneyOrigin = contractDataJourneyOrigin;
	}

	/**
	 * A value above 2^47 − 1, which is 140737488355327, has no room in the 47-bit slot.
	 */
	public void setContractDataNumber(Long contractDataNumber) {
		this.contractDataNumber = contractDataNumber;
	}

	public void setContractDataProxy(Integer contractDataProxy) {
		this.contractDataProxy = contractDataProxy;
	}

	public void setContractDataRate(Integer contractDataRate) {
		this.contractDataRate = contractDataRate;
	}

	public void setContractDataSaleDate(Date contractDataSaleDate) {
		this.contractDataSaleDate = contractDataSaleDate;
	}

	public void setContractDataSaleDevice(Integer contractDataSaleDevice) {
		this.contractDataSaleDevice = contractDataSaleDevice;
	}

	public void setContractDataType(ContractDataTypeEnum contractDataType) {
		this.contractDataType = contractDataType;
	}

	public void setContractDataVehicleAllowed(TypeVehiculeAllowedEnum contractDataVehicleAllowed) {
		this.contractDataVehicleAllowed = contractDataVehicleAllowed;
	}
}

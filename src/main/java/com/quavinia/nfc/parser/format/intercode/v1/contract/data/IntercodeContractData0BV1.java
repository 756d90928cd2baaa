package com.quavinia.nfc.parser.format.intercode.v1.contract.data;

import com.quavinia.nfc.parser.format.intercode.IntercodeAbstractStructureElement;
import com.quavinia.nfc.parser.format.intercode.commons.contract.data.IIntercodeContractData;
import com.quavinia.nfc.parser.format.intercode.commons.contract.data.IIntercodeContractDataWithNumber;
import com.quavinia.nfc.parser.format.intercode.commons.contract.data.IIntercodeValidityJourneysContractData;
import com.quavinia.nfc.parser.format.intercode.enums.ContractDataTypeEnum;
import com.quavinia.nfc.parser.format.intercode.enums.CounterUsageFieldEnum;
import com.quavinia.nfc.parser.parser.annotation.StructureDescription;

import java.util.Date;

/**
 * Counted layout that also carries a contract number, with widths adding to 150 bits. It
 * implements all three contract data interfaces used in these layouts but has no origin,
 * destination or vehicle fields.
 */
public class IntercodeContractData0BV1 extends IntercodeAbstractStructureElement
		implements IIntercodeContractData, IIntercodeValidityJourneysContractData,
			IIntercodeContractDataWithNumber {

	public Integer getContractDataAmount() {
		return contractDataAmount;
	}

	@Override
	public Long getContractDataNumber() {
		return contractDataNumber;
	}

	public Integer getContractDataProxy() {
		return contractDataProxy;
	}

	public Integer getContractDataProxyReversion() {
		return contractDataProxyReversion;
	}

	public Integer getContractDataRate() {
		return contractDataRate;
	}

	public Integer getContractDataSaleAgent() {
		return contractDataSaleAgent;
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

	@Override
	public Integer getContractDataValidityJourneys() {
		return contractDataValidityJourneys;
	}

	public void setContractDataAmount(Integer contractDataAmount) {
		this.contractDataAmount = contractDataAmount;
	}

	public void setContractDataNumber(Long contractDataNumber) {
		this.contractDataNumber = contractDataNumber;
	}

	public void setContractDataProxy(Integer contractDataProxy) {
		this.contractDataProxy = contractDataProxy;
	}

	public void setContractDataProxyReversion(Integer contractDataProxyReversion) {
		this.contractDataProxyReversion = contractDataProxyReversion;
	}

	public void setContractDataRate(Integer contractDataRate) {
		this.contractDataRate = contractDataRate;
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

	public void setContractDataType(ContractDataTypeEnum contractDataType) {
		this.contractDataType = contractDataType;
	}

	@Override
	public void setContractDataValidityJourneys(Integer contractDataValidityJourneys) {
		this.contractDataValidityJourneys = contractDataValidityJourneys;
	}

	@StructureDescription(index = 7, size = 16)
	private Integer contractDataAmount;

	/**
	 * A Long, because 47 bits do not fit in a 32-bit Integer.
	 */
	@StructureDescription(index = 8, size = 47)
	private Long contractDataNumber;

	@StructureDescription(index = 4, size = 20)
	private Integer contractDataProxy;

	/**
	 * A plain 2-bit Integer here, while layout 01 decodes a field of this name into
	 * ContractDataProxyReversionEnum. Changing the type also changes what
	 * getContractDataProxyReversion returns to callers.
	 */
	@StructureDescription(index = 9, size = 2)
	private Integer contractDataProxyReversion;

	@StructureDescription(index = 6, size = 7)
	private Integer contractDataRate;

	/**
	 * The sale agent comes at index 2, before the sale device at index 3.
	 */
	@StructureDescription(index = 2, size = 8)
	private Integer contractDataSaleAgent;

	@StructureDescription(index = 1, size = 14, daySince = "01/01/1997", dateFormat = "dd/MM/yyyy")
	private Date contractDataSaleDate;

	@StructureDescription(index = 3, size = 16)
	private Integer contractDataSaleDevice;

	@StructureDescription(index = 5, size = 4)
	private ContractDataTypeEnum contractDataType;

	/**
	 * The same counter-tagged 16-bit count at index 0 as layout 0A. Both layouts therefore expose
	 * it through IIntercodeValidityJourneysContractData.
	 */
	@StructureDescription(index = 0, size = 16, counterUsageField = CounterUsageFieldEnum.CONTRACT_DATA_VALIDITY_JOURNEY)
	private Integer contractDataValidityJourneys;
}

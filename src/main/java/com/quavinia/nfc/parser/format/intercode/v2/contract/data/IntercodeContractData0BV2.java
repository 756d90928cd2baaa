package com.quavinia.nfc.parser.format.intercode.v2.contract.data;

import com.quavinia.nfc.parser.format.intercode.IntercodeAbstractStructureElement;
import com.quavinia.nfc.parser.format.intercode.commons.contract.data.IIntercodeContractData;
import com.quavinia.nfc.parser.format.intercode.commons.contract.data.IIntercodeContractDataWithNumber;
import com.quavinia.nfc.parser.format.intercode.commons.contract.data.IIntercodeValidityJourneysContractData;
import com.quavinia.nfc.parser.format.intercode.enums.ContractDataTypeEnum;
import com.quavinia.nfc.parser.format.intercode.enums.CounterUsageFieldEnum;
import com.quavinia.nfc.parser.parser.annotation.StructureDescription;

import java.util.Date;

/**
 * Layout of ten fields at indexes 0 to 9, 150 wide in total. The implemented interfaces expose the
 * journey count and the contract number. All fields are boxed, so a field that was never set stays
 * null, and callers must check it before unboxing.
 */
public class IntercodeContractData0BV2 extends IntercodeAbstractStructureElement implements IIntercodeContractData,IIntercodeValidityJourneysContractData,IIntercodeContractDataWithNumber{


	/**
	 * At width 16, journeys range from 0 to 65535. The counterUsageField tag ties this field to
	 * CONTRACT_DATA_VALIDITY_JOURNEY, so keep the tag if the field is moved or renamed.
	 */
	@StructureDescription(index=0,size=16,counterUsageField=CounterUsageFieldEnum.CONTRACT_DATA_VALIDITY_JOURNEY)
	private Integer contractDataValidityJourneys;

	/**
	 * Stored as a count of days from 01/01/1997, so 365 gives 01/01/1998. Fourteen bits cap the
	 * count at 16383, about 44.8 years after the base day.
	 */
	@StructureDescription(index=1,size=14,dateFormat="dd/MM/yyyy",daySince="01/01/1997")
	private Date contractDataSaleDate;

	@StructureDescription(index=2,size=8)
	private Integer contractDataSaleAgent;

	@StructureDescription(index=3,size=16)
	private Integer contractDataSaleDevice;

	@StructureDescription(index=4,size=20)
	private Integer contractDataProxy;

	@StructureDescription(index=5,size=4)
	private ContractDataTypeEnum contractDataType;

	/**
	 * At width 7, values run from 0 to 127.
	 */
	@StructureDescription(index=6,size=7)
	private Integer contractDataRate;

	@StructureDescription(index=7,size=16)
	private Integer contractDataAmount;

	/**
	 * At width 47 the value can exceed the Integer range, which is why this is the only Long field
	 * here.
	 */
	@StructureDescription(index=8,size=47)
	private Long contractDataNumber;

	/**
	 * At width 2, only values 0 to 3 can be held.
	 */
	@StructureDescription(index=9,size=2)
	private Integer contractDataProxyReversion;


	public Integer getContractDataAmount() {
		return contractDataAmount;
	}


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


	public Integer getContractDataSaleDevice() {
		return contractDataSaleDevice;
	}


	public ContractDataTypeEnum getContractDataType() {
		return contractDataType;
	}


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


	public void setContractDataValidityJourneys(Integer contractDataValidityJourneys) {
		this.contractDataValidityJourneys = contractDataValidityJourneys;
	}


}

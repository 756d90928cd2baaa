/*
 * Holds a 66-bit sale record of six fields, laid out by index: pay method at bit 0, price amount
 * at 11, sale date at 27, sale agent at 41, sale device at 49, and the receipt flag alone at bit
 * 65. It carries no journey, vehicle or number field and implements only the shared contract-data
 * interface, through which the sale device is read.
 */
package com.quavinia.nfc.parser.format.intercode.v2.contract.data;

import com.quavinia.nfc.parser.format.intercode.IntercodeAbstractStructureElement;
import com.quavinia.nfc.parser.format.intercode.commons.contract.data.IIntercodeContractData;
import com.quavinia.nfc.parser.parser.annotation.StructureDescription;

import java.util.Date;

/**
 * A sale record with no journey or vehicle fields. Its widths add to 66 bits.
 */
public class IntercodeContractData04V2 extends IntercodeAbstractStructureElement
		implements IIntercodeContractData {

	/**
	 * 11 bits, so up to 2048 codes, kept as a raw Integer rather than an enum.
	 */
	@StructureDescription(index = 0, size = 11)
	private Integer contractDataPayMethod;

	/**
	 * 16 bits, 0 to 65535, taking bits 11 to 26 right after the pay method.
	 */
	@StructureDescription(index = 1, size = 16)
	private Integer contractDataPriceAmount;

	/**
	 * A single bit mapped to Boolean, and the last field at index 5.
	 */
	@StructureDescription(index = 5, size = 1)
	private Boolean contractDataReceiptDelivered;

	/**
	 * 8 bits, so 256 agent codes, between the sale date and the sale device.
	 */
	@StructureDescription(index = 3, size = 8)
	private Integer contractDataSaleAgent;

	/**
	 * Uses the same 14-bit day count from 01/01/1997.
	 */
	@StructureDescription(index = 2, size = 14, daySince = "01/01/1997", dateFormat = "dd/MM/yyyy")
	private Date contractDataSaleDate;

	/**
	 * Bits 49 to 64, the same 16-bit width as the sale device in the other layouts.
	 */
	@StructureDescription(index = 4, size = 16)
	private Integer contractDataSaleDevice;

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

	@Override
	public Integer getContractDataSaleDevice() {
		return contractDataSaleDevice;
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
}

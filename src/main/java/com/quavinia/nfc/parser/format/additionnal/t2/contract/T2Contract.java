package com.quavinia.nfc.parser.format.additionnal.t2.contract;

import com.quavinia.nfc.parser.format.additionnal.t2.T2AbstractStructureElement;
import com.quavinia.nfc.parser.format.intercode.v2.enums.ContractStatusEnumV2;
import com.quavinia.nfc.parser.parser.annotation.StructureDescription;

import java.util.Date;

/**
 * Fields are read in index order from 0 to 13. Index 8 is skipped on read, so contractT2Data comes
 * directly after contractT2Status.
 */
public final class T2Contract extends T2AbstractStructureElement {

	/**
	 * The KVC of the contract authenticator.
	 */
	@StructureDescription(end = true, index = 12, readHexa = true,
		size = 8)
	private String contractT2AuthenticatorKVC;
	/**
	 * The value of the contract authenticator.
	 */
	@StructureDescription(end = true, index = 13, readHexa = true,
		size = 32)
	private String contractT2AuthenticatorValue;
	/**
	 * The CD (Intercode data) of the card is contained here.
	 */
	@StructureDescription(index = 9, paddedBefore = false, size = 328)
	private T2CDAbstractContainer contractT2Data;
	/**
	 * The CD (Intercode data) of the card is contained here. This data is not
	 * parsed into {@link #contractT2Data} on read.
	 */
	@StructureDescription(ignoreRead = true, index = 8,
		paddedBefore = false, size = T2CDAbstractContainer.DEFAULT_SIZE)
	private byte[] contractT2DataBytes;
	/**
	 * The date when to proceed the erase operation for this contract.
	 */
	@StructureDescription(dateFormat = "ddMMyyyy",
		daySince = "01012010",
		index = 6, reverse = true, size = 14)
	private Date contractT2EraseDateReverse;
	/**
	 * The date of the limit date of this contract. (Validity end)
	 */
	@StructureDescription(dateFormat = "ddMMyyyy",
		daySince = "01012010",
		index = 3, reverse = true, size = 14)
	private Date contractT2LimitDateReverse;
	/**
	 * The network ID of the contract.
	 */
	@StructureDescription(index = 1, size = 24)
	private Integer contractT2NetworkID;
	/**
	 * The padding bits of the contract.
	 */
	@StructureDescription(index = 5, size = 2)
	private Integer contractT2Padding;
	/**
	 * The provider code (2 chars).
	 */
	@StructureDescription(index = 0, size = 16)
	private Integer contractT2Provider;
	/**
	 * The current counter of the SAM (internal SAM stuff)
	 */
	@StructureDescription(end = true, index = 11, readHexa = true,
		size = 24)
	private String contractT2SamCounter;
	/**
	 * The serial number of the SAM used to validate contract.
	 */
	@StructureDescription(end = true, index = 10, readHexa = true,
		size = 32)
	private String contractT2SamSerialNumber;
	/**
	 * The current status of this contract.
	 */
	@StructureDescription(index = 7, size = 8)
	private ContractStatusEnumV2 contractT2Status;
	/**
	 * The number of bits available to place a contract.
	 */
	@StructureDescription(index = 4, size = 8)
	private Integer contractT2UnsignedSize;
	/**
	 * Version number of the contract.
	 */
	@StructureDescription(index = 2, size = 2)
	private Integer contractT2VersionNumber;
	

	/**
	 * @return the contractT2AuthenticatorKVC
	 */
	public String getContractT2AuthenticatorKVC() {
		return contractT2AuthenticatorKVC;
	}

	/**
	 * @return the contractT2AuthenticatorValue
	 */
	public String getContractT2AuthenticatorValue() {
		// Hex string fields hold one character per 4 bits: 8 for this value and the SAM serial
		// number, 6 for the SAM counter, 2 for the KVC.
		return contractT2AuthenticatorValue;
	}

	/**
	 * @return the contractT2Data
	 */
	public T2CDAbstractContainer getContractT2Data() {
		// Its size is the literal 328, while contractT2DataBytes uses
		// T2CDAbstractContainer.DEFAULT_SIZE; the two must stay equal.
		return contractT2Data;
	}

	/**
	 * @return the contractT2DataBytes
	 */
	public byte[] getContractT2DataBytes() {
		// Read skips this field (ignoreRead), so after parsing it holds only what was given to the
		// setter.
		return contractT2DataBytes;
	}

	/**
	 * @return the contractT2EraseDateReverse
	 */
	public Date getContractT2EraseDateReverse() {
		return contractT2EraseDateReverse;
	}

	/**
	 * @return the contractT2LimitDateReverse
	 */
	public Date getContractT2LimitDateReverse() {
		// Stored as a 14-bit day count from the daySince origin, covering 0 to 16383 days, about
		// 44 years past it. The erase date uses the same encoding.
		return contractT2LimitDateReverse;
	}

	/**
	 * @return the contractT2NetworkID
	 */
	public Integer getContractT2NetworkID() {
		// 24 bits, so IDs range from 0 to 16777215.
		return contractT2NetworkID;
	}

	/**
	 * @return the contractT2Padding
	 */
	public Integer getContractT2Padding() {
		return contractT2Padding;
	}

	/**
	 * @return the contractT2Provider
	 */
	public Integer getContractT2Provider() {
		return contractT2Provider;
	}

	/**
	 * @return the contractT2SamCounter
	 */
	public String getContractT2SamCounter() {
		return contractT2SamCounter;
	}

	/**
	 * @return the contractT2SamSerialNumber
	 */
	public String getContractT2SamSerialNumber() {
		return contractT2SamSerialNumber;
	}

	/**
	 * @return the contractT2Status
	 */
	public ContractStatusEnumV2 getContractT2Status() {
		return contractT2Status;
	}

	/**
	 * @return the contractT2UnsignedSize
	 */
	public Integer getContractT2UnsignedSize() {
		// 8 bits, so at most 255.
		return contractT2UnsignedSize;
	}

	/**
	 * @return the contractT2VersionNumber
	 */
	public Integer getContractT2VersionNumber() {
		return contractT2VersionNumber;
	}

	/**
	 * @param contractT2AuthenticatorKVC
	 *            the contractT2AuthenticatorKVC to set
	 */
	public void setContractT2AuthenticatorKVC(final String contractT2AuthenticatorKVC) {
		this.contractT2AuthenticatorKVC = contractT2AuthenticatorKVC;
	}

	/**
	 * @param contractT2AuthenticatorValue
	 *            the contractT2AuthenticatorValue to set
	 */
	public void setContractT2AuthenticatorValue(final String contractT2AuthenticatorValue) {
		this.contractT2AuthenticatorValue = contractT2AuthenticatorValue;
	}

	/**
	 * @param contractT2Data
	 *            the contractT2Data to set
	 */
	public void setContractT2Data(final T2CDAbstractContainer contractT2Data) {
		this.contractT2Data = contractT2Data;
	}

	/**
	 * @param contractT2DataBytes
	 *            the contractT2DataBytes to set
	 */
	public void setContractT2DataBytes(final byte[] contractT2DataBytes) {
		this.contractT2DataBytes = contractT2DataBytes;
	}

	/**
	 * @param contractT2EraseDateReverse
	 *            the contractT2EraseDateReverse to set
	 */
	public void setContractT2EraseDateReverse(final Date contractT2EraseDateReverse) {
		this.contractT2EraseDateReverse = contractT2EraseDateReverse;
	}

	/**
	 * @param contractT2LimitDateReverse
	 *            the contractT2LimitDateReverse to set
	 */
	public void setContractT2LimitDateReverse(final Date contractT2LimitDateReverse) {
		this.contractT2LimitDateReverse = contractT2LimitDateReverse;
	}

	/**
	 * @param contractT2NetworkID
	 *            the contractT2NetworkID to set
	 */
	public void setContractT2NetworkID(final Integer contractT2NetworkID) {
		this.contractT2NetworkID = contractT2NetworkID;
	}

	/**
	 * @param contractT2Padding
	 *            the contractT2Padding to set
	 */
	public void setContractT2Padding(final Integer contractT2Padding) {
		this.contractT2Padding = contractT2Padding;
	}

	/**
	 * @param contractT2Provider
	 *            the contractT2Provider to set
	 */
	public void setContractT2Provider(final Integer contractT2Provider) {
		this.contractT2Provider = contractT2Provider;
	}

	/**
	 * @param contractT2SamCounter
	 *            the contractT2SamCounter to set
	 */
	public void setContractT2SamCounter(final String contractT2SamCounter) {
		this.contractT2SamCounter = contractT2SamCounter;
	}

	/**
	 * @param contractT2SamSerialNumber
	 *            the contractT2SamSerialNumber to set
	 */
	public void setContractT2SamSerialNumber(final String contractT2SamSerialNumber) {
		this.contractT2SamSerialNumber = contractT2SamSerialNumber;
	}

	/**
	 * @param contractT2Status
	 *            the contractT2Status to set
	 */
	public void setContractT2Status(final ContractStatusEnumV2 contractT2Status) {
		this.contractT2Status = contractT2Status;
	}

	/**
	 * @param contractT2UnsignedSize
	 *            the contractT2UnsignedSize to set
	 */
	public void setContractT2UnsignedSize(final Integer contractT2UnsignedSize) {
		this.contractT2UnsignedSize = contractT2UnsignedSize;
	}

	/**
	 * @param contractT2VersionNumber
	 *            the contractT2VersionNumber to set
	 */
	public void setContractT2VersionNumber(final Integer contractT2VersionNumber) {
		this.contractT2VersionNumber = contractT2VersionNumber;
	}

	/** {@inheritDoc} */
	@Override
	public int getDefaultSize() {
		// 512 bits is the sum of the read layout. Indexes 0 to 7 take 88 bits
		// (16+24+2+14+8+2+14+8), contractT2Data takes 328, and the four end fields take 96
		// (32+24+8+32). contractT2DataBytes is not counted because read skips it. Any size change
		// must keep this total.
		return 512;
	}
}
